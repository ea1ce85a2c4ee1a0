// Stand-in for appcompat's MenuItemImpl (final there, so a plain type here); dead MultiDispatcher case MD-g.
package menu;

public class MenuEntry {
}
