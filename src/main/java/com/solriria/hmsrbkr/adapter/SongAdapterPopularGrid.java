/*
 * Shows songs in grid cells with a one-based number, title, duration and cover, and styles the
 * cell whose id matches MusicService.currentSongModel as playing. Each MyViewHolder registers a
 * BroadcastRes once at creation, and each bind gives it a callback that controls that holder's
 * GifDrawable. Playing and resume events start the GIF, pause stops it, and a prepare event
 * rebinds every cell so the highlight moves to the new song. Cell taps pass the position, and
 * option taps pass the SongModel, to the listener set by setOnItemClickListener.
 */
package com.solriria.hmsrbkr.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solriria.hmsrbkr.R;
import com.solriria.hmsrbkr.databinding.ItemPopularGridBinding;
import com.solriria.hmsrbkr.model.SongModel;
import com.solriria.hmsrbkr.modul.BroadcastRes;
import com.solriria.hmsrbkr.modul.Helper;
import com.solriria.hmsrbkr.modul.MusicService;
import com.solriria.hmsrbkr.modul.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

public class SongAdapterPopularGrid extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list reference, which binds and getItemCount
     * read directly.
     */
    private List<SongModel> listitems = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private Activity context;

    public SongAdapterPopularGrid(List<SongModel> listItems, Activity ctx, boolean withnumber) {
        this.listitems = listItems;
        this.context = ctx;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemPopularGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;

        // The cast needs animeactive to hold a GifDrawable already; the GIF runs at double speed
        // and is paused on each bind until a playing or resume event arrives.
        final GifDrawable gifDrawable = (GifDrawable) viewHolder.item. animeactive.getDrawable();
        gifDrawable.setSpeed(2f);
        gifDrawable.pause();

        final SongModel currentItem = listitems.get(position);

        // Each cell keeps one state receiver, registered while the cell is shown; each bind points
        // it at this holder's GifDrawable.
        viewHolder.broadcastRes.setOnMusicStateChange(new BroadcastRes.OnMusicStateChange() {
            @Override
            public void onPlaying() {
                gifDrawable.start();
            }

            @Override
            public void onPause() {
                gifDrawable.stop();

            }

            @Override
            public void onPrepare() {
                // A full rebind runs the id check below for every cell, so the playing styling
                // moves to the prepared song.
                notifyDataSetChanged();
            }

            @Override
            public void onResume() {
                gifDrawable.start();

            }

            @Override
            public void onNext() {

            }

            @Override
            public void onPrev() {

            }

            @Override
            public void onGetduration(String duration, int currentposition) {

            }

            @Override
            public void onStop() {

            }
        });

        viewHolder.item.title.setText(currentItem.getTitle());
        viewHolder.item.duration.setText(currentItem.getDuration());
        // The number is always shown and one-based: position 0 shows 1.
        viewHolder.item.no.setText(String.valueOf(position + 1));
        Helper.displayImage(context, viewHolder.item.cover, currentItem.getImageurl());

        // The click handler captures the position from this bind and reports it if a listener is
        // set.
        viewHolder.item.main.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);

                }
            }
        });

        // This handler calls the listener directly, so setOnItemClickListener must be called
        // before any option button is tapped.
        viewHolder.item.option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onMoreClick(currentItem);
            }
        });

        try {
            // A null currentSongModel makes getId throw; the catch then skips every style change,
            // leaving the cell styled as its holder last was.
            if (currentItem.getId() == MusicService.currentSongModel.getId()) {

                viewHolder.item.option.setImageResource(R.drawable.btn_addsong_active);
                viewHolder.item.lirik.setImageResource(R.drawable.label_lyric_active);
                viewHolder.item.duration.setTextColor(ContextCompat.getColor(context, R.color.white));
                viewHolder.item.title.setTextColor(ContextCompat.getColor(context, R.color.white));
                viewHolder.item.animeactive.setVisibility(View.VISIBLE);
                viewHolder.item.active.setVisibility(View.VISIBLE);
                viewHolder.item.separator.setImageResource(R.drawable.separator2);
            } else {
                // Resets each view the active branch changes, so a recycled cell that showed the
                // playing song returns to the inactive look.
                viewHolder.item.option.setImageResource(R.drawable.btn_addsong);
                viewHolder.item.lirik.setImageResource(R.drawable.label_lyric);
                viewHolder.item.duration.setTextColor(ContextCompat.getColor(context, R.color.abu1));
                viewHolder.item.title.setTextColor(ContextCompat.getColor(context, R.color.white));
                viewHolder.item.animeactive.setVisibility(View.INVISIBLE);
                viewHolder.item.active.setVisibility(View.INVISIBLE);
                viewHolder.item.separator.setImageResource(R.drawable.separator);
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public int getItemCount() {
        return listitems.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private ItemPopularGridBinding item;
        /**
         * Lives as long as the holder; binds only replace its state callback.
         */
        private final BroadcastRes broadcastRes = new BroadcastRes();

        public MyViewHolder(ItemPopularGridBinding item) {
            super(item.getRoot());
            this.item = item;
            // Registered once per holder at creation, with the root view and the context of its
            // inflated layout.
            broadcastRes.MusicState(item.getRoot().getContext(), item.getRoot());
        }
    }

    /**
     * onItemClick receives the tapped cell's position, and onMoreClick the SongModel behind the
     * tapped option button.
     */
    public interface OnItemClickListener {

        void onItemClick(int position);

        void onMoreClick(SongModel songModel);
    }
}
