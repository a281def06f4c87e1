/*
 * Shows one list of songs fetched from a URL, under a header whose images and adapter are chosen
 * by the title passed in. newInstance stores title, description, URL and array key as arguments,
 * onCreate reads them back, and onViewCreated builds the screen and starts the request through
 * VolleyHelper. When songs arrive they are copied into the listsongs field, and the adapter chosen
 * for the title is told to redraw. Tapping a row, or the play button, starts playback of that same
 * list through Helper.Playmusic. Scrolling the main view fades in a shadow and the top title.
 */
package com.solriria.hmsrbkr.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solriria.hmsrbkr.R;
import com.solriria.hmsrbkr.adapter.SongAdapterPopular;
import com.solriria.hmsrbkr.adapter.SonglistAdapter;
import com.solriria.hmsrbkr.databinding.FragmentListSongsBinding;
import com.solriria.hmsrbkr.model.SongModel;
import com.solriria.hmsrbkr.modul.Dialog;
import com.solriria.hmsrbkr.modul.Helper;
import com.solriria.hmsrbkr.modul.MusicUtills;
import com.solriria.hmsrbkr.modul.OnSingleClickListener;
import com.solriria.hmsrbkr.modul.Route;
import com.solriria.hmsrbkr.modul.VolleyHelper;

import java.util.ArrayList;
import java.util.List;

public class ListSongsFragment extends Fragment  {

    /**
     * Bundle keys shared by newInstance, which writes the four arguments, and onCreate, which
     * reads them back. Changing one side without the other leaves the matching field null.
     */
    private static final String ARG_TITLE = "param1";
    private static final String ARG_DESC = "param2";
    private static final String ARG_URL = "param3";
    private static final String ARG_ARRAY_KEY = "param4";

    private FragmentListSongsBinding binding;

    /**
     * Captured once in onCreate. It is then used for the layout manager, the adapters, the back
     * press and the network request.
     */
    Activity activity;
    private String title;
    private String desc;
    private String url;
    private String arrayKey;

    SonglistAdapter songlistAdapter;
    SongAdapterPopular songAdapterPopular;
    /**
     * Passed to every SongAdapterPopular built here. Nothing in this class reassigns it, so it is
     * always true.
     */
    boolean withnumber = true;

    /**
     * Backing list shared by the adapter and the play handlers. It is cleared and refilled in
     * place rather than replaced, so the object handed to the adapter constructor stays the one
     * that holds the songs.
     */
    List<SongModel> listsongs = new ArrayList<>();

    public ListSongsFragment() {
        // Required empty public constructor
    }


