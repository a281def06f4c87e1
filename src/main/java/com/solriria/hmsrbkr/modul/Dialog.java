package com.solriria.hmsrbkr.modul;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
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
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every dialog of the app: exit, share, rate, disclaimer, privacy, the user's playlists (create,
 * add a song, rename, delete), the sleep timer and the equalizer.
 */
public class Dialog {

    /**
     * Sleep timer durations offered by settimerdialog, in minutes.
     */
    static final int[] TIMER_MINUTES = {1, 15, 30, 45, 60};

    /**
     * The equalizer on the player's audio session; kept here so its band levels stay applied after
     * the dialog closes. Replaced when the player's session changes.
     */
    public static Equalizer equalizer;
    static int equalizerSession = -1;

    static final Handler timerHandler = new Handler(Looper.getMainLooper());
    static Runnable timerRunnable;

    /**
     * A plain dialog with the given content, no title and a transparent window, so the layout's
     * own background shows.
     */
    static android.app.Dialog makeDialog(Activity activity, View content) {
        android.app.Dialog dialog = new android.app.Dialog(activity, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    static android.app.Dialog makeDialog(Activity activity, int layout) {
        return makeDialog(activity, LayoutInflater.from(activity).inflate(layout, null, false));
    }

    /**
     * Shows the dialog at 90% of the screen width.
     */
    static void showDialog(Activity activity, android.app.Dialog dialog) {
        dialog.show();
        if (dialog.getWindow() != null) {
            int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9f);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Green toast (custom_toast) with the message.
     */
    public static void showToast(Context context, String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_toast, null, false);
        ((TextView) view.findViewById(R.id.tvMessage)).setText(message);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    /**
     * Red toast (custom_toast_red) for a refused action.
     */
    public static void showToastRed(Context context, String message) {
        CustomToastRedBinding binding = CustomToastRedBinding.inflate(LayoutInflater.from(context));
        binding.tvMessage.setText(message);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(binding.getRoot());
        toast.show();
    }

    /**
     * Asks before leaving: Yes finishes the activity, No closes the dialog.
     */
    public static void showExitDialog(Context context, Activity activity) {
        android.app.Dialog dialog = makeDialog(activity, R.layout.exit_dialog);
        dialog.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                activity.finish();
            }
        });
        dialog.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        showDialog(activity, dialog);
    }

