/*
 * Fills RecyclerView rows, inflated from main_adapter_view, from a list of ThumbnailModel. Each
 * row shows the model's name as text and its drawable as an image resource. The list is kept by
 * reference, so any change the caller makes to it shows on screen only after the adapter is
 * notified.
 */
package com.vallerel.collage.editor.pip.camera.adapter;

import android.content.Context;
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

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MyViewHolder> {

    /**
     * This is the caller's own list, not a copy, and its size sets the row count.
     */
    private final List<ThumbnailModel> nameList;

    public MainAdapter(List<ThumbnailModel> nameList, Context context){
        this.nameList = nameList;
    }

    @NonNull
    @Override
    public MainAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.main_adapter_view,
                parent,
                false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MainAdapter.MyViewHolder holder, int position) {
        ThumbnailModel data = nameList.get(position);
        holder.txtName.setText(data.getName());
        // getDrawable is used as a resource id, and setImageResource loads that resource when the
        // row is bound.
        holder.imgBtn.setImageResource(data.getDrawable());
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
            // The two views are looked up once per holder, so binding does not search the view
            // tree again.
            txtName = view.findViewById(R.id.txtName);
            imgBtn  = view.findViewById(R.id.imgBtn);
        }
    }
}
