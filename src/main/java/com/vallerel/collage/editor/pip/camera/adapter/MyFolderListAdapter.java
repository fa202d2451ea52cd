/*
 * Lists folders from the app database with ad entries mixed in, and handles opening, renaming,
 * deleting and multi-selecting them. Each folder bind queries the image count for that folder and
 * loads its logo through Glide. A long press, or a tap while anything is selected, goes through
 * enableActionMode, which starts a contextual action mode once and toggles the position in
 * selected_items. The mode's title tracks the selection count, and the mode closes when the count
 * falls to zero. However the mode ends, its callback clears the selection and resets actionMode,
 * so those two fields stay in step. Deletions go to the database first and then remove the entry
 * from the shared list, followed by a full rebind.
 */
package com.vallerel.collage.editor.pip.camera.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vallerel.collage.editor.pip.camera.FolderImagesActivity;
import com.vallerel.collage.editor.pip.camera.MyFilesActivity;
import com.vallerel.collage.editor.pip.camera.R;
import com.vallerel.collage.editor.pip.camera.room.database.RoomClientDB;
import com.vallerel.collage.editor.pip.camera.room.entities.FolderEntity;
import com.vallerel.collage.editor.pip.camera.room.entities.ImageEntity;
import com.vallerel.collage.editor.pip.camera.utils.MyApplication;
import com.vallerel.collage.editor.pip.camera.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyFolderListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<Object> filteredEntities;
    private List<Object> playListEntities;
    /**
     * Non-null only while a contextual action mode is showing. enableActionMode uses null to
     * decide whether to start a new one.
     */
    private ActionMode actionMode;
    /**
     * Maps selected adapter positions to true; only selected positions are stored, so size() is
     * the selection count.
     */
    private SparseBooleanArray selected_items;
    private ActionModeCallback actionModeCallback;
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int NATIVE_EXPRESS_AD_VIEW_TYPE = 1;

    public MyFolderListAdapter(List<Object> playListEntities, Context context, Toolbar toolbar) {
        this.playListEntities = playListEntities;
        this.filteredEntities = playListEntities;
        this.context = context;
        selected_items = new SparseBooleanArray();
        actionModeCallback = new ActionModeCallback();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case MENU_ITEM_VIEW_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_my_folder_item, parent, false);
                return new MyViewHolder(view);
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fb_native_banner_view, parent, false);
                return new FbNativeBanerAdViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == MENU_ITEM_VIEW_TYPE) {
            try {
                // Any failure while binding a folder row, such as a failed cast or a database
                // error, is caught and printed, which can leave the row partly bound.
                FolderEntity playListEntity = (FolderEntity) playListEntities.get(position);
                // Here is where we'll bind our data to the views
                int imageCount = RoomClientDB.getInstance(context).getAppDatabase().getImageDao().getimagecount(playListEntity.getId());
                ((MyViewHolder) holder).tvPlayList.setText(playListEntity.getFolderName());
                ((MyViewHolder) holder).tvCount.setText(imageCount + " images");
                RequestOptions options = new RequestOptions();
                options.centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH)
                        .dontAnimate()
                        .dontTransform();
                Log.i("jdoe", playListEntity.getFolderLogo());
                Glide.with(context).load(playListEntity.getFolderLogo()).centerCrop().into(((MyViewHolder) holder).ivThumb);
                // Applied on each bind, so a recycled holder takes this position's selection state
                // instead of keeping the tint of the row it showed before.
                toggleCheckedIcon(((MyViewHolder) holder), position);

                ((MyViewHolder) holder).layoutParent.setOnClickListener(view -> {
                    // While a selection exists, taps grow or shrink it instead of opening the
                    // folder. With nothing selected, the tap opens FolderImagesActivity and passes
                    // the folder entity as the "model" extra.
                    if (getSelectedItemCount() > 0) {
                        enableActionMode(position);
                    } else {
                        Intent mIntent = new Intent(context, FolderImagesActivity.class);
                        mIntent.putExtra("model", (FolderEntity) playListEntities.get(position));
                        context.startActivity(mIntent);
                    }
                });
                ((MyViewHolder) holder).layoutParent.setOnLongClickListener(view -> {
                    // Returning true consumes the long press, so the click listener does not also
                    // fire for the same gesture.
                    enableActionMode(position);
                    return true;
                });

                ((MyViewHolder) holder).optionBtn.setOnClickListener(view -> optionDialog(position));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // A native ad object goes into the template view. Any other non-image object is
                // cast to a View and placed in the template container after emptying it.
                // Exceptions are ignored.
                if (playListEntities.get(position) instanceof UnifiedNativeAd) {
                    FbNativeBanerAdViewHolder fbNativeBanerAdViewHolder = (FbNativeBanerAdViewHolder) holder;
                    if (playListEntities.get(position) != null) {
                        fbNativeBanerAdViewHolder.mNativeAdContainer.setNativeAd((UnifiedNativeAd) playListEntities.get(position));
                    }
                } else {
                    View adView = (View) playListEntities.get(position);
                    FbNativeBanerAdViewHolder fbNativeBanerAdViewHolder = (FbNativeBanerAdViewHolder) holder;
                    fbNativeBanerAdViewHolder.mNativeAdContainer.removeAllViews();
                    fbNativeBanerAdViewHolder.mNativeAdContainer.addView(adView);
                }
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only FolderEntity objects get the folder layout; everything else, including null, is
        // treated as an ad row.
        if (playListEntities.get(position) instanceof FolderEntity) return MENU_ITEM_VIEW_TYPE;
        else return NATIVE_EXPRESS_AD_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return playListEntities.size();
    }

    public static class FbNativeBanerAdViewHolder extends RecyclerView.ViewHolder {
        TemplateView mNativeAdContainer;

        FbNativeBanerAdViewHolder(@NonNull View itemView) {
            super(itemView);
            mNativeAdContainer = itemView.findViewById(R.id.maincontainer);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageButton optionBtn;
        TextView tvPlayList;
        ImageView ivThumb;
        TextView tvCount;
        View layoutParent;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            optionBtn = itemView.findViewById(R.id.optionBtn);
            tvPlayList = itemView.findViewById(R.id.tv_playlist_name);
            ivThumb = itemView.findViewById(R.id.folder_thumb);
            tvCount = itemView.findViewById(R.id.tv_image_count);
            layoutParent = itemView.findViewById(R.id.lyt_parent);
        }
    }

    private void toggleCheckedIcon(MyViewHolder holder, int position) {

        // Selected rows get the colorControlActivated tint, as a foreground from API 23 and as a
        // background before that. Unselected rows are reset to transparent, so recycled holders
        // don't keep an old tint.
        if (selected_items.get(position, false)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.layoutParent.setForeground(new ColorDrawable(ContextCompat.getColor(context, R.color.colorControlActivated)));
            } else {
                holder.layoutParent.setBackground(new ColorDrawable(ContextCompat.getColor(context, R.color.colorControlActivated)));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.layoutParent.setForeground(new ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)));
            } else {
                holder.layoutParent.setBackground(new ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)));
            }
        }
    }

    /**
     * Toggles one position and rebinds just that row. toggleSelection adds the action-mode title
     * and finish logic on top of this.
     */
    public void toggleSelection1(int pos) {
        if (selected_items.get(pos, false)) {
            selected_items.delete(pos);
        } else {
            selected_items.put(pos, true);
        }
        notifyItemChanged(pos);
    }

    public void clearSelections() {
        selected_items.clear();
        // Rebinds every row because any of them may have been tinted.
        notifyDataSetChanged();
    }

    public int getSelectedItemCount() {
        return selected_items.size();
    }

    /**
     * Returns positions in ascending key order, which deleteVODs relies on when it walks them from
     * the highest down.
     */
    public List<Integer> getSelectedItems() {
        List<Integer> items = new ArrayList<>(selected_items.size());
        for (int i = 0; i < selected_items.size(); i++) {
            items.add(selected_items.keyAt(i));
        }
        return items;
    }


    /**
     * Choice 0 opens the rename dialog. Choice 1 asks for confirmation and, on Yes, shows an
     * interstitial and then deletes the folder and its images. The Yes path casts the context to
     * AppCompatActivity.
     */
    public void optionDialog(int newposition) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Choose an Options");
        String[] animals = new String[]{"Edit", "Delete"};
        builder.setItems(animals, (dialog, which) -> {
            switch (which) {
                case 0:
                    EditDialog(newposition);
                    break;
                case 1:
                    new AlertDialog.Builder(context).setMessage("Are you sure want to delete this folder ?")
                            .setPositiveButton("Yes", (dialog1, which1) -> {
                                MyApplication.showInterstitial((AppCompatActivity) context);
                                Singledeletefolder(newposition);
                            }).setNegativeButton("No", (dialog12, which12) -> dialog12.dismiss()).create().show();
                    break;
            }
        });
        builder.create().show();
    }

    private void EditDialog(final int position) {
        FolderEntity playListEntity = (FolderEntity) playListEntities.get(position);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Casting requires an Activity context. The layout is inflated without a parent because
        // the dialog supplies its own container.
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.layout_create_playlist_dialog, null);
        builder.setView(view);
        final EditText etPlayListName;
        etPlayListName = view.findViewById(R.id.et_playlist_name);
        etPlayListName.setText(playListEntity.getFolderName());
        builder.setPositiveButton("Edit", (dialog, which) -> {
            // A blank entry is rejected here. The text is stored trimmed.
            if (!(etPlayListName.getText().toString().trim().isEmpty())) {
                // The update is keyed by the folder id read from the list at the captured
                // position, and the new name is passed trimmed.
                int val = RoomClientDB.getInstance(context).getAppDatabase().getFolderDao().updateSpecific(etPlayListName.getText().toString().trim(), ((FolderEntity) playListEntities.get(position)).getId());
                // val is the number of rows the update changed. The row takes the new name only
                // when the database actually changed.
                if (val > 0) {
                    ((FolderEntity) playListEntities.get(position)).setFolderName(etPlayListName.getText().toString().trim());
                    MyApplication.showInterstitial((AppCompatActivity) context);
                    Utils.showSnakeBar(context, "Folder Name Successfully Change");
                    notifyItemChanged(position);
                }
            } else {
                Utils.showSnakeBar(context, "Please Enter folder name");
            }
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        AlertDialog etNameDialog = builder.create();
        // Touching outside doesn't close the dialog, so a half-typed name isn't lost by a stray
        // tap; the buttons still dismiss it.
        etNameDialog.setCanceledOnTouchOutside(false);
        etNameDialog.show();
    }

    private void enableActionMode(int position) {
        if (actionMode == null) {
            // Requires the context to be MyFilesActivity. The mode is started only when none is
            // active; later calls reuse it and just toggle the position.
            actionMode = ((MyFilesActivity) context).startSupportActionMode(actionModeCallback);
        }
        toggleSelection(position);
    }

    private void toggleSelection(int position) {
        toggleSelection1(position);
        int count = getSelectedItemCount();
        // Finishing at zero triggers onDestroyActionMode, which clears the selection and nulls
        // actionMode, so the next long press starts a fresh mode. Any other count updates the
        // title, e.g. "2 items selected".
        if (count == 0) {
            actionMode.finish();
        } else {
            actionMode.setTitle(count + " items selected");
            actionMode.invalidate();
        }
    }

    private void deleteVODs() {
        List<Integer> selectedItemPositions = getSelectedItems();
        // Walks from the highest position down so that each removal leaves the lower pending
        // positions valid. Example: with 1 and 4 selected, removing 4 first keeps 1 pointing at
        // the same folder. Removing 1 first would shift the folder at 4 to index 3.
        for (int i = selectedItemPositions.size() - 1; i >= 0; i--) {
            deleteImage(selectedItemPositions.get(i));
        }
        // Many positions may have shifted, so every row is rebound rather than notified one by
        // one.
        notifyDataSetChanged();
    }

    private void deleteImage(int position) {
        // The folder id is read from the list before the entry is removed, so the database delete
        // must come first.
        RoomClientDB.getInstance(context).getAppDatabase().getFolderDao().removeFolder(((FolderEntity) playListEntities.get(position)).getId());
        playListEntities.remove(position);
    }

    private void Singledeletefolder(int position) {
        try {
            // The list entry is kept until the end so both database calls here can still read the
            // folder id at this position. If anything throws, the list entry stays and the
            // exception is only printed.
            RoomClientDB.getInstance(context).getAppDatabase().getFolderDao().removeFolder(((FolderEntity) playListEntities.get(position)).getId());
            List<ImageEntity> allFolderImages = RoomClientDB.getInstance(context).getAppDatabase().getImageDao().getAllFolderImages(((FolderEntity) playListEntities.get(position)).getId());
            for (ImageEntity modelClass : allFolderImages) {
                // Images with a null path are skipped. For every other image, the file is deleted
                // if it exists, and the image row is removed by path whether the file was missing,
                // deleted, or failed to delete.
                if (modelClass.getImagePath() != null) {
                    File file = new File(modelClass.getImagePath());
                    if (file.exists()) {
                        if (file.delete()) {
                            RoomClientDB.getInstance(context).getAppDatabase().getImageDao().deletebypath(modelClass.getImagePath());
                        } else {
                            RoomClientDB.getInstance(context).getAppDatabase().getImageDao().deletebypath(modelClass.getImagePath());
                        }
                    } else {
                        RoomClientDB.getInstance(context).getAppDatabase().getImageDao().deletebypath(modelClass.getImagePath());
                    }
                }
            }
            // Removing by index shifts all later rows up by one, hence the full rebind that
            // follows.
            playListEntities.remove(position);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class ActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater inflater = mode.getMenuInflater();
            // Inflates the delete menu into the mode; returning true lets the mode start.
            inflater.inflate(R.menu.menu_delete, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false reports that the menu needs no change when toggleSelection
            // invalidates the mode.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.action_trash) {
                // Both Yes and No finish the mode, so the selection is cleared either way; Yes
                // deletes the selected folders first. Returning true marks the trash item as
                // handled even before the user answers.
                new AlertDialog.Builder(context).setMessage("Are you sure want to delete this folder ?")
                        .setPositiveButton("Yes", (dialog1, which1) -> {
                            deleteVODs();
                            mode.finish();
                        }).setNegativeButton("No", (dialog12, which12) -> {
                            mode.finish();
                            dialog12.dismiss();
                        }).create().show();
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs whenever the mode ends, whether through finish() or the back button. Clearing
            // the selection here restores normal tap-to-open behaviour.
            clearSelections();
            actionMode = null;
        }
    }

    public static class NativeAdViewHolder extends RecyclerView.ViewHolder {
        TemplateView templateView;

        NativeAdViewHolder(@NonNull View itemView) {
            super(itemView);
            templateView = itemView.findViewById(R.id.my_template);
        }
    }
}