    static String storeUrl(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    /**
     * Share chooser with the app's name and its store link.
     */
    public static void sharedialog(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT,
                activity.getString(R.string.app_name) + "\n" + storeUrl(activity));
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Opens the app's store page: the market app when present, otherwise the web page.
     */
    static void openStore(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl(activity))));
        }
    }

    /**
     * Rating bar with submit (opens the store page) and cancel.
     */
    public static void ratedialog(Activity activity) {
        android.app.Dialog dialog = makeDialog(activity, R.layout.dialog_rate);
        dialog.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                openStore(activity);
            }
        });
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        showDialog(activity, dialog);
    }

    /**
     * A text dialog (disclaimer or privacy) closed by its button.
     */
    static void textDialog(Activity activity, int layout, String title, int text) {
        android.app.Dialog dialog = makeDialog(activity, layout);
        ((TextView) dialog.findViewById(R.id.titledialog)).setText(title);
        ((TextView) dialog.findViewById(R.id.textdialog)).setText(text);
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        showDialog(activity, dialog);
    }

    public static void DialogDisclaimer(Activity activity) {
        textDialog(activity, R.layout.dialog_disclaimer, "Disclaimer", R.string.disclaimer);
    }

    public static void Dialogprivacy(Activity activity) {
        textDialog(activity, R.layout.dialog_privacy, "Privacy Policy", R.string.privacy);
    }

    /**
     * Asks for a playlist name; an empty name keeps the dialog open with a red toast. With
     * withSong the song goes into the new playlist (the one with the highest id) once it exists.
     */
    public static void createplaylist(Activity activity, boolean withSong, SongModel song) {
        android.app.Dialog dialog = makeDialog(activity, R.layout.dialog_create_playlist);
        EditText input = dialog.findViewById(R.id.inputplaylist);
        dialog.findViewById(R.id.create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = input.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToastRed(activity, "Playlist name can't be empty");
                    return;
                }
                dialog.dismiss();
                RealmHelper realmHelper = new RealmHelper(activity);
                PlaylistModel playlistModel = new PlaylistModel();
                playlistModel.setName(name);
                realmHelper.setMyRealmListener(new RealmHelper.MyRealmListener() {
                    // Adding the song raises the count asynchronously, which calls onsuccess
                    // again; only the first call is the creation.
                    boolean created = false;

                    @Override
                    public void onsuccess() {
                        if (created) {
                            return;
                        }
                        created = true;
                        if (withSong) {
                            List<PlaylistModel> list = realmHelper.getallPlaylist();
                            if (list.size() > 0) {
                                realmHelper.saveplaylists(song, String.valueOf(list.get(0).getId()));
                            }
                            showToast(activity, "Added to " + name);
                        } else {
                            showToast(activity, "Playlist created");
                        }
                    }

                    @Override
                    public void onsuccessdata(List<SongModel> listsong) {
                    }

                    @Override
                    public void onFailed() {
                    }
                });
                realmHelper.creatnewplaylist(playlistModel);
            }
        });
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        showDialog(activity, dialog);
    }

    /**
     * Bottom sheet listing the user's playlists; a tap adds the song (a duplicate is refused with
     * a red toast), the add button creates a new playlist holding the song.
     */
    public static void Showplaylistbottomsheet(SongModel song, Activity activity) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.MyTransparentBottomSheetDialogTheme);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_playlist, null, false);
        dialog.setContentView(view);

        RealmHelper realmHelper = new RealmHelper(activity);
        List<PlaylistModel> list = realmHelper.getallPlaylist();
        view.findViewById(R.id.noplaylist).setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);

        RecyclerView rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        MyPlaylistAdapter adapter = new MyPlaylistAdapter(activity, list, false);
        adapter.setOnItemClickListener(new MyPlaylistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PlaylistModel item, int post) {
                String name = item.getName();
                AtomicBoolean failed = new AtomicBoolean(false);
                realmHelper.setMyRealmListener(new RealmHelper.MyRealmListener() {
                    @Override
                    public void onsuccess() {
                    }

                    @Override
                    public void onsuccessdata(List<SongModel> listsong) {
                        // Also called after a refused duplicate, which onFailed has reported.
                        if (!failed.get()) {
                            showToast(activity, "Added to " + name);
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailed() {
                        // Runs inside the transaction, possibly off the UI thread.
                        failed.set(true);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToastRed(activity, "Song already in this playlist");
                            }
                        });
                    }
                });
                realmHelper.saveplaylistswithlisttener(song, String.valueOf(item.getId()));
            }

            @Override
            public void onMenuClick(PlaylistModel item, int post) {
            }
        });
        rv.setAdapter(adapter);

        view.findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                createplaylist(activity, true, song);
            }
        });
        dialog.show();
    }

    /**
     * Playlist options: rename and delete. From the details screen a delete also goes back.
     */
    public static void ShowPlaylistMenu(PlaylistModel playlistModel, Activity activity, boolean fromDetails) {
        android.app.Dialog dialog = makeDialog(activity, R.layout.dialog_playlist_menu);
        ((TextView) dialog.findViewById(R.id.playlistname)).setText(playlistModel.getName());
        ((TextView) dialog.findViewById(R.id.totalsongs))
                .setText(Helper.ParseTotalsongs(playlistModel.getTotalsong()));
        dialog.findViewById(R.id.rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                renameplaylist(playlistModel, activity);
            }
        });
        dialog.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                confirmdelete(playlistModel, activity, fromDetails);
            }
        });
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        showDialog(activity, dialog);
    }

    /**
     * dialog_create_playlist filled with the current name; an empty name is refused.
     */
    static void renameplaylist(PlaylistModel playlistModel, Activity activity) {
        android.app.Dialog dialog = makeDialog(activity, R.layout.dialog_create_playlist);
        ((TextView) dialog.findViewById(R.id.titledialog)).setText("Rename playlist");
        ((Button) dialog.findViewById(R.id.create)).setText("Save");
        EditText input = dialog.findViewById(R.id.inputplaylist);
        input.setText(playlistModel.getName());
        input.setSelection(input.getText().length());
        int id = playlistModel.getId();
        dialog.findViewById(R.id.create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = input.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToastRed(activity, "Playlist name can't be empty");
                    return;
                }
                new RealmHelper(activity).updateplaylistname(id, name);
                dialog.dismiss();
                showToast(activity, "Playlist renamed");
            }
        });
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        showDialog(activity, dialog);
    }

    /**
     * Shows the playlist's name and song count; delete removes the playlist and its songs.
     */
    static void confirmdelete(PlaylistModel playlistModel, Activity activity, boolean fromDetails) {
        DialogConfirmDeleteBinding binding = DialogConfirmDeleteBinding.inflate(LayoutInflater.from(activity));
        android.app.Dialog dialog = makeDialog(activity, binding.getRoot());
        binding.playlistname.setText(playlistModel.getName());
        binding.totalsongs.setText(Helper.ParseTotalsongs(playlistModel.getTotalsong()));
        int id = playlistModel.getId();
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RealmHelper realmHelper = new RealmHelper(activity);
                // deletesongByid reports to the listener, so one must be set.
                realmHelper.setMyRealmListener(new RealmHelper.MyRealmListener() {
                    @Override
                    public void onsuccess() {
                    }

                    @Override
                    public void onsuccessdata(List<SongModel> listsong) {
                    }

                    @Override
                    public void onFailed() {
                    }
                });
                realmHelper.deletePlaylist(id);
                realmHelper.deletesongByid(String.valueOf(id));
                dialog.dismiss();
                showToast(activity, "Playlist deleted");
                if (fromDetails) {
                    Route.backPress(activity);
                }
            }
        });
        binding.imageView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        showDialog(activity, dialog);
    }

    /**
     * Sleep timer: the chosen time later sends the timer control, which stops playback. A new
     * choice replaces the one before.
     */
    public static void settimerdialog(Activity activity, FragmentManager fm) {
        String[] items = new String[TIMER_MINUTES.length];
        for (int i = 0; i < TIMER_MINUTES.length; i++) {
            items[i] = TIMER_MINUTES[i] == 1 ? "1 minute" : TIMER_MINUTES[i] + " minutes";
        }
        new AlertDialog.Builder(activity)
                .setTitle("Sleep timer")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        settimer(activity.getApplicationContext(), TIMER_MINUTES[which] * 60 * 1000L);
                        showToast(activity, "Music will stop in " + items[which]);
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * Sends Static.TIMER_BUTTON after delay ms, on the main thread.
     */
    static void settimer(Context context, long delay) {
        if (timerRunnable != null) {
            timerHandler.removeCallbacks(timerRunnable);
        }
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                timerRunnable = null;
                PlayerControl.MusicControl(context, Static.TIMER_BUTTON);
            }
        };
        timerHandler.postDelayed(timerRunnable, delay);
    }

    /**
     * One slider per band of an Equalizer on the player's audio session; each sets its band's
     * level. Without a player a toast is shown instead.
     */
    public static void showEqialog(FragmentManager fm, Context context) {
        if (MusicService.mediaPlayer == null) {
            Toast.makeText(context, "Play a song first to use the equalizer", Toast.LENGTH_SHORT).show();
            return;
        }
        Equalizer eq;
        try {
            int session = MusicService.mediaPlayer.getAudioSessionId();
            if (equalizer == null || equalizerSession != session) {
                if (equalizer != null) {
                    equalizer.release();
                }
                equalizer = new Equalizer(0, session);
                equalizerSession = session;
            }
            eq = equalizer;
            eq.setEnabled(true);
        } catch (RuntimeException e) {
            equalizer = null;
            Toast.makeText(context, "Equalizer not available", Toast.LENGTH_SHORT).show();
            return;
        }

        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad / 2, pad, pad / 2);

        short[] range = eq.getBandLevelRange();
        short min = range[0];
        short max = range[1];
        for (short band = 0; band < eq.getNumberOfBands(); band++) {
            TextView label = new TextView(context);
            label.setText(freqLabel(eq.getCenterFreq(band)));
            label.setTextColor(Color.WHITE);
            label.setGravity(Gravity.START);
            layout.addView(label);

            SeekBar seekBar = new SeekBar(context);
            seekBar.setMax(max - min);
            seekBar.setProgress(eq.getBandLevel(band) - min);
            final short b = band;
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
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
        ScrollView scrollView = new ScrollView(context);
        scrollView.setBackgroundColor(ContextCompat.getColor(context, R.color.bgdialog));
        scrollView.addView(layout);

        new AlertDialog.Builder(context)
                .setTitle("Equalizer")
                .setView(scrollView)
                .setPositiveButton("Close", null)
                .show();
    }

    /**
     * A band's centre frequency (milliHertz) as "60 Hz" or "14 kHz".
     */
    static String freqLabel(int milliHertz) {
        int hz = milliHertz / 1000;
        return hz >= 1000 ? (hz / 1000) + " kHz" : hz + " Hz";
    }
}
