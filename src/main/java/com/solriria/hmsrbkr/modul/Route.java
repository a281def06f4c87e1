package com.solriria.hmsrbkr.modul;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solriria.hmsrbkr.R;

/**
 * Fragment navigation. Every change goes on the back stack, so MainFramework.setOnbackpress can
 * pop it; changes have no transition animations.
 */
public class Route {

    /**
     * Shows the fragment in R.id.frame in place of the current screen.
     */
    public static void gotofragment(FragmentManager fm, Fragment fragment) {
        // Replace removes the current fragment from R.id.frame, and back brings it back.
        fm.beginTransaction()
                .replace(R.id.frame, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Switches the bottom-bar tab to the fragment.
     */
    public static void gotofragmentbotnav(FragmentManager fm, Fragment fragment) {
        // Same as the tagged overload with no tag.
        gotofragmentbotnav(fm, fragment, null);
    }

    /**
     * Switches the bottom-bar tab to the fragment, under the given tag.
     */
    public static void gotofragmentbotnav(FragmentManager fm, Fragment fragment, String tag) {
        // The tag lets the tab's fragment be found later with findFragmentByTag.
        fm.beginTransaction()
                .replace(R.id.frame, fragment, tag)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Opens the player in R.id.frameplayer, over the current screen, which stays in place below.
     */
    public static void gotofragmentPlayer(FragmentManager fm, Fragment fragment) {
        // Add rather than replace keeps the screen below alive, so back pops only the player.
        fm.beginTransaction()
                .add(R.id.frameplayer, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Goes back as the back key does.
     */
    public static void backPress(Activity activity) {
        // Goes through the activity's own back handling, so an override runs too, such as the exit
        // dialog MainActivity shows on Home.
        activity.onBackPressed();
    }
}
