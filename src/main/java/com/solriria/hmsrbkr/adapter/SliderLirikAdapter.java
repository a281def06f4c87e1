/*
 * Backs a two-page slider for one song: page 0 shows cover, title and artist details, and page 1
 * shows a scrolling lyric view tied to playback. The song is fixed at construction, and each bind
 * first reports its page through OnSliderChanges, then fills the cover, title and artist that both
 * pages share. For page 1 the bind starts a thread that downloads and parses the lyric file, makes
 * a tap on a lyric line send a seek broadcast, and registers a BroadcastRes whose duration ticks
 * move the lyric highlight.
 */
package com.solriria.hmsrbkr.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lauzy.freedom.library.Lrc;
import com.lauzy.freedom.library.LrcView;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.solriria.hmsrbkr.databinding.ItemSliderLirikBinding;
import com.solriria.hmsrbkr.model.SongModel;
import com.solriria.hmsrbkr.modul.BroadcastRes;
import com.solriria.hmsrbkr.modul.Helper;
import com.solriria.hmsrbkr.modul.LyricHelper;
import com.solriria.hmsrbkr.modul.MusicService;
import com.solriria.hmsrbkr.modul.Static;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class SliderLirikAdapter extends SliderViewAdapter<SliderLirikAdapter.SliderAdapterVH> {
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    private OnSliderChanges onSliderChanges;
    SongModel songModel;
    /**
     * Written by the page 1 download thread; a later bind of page 1 starts a new thread that
     * overwrites both this and lrcs.
     */
    InputStream input;
    List<Lrc> lrcs;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }
    public void setOnSliderChanges(final OnSliderChanges onSliderChanges) {
        this.onSliderChanges = onSliderChanges;
    }

    public SliderLirikAdapter(Context context,SongModel songModel) {
        this.context = context;
        this.songModel = songModel;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        return new SliderAdapterVH(ItemSliderLirikBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
        // Runs first on every bind, so setOnSliderChanges must be called before the slider binds a
        // page; it receives 0 or 1, the only positions getCount allows.
        onSliderChanges.onSlider(position);
        Helper.displayImage(context, viewHolder.item.cover,songModel.getImageurl());
        viewHolder.item.title.setText(songModel.getTitle());
        viewHolder.item.artist.setText(songModel.getArtist());
        // Page 0 shows details1 and page 1 shows details2; the other is made INVISIBLE rather than
        // GONE, so it still takes up its space in the layout.
        if (position==0){
            viewHolder.item.details2.setVisibility(View.INVISIBLE);
            viewHolder.item.details1.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.item.details2.setVisibility(View.VISIBLE);
            viewHolder.item.details1.setVisibility(View.INVISIBLE);

            // The lyrics URL is read off the main thread, and the lines are handed to the view on
            // it.
            new Thread(() -> {
                try {
                    // MusicService.lirikurl is read when the thread runs, so the lyrics come from
                    // whatever address the service holds at that moment, which songModel does not
                    // control.
                    URL url = new URL(MusicService.lirikurl);
                    input = url.openStream();
                    lrcs = LyricHelper.parseInputStream(input);
                    viewHolder.item.lirikView.post(() -> viewHolder.item.lirikView.setLrcData(lrcs));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }).start();

            // Tapping the play indicator on a line sends a local broadcast on Static.MUSICCONTROLL
            // with the seek action and the line's time, cast from long to int, under the "seekto"
            // extra.
            viewHolder.item.lirikView.setOnPlayIndicatorLineListener(new LrcView.OnPlayIndicatorLineListener() {
                @Override
                public void onPlay(long time, String content) {
                    Intent seekIntent = new Intent(Static.MUSICCONTROLL);
                    seekIntent.putExtra(Static.ACTIONNAME, Static.SEEK_BUTTON);
                    seekIntent.putExtra("seekto",(int)time);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(seekIntent);

                }
            });

            // Page 1 listens to the player state while it is shown; only the duration tick is
            // used, to move the lyric highlight.
            BroadcastRes broadcastRes = new BroadcastRes();
            broadcastRes.MusicState(context, viewHolder.itemView);
            broadcastRes.setOnMusicStateChange(new BroadcastRes.OnMusicStateChange() {
                @Override
                public void onPlaying() {

                }

                @Override
                public void onPause() {

                }

                @Override
                public void onPrepare() {

                }

                @Override
                public void onResume() {

                }

                @Override
                public void onNext() {

                }

                @Override
                public void onPrev() {

                }

                @Override
                public void onGetduration(String duration, int currentposition) {
                    // Both arguments are ignored; the highlight is set from
                    // MusicService.currentduraiton instead.
                    viewHolder.item.lirikView.updateTime(MusicService.currentduraiton);
                }

                @Override
                public void onStop() {

                }
            });
        }

    }

    @Override
    public int getCount() {
        // Fixed at two pages, the details page and the lyric page.
        return 2;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Receives the page index each time a page is bound.
     */
    public interface OnSliderChanges {
        void onSlider(int position);
    }

    static class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        ItemSliderLirikBinding item;

        public SliderAdapterVH(ItemSliderLirikBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
