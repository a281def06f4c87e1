/*
 * Robolectric tests that start playback the way the app's screens do, drive it through the mini
 * player, the player screen, the notification, the sleep timer and the equalizer dialog, and check
 * the outcome. Each test launches MainActivity after AppHost.reset(), waits on the main looper
 * with AppHost.idleUntil or settle, and then asserts on MusicService's static fields such as
 * PLAYERSTATUS, currentSongModel, REPEAT and SHUFFLE. Those fields are static and shared with the
 * app, so a test sees whatever the app last wrote to them. The nested DeviceEqualizer shadow gives
 * the equalizer the level range and band answers that the equalizer dialog reads.
 */
package com.solriria.hmsrbkr;

import static com.solriria.hmsrbkr.AppHost.click;
import static com.solriria.hmsrbkr.AppHost.row;
import static com.solriria.hmsrbkr.AppHost.screen;
import static com.solriria.hmsrbkr.AppHost.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lauzy.freedom.library.LrcView;
import com.solriria.hmsrbkr.model.SongModel;
import com.solriria.hmsrbkr.modul.Dialog;
import com.solriria.hmsrbkr.modul.Helper;
import com.solriria.hmsrbkr.modul.MusicService;
import com.solriria.hmsrbkr.modul.MusicUtills;
import com.solriria.hmsrbkr.modul.RealmHelper;
import com.solriria.hmsrbkr.modul.Static;
import com.solriria.hmsrbkr.view.PlayerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEqualizer;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/** Playback from a tapped song, its controls, player screen, notification, timer and equalizer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlaybackTest {
    MainActivity main;
    /**
     * A new list over the same song objects, so it needs at least three top-chart entries. Tests
     * compare MusicService.currentSongModel to its elements with ==, which only works because the
     * elements are the objects handed to Helper.Playmusic.
     */
    List<SongModel> songs;

    @Before
    public void start() throws Exception {
        AppHost.reset();
        main = AppHost.launch();
        songs = new ArrayList<>(Static.listtopchart.subList(0, 3));
    }

    /** Plays the list from a position as the screens do, and waits until it plays. */
    void play(int position) throws Exception {
        // Waits for both the PLAYING status and the exact song object at that position, so a stale
        // status from the previous song cannot end the wait early.
        Helper.Playmusic(main, position, songs);
        AppHost.idleUntil(() -> MusicService.PLAYERSTATUS.equals("PLAYING")
                && MusicService.currentSongModel == songs.get(position), 10_000);
    }

    void control(String action) throws Exception {
        // The settle lets the work posted by the control action run before the caller asserts.
        Helper.musicControl(main, action);
        settle(50);
    }

    String mini(int id) {
        // The id must name a TextView inside the mini player, or the cast fails.
        return ((TextView) main.findViewById(R.id.miniplayer).findViewById(id)).getText().toString();
    }

    @Test
    public void tappedSongPlaysShowsTheMiniPlayerAndGoesIntoRecent() throws Exception {
        click(main.findViewById(R.id.topchartbutton));
        click(row((RecyclerView) screen(main).getView().findViewById(R.id.rvsuggest), 1));
        AppHost.idleUntil(() -> MusicService.PLAYERSTATUS.equals("PLAYING"), 10_000);
        // Row 1 of the suggestion list is expected to be the song at index 1 of
        // Static.listallsong.
        assertEquals(Static.listallsong.get(1).getTitle(), MusicService.currentSongModel.getTitle());
        assertEquals(AppHost.SONG_MS, MusicService.totalduration);
        assertEquals(View.VISIBLE, main.findViewById(R.id.miniplayer).getVisibility());
        assertEquals(MusicService.currentSongModel.getTitle(), mini(R.id.title));
        // The recent list puts the newest entry first, so get(0) is the song that just started.
        assertEquals(MusicService.currentSongModel.getTitle(), new RealmHelper(main).getAllSongsrecent().get(0).getTitle());
        // After about 2.1 seconds of settling, the position counter must have moved by at least a
        // second.
        settle(2100);
        assertTrue(MusicService.currentduraiton >= 1000);
    }

    @Test
    public void playButtonPausesAndResumes() throws Exception {
        play(0);
        // Pausing goes through the mini player's button, while resuming goes through
        // Helper.musicControl. Both the status string and mediaPlayer.isPlaying are checked, so
        // they have to agree.
        click(main.findViewById(R.id.miniplayer).findViewById(R.id.play));
        assertEquals("PAUSED", MusicService.PLAYERSTATUS);
        assertFalse(MusicService.mediaPlayer.isPlaying());
        control(Static.PLAY_BUTTON);
        assertEquals("PLAYING", MusicService.PLAYERSTATUS);
        assertTrue(MusicService.mediaPlayer.isPlaying());
    }

    @Test
    public void nextAndPrevWrapAroundTheEndsOfTheList() throws Exception {
        // Starting on the last of three songs, NEXT has to wrap to index 0 and PREV from 0 back to
        // index 2.
        play(2);
        control(Static.NEXT_BUTTON);
        AppHost.idleUntil(() -> MusicService.currentSongModel == songs.get(0), 5_000);
        control(Static.PREV_BUTTON);
        AppHost.idleUntil(() -> MusicService.currentSongModel == songs.get(2), 5_000);
        assertEquals(songs.get(2).getTitle(), mini(R.id.title));
    }

    @Test
    public void completionRepeatsOrMovesOnAndShufflePicksFromTheList() throws Exception {
        play(0);
        MusicService.REPEAT = true;
        // Lets playback run for a twentieth of the song, so completion fires from a position past
        // zero.
        settle(AppHost.SONG_MS / 20);
        // With REPEAT on, a completion must restart the same song. With REPEAT off, it moves from
        // index 0 to 1. With SHUFFLE on, it picks a song from the list, and MusicService.position
        // must index that song.
        shadowOf(MusicService.mediaPlayer).invokeCompletionListener();
        AppHost.idleUntil(() -> MusicService.PLAYERSTATUS.equals("PLAYING"), 5_000);
        assertEquals(songs.get(0), MusicService.currentSongModel);
        MusicService.REPEAT = false;
        shadowOf(MusicService.mediaPlayer).invokeCompletionListener();
        AppHost.idleUntil(() -> MusicService.currentSongModel == songs.get(1), 5_000);
        MusicService.SHUFFLE = true;
        shadowOf(MusicService.mediaPlayer).invokeCompletionListener();
        AppHost.idleUntil(() -> MusicService.PLAYERSTATUS.equals("PLAYING"), 5_000);
        assertTrue(songs.contains(MusicService.currentSongModel));
        assertEquals(songs.get(MusicService.position), MusicService.currentSongModel);
    }

    @Test
    public void playerScreenShowsTheSongReplayedFromRecentSeeksAndFollowsTheLyrics() throws Exception {
        play(0);
        // The recent row yields a song object that is not songs.get(0) by identity, so the wait
        // uses != to detect the switch. Its title still matches, as the check on the player screen
        // shows.
        click(row((RecyclerView) screen(main).getView().findViewById(R.id.rvrecent), 0));
        AppHost.idleUntil(() -> MusicService.currentSongModel != songs.get(0) && MusicService.mediaPlayer.isPlaying(), 10_000);
        click(main.findViewById(R.id.miniplayer));
        PlayerFragment player = (PlayerFragment) main.getSupportFragmentManager().findFragmentById(R.id.frameplayer);
        View screen = player.getView();
        assertEquals(songs.get(0).getTitle(), ((TextView) screen.findViewById(R.id.title)).getText().toString());

        SeekBar seek = screen.findViewById(R.id.seekbar);
        long now = android.os.SystemClock.uptimeMillis();
        // The middle of the seek track, with padding left out of the track. For example, a width
        // of 500 with padding of 20 on each side gives 20 + 460 / 2 = 250. Tapping there should
        // seek to about SONG_MS / 2, within 2000.
        float x = seek.getPaddingLeft() + (seek.getWidth() - seek.getPaddingLeft() - seek.getPaddingRight()) / 2f;
        seek.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, seek.getHeight() / 2f, 0));
        seek.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, seek.getHeight() / 2f, 0));
        settle(50);
        assertEquals(AppHost.SONG_MS / 2, MusicService.mediaPlayer.getCurrentPosition(), 2000);
        // Waits past a second before comparing the current-time label with currentduraiton
        // formatted by MusicUtills.
        settle(1100);
        assertEquals(MusicUtills.milliSecondsToTimerstatic(MusicService.currentduraiton),
                ((TextView) screen.findViewById(R.id.currentdura)).getText().toString());

        LrcView lyric = shown(screen, LrcView.class);
        assertNotNull(lyric);
        // Gives the lyric view fixed 600x800 bounds so that the taps at (300, 400) land on its
        // centre.
        lyric.layout(0, 0, 600, 800);
        // The tap is resent on every poll until the position drops below the half mark. The test
        // then also requires the position to stay above zero.
        AppHost.idleUntil(() -> {
            lyric.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 400, 0));
            lyric.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 300, 400, 0));
            return MusicService.mediaPlayer.getCurrentPosition() < AppHost.SONG_MS / 2;
        }, 5_000);
        assertTrue(MusicService.mediaPlayer.getCurrentPosition() > 0);
        assertTrue(MusicService.mediaPlayer.getCurrentPosition() < AppHost.SONG_MS / 2);

        click(screen.findViewById(R.id.shuffle));
        assertTrue(MusicService.SHUFFLE);
        click(screen.findViewById(R.id.minimize));
        // Minimizing must remove the fragment from frameplayer entirely, not just hide it.
        assertEquals(null, main.getSupportFragmentManager().findFragmentById(R.id.frameplayer));
    }

    @Test
    public void playerOpensForASongWhoseCoverIsMissing() throws Exception {
        // The copied list shares its elements, so this also changes the cover URL of the matching
        // entry in Static.listtopchart.
        songs.get(0).setImageurl(songs.get(0).getImageurl() + "-missing");
        play(0);
        click(main.findViewById(R.id.miniplayer));
        settle(200);
        assertEquals(songs.get(0).getTitle(), ((TextView) main.findViewById(R.id.frameplayer).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void rowsAndThePlayerStopListeningToThePlayerOnceGone() throws Exception {
        play(0);
        click(main.findViewById(R.id.topchartbutton));
        click(screen(main).getView().findViewById(R.id.topdailybutton));
        // Waits until the daily chart holds 25 rows before any row is bound.
        AppHost.idleUntil(() -> ((RecyclerView) screen(main).getView().findViewById(R.id.rv)).getAdapter().getItemCount() == 25, 10_000);
        row((RecyclerView) screen(main).getView().findViewById(R.id.rv), 0);
        // Counted after row 0 is bound once. Re-binding that row after each PREPARE broadcast must
        // then leave the number of registered receivers unchanged.
        int listening = receivers();
        for (int i = 0; i < 3; i++) {
            LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent(Static.MUSICSTATE).putExtra(Static.ACTIONNAME, Static.ACTION_PREPARE));
            settle(50);
            row((RecyclerView) screen(main).getView().findViewById(R.id.rv), 0);
        }
        assertEquals(listening, receivers());
        click(main.findViewById(R.id.miniplayer));
        click(main.findViewById(R.id.frameplayer).findViewById(R.id.minimize));
        // Opening and minimizing the player screen must also leave the count where it was.
        assertEquals(listening, receivers());
    }

    /** How many receivers listen to the player's state broadcasts. */
    int receivers() throws Exception {
        // Reads LocalBroadcastManager's private action-to-receivers map through reflection. The
        // get(Static.MUSICSTATE) lookup throws NullPointerException if no receiver is registered
        // for that action.
        Field actions = LocalBroadcastManager.class.getDeclaredField("mActions");
        actions.setAccessible(true);
        return ((Map<?, List<?>>) actions.get(LocalBroadcastManager.getInstance(main))).get(Static.MUSICSTATE).size();
    }

    /** The first view of the type in the tree that is shown. */
    static <T extends View> T shown(View view, Class<T> type) {
        // Searches depth first in child order and returns the first match that isShown, meaning it
        // and all its ancestors are visible and attached. It returns null when nothing matches.
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = shown(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void notificationButtonsReachTheService() throws Exception {
        play(0);
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification has to be posted, with three actions. Action 1 pauses and
        // action 2 moves to the next song.
        AppHost.idleUntil(() -> shadowOf(manager).getAllNotifications().size() == 1, 10_000);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(3, notification.actions.length);
        notification.actions[1].actionIntent.send();
        settle(50);
        assertEquals("PAUSED", MusicService.PLAYERSTATUS);
        // Pausing posts a new Notification object, and it must carry the same media session token
        // as the first one.
        AppHost.idleUntil(() -> shadowOf(manager).getAllNotifications().get(0) != notification, 10_000);
        assertEquals(notification.extras.getParcelable(Notification.EXTRA_MEDIA_SESSION),
                shadowOf(manager).getAllNotifications().get(0).extras.getParcelable(Notification.EXTRA_MEDIA_SESSION));
        notification.actions[2].actionIntent.send();
        AppHost.idleUntil(() -> MusicService.currentSongModel == songs.get(1), 5_000);
    }

    @Test
    public void sleepTimerStopsPlaybackAfterTheChosenTime() throws Exception {
        play(0);
        Dialog.settimerdialog(main, main.getSupportFragmentManager());
        settle(50);
        android.app.AlertDialog timer = (android.app.AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Item 0 of the timer list has to stop playback within one minute of idling the main
        // looper, but not immediately.
        shadowOf(timer).clickOnItem(0);
        settle(50);
        assertEquals("PLAYING", MusicService.PLAYERSTATUS);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1));
        settle(50);
        assertEquals("PAUSED", MusicService.PLAYERSTATUS);
        assertFalse(MusicService.mediaPlayer.isPlaying());
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // After the timer fires, the middle notification action must show the play icon.
        assertEquals(R.drawable.ic_notif_play, shadowOf(manager).getAllNotifications().get(0).actions[1].getIcon().getResId());
    }

    @Test
    @Config(shadows = DeviceEqualizer.class)
    public void equalizerSliderSetsTheBandLevel() throws Exception {
        play(0);
        Dialog.showEqialog(main.getSupportFragmentManager(), main);
        settle(50);
        SeekBar band = shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), SeekBar.class);
        // The range of -1500..1500 from DeviceEqualizer spans 3000, so that becomes the slider's
        // maximum.
        assertEquals(3000, band.getMax());
        band.setProgress(2500);
        // The slider value is offset by the range minimum: 2500 + (-1500) = 1000 for band 0.
        assertEquals(1000, Dialog.equalizer.getBandLevel((short) 0));
    }

    /** The device's equalizer: a level range of -15..15 dB, bands at 0 and their centre frequencies. */
    @Implements(Equalizer.class)
    public static class DeviceEqualizer extends ShadowEqualizer {
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
            // ByteBuffer.equals compares the remaining bytes, so each request is matched by its
            // encoded parameter id and, for bands, the band index that follows it.
            if (parameter.equals(ByteBuffer.wrap(AudioEffect.intToByteArray(Equalizer.PARAM_LEVEL_RANGE)))) {
                return Optional.of(ByteBuffer.wrap(AudioEffect.concatArrays(
                        AudioEffect.shortToByteArray((short) -1500), AudioEffect.shortToByteArray((short) 1500))));
            }
            // Only band indices 0 to 4 are answered here. Every band level is 0, and the centre
            // frequencies double from 60_000: 60_000, 120_000, 240_000 and so on up to 960_000.
            for (int band = 0; band < 5; band++) {
                byte[] index = AudioEffect.intToByteArray(band);
                if (parameter.equals(ByteBuffer.wrap(AudioEffect.concatArrays(AudioEffect.intToByteArray(Equalizer.PARAM_BAND_LEVEL), index)))) {
                    return Optional.of(ByteBuffer.wrap(AudioEffect.shortToByteArray((short) 0)));
                }
                if (parameter.equals(ByteBuffer.wrap(AudioEffect.concatArrays(AudioEffect.intToByteArray(Equalizer.PARAM_CENTER_FREQ), index)))) {
                    return Optional.of(ByteBuffer.wrap(AudioEffect.intToByteArray(60_000 << band)));
                }
            }
            // Any parameter not matched above falls back to ShadowEqualizer's default.
            return super.getDefaultParameter(parameter);
        }
    }
}
