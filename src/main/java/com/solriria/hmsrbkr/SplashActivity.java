/*
 * Loads four catalogue lists (all songs, top chart, albums and playlists) into shared Static lists
 * while a spinner is shown. Each loader fires its own VolleyHelper request and, on success,
 * replaces the matching Static list. A timer then polls those lists on the UI thread. Once all
 * four are non-empty, it dismisses the spinner and shows an interstitial ad; when the ad finishes,
 * it starts MainActivity and closes the splash. If any list stays empty, the polling and the
 * spinner keep going.
 */
package com.solriria.hmsrbkr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.solriria.hmsrbkr.databinding.ActivitySplashBinding;
import com.solriria.hmsrbkr.model.AlbumModel;
import com.solriria.hmsrbkr.model.SPlaylistModel;
import com.solriria.hmsrbkr.model.SongModel;
import com.solriria.hmsrbkr.modul.Ads;
import com.solriria.hmsrbkr.modul.Config;
import com.solriria.hmsrbkr.modul.Static;
import com.solriria.hmsrbkr.modul.VolleyHelper;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends AppCompatActivity {
    Context context;
    ActivitySplashBinding binding;
    KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.fulltransparent));

        // Both shared Static keys are set to the package name before any loading starts.
        Static.MUSICSTATE = context.getPackageName();
        Static.MUSICCONTROLL = context.getPackageName();

        StartApp();
    }

    void StartApp(){
        // The HUD is kept in a field so the polling tick can dismiss this same spinner later.
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        hud.show();
        getlistalbum();
        getlistallsong();
        getlisttopchart();
        getplaylist();

        // The timer is assigned before scheduling so both the tick and onDestroy cancel the same
        // timer.
        listsReadyTimer = new Timer();
        TimerTask listsReadyTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each tick logs the four sizes, which shows which request has not yet
                        // filled its list.
                        Log.e("listnewmusic", String.valueOf(Static.listallsong.size()));
                        Log.e("listtopchart", String.valueOf(Static.listtopchart.size()));
                        Log.e("listalbum", String.valueOf(Static.listalbum.size()));
                        Log.e("listallsplaylist", String.valueOf(Static.listallsplaylist.size()));
                        // All four lists must be non-empty, so an empty response from any endpoint
                        // keeps the splash waiting. For example, with ticks at 500 ms and then
                        // every 1500 ms, lists filled by 1.2 s are first seen at the 2000 ms tick.
                        if (Static.listallsong.size() != 0) {
                            if (Static.listtopchart.size() != 0) {
                                if (Static.listalbum.size() != 0) {
                                    if (Static.listallsplaylist.size() != 0) {
                                        hud.dismiss();
                                        Ads ads = new Ads(SplashActivity.this);
                                        ads.setCustomObjectListener(new Ads.MyCustomObjectListener() {
                                            @Override
                                            public void onAdsfinish() {
                                                Intent intent = new Intent(context,MainActivity.class);
                                                startActivity(intent);
                                                finish();
                                            }
                                        });
                                        ads.showinteradmob();
                                        // Cancelling stops further ticks, so the ad and the
                                        // navigation run only once; MainActivity is started from
                                        // the ad callback, not from here.
                                        listsReadyTimer.cancel();
                                    }
                                }
                            }
                        }

                    }

                });
            }
        };
        // The first check runs after 500 ms, then every 1500 ms at a fixed rate on the timer's
        // background thread; runOnUiThread moves each check to the main thread.
        listsReadyTimer.scheduleAtFixedRate(listsReadyTask, 500, 1500);

    }
    void getlistallsong() {
        VolleyHelper volleyHelper = new VolleyHelper();
        // The request is issued before the listener is set. The success handler clears and refills
        // Static.listallsong, so a repeated response replaces the list rather than appending to
        // it.
        volleyHelper.getsong(context,Config.ALLSONG);
        volleyHelper.setMySonglistener(new VolleyHelper.MySonglistener() {
            @Override
            public void onsuccess(List<SongModel> list) {
                Log.e("onsuccess", "onsuccess: " + list.size());
                Static.listallsong.clear();
                Static.listallsong.addAll(list);
            }
        });
    }
    void getlisttopchart() {
        VolleyHelper volleyHelper = new VolleyHelper();
        volleyHelper.getsong(context,Config.TOPCHART);
        volleyHelper.setMySonglistener(new VolleyHelper.MySonglistener() {
            @Override
            public void onsuccess(List<SongModel> list) {
                Static.listtopchart.clear();
                Static.listtopchart.addAll(list);
            }
        });
    }
    void getlistalbum() {
        VolleyHelper volleyHelper = new VolleyHelper();
        volleyHelper.getAlbum(context,Config.ALLALBUMWITHLISTS);
        volleyHelper.setMyAlbumlistener(new VolleyHelper.MyAlbumlistener() {
            @Override
            public void onsuccess(List<AlbumModel> list) {
                Static.listalbum.clear();
                Static.listalbum.addAll(list);
            }
        });
    }
    void getplaylist() {
        VolleyHelper volleyHelper = new VolleyHelper();
        // Passes the activity itself as the context, the same object held in the context field.
        volleyHelper.getAllPlaylist(this,Config.ALLPLAYLISTWITHSONGS);
        volleyHelper.setMyPlaylistlistener(new VolleyHelper.MyPlaylistlistener() {
            @Override
            public void onsuccess(List<SPlaylistModel> list) {
                Static.listallsplaylist.clear();
                Static.listallsplaylist.addAll(list);
            }
        });
    }

    Timer listsReadyTimer;

    /** A splash that is left stops polling, so no tick reaches it once it is gone. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        listsReadyTimer.cancel();
    }

}
