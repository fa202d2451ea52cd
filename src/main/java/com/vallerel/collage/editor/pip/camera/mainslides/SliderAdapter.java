/*
 * Shows a list of drawable ids as centre-cropped ImageViews, one per id, built in code without a
 * layout file.
 */
package com.vallerel.collage.editor.pip.camera.mainslides;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The slider's pictures, each a little narrower than the slider so its neighbours show. */
public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.ViewHolder> {
    private final List<Integer> mItems;

    public SliderAdapter(List<Integer> items) {
        mItems = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The width is four fifths of the parent's width when the holder is made, in integer math.
        // A 1080-pixel parent gives 864-pixel items, leaving 216 pixels where the neighbours show.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() * 4 / 5, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are reused, so each bind sets the image for the holder's new position.
        holder.image.setImageResource(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(ImageView itemView) {
            super(itemView);
            image = itemView;
        }
    }
}
