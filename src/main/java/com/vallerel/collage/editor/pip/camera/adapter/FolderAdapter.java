/*
 * Shows each folder entity as a row with its name and a checkbox, and lets a tap anywhere on the
 * row flip that entity's check flag. The selection is stored in the entities themselves, not in
 * the adapter, so whoever owns the list can read each entity's isCheck() afterwards to learn which
 * folders were picked.
 */
package com.vallerel.collage.editor.pip.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.room.entities.FolderEntity;

import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.MyViewHolder> {
    /**
     * The adapter holds the caller's list as is and writes check flags straight into its entities.
     */
    private List<FolderEntity> playListEntities;
    private Context context;

    public FolderAdapter(List<FolderEntity> playListEntities, Context context) {
        this.playListEntities = playListEntities;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_folder_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvPlayList.setText(playListEntities.get(position).getFolderName());
        // A bound or re-bound row shows the entity's flag, so a selection survives recycling.
        holder.cbPlaylist.setChecked(playListEntities.get(position).isCheck());
        // The checkbox and the entity flag are always set together, so the visible state and the
        // stored state stay in step: a checked row becomes unchecked and an unchecked row becomes
        // checked.
        holder.layoutPlayList.setOnClickListener(view -> {
            if (playListEntities.get(position).isCheck()) {
                holder.cbPlaylist.setChecked(false);
                playListEntities.get(position).setCheck(false);
            } else {
                holder.cbPlaylist.setChecked(true);
                playListEntities.get(position).setCheck(true);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of throwing.
        if (playListEntities != null) {
            return playListEntities.size();
        }
        return 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvPlayList;
        CheckBox cbPlaylist;
        RelativeLayout layoutPlayList;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPlayList = itemView.findViewById(R.id.tv_playlist);
            cbPlaylist = itemView.findViewById(R.id.cb_playlist);
            layoutPlayList = itemView.findViewById(R.id.layout_playlist);
        }
    }
}
