/*
 * Hosts the main screen. It sets the ad test devices, inflates the layout, wires the bottom
 * navigation to four tab fragments and the mini player controls through MainFramework, then opens
 * the home tab. Tapping the mini player opens the player fragment through Route, and back presses
 * are handed to MainFramework. The banner ad, Config.createChannel and BroadcastRes.Init run at
 * the end of onCreate.
 */
package com.solriria.hmsrbkr;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.solriria.hmsrbkr.databinding.ActivityMainBinding;
import com.solriria.hmsrbkr.modul.Ads;
import com.solriria.hmsrbkr.modul.BroadcastRes;
import com.solriria.hmsrbkr.modul.Config;
import com.solriria.hmsrbkr.modul.MainFramework;
import com.solriria.hmsrbkr.modul.OnSingleClickListener;
import com.solriria.hmsrbkr.modul.Route;
import com.solriria.hmsrbkr.view.HomeFragment;
import com.solriria.hmsrbkr.view.InfoFragment;
import com.solriria.hmsrbkr.view.PlayerFragment;
import com.solriria.hmsrbkr.view.PlaylistsFragment;
import com.solriria.hmsrbkr.view.SearchFragment;

import java.util.Arrays;

public class MainActivity extends AppCompatActivity {

    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The request configuration is set before any ad is requested, including the banner loaded
        // further down.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("your device id should go here")).build());

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Clearing the tint list lets the bottom navigation icons draw in their own colors instead
        // of a single tint.
        binding.nav.setItemIconTintList(null);
        MainFramework.setBottomnav(binding.nav,getSupportFragmentManager(),HomeFragment.newInstance(),SearchFragment.newInstance(),PlaylistsFragment.newInstance(),InfoFragment.newInstance());
        MainFramework.setMiniPlayer(binding.miniplayer.miniplayer,binding.miniplayer.seekbar,this,
                binding.miniplayer.play,binding.miniplayer.next,binding.miniplayer.prev,binding.miniplayer.title,binding.miniplayer.artist,binding.miniplayer.cover,binding.miniplayer.progressBar);
        Route.gotofragment(getSupportFragmentManager(),HomeFragment.newInstance());

        binding.miniplayer.miniplayer.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Route.gotofragmentPlayer(getSupportFragmentManager(), PlayerFragment.newInstance());
            }
        });
        // Selecting the title view lets it scroll long text when the layout sets marquee
        // ellipsizing.
        binding.miniplayer.title.setSelected(true);

        Ads.ShowBannerAdmob(binding.banner,this);

        Config.createChannel(this);
        BroadcastRes.Init(this);
    }

    @Override
    public void onBackPressed(){
        // Back handling is delegated entirely; super.onBackPressed is not called here.
        MainFramework.setOnbackpress(getSupportFragmentManager(),MainActivity.this,MainActivity.this);
    }


}
