/*
 * Shows collage template items in a RecyclerView. The constructor and setData copy the given items
 * into the adapter's own list, and reset each item's section fields on the way in: section first
 * position 0, section manager -1, not a header. So all items sit in one section starting at
 * position 0. onBindViewHolder hands each item and the shared click listener to the holder, then
 * swaps the row's layout params for GridSLM ones. setHeaderDisplay and setMarginsFixed only
 * re-notify positions whose item reports itself as a header.
 */
package com.vallerel.collage.editor.pip.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.otherfunctions.adapter.TemplateViewHolder;
import com.vallerel.collage.editor.pip.camera.otherfunctions.model.TemplateItem;
import com.tonicartos.superslim.GridSLM;

import java.util.ArrayList;

public class CollageTemplateAdapter extends RecyclerView.Adapter<TemplateViewHolder> {

    /**
     * This list is separate from the caller's, but it holds the same TemplateItem objects, so the
     * section resets below also change the caller's items.
     */
    private final ArrayList<TemplateItem> mItems;
    private final LayoutInflater mInflater;
    private final TemplateViewHolder.OnTemplateItemClickListener mOnTemplateItemClickListener;

    public CollageTemplateAdapter(
            Context context,
            ArrayList<TemplateItem> data,
            TemplateViewHolder.OnTemplateItemClickListener onItemClickListener) {
        mOnTemplateItemClickListener = onItemClickListener;
        mItems = new ArrayList<>();
        mInflater = LayoutInflater.from(context);

        // Each item gets the same section reset as in setData, so every stored item is a
        // non-header in the section that starts at 0.
        for (int i = 0; i < data.size(); i++) {
            TemplateItem item = data.get(i);
            item.setSectionFirstPosition(0);
            item.setSectionManager(-1);
            item.setIsHeader(false);
            mItems.add(item);
        }
    }

    public void setData(ArrayList<TemplateItem> data) {
        // The list is cleared first so that no old items stay behind the new ones.
        mItems.clear();

        for (int i = 0; i < data.size(); i++) {
            TemplateItem item = data.get(i);
            item.setSectionFirstPosition(0);
            item.setSectionManager(-1);
            item.setIsHeader(false);
            mItems.add(item);
        }

        // No finer change detail is tracked, so RecyclerView is told to rebind every row.
        notifyDataSetChanged();

    }

    @Override
    public TemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.collage_item_template, parent, false);
        // The view type is passed to the holder unchanged, so the holder, not the adapter, decides
        // anything that depends on it.
        return new TemplateViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(TemplateViewHolder holder, int position) {

        TemplateItem item = mItems.get(position);
        View itemView = holder.itemView;
        // The same listener is passed on every bind, so a recycled holder always reports clicks
        // for the item it now shows.
        holder.bindItem(item, mOnTemplateItemClickListener);

        // always recreate the layout params as GridSLM layout params
        itemView.setLayoutParams(GridSLM.LayoutParams.from(itemView.getLayoutParams()));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setHeaderDisplay(int headerDisplaySetting) {
        notifyHeaderChanges();
    }

    public void setMarginsFixed(boolean areMarginsFixed) {
        notifyHeaderChanges();
    }

    /**
     * Makes one pass over all items and calls notifyItemChanged for each header position, so only
     * those rows are rebound.
     */
    private void notifyHeaderChanges() {
        for (int i = 0; i < mItems.size(); i++) {
            TemplateItem item = mItems.get(i);

            if (item.isHeader()) {
                notifyItemChanged(i);
            }
        }
    }

}
