package com.solriria.hmsrbkr.modul;

import android.app.NotificationManager;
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
 * Plays listsong from position with one MediaPlayer, obeys the MUSICCONTROLL commands and reports
 * its state as MUSICSTATE broadcasts (see BroadcastRes). Next and prev wrap around the ends of the
 * list (next after the last song is the first, prev before the first is the last); with SHUFFLE on
 * both pick a random song instead. The end of a song plays it again with REPEAT on, else the next.
 */
public class MusicService extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    /**
     * "STOPPED" until the first song plays, then "PLAYING" or "PAUSED"; screens read it directly.
     */
    public static String PLAYERSTATUS = "STOPPED";
    public static SongModel currentSongModel;
    /** Length and position of the current song in ms; currentduraiton is updated every tick. */
    public static int totalduration;
    public static int currentduraiton;
    /** Lyric (LRC) url of the current song. */
    public static String lirikurl;
    public static boolean SHUFFLE = false;
    public static boolean REPEAT = false;
    /** Set by Helper.Playmusic before the service is started. */
    public static List<SongModel> listsong = new ArrayList<>();
    public static int position;
    /** The player; the equalizer works on its audio session. */
    public static MediaPlayer mediaPlayer;

    /** Same id CreateNotification posts with, so close can cancel it. */
    private static final int NOTIFICATION_ID = 1;
    private static final long TICK_MS = 1000;

    /** The service created last. */
    private static MusicService running;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MusicUtills musicUtills = new MusicUtills();
    private BroadcastReceiver controlReceiver;
    /** True once the current song is prepared; pause, seek and the tick need a prepared player. */
    private boolean prepared = false;
    /** A timer or close command that came while the song was still preparing. */
    private String pendingStop;

    /**
     * Sends the position once a second while playing; it stops itself when playback stops and is
     * started again on play and resume.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!prepared || !PLAYERSTATUS.equals("PLAYING")) {
                return;
            }
            currentduraiton = mediaPlayer.getCurrentPosition();
            Intent intent = new Intent(Static.MUSICSTATE);
            intent.putExtra(Static.ACTIONNAME, Static.ACTION_SET_DURATION);
            intent.putExtra("current", MusicUtills.milliSecondsToTimerstatic(currentduraiton));
            intent.putExtra("progress", musicUtills.getProgressSeekBar(currentduraiton, totalduration));
            LocalBroadcastManager.getInstance(MusicService.this).sendBroadcast(intent);
            handler.postDelayed(this, TICK_MS);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Only one service runs at a time; one never destroyed (a test leaving it behind) stops
        // listening, and its player is released, so a command is never handled twice.
        if (running != null && running != this) {
            running.detach();
        }
        running = this;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        PLAYERSTATUS = "STOPPED";

        // After the splash MUSICCONTROLL and MUSICSTATE are the same action, so this receiver also
        // gets the state values sent below; only the control values are acted on.
        controlReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getStringExtra(Static.ACTIONNAME);
                if (action == null) {
                    return;
                }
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
                        if (prepared) {
                            mediaPlayer.seekTo(intent.getIntExtra("seekto", 0));
                        }
                        break;
                    case Static.TIMER_BUTTON:
                    case Static.CLOSE_BUTTON:
                        stop(action);
                        break;
                    default:
                        break;
                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(controlReceiver, new IntentFilter(Static.MUSICCONTROLL));
    }

    /**
     * Plays listsong[position]; every Helper.Playmusic call comes here again with the new list.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (listsong != null && position >= 0 && position < listsong.size()) {
            play(listsong.get(position));
        }
        return START_NOT_STICKY;
    }

    /**
     * Makes the song current, broadcasts prepare and prepares its url; onPrepared starts it.
     */
    public void play(SongModel song) {
        handler.removeCallbacks(tick);
        prepared = false;
        pendingStop = null;
        currentSongModel = song;
        lirikurl = song.getLyric();
        currentduraiton = 0;
        broadcast(Static.ACTION_PREPARE);
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(song.getSongurl());
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            Log.e("MusicService", "cannot play " + song.getSongurl(), e);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        mp.start();
        PLAYERSTATUS = "PLAYING";
        totalduration = mp.getDuration();
        broadcast(Static.ACTION_START);
        // A close that came while preparing must not bring the notification back.
        if (!Static.CLOSE_BUTTON.equals(pendingStop)) {
            CreateNotification.createNotification(this, currentSongModel, R.drawable.ic_notif_pause);
        }
        new RealmHelper(this).addtorecent(currentSongModel);
        startTick();
        if (pendingStop != null) {
            stop(pendingStop);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (!prepared) {
            return;
        }
        if (REPEAT) {
            play(currentSongModel);
        } else {
            next();
        }
    }

    /**
     * Logs a player error and marks it handled, so the player does not go on to onCompletion and
     * skip through the list.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e("MusicService", "player error " + what + " " + extra);
        prepared = false;
        handler.removeCallbacks(tick);
        return true;
    }

    /**
     * Pauses a playing song or resumes a paused one; ignored while nothing is prepared.
     */
    private void togglePlay() {
        if (!prepared) {
            return;
        }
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
            startTick();
        }
    }

    /**
     * Broadcasts next and plays the following song, the first after the last (random with SHUFFLE).
     */
    private void next() {
        if (listsong == null || listsong.isEmpty()) {
            return;
        }
        if (SHUFFLE) {
            position = Helper.getRandomNumber(0, listsong.size());
        } else {
            position = position + 1 >= listsong.size() ? 0 : position + 1;
        }
        currentSongModel = listsong.get(position);
        broadcast(Static.ACTION_NEXT);
        play(listsong.get(position));
    }

    /**
     * Broadcasts prev and plays the song before, the last before the first (random with SHUFFLE).
     */
    private void prev() {
        if (listsong == null || listsong.isEmpty()) {
            return;
        }
        if (SHUFFLE) {
            position = Helper.getRandomNumber(0, listsong.size());
        } else {
            position = position - 1 < 0 ? listsong.size() - 1 : position - 1;
        }
        currentSongModel = listsong.get(position);
        broadcast(Static.ACTION_PREVIUOS);
        play(listsong.get(position));
    }

    /**
     * Timer and close: pause, "PAUSED" and broadcast stop; close also removes the notification.
     * While the song is still preparing the command waits for onPrepared.
     */
    private void stop(String action) {
        if (!prepared) {
            if (currentSongModel != null) {
                pendingStop = action;
            }
            return;
        }
        pendingStop = null;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        PLAYERSTATUS = "PAUSED";
        handler.removeCallbacks(tick);
        broadcast(Static.ACTION_STOP);
        if (action.equals(Static.CLOSE_BUTTON)) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancel(NOTIFICATION_ID);
            }
        }
    }

    private void startTick() {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
    }

    private void broadcast(String action) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(Static.MUSICSTATE).putExtra(Static.ACTIONNAME, action));
    }

    /**
     * Stops the tick and the control receiver of this service.
     */
    private void detach() {
        handler.removeCallbacks(tick);
        if (controlReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(controlReceiver);
            controlReceiver = null;
        }
        prepared = false;
    }

    @Override
    public void onDestroy() {
        detach();
        if (running == this) {
            running = null;
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            PLAYERSTATUS = "STOPPED";
        }
        super.onDestroy();
    }
}
