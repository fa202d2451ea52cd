/*
 * Feeds template items to a RecyclerView laid out with the SuperSLiM library. Both the constructor
 * and setData copy the given items into an adapter-owned list, first resetting each item's section
 * fields so that all of them form one non-header section. Each bind hands the item and the shared
 * click listener to TemplateViewHolder, then replaces the row's layout params with GridSLM ones.
 */
package com.vallerel.collage.editor.pip.camera.otherfunctions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.otherfunctions.model.TemplateItem;
import com.tonicartos.superslim.GridSLM;

import java.util.ArrayList;

public class TemplateAdapter extends RecyclerView.Adapter<TemplateViewHolder> {

    /**
     * View-type codes that TemplateViewHolder compares against to choose header or content
     * binding.
     */
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_CONTENT = 0;
    private final TemplateViewHolder.OnTemplateItemClickListener mOnTemplateItemClickListener;
    private final LayoutInflater mInflater;
    /**
     * The list is owned here, but its elements are the caller's objects, so the section resets
     * below change them for the caller too.
     */
    private final ArrayList<TemplateItem> mItems;

    public TemplateAdapter(Context ctx, ArrayList<TemplateItem> items, TemplateViewHolder.OnTemplateItemClickListener onTemplateItemClickListener) {
        mOnTemplateItemClickListener = onTemplateItemClickListener;
        mItems = new ArrayList<>();
        mInflater = LayoutInflater.from(ctx);
        for (int i = 0; i < items.size(); i++) {
            TemplateItem item = items.get(i);
            // Section first position 0, section manager -1 and no header flag put every item into
            // one section starting at position 0.
            item.setSectionFirstPosition(0);
            item.setSectionManager(-1);
            item.setIsHeader(false);
            mItems.add(item);
        }
    }

    /**
     * Refills the same list in place with the same resets as the constructor; notifyDataSetChanged
     * then rebinds every visible row.
     */
    public void setData(ArrayList<TemplateItem> items) {
        mItems.clear();
        for (int i = 0; i < items.size(); i++) {
            TemplateItem item = items.get(i);
            item.setSectionFirstPosition(0);
            item.setSectionManager(-1);
            item.setIsHeader(false);
            mItems.add(item);
        }
        notifyDataSetChanged();
    }

    @Override
    public TemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and content rows share one layout; the holder's viewType decides which of its
        // views get filled.
        View itemView = mInflater.inflate(R.layout.item_template, parent, false);
        return new TemplateViewHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(TemplateViewHolder viewHolder, int position) {
        final TemplateItem template = mItems.get(position);

        viewHolder.bindItem(template, mOnTemplateItemClickListener);

        final View view = viewHolder.itemView;

        // Convert to the section layout params expected by SuperSLiM
        view.setLayoutParams(GridSLM.LayoutParams.from(view.getLayoutParams()));

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

}
