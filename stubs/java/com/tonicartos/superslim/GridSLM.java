package com.tonicartos.superslim;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Stand-in for SuperSLiM's grid section (com.tonicartos.superslim), which is not served here. The
 * template lists lay their items out with a GridLayoutManager, so the item layout params that the
 * adapters ask for are that grid's, keeping the item's size and margins.
 */
public class GridSLM {
    public static class LayoutParams extends GridLayoutManager.LayoutParams {
        private LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        private LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public static LayoutParams from(ViewGroup.LayoutParams source) {
            if (source instanceof ViewGroup.MarginLayoutParams) {
                return new LayoutParams((ViewGroup.MarginLayoutParams) source);
            }
            return new LayoutParams(source);
        }
    }
}
