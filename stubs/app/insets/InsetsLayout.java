// Stand-in for a library layout that keeps window insets; dead CompositeHandler case.
package app.insets;

public class InsetsLayout {

    public int insetTop;
    public int insetBottom;
    public int insetLeft;

    public void applyInsets() {
    }
}
