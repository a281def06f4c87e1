/*
 * Shows a playlist whose songs travel inside the SPlaylistModel itself, with no database lookup or
 * change listener, so nothing here reloads the list after onViewCreated. newInstance stores the
 * model as a Parcelable argument and onCreate reads it. onViewCreated then fills the header with a
 * blurred cover and a plain cover from the model's image URL, along with the title, total song
 * count and total duration. It binds the songs to a list adapter whose rows play from that list,
 * while the play button starts at a random position.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solriria.hmsrbkr.adapter.SonglistAdapter;
import com.solriria.hmsrbkr.databinding.FragmentSPlaylistDetailsBinding;
import com.solriria.hmsrbkr.model.SPlaylistModel;
import com.solriria.hmsrbkr.model.SongModel;
import com.solriria.hmsrbkr.modul.Dialog;
import com.solriria.hmsrbkr.modul.Helper;
import com.solriria.hmsrbkr.modul.MusicUtills;
import com.solriria.hmsrbkr.modul.OnSingleClickListener;
import com.solriria.hmsrbkr.modul.Route;

import java.util.ArrayList;
import java.util.List;

public class SPlaylistDetailsFragment extends Fragment {

    SPlaylistModel sPlaylistModel;
    private static final String ARG_PLAYLIST = "param1";
    Activity activity;
    SonglistAdapter adapter;
    FragmentSPlaylistDetailsBinding binding;
    List<SongModel> list =new ArrayList<>();

    public SPlaylistDetailsFragment() {

    }

    public static SPlaylistDetailsFragment newInstance(SPlaylistModel playlist) {
        SPlaylistDetailsFragment fragment = new SPlaylistDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PLAYLIST,playlist);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=getActivity();
        if (getArguments() != null) {
            // Stays null when the fragment is created without arguments; onViewCreated reads it
            // without a check, so newInstance must be used.
            sPlaylistModel = getArguments().getParcelable(ARG_PLAYLIST);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentSPlaylistDetailsBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.back.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Route.backPress(activity);
            }
        });
        Helper.SetButtonFour(binding.sleep,binding.eq,binding.share,activity,
                getParentFragmentManager());
        binding.playbutton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The empty check keeps getRandomNumber from being asked for an index within an
                // empty list.
                if(list.size()==0){
                    Toast.makeText(activity, "Sorry, No Song Found", Toast.LENGTH_SHORT).show();
                }else{
                    Helper.Playmusic(getActivity(), Helper.getRandomNumber(0,list.size()),list);
                }
            }
        });
        binding.toptitle.setText(sPlaylistModel.getPlaylstName());
        // The large title gets a trailing period appended; the small top title does not.
        binding.title.setText(sPlaylistModel.getPlaylstName()+".");
        // The same image URL is drawn twice: once through the blur helper into cover and once
        // plainly into cover2.
        Helper.displayImageBlur(activity,binding.cover,sPlaylistModel.getImageUrl(),260);

        Helper. displayImage(activity,binding.cover2,sPlaylistModel.getImageUrl());
        binding.rv.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
        binding.rv.setHasFixedSize(true);
       // The song list comes from the model itself; getListsong must not return null, because
       // size() is called on the result right after.
       list=sPlaylistModel.getListsong();
       binding.totalsongs.setText(Helper.ParseTotalsongs(list.size()));
       adapter=new SonglistAdapter(list,activity);
       adapter.setOnItemClickListener(new SonglistAdapter.OnItemClickListener() {
           @Override
           public void onItemClick(int position) {
                Helper.Playmusic(activity,position,list);
           }

           @Override
           public void onMoreClick(SongModel result) {
                Dialog.Showplaylistbottomsheet(result,getActivity());
           }
       });
       binding.rv.setAdapter(adapter);

       binding.scrollshadow.setImageAlpha(0);
       // scrollY 100 gives shadow alpha 100 and title alpha 100/255, about 0.39; at 254 and
       // beyond, both are fully opaque.
       binding.mainview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
           @Override
           public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if(scrollY>=255-1){
                    binding.scrollshadow.setImageAlpha(255);
                    binding.toptitle.setAlpha(1);
                }else{
                    binding.scrollshadow.setImageAlpha(scrollY);
                    binding.toptitle.setAlpha(scrollY/255f);
                }
           }
       });
        // Computed once from the list as received; nothing here recomputes it.
        binding.durations.setText(MusicUtills.getTotaldurationFromlist(list));
       Helper.navSpacer(binding.spacer,activity);
    }
}
