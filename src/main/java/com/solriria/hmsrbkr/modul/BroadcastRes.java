package com.solriria.hmsrbkr.modul;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Receives the MUSICSTATE broadcasts of MusicService and hands each state to an
 * OnMusicStateChange; Init joins the app-wide notification buttons to the local controls.
 */
public class BroadcastRes {

    /** One callback per Static.ACTION_* state; progress is on the 0..10000 seek bar scale. */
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
    /**
     * Kept so the detach listener unregisters the same receiver that was registered.
     */
    private BroadcastReceiver receiver;

    public void setOnMusicStateChange(OnMusicStateChange onMusicStateChange) {
        this.onMusicStateChange = onMusicStateChange;
    }

    /**
     * Registers a local MUSICSTATE receiver that calls the listener for each state.
     */
    public void MusicState(Context context) {
        // Each call makes a new receiver and replaces the field, so only the latest one can be
        // unregistered through it.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                switch (intent.getStringExtra(Static.ACTIONNAME)) {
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
                        // Missing extras arrive as a null current text and progress 0.
                        onMusicStateChange.onGetduration(intent.getStringExtra("current"), intent.getIntExtra("progress", 0));
                        break;
                    // Unknown action names are ignored.
                    default:
                        break;
                }
            }
        };
        // A local broadcast stays inside the app process.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(Static.MUSICSTATE));
    }

    /**
     * Keeps the MUSICSTATE receiver registered only while view is attached to a window, at once
     * if it already is, so a row or screen that is gone stops listening.
     */
    public void MusicState(Context context, View view) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                MusicState(context);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
            }
        });
        // The attach listener fires only on later attaches, so a view that is already attached
        // registers here.
        if (view.isAttachedToWindow()) {
            MusicState(context);
        }
    }

    /**
     * Relays the app-wide MUSICCONTROLL broadcasts (notification buttons) as local ones, so
     * MusicService gets them. Call after the splash has set Static.MUSICCONTROLL.
     */
    public static void Init(Activity activity) {
        // The application context keeps the receiver from holding the activity.
        Context app = activity.getApplicationContext();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The same intent is sent again locally, with its action and extras unchanged.
                LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
            }
        };
        // RECEIVER_NOT_EXPORTED lets only broadcasts from this app reach it. It is registered on
        // the application context and never unregistered here, so it lasts as long as the process.
        app.registerReceiver(receiver, new IntentFilter(Static.MUSICCONTROLL), Context.RECEIVER_NOT_EXPORTED);
    }
}
