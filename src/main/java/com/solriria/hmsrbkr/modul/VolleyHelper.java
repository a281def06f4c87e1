/*
 * Fetches song, album and playlist data with Volley GET requests and parses each JSON reply into
 * model objects. A caller sets the listener it needs on an instance, then calls a fetch method
 * with a Context and URL. The method queues the request on the static queue, which every instance
 * shares. When Volley delivers the reply, the callback builds that call's own list and passes it
 * whole to one listener. The listener field is read only at that moment, so replacing it while a
 * request is still in flight sends the result to the new listener.
 */
package com.solriria.hmsrbkr.modul;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.solriria.hmsrbkr.model.AlbumModel;
import com.solriria.hmsrbkr.model.SPlaylistModel;
import com.solriria.hmsrbkr.model.SongModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns JSON responses from the song server into model lists and hands them to listeners. Each
 * fetch method builds a GET request from the URL given in its "url" parameter. On success it
 * calls exactly one listener field. That listener must be set before the response arrives, or the
 * callback throws a NullPointerException.
 */
public class VolleyHelper {
    /**
     * songlistener receives the results of six song-list methods, from getSearch through
     * getsongplaylist; topchartlistener is read only by getsongtopchart, so a top chart can load
     * alongside another song list without overwriting it.
     */
    private MySonglistener songlistener, topchartlistener;
    /**
     * Read only by getAlbum; it must be set before that reply arrives.
     */
    private MyAlbumlistener myAlbumlistener;
    /**
     * Read only by getAllPlaylist; it must be set before that reply arrives.
     */
    private MyPlaylistlistener myPlaylistlistener;
    /** The app's one request queue, built on first use from the application context. */
    private static RequestQueue requestQueue;

    /**
     * Passes the application context rather than the caller's context, so the static queue holds
     * no Activity after that Activity is gone.
     */
    private static RequestQueue queue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public void setMyPlaylistlistener(MyPlaylistlistener myPlaylistlistener) {
        this.myPlaylistlistener = myPlaylistlistener;
    }

    /**
     * The only getter among the listener fields; the other listeners can be set but not read back.
     */
    public MySonglistener getTopchartlistener() {
        return topchartlistener;
    }

    public void setTopchartlistener(MySonglistener topchartlistener) {
        this.topchartlistener = topchartlistener;
    }

    /**
     * Named for songlistener, and shared by every song-list fetch except getsongtopchart.
     */
    public void setMySonglistener(MySonglistener songlistener) {
        this.songlistener = songlistener;
    }

    public void setMyAlbumlistener(MyAlbumlistener myAlbumlistener) {
        this.myAlbumlistener = myAlbumlistener;
    }

