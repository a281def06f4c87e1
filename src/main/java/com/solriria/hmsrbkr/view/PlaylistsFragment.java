/*
 * Lists the playlists stored in Realm and lets the user open, manage or create one. onViewCreated
 * loads the playlists into list, hands that list to the adapter, and registers a Realm change
 * listener that calls refresh. refresh notifies the adapter and toggles between the empty-state
 * message and the list's own add button. Tapping a row opens the detail screen for that playlist,
 * and three add buttons open the same create dialog. The header shadow, small title and top add
 * button fade in with scrolling.
 */
package com.solriria.hmsrbkr.view;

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

import com.solriria.hmsrbkr.adapter.MyPlaylistAdapterMenu;
import com.solriria.hmsrbkr.databinding.FragmentPlaylistsBinding;
import com.solriria.hmsrbkr.model.PlaylistModel;
import com.solriria.hmsrbkr.model.SongModel;
import com.solriria.hmsrbkr.modul.Dialog;
import com.solriria.hmsrbkr.modul.Helper;
import com.solriria.hmsrbkr.modul.RealmHelper;
import com.solriria.hmsrbkr.modul.Route;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class PlaylistsFragment extends Fragment {

    private List<PlaylistModel> list=new ArrayList<>();


    Activity context;
/**
 * Starting image alpha for the scroll shadow, applied once before any scroll event.
 */
int myalpah=0;
    MyPlaylistAdapterMenu playlistAdapter;

    public PlaylistsFragment() {
        // Required empty public constructor
    }

    private FragmentPlaylistsBinding binding;

    public static PlaylistsFragment newInstance() {
        return new PlaylistsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getActivity();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentPlaylistsBinding.inflate(inflater, container, false);
        return  binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        binding.rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
        binding.rv.setHasFixedSize(true);
        RealmHelper realmHelper=new RealmHelper(context);
        // The adapter below wraps this same list reference, so refresh's notifyDataSetChanged
        // redraws from it.
        list=realmHelper.getallPlaylist();

        // All three add buttons open the create dialog in the same way: with a new empty SongModel
        // and false as the second argument.
        binding.addtop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SongModel songModel=new SongModel();
                Dialog.createplaylist(getActivity(),false,songModel);
            }
        });
        binding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SongModel songModel=new SongModel();
                Dialog.createplaylist(getActivity(),false,songModel);
            }
        });
        binding.add2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SongModel songModel=new SongModel();
                Dialog.createplaylist(getActivity(),false,songModel);
            }
        });

        playlistAdapter=new MyPlaylistAdapterMenu(getActivity(), list);
        playlistAdapter.setOnItemClickListener(new MyPlaylistAdapterMenu.OnItemClickListener() {
            @Override
            public void onItemClick(PlaylistModel playlist, int position) {
                // Goes through newInstance, because the detail fragment reads its playlist from
                // the arguments that newInstance sets.
                Route.gotofragment(getParentFragmentManager(), PlaylistDetailsFragment.newInstance(playlist));
            }

            @Override
            public void onOpsiClick(PlaylistModel playlist, int position) {
                // Passes false here, while the detail screen passes true to the same menu.
                Dialog.ShowPlaylistMenu(playlist,context,false);
            }
        });
        binding.rv.setAdapter(playlistAdapter);
        // A failure while checking Realm or registering the listener is only logged, so the list
        // still shows, possibly without the change listener.
        try {
            realmHelper.check();
            realmHelper.setMyChangelistener(new RealmHelper.MyChangelistener() {
                @Override
                public void ondatachange(Realm realm) {
                    refresh();
                }
            });

        }catch (Exception e){
            Log.e("ContentValues", "onViewCreated: "+e.getMessage() );
        }

        // Runs after playlistAdapter is assigned; refresh dereferences it, so calling it earlier
        // would throw.
        refresh();
        binding.scrollshadow.setImageAlpha(myalpah);
        binding.mainview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrollY 100 gives image alpha 100 and title alpha about 0.39; from 254 on, all
                // three views are fully opaque.
                if(scrollY>=255-1){
                    binding.scrollshadow.setImageAlpha(255);
                    binding.addtop.setImageAlpha(255);
                    binding.toptitle.setAlpha(1);
                }else{
                    binding.scrollshadow.setImageAlpha(scrollY);
                    binding.addtop.setImageAlpha(scrollY);
                    binding.toptitle.setAlpha(scrollY/255f);
                }
            }
        });
        Helper.navSpacer(binding.spacer,context);
    }
    /**
     * Requires playlistAdapter to be set. With no playlists, the empty message shows and add2 is
     * hidden. The top add button gets image alpha 1 out of 255 when the list is empty and 0
     * otherwise, until the next scroll event overwrites it.
     */
    public void refresh(){
        playlistAdapter.notifyDataSetChanged();
        if(list.size()==0){
            binding.noplaylist.setVisibility(View.VISIBLE);
            binding.add2.setVisibility(View.GONE);
            binding.addtop.setImageAlpha(1);
        }else{
            binding.noplaylist.setVisibility(View.GONE);
            binding.add2.setVisibility(View.VISIBLE);
            binding.addtop.setImageAlpha(0);
        }
    }
}
