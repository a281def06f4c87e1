/*
 * Lists every playlist in the shared Static.listallsplaylist under a count header; tapping one
 * opens SPlaylistDetailsFragment for it. The play button plays the whole song library from its
 * first song rather than any playlist. The header uses fixed drawable images, and scrolling fades
 * in the shadow and title the same way as on the album page.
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

import com.solriria.hmsrbkr.R;
import com.solriria.hmsrbkr.adapter.SPlaylistsAdapter;
import com.solriria.hmsrbkr.databinding.FragmentAllSPlaylistBinding;
import com.solriria.hmsrbkr.model.SPlaylistModel;
import com.solriria.hmsrbkr.modul.Helper;
import com.solriria.hmsrbkr.modul.OnSingleClickListener;
import com.solriria.hmsrbkr.modul.Route;
import com.solriria.hmsrbkr.modul.Static;

import java.util.ArrayList;
import java.util.List;

public class AllSPlaylistFragment extends Fragment {

    public AllSPlaylistFragment() {
    }

    FragmentAllSPlaylistBinding binding;

    //declare widget
    //===========================================================================================================
    Activity activity;

    SPlaylistsAdapter adapter;
    /**
     * Points at Static.listallsplaylist once onViewCreated runs, the same object the adapter
     * holds, so the header count and the rows come from one list.
     */
    List<SPlaylistModel> playlistModelList = new ArrayList<>();

    //===========================================================================================================
    public static AllSPlaylistFragment newInstance() {
        return new AllSPlaylistFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAllSPlaylistBinding.inflate(inflater, container, false);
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

        binding.playbutton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Always position 0 of Static.listallsong, so playback starts at the library's
                // first song whatever playlists are shown.
                Helper.Playmusic(activity, 0, Static.listallsong);
            }
        });

        Helper.displayImage(activity, binding.cover2, R.drawable.image_header_playlist);
        Helper.displayImage(activity, binding.cover, R.drawable.bg_playlist);
        Helper.SetButtonFour(binding.sleep, binding.eq, binding.share,
                activity, getParentFragmentManager());

        playlistModelList = Static.listallsplaylist;
        // The count is read once here: with 3 playlists the header reads "3 Playlists", and later
        // changes to the static list do not update this text.
        binding.totalsongs.setText(playlistModelList.size() + " Playlists");


        binding.rv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        binding.rv.setHasFixedSize(true);

        adapter = new SPlaylistsAdapter(activity, Static.listallsplaylist);
        adapter.setOnItemClickListener(new SPlaylistsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SPlaylistModel sel) {
                // The selected model is handed to the details page through its newInstance, which
                // opens on the parent fragment manager.
                Route.gotofragment(getParentFragmentManager(),SPlaylistDetailsFragment.newInstance(sel));
            }
        });
        binding.rv.setAdapter(adapter);

        binding.scrollshadow.setImageAlpha(0);
        binding.mainview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollx, int scrolly, int oldx, int oldy) {
                // Same fade rule as the album page: scrolly 51 gives shadow alpha 51 and title
                // alpha 0.2, and anything above 254 is pinned at full opacity.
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

    }
}
