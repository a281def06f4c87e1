/*
 * Player screen for the song currently held by MusicService, whose static fields (status, current
 * song, total duration, shuffle and repeat flags) this fragment both reads and writes. On view
 * creation it draws the current state. It then wires controls that send commands through
 * Helper.musicControl, or a local broadcast for seeks. It also registers for state broadcasts that
 * update the play icon, spinner, song info and seek bar. updateinfo fills in title, artist,
 * duration and a lyric slider, then tints the cover background from the cover image's palette.
 */
package com.solriria.hmsrbkr.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.palette.graphics.Palette;

import com.smarteist.autoimageslider.SliderAnimations;
import com.solriria.hmsrbkr.R;
import com.solriria.hmsrbkr.adapter.SliderLirikAdapter;
import com.solriria.hmsrbkr.databinding.FragmentPlayerBinding;
import com.solriria.hmsrbkr.model.SongModel;
import com.solriria.hmsrbkr.modul.BroadcastRes;
import com.solriria.hmsrbkr.modul.Dialog;
import com.solriria.hmsrbkr.modul.Helper;
import com.solriria.hmsrbkr.modul.MusicService;
import com.solriria.hmsrbkr.modul.MusicUtills;
import com.solriria.hmsrbkr.modul.OnSingleClickListener;
import com.solriria.hmsrbkr.modul.Route;
import com.solriria.hmsrbkr.modul.Static;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public class PlayerFragment extends Fragment {

    private FragmentPlayerBinding binding;

    /**
     * Activity captured in onCreate. It is used as the context for broadcasts, commands, dialogs
     * and the slider adapter.
     */
    Activity context;
    /**
     * Song last shown. It is set from MusicService at start when the status is playing or paused,
     * and again on each onPlaying callback. The add button passes it to the playlist sheet.
     */
    SongModel songModel;


    public PlayerFragment() {

    }


    public static PlayerFragment newInstance() {
        return new PlayerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPlayerBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.minimize.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Route.backPress(getActivity());
            }
        });
        binding.sharetop.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Dialog.sharedialog(getActivity());
            }
        });

        // Only "PLAYING" and "PAUSED" fill in the song info at start. Any other status leaves the
        // view as the layout gives it until the first onPlaying broadcast.
        if (MusicService.PLAYERSTATUS.equals("PLAYING"))
        {
            binding.play.setVisibility(View.VISIBLE);
            binding.play.setImageResource(R.drawable.btn_pause);
            songModel = MusicService.currentSongModel;
            updateinfo(songModel);
            binding.progressBar.setVisibility(View.GONE);
        }else if (MusicService.PLAYERSTATUS.equals("PAUSED"))
        {
            songModel = MusicService.currentSongModel;
            updateinfo(songModel);
            binding.play.setVisibility(View.VISIBLE);
            binding.play.setImageResource(R.drawable.btn_play);
            binding.progressBar.setVisibility(View.GONE);
        }

        binding.seekbar.setProgress(0);
        binding.seekbar.setMax(MusicUtills.MAX_PROGRESS);
        binding.seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
               // Only user drags are turned into seeks. Progress set by onGetduration below is
               // ignored here, so playback updates don't echo back as seek commands.
               if(seekParams.fromUser)
               {
                   binding.seekbar.setProgress(seekParams.progress);
                   // Maps bar position to playback position. If progress is a quarter of
                   // MAX_PROGRESS and totalduration is 200000, seek becomes 50000.
                   double percentage = (double) seekParams.progress / MusicUtills.MAX_PROGRESS;
                   int seek = (int) (MusicService.totalduration * percentage);
                   // The seek travels as a local broadcast on MUSICCONTROLL with action
                   // SEEK_BUTTON and the target under the "seekto" extra.
                   Intent intent = new Intent(Static.MUSICCONTROLL);
                   intent.putExtra(Static.ACTIONNAME,Static.SEEK_BUTTON);
                   intent.putExtra("seekto",seek);
                   LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
               }
            }
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });

        BroadcastRes broadcastRes = new BroadcastRes();
        // Listens to music state broadcasts while the view is shown; every callback below updates
        // this fragment's binding.
        broadcastRes.MusicState(context, view);
        broadcastRes.setOnMusicStateChange(new BroadcastRes.OnMusicStateChange() {
            @Override
            public void onPlaying() {
                // A new song may have started, so both the field and the displayed info are
                // refreshed from MusicService.
                songModel = MusicService.currentSongModel;
                updateinfo(MusicService.currentSongModel);
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.play.setVisibility(View.VISIBLE);
                binding.play.setImageResource(R.drawable.btn_pause);
            }

            @Override
            public void onPrepare() {
                // Swaps the play button for the spinner while a song is being prepared. onPlaying
                // swaps them back.
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.play.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPause() {
                // Pause, stop and resume only swap the icon. The song info stays as it is.
                binding.play.setImageResource(R.drawable.btn_play);
            }

            @Override
            public void onStop() {
                binding.play.setImageResource(R.drawable.btn_play);
            }

            @Override
            public void onResume() {
                binding.play.setImageResource(R.drawable.btn_pause);
            }

            @Override
            public void onNext() {

            }

            @Override
            public void onPrev() {

            }

            @Override
            public void onGetduration(String current, int percent) {
                // Percent is placed directly into a bar whose maximum is MAX_PROGRESS, so the
                // sender must use that same scale.
                binding.currentdura.setText(current);
                binding.seekbar.setProgress(percent);
            }
        });

        binding.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play, next and previous each hand one action constant to Helper.musicControl. In
                // this class the play icon changes only when a state callback arrives, not on the
                // click itself.
                Helper.musicControl(context,Static.PLAY_BUTTON);
            }
        });


        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.musicControl(context,Static.NEXT_BUTTON);
            }
        });

        binding.prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.musicControl(context,Static.PREV_BUTTON);
            }
        });

        binding.shuffle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flips the static flag on MusicService and keeps the icon and dot in step with
                // it. The dot is shown exactly when shuffle is on.
                if (MusicService.SHUFFLE)
                {
                    MusicService.SHUFFLE = false;
                    binding.shuffle.setImageResource(R.drawable.btn_shuffle);
                    binding.shuffledot.setVisibility(View.GONE);
                }else {
                    MusicService.SHUFFLE = true;
                    binding.shuffle.setImageResource(R.drawable.btn_shuffle_active);
                    binding.shuffledot.setVisibility(View.VISIBLE);
                }

            }
        });



        binding.repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle pattern as shuffle, for the repeat flag, icon and dot.
                if (MusicService.REPEAT)
                {
                    MusicService.REPEAT = false;
                    binding.repeat.setImageResource(R.drawable.btn_repeat);
                    binding.repeatdot.setVisibility(View.GONE);
                }else {
                    MusicService.REPEAT = true;
                    binding.repeat.setImageResource(R.drawable.icon_repeat_active);
                    binding.repeatdot.setVisibility(View.VISIBLE);
                }
            }
        });


        binding.eq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The equaliser dialog and the sleep timer dialog are shown with this fragment's
                // manager and the captured activity.
                Dialog.showEqialog(getFragmentManager(),context);
            }
        });

        binding.sleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog.settimerdialog(context,getFragmentManager());
            }
        });

        binding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog.Showplaylistbottomsheet(songModel,context);
            }
        });

        // Restores the active look for flags already set before this view was created. Only the
        // true case is applied, so when false the views keep what the layout gives them.
        if (MusicService.REPEAT)
        {
            binding.repeat.setImageResource(R.drawable.icon_repeat_active);
            binding.repeatdot.setVisibility(View.VISIBLE);
        }

        if (MusicService.SHUFFLE)
        {
            binding.shuffle.setImageResource(R.drawable.btn_shuffle_active);
            binding.shuffledot.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Redraws all song-dependent parts of the screen. It is called at start and on every
     * onPlaying, so each call builds a fresh slider adapter.
     */
    void updateinfo(SongModel songModel)
    {
        binding.totaldura.setText(songModel.getDuration());
        binding.title.setText(songModel.getTitle());
        binding.artist.setText(songModel.getArtist());
        Helper.SetRunningText(binding.title);

        SliderLirikAdapter adapter = new SliderLirikAdapter(context,songModel);
        adapter.setOnSliderChanges(new SliderLirikAdapter.OnSliderChanges() {
            @Override
            public void onSlider(int position) {
                // Page 0 shows the details block and hides the dev block. Any other page shows the
                // reverse.
                if (position == 0)
                {
                    binding.details.setVisibility(View.VISIBLE);
                    binding.dev.setVisibility(View.GONE);
                }else {
                    binding.details.setVisibility(View.GONE);
                    binding.dev.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.sliderlyric.setSliderAdapter(adapter);
        binding.sliderlyric.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        binding.sliderlyric.setAutoCycle(false);
        // The cover bitmap is fetched off the main thread by the helper, and the palette then
        // gives the background colour; a cover that fails to load leaves the background as it is.
        new Thread(() -> {
            Bitmap cover = Helper.getBitmapFromURL(songModel.getImageurl());
            if (cover != null) {
                Palette.from(cover).maximumColorCount(32).generate(new Palette.PaletteAsyncListener() {
                    @Override
                    public void onGenerated(@Nullable Palette palette) {
                        Log.e("palette", String.valueOf(palette.getDominantSwatch()));
                        // Prefers the light vibrant swatch for the background and falls back to
                        // the dominant swatch when the image has none.
                        if(palette.getLightVibrantSwatch() != null)
                        {
                            binding.coverblur.setBackgroundColor(palette.getLightVibrantSwatch().getRgb());
                        }else {
                            binding.coverblur.setBackgroundColor(palette.getDominantSwatch().getRgb());
                        }
                    }
                });
            }
        }).start();


    }


}
