// Stands in for RecyclerView.ViewHolder under its R8 name (C0.i0_2); field a is the item view.
package C0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class i0_2 extends RecyclerView.ViewHolder {
    public final View a;

    public i0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
