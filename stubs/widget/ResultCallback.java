// Stand-in for a library listener type CallbackAdapter lists (empty marker; the search role is widget.QueryTextListener).
package widget;

public interface ResultCallback {
}
