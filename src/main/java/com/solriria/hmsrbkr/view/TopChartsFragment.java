/*
 * Hub screen for song charts: a horizontal grid of up to 25 suggested songs, plus buttons that
 * open a chart list, the full song list or a playlist screen. onViewCreated builds the suggestion
 * grid and wires the back button, then calls initbutton, which sets up the navigation buttons, the
 * nav spacer and the scroll fade. Every navigation button first creates an Ads object and calls
 * showinteradmob, and the destination fragment is pushed only from the onAdsfinish callback. Chart
 * buttons pass a title, a localized string, a request URL and a type string to ListSongsFragment.
 */
package com.solriria.hmsrbkr.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solriria.hmsrbkr.R;
import com.solriria.hmsrbkr.adapter.SongAdapterPopularGrid;
import com.solriria.hmsrbkr.databinding.FragmentTopChartsBinding;
import com.solriria.hmsrbkr.model.SongModel;
import com.solriria.hmsrbkr.modul.Ads;
import com.solriria.hmsrbkr.modul.Config;
import com.solriria.hmsrbkr.modul.Dialog;
import com.solriria.hmsrbkr.modul.Helper;
import com.solriria.hmsrbkr.modul.OnSingleClickListener;
import com.solriria.hmsrbkr.modul.Route;
import com.solriria.hmsrbkr.modul.Static;

import java.util.ArrayList;
import java.util.List;

public class TopChartsFragment extends Fragment {

    Activity activity;
    private FragmentTopChartsBinding binding;
    /**
     * Scroll offset in pixels above which the header shadow and title are fully opaque.
     */
    int alpha = 254;

    public TopChartsFragment() {
    }

    public static TopChartsFragment newInstance() {
        return new TopChartsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding=FragmentTopChartsBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Builds the suggestion grid before the buttons; both read the binding inflated in
        // onCreateView.
        suggest();

        binding.back.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Route.backPress(activity);
            }
        });

        initbutton();
    }

    void initbutton(){
        // Each click builds its own Ads instance with its own listener, so navigation is tied to
        // that click's callback.
        binding.topdailybutton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Ads ads = new Ads(activity);
                ads.setCustomObjectListener(new Ads.MyCustomObjectListener() {
                    @Override
                    public void onAdsfinish() {
                        // Runs only when Ads calls onAdsfinish; getString and
                        // getParentFragmentManager need the fragment still attached at that
                        // moment. The URL is Config.TOPCHART with the text 25 appended.
                        Route.gotofragment(getParentFragmentManager(),ListSongsFragment.newInstance("Top Daily",getString(R.string.topdaily),Config.TOPCHART+"25","song"));
                    }
                });
                ads.showinteradmob();


            }
        });
        binding.weeklybutton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Ads ads = new Ads(activity);
                ads.setCustomObjectListener(new Ads.MyCustomObjectListener() {
                    @Override
                    public void onAdsfinish() {
                        // Same pattern with Config.WEEKLY plus 25 and the type string topweekley,
                        // passed exactly as written.
                        Route.gotofragment(getParentFragmentManager(),ListSongsFragment.newInstance("Best Weekly",getString(R.string.weekly),Config.WEEKLY+"25","topweekley"));
                    }
                });
                ads.showinteradmob();



            }
        });
        binding.mostbutton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Ads ads = new Ads(activity);
                ads.setCustomObjectListener(new Ads.MyCustomObjectListener() {
                    @Override
                    public void onAdsfinish() {
                        // Uses the Config.TOPALBUM URL plus 25 and the type string topalbum.
                        Route.gotofragment(getParentFragmentManager(),ListSongsFragment.newInstance("Most Listening",getString(R.string.mostlistening),Config.TOPALBUM+"25","topalbum"));
                    }
                });
                ads.showinteradmob();
            }
        });
        binding.allsongs.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Ads ads = new Ads(activity);
                ads.setCustomObjectListener(new Ads.MyCustomObjectListener() {
                    @Override
                    public void onAdsfinish() {
                        // Passes Config.ALLSONG with nothing appended, and the same song type as
                        // Top Daily.
                        Route.gotofragment(getParentFragmentManager(),ListSongsFragment.newInstance("All Songs",getString(R.string.allsong),Config.ALLSONG,"song"));
                    }
                });
                ads.showinteradmob();

            }
        });
        binding.madeimage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Ads ads = new Ads(activity);
                ads.setCustomObjectListener(new Ads.MyCustomObjectListener() {
                    @Override
                    public void onAdsfinish() {
                        // Opens the playlist screen instead of a song list, still only after the
                        // ad callback.
                        Route.gotofragment(getParentFragmentManager(),AllSPlaylistFragment.newInstance());
                    }
                });
                ads.showinteradmob();

            }
        });

        Helper.navSpacer(binding.spacer,activity);


        // The shadow starts hidden; at scrollY 127 it gets alpha 127 and the title about 0.5, and
        // beyond alpha's 254 both are fully opaque.
        binding.scrollshadow.setImageAlpha(0);
        // fade in the header shadow and title as the page scrolls
        binding.mainview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > alpha){
                    binding.scrollshadow.setImageAlpha(255);
                    binding.toptitle.setAlpha(1.0f);
                }else {
                    binding.scrollshadow.setImageAlpha(scrollY);
                    binding.toptitle.setAlpha(scrollY / 255f);
                }
            }
        });
    }

    /**
     * Suggests the first 25 songs of Static.listallsong, or all of them when it holds fewer.
     */
    void suggest(){
        List<SongModel> listsuggest = new ArrayList<>();
        // With 10 songs loaded the loop copies 10; with 30 it stops at 25.
        for (int i=0;i<25 && i<Static.listallsong.size();i++){
            listsuggest.add(Static.listallsong.get(i));
        }
        // Five horizontal spans stack items in five rows, so 25 suggestions make five sideways
        // columns.
        binding.rvsuggest.setLayoutManager(new GridLayoutManager(activity,5,RecyclerView.HORIZONTAL,false));
        binding.rvsuggest.setHasFixedSize(false);

        SongAdapterPopularGrid songadapterpopulargrid = new SongAdapterPopularGrid(listsuggest,activity,false);
        songadapterpopulargrid.setOnItemClickListener(new SongAdapterPopularGrid.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped position indexes listsuggest, which this anonymous listener captures.
                Helper.Playmusic(getActivity(),position,listsuggest);

            }

            @Override
            public void onMoreClick(SongModel model) {
                Dialog.Showplaylistbottomsheet(model,getActivity());

            }
        });

        binding.rvsuggest.setAdapter(songadapterpopulargrid);

    }
}
