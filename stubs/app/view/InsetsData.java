// Stand-in for window insets (top, bottom, left); dead CompositeHandler case.
package app.view;

public class InsetsData {

    public int top() {
        return 0;
    }

    public int bottom() {
        return 0;
    }

    public int left() {
        return 0;
    }
}
