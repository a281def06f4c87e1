/*
 * Builds the home screen once its view exists: starts a fading frame animation in the header,
 * fills a horizontal album row from Static.listalbum, fills a horizontal row of recently played
 * songs read through RealmHelper, and wires buttons to the top charts and all-albums pages.
 * Tapping an album opens its details page, and tapping a recent song plays the recent list from
 * that song. The recent row is told to redraw when RealmHelper reports a change, provided
 * registering that listener did not throw.
 */
package com.solriria.hmsrbkr.view;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solriria.hmsrbkr.R;
import com.solriria.hmsrbkr.adapter.AlbumAdapterSquare;
import com.solriria.hmsrbkr.adapter.SongRecentAdapter;
import com.solriria.hmsrbkr.databinding.FragmentHomeBinding;
import com.solriria.hmsrbkr.model.AlbumModel;
import com.solriria.hmsrbkr.model.SongModel;
import com.solriria.hmsrbkr.modul.Dialog;
import com.solriria.hmsrbkr.modul.Helper;
import com.solriria.hmsrbkr.modul.OnSingleClickListener;
import com.solriria.hmsrbkr.modul.RealmHelper;
import com.solriria.hmsrbkr.modul.Route;
import com.solriria.hmsrbkr.modul.Static;

import io.realm.Realm;

import java.util.List;

public class HomeFragment extends Fragment {
    Activity activity;


    public HomeFragment() {
        // Required empty public constructor
    }

    private FragmentHomeBinding binding;


    public static HomeFragment newInstance() {
        return new HomeFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // All four steps use binding, which only exists after onCreateView, so they run here; each
        // touches its own views, so their order among themselves does not matter.
        setSlider();
        getAllbum();
        initRecent();
        initbutton();
    }

    void initbutton() {
        binding.topchartbutton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Route.gotofragment(getParentFragmentManager(), TopChartsFragment.newInstance());
            }
        });

        binding.seeallalbum.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Route.gotofragment(getParentFragmentManager(), TopAlbumFragment.newInstance());
            }
        });
    }

    void initRecent() {
        binding.rvrecent.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        binding.rvrecent.setHasFixedSize(true);

        // A new RealmHelper is made each time the view is built, and the recent songs are read
        // from it once, before the adapter is created.
        RealmHelper realmHelper = new RealmHelper(activity);

        List<SongModel> listrecent = realmHelper.getAllSongsrecent();

        Log.e("listrecent", String.valueOf(listrecent.size()));

        SongRecentAdapter recentAdapter = new SongRecentAdapter(listrecent, activity);
        recentAdapter.setOnItemClickListener(new SongRecentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position indexes listrecent, so playback runs through the recent list starting
                // at the tapped song.
                Helper.Playmusic(getActivity(), position, listrecent);
            }

            @Override
            public void onMoreClick(SongModel sel) {
                Dialog.Showplaylistbottomsheet(sel, getActivity());
            }
        });


        // Any exception from check or from registering the listener is swallowed, leaving the row
        // with the list as first read; the callback only asks the adapter to redraw and does not
        // re-read getAllSongsrecent.
        try {
            realmHelper.check();
            realmHelper.setMyChangelistener(new RealmHelper.MyChangelistener() {
                @Override
                public void ondatachange(Realm realm) {
                    recentAdapter.notifyDataSetChanged();
                }
            });
        } catch (Exception ignored) {
        }


        binding.rvrecent.setAdapter(recentAdapter);
    }

    void getAllbum() {
        binding.rvalbum.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        binding.rvalbum.setHasFixedSize(true);

        // The adapter holds the shared Static.listalbum, so the row shows whatever that list
        // contains when the view is built.
        AlbumAdapterSquare adapteralbum = new AlbumAdapterSquare(Static.listalbum, activity);
        adapteralbum.setOnItemClickListener(new AlbumAdapterSquare.OnItemClickListener() {
            @Override
            public void onItemClick(AlbumModel sel) {
                Route.gotofragment(getParentFragmentManager(), AlbumDetailsFragment.newInstance(sel));
            }

            @Override
            public void onMoreClick(AlbumModel sel) {

            }
        });
        binding.rvalbum.setAdapter(adapteralbum);

        // The bottom spacer is set up as part of the album step, so it depends on getAllbum
        // running.
        Helper.navSpacer(binding.spacer, activity);
    }

    void setSlider() {

        // The cast needs R.drawable.animete to be an animation-list, otherwise it throws
        // ClassCastException; each frame fades in over 2600 ms and out over 5200 ms.
        binding.anime.setBackgroundResource(R.drawable.animete);
        AnimationDrawable animation = (AnimationDrawable) binding.anime.getBackground();
        animation.setEnterFadeDuration(2600);
        animation.setExitFadeDuration(5200);
        animation.start();
    }

}