    /**
     * The title also acts as a selector: onViewCreated compares it with four fixed strings to pick
     * the header images and the adapter. For the list to get an adapter, it must be one of those
     * strings.
     */
    public static ListSongsFragment newInstance(String title, String desc,String url,String arrayKey) {
        ListSongsFragment fragment = new ListSongsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_DESC, desc);
        args.putString(ARG_URL, url);
        args.putString(ARG_ARRAY_KEY, arrayKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
            desc = getArguments().getString(ARG_DESC);
            url = getArguments().getString(ARG_URL);
            arrayKey = getArguments().getString(ARG_ARRAY_KEY);
        }
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentListSongsBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.back.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Route.backPress(activity);
            }
        });

        Helper.SetButtonFour(binding.sleep,binding.eq,binding.share,activity,getParentFragmentManager());

        binding.playbutton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Plays the loaded list from an index picked by Helper.getRandomNumber with bounds
                // 0 and the list size. Before the request returns, the list is still empty.
                Helper.Playmusic(getActivity(), Helper.getRandomNumber(0,listsongs.size()),listsongs);

            }
        });

        binding.toptitle.setText(title);
        binding.desc.setText(desc);


        binding.rv.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
        binding.rv.setHasFixedSize(false);


        // "All Songs" gets a SonglistAdapter; "Top Daily", "Best Weekly" and "Most Listening" each
        // get a SongAdapterPopular with their own header images. In every case a row tap plays
        // listsongs from that position, and the more action opens the playlist bottom sheet for
        // that song.
        if (title.equals("All Songs"))
        {
            binding.cover.setImageResource(R.drawable.bgheader_allsong);
            binding.cover2.setImageResource(R.drawable.image_header_allsong);
            songlistAdapter = new SonglistAdapter(listsongs,activity);
            songlistAdapter.setOnItemClickListener(new SonglistAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Helper.Playmusic(getActivity(),position,listsongs);
                }
                @Override
                public void onMoreClick(SongModel model) {
                  Dialog.Showplaylistbottomsheet(model,getActivity());
                }
            });
            binding.rv.setAdapter(songlistAdapter);
        }else if (title.equals("Top Daily"))
        {
            binding.cover.setImageResource(R.drawable.bgheader_topdaily);
            binding.cover2.setImageResource(R.drawable.image_header_topdaily);
            songAdapterPopular = new SongAdapterPopular(listsongs,activity,withnumber);
            songAdapterPopular.setOnItemClickListener(new SongAdapterPopular.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Helper.Playmusic(getActivity(),position,listsongs);
                }
                @Override
                public void onMoreClick(SongModel model) {
                    Dialog.Showplaylistbottomsheet(model,getActivity());
                }
            });
            binding.rv.setAdapter(songAdapterPopular);
        }else if (title.equals("Best Weekly"))
        {
            binding.cover.setImageResource(R.drawable.bgheader_bestweekly);
            binding.cover2.setImageResource(R.drawable.image_header_bestweekly);
            songAdapterPopular = new SongAdapterPopular(listsongs,activity,withnumber);
            songAdapterPopular.setOnItemClickListener(new SongAdapterPopular.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Helper.Playmusic(getActivity(),position,listsongs);
                }
                @Override
                public void onMoreClick(SongModel model) {
                    Dialog.Showplaylistbottomsheet(model,getActivity());
                }
            });
            binding.rv.setAdapter(songAdapterPopular);
        }else if (title.equals("Most Listening"))
        {
            binding.cover.setImageResource(R.drawable.bgheader_mostlistening);
            binding.cover2.setImageResource(R.drawable.image_header_mostlistening);
            songAdapterPopular = new SongAdapterPopular(listsongs,activity,withnumber);
            songAdapterPopular.setOnItemClickListener(new SongAdapterPopular.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Helper.Playmusic(getActivity(),position,listsongs);
                }
                @Override
                public void onMoreClick(SongModel model) {
                    Dialog.Showplaylistbottomsheet(model,getActivity());
                }
            });
            binding.rv.setAdapter(songAdapterPopular);
        }

        // The shadow starts transparent, and the shadow and title fade in over the first 255
        // pixels of scroll. At scrollY 127 the image alpha is 127 and the title alpha is about
        // 0.5. Past 254 both are pinned fully opaque, which keeps the image alpha inside its 0 to
        // 255 range.
        binding.scrollshadow.setImageAlpha(0);
        binding.mainview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if(scrollY > 254) {
                    binding.scrollshadow.setImageAlpha(255);
                    binding.toptitle.setAlpha(1.0f);
                }
                else{
                    binding.scrollshadow.setImageAlpha(scrollY);
                    binding.toptitle.setAlpha(scrollY / 255.0f);
                }
            }
        });

        // Requests the songs at url, reading the array named by arrayKey. The result comes back
        // through the listener set on the next call.
        VolleyHelper volleyHelper = new VolleyHelper();
        volleyHelper.getSongPopular(activity, url, arrayKey);
        volleyHelper.setMySonglistener(new VolleyHelper.MySonglistener() {
            @Override
            public void onsuccess(List<SongModel> listsong) {
                // A non-empty response replaces the whole list. An empty one leaves whatever is
                // already loaded.
                if(listsong.size() > 0)
                {
                    listsongs.clear();
                    listsongs.addAll(listsong);
                    binding.durations.setText(MusicUtills.getTotaldurationFromlist(listsong));
                    // Uses the same title test as the setup above to reach the adapter that was
                    // actually created for this screen.
                    if(title.equals("All Songs"))
                    {
                        songlistAdapter.notifyDataSetChanged();
                    }else {
                        songAdapterPopular.notifyDataSetChanged();
                    }

                    Log.e("listsongs",String.valueOf(listsongs.size()));
                    binding.totalsongs.setText(Helper.ParseTotalsongs(listsong.size()));
                }
                // Recomputed from listsongs whether or not the response was empty, so the duration
                // always matches the list on screen.
                binding.durations.setText(MusicUtills.getTotaldurationFromlist(listsongs));
            }
        });

        Helper.navSpacer(binding.spacer,activity);

    }
}
