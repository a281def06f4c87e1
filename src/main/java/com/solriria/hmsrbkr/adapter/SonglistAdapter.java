/*
 * Shows songs with title, duration and cover, and styles the row whose id matches
 * MusicService.currentSongModel as active, with an animated GIF marker. A tap on a row reports its
 * position to the single listener, and a tap on the option button reports the SongModel. Each
 * holder owns a BroadcastRes whose per-bind callback drives that row's GIF: playing and resume
 * start it, pause stops it, and prepare rebinds every row so the active styling is recomputed
 * against the current song.
 */
package com.solriria.hmsrbkr.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solriria.hmsrbkr.R;
import com.solriria.hmsrbkr.databinding.ItemSongListBinding;
import com.solriria.hmsrbkr.model.SongModel;
import com.solriria.hmsrbkr.modul.BroadcastRes;
import com.solriria.hmsrbkr.modul.Helper;
import com.solriria.hmsrbkr.modul.MusicService;
import com.solriria.hmsrbkr.modul.OnSingleClickListener;

import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

public class SonglistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SongModel> listitems;
    private Activity context;

    public interface OnItemClickListener {
        void onItemClick(int pos);
        void onMoreClick(SongModel songModel);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public SonglistAdapter(List<SongModel> listitems, Activity activity) {
        this.listitems = listitems;
        this.context = activity;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SonglistAdapter.MyViewHolder(ItemSongListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;
        // The animeactive image in the row layout must hold a GifDrawable, or this cast throws
        // ClassCastException. Every bind sets double speed and pauses the GIF, so it runs only
        // after a later playing or resume event.
        GifDrawable gifDrawable = (GifDrawable) holder.item.animeactive.getDrawable();
        gifDrawable.setSpeed(2.0f);
        gifDrawable.pause();
        SongModel songModel = listitems.get(position);
        // Each row keeps one BroadcastRes, registered while the row is shown; each bind sets its
        // callback, tied to this row's GIF.
        holder.broadcastRes.setOnMusicStateChange(new BroadcastRes.OnMusicStateChange() {
            @Override
            public void onGetduration(String duration, int progress) {

            }

            @Override
            public void onPrepare() {
              // A full rebind re-runs the current-song comparison below for every visible row,
              // which moves the active styling to the new song.
              notifyDataSetChanged();
            }

            @Override
            public void onPlaying() {
                gifDrawable.start();

            }

            @Override
            public void onNext() {

            }

            @Override
            public void onPause() {
                gifDrawable.stop();

            }

            @Override
            public void onStop() {

            }

            @Override
            public void onResume() {
                gifDrawable.start();
            }

            @Override
            public void onPrev() {

            }
        });
        holder.item.title.setText(songModel.getTitle());
        holder.item.duration.setText(songModel.getDuration());


        Helper.displayImage(context,holder.item.cover,songModel.getImageurl());



        holder.item.main.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The listener is checked at tap time; the position passed on is the one captured
                // at this bind.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }

            }
        });

        holder.item.option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole SongModel captured at this bind rather than a position.
                mOnItemClickListener.onMoreClick(songModel);

            }
        });



        // Both branches set every styled view (option and lyric icons, text colours, GIF and
        // marker visibility, separator), because a recycled holder would otherwise keep the other
        // row's state. The title stays white either way; only the duration switches between white
        // and abu1.
        try {
            if(songModel.getId() == MusicService.currentSongModel.getId()) {
                holder.item.option.setImageResource(R.drawable.btn_addsong_active);
                holder.item.lirik.setImageResource(R.drawable.label_lyric_active);
                holder.item.duration.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.item.title.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.item.animeactive.setVisibility(View.VISIBLE);
                holder.item.active.setVisibility(View.VISIBLE);
                holder.item.separator.setImageResource(R.drawable.separator2);

            } else {
                holder.item.option.setImageResource(R.drawable.btn_addsong);
                holder.item.lirik.setImageResource(R.drawable.label_lyric);
                holder.item.duration.setTextColor(ContextCompat.getColor(context, R.color.abu1));
                holder.item.title.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.item.animeactive.setVisibility(View.INVISIBLE);
                holder.item.active.setVisibility(View.INVISIBLE);
                holder.item.separator.setImageResource(R.drawable.separator);
            }
        }catch (Exception e) {

        }




    }



    @Override
    public int getItemCount() {
        return listitems.size();

    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {


        private ItemSongListBinding item;
        /**
         * One instance per holder, set up in the constructor with the row's context and root view;
         * rebinding only swaps its callback.
         */
        private final BroadcastRes broadcastRes = new BroadcastRes();

        public MyViewHolder(ItemSongListBinding item) {
            super(item.getRoot());
            this.item = item;
            broadcastRes.MusicState(item.getRoot().getContext(), item.getRoot());

        }


    }


}
