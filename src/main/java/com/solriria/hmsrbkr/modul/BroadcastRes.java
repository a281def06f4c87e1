package com.solriria.hmsrbkr.modul;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Receives the MUSICSTATE broadcasts of MusicService and hands each state to an
 * OnMusicStateChange; Init joins the app-wide notification buttons to the local controls.
 */
public class BroadcastRes {

    /**
     * One callback per Static.ACTION_* state; onGetduration gets the position as text and on the
     * 0..10000 seek bar scale.
     */
    public interface OnMusicStateChange {
        void onPlaying();

        void onPause();

        void onPrepare();

        void onResume();

        void onNext();

        void onPrev();

        void onGetduration(String current, int progress);

        void onStop();
    }

    private OnMusicStateChange onMusicStateChange;
    private BroadcastReceiver stateReceiver;

    /** The app-wide control receiver of Init and the context it is registered on. */
    private static BroadcastReceiver controlReceiver;
    private static Context controlContext;

    public void setOnMusicStateChange(OnMusicStateChange onMusicStateChange) {
        this.onMusicStateChange = onMusicStateChange;
    }

    /**
     * Registers a local receiver for MUSICSTATE. Values that are not states (the controls share
     * the action after the splash) and states arriving before a listener is set are ignored.
     */
    public void MusicState(Context context) {
        stateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                String action = intent.getStringExtra(Static.ACTIONNAME);
                if (action == null || onMusicStateChange == null) {
                    return;
                }
                switch (action) {
                    case Static.ACTION_START:
                        onMusicStateChange.onPlaying();
                        break;
                    case Static.ACTION_PAUSE:
                        onMusicStateChange.onPause();
                        break;
                    case Static.ACTION_RESUME:
                        onMusicStateChange.onResume();
                        break;
                    case Static.ACTION_NEXT:
                        onMusicStateChange.onNext();
                        break;
                    case Static.ACTION_PREVIUOS:
                        onMusicStateChange.onPrev();
                        break;
                    case Static.ACTION_STOP:
                        onMusicStateChange.onStop();
                        break;
                    case Static.ACTION_PREPARE:
                        onMusicStateChange.onPrepare();
                        break;
                    case Static.ACTION_SET_DURATION:
                        onMusicStateChange.onGetduration(intent.getStringExtra("current"), intent.getIntExtra("progress", 0));
                        break;
                    default:
                        break;
                }
            }
        };
        LocalBroadcastManager.getInstance(context).registerReceiver(stateReceiver, new IntentFilter(Static.MUSICSTATE));
    }

    /**
     * Registers, once per application, a receiver for the app-wide MUSICCONTROLL broadcasts that
     * NotificationActionService sends, and relays each control value as a local broadcast so
     * MusicService gets it. State values are not relayed. Call after the splash has set
     * Static.MUSICCONTROLL; a second call replaces the first receiver.
     */
    public static void Init(Activity activity) {
        Context app = activity.getApplicationContext();
        if (controlReceiver != null && controlContext == app) {
            app.unregisterReceiver(controlReceiver);
        }
        controlReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getStringExtra(Static.ACTIONNAME);
                if (action == null) {
                    return;
                }
                switch (action) {
                    case Static.PLAY_BUTTON:
                    case Static.NEXT_BUTTON:
                    case Static.PREV_BUTTON:
                    case Static.CLOSE_BUTTON:
                    case Static.TIMER_BUTTON:
                        PlayerControl.MusicControl(app, action);
                        break;
                    case Static.SEEK_BUTTON:
                        Intent seek = new Intent(Static.MUSICCONTROLL);
                        seek.putExtra(Static.ACTIONNAME, action);
                        seek.putExtra("seekto", intent.getIntExtra("seekto", 0));
                        LocalBroadcastManager.getInstance(app).sendBroadcast(seek);
                        break;
                    default:
                        break;
                }
            }
        };
        controlContext = app;
        IntentFilter filter = new IntentFilter(Static.MUSICCONTROLL);
        if (Build.VERSION.SDK_INT >= 33) {
            app.registerReceiver(controlReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            app.registerReceiver(controlReceiver, filter);
        }
    }
}
