/*
 * Adapts user playlist rows, each showing the playlist name and a song count with singular or
 * plural wording. A row tap goes through a single-click guard to an optional listener that
 * receives the PlaylistModel and its bind position.
 */
package com.solriria.hmsrbkr.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solriria.hmsrbkr.databinding.ItemPlaylistBinding;
import com.solriria.hmsrbkr.model.PlaylistModel;
import com.solriria.hmsrbkr.modul.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Playlist rows with name and song count; the context and option constructor arguments are not used.
 */
public class MyPlaylistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PlaylistModel> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        /**
         * Receives the model and the adapter position captured when the row was bound.
         */
        void onItemClick(PlaylistModel item, int position);

        void onMenuClick(PlaylistModel item, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public MyPlaylistAdapter(Activity context, List<PlaylistModel> list, boolean option) {
        // The list reference is held directly, so binding and getItemCount follow later changes to
        // it once notified.
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyPlaylistAdapter.OriginalViewHolder(ItemPlaylistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        PlaylistModel playlistModel = list.get(position);
        final MyPlaylistAdapter.OriginalViewHolder viewHolder = (MyPlaylistAdapter.OriginalViewHolder) holder;

        viewHolder.item.title.setText(playlistModel.getName());
        // Counts below 2 use the singular word: 0 gives "0 Song", 1 gives "1 Song" and 2 gives "2
        // Songs".
        if (playlistModel.getTotalsong() < 2){
            viewHolder.item.totalsongs.setText(playlistModel.getTotalsong() + " Song");
        }else {
            viewHolder.item.totalsongs.setText(playlistModel.getTotalsong() + " Songs");
        }

        // The position passed to the listener is the one from this bind; if items shift without a
        // rebind, it may no longer match the row.
        viewHolder.item.main.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(playlistModel, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row binding so onBindViewHolder can reach the title, count and main views.
     */
    public class OriginalViewHolder extends RecyclerView.ViewHolder {

        private ItemPlaylistBinding item;

        public OriginalViewHolder(ItemPlaylistBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
