// Stand-in for Toolbar's item-click listener type (a marker); dead MultiDispatcher kind 14.
package widget;

public interface MenuItemListener {
}
