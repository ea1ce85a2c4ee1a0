// Stands in for RecyclerView.Adapter under its R8 name (C0.I_2): maps a/c/e/f to the real adapter calls.
package C0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class I_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** getItemCount under its R8 name. */
    public int a() {
        return 0;
    }

    /** getItemViewType under its R8 name. */
    public int c(int position) {
        return 0;
    }

    /** onBindViewHolder under its R8 name. */
    public void e(i0_2 holder, int position) {
    }

    /** onCreateViewHolder under its R8 name. */
    public i0_2 f(ViewGroup parent, int viewType) {
        return null;
    }

    /** notifyDataSetChanged under its R8 name. */
    public final void d() {
        notifyDataSetChanged();
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    public final void notifyChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        e((i0_2) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return f(parent, viewType);
    }
}
