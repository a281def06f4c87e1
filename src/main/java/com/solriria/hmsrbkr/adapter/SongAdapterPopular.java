/*
 * Lists songs, optionally numbered, and styles the one whose id matches
 * MusicService.currentSongModel as playing, with active icons, white text and an animated GIF
 * indicator. Each MyViewHolder registers its own BroadcastRes when it is created, and every bind
 * points that receiver at the holder's GifDrawable. Playing and resume events then start the
 * indicator, pause stops it, and a prepare event rebinds the whole list so the active styling
 * moves to the new song. Row taps report the position, and the option button reports the
 * SongModel, to the listener set by setOnItemClickListener.
 */
package com.solriria.hmsrbkr.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solriria.hmsrbkr.R;
import com.solriria.hmsrbkr.databinding.ItemPopularBinding;
import com.solriria.hmsrbkr.model.SongModel;
import com.solriria.hmsrbkr.modul.BroadcastRes;
import com.solriria.hmsrbkr.modul.Helper;
import com.solriria.hmsrbkr.modul.MusicService;
import com.solriria.hmsrbkr.modul.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

public class SongAdapterPopular extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SongModel> listitems = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private Activity context;
    /**
     * When false, the number view is hidden with GONE on every bind.
     */
    boolean withnumber;

    public SongAdapterPopular(List<SongModel> listItems, Activity ctx, boolean withnumber) {
        this.listitems = listItems;
        this.context = ctx;
        this.withnumber = withnumber;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemPopularBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;

        // The animeactive view must already hold a GifDrawable or the cast throws; every bind sets
        // it to double speed and pauses it until a playing or resume event arrives.
        final GifDrawable gifDrawable = (GifDrawable) viewHolder.item.animeactive.getDrawable();
        gifDrawable.setSpeed(2f);
        gifDrawable.pause();
        final SongModel currentItem = listitems.get(position);

        // Each row keeps one receiver, registered while the row is shown; each bind points it at
        // this row's GifDrawable, so playback events drive the animation of every shown row.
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
                // Rebinding every row runs the id comparison below again, so the active styling
                // follows the song being prepared.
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
        if (withnumber) {
            // Numbers are one-based: position 0 shows 1, and position 9 shows 10.
            viewHolder.item.no.setText(String.valueOf(position + 1));
        } else {
            viewHolder.item.no.setVisibility(View.GONE);
        }
        viewHolder.item.title.setText(currentItem.getTitle());
        viewHolder.item.duration.setText(currentItem.getDuration());
        Helper.displayImage(context, viewHolder.item.cover, currentItem.getImageurl());

        // The position captured at this bind is what the listener receives.
        viewHolder.item.main.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);

                }
            }
        });

        // The listener is called without a check here, so one must be set before an option button
        // is tapped.
        viewHolder.item.option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onMoreClick(currentItem);
            }
        });

        // If currentSongModel is null, getId throws, the catch skips all styling, and the row
        // keeps the styling its holder last had.
        try {
            // Ids are compared with ==.
            if (currentItem.getId() == MusicService.currentSongModel.getId()) {

                viewHolder.item.option.setImageResource(R.drawable.btn_addsong_active);
                viewHolder.item.lirik.setImageResource(R.drawable.label_lyric_active);
                viewHolder.item.duration.setTextColor(ContextCompat.getColor(context, R.color.white));
                viewHolder.item.title.setTextColor(ContextCompat.getColor(context, R.color.white));
                viewHolder.item.animeactive.setVisibility(View.VISIBLE);
                viewHolder.item.active.setVisibility(View.VISIBLE);
                viewHolder.item.separator.setImageResource(R.drawable.separator2);
            } else {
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
        private ItemPopularBinding item;
        /**
         * One receiver per holder, kept as long as the holder; binds only swap its callback.
         */
        private final BroadcastRes broadcastRes = new BroadcastRes();

        public MyViewHolder(ItemPopularBinding item) {
            super(item.getRoot());
            this.item = item;
            // Registration happens once, when the holder is created, using the context the row
            // layout was inflated with.
            broadcastRes.MusicState(item.getRoot().getContext(), item.getRoot());
        }
    }

    /**
     * onItemClick gets the tapped row's position; onMoreClick gets the SongModel of the row whose
     * option button was tapped.
     */
    public interface OnItemClickListener {

        void onItemClick(int position);

        void onMoreClick(SongModel songModel);
    }
}
