/*
 * Builds the app's dialogs, the playlist bottom sheet and custom toasts. The two private show
 * helpers wrap a layout or a view in a DialogTheme dialog at 90% of the screen width, and most
 * public methods go through them. Playlist flows set a RealmHelper listener before calling the
 * RealmHelper method whose callbacks it should catch. The Equalizer is kept in static fields and
 * rebuilt only when the player's audio session changes. The sleep timer posts a delayed player
 * command on the main looper.
 */
package com.solriria.hmsrbkr.modul;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solriria.hmsrbkr.R;
import com.solriria.hmsrbkr.adapter.MyPlaylistAdapter;
import com.solriria.hmsrbkr.databinding.CustomToastRedBinding;
import com.solriria.hmsrbkr.databinding.DialogConfirmDeleteBinding;
import com.solriria.hmsrbkr.model.PlaylistModel;
import com.solriria.hmsrbkr.model.SongModel;

import java.util.List;
import java.util.function.Consumer;

/**
 * Every dialog of the app: exit, share, rate, disclaimer, privacy, playlists, sleep timer and
 * equalizer.
 */
public class Dialog {

    /** The equalizer on the player's session, kept so its levels stay applied. */
    public static Equalizer equalizer;
    /**
     * Audio session the static equalizer was made for; it is compared with the player's current
     * session so that a new session gets a new Equalizer.
     */
    private static int equalizerSession;

