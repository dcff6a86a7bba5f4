/*
 * A RecyclerView adapter base whose holders must be BaseViewHolder subclasses.
 */
package app.lib.base.recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter<VH extends BaseViewHolder, T> extends RecyclerView.Adapter<VH> {
}
