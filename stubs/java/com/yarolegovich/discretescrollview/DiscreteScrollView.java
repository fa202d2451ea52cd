/*
 * Imitates the library view with a horizontal LinearLayoutManager and a PagerSnapHelper. Each
 * scroll step and each layout change reapply the transformer, measured by child width from the
 * view's horizontal centre. Listeners hear of the snapped item only after scrolling goes idle or
 * the layout changes, and only when its adapter position differs from the last one reported.
 */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the DiscreteScrollView library (com.yarolegovich), which is not served here: a
 * RecyclerView that scrolls one item at a time and settles with an item in the centre, changes
 * every visible item through the transformer by its distance from the centre, and reports the
 * item that settles in the centre.
 */
public class DiscreteScrollView extends RecyclerView {
    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    private final List<OnItemChangedListener<ViewHolder>> mItemChangedListeners = new ArrayList<>();
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private DiscreteScrollItemTransformer mItemTransformer;
    private int mOffscreenItems;
    private int mTransitionTimeMillis = 150;
    private int mCurrentPosition = NO_POSITION;

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new ItemLayoutManager(context));
        mSnapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyItemTransformation();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) notifyCurrentItem();
            }
        });
        addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            applyItemTransformation();
            notifyCurrentItem();
        });
    }

    public void setOrientation(DSVOrientation orientation) {
        ((LinearLayoutManager) getLayoutManager()).setOrientation(orientation.mRecyclerOrientation);
    }

    /** How many items beyond those on screen are laid out on each side. */
    public void setOffscreenItems(int items) {
        mOffscreenItems = items;
        requestLayout();
    }

    public void setItemTransitionTimeMillis(int millis) {
        mTransitionTimeMillis = millis;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        mItemTransformer = transformer;
        applyItemTransformation();
    }

    @SuppressWarnings("unchecked")
    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        mItemChangedListeners.add((OnItemChangedListener<ViewHolder>) listener);
    }

    private void applyItemTransformation() {
        if (mItemTransformer == null) return;
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = child.getWidth();
            if (size == 0) continue;
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            mItemTransformer.transformItem(child, (childCenter - center) / size);
        }
    }

    private void notifyCurrentItem() {
        View centered = mSnapHelper.findSnapView(getLayoutManager());
        int position = centered == null ? NO_POSITION : getChildAdapterPosition(centered);
        if (position == NO_POSITION || position == mCurrentPosition) return;
        mCurrentPosition = position;
        ViewHolder holder = getChildViewHolder(centered);
        for (OnItemChangedListener<ViewHolder> listener : mItemChangedListeners) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    private class ItemLayoutManager extends LinearLayoutManager {
        ItemLayoutManager(Context context) {
            super(context, HORIZONTAL, false);
        }

        @Override
        protected void calculateExtraLayoutSpace(@NonNull State state, @NonNull int[] extraLayoutSpace) {
            // No extra space is added while there are no children yet, as on the first layout, so
            // offscreen items are laid out only from a later layout on.
            int itemSize = getChildCount() == 0 ? 0 : getChildAt(0).getWidth();
            extraLayoutSpace[0] = mOffscreenItems * itemSize;
            extraLayoutSpace[1] = mOffscreenItems * itemSize;
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                protected int calculateTimeForScrolling(int dx) {
                    return mTransitionTimeMillis;
                }
            };
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }
    }
}
