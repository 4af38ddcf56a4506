/*
 * Gives the same bottom gap to every row, the last one included.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Leaves a space of verticalSpaceHeight pixels below every row of a list. */
public final class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int verticalSpaceHeight;

    /** Bit 1 of mask gives the default space, 16 px. */
    public VerticalSpaceItemDecoration(int verticalSpaceHeight, int mask) {
        // A mask of 1 gives 16 whatever the first argument is. A mask of 0 keeps the argument, so
        // (24, 0) spaces rows by 24 px.
        this.verticalSpaceHeight = (mask & 1) != 0 ? 16 : verticalSpaceHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = verticalSpaceHeight;
    }
}
