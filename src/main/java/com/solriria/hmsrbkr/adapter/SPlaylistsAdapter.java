/*
 * Shows playlist cards, each with a background drawable taken in turn from a resource array, a
 * cover image, a name and a nested vertical list of that playlist's songs. onBindViewHolder takes
 * the SPlaylistModel at the position, loads its cover through Helper.displayImage, and gives the
 * card's inner RecyclerView a new LinearLayoutManager and MiniListsAdapter. Tapping the card body
 * sends the model to the listener set by setOnItemClickListener.
 */
package com.solriria.hmsrbkr.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solriria.hmsrbkr.R;
import com.solriria.hmsrbkr.databinding.ItemSplaylistBinding;
import com.solriria.hmsrbkr.model.SPlaylistModel;
import com.solriria.hmsrbkr.modul.Helper;

import java.util.List;

public class SPlaylistsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Caller's list, kept by reference; positions index straight into it and getItemCount is its
     * size.
     */
    private List<SPlaylistModel> listitems;
    private Activity activity;
    private OnItemClickListener mOnItemClickListener;

    public SPlaylistsAdapter(Activity activity, List<SPlaylistModel> listitems) {
        this.activity = activity;
        this.listitems = listitems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemSplaylistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        //BACKGROUND
        Resources resources = activity.getResources();
        // The TypedArray is obtained and recycled on every bind; index position % 6 assumes the
        // array holds at least six drawables, e.g. position 7 uses index 1.
        TypedArray imgs = resources.obtainTypedArray(R.array.txtplaylists);
        Drawable drawable = imgs.getDrawable(position % 6);
        imgs.recycle();
        viewHolder.item.textfoto.setImageDrawable(drawable);


        // The model is read after the background is set; the background depends only on position,
        // not on the model.
        final SPlaylistModel sPlaylistModel = listitems.get(position);
        Helper.displayImage(activity, viewHolder.item.cover, sPlaylistModel.getImageUrl());
        viewHolder.item.title.setText(sPlaylistModel.getPlaylstName());
        // A new layout manager and MiniListsAdapter are set on every bind, so a recycled card
        // drops the inner list of the playlist it showed before and shows this playlist's songs.
        viewHolder.item.rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        viewHolder.item.rv.setAdapter(new MiniListsAdapter(sPlaylistModel.getListsong(), activity));

        // The listener field is read when the tap happens, so setOnItemClickListener must be
        // called before the first card is tapped.
        viewHolder.item.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(sPlaylistModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listitems.size();
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * Single callback, given the SPlaylistModel of the tapped card.
     */
    public interface OnItemClickListener {
        void onItemClick(SPlaylistModel playlist);
    }

    /**
     * Keeps the ItemSplaylistBinding so binds reach textfoto, cover, title, rv and main directly.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        ItemSplaylistBinding item;

        public MyViewHolder(ItemSplaylistBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
