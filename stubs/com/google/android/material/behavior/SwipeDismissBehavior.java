// Stand-in for Material's SwipeDismissBehavior (Material is not in the build): the members MultiPurposeCallback uses.
package com.google.android.material.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import behavior.DismissListener;

public class SwipeDismissBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int SWIPE_DIRECTION_ANY = 2;

    public DismissListener listener;

    public boolean canSwipeDismissView(View view) {
        return true;
    }

    public DismissListener getListener() {
        return listener;
    }
}
