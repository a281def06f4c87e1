/*
 * Robolectric tests for the playlist tab: creating, renaming and deleting playlists, the details
 * screen with its suggestions, and the add-to-playlist sheet. Each test launches MainActivity
 * after AppHost.reset() and selects the playlist tab, so screen(main) starts on the playlists
 * list. The helpers type into whichever dialog is newest, read the newest toast and ask
 * RealmHelper for stored playlists. That lets each test check both what the screen shows and what
 * was saved.
 */
package com.solriria.hmsrbkr;

import static com.solriria.hmsrbkr.AppHost.click;
import static com.solriria.hmsrbkr.AppHost.row;
import static com.solriria.hmsrbkr.AppHost.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solriria.hmsrbkr.model.PlaylistModel;
import com.solriria.hmsrbkr.model.SongModel;
import com.solriria.hmsrbkr.modul.MusicService;
import com.solriria.hmsrbkr.modul.RealmHelper;
import com.solriria.hmsrbkr.modul.Static;
import com.solriria.hmsrbkr.view.PlaylistDetailsFragment;
import com.solriria.hmsrbkr.view.PlaylistsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The user's playlists, their details and the add-to-playlist sheet. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistTest {
    MainActivity main;

    @Before
    public void start() throws Exception {
        AppHost.reset();
        main = AppHost.launch();
        ((BottomNavigationView) main.findViewById(R.id.nav)).setSelectedItemId(R.id.playlist);
    }

    View find(int id) {
        // Looks up the view in whichever screen is current, so after navigation the same id can
        // name a different list.
        return screen(main).getView().findViewById(id);
    }

    RecyclerView list() {
        return (RecyclerView) find(R.id.rv);
    }

    static String toast() {
        // Needs the latest toast to use a custom view containing tvMessage.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvMessage)).getText().toString();
    }

    /** Types the name into the name dialog on screen and presses its button. */
    static Dialog name(String name) throws Exception {
        // Always acts on the newest dialog, and returns it so the caller can check whether it
        // stayed open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.inputplaylist)).setText(name);
        click(dialog.findViewById(R.id.create));
        return dialog;
    }

    List<PlaylistModel> playlists() {
        return new RealmHelper(main).getallPlaylist();
    }

    String title(RecyclerView list, int position) {
        // Binds the row at that position before reading its title.
        return ((TextView) row(list, position).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void createRefusesAnEmptyNameThenListsThePlaylist() throws Exception {
        click(find(R.id.add));
        // A name of only a space counts as empty. A toast appears and the dialog stays open for
        // another try.
        Dialog dialog = name(" ");
        assertEquals("Playlist name can't be empty", toast());
        assertTrue(dialog.isShowing());
        name("Focus");
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals("Focus", title(list(), 0));
        // The first playlist created in a test is stored with id 2, which is why the sheet test
        // looks it up as "2".
        assertEquals(2, playlists().get(0).getId());
    }

    @Test
    public void menuRenamesAndDeletesAPlaylist() throws Exception {
        click(find(R.id.add));
        name("Focus");
        click(row(list(), 0).findViewById(R.id.opsi));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rename));
        // The rename dialog opens filled with the current name.
        assertEquals("Focus", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.inputplaylist)).getText().toString());
        name("Study");
        assertEquals("Study", title(list(), 0));

        click(row(list(), 0).findViewById(R.id.opsi));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation dialog names the playlist before it is deleted.
        assertEquals("Study", ((TextView) confirm.findViewById(R.id.playlistname)).getText().toString());
        click(confirm.findViewById(R.id.delete));
        assertEquals(0, list().getAdapter().getItemCount());
        assertTrue(playlists().isEmpty());
    }

    @Test
    public void detailsShowTheEmptyStateAndASuggestionAddsItsSong() throws Exception {
        // Trims the song list to ten entries, so the suggestion list must show exactly ten rows.
        Static.listallsong.subList(10, Static.listallsong.size()).clear();
        click(find(R.id.add));
        name("Focus");
        click(row(list(), 0));
        assertTrue(screen(main) instanceof PlaylistDetailsFragment);
        assertEquals(View.VISIBLE, find(R.id.nosong).getVisibility());
        assertEquals(10, ((RecyclerView) find(R.id.rvsuggest)).getAdapter().getItemCount());
        click(row((RecyclerView) find(R.id.rvsuggest), 4).findViewById(R.id.option));
        assertEquals(View.GONE, find(R.id.nosong).getVisibility());
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals(1, playlists().get(0).getTotalsong());
        click(find(R.id.playbutton));
        // The song added from suggestion row 4 is Static.listallsong.get(4), and the play button
        // starts it.
        assertEquals(Static.listallsong.get(4).getTitle(), MusicService.currentSongModel.getTitle());
        main.onBackPressed();
        assertTrue(screen(main) instanceof PlaylistsFragment);
        // One song gives the singular label "1 Song".
        assertEquals("1 Song", ((TextView) row(list(), 0).findViewById(R.id.totalsongs)).getText().toString());
    }

    @Test
    public void sheetAddsASongOnceAndMakesANewPlaylistHoldingIt() throws Exception {
        click(find(R.id.add));
        name("Focus");
        SongModel song = Static.listallsong.get(0);
        com.solriria.hmsrbkr.modul.Dialog.Showplaylistbottomsheet(song, main);
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.rv), 0));
        assertEquals("Added to Focus", toast());
        com.solriria.hmsrbkr.modul.Dialog.Showplaylistbottomsheet(song, main);
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(row(sheet.findViewById(R.id.rv), 0));
        // Adding the same song to the same playlist a second time is refused, and storage keeps
        // just one copy.
        assertEquals("Song already in this playlist", toast());
        assertEquals(1, new RealmHelper(main).getSongsbyPlaylistid("2").size());

        click(sheet.findViewById(R.id.add));
        name("Road");
        // Creating a playlist from the sheet puts it first in the stored list and adds the sheet's
        // song to it.
        assertEquals("Road", playlists().get(0).getName());
        List<SongModel> held = new RealmHelper(main).getSongsbyPlaylistid(String.valueOf(playlists().get(0).getId()));
        assertEquals(1, held.size());
        assertEquals(song.getTitle(), held.get(0).getTitle());
        assertEquals(2, list().getAdapter().getItemCount());
    }
}
