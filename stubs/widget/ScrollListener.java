// Stand-in for a library scroll-state listener; CallbackAdapter implements it (no-op, kind 16).
package widget;

public interface ScrollListener {
    void onScrollStateChanged(int state);
}
