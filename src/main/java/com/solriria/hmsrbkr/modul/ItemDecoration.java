/*
 * Supplies two RecyclerView spacing rules, each applied when RecyclerView calls getItemOffsets for
 * every child view during layout. SpaceItemDecorationGrid splits a width derived from the screen
 * into equal column insets and pushes every row after the first down. SpaceItemDecoration insets
 * only the first five items from the left.
 */
package com.solriria.hmsrbkr.modul;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDecoration {
    public static class SpaceItemDecorationGrid extends RecyclerView.ItemDecoration {

        private Activity activity;
        private int spanCount;
        public SpaceItemDecorationGrid(int spanCount, Activity activity) {
            this.spanCount = spanCount;
            this.activity = activity;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

            int dpValue = 176;
            float density = activity.getResources().getDisplayMetrics().density;
            // Converts 176 dp to pixels, so a density of 2.0 gives 352.
            int margin = (int) (dpValue * density);

            DisplayMetrics displaymetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int width = displaymetrics.widthPixels - (margin*2);
            int position = parent.getChildAdapterPosition(view);
            // With spanCount 3 and width 300, position 4 sits in column 1, so left is 100 and
            // right is 300 - 200 = 100.
            outRect.left = position % spanCount * width / spanCount;
            outRect.right = (width) - (position % spanCount + 1) * (width) / spanCount;
            if (position >= spanCount){
                outRect.top = width;
            }

        }
    }
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int spacingPx;
        private final int spanCount;

        public SpaceItemDecoration(int spanCount, int spacingPx) {
            this.spanCount = spanCount;
            this.spacingPx = spacingPx;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // A view with no adapter position, reported as -1, also gets this inset.
            if (parent.getChildAdapterPosition(view) < 5) {
                outRect.offsetTo(spacingPx, 0);
                outRect.right = 0;
            }
        }
    }
}
