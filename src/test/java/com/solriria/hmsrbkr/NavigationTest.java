/*
 * Drives the app through its screens, much as a user would. Before each test the static state is
 * reset and AppHost launches the splash until MainActivity has loaded the catalog from the local
 * song server. Tests move by bottom-bar selection, row and button clicks or direct Route calls.
 * After each step they inspect the fragment in R.id.frame, its lists and texts, the latest dialog
 * or toast, and the song the player service took up.
 */
package com.solriria.hmsrbkr;

import static com.solriria.hmsrbkr.AppHost.click;
import static com.solriria.hmsrbkr.AppHost.row;
import static com.solriria.hmsrbkr.AppHost.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solriria.hmsrbkr.model.SPlaylistModel;
import com.solriria.hmsrbkr.modul.MusicService;
import com.solriria.hmsrbkr.modul.MusicUtills;
import com.solriria.hmsrbkr.modul.RealmHelper;
import com.solriria.hmsrbkr.modul.Route;
import com.solriria.hmsrbkr.modul.Static;
import com.solriria.hmsrbkr.view.AlbumDetailsFragment;
import com.solriria.hmsrbkr.view.AllSPlaylistFragment;
import com.solriria.hmsrbkr.view.HomeFragment;
import com.solriria.hmsrbkr.view.InfoFragment;
import com.solriria.hmsrbkr.view.ListSongsFragment;
import com.solriria.hmsrbkr.view.PlaylistsFragment;
import com.solriria.hmsrbkr.view.SPlaylistDetailsFragment;
import com.solriria.hmsrbkr.view.SearchFragment;
import com.solriria.hmsrbkr.view.TopAlbumFragment;
import com.solriria.hmsrbkr.view.TopChartsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, the main shell, Home, Top Charts, song lists, albums, server playlists, Search and Info:
 * the screens reached from the app's start, on the song server's catalog.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    MainActivity main;

    @Before
    public void start() throws Exception {
        // The reset comes before launch, so player flags and the broadcast manager from a previous
        // test do not leak into this one.
        AppHost.reset();
        main = AppHost.launch();
    }

    /**
     * The current screen is looked up again on each call, because clicks and back presses replace
     * the fragment.
     */
    View find(int id) {
        return screen(main).getView().findViewById(id);
    }

    RecyclerView list(int id) {
        return (RecyclerView) find(id);
    }

    String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    @Test
    public void splashLoadsTheCatalogAndOpensHomeWithItsAlbums() {
        assertTrue(AppHost.loaded());
        assertEquals(32, Static.listallsong.size());
        assertTrue(screen(main) instanceof HomeFragment);
        assertEquals(5, list(R.id.rvalbum).getAdapter().getItemCount());
        // Album row 0 is "Morning Light". The same list's row 1, "City Rivers", is opened later in
        // homeShowsRecentSongsLiveAndOpensChartsAndAlbums.
        assertEquals("Morning Light", ((TextView) row(list(R.id.rvalbum), 0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aSplashLeftBeforeItOpensHomeOpensNothing() throws Exception {
        // The splash is destroyed right after setup and then given 2500 ms. No MainActivity start
        // must follow.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause().stop().destroy();
        AppHost.settle(2500);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void bottomBarSwitchesTabsAndBackEndsInTheExitDialog() throws Exception {
        BottomNavigationView nav = main.findViewById(R.id.nav);
        // Selecting an item programmatically runs the same listener as a tap, so each tab goes on
        // the back stack.
        nav.setSelectedItemId(R.id.search_menu);
        assertTrue(screen(main) instanceof SearchFragment);
        nav.setSelectedItemId(R.id.playlist);
        assertTrue(screen(main) instanceof PlaylistsFragment);
        nav.setSelectedItemId(R.id.info);
        assertTrue(screen(main) instanceof InfoFragment);
        // The stack reads Home, Search, Playlists, Info. Back returns to Playlists, and two more
        // presses return through Search to Home.
        main.onBackPressed();
        assertTrue(screen(main) instanceof PlaylistsFragment);
        main.onBackPressed();
        main.onBackPressed();
        assertTrue(screen(main) instanceof HomeFragment);
        // With the back stack empty, back shows the exit dialog instead of leaving, and its submit
        // button finishes the activity.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        click(exit.findViewById(R.id.submit));
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsRecentSongsLiveAndOpensChartsAndAlbums() throws Exception {
        assertEquals(0, list(R.id.rvrecent).getAdapter().getItemCount());
        // Eighteen songs are added 2 ms apart so their times differ. Home shows 17 of them, the
        // newest (index 17) first.
        for (int i = 0; i < 18; i++) {
            new RealmHelper(main).addtorecent(Static.listallsong.get(i));
            Thread.sleep(2);
        }
        AppHost.settle(100);
        assertEquals(17, list(R.id.rvrecent).getAdapter().getItemCount());
        assertEquals(Static.listallsong.get(17).getTitle(), ((TextView) row(list(R.id.rvrecent), 0).findViewById(R.id.title)).getText().toString());

        click(row(list(R.id.rvalbum), 1));
        assertTrue(screen(main) instanceof AlbumDetailsFragment);
        assertEquals("City Rivers", text(R.id.toptitle));
        main.onBackPressed();
        click(find(R.id.topchartbutton));
        assertTrue(screen(main) instanceof TopChartsFragment);
        main.onBackPressed();
        click(find(R.id.seeallalbum));
        assertTrue(screen(main) instanceof TopAlbumFragment);
    }

    @Test
    public void topChartsSuggestAndOpenTheSongListsAndServerPlaylists() throws Exception {
        click(find(R.id.topchartbutton));
        // The suggestion list is filled with 25 songs.
        assertEquals(25, list(R.id.rvsuggest).getAdapter().getItemCount());
        // Buttons and titles are paired by index. Each opens a ListSongsFragment, and back returns
        // to Top Charts for the next one.
        int[] buttons = {R.id.topdailybutton, R.id.weeklybutton, R.id.mostbutton, R.id.allsongs};
        String[] titles = {"Top Daily", "Best Weekly", "Most Listening", "All Songs"};
        for (int i = 0; i < buttons.length; i++) {
            click(find(buttons[i]));
            assertTrue(screen(main) instanceof ListSongsFragment);
            assertEquals(titles[i], text(R.id.toptitle));
            main.onBackPressed();
        }
        click(find(R.id.madeimage));
        assertTrue(screen(main) instanceof AllSPlaylistFragment);
    }

    @Test
    public void songListShowsCountAndDurationAndPlaysARow() throws Exception {
        click(find(R.id.topchartbutton));
        click(find(R.id.topdailybutton));
        // The screen fills from a server fetch, so the test waits for the count text instead of
        // reading it at once.
        AppHost.idleUntil(() -> text(R.id.totalsongs).equals("25 Songs"), 10_000);
        assertEquals(MusicUtills.getTotaldurationFromlist(Static.listtopchart.subList(0, 25)), text(R.id.durations));
        click(row(list(R.id.rv), 2));
        // click settles the looper, and AppHost then builds the service for the startService call
        // the row made. That is how currentSongModel gets set.
        assertEquals(Static.listtopchart.get(2).getTitle(), MusicService.currentSongModel.getTitle());
    }

    @Test
    public void albumsListAllAndDetailsCountTheirSongs() throws Exception {
        click(find(R.id.seeallalbum));
        assertEquals("5 Albums", text(R.id.totalsongs));
        click(row(list(R.id.rv), 0));
        assertTrue(screen(main) instanceof AlbumDetailsFragment);
        int songs = Static.listalbum.get(0).getListsong().size();
        assertEquals(songs + " Songs", text(R.id.totalsongs));
        assertEquals(songs, list(R.id.rv).getAdapter().getItemCount());
        click(find(R.id.playbutton));
        // The album's play button starts the service on one of that album's songs.
        assertEquals(Static.listalbum.get(0).getAlbumName(), MusicService.currentSongModel.getAlbum());
    }

    @Test
    public void serverPlaylistsOpenWithTheirSongsAndAnEmptyOneRefusesToPlay() throws Exception {
        // Route is called directly because no screen reached from Home opens the full server
        // playlist list in this test.
        Route.gotofragment(main.getSupportFragmentManager(), AllSPlaylistFragment.newInstance());
        assertEquals("4 Playlists", text(R.id.totalsongs));
        click(row(list(R.id.rv), 1));
        assertTrue(screen(main) instanceof SPlaylistDetailsFragment);
        assertEquals(Static.listallsplaylist.get(1).getListsong().size() + " Songs", text(R.id.totalsongs));

        // A playlist with no songs makes the play button show a toast instead of starting the
        // service.
        Route.gotofragment(main.getSupportFragmentManager(), SPlaylistDetailsFragment.newInstance(new SPlaylistModel()));
        click(find(R.id.playbutton));
        assertEquals("Sorry, No Song Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchShowsResultsOrTheNoResultSection() throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.nav)).setSelectedItemId(R.id.search_menu);
        assertEquals(25, list(R.id.rvsuggest).getAdapter().getItemCount());
        SearchView search = (SearchView) find(R.id.searchView);
        // Passing true submits the query, which starts the search request.
        search.setQuery("quiet tides", true);
        AppHost.idleUntil(() -> find(R.id.result).getVisibility() == View.VISIBLE, 10_000);
        assertEquals("quiet tides", text(R.id.subresultkw));
        assertEquals(1, list(R.id.rvresult).getAdapter().getItemCount());
        // A query with no match shows the no-result section and hides the result section.
        search.setQuery("zzzz", true);
        AppHost.idleUntil(() -> find(R.id.noresult).getVisibility() == View.VISIBLE, 10_000);
        assertEquals(View.GONE, find(R.id.result).getVisibility());
    }

    @Test
    public void suggestionsHoldTheWholeLibraryWhenItHasFewerThan25Songs() throws Exception {
        // The shared catalog is cut to 10 songs, so both suggestion lists show all 10 instead of
        // 25.
        Static.listallsong.subList(10, Static.listallsong.size()).clear();
        click(find(R.id.topchartbutton));
        assertEquals(10, list(R.id.rvsuggest).getAdapter().getItemCount());
        ((BottomNavigationView) main.findViewById(R.id.nav)).setSelectedItemId(R.id.search_menu);
        assertEquals(10, list(R.id.rvsuggest).getAdapter().getItemCount());
    }

    @Test
    public void infoListsFiveRowsAndOpensTheDisclaimer() throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.nav)).setSelectedItemId(R.id.info);
        // Info lists five rows. Row 0 opens a dialog whose text is the disclaimer string.
        assertEquals(5, list(R.id.rv).getAdapter().getItemCount());
        click(row(list(R.id.rv), 0));
        TextView body = ShadowDialog.getLatestDialog().findViewById(R.id.textdialog);
        assertEquals(main.getString(R.string.disclaimer), body.getText().toString());
    }
}
