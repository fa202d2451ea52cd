/*
 * Fills RecyclerView rows, inflated from premium_slider_view, from a list of ThumbnailModel. Each
 * row shows the model's name and an image. Unlike a plain resource set, the image is decoded into
 * a Bitmap on each bind, using the resources of the context given to the constructor. The list is
 * kept by reference.
 */
package com.vallerel.collage.editor.pip.camera.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.model.ThumbnailModel;

import java.util.List;

public class PremiumSliderAdapter extends RecyclerView.Adapter<PremiumSliderAdapter.MyViewHolder> {

    private List<ThumbnailModel> nameList;
    /**
     * This context is needed only for getResources when decoding images in onBindViewHolder.
     */
    private Context context;

    public PremiumSliderAdapter(List<ThumbnailModel> nameList, Context context){
        this.nameList = nameList;
        this.context = context;
    }

    @NonNull
    @Override
    public PremiumSliderAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.premium_slider_view,
                parent,
                false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final PremiumSliderAdapter.MyViewHolder holder, int position) {
        ThumbnailModel data = nameList.get(position);
        holder.txtName.setText(data.getName());
        // A full Bitmap is decoded on the calling thread each time a row is bound, with no cache,
        // so scrolling back to a row decodes it again. If the resource cannot be decoded,
        // decodeResource returns null and the image is cleared.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), data.getDrawable());
        holder.imgBtn.setImageBitmap(bitmap);
   }

    @Override
    public int getItemCount() {
        return nameList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        ImageView imgBtn;

        public MyViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
            imgBtn  = view.findViewById(R.id.imgBtn);
        }
    }
}
