/*
 * Shows one album passed in through newInstance: a header with the album name, song count, total
 * duration and cover images, above a vertical list of its songs. Tapping a row plays from that
 * row, the play button starts at a random position, and a row's more button opens the playlist
 * bottom sheet. Scrolling the page fades in the header shadow and title. The album travels as a
 * Parcelable argument, so it is restored when the fragment is recreated from its arguments.
 */
package com.solriria.hmsrbkr.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solriria.hmsrbkr.adapter.SonglistAdapter;
import com.solriria.hmsrbkr.databinding.FragmentAlbumDetailsBinding;
import com.solriria.hmsrbkr.model.AlbumModel;
import com.solriria.hmsrbkr.model.SongModel;
import com.solriria.hmsrbkr.modul.Dialog;
import com.solriria.hmsrbkr.modul.Helper;
import com.solriria.hmsrbkr.modul.MusicUtills;
import com.solriria.hmsrbkr.modul.OnSingleClickListener;
import com.solriria.hmsrbkr.modul.Route;

import java.util.ArrayList;
import java.util.List;

public class AlbumDetailsFragment extends Fragment {

    private static final String ARG_ALBUM = "param1";

    public AlbumDetailsFragment() {
    }

    FragmentAlbumDetailsBinding binding;
    //declare widget
    //===========================================================================================================
    Activity activity;
    /**
     * Null unless the fragment was made through newInstance; onViewCreated reads it without a
     * check, so it must be set before the view is built.
     */
    AlbumModel albumModel;

    SonglistAdapter adapter;
    /**
     * Starts empty and is replaced by the album's own song list in onViewCreated; the adapter, the
     * row handler and the play button then all read that same list object.
     */
    List<SongModel> list = new ArrayList<>();


    //===========================================================================================================
    public static AlbumDetailsFragment newInstance(AlbumModel album) {
        AlbumDetailsFragment fragment = new AlbumDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_ALBUM, album);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached once at creation and passed to every helper and handler below.
        activity = getActivity();
        if (getArguments() != null) {
            albumModel = getArguments().getParcelable(ARG_ALBUM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAlbumDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //init widget
        binding.back.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Route.backPress(activity);
            }
        });

        Helper.SetButtonFour(binding.sleep, binding.eq, binding.share,
                activity, getParentFragmentManager());

        binding.playbutton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The list field is read when the button is tapped, after onViewCreated has
                // swapped in the album's songs, so the start position from Helper.getRandomNumber
                // is taken over the album's song count.
                Helper.Playmusic(getActivity(),
                        Helper.getRandomNumber(0, list.size()), list);
            }
        });

        binding.toptitle.setText(albumModel.getAlbumName());
        binding.totalsongs.setText(Helper.ParseTotalsongs(albumModel.getListsong().size()));
        // cover shows the blurred image behind the header, while cover2 shows the same image
        // unblurred.
        Helper.displayImageBlur(activity, binding.cover, albumModel.getImageUrl(), 260);
        Helper.displayImage(activity, binding.cover2, albumModel.getImageUrl());

        binding.rv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        binding.rv.setHasFixedSize(true);

        list = albumModel.getListsong();
        adapter = new SonglistAdapter(list, activity);
        adapter.setOnItemClickListener(new SonglistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Helper.Playmusic(activity, position, list);
            }

            @Override
            public void onMoreClick(SongModel sel) {
                Dialog.Showplaylistbottomsheet(sel, getActivity());
            }
        });
        binding.rv.setAdapter(adapter);

        binding.scrollshadow.setImageAlpha(0);
        binding.mainview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollx, int scrolly, int oldx, int oldy) {
                // Scroll offset maps straight onto alpha up to 254: at scrolly 127 the shadow
                // alpha is 127 and the title alpha 127/255, about 0.5; past 254 both are pinned at
                // full opacity, so setImageAlpha never gets more than 255.
                if (scrolly > 254) {
                    binding.scrollshadow.setImageAlpha(255);
                    binding.toptitle.setAlpha(1.0f);
                } else {
                    binding.scrollshadow.setImageAlpha(scrolly);
                    binding.toptitle.setAlpha(scrolly / 255.0f);
                }
            }
        });


        Helper.navSpacer(binding.spacer, activity);

        // Total duration is computed from the same list the adapter shows.
        binding.durations.setText(MusicUtills.getTotaldurationFromlist(list));


    }
}
