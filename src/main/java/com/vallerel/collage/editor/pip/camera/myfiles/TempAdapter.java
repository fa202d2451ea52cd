/*
 * Lists folder entities in a RecyclerView, one inflated row per entity with its name and a
 * checkbox. Binding copies each entity's check flag into the row, and tapping the row flips both
 * the flag and the checkbox, so the entity list itself carries the selection for a caller to read
 * back. The adapter keeps the list reference it is given, so changes made to that list show on the
 * next bind.
 */
package com.vallerel.collage.editor.pip.camera.myfiles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.room.entities.FolderEntity;

import java.util.List;

/**
 * Shows folders as rows with a checkbox. The checked state lives on each FolderEntity and every
 * bind shows it.
 */
public class TempAdapter extends RecyclerView.Adapter<TempAdapter.MyViewHolder> {

    /**
     * Held by reference and may be null, which getItemCount treats as an empty list.
     */
    private List<FolderEntity> playListEntities;
    private Context context;


    public TempAdapter(List<FolderEntity> playListEntities, Context context) {
        this.playListEntities = playListEntities;
        this.context = context;
    }

    @Override
    public TempAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches rows itself; passing the
        // parent still lets the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_folder_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tvPlayList.setText(playListEntities.get(position).getFolderName());
        // A rebound row shows the entity's flag, so a selection survives a scroll or a data
        // change.
        holder.cbPlaylist.setChecked(playListEntities.get(position).isCheck());
        // The whole row is the tap target, not only the checkbox, and each bind replaces the
        // previous listener.
        holder.layoutPlayList.setOnClickListener(view -> {
            // Checked becomes unchecked and the reverse, with view and entity updated together so
            // they agree after every tap.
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
        // A null list yields zero rows instead of throwing.
        if (playListEntities != null) {
            return playListEntities.size();
        } else {
            return 0;
        }
    }

    /**
     * Looks up the three row views once per inflated row and caches them for later binds.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvPlayList;
        CheckBox cbPlaylist;
        RelativeLayout layoutPlayList;

        MyViewHolder(View itemView) {
            super(itemView);
            tvPlayList = itemView.findViewById(R.id.tv_playlist);
            cbPlaylist = itemView.findViewById(R.id.cb_playlist);
            layoutPlayList = itemView.findViewById(R.id.layout_playlist);
        }
    }
}
