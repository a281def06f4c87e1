/*
 * Shows playlists in a RecyclerView, one row per PlaylistModel with its name and a song count, and
 * passes taps to a listener set from outside. onBindViewHolder reads the model at the position,
 * fills the row binding kept by OriginalViewHolder, and attaches two click handlers. The row body
 * reports onItemClick and the options view reports onOpsiClick, each with the model and its
 * position. Taps made before setOnItemClickListener is called do nothing.
 */
package com.solriria.hmsrbkr.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solriria.hmsrbkr.databinding.ItemPlaylistMenuBinding;
import com.solriria.hmsrbkr.model.PlaylistModel;
import com.solriria.hmsrbkr.model.SongModel;
import com.solriria.hmsrbkr.modul.OnSingleClickListener;
import com.solriria.hmsrbkr.modul.RealmHelper;

import java.util.ArrayList;
import java.util.List;

public class MyPlaylistAdapterMenu extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list reference, so getItemCount and every
     * bind read the caller's list directly.
     */
    private List<PlaylistModel> list = new ArrayList<>();
    /**
     * Overwritten on each bind with the songs of the playlist just bound.
     */
    private List<SongModel> listsong = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    /**
     * Activity passed to RealmHelper on every bind.
     */
    private final Activity ctx;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public MyPlaylistAdapterMenu(Activity ctx, List<PlaylistModel> list) {
        this.list = list;
        this.ctx = ctx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OriginalViewHolder(ItemPlaylistMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final PlaylistModel obj = list.get(position);
        OriginalViewHolder viewHolder = (OriginalViewHolder) holder;
        viewHolder.item.title.setText(obj.getName());
        // The singular label is used below two: counts 0 and 1 give "0 Song" and "1 Song", and 2
        // gives "2 Songs".
        if (obj.getTotalsong() < 2) {
            viewHolder.item.totalsongs.setText(obj.getTotalsong() + " Song");
        } else {
            viewHolder.item.totalsongs.setText(obj.getTotalsong() + " Songs");
        }
        // The playlist id is passed as a string, and the query runs each time a row is bound,
        // including when a recycled row scrolls back into view.
        listsong = new RealmHelper(ctx).getSongsbyPlaylistid(String.valueOf(obj.getId()));

        // Both handlers capture obj and position from this bind; the next bind of the holder
        // replaces them.
        viewHolder.item.main.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(obj, position);
                }
            }
        });

        viewHolder.item.opsi.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onOpsiClick(obj, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the inflated binding so binds reach title, totalsongs, main and opsi without view
     * lookups.
     */
    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        private ItemPlaylistMenuBinding item;

        public OriginalViewHolder(ItemPlaylistMenuBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    /**
     * Row callbacks: onItemClick for the row body and onOpsiClick for the options view, each given
     * the bound PlaylistModel and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(PlaylistModel playlist, int position);

        void onOpsiClick(PlaylistModel playlist, int position);
    }

}
