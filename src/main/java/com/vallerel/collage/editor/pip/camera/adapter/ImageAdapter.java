/*
 * Shows a list of images mixed with ad entries, choosing each row's layout by the type of the
 * object at that position: image entities load their picture through Glide, and any other object
 * is treated as an ad. Selection is kept in a sparse map of positions. Callers change it through
 * toggleSelection and clearSelections and read it back through getSelectedItems and
 * getSelectedItemCount. Binding reads the same map to tint selected rows, so the tint follows the
 * stored positions rather than the objects at them.
 */
package com.vallerel.collage.editor.pip.camera.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.room.entities.ImageEntity;
import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyViewHolder> {
    private final Context context;
    /**
     * Maps each selected adapter position to true. Unselected positions are absent rather than
     * stored as false, so size() equals the number of selected rows.
     */
    private final SparseBooleanArray selected_items;
    private final List<Object> list;
    /**
     * Holds the card of the most recently created ad row; each new ad holder replaces it.
     */
    private CardView nativeExpressLayoutView;
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int NATIVE_EXPRESS_AD_VIEW_TYPE = 1;

    public ImageAdapter(List<Object> list, Context context) {
        this.list = list;
        this.context = context;
        selected_items = new SparseBooleanArray();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case MENU_ITEM_VIEW_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_file_view, parent, false);
                return new MyViewHolder(view);
            default:
                // Every view type other than the image type lands here, so all non-image items get
                // the ad layout.
                nativeExpressLayoutView = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.fb_native_banner_view, parent, false);
                return new FbNativeBanerAdViewHolder(nativeExpressLayoutView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        if (getItemViewType(position) == MENU_ITEM_VIEW_TYPE) {
            // Here is where we'll bind our data to the views
            ImageEntity model = (ImageEntity) list.get(position);
            Glide.with(context).load(model.getImagePath()).centerCrop().into(holder.imgFile);
            // The tint is applied on every bind, so a recycled holder drops the previous row's
            // tint when its new position isn't selected.
            toggleCheckedIcon(holder, position);
        } else {
            try {
                // A native ad object is handed to the template view. Any other non-image item is
                // cast to a View and becomes the card's only child, replacing whatever a recycled
                // holder held. Any exception here is swallowed, leaving the row as it was.
                if (list.get(position) instanceof UnifiedNativeAd) {
                    FbNativeBanerAdViewHolder fbNativeBanerAdViewHolder = (FbNativeBanerAdViewHolder) holder;
                    if (list.get(position) != null) {
                        fbNativeBanerAdViewHolder.mNativeAdContainer.setNativeAd((UnifiedNativeAd) list.get(position));
                    }
                } else {
                    View adView = (View) list.get(position);
                    FbNativeBanerAdViewHolder fbNativeBanerAdViewHolder = (FbNativeBanerAdViewHolder) holder;
                    ((CardView) fbNativeBanerAdViewHolder.itemView).removeAllViews();
                    ((CardView) fbNativeBanerAdViewHolder.itemView).addView(adView);
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any object that isn't an ImageEntity, including null, is given the ad type.
        if (list.get(position) instanceof ImageEntity) return MENU_ITEM_VIEW_TYPE;
        else return NATIVE_EXPRESS_AD_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private void toggleCheckedIcon(MyViewHolder holder, int position) {
        if (selected_items.get(position, false)) {
            // From API 23 a foreground overlay tints the row on top of the image. Older versions
            // lack View.setForeground, so the background is tinted instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.lytParent.setForeground(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent_white_color)));
            } else {
                holder.lytParent.setBackground(new ColorDrawable(ContextCompat.getColor(context, R.color.blue_color_picker)));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.lytParent.setForeground(new ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)));
            } else {
                holder.lytParent.setBackground(new ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)));
            }
        }
    }

    /**
     * Example: toggleSelection(2) on an empty selection stores 2, and the count becomes 1. Calling
     * it again deletes 2, and the count returns to 0. Only that one row is rebound.
     */
    public void toggleSelection(int pos) {
        if (selected_items.get(pos, false)) {
            selected_items.delete(pos);
        } else {
            selected_items.put(pos, true);
        }
        notifyItemChanged(pos);
    }

    public void clearSelections() {
        selected_items.clear();
        // Rebinds every row because any number of positions may have lost their tint.
        notifyDataSetChanged();
    }

    public int getSelectedItemCount() {
        return selected_items.size();
    }

    /**
     * Positions come out in ascending order, since SparseBooleanArray keeps its keys sorted.
     */
    public List<Integer> getSelectedItems() {
        List<Integer> items = new ArrayList<>(selected_items.size());
        for (int i = 0; i < selected_items.size(); i++) {
            items.add(selected_items.keyAt(i));
        }
        return items;
    }

    /**
     * Extends the image holder so onBindViewHolder can accept a single holder type. Its
     * constructor also runs the image holder's view lookups on the ad layout.
     */
    public static class FbNativeBanerAdViewHolder extends MyViewHolder {
        TemplateView mNativeAdContainer;

        FbNativeBanerAdViewHolder(@NonNull View itemView) {
            super(itemView);
            mNativeAdContainer = itemView.findViewById(R.id.maincontainer);
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgFile;
        private final LinearLayout lytParent;

        public MyViewHolder(@NonNull View v) {
            super(v);
            imgFile = (ImageView) v.findViewById(R.id.imgFile);
            lytParent = (LinearLayout) v.findViewById(R.id.lytParent);
        }
    }
}