    /** Shows the layout as a dialog; closeId dismisses it. */
    private static android.app.Dialog show(Activity activity, int layout, int closeId) {
        // Inflating with a null root drops the layout root's own size params; the width is set
        // afterwards by show(Activity, View).
        android.app.Dialog dialog = show(activity, activity.getLayoutInflater().inflate(layout, null));
        // closeId must exist in the layout, or findViewById returns null and this line throws.
        dialog.findViewById(closeId).setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    /** Shows the view as a dialog at 90% of the screen width. */
    private static android.app.Dialog show(Activity activity, View view) {
        android.app.Dialog dialog = new android.app.Dialog(activity, R.style.DialogTheme);
        dialog.setContentView(view);
        dialog.show();
        // For example, a screen 1080 px wide gives a dialog 972 px wide, with the height following
        // the content.
        dialog.getWindow().setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /** Green toast with the message. */
    private static void showToast(Context context, String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
        ((TextView) view.findViewById(R.id.tvMessage)).setText(message);
        toast(context, view);
    }

    /** Red toast for a refused action. */
    private static void showToastRed(Context context, String message) {
        CustomToastRedBinding binding = CustomToastRedBinding.inflate(LayoutInflater.from(context));
        binding.tvMessage.setText(message);
        toast(context, binding.getRoot());
    }

    private static void toast(Context context, View view) {
        // The toast is built on the application context, so it does not refer to the activity, and
        // it keeps the default short duration.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        toast.show();
    }

    /** Asks before leaving: yes finishes the activity. */
    public static void showExitDialog(Context context, Activity activity) {
        android.app.Dialog dialog = show(activity, R.layout.exit_dialog, R.id.no);
        dialog.findViewById(R.id.submit).setOnClickListener(v -> {
            // The dialog is dismissed before finish so that its window is not still showing when
            // the activity goes away.
            dialog.dismiss();
            activity.finish();
        });
    }

    /** Share chooser with the app's name and store link. */
    public static void sharedialog(Activity activity) {
        // The share text is the app name plus a store link built from this package's name.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
                + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /** Rating dialog; submit opens the store page in the market app. */
    public static void ratedialog(Activity activity) {
        android.app.Dialog dialog = show(activity, R.layout.dialog_rate, R.id.cancel);
        dialog.findViewById(R.id.submit).setOnClickListener(v -> {
            dialog.dismiss();
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        });
    }

    public static void DialogDisclaimer(Activity activity) {
        show(activity, R.layout.dialog_disclaimer, R.id.cancel);
    }

    public static void Dialogprivacy(Activity activity) {
        show(activity, R.layout.dialog_privacy, R.id.cancel);
    }

    /** Name dialog; an empty name gets a red toast and the dialog stays. */
    private static void askName(Activity activity, String title, String name, Consumer<String> onName) {
        // Create and rename share one layout; only the title and the prefilled name differ.
        android.app.Dialog dialog = show(activity, R.layout.dialog_create_playlist, R.id.cancel);
        ((TextView) dialog.findViewById(R.id.titledialog)).setText(title);
        EditText input = dialog.findViewById(R.id.inputplaylist);
        input.setText(name);
        dialog.findViewById(R.id.create).setOnClickListener(v -> {
            // Surrounding spaces are dropped, so "  Rock " is saved as "Rock" and "   " is refused
            // as empty.
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                showToastRed(activity, "Playlist name can't be empty");
                return;
            }
            // The dialog is closed before onName runs, so the callback can open other dialogs.
            dialog.dismiss();
            onName.accept(text);
        });
    }

    /** Creates a playlist; withSong also adds the song to it. */
    public static void createplaylist(Activity activity, boolean withSong, SongModel song) {
        askName(activity, "Create playlist", "", name -> {
            RealmHelper realmHelper = new RealmHelper(activity);
            // The listener is set before creatnewplaylist so that it is in place when the creation
            // reports success.
            realmHelper.setMyRealmListener(new Listener() {
                @Override
                public void onsuccess() {
                    // Adding the song calls onsuccess again; the second add is a refused duplicate.
                    if (withSong) {
                        // The song goes to the first playlist that getallPlaylist returns, and its
                        // id is passed as a String.
                        realmHelper.saveplaylists(song, String.valueOf(realmHelper.getallPlaylist().get(0).getId()));
                    }
                }
            });
            PlaylistModel playlistModel = new PlaylistModel();
            playlistModel.setName(name);
            realmHelper.creatnewplaylist(playlistModel);
        });
    }

    /** Bottom sheet of the user's playlists; a tap adds the song, the add button makes a new one. */
    public static void Showplaylistbottomsheet(SongModel song, Activity activity) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.MyTransparentBottomSheetDialogTheme);
        dialog.setContentView(R.layout.dialog_playlist);
        RealmHelper realmHelper = new RealmHelper(activity);
        List<PlaylistModel> list = realmHelper.getallPlaylist();
        // The empty-state hint is only ever made visible here; the empty list is still handed to
        // the adapter.
        if (list.isEmpty()) {
            dialog.findViewById(R.id.noplaylist).setVisibility(View.VISIBLE);
        }
        RecyclerView rv = dialog.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        MyPlaylistAdapter adapter = new MyPlaylistAdapter(activity, list, false);
        adapter.setOnItemClickListener(new MyPlaylistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PlaylistModel item, int position) {
                // The listener is replaced on each tap, so the toast names the playlist tapped
                // last. onsuccessdata counts as added, and onFailed counts as a duplicate.
                realmHelper.setMyRealmListener(new Listener() {
                    @Override
                    public void onsuccessdata(List<SongModel> listsong) {
                        showToast(activity, "Added to " + item.getName());
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailed() {
                        showToastRed(activity, "Song already in this playlist");
                    }
                });
                realmHelper.saveplaylistswithlisttener(song, String.valueOf(item.getId()));
            }

            @Override
            public void onMenuClick(PlaylistModel item, int position) {
            }
        });
        rv.setAdapter(adapter);
        // The sheet closes and createplaylist runs with withSong true, so the new playlist also
        // gets this song.
        dialog.findViewById(R.id.add).setOnClickListener(v -> {
            dialog.dismiss();
            createplaylist(activity, true, song);
        });
        dialog.show();
    }

    /** Rename and delete (after a confirm); a delete fromDetails also goes back. */
    public static void ShowPlaylistMenu(PlaylistModel playlistModel, Activity activity, boolean fromDetails) {
        android.app.Dialog menu = show(activity, R.layout.dialog_playlist_menu, R.id.cancel);
        ((TextView) menu.findViewById(R.id.playlistname)).setText(playlistModel.getName());
        ((TextView) menu.findViewById(R.id.totalsongs)).setText(Helper.ParseTotalsongs(playlistModel.getTotalsong()));
        menu.findViewById(R.id.rename).setOnClickListener(v -> {
            menu.dismiss();
            // The prefilled name is the current one. Only the stored playlist with this id is
            // updated, not the playlistModel object.
            askName(activity, "Rename playlist", playlistModel.getName(),
                    name -> new RealmHelper(activity).updateplaylistname(playlistModel.getId(), name));
        });
        menu.findViewById(R.id.delete).setOnClickListener(v -> {
            menu.dismiss();
            DialogConfirmDeleteBinding binding = DialogConfirmDeleteBinding.inflate(activity.getLayoutInflater());
            // The confirm dialog is built from a binding and has no closeId, so imageView8 is
            // wired as its close button just below.
            android.app.Dialog confirm = show(activity, binding.getRoot());
            binding.imageView8.setOnClickListener(d -> confirm.dismiss());
            binding.playlistname.setText(playlistModel.getName());
            binding.totalsongs.setText(Helper.ParseTotalsongs(playlistModel.getTotalsong()));
            binding.delete.setOnClickListener(d -> {
                RealmHelper realmHelper = new RealmHelper(activity);
                // A do-nothing listener is given to RealmHelper so the callbacks of both deletes
                // are ignored.
                realmHelper.setMyRealmListener(new Listener());
                realmHelper.deletePlaylist(playlistModel.getId());
                // The playlist itself is deleted by its numeric id; its songs are deleted by the
                // same id as a String.
                realmHelper.deletesongsByPlaylistid(String.valueOf(playlistModel.getId()));
                confirm.dismiss();
                // When opened from the playlist's own details screen, that screen is left, since
                // its playlist no longer exists.
                if (fromDetails) {
                    Route.backPress(activity);
                }
            });
        });
    }

    /** Sleep timer: after the chosen time the timer control stops the music. */
    public static void settimerdialog(Activity activity, FragmentManager fm) {
        // minutes and items are parallel arrays indexed by which. For example, which 2 gives 30 ×
        // 60 × 1000 = 1,800,000 ms.
        int[] minutes = {1, 15, 30, 45, 60};
        String[] items = {"1 minute", "15 minutes", "30 minutes", "45 minutes", "60 minutes"};
        new AlertDialog.Builder(activity).setTitle("Sleep timer").setItems(items, (d, which) -> {
            // The application context is what the delayed command captures, so the activity may
            // close before the timer fires.
            Context context = activity.getApplicationContext();
            // Each choice posts its own delayed command, and no command posted here is cancelled
            // by this code.
            new Handler(Looper.getMainLooper()).postDelayed(() -> PlayerControl.MusicControl(context, Static.TIMER_BUTTON),
                    minutes[which] * 60 * 1000L);
            showToast(activity, "Music will stop in " + items[which]);
        }).setNegativeButton("Cancel", null).show();
    }

    /** One slider per band of an Equalizer on the player's audio session. */
    public static void showEqialog(FragmentManager fm, Context context) {
        // Without a MediaPlayer there is no audio session to attach to, so only a toast is shown.
        if (MusicService.mediaPlayer == null) {
            Toast.makeText(context, "Play a song first to use the equalizer", Toast.LENGTH_SHORT).show();
            return;
        }
        int session = MusicService.mediaPlayer.getAudioSessionId();
        // The stored equalizer is reused while the session is the same, so earlier band levels
        // stay; a new session gets a new Equalizer with priority 0.
        if (equalizer == null || equalizerSession != session) {
            equalizer = new Equalizer(0, session);
            equalizerSession = session;
        }
        Equalizer eq = equalizer;
        eq.setEnabled(true);
        // Band levels are in millibels; each slider runs from 0 to max − min. With a range of
        // −1500..1500, the slider max is 3000, level 0 shows as progress 1500, and progress 2100
        // sets level 600.
        short min = eq.getBandLevelRange()[0];
        short max = eq.getBandLevelRange()[1];
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 24, 48, 24);
        for (short band = 0; band < eq.getNumberOfBands(); band++) {
            TextView label = new TextView(context);
            // Center frequencies are in milliHertz, so 60000 is shown as "60 Hz".
            label.setText(eq.getCenterFreq(band) / 1000 + " Hz");
            layout.addView(label);
            SeekBar seekBar = new SeekBar(context);
            seekBar.setMax(max - min);
            // The progress is set before the listener is attached, so showing the current level
            // does not write it back.
            seekBar.setProgress(eq.getBandLevel(band) - min);
            // The loop counter changes, so each listener keeps its own copy of the band number.
            short b = band;
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                    // Drags by the user and programmatic changes are applied the same way, since
                    // fromUser is not checked.
                    eq.setBandLevel(b, (short) (progress + min));
                }

                @Override
                public void onStartTrackingTouch(SeekBar s) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar s) {
                }
            });
            layout.addView(seekBar);
        }
        // Close only dismisses the dialog; the equalizer stays enabled with its levels.
        new AlertDialog.Builder(context).setTitle("Equalizer").setView(layout).setPositiveButton("Close", null).show();
    }

    /** A RealmHelper listener doing nothing, for overriding only what is needed. */
    private static class Listener implements RealmHelper.MyRealmListener {
        @Override
        public void onsuccess() {
        }

        @Override
        public void onsuccessdata(List<SongModel> listsong) {
        }

        @Override
        public void onFailed() {
        }
    }
}
