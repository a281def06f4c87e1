/*
 * Holds app-wide constants and shared state: string identifiers for buttons and music-service
 * actions, the broadcast action and extra key that PlayerControl.MusicControl uses to send player
 * commands, and static in-memory lists of albums, songs and playlists that any class in the
 * process can read or replace.
 */
package com.solriria.hmsrbkr.modul;

import com.solriria.hmsrbkr.model.AlbumModel;
import com.solriria.hmsrbkr.model.PlaylistModel;
import com.solriria.hmsrbkr.model.SPlaylistModel;
import com.solriria.hmsrbkr.model.SongModel;

import java.util.ArrayList;
import java.util.List;

public class Static {
    public static final String SEEK_BUTTON = "seekbutton";
    public static final String PLAY_BUTTON = "playbutton";
    public static final String CLOSE_BUTTON = "closebutton";
    public static final String PREV_BUTTON="prevbutton";
    public static final String NEXT_BUTTON="nextbutton";
    public static final String TIMER_BUTTON="timerbutton";
    public static final String NO_BUTTON="nobutton";

    //    ================LISTDATA================
    public static List<AlbumModel> listalbum=new ArrayList<>();
    /**
     * These lists live as long as the process and start empty; ArrayList does no locking of its
     * own.
     */
    public static List<SongModel> listtopchart =new ArrayList<>();
    public static List<SongModel> listallsong=new ArrayList<SongModel>();
    public static List<SPlaylistModel> listallsplaylist=new ArrayList<SPlaylistModel>();
    public static List<SongModel> listrecent=new ArrayList<SongModel>();
    public static List<SongModel> listmadeforu=new ArrayList<SongModel>();
    public static List<PlaylistModel> listplaylist=new ArrayList<PlaylistModel>();
    public static List<PlaylistModel> listmyplaylist=new ArrayList<PlaylistModel>();

    /**
     * Extra key under which PlayerControl.MusicControl stores the command string; a receiver reads
     * the command back with the same key.
     */
    public static String ACTIONNAME="actname";



    /******** METHOD ACTION FOR MUSIC SERVICE  **********/
    public static final String ACTION_START = "play";
    public static final String ACTION_PAUSE = "pause";
    public static final String ACTION_RESUME = "resume";
    public static final String ACTION_NEXT = "next";
    public static final String ACTION_STOP = "stop";
    public static final String ACTION_SET_DURATION = "duration";
    public static final String ACTION_PREVIUOS = "prev";
    public static final String ACTION_PREPARE = "prepare";

    //action intent untuk broadcast kontrol musik
    public static String MUSICCONTROLL ="musiccontrooll" ;
    public static final String SAVE_DURATION = "savedura";
    public static final String PLAY_CURRENT_MUSIC = "playcurrentmusic";
    public static final String PLAY_CURRENT_VIDEO = "playcurrentvid";

    public static final String STOP_ALLMUSIC = "stopalmusic";

    public static String MUSICSTATE="musicstate";
}
