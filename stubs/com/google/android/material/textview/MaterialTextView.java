// Stand-in for Material's MaterialTextView (Material is not in the build): an AppCompatTextView.
package com.google.android.material.textview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

public class MaterialTextView extends AppCompatTextView {
    public MaterialTextView(Context context) {
        super(context);
    }
}
