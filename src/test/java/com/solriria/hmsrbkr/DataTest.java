/*
 * Checks the data layer the screens depend on. Each test resets the shared static state and makes
 * sure the local song server is running. The fetch helper turns a VolleyHelper listener callback
 * into a return value by running the main looper until the listener fires. The tests cover every
 * song, album, playlist and search endpoint. They also cover RealmHelper's playlist numbering,
 * duplicate handling, favourites and recent order, MusicUtills' duration formatting and scaling,
 * and LyricHelper's parsing of LRC tags.
 */
package com.solriria.hmsrbkr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.volley.NetworkDispatcher;
import com.lauzy.freedom.library.Lrc;
import com.solriria.hmsrbkr.model.AlbumModel;
import com.solriria.hmsrbkr.model.PlaylistModel;
import com.solriria.hmsrbkr.model.SPlaylistModel;
import com.solriria.hmsrbkr.model.SongModel;
import com.solriria.hmsrbkr.modul.Config;
import com.solriria.hmsrbkr.modul.LyricHelper;
import com.solriria.hmsrbkr.modul.MusicUtills;
import com.solriria.hmsrbkr.modul.RealmHelper;
import com.solriria.hmsrbkr.modul.VolleyHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/** The calls the screens rest on: every VolleyHelper fetch against the song server, the RealmHelper rules, MusicUtills and LyricHelper. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {
    Context app;

    @Before
    public void start() throws Exception {
        // Reset runs before serve, so the LocalBroadcastManager singleton and the player flags
        // left by an earlier test are cleared first.
        AppHost.reset();
        AppHost.serve();
        app = RuntimeEnvironment.getApplication();
    }

    /** Runs one fetch and returns what its listener got, or null when it was never called. */
    static <T> List<T> fetch(Consumer<List<T>[]> request) throws InterruptedException {
        // A one-slot array serves as the holder because the lambda can only capture an effectively
        // final variable.
        @SuppressWarnings("unchecked")
        List<T>[] got = new List[1];
        request.accept(got);
        try {
            // A timeout means the listener never ran. It is reported as null so a test can assert
            // that no answer came.
            AppHost.idleUntil(() -> got[0] != null, 5_000);
        } catch (AssertionError timedOut) {
            return null;
        }
        return got[0];
    }

    List<SongModel> songs(String url) throws InterruptedException {
        return fetch(got -> {
            VolleyHelper volley = new VolleyHelper();
            volley.setMySonglistener(list -> got[0] = list);
            volley.getsong(app, url);
        });
    }

    @Test
    public void songFetchesReadEveryEndpoint() throws Exception {
        List<SongModel> all = songs(Config.ALLSONG);
        // The server's catalog holds 32 songs. The first has id 1, and its media and lyric URLs
        // are built from that id.
        assertEquals(32, all.size());
        SongModel first = all.get(0);
        assertEquals(1, first.getId());
        assertTrue(first.getSongurl().endsWith("/media/1.mp3"));
        assertTrue(first.getLyric().endsWith("/lyric/1.lrc"));
        assertTrue(first.getDuration().matches("\\d\\d:\\d\\d"));

        List<SongModel> top = songs(Config.TOPCHART + "5");
        assertEquals(5, top.size());
        // Top-chart results are ordered by play count, highest first, so the first of five has at
        // least as many plays as the fifth.
        assertTrue(top.get(0).getPlays() >= top.get(4).getPlays());
        // The explicit type argument is needed because, with the call chained to size(), T would
        // be inferred as Object and the List<SongModel> listener could not assign into got.
        assertEquals(32, this.<SongModel>fetch(got -> {
            VolleyHelper volley = new VolleyHelper();
            volley.setTopchartlistener(list -> got[0] = list);
            // Without a count suffix, the top-chart endpoint returns the whole catalog of 32.
            volley.getsongtopchart(app, Config.TOPCHART);
        }).size());
        assertEquals(25, this.<SongModel>fetch(got -> {
            VolleyHelper volley = new VolleyHelper();
            volley.setMySonglistener(list -> got[0] = list);
            // getSongPopular reads the list under the given key, here "topweekley", and asks for
            // 25 songs.
            volley.getSongPopular(app, Config.WEEKLY + "25", "topweekley");
        }).size());
        List<SongModel> byAlbum = fetch(got -> {
            VolleyHelper volley = new VolleyHelper();
            volley.setMySonglistener(list -> got[0] = list);
            volley.topalbum(app, Config.TOPALBUM + "25");
        });
        assertEquals("City Rivers", byAlbum.get(0).getAlbum());
        assertEquals(10, this.<SongModel>fetch(got -> {
            VolleyHelper volley = new VolleyHelper();
            volley.setMySonglistener(list -> got[0] = list);
            volley.getplaylistbyname(app, Config.EDITORCHOICES);
        }).size());
        assertEquals(7, this.<SongModel>fetch(got -> {
            VolleyHelper volley = new VolleyHelper();
            volley.setMySonglistener(list -> got[0] = list);
            volley.getsongplaylist(app, Config.DETAILPLAYLIST + "2");
        }).size());
        // Counts Volley's dispatcher threads before two more fetches. An equal count afterwards
        // shows that repeated fetches reuse the existing request queue instead of starting new
        // dispatcher threads.
        long dispatchers = Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
        songs(Config.ALLSONG);
        songs(Config.TOPCHART + "5");
        assertEquals(dispatchers, Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count());
    }

    @Test
    public void albumsAndPlaylistsCarryTheirSongs() throws Exception {
        List<AlbumModel> albums = fetch(got -> {
            VolleyHelper volley = new VolleyHelper();
            volley.setMyAlbumlistener(list -> got[0] = list);
            volley.getAlbum(app, Config.ALLALBUMWITHLISTS);
        });
        // There are five albums. Each is non-empty, and each song in it carries its album's name.
        assertEquals(5, albums.size());
        for (AlbumModel album : albums) {
            assertFalse(album.getListsong().isEmpty());
            for (SongModel song : album.getListsong()) {
                assertEquals(album.getAlbumName(), song.getAlbum());
            }
        }
        List<SPlaylistModel> playlists = fetch(got -> {
            VolleyHelper volley = new VolleyHelper();
            volley.setMyPlaylistlistener(list -> got[0] = list);
            volley.getAllPlaylist(app, Config.ALLPLAYLISTWITHSONGS);
        });
        // The first server playlist is "popular", and it comes with its 10 songs embedded.
        assertEquals("popular", playlists.get(0).getPlaylstName());
        assertEquals(10, playlists.get(0).getListsong().size());
    }

    @Test
    public void searchFindsByKeywordAnEmptyResultStillAnswersAndAMissingKeyDoesNot() throws Exception {
        List<SongModel> found = fetch(got -> {
            VolleyHelper volley = new VolleyHelper();
            volley.setMySonglistener(list -> got[0] = list);
            // The upper-case keyword still matches the artist "Leo Marsh", so the search ignores
            // case.
            volley.getSearch(app, Config.SEARCH + "MARSH");
        });
        assertFalse(found.isEmpty());
        for (SongModel song : found) {
            assertEquals("Leo Marsh", song.getArtist());
        }
        // A keyword with no match still calls the listener, with an empty list.
        assertTrue(this.<SongModel>fetch(got -> {
            VolleyHelper volley = new VolleyHelper();
            volley.setMySonglistener(list -> got[0] = list);
            volley.getSearch(app, Config.SEARCH + "xyz");
        }).isEmpty());
        // The top-chart response has no "topweekley" key, so the listener is never called and
        // fetch returns null.
        assertNull(this.<SongModel>fetch(got -> {
            VolleyHelper volley = new VolleyHelper();
            volley.setMySonglistener(list -> got[0] = list);
            volley.getSongPopular(app, Config.TOPCHART + "5", "topweekley");
        }));
    }

    /** Creates a playlist through RealmHelper and waits for it. */
    static void create(RealmHelper realm, String name) throws InterruptedException {
        // Set from onsuccess, which creatnewplaylist calls once the playlist is stored.
        boolean[] done = new boolean[1];
        realm.setMyRealmListener(new RealmHelper.MyRealmListener() {
            public void onsuccess() {
                done[0] = true;
            }

            public void onsuccessdata(List<SongModel> listsong) {
            }

            public void onFailed() {
            }
        });
        PlaylistModel playlist = new PlaylistModel();
        playlist.setName(name);
        realm.creatnewplaylist(playlist);
        AppHost.idleUntil(() -> done[0], 2_000);
    }

    static SongModel song(int id) {
        SongModel song = new SongModel();
        song.setId(id);
        song.setTitle("Song " + id);
        return song;
    }

    @Test
    public void playlistsNumberFromTwoStoreASongOnceAndCountIt() throws Exception {
        RealmHelper realm = new RealmHelper(app);
        create(realm, "Focus");
        create(realm, "Road");
        // Ids start at 2 and the list is newest first: Focus gets 2 and Road gets 3, so the order
        // reads [3, 2].
        assertEquals(Arrays.asList(3, 2), Arrays.asList(realm.getallPlaylist().get(0).getId(), realm.getallPlaylist().get(1).getId()));
        // The same song saved twice is stored once, so playlist 2 ends with two songs, 7 and 8,
        // and a total of 2.
        realm.saveplaylists(song(7), "2");
        realm.saveplaylists(song(7), "2");
        realm.saveplaylists(song(8), "2");
        AppHost.settle(100);
        assertEquals(2, realm.getSongsbyPlaylistid("2").size());
        assertEquals(2, realm.getallPlaylist().get(1).getTotalsong());
        // Removes by song id within one playlist, which drops both the stored song and the
        // playlist's total by one.
        realm.deletesongbyplaylist(7, "2");
        AppHost.settle(100);
        assertEquals(1, realm.getSongsbyPlaylistid("2").size());
        assertEquals(1, realm.getallPlaylist().get(1).getTotalsong());

        realm.deletePlaylist(3);
        AppHost.settle(100);
        assertEquals(1, realm.getallPlaylist().size());
        // A playlist created after the delete is numbered 4, one past the highest id handed out so
        // far, rather than reusing 3.
        create(realm, "Gym");
        assertEquals(4, realm.getallPlaylist().get(0).getId());
        assertEquals("Road", realm.getnameplaylistbyid(3));

        List<String> said = new ArrayList<>();
        realm.setMyRealmListener(new RealmHelper.MyRealmListener() {
            public void onsuccess() {
            }

            public void onsuccessdata(List<SongModel> listsong) {
                said.add("added");
            }

            public void onFailed() {
                said.add("failed");
            }
        });
        // The first save reports onsuccessdata. The duplicate is refused through onFailed and
        // leaves the total unchanged.
        realm.saveplaylistswithlisttener(song(9), "2");
        realm.saveplaylistswithlisttener(song(9), "2");
        AppHost.settle(100);
        assertEquals(Arrays.asList("added", "failed"), said);
        assertEquals(2, realm.getallPlaylist().get(1).getTotalsong());
    }

    @Test
    public void favouritesToggleAndRecentIsNewestFirst() throws Exception {
        RealmHelper realm = new RealmHelper(app);
        // With false the song is added, and adding it twice keeps it a favourite. With true it is
        // removed.
        realm.actionfav(song(5), false);
        realm.actionfav(song(5), false);
        assertTrue(realm.checkIsFav(5));
        realm.actionfav(song(5), true);
        assertFalse(realm.checkIsFav(5));

        realm.addtorecent(song(1));
        // The short sleeps give each entry a distinct time. Re-adding song 1 moves it to the front
        // without creating a second copy, so the list stays at two.
        Thread.sleep(5);
        realm.addtorecent(song(2));
        assertEquals("Song 2", realm.getAllSongsrecent().get(0).getTitle());
        Thread.sleep(5);
        realm.addtorecent(song(1));
        List<SongModel> recent = realm.getAllSongsrecent();
        assertEquals(2, recent.size());
        assertEquals("Song 1", recent.get(0).getTitle());
    }

    @Test
    public void musicUtillsFormatAndScaleDurations() {
        SongModel a = song(1);
        a.setDuration("03:25");
        SongModel b = song(2);
        b.setDuration("58:40");
        // 03:25 plus 58:40 is 62:05. That becomes "1 Hours 2 Minutes " with the seconds dropped
        // and a trailing space.
        assertEquals("1 Hours 2 Minutes ", MusicUtills.getTotaldurationFromlist(Arrays.asList(a, b)));
        // A string that cannot be parsed gives 0 instead of throwing.
        assertEquals(0, MusicUtills.timertoMilis("bad"));
        // 3725000 ms is 1 h 2 m 5 s. Only the seconds are padded to two digits.
        assertEquals("1:2:05", MusicUtills.milliSecondsToTimerstatic(3_725_000));
        // Progress uses a scale of 10000: 30000 of 120000 is a quarter, which gives 2500.
        assertEquals(2500, new MusicUtills().getProgressSeekBar(30_000, 120_000));
        // The result is 30000 rather than 30125, so the half second of the 120500 ms total is
        // dropped before the quarter is taken.
        assertEquals(30_000, new MusicUtills().progressToTimer(2500, 120_500));
    }

    @Test
    public void lyricsParseEveryTagInTimeOrderAndSkipUntimedLines() throws Exception {
        // The input has a metadata tag, one line carrying two time tags, an untimed line and a
        // timestamp with a single fractional digit.
        String lrc = "[ar:Ana Ray]\n[00:12.50][01:02]Chorus\nno time here\n[00:05.1]Intro\n";
        List<Lrc> lines = LyricHelper.parseInputStream(new ByteArrayInputStream(lrc.getBytes(StandardCharsets.UTF_8)));
        assertEquals(3, lines.size());
        // [00:05.1] reads as 5100 ms, so one fractional digit means tenths. The metadata tag and
        // the untimed line are dropped, and the rest are sorted by time.
        assertEquals(5_100, lines.get(0).getTime());
        assertEquals("Intro", lines.get(0).getText());
        assertEquals(12_500, lines.get(1).getTime());
        assertEquals(62_000, lines.get(2).getTime());
        assertEquals("Chorus", lines.get(2).getText());
    }
}
