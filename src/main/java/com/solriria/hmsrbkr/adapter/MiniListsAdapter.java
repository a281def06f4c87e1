/*
 * Adapts a short preview list of song titles, used inside album rows. It binds only the title of
 * each SongModel and caps the count so that at most the first three songs are shown.
 */
package com.solriria.hmsrbkr.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solriria.hmsrbkr.databinding.ItemMinilistBinding;
import com.solriria.hmsrbkr.model.SongModel;

import java.util.ArrayList;
import java.util.List;

public class MiniListsAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<SongModel> listitems = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public MiniListsAdapter(List<SongModel> listitems , Activity activity){
        // Only the list is kept; the Activity argument is not stored.
        this.listitems = listitems;
    }

    public interface OnItemClickListener {
        void onItemClick(SongModel model);
    }

    public void setOnItemClickListener(final OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ItemMinilistBinding item;
        public MyViewHolder(ItemMinilistBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemMinilistBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Positions run only from 0 to 2 because of the cap in getItemCount, so later songs are
        // never read.
        SongModel songModel = listitems.get(position);

        myViewHolder.item.title.setText(songModel.getTitle());
    }
    @Override
    public int getItemCount() {
        // Returns the size when it is under four, else 3: sizes 0, 2 and 3 give 0, 2 and 3, while
        // sizes 4 and 10 both give 3.
        if (listitems.size() < 4){
            return listitems.size();
        }else {
            return 3;
        }

    }

}
