// Stand-in for a library listener type CallbackAdapter lists (empty marker; the search role is SearchView.OnQueryTextListener).
package widget;

public interface ResultCallback {
}
