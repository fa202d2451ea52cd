/*
 * Binds one template row: a header row gets its header text, while any other row gets a preview
 * image loaded through ImageUtils and a click handler that reports the item. The view type fixed
 * at construction chooses the branch, and views missing from the layout are skipped rather than
 * dereferenced.
 */
package com.vallerel.collage.editor.pip.camera.otherfunctions.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.otherfunctions.model.TemplateItem;
import com.vallerel.collage.editor.pip.camera.otherfunctions.utils.ImageUtils;

public class TemplateViewHolder extends RecyclerView.ViewHolder {

    private TextView mTextView;
    private ImageView mImageView;
    private int mViewType = 0;

    public TemplateViewHolder(View itemView, int viewType) {
        super(itemView);
        mViewType = viewType;
        mTextView = itemView.findViewById(R.id.text);
        mImageView = itemView.findViewById(R.id.imageView);
    }

    public void bindItem(final TemplateItem item, final OnTemplateItemClickListener onTemplateItemClickListener) {
        // A header row whose layout lacks the text view does not return here and falls through to
        // the image branch.
        if (mViewType == TemplateAdapter.VIEW_TYPE_HEADER) {
            if (mTextView != null) {
                mTextView.setText(item.getHeader());
                return;
            }
        }

        if (mImageView != null) {
            ImageUtils.loadImageWithPicasso(mImageView.getContext(), mImageView, item.getPreview());

            // Set on every bind, replacing the earlier listener, so a recycled holder reports the
            // item it currently shows.
            mImageView.setOnClickListener(v -> {
                // With no listener supplied, taps do nothing.
                if (onTemplateItemClickListener != null) {
                    onTemplateItemClickListener.onTemplateItemClick(item);
                }
            });
        }
    }

    /**
     * Callback passed in by the adapter; it receives the tapped template.
     */
    public interface OnTemplateItemClickListener {
        void onTemplateItemClick(final TemplateItem templateItem);
    }
}
