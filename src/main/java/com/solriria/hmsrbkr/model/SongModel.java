/*
 * Holds one song both as a Realm row and as a Parcelable that moves between screens. Each of its
 * fifteen fields has a slot in the Parcel. writeToParcel writes them in declaration order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. The nullable
 * inputtime is carried as a long. Album and server playlist objects rebuild their song lists
 * through this class's CREATOR.
 */
package com.solriria.hmsrbkr.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import io.realm.RealmObject;

/**
 * One song, as parsed from the song server and as stored in Realm. The field names are the ones
 * the Realm queries use ("id", "playlistid", "inputtime", "index"); playlistid tells which stored
 * list a row belongs to ("recent", "1" for favourites, or a playlist id).
 */
public class SongModel extends RealmObject implements Parcelable {
    private int id;
    private String songurl;
    private String lyric;
    private String duration;
    private String title;
    private String genre;
    private String imageurl;
    private String artist;
    private String album;
    private String years;
    private String albumcover;
    private String playlistid;
    private int plays;
    private int index;
    /**
     * Nullable; the Parcel stores it as milliseconds, or as -1 when null.
     */
    private Date inputtime;

    /**
     * Realm requires a public no-argument constructor, and it is also the starting point before
     * the setters fill in a parsed song.
     */
    public SongModel() {
    }

    /**
     * Reads in the same order writeToParcel writes. The eleven strings sit between the leading int
     * and the trailing ints, so one misplaced read would shift every later string into the wrong
     * field.
     */
    protected SongModel(Parcel in) {
        id = in.readInt();
        songurl = in.readString();
        lyric = in.readString();
        duration = in.readString();
        title = in.readString();
        genre = in.readString();
        imageurl = in.readString();
        artist = in.readString();
        album = in.readString();
        years = in.readString();
        albumcover = in.readString();
        playlistid = in.readString();
        plays = in.readInt();
        index = in.readInt();
        // -1 stands for a song that was never played, so it has no time.
        long time = in.readLong();
        // Example: a Date of 1000 ms was written as 1000 and comes back as new Date(1000); a null
        // inputtime was written as -1 and comes back null.
        inputtime = time == -1 ? null : new Date(time);
    }

    /**
     * Found by name when unparcelling, and passed by AlbumModel and SPlaylistModel to
     * createTypedArrayList to rebuild their song lists.
     */
    public static final Creator<SongModel> CREATOR = new Creator<SongModel>() {
        @Override
        public SongModel createFromParcel(Parcel in) {
            return new SongModel(in);
        }

        @Override
        public SongModel[] newArray(int size) {
            return new SongModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract with the Parcel constructor; adding a field means
        // adding it at the same position in both places.
        dest.writeInt(id);
        dest.writeString(songurl);
        dest.writeString(lyric);
        dest.writeString(duration);
        dest.writeString(title);
        dest.writeString(genre);
        dest.writeString(imageurl);
        dest.writeString(artist);
        dest.writeString(album);
        dest.writeString(years);
        dest.writeString(albumcover);
        dest.writeString(playlistid);
        dest.writeInt(plays);
        dest.writeInt(index);
        // Parcel has no method for Date, so it is sent as its millisecond value, with -1 in place
        // of null.
        dest.writeLong(inputtime == null ? -1 : inputtime.getTime());
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSongurl() {
        return songurl;
    }

    public void setSongurl(String songurl) {
        this.songurl = songurl;
    }

    public String getLyric() {
        return lyric;
    }

    public void setLyric(String lyric) {
        this.lyric = lyric;
    }

    /**
     * The length as the server sends it, a "m:ss" style string.
     */
    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public String getAlbumcover() {
        return albumcover;
    }

    public void setAlbumcover(String albumcover) {
        this.albumcover = albumcover;
    }

    public void setPlaylistid(String playlistid) {
        this.playlistid = playlistid;
    }

    public int getPlays() {
        return plays;
    }

    public void setPlays(int plays) {
        this.plays = plays;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * When the song was last played; only rows of the recent list carry one.
     */
    public Date getInputtime() {
        return inputtime;
    }

    public void setInputtime(Date inputtime) {
        this.inputtime = inputtime;
    }
}
