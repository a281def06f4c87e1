package com.solriria.hmsrbkr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.recyclerview.widget.RecyclerView;

import com.solriria.hmsrbkr.modul.MusicService;
import com.solriria.hmsrbkr.modul.Static;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Does the host's part for the start and the tests: the song-server stand-in on this machine, the
 * media info a device would give MediaPlayer, the services startService asks for, and the launch
 * from SplashActivity to MainActivity.
 */
public final class AppHost {
    /** Length every song reports to the shadow MediaPlayer. */
    public static final int SONG_MS = 200_000;

    /**
     * One instance for all startService calls, as the system creates a service once and delivers
     * later starts to it. Reset clears it.
     */
    private static ServiceController<MusicService> service;

    private AppHost() {
    }

    /** Starts the song server once per JVM and points Config.BASEURL at it. */
    public static void serve() throws Exception {
        // The "baseurl" property marks the server as running, so later calls in the same JVM reuse
        // it.
        if (System.getProperty("baseurl") == null) {
            Class<?> server = Class.forName("SongServer");
            // Port 0 lets the OS choose a free port. baseUrl is looked up with the superclass of
            // the returned server's type as its parameter type.
            Object http = server.getMethod("start", int.class).invoke(null, 0);
            System.setProperty("baseurl", (String) server.getMethod("baseUrl", http.getClass().getSuperclass()).invoke(null, http));
        }
        // Every data source reports SONG_MS length and no preparation delay, so prepareAsync
        // reaches onPrepared on the next looper pass.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(SONG_MS, 0));
    }

    /** Clears what one test leaves in the app's static state for the next. */
    public static void reset() throws Exception {
        // LocalBroadcastManager keeps a static instance holding the previous application and its
        // receivers. Clearing it makes getInstance build a fresh one.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        service = null;
        MusicService.PLAYERSTATUS = "STOPPED";
        MusicService.SHUFFLE = false;
        MusicService.REPEAT = false;
    }

    /** Runs the main looper, its clock moving with real time for the network and timers, until done. */
    public static void idleUntil(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // Advances the looper clock 20 ms per pass, so postDelayed work such as the 1000 ms
            // tick runs. The sleep gives network threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Services started during this pass are created before the condition is checked.
            startServices();
            if (done.getAsBoolean()) {
                return;
            }
            // Checked after done, so a condition met on the last pass still counts.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** Runs the main looper with some real time for images and requests to arrive. */
    public static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        // The timeout exceeds ms, so the wait ends on its own clock rather than by timing out.
        idleUntil(() -> System.currentTimeMillis() > end, ms + 5000);
    }

    /** Builds MusicService for each startService the app made, as the system would. */
    public static void startServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (service == null) {
                // Created only once; later intents go to onStartCommand of the same instance.
                service = Robolectric.buildService(MusicService.class, intent).create();
            }
            service.withIntent(intent).startCommand(0, 1);
        }
    }

    /** Launches SplashActivity and returns MainActivity once the splash has opened it. */
    public static MainActivity launch() throws Exception {
        serve();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The one-element array carries the intent out of the lambda. 30 s allows the splash to
        // fetch the catalog.
        idleUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 30_000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        // Runs the fragment commits MainActivity made while starting.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The fragment shown in the main content frame. */
    public static Fragment screen(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /** Lays out a list and returns the view of one row, ready to be clicked. */
    public static View row(RecyclerView list, int position) {
        // Fixed 1080 x 4000 px layout. Only rows that fit in it get a view holder; a position
        // outside that area returns null here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks a view of the current screen and runs what the click started. */
    public static void click(View view) throws InterruptedException {
        view.performClick();
        // Gives the commits and requests the click started 100 ms of looper and real time.
        settle(100);
    }

    /** True once the splash has filled the four lists. */
    public static boolean loaded() {
        return !Static.listallsong.isEmpty() && !Static.listtopchart.isEmpty()
                && !Static.listalbum.isEmpty() && !Static.listallsplaylist.isEmpty();
    }

    /** Saves a PNG of the activity's window under target/. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The window must already be laid out, since createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
