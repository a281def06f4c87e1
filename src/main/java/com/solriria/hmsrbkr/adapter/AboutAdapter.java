/*
 * Adapts a list of about rows to a RecyclerView, each row showing a title, a subtitle and an icon
 * from its AboutModel. Taps on a row go through a single-click guard to an optional listener that
 * receives that row's model; the Activity constructor argument is not stored.
 */
package com.solriria.hmsrbkr.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solriria.hmsrbkr.databinding.ItemAboutBinding;
import com.solriria.hmsrbkr.model.AboutModel;
import com.solriria.hmsrbkr.modul.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class AboutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AboutModel> listitems = new ArrayList<>();
    /**
     * Optional; when it is null, row taps are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public AboutAdapter(List<AboutModel> listitems , Activity activity){
        this.listitems = listitems;
    }

    public interface OnItemClickListener {
        void onItemClick(AboutModel model);
    }

    public void setOnItemClickListener(final OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ItemAboutBinding item;
        public MyViewHolder(ItemAboutBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with attachToParent false, since RecyclerView adds the row view
        // itself.
        return new MyViewHolder(ItemAboutBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The position indexes the list directly, so the list must not change outside the adapter
        // without a notify call.
        AboutModel aboutModel = listitems.get(position);

        myViewHolder.item.title.setText(aboutModel.getTitle());
        myViewHolder.item.sub.setText(aboutModel.getSub());
        myViewHolder.item.icon.setImageDrawable(aboutModel.getIcon());

        // Hides the divider on position 4 only, matching a five-row list; other rows show it
        // again, as holders are recycled.
        if (position == 4){
            myViewHolder.item.line.setVisibility(View.GONE);
        } else {
            myViewHolder.item.line.setVisibility(View.VISIBLE);
        }

        // A new listener is set on each bind, capturing the model at the current position, so a
        // recycled holder reports its latest row.
        myViewHolder.item.main.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(aboutModel);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        // The row count follows the list passed in; the adapter holds that reference rather than a
        // copy.
        return listitems.size();
    }



}
