/*
 * Shows a search screen with three parts: a horizontal grid of up to 25 suggested songs from
 * Static.listallsong, a vertical result list filled by a network search, and a header that fades
 * in as the page scrolls. onViewCreated builds the suggestion grid and the scroll effect first,
 * then wires the result adapter and the SearchView. A submitted query waits one second and is then
 * sent through volleyHelper. The returned songs replace the contents of listsearch, which the
 * result adapter displays, and the layout switches between its no-result and result sections.
 * Tapping a song in either list passes its position and that list to Helper.Playmusic.
 */
package com.solriria.hmsrbkr.view;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solriria.hmsrbkr.adapter.SongAdapterPopularGrid;
import com.solriria.hmsrbkr.adapter.SonglistAdapter;
import com.solriria.hmsrbkr.databinding.FragmentSearchBinding;
import com.solriria.hmsrbkr.model.SongModel;
import com.solriria.hmsrbkr.modul.Config;
import com.solriria.hmsrbkr.modul.Dialog;
import com.solriria.hmsrbkr.modul.Helper;
import com.solriria.hmsrbkr.modul.OnSingleClickListener;
import com.solriria.hmsrbkr.modul.Static;
import com.solriria.hmsrbkr.modul.VolleyHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends Fragment {

    /**
     * Set in onCreateView and read by every later step, so suggest, setScrollEffect and all
     * listeners depend on inflation having happened first.
     */
    FragmentSearchBinding binding;
    /**
     * Captured once in onCreate and reused for layout managers, adapters, search requests and
     * playback.
     */
    Activity context;
    VolleyHelper volleyHelper = new VolleyHelper();
    /**
     * Scroll offset in pixels used as a threshold: above it the header is fully opaque, and at or
     * below it scrollY itself serves as the 0-255 image alpha.
     */
    int alpha = 254;
    SonglistAdapter adapter;
    /**
     * Result list handed to the adapter; each successful search empties and refills this same
     * object rather than replacing it.
     */
    List<SongModel> listsearch = new ArrayList<>();

    public SearchFragment() {
    }

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both helpers read binding, so they can only run here, after onCreateView has inflated
        // it.
        suggest();
        setScrollEffect();

        binding.rvresult.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.rvresult.setHasFixedSize(true);

        adapter = new SonglistAdapter(listsearch, context);
        adapter.setOnItemClickListener(new SonglistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Helper.Playmusic(context, position, listsearch);
            }

            @Override
            public void onMoreClick(SongModel model) {
                binding.searchView.clearFocus();

                Dialog.Showplaylistbottomsheet(model,getActivity());
            }
        });
        binding.rvresult.setAdapter(adapter);

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // One Handler serves every submit, so removeCallbacksAndMessages drops an earlier
            // search that is still waiting to run.
            final Handler handler = new Handler();

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only a completely empty query is skipped; whitespace-only text still triggers a
                // search.
                if (!query.equals("")){

                    handler.removeCallbacksAndMessages(null);
                    // The 1000 ms wait means a second submit within that second cancels the
                    // pending one, so only the last query is sent.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Uri.encode percent-escapes the query before it is appended to
                            // Config.SEARCH, so for example love song becomes love%20song.
                            volleyHelper.getSearch(context, Config.SEARCH+Uri.encode(query));
                            volleyHelper.setMySonglistener(new VolleyHelper.MySonglistener() {
                                @Override
                                public void onsuccess(List<SongModel> listsongs) {
                                    // Refilled in place because the adapter was built on this list
                                    // object, and notifyDataSetChanged below redraws from it.
                                    listsearch.clear();
                                    listsearch.addAll(listsongs);
                                    // An empty response shows only the no-result section;
                                    // otherwise the result and suggestion sections show, and
                                    // subresultkw echoes the query.
                                    if (listsearch.size()<1){
                                        Log.e("listsong", "onsuccess: "+query );
                                        binding.noresult.setVisibility(View.VISIBLE);
                                        binding.result.setVisibility(View.GONE);
                                        binding.init.setVisibility(View.GONE);
                                        binding.suggestsec.setVisibility(View.GONE);

                                    }else {
                                        binding.init.setVisibility(View.GONE);
                                        binding.noresult.setVisibility(View.GONE);
                                        binding.result.setVisibility(View.VISIBLE);

                                        binding.subresultkw.setText(query);

                                        binding.suggestsec.setVisibility(View.VISIBLE);
                                    }

                                    adapter.notifyDataSetChanged();
                                    binding.searchView.clearFocus();

                                }
                            });


                        }
                    }, 1000);
                }




                // Returning false leaves the SearchView free to run its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone starts nothing; a search runs only on submit.
                return false;
            }
        });

        Helper.navSpacer(binding.spacer,context);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.searchView.clearFocus();
    }

    /**
     * Takes the first 25 songs of Static.listallsong, or all of them when it holds fewer.
     */
    void suggest(){
        List<SongModel> listsuggest = new ArrayList<>();
        // Both bounds end the loop: with 40 songs it copies 25, with 7 it copies all 7, and with
        // none the grid stays empty.
        for (int i=0;i<25 && i<Static.listallsong.size();i++){
            listsuggest.add(Static.listallsong.get(i));
        }
        // Five spans in a horizontal grid give five rows that scroll sideways, so 25 songs fill
        // five columns.
        binding.rvsuggest.setLayoutManager(new GridLayoutManager(context,5,RecyclerView.HORIZONTAL,false));
        binding.rvsuggest.setHasFixedSize(false);

        SongAdapterPopularGrid suggestAdapter = new SongAdapterPopularGrid(listsuggest,context,false);
        suggestAdapter.setOnItemClickListener(new SongAdapterPopularGrid.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes listsuggest, whose entries are the first ones of
                // Static.listallsong in the same order.
                Helper.Playmusic(getActivity(),position,listsuggest);
            }

            @Override
            public void onMoreClick(SongModel model) {
                Dialog.Showplaylistbottomsheet(model,getActivity());

            }
        });
        binding.rvsuggest.setAdapter(suggestAdapter);

    }

    void setScrollEffect(){
        // Both images start fully transparent, so the header stays hidden until the first scroll
        // event.
        binding.scrollshadow.setImageAlpha(0);
        binding.topsearch.setImageAlpha(0);

        // fade in the header shadow, search icon and title as the page scrolls
        binding.mainview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At scrollY 100 both images get alpha 100 and the title 100/255, about 0.39; past
                // 254 all three are pinned fully opaque.
                if (scrollY > alpha){
                    binding.scrollshadow.setImageAlpha(255);
                    binding.topsearch.setImageAlpha(255);
                    binding.toptitle.setAlpha(1.0f);
                }else {
                    binding.scrollshadow.setImageAlpha(scrollY);
                    binding.topsearch.setImageAlpha(scrollY);
                    binding.toptitle.setAlpha(scrollY / 255f);
                }
            }
        });
        binding.topsearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Tapping the header search icon scrolls the page back to its top.
                binding.mainview.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

}
