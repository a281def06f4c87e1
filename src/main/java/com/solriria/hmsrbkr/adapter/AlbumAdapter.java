/*
 * Adapts album rows that show the name, the year text and a cover image, plus a nested vertical
 * list of the album's songs drawn by MiniListsAdapter. The Activity is kept for image loading and
 * for the nested list's layout manager. Row taps pass through a single-click guard to an optional
 * listener that receives that row's AlbumModel.
 */
package com.solriria.hmsrbkr.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solriria.hmsrbkr.databinding.ItemAlbumBinding;
import com.solriria.hmsrbkr.model.AlbumModel;
import com.solriria.hmsrbkr.modul.Helper;
import com.solriria.hmsrbkr.modul.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<AlbumModel> listitems = new ArrayList<>();
    /**
     * Used as the context for Helper.displayImage and for the nested LinearLayoutManager.
     */
    private Activity activity;
    private OnItemClickListener mOnItemClickListener;

    public AlbumAdapter(List<AlbumModel> listitems , Activity activity){
        this.listitems = listitems;
        this.activity = activity;
    }

    public interface OnItemClickListener {
        void onItemClick(AlbumModel model);
        void onMoreClick(AlbumModel model);
    }

    public void setOnItemClickListener(final OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ItemAlbumBinding item;
        public MyViewHolder(ItemAlbumBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemAlbumBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        AlbumModel albumModel = listitems.get(position);

       myViewHolder.item.title.setText(albumModel.getAlbumName());
       myViewHolder.item.years.setText(albumModel.getYears());
        Helper.displayImage(activity,myViewHolder.item.cover,albumModel.getImageUrl());

        // Each bind sets a fresh layout manager and MiniListsAdapter on the row's inner
        // RecyclerView, so a recycled row shows the new album's songs; the inner list shows at
        // most three titles.
        myViewHolder.item.rv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL,false));
        myViewHolder.item.rv.setAdapter(new MiniListsAdapter(albumModel.getListsong(),activity));

        // The listener is reset on each bind and captures this position's album.
        myViewHolder.item.main.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(albumModel);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        // The count comes straight from the list reference given to the constructor.
        return listitems.size();
    }

}
