/*
 * Draws a line under each visible RecyclerView child, spanning the list's width inside its left
 * and right padding. The drawable is loaded once in the constructor and reused for every child on
 * each draw pass, with new bounds set each time.
 */
package com.melmetra.nitsr.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.nitsr.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    public DividerItemDecoration(Context context) {
        divider = ContextCompat.getDrawable(context, R.drawable.shape_horizontal_line);
    }

    /**
     * Draw horizontal divider below every item
     * @param c Canvas for drawing the Divider
     * @param parent RecyclerView
     * @param state RecyclerView.State
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams)child.getLayoutParams();

            // The line starts just under the child's bottom margin. With a bottom of 200, a margin
            // of 8 and an intrinsic height of 2, the line covers 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);

            // Divider will set after every item
        }
    }
}
