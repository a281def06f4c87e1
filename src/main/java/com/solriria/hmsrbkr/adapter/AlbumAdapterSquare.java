/*
 * Adapts album tiles bound to the item_album_square layout, each showing the album name, the year
 * text and a cover image loaded with Helper.displayImage. Taps go through a single-click guard to
 * an optional listener that receives the tapped AlbumModel. Unlike AlbumAdapter, it has no nested
 * song list.
 */
package com.solriria.hmsrbkr.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solriria.hmsrbkr.databinding.ItemAlbumSquareBinding;
import com.solriria.hmsrbkr.model.AlbumModel;
import com.solriria.hmsrbkr.modul.Helper;
import com.solriria.hmsrbkr.modul.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapterSquare extends  RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<AlbumModel> listitems = new ArrayList<>();
    private Activity activity;
    private OnItemClickListener mOnItemClickListener;

    public AlbumAdapterSquare(List<AlbumModel> listitems , Activity activity){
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
        private ItemAlbumSquareBinding item;
        public MyViewHolder(ItemAlbumSquareBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemAlbumSquareBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        AlbumModel albumModel = listitems.get(position);

       myViewHolder.item.title.setText(albumModel.getAlbumName());
       // The view named artist is filled with getYears, so this tile shows the year text in that
       // slot.
       myViewHolder.item.artist.setText(albumModel.getYears());
        // The activity given to the constructor is the context for image loading.
        Helper.displayImage(activity,myViewHolder.item.cover,albumModel.getImageUrl());

        // A listener is set on every bind, capturing this row's model; when no listener is set,
        // taps do nothing.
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
        // Returns the size of the list reference passed in; changes to that list show after a
        // notify call.
        return listitems.size();
    }

}
