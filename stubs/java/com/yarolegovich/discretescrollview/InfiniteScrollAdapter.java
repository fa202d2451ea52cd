/*
 * Maps positions onto the wrapped adapter by remainder but registers no observer on it, so changes
 * to the wrapped adapter reach the list only when this adapter itself is notified.
 */
package com.yarolegovich.discretescrollview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in (see {@link DiscreteScrollView}): wraps an adapter so that its items repeat without
 * end in both directions. The list starts in its middle, on the wrapped adapter's first item.
 */
public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    private static final int CENTER = Integer.MAX_VALUE / 2;

    private final RecyclerView.Adapter<T> mWrapped;

    private InfiniteScrollAdapter(RecyclerView.Adapter<T> wrapped) {
        mWrapped = wrapped;
    }

    public static <T extends RecyclerView.ViewHolder> InfiniteScrollAdapter<T> wrap(RecyclerView.Adapter<T> adapter) {
        return new InfiniteScrollAdapter<>(adapter);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        int count = mWrapped.getItemCount();
        if (count > 0) {
            recyclerView.scrollToPosition(CENTER - CENTER % count);
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return mWrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        mWrapped.onBindViewHolder(holder, position % mWrapped.getItemCount());
    }

    @Override
    public int getItemViewType(int position) {
        return mWrapped.getItemViewType(position % mWrapped.getItemCount());
    }

    @Override
    public int getItemCount() {
        return mWrapped.getItemCount() == 0 ? 0 : Integer.MAX_VALUE;
    }
}