    /**
     * Sends a GET to url and reads the "song" array. Every entry must carry all eleven
     * song keys. One missing or mistyped key throws JSONException, which drops the whole list, so
     * songlistener is never called. On a network error only a log line is written, and no listener
     * is called.
     */
    public void getSearch(Context context, String url){
        // A new list is made for each call and captured by the callback, so separate requests
        // never share or append to each other's results.
        List<SongModel> listsong = new ArrayList<>();
        // A null request body together with Method.GET makes a plain GET to url; Volley calls
        // onResponse only when the body parses as a JSON object.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A reply of {"song":[]} still reaches songlistener, with an empty list; a
                    // reply without the "song" key throws here, and no listener is called.
                    JSONArray songs = response.getJSONArray("song");
                    for (int i = 0; i < songs.length(); i++){
                        JSONObject object = songs.getJSONObject(i);
                        SongModel song = new SongModel();
                        // getInt is used for id and plays and getString for the other nine keys;
                        // any of the eleven that is missing aborts the loop.
                        song.setId(object.getInt("id"));
                        song.setSongurl(object.getString("filemp3"));
                        song.setLyric(object.getString("lyric"));
                        song.setDuration(object.getString("duration"));
                        song.setTitle(object.getString("songname"));
                        song.setGenre(object.getString("genrename"));
                        song.setImageurl(object.getString("songcover"));
                        song.setArtist(object.getString("artistname"));
                        song.setAlbum(object.getString("albumname"));
                        song.setYears(object.getString("year"));
                        song.setPlays(object.getInt("plays"));
                        listsong.add(song);
                    }
                    // Called only after every entry has parsed, so a listener never receives a
                    // partial list.
                    songlistener.onsuccess(listsong);
                }catch (JSONException e){e.printStackTrace();}
            }
        }, error -> Log.e("err","test"));
        // Every call adds to the one shared RequestQueue, so no dispatcher threads pile up.
        queue(context).add(jsonObjectRequest);
    }
    /**
     * Same parsing as getSearch, reading the "song" array and reporting to songlistener, but it
     * logs the URL, the raw reply and the list size, and its error log includes the Volley
     * message.
     */
    public void getsong(Context context, String url){
        Log.e("getsong111",url);
        List<SongModel> listsong = new ArrayList<>();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Logs the whole JSON reply, which for a long list can be large.
                Log.e("getsong111",response.toString());
                try {
                    JSONArray songs = response.getJSONArray("song");
                    for (int i = 0; i < songs.length(); i++){
                        JSONObject object = songs.getJSONObject(i);
                        SongModel song = new SongModel();
                        song.setId(object.getInt("id"));
                        song.setSongurl(object.getString("filemp3"));
                        song.setLyric(object.getString("lyric"));
                        song.setDuration(object.getString("duration"));
                        song.setTitle(object.getString("songname"));
                        song.setGenre(object.getString("genrename"));
                        song.setImageurl(object.getString("songcover"));
                        song.setArtist(object.getString("artistname"));
                        song.setAlbum(object.getString("albumname"));
                        song.setYears(object.getString("year"));
                        song.setPlays(object.getInt("plays"));
                        listsong.add(song);
                    }
                    Log.e( "onResponse", "onResponse: "+listsong.size());
                    // For a reply with three valid entries, size 3 is logged above and a
                    // three-element list is passed here.
                    songlistener.onsuccess(listsong);
                }catch (JSONException e){e.printStackTrace();}
            }
        }, error -> {
            // Only logs; the caller gets no callback on a network or HTTP error.
            Log.e("err","err"+error.getMessage());
        });
        queue(context).add(jsonObjectRequest);
    }

    /**
     * url is the request URL, and arrayKey names the array to read from the response. For example,
     * arrayKey = "popular" reads response["popular"]. If that key is absent, the listener is not
     * called.
     */
    public void getSongPopular(Context context, String url,String arrayKey){
        Log.e("getsong",url);
        List<SongModel> listsong = new ArrayList<>();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // arrayKey replaces the fixed "song" key; a value that is present but not an
                    // array also throws JSONException.
                    JSONArray songs = response.getJSONArray(arrayKey);
                    for (int i = 0; i < songs.length(); i++){
                        JSONObject object = songs.getJSONObject(i);
                        SongModel song = new SongModel();
                        song.setId(object.getInt("id"));
                        song.setSongurl(object.getString("filemp3"));
                        song.setLyric(object.getString("lyric"));
                        song.setDuration(object.getString("duration"));
                        song.setTitle(object.getString("songname"));
                        song.setGenre(object.getString("genrename"));
                        song.setImageurl(object.getString("songcover"));
                        song.setArtist(object.getString("artistname"));
                        song.setAlbum(object.getString("albumname"));
                        song.setYears(object.getString("year"));
                        song.setPlays(object.getInt("plays"));
                        // Only logs what MusicUtills.timertoMilis returns for the duration string;
                        // the song keeps the raw duration text set above.
                        Log.e("MusicUtills", String.valueOf(MusicUtills.timertoMilis(object.getString("duration"))));
                        listsong.add(song);
                    }
                    // Despite the name, results go to songlistener, not topchartlistener.
                    songlistener.onsuccess(listsong);
                }catch (JSONException e){e.printStackTrace();}
            }
        }, error -> {
            Log.e("err","err"+error.getMessage());
        });
        queue(context).add(jsonObjectRequest);
    }
    /**
     * Reads the "topalbum" array, but each entry is parsed as a song and the list goes to
     * songlistener, the same as getsong.
     */
    public void topalbum(Context context, String url){
        Log.e("getsong",url);
        List<SongModel> listsong = new ArrayList<>();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Each entry needs the same eleven song keys as in getSearch; any album-level
                    // keys are not read.
                    JSONArray songs = response.getJSONArray("topalbum");
                    for (int i = 0; i < songs.length(); i++){
                        JSONObject object = songs.getJSONObject(i);
                        SongModel song = new SongModel();
                        song.setId(object.getInt("id"));
                        song.setSongurl(object.getString("filemp3"));
                        song.setLyric(object.getString("lyric"));
                        song.setDuration(object.getString("duration"));
                        song.setTitle(object.getString("songname"));
                        song.setGenre(object.getString("genrename"));
                        song.setImageurl(object.getString("songcover"));
                        song.setArtist(object.getString("artistname"));
                        song.setAlbum(object.getString("albumname"));
                        song.setYears(object.getString("year"));
                        song.setPlays(object.getInt("plays"));
                        listsong.add(song);
                    }
                    songlistener.onsuccess(listsong);
                }catch (JSONException e){e.printStackTrace();}
            }
        }, error -> {
            Log.e("err","err"+error.getMessage());
        });
        queue(context).add(jsonObjectRequest);
    }
    /**
     * Flattens the songs of every playlist in the "result" array into one list; the playlists' own
     * fields are not read.
     */
    public void getplaylistbyname(Context context, String url){
        Log.e("getsong",url);
        List<SongModel> listsong = new ArrayList<>();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Each element of "result" must hold a "songs" array; one without it throws
                    // and drops the whole result.
                    JSONArray result = response.getJSONArray("result");
                    for (int i = 0; i < result.length(); i++){
                        JSONObject object = result.getJSONObject(i);
                        JSONArray songs = object.getJSONArray("songs");
                        // Songs are appended in reply order, playlist by playlist: playlists with
                        // 3 and 2 songs give a 5-element list. A song in two playlists appears
                        // twice.
                        for (int j = 0; j < songs.length(); j++){
                            SongModel song = new SongModel();
                            JSONObject songObject = songs.getJSONObject(j);
                            song.setId(songObject.getInt("id"));
                            song.setSongurl(songObject.getString("filemp3"));
                            song.setLyric(songObject.getString("lyric"));
                            song.setDuration(songObject.getString("duration"));
                            song.setTitle(songObject.getString("songname"));
                            song.setGenre(songObject.getString("genrename"));
                            song.setImageurl(songObject.getString("songcover"));
                            song.setArtist(songObject.getString("artistname"));
                            song.setAlbum(songObject.getString("albumname"));
                            song.setYears(songObject.getString("year"));
                            song.setPlays(songObject.getInt("plays"));
                            listsong.add(song);
                        }
                    }
                    // One flat list goes to songlistener, with no marker of which playlist each
                    // song came from.
                    songlistener.onsuccess(listsong);
                }catch (JSONException e){e.printStackTrace();}
            }
        }, error -> {
            Log.e("err","err"+error.getMessage());
        });
        queue(context).add(jsonObjectRequest);
    }

    /**
     * Builds one SPlaylistModel per "result" entry, each holding its parsed songs, and reports the
     * list to myPlaylistlistener.
     */
    public void getAllPlaylist(Context context, String url){
        Log.e("getsong",url);
        List<SPlaylistModel> listplaylist = new ArrayList<>();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray result = response.getJSONArray("result");
                    for (int i = 0; i < result.length(); i++){
                        JSONObject object = result.getJSONObject(i);
                        SPlaylistModel playlist = new SPlaylistModel();
                        // The playlist id is read with getString, whereas getAlbum reads the album
                        // id with getInt and converts it.
                        playlist.setId(object.getString("id"));
                        playlist.setPlaylstName(object.getString("name"));
                        playlist.setImageUrl(object.getString("cover"));
                        // totalsong is taken as sent and never compared with the length of the
                        // "songs" array below.
                        playlist.setTotalsong(object.getInt("totalsong"));
                        // An empty "songs" array still yields a playlist, with no songs added.
                        JSONArray songs = object.getJSONArray("songs");
                        for (int j = 0; j < songs.length(); j++){
                            JSONObject songObject = songs.getJSONObject(j);
                            SongModel song = new SongModel();
                            song.setId(songObject.getInt("id"));
                            song.setSongurl(songObject.getString("filemp3"));
                            song.setLyric(songObject.getString("lyric"));
                            song.setDuration(songObject.getString("duration"));
                            song.setTitle(songObject.getString("songname"));
                            song.setGenre(songObject.getString("genrename"));
                            song.setImageurl(songObject.getString("songcover"));
                            song.setArtist(songObject.getString("artistname"));
                            song.setAlbum(songObject.getString("albumname"));
                            song.setYears(songObject.getString("year"));
                            song.setPlays(songObject.getInt("plays"));
                            // Songs are attached to the playlist while it is being built; the
                            // playlist joins the result list only after all of its songs parse.
                            playlist.addSong(song);
                            Log.e("addplaylists", song.getTitle()+"to"+ playlist.getPlaylstName());
                        }
                        // Playlists keep the order of the "result" array.
                        listplaylist.add(playlist);
                    }
                    // Called once per reply, with every playlist, or not at all if any field fails
                    // to parse.
                    myPlaylistlistener.onsuccess(listplaylist);
                }catch (JSONException e){e.printStackTrace();}
            }
        }, error -> {
            Log.e("err","err"+error.getMessage());
        });
        queue(context).add(jsonObjectRequest);
    }


    /**
     * Parses the same "song" array as getSearch but reports to topchartlistener, so a separate
     * listener can show chart results.
     */
    public void getsongtopchart(Context context, String url){
        List<SongModel> listsong = new ArrayList<>();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray songs = response.getJSONArray("song");
                    for (int i = 0; i < songs.length(); i++){
                        JSONObject object = songs.getJSONObject(i);
                        SongModel song = new SongModel();
                        song.setId(object.getInt("id"));
                        song.setSongurl(object.getString("filemp3"));
                        song.setLyric(object.getString("lyric"));
                        song.setDuration(object.getString("duration"));
                        song.setTitle(object.getString("songname"));
                        song.setGenre(object.getString("genrename"));
                        song.setImageurl(object.getString("songcover"));
                        song.setArtist(object.getString("artistname"));
                        song.setAlbum(object.getString("albumname"));
                        song.setYears(object.getString("year"));
                        song.setPlays(object.getInt("plays"));
                        listsong.add(song);
                    }
                    // If only setMySonglistener was called, topchartlistener is still null here.
                    topchartlistener.onsuccess(listsong);
                }catch (JSONException e){e.printStackTrace();}
            }
        }, error -> {
            // String.valueOf turns a null error message into the text "null" before it reaches
            // Log.e.
            Log.e("err",String.valueOf(error.getMessage()));
        });
        queue(context).add(jsonObjectRequest);
    }

    /**
     * Reads songs from a top-level "playlist" array and reports them to songlistener as a flat
     * list.
     */
    public void getsongplaylist(Context context, String url){
        List<SongModel> listsong = new ArrayList<>();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The "playlist" value must be an array of song objects; a playlist object
                    // with nested songs, as in the "result" replies, would fail to parse here.
                    JSONArray songs = response.getJSONArray("playlist");
                    for (int i = 0; i < songs.length(); i++){
                        JSONObject object = songs.getJSONObject(i);
                        SongModel song = new SongModel();
                        song.setId(object.getInt("id"));
                        song.setSongurl(object.getString("filemp3"));
                        song.setLyric(object.getString("lyric"));
                        song.setDuration(object.getString("duration"));
                        song.setTitle(object.getString("songname"));
                        song.setGenre(object.getString("genrename"));
                        song.setImageurl(object.getString("songcover"));
                        song.setArtist(object.getString("artistname"));
                        song.setAlbum(object.getString("albumname"));
                        song.setYears(object.getString("year"));
                        song.setPlays(object.getInt("plays"));
                        listsong.add(song);
                    }
                    // Shares songlistener with getsong and the other song fetches, so whichever
                    // reply arrives last decides what that listener last receives.
                    songlistener.onsuccess(listsong);
                }catch (JSONException e){e.printStackTrace();}
            }
        }, error -> {
            // Only logs; no listener is told about the failure.
            Log.e("err","test");
        });
        queue(context).add(jsonObjectRequest);
    }

    /**
     * Builds one AlbumModel per entry of the "album" array, with its songs nested, and reports the
     * list to myAlbumlistener.
     */
    public void  getAlbum(Context context, String url){
        Log.e("getsong",url);
        List<AlbumModel> listalbum = new ArrayList<>();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray albums = response.getJSONArray("album");
                    for (int i = 0; i < albums.length(); i++){
                        JSONObject object = albums.getJSONObject(i);
                        AlbumModel album = new AlbumModel();
                        album.setAlbumName(object.getString("name"));
                        // The id must be numeric in JSON and is stored as text: an id of 42
                        // becomes "42".
                        album.setId(String.valueOf(object.getInt("id")));
                        album.setYears(object.getString("year"));
                        album.setArtistName(object.getString("artist"));
                        album.setImageUrl(object.getString("cover"));
                        // totalsong is stored as sent, independent of how many songs are parsed
                        // below.
                        album.setTotalsong(object.getInt("totalsong"));
                        // "plays" is optional; albums without it count as 0
                        int plays = 0;
                        // Any exception from reading "plays" is swallowed, so a missing or
                        // non-numeric value leaves plays at 0 and parsing goes on. Every other
                        // album key is still required.
                        try {
                            plays =object.getInt("plays");
                        }catch (Exception e){

                        }
                        album.setPlays(plays);
                        // Read after plays, so a missing "artistcover" still aborts through the
                        // outer catch.
                        album.setArtistcover(object.getString("artistcover"));
                        // Each nested song needs the full eleven keys; unlike the album's own
                        // plays field, the song-level "plays" is required.
                        JSONArray songs = object.getJSONArray("songs");
                         for (int j = 0; j < songs.length(); j++){
                             JSONObject songObject = songs.getJSONObject(j);
                            SongModel song = new SongModel();
                             song.setId(songObject.getInt("id"));
                             song.setSongurl(songObject.getString("filemp3"));
                             song.setLyric(songObject.getString("lyric"));
                             song.setDuration(songObject.getString("duration"));
                             song.setTitle(songObject.getString("songname"));
                             song.setGenre(songObject.getString("genrename"));
                             song.setImageurl(songObject.getString("songcover"));
                             song.setArtist(songObject.getString("artistname"));
                             song.setAlbum(songObject.getString("albumname"));
                             song.setYears(songObject.getString("year"));
                             song.setPlays(songObject.getInt("plays"));
                             // Songs are added to the album in array order before the album joins
                             // listalbum.
                             album.addSong(song);
                            Log.e("addalbumModel", song.getId()+"to"+album.getId());
                        }
                        listalbum.add(album);
                    }
                    // Called only when every album and every nested song parsed; one bad song in
                    // any album drops all albums.
                    myAlbumlistener.onsuccess(listalbum);
                }catch (JSONException e){
                    // Logs a fixed tag before the stack trace; the JSONException message appears
                    // only in the printed trace.
                    Log.e("xxx11","errr");
                    e.printStackTrace();
                }
            }
        }, error -> {
            // Network errors log a fixed string and give no callback, so an album screen waiting
            // on myAlbumlistener gets no signal.
            Log.e("err","test");
        });
        queue(context).add(jsonObjectRequest);
    }

    /**
     * Receives the playlists from getAllPlaylist, each holding its parsed songs.
     */
    public interface MyPlaylistlistener{
        void onsuccess(List<SPlaylistModel> list);
    }
    /**
     * Receives the albums from getAlbum, each with its nested songs and plays defaulted to 0 when
     * absent.
     */
    public interface MyAlbumlistener{
        void onsuccess(List<AlbumModel> list);
    }
    /**
     * Used for both songlistener and topchartlistener; the list can be empty but is never null.
     */
    public interface MySonglistener{
        void onsuccess(List<SongModel> list);
    }
}
