/*
 * Shows SongModel rows with title, artist and cover in a RecyclerView and reports a tap on a row
 * to an optional listener as that row's position. Each holder owns a BroadcastRes that its
 * constructor sets up. Every bind replaces that instance's callback, and in that callback only the
 * prepare event acts, by rebinding all rows.
 */
package com.solriria.hmsrbkr.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solriria.hmsrbkr.databinding.ItemRecentBinding;
import com.solriria.hmsrbkr.model.SongModel;
import com.solriria.hmsrbkr.modul.BroadcastRes;
import com.solriria.hmsrbkr.modul.Helper;
import com.solriria.hmsrbkr.modul.OnSingleClickListener;

import java.util.List;

public class SongRecentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SongModel> listitems;
    private Activity context;

    /**
     * This adapter calls only onItemClick; onMoreClick is never invoked here.
     */
    public interface OnItemClickListener {
        void onItemClick(int pos);
        void onMoreClick(SongModel songModel);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public SongRecentAdapter(List<SongModel> listitems, Activity activity) {
        this.listitems = listitems;
        this.context = activity;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated unattached because RecyclerView adds the row view itself; the holder
        // constructor then sets up its BroadcastRes.
        return new MyViewHolder(ItemRecentBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final MyViewHolder holder = (MyViewHolder) viewHolder;

        SongModel songModel = listitems.get(position);
        // Each row keeps one BroadcastRes, registered while the row is shown; each bind sets its
        // music-state callback.
        holder.broadcastRes.setOnMusicStateChange(new BroadcastRes.OnMusicStateChange() {
            @Override
            public void onGetduration(String duration, int progress) {

            }

            @Override
            public void onPrepare() {
              // Rebinds every row, so each visible holder gets its callback replaced again.
              notifyDataSetChanged();
            }

            @Override
            public void onPlaying() {


            }

            @Override
            public void onNext() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onStop() {

            }

            @Override
            public void onResume() {

            }

            @Override
            public void onPrev() {

            }
        });
        holder.item.title.setText(songModel.getTitle());
        holder.item.artist.setText(songModel.getArtist());

        // Image loading is handed to Helper.displayImage with the Activity, the target view and
        // the model's URL.
        Helper.displayImage(context,holder.item.cover,songModel.getImageurl());

        holder.item.main.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The listener is checked on each tap, so one set after binding still receives it;
                // the position sent is the one captured at this bind.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });




    }



    @Override
    public int getItemCount() {
        // The list is the caller's own reference, so a caller that changes it must notify the
        // adapter afterwards.
        return listitems.size();

    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {


        private ItemRecentBinding item;
        /**
         * Created once per holder, so when the holder is rebound to another song the same instance
         * is reused.
         */
        private final BroadcastRes broadcastRes = new BroadcastRes();

        public MyViewHolder(ItemRecentBinding item) {
            super(item.getRoot());
            this.item = item;
            broadcastRes.MusicState(item.getRoot().getContext(), item.getRoot());

        }


    }


}
