/*
 * Spaces a linear list's items and pads both ends of the list with edge.
 */
package app.ledger.main.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A space after every item but the last, below it (orientation 1, vertical) or to its right. */
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int space;
    private final int edge;

    public SpaceItemDecoration(int orientation, int space, int edge) {
        this.orientation = orientation;
        this.space = space;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int last = state.getItemCount() - 1;
        // Example, vertical, 3 items, space 8, edge 16: item 0 gets top 16 and bottom 8, item 1
        // gets bottom 8, and item 2 gets bottom 16. A lone item gets 16 on both sides.
        int after = position == last ? edge : space;
        // Any other orientation value is laid out horizontally.
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, position == 0 ? edge : 0, 0, after);
        } else {
            outRect.set(position == 0 ? edge : 0, 0, after, 0);
        }
    }
}
