// Stand-in for appcompat's MenuItemImpl (final there, so a plain type here); dead MultiDispatcher code.
package menu;

public class MenuEntry {
}
