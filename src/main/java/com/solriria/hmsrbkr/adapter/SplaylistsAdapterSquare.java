/*
 * Shows playlists as square cards with name, artist and cover, and passes the tapped
 * SPlaylistModel to an optional listener. The first card is shifted right by a left padding, and
 * every other card resets that padding.
 */
package com.solriria.hmsrbkr.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solriria.hmsrbkr.databinding.ItemAlbumSquareBinding;
import com.solriria.hmsrbkr.model.SPlaylistModel;
import com.solriria.hmsrbkr.modul.Helper;
import com.solriria.hmsrbkr.modul.OnSingleClickListener;

import java.util.List;

public class SplaylistsAdapterSquare extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SPlaylistModel> listitems;
    private Activity activity;

    public interface OnItemClickListener {
        void onItemClick(SPlaylistModel sp);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * The argument order is Activity first, then the list, unlike the song adapters.
     */
    public SplaylistsAdapterSquare(Activity activity, List<SPlaylistModel> listitems) {
        this.listitems = listitems;
        this.activity = activity;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(ItemAlbumSquareBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
       MyViewHolder holder = (MyViewHolder) viewHolder;

        // the first card gets a left inset
        if ((position)==0) {
            // setPadding takes pixels, so the inset is 350 px and its on-screen width varies with
            // screen density.
            holder.item.main.setPadding(350,0,0,0);
        } else {
            // The reset is needed because a holder that showed position 0 can be recycled for
            // another position and would otherwise keep the 350 px inset.
            holder.item.main.setPadding(0,0,0,0);

        }
        SPlaylistModel sPlaylistModel = listitems.get(position);
        holder.item.title.setText(sPlaylistModel.getPlaylstName());
        holder.item.artist.setText(sPlaylistModel.getArtistName());

        Helper.displayImage(activity, holder.item.cover, sPlaylistModel.getImageUrl());


        // The model is captured at bind time; taps do nothing while no listener is set.
        holder.item.main.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(sPlaylistModel);
                }
            }
        });



    }

    @Override
    public int getItemCount() {
        return listitems.size();
    }

    /**
     * Declared as an inner class, unlike the static holders of the song adapters, so each instance
     * keeps a reference to its adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        private ItemAlbumSquareBinding item;

        public MyViewHolder(ItemAlbumSquareBinding item) {
            super(item.getRoot());
            this.item = item;

        }
    }


}
