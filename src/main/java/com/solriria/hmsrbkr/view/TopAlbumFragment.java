/*
 * Shows the album list from Static.listalbum with header images, an album count and a play button,
 * and opens an album's details when one is tapped. onCreate captures the hosting activity and
 * onCreateView inflates the binding. onViewCreated then wires every click, image, adapter and
 * scroll listener against that binding. The play button starts Static.listallsong from its first
 * song, and the header shadow and title fade in over the first 254 pixels of scroll.
 */
package com.solriria.hmsrbkr.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solriria.hmsrbkr.R;
import com.solriria.hmsrbkr.adapter.AlbumAdapter;
import com.solriria.hmsrbkr.databinding.FragmentTopAlbumBinding;
import com.solriria.hmsrbkr.model.AlbumModel;
import com.solriria.hmsrbkr.modul.Helper;
import com.solriria.hmsrbkr.modul.OnSingleClickListener;
import com.solriria.hmsrbkr.modul.Route;
import com.solriria.hmsrbkr.modul.Static;

public class TopAlbumFragment extends Fragment {

    /**
     * Captured in onCreate and used by every listener and helper call below.
     */
    Activity activity;
    private FragmentTopAlbumBinding binding;

    public TopAlbumFragment() {
    }

    public static TopAlbumFragment newInstance() {
        return new TopAlbumFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding=FragmentTopAlbumBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.back.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Route.backPress(activity);
            }
        });
        binding.playbutton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Playback starts at index 0 of the whole song list, not of the albums shown here.
                Helper.Playmusic(activity, 0, Static.listallsong);
            }
        });
        Helper.displayImage(activity,binding.cover2,R.drawable.image_header_album);
        Helper.displayImage(activity,binding.cover,R.drawable.bg_album);
        // Hands the sleep, eq and share views to Helper together with the parent fragment manager.
        Helper.SetButtonFour( binding.sleep,binding.eq,binding.share,activity,getParentFragmentManager());

        // The count is read once when the view is built; for example, 12 albums show as 12 Albums.
        binding.totalsongs.setText(Static.listalbum.size()+" Albums");
        binding.rv.setLayoutManager(new LinearLayoutManager(activity,RecyclerView.VERTICAL,false));
        binding.rv.setHasFixedSize(true);

        AlbumAdapter adapter = new AlbumAdapter(Static.listalbum,activity);
        adapter.setOnItemClickListener(new AlbumAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AlbumModel model) {
                // Pushes AlbumDetailsFragment for the tapped AlbumModel through the parent
                // fragment manager.
                Route.gotofragment(getParentFragmentManager(),AlbumDetailsFragment.newInstance( model));

            }

            @Override
            public void onMoreClick(AlbumModel model) {

            }
        });
        binding.rv.setAdapter(adapter);

        // Only the shadow starts transparent here; the title keeps its layout alpha until the
        // first scroll event.
        binding.scrollshadow.setImageAlpha(0);
        // fade in the header shadow and title as the page scrolls
        binding.mainview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Above 254 pixels both are pinned opaque; below that, scrollY maps straight to
                // alpha, so scrollY 51 gives image alpha 51 and a title alpha of 0.2.
                if (scrollY>254){
                    binding.scrollshadow.setImageAlpha(255);
                    binding.toptitle.setAlpha(1.0f);
                }else {
                    binding.scrollshadow.setImageAlpha(scrollY);
                    binding.toptitle.setAlpha(scrollY/255f);
                }
            }
        });

        Helper.navSpacer(binding.spacer,activity);
    }
}
