/*
 * Plays a queue of songs and reports its progress. It shares its state with the rest of the app
 * through public static fields, so a caller fills listsong and position before it starts the
 * service. onStartCommand plays the song at position. play resets the player and prepares
 * asynchronously. onPrepared starts playback, sends the start state, posts the notification,
 * records the song as recent and begins a one-second tick of position broadcasts. When a song
 * ends, onCompletion replays it or moves on. Control broadcasts reach togglePlay, next, prev, seek
 * and stop through a local receiver, which onDestroy unregisters before it releases the player.
 */
package com.solriria.hmsrbkr.modul;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solriria.hmsrbkr.R;
import com.solriria.hmsrbkr.model.SongModel;
import com.solriria.hmsrbkr.notifservice.CreateNotification;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays listsong from position, obeys the MUSICCONTROLL commands and reports its state as
 * MUSICSTATE broadcasts. Next and prev wrap around (random with SHUFFLE); REPEAT replays a song.
 */
public class MusicService extends Service implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    /** "STOPPED", "PLAYING" or "PAUSED". */
    public static String PLAYERSTATUS = "STOPPED";
    /**
     * Set in play before the prepare broadcast, so receivers of ACTION_PREPARE can already read
     * the new song.
     */
    public static SongModel currentSongModel;
    /** Length and position of the current song in ms. */
    public static int totalduration;
    /**
     * Written only by the tick, so it keeps its last value while paused or preparing.
     */
    public static int currentduraiton;
    public static String lirikurl;
    public static boolean SHUFFLE = false;
    public static boolean REPEAT = false;
    public static List<SongModel> listsong = new ArrayList<>();
    /**
     * Index into listsong, changed only by next and prev. play(song) leaves it alone, which is why
     * REPEAT keeps the same index.
     */
    public static int position;
    /**
     * Created in onCreate and set to null in onDestroy, so other classes that read it must allow
     * for null.
     */
    public static MediaPlayer mediaPlayer;

    /**
     * Bound to the main looper, so the tick runs on the same thread as the receiver and the
     * service callbacks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MusicUtills musicUtills = new MusicUtills();
    private BroadcastReceiver controlReceiver;

    /** Broadcasts the position once a second while playing. */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Reads the live position each second. As an example, 30000 of 120000 ms gives a
            // progress of 2500, the value DataTest expects from getProgressSeekBar.
            currentduraiton = mediaPlayer.getCurrentPosition();
            Intent intent = new Intent(Static.MUSICSTATE);
            intent.putExtra(Static.ACTIONNAME, Static.ACTION_SET_DURATION);
            intent.putExtra("current", MusicUtills.milliSecondsToTimerstatic(currentduraiton));
            intent.putExtra("progress", musicUtills.getProgressSeekBar(currentduraiton, totalduration));
            LocalBroadcastManager.getInstance(MusicService.this).sendBroadcast(intent);
            // The tick reschedules itself. Only removeCallbacks in play, togglePlay, stop and
            // onDestroy ends the chain.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        // MUSICCONTROLL and MUSICSTATE share an action, so state values arrive too and are ignored.
        controlReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getStringExtra(Static.ACTIONNAME);
                switch (action) {
                    case Static.PLAY_BUTTON:
                        togglePlay();
                        break;
                    case Static.NEXT_BUTTON:
                        next();
                        break;
                    case Static.PREV_BUTTON:
                        prev();
                        break;
                    case Static.SEEK_BUTTON:
                        // A seek intent without "seekto" falls back to 0 and restarts the song
                        // from the beginning.
                        mediaPlayer.seekTo(intent.getIntExtra("seekto", 0));
                        break;
                    case Static.TIMER_BUTTON:
                        stop();
                        break;
                    default:
                        break;
                }
            }
        };
        // Registered with the local manager only, so system-wide broadcasts never reach it.
        // onDestroy must unregister with the same instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(controlReceiver, new IntentFilter(Static.MUSICCONTROLL));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command replays listsong[position], even if a song is already playing.
        // START_NOT_STICKY means the system does not recreate the service with an empty intent
        // after it is killed.
        play(listsong.get(position));
        return START_NOT_STICKY;
    }

    /** Makes the song current, broadcasts prepare and prepares it; onPrepared starts it. */
    public void play(SongModel song) {
        // Stopped first so no position broadcasts go out for the old song while the new one
        // prepares.
        handler.removeCallbacks(tick);
        currentSongModel = song;
        lirikurl = song.getLyric();
        broadcast(Static.ACTION_PREPARE);
        // reset returns the player to its idle state, which MediaPlayer requires before
        // setDataSource can take a new source.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(song.getSongurl());
            // Returns at once, and onPrepared starts playback later. If setDataSource throws,
            // nothing starts and PLAYERSTATUS keeps its previous value.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Log.e("MusicService", "cannot play " + song.getSongurl(), e);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        // The status becomes PLAYING only here, once playback has really begun, and not in play.
        PLAYERSTATUS = "PLAYING";
        totalduration = mp.getDuration();
        broadcast(Static.ACTION_START);
        CreateNotification.createNotification(this, currentSongModel, R.drawable.ic_notif_pause);
        new RealmHelper(this).addtorecent(currentSongModel);
        // The first position broadcast comes one second after the start.
        handler.postDelayed(tick, 1000);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (REPEAT) {
            // REPEAT wins over SHUFFLE. The same song is prepared again and position is left as it
            // is.
            play(currentSongModel);
        } else {
            next();
        }
    }

    /** Pauses a playing song or resumes a paused one. */
    private void togglePlay() {
        // From STOPPED neither branch runs, so a play toggle does nothing until a song has been
        // prepared.
        if (PLAYERSTATUS.equals("PLAYING")) {
            mediaPlayer.pause();
            PLAYERSTATUS = "PAUSED";
            handler.removeCallbacks(tick);
            broadcast(Static.ACTION_PAUSE);
            CreateNotification.createNotification(this, currentSongModel, R.drawable.ic_notif_play);
        } else if (PLAYERSTATUS.equals("PAUSED")) {
            mediaPlayer.start();
            PLAYERSTATUS = "PLAYING";
            broadcast(Static.ACTION_RESUME);
            CreateNotification.createNotification(this, currentSongModel, R.drawable.ic_notif_pause);
            handler.postDelayed(tick, 1000);
        }
    }

    private void next() {
        // The modulo wraps the index: with 5 songs, position 4 becomes (4+1)%5 = 0. listsong must
        // hold at least one song.
        position = SHUFFLE ? Helper.getRandomNumber(0, listsong.size()) : (position + 1) % listsong.size();
        currentSongModel = listsong.get(position);
        broadcast(Static.ACTION_NEXT);
        play(currentSongModel);
    }

    private void prev() {
        // Adding the size before subtracting keeps the value non-negative: position 0 with 5 songs
        // gives (0+5-1)%5 = 4.
        position = SHUFFLE ? Helper.getRandomNumber(0, listsong.size()) : (position + listsong.size() - 1) % listsong.size();
        currentSongModel = listsong.get(position);
        broadcast(Static.ACTION_PREVIUOS);
        play(currentSongModel);
    }

    /** Timer: pause, broadcast stop and show the play button in the notification. */
    private void stop() {
        // The song is paused rather than stopped, so a later PLAY toggle can resume it from the
        // same spot.
        mediaPlayer.pause();
        PLAYERSTATUS = "PAUSED";
        handler.removeCallbacks(tick);
        broadcast(Static.ACTION_STOP);
        CreateNotification.createNotification(this, currentSongModel, R.drawable.ic_notif_play);
    }

    private void broadcast(String action) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(Static.MUSICSTATE).putExtra(Static.ACTIONNAME, action));
    }

    @Override
    public void onDestroy() {
        // The tick is removed before release, so it cannot call getCurrentPosition on a released
        // or null player.
        handler.removeCallbacks(tick);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(controlReceiver);
        mediaPlayer.release();
        mediaPlayer = null;
        super.onDestroy();
    }
}
