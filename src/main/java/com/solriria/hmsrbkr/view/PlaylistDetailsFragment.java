/*
 * Shows one saved playlist: its songs loaded from the local Realm store by playlist id, a header
 * whose shadow and small title fade in as the page scrolls, and a grid of suggested songs taken
 * from the app-wide song list. The playlist arrives as a Parcelable argument that newInstance
 * stores and onCreate reads, so the fragment must be built through newInstance before
 * onViewCreated reads the playlist. onViewCreated wires the buttons, loads the song list, builds
 * the adapter and then calls refresh, which switches between the empty and filled layouts. A Realm
 * change listener repeats refresh and redraws the adapter.
 */
package com.solriria.hmsrbkr.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solriria.hmsrbkr.R;
import com.solriria.hmsrbkr.adapter.SongAdapterPopularGrid;
import com.solriria.hmsrbkr.adapter.SonglistAdapter;
import com.solriria.hmsrbkr.databinding.FragmentPlaylistDetailsBinding;
import com.solriria.hmsrbkr.model.PlaylistModel;
import com.solriria.hmsrbkr.model.SongModel;
import com.solriria.hmsrbkr.modul.Dialog;
import com.solriria.hmsrbkr.modul.Helper;
import com.solriria.hmsrbkr.modul.OnSingleClickListener;
import com.solriria.hmsrbkr.modul.RealmHelper;
import com.solriria.hmsrbkr.modul.Route;
import com.solriria.hmsrbkr.modul.Static;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class PlaylistDetailsFragment extends Fragment {

    PlaylistModel playlistModel;
    /**
     * Bundle key under which newInstance stores the playlist and onCreate reads it back, so both
     * sides must use this constant.
     */
    private static final String ARG_PLAYLIST = "param1";
    SonglistAdapter adapter;
    FragmentPlaylistDetailsBinding binding;
    Activity context;
    /**
     * Starts empty and is replaced with the Realm result in onViewCreated; the click handlers read
     * this field when they fire, not a copy taken when they were created.
     */
    List<SongModel> list = new ArrayList<>();
    public PlaylistDetailsFragment() {

    }

    public static PlaylistDetailsFragment newInstance(PlaylistModel playlist) {
        PlaylistDetailsFragment fragment = new PlaylistDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PLAYLIST, playlist);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            playlistModel = getArguments().getParcelable(ARG_PLAYLIST);

        }
        // Cached once and reused as the context for the toast, adapters, layout managers and Realm
        // helper below.
        context=getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentPlaylistDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Helper.SetButtonFour(binding.sleep, binding.eq, binding.share, context,
                getParentFragmentManager());
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Route.backPress(getActivity());
            }
        });
        binding.menu.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Dialog.ShowPlaylistMenu(playlistModel,context,true);
            }
        });
        binding.playbutton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // An empty playlist gets a toast instead of playback, so getRandomNumber is only
                // called with a positive upper bound.
                if(list.size()==0){
                    Toast.makeText(context, "Sorry, No Song Found", Toast.LENGTH_SHORT).show();
                }else{
                    // Plays the whole playlist, starting at an index from getRandomNumber bounded
                    // by 0 and the list size.
                    Helper.Playmusic(getActivity(), Helper.getRandomNumber(0,list.size()),list);
                }
            }
        });
        binding.toptitle.setText(playlistModel.getName());
        binding.title.setText(playlistModel.getName());
        Helper.SetRunningText(binding.toptitle);
        binding.rv.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        binding.rv.setHasFixedSize(true);
        Helper.SetRunningText(binding.toptitle);

        RealmHelper realmHelper;
        realmHelper = new RealmHelper(context);
        // The playlist id is passed in its String form; the adapter built next wraps this same
        // list reference.
        list=realmHelper.getSongsbyPlaylistid(String.valueOf(playlistModel.getId()));

        adapter=new SonglistAdapter(list,context);
        adapter.setOnItemClickListener(new SonglistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Helper.Playmusic(context,position,list);
            }

            @Override
            public void onMoreClick(SongModel result) {
                Dialog.Showplaylistbottomsheet(result,getActivity());
            }
        });
        binding.rv.setAdapter(adapter);
        // Must run after the list is loaded, because refresh picks the empty or filled layout from
        // list.size().
        refresh();



        realmHelper.check();
        // On each Realm change, refresh re-applies the layout choice and notifyDataSetChanged
        // makes the adapter rebind its rows from the list.
        realmHelper.setMyChangelistener(new RealmHelper.MyChangelistener() {
            @Override
            public void ondatachange(Realm realm) {
                refresh();
                adapter.notifyDataSetChanged();
            }
        });

        binding.mainview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The shadow and small title fade in over the first 255 pixels of scroll: at
                // scrollY 100 the shadow alpha is 100 and the title alpha is 100/255, about 0.39.
                // From 254 on, both snap to fully opaque.
                if(scrollY>=255-1){
                    binding.scrollshadow.setImageAlpha(255);
                    binding.toptitle.setAlpha(1);
                }else{
                    binding.scrollshadow.setImageAlpha(scrollY);
                    binding.toptitle.setAlpha(scrollY/255f);
                }
            }
        });
        // Keeps the shadow hidden until the first scroll event sets it.
        binding.scrollshadow.setImageAlpha(0);
        suggest();
        Helper.navSpacer(binding.spacer,context);
    }

    /**
     * When the list is empty, shows the no-song message and anchors the top of the suggestion
     * section under it. Otherwise, hides the message and anchors the suggestions under the song
     * list. The cover and play button images switch between the empty and filled variants in the
     * same way.
     */
    void refresh(){
        if(list.size()==0){
            binding.nosong.setVisibility(View.VISIBLE);
            changeConstraints(binding.parent,R.id.suggestsec,ConstraintSet.TOP,R.id.nosong,ConstraintSet.BOTTOM);
            binding.cover.setImageResource(R.drawable.thumbnail_playlist_detail_nosong);
            binding.playbutton.setImageResource(R.drawable.btn_play_header2);
        }else{
            binding.nosong.setVisibility(View.GONE);
            changeConstraints(binding.parent,R.id.suggestsec,ConstraintSet.TOP,R.id.rv,ConstraintSet.BOTTOM);
            binding.cover.setImageResource(R.drawable.thumbnail_playlist_withsong);
            binding.playbutton.setImageResource(R.drawable.btn_playheader);
        }
        binding.title.setText(playlistModel.getName());
        binding.toptitle.setText(playlistModel.getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Takes the first 25 songs of the shared song list, or all of them when it holds fewer. With 5
     * rows on a horizontal grid 25 songs give 5 columns.
     */
    void suggest(){
        // A new list, so grid clicks index into exactly the songs the grid shows.
        List<SongModel> listsuggest=new ArrayList<>();
        for (int i = 0; i <25 && i < Static.listallsong.size(); i++) {
            listsuggest.add(Static.listallsong.get(i));
        }
        binding.rvsuggest.setLayoutManager(new GridLayoutManager(context,5, GridLayoutManager.HORIZONTAL,false));
        binding.rvsuggest.setHasFixedSize(false);
        SongAdapterPopularGrid adapterPopularGrid=new SongAdapterPopularGrid(listsuggest,context,false);
        // Unlike the playlist rows, the more button here opens no menu: it saves the tapped song
        // straight into this playlist, keyed by the playlist id as a String.
        adapterPopularGrid.setOnItemClickListener(new SongAdapterPopularGrid.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Helper.Playmusic(getActivity(),position,listsuggest);
            }

            @Override
            public void onMoreClick(SongModel result) {
                RealmHelper realmHelper=new RealmHelper(getActivity());
                realmHelper.saveplaylists(result,String.valueOf(playlistModel.getId()));

            }
        });
        binding.rvsuggest.setAdapter(adapterPopularGrid);
    }
    /**
     * Clones the layout's current constraints and replaces only the given side of viewId with a
     * zero-margin link to targetViewId. Applying the clone keeps every other constraint intact;
     * refresh uses this to hang suggestsec below either nosong or rv.
     */
    void changeConstraints(ConstraintLayout parentLayout,int viewId,int side,int targetViewId,int targetSide){
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        constraintSet.connect(viewId, side,targetViewId,targetSide , 0);
        constraintSet.applyTo(parentLayout);

    }
}
