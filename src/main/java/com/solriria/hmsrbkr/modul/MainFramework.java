/*
 * Static helpers that wire up the main screen's UI. The bottom navigation maps menu items to
 * fragments through Route, and the back button either pops the fragment back stack or shows the
 * exit dialog. The mini player sends user actions outward, as local broadcasts or
 * Helper.musicControl calls. Playback state comes back through BroadcastRes callbacks, which read
 * the shared static MusicService.currentSongModel and MusicService.totalduration.
 */
package com.solriria.hmsrbkr.modul;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solriria.hmsrbkr.R;
import com.solriria.hmsrbkr.notifservice.CreateNotification;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public class MainFramework {

    /**
     * Three-tab variant: home and search are routed without a tag, and playlist with the
     * "playlist" tag. Any other item id returns false, so the view does not show it as selected.
     */
    public static void setBottomnav(BottomNavigationView bottomnav, FragmentManager fm, Fragment hfrg, Fragment sfrg, Fragment plfrg) {
        bottomnav.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                        switch (item.getItemId()) {

                            case R.id.home_menu:

                                Route.gotofragmentbotnav(fm, hfrg);
                                return true;

                            case R.id.search_menu:
                                Route.gotofragmentbotnav(fm, sfrg);
                                return true;

                            case R.id.playlist:
                                Route.gotofragmentbotnav(fm, plfrg, "playlist");
                                return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Same as the three-tab variant plus an info tab routed with the "info" tag; use this one when
     * the menu contains R.id.info.
     */
    public static void setBottomnav(BottomNavigationView bottomnav, FragmentManager fm, Fragment hfrg, Fragment sfrg, Fragment plfrg, Fragment infoFrg) {
        bottomnav.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                        switch (item.getItemId()) {

                            case R.id.home_menu:

                                Route.gotofragmentbotnav(fm, hfrg);
                                return true;

                            case R.id.search_menu:
                                Route.gotofragmentbotnav(fm, sfrg);
                                return true;

                            case R.id.playlist:
                                Route.gotofragmentbotnav(fm, plfrg, "playlist");
                                return true;

                            case R.id.info:
                                Route.gotofragmentbotnav(fm, infoFrg, "info");
                                return true;
                        }
                        return false;
                    }
                });
    }

    public static void setOnbackpress(FragmentManager fm, Context context, Activity activity) {

        // Pops only while more than one entry remains, so the last entry is never popped; a count
        // of 1 or 0 shows the exit dialog instead.
        if (fm.getBackStackEntryCount() > 1) {

            fm.popBackStack();
        } else {
            Dialog.showExitDialog(context, activity);
        }
    }

    /**
     * Binds the mini player's seek bar, buttons and labels to playback events from BroadcastRes,
     * and also creates the notification channel. The whole view stays hidden until the first
     * onPrepare.
     */
    public static void setMiniPlayer(View view,IndicatorSeekBar seekBar,Context context, ImageButton midbutton
            , ImageButton nextbutton, ImageButton previousbutton
            , TextView minititle, TextView miniartist, ImageView minicover, ProgressBar miniprogress) {

        view.setVisibility(View.GONE);
        seekBar.setProgress(0f);
        // The bar runs from 0 to MusicUtills.MAX_PROGRESS, so its progress is read as a fraction
        // of the track.
        seekBar.setMax(MusicUtills.MAX_PROGRESS);
        seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Only user drags are turned into seeks; progress changes with fromUser false are
                // not sent back as seek requests.
                if (seekParams.fromUser) {

                    seekBar.setProgress(seekParams.progress);
                    // The double cast avoids integer division, which would give 0. For example,
                    // with a max of 100, progress 25 and a totalduration of 200000, the fraction
                    // is 0.25 and the seek target is 50000.
                    double fraction = seekParams.progress / (double) MusicUtills.MAX_PROGRESS;
                    int outPutSeekto = (int) (MusicService.totalduration * fraction);

                 // The seek target travels to the player as a local broadcast on MUSICCONTROLL
                 // with the SEEK_BUTTON action and a "seekto" extra.
                 Intent intent = new Intent(Static.MUSICCONTROLL);
                 intent.putExtra(Static.ACTIONNAME, Static.SEEK_BUTTON);
                 intent.putExtra("seekto", outPutSeekto);
                 LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBa) {
            }
        });

        BroadcastRes intentReceiver = new BroadcastRes();
        // MusicState registers the receiver against this context; the listener set next receives
        // its state callbacks.
        intentReceiver.MusicState(context);
        intentReceiver.setOnMusicStateChange(new BroadcastRes.OnMusicStateChange() {
            @Override
            public void onPlaying() {
                // Shows the pause icon and swaps the loading spinner back for the play/pause
                // button, undoing what onPrepare set up.
                midbutton.setImageResource(R.drawable.btn_pause_miniplayer);
                minititle.setText(MusicService.currentSongModel.getTitle());
                miniartist.setText(MusicService.currentSongModel.getArtist());
                miniprogress.setVisibility(View.INVISIBLE);
                midbutton.setVisibility(View.VISIBLE);
                Helper.displayImage(context, minicover, MusicService.currentSongModel.getImageurl());
            }

            @Override
            public void onNext() {
                // Next and previous refresh only the icon, text and cover, leaving the spinner and
                // button visibility as they were.
                midbutton.setImageResource(R.drawable.btn_pause_miniplayer);
                minititle.setText(MusicService.currentSongModel.getTitle());
                miniartist.setText(MusicService.currentSongModel.getArtist());
                Helper.displayImage(context, minicover, MusicService.currentSongModel.getImageurl());
            }

            @Override
            public void onPrev() {
                midbutton.setImageResource(R.drawable.btn_pause_miniplayer);
                minititle.setText(MusicService.currentSongModel.getTitle());
                miniartist.setText(MusicService.currentSongModel.getArtist());
                Helper.displayImage(context, minicover, MusicService.currentSongModel.getImageurl());
            }

            @Override
            public void onPrepare() {
                // Reveals the mini player and shows the spinner in place of the play/pause button
                // until onPlaying runs.
                Helper.displayImageBlur(context, view.findViewById(R.id.coverbluar), MusicService.currentSongModel.getImageurl(), 160);
                view.setVisibility(View.VISIBLE);
                miniprogress.setVisibility(View.VISIBLE);
                midbutton.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPause() {
                // Pause and stop both show the play icon.
                midbutton.setImageResource(R.drawable.btn_play_miniplayer);

            }

            @Override
            public void onStop() {
                midbutton.setImageResource(R.drawable.btn_play_miniplayer);
            }

            @Override
            public void onResume() {
                midbutton.setImageResource(R.drawable.btn_pause_miniplayer);
            }

            @Override
            public void onGetduration(String current, int progress) {
                // Only the progress value is used here; the current-time string is ignored.
                seekBar.setProgress(progress);
            }
        });
        midbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The middle button sends the same PLAY_BUTTON action whether it shows the play or
                // the pause icon.
                Helper.musicControl(context, Static.PLAY_BUTTON);
            }
        });
        nextbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.musicControl(context, Static.NEXT_BUTTON);
            }
        });
        previousbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.musicControl(context, Static.PREV_BUTTON);
            }
        });

        // Notification channels exist only from API 26 (O). The channel uses
        // CreateNotification.CHANNEL_ID and low importance, so its notifications make no sound.
        // Creating a channel with an existing id does not add a duplicate, so repeat calls are
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "Music App";
            NotificationChannel notificationChannel = new NotificationChannel(CreateNotification.CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_LOW);

            NotificationManager manager = context.getSystemService(NotificationManager.class);
            // getSystemService may return null, in which case no channel is created.
            if (manager != null) {
                manager.createNotificationChannel(notificationChannel);

            }}
        }
}
