/*
 * Carries a server playlist and its songs between screens as a Parcelable. Setters and addSong
 * fill it. writeToParcel and the Parcel constructor, reached through CREATOR, move id, name, image
 * URL, artist name, song count and songs in one fixed order. getListsong hands out the live list,
 * so changes made through it change the playlist.
 */
package com.solriria.hmsrbkr.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A playlist made on the song server (not one of the user's own), carrying its songs. The server
 * sends no artist for it, so getArtistName stays null.
 */
public class SPlaylistModel implements Parcelable {
    private String id;
    private String playlstName;
    private String imageUrl;
    private String artistName;
    private int totalsong;
    /**
     * Initialised empty so addSong can append straight away.
     */
    private List<SongModel> listsong = new ArrayList<>();

    public SPlaylistModel() {
    }

    /**
     * The field order mirrors writeToParcel; swapping two readString calls would silently swap
     * their values, since both are strings.
     */
    protected SPlaylistModel(Parcel in) {
        id = in.readString();
        playlstName = in.readString();
        imageUrl = in.readString();
        artistName = in.readString();
        totalsong = in.readInt();
        // A new ArrayList built with SongModel.CREATOR, so the list can still grow after the round
        // trip.
        listsong = in.createTypedArrayList(SongModel.CREATOR);
    }

    public static final Creator<SPlaylistModel> CREATOR = new Creator<SPlaylistModel>() {
        @Override
        public SPlaylistModel createFromParcel(Parcel in) {
            return new SPlaylistModel(in);
        }

        @Override
        public SPlaylistModel[] newArray(int size) {
            return new SPlaylistModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0: the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(playlstName);
        dest.writeString(imageUrl);
        dest.writeString(artistName);
        dest.writeInt(totalsong);
        // Writes the count first, then each song through SongModel.writeToParcel.
        dest.writeTypedList(listsong);
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlaylstName() {
        return playlstName;
    }

    public void setPlaylstName(String playlstName) {
        this.playlstName = playlstName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setTotalsong(int totalsong) {
        this.totalsong = totalsong;
    }

    /**
     * The playlist's songs in the order they were added.
     */
    public List<SongModel> getListsong() {
        return listsong;
    }

    public void addSong(SongModel song) {
        listsong.add(song);
    }
}
