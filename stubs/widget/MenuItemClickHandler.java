// Stand-in for ActionMenuView's item-click listener type (a marker; MultiPurposeCallback is cast through it); dead MultiDispatcher kind 14.
package widget;

public interface MenuItemClickHandler {
}
