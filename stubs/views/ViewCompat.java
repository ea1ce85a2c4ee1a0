// Bridge: androidx.core's ViewCompat.offsetLeftAndRight; viewMap is this class's own (the real one is private); dead a_2 case A2-b.
package views;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap viewMap = new WeakHashMap();

    public static void offsetLeftAndRight(View view, int offset) {
        androidx.core.view.ViewCompat.offsetLeftAndRight(view, offset);
    }
}
