/*
 * Shows the about list: three parallel resource arrays supply each row's title, subtitle and icon,
 * and a tap opens the dialog chosen by that row's title. A row whose title matches none of the
 * four handled names does nothing when tapped.
 */
package com.solriria.hmsrbkr.view;

import android.app.Activity;
import android.content.res.TypedArray;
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
import com.solriria.hmsrbkr.adapter.AboutAdapter;
import com.solriria.hmsrbkr.databinding.FragmentInfoBinding;
import com.solriria.hmsrbkr.model.AboutModel;
import com.solriria.hmsrbkr.modul.Dialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InfoFragment extends Fragment {

    public InfoFragment() {
    }

    FragmentInfoBinding binding;
    //declare widget
    //===========================================================================================================
    Activity activity;

    /**
     * Lives on the fragment, not the view, so it keeps its rows between view creations until
     * onViewCreated clears it.
     */
    List<AboutModel> list = new ArrayList<>();

    //===========================================================================================================
    public static InfoFragment newInstance() {
        return new InfoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //init widget
        binding.rv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        binding.rv.setHasFixedSize(true);

        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.abouttitle));
        List<String> subtitles = Arrays.asList(getResources().getStringArray(R.array.aboutsub));

        TypedArray images = getResources().obtainTypedArray(R.array.abouticon);
        // Without the clear, each rerun of onViewCreated on the same fragment would append another
        // copy of every row.
        list.clear();
        // The loop is sized by the title array, so aboutsub and abouticon need at least as many
        // entries; with 4 titles, indices 0 to 3 are read from all three arrays.
        for (int i = 0; i < titles.size(); i++) {
            Log.e("images", String.valueOf(i));
            list.add(new AboutModel(titles.get(i), subtitles.get(i), images.getDrawable(i)));
        }
        // Recycled only after every drawable has been taken; the TypedArray must not be read after
        // this.
        images.recycle();


        AboutAdapter adapter = new AboutAdapter(list, activity);
        adapter.setOnItemClickListener(new AboutAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AboutModel sel) {
                // Dispatch compares the title text exactly, so it depends on the string resource
                // values: a title changed or translated in abouttitle no longer reaches its
                // dialog.
                if (sel.getTitle().equals("Disclaimer")) {
                    Dialog.DialogDisclaimer(activity);
                } else if (sel.getTitle().equals("Privacy Policy")) {
                    Dialog.Dialogprivacy(activity);
                } else if (sel.getTitle().equals("Share")) {
                    Dialog.sharedialog(activity);
                } else if (sel.getTitle().equals("Rate App")) {
                    Dialog.ratedialog(activity);
                }
            }
        });
        binding.rv.setAdapter(adapter);
    }
}
