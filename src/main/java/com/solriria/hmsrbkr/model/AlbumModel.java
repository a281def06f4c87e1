/*
 * Carries one album and its song list between screens as a Parcelable. Setters fill it field by
 * field and addSong appends songs. writeToParcel flattens it, and the Parcel constructor, reached
 * through CREATOR, rebuilds it by reading the fields in the same order; the songs go through
 * SongModel's own CREATOR. getListsong hands out the list itself, so a caller's changes through it
 * show up in the album.
 */
package com.solriria.hmsrbkr.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * An album from the song server, carrying its own songs so the details screen needs no request.
 */
public class AlbumModel implements Parcelable {
    private String id;
    private String albumName;
    private String years;
    private String artistName;
    private String imageUrl;
    private int totalsong;
    private int plays;
    private String artistcover;
    /**
     * Starts empty and is never set to null here, so addSong works on a freshly built album.
     */
    private List<SongModel> listsong = new ArrayList<>();

    public AlbumModel() {
    }

    /**
     * Reads must mirror writeToParcel field for field; reading totalsong before imageUrl, for
     * example, would shift every value after it.
     */
    protected AlbumModel(Parcel in) {
        id = in.readString();
        albumName = in.readString();
        years = in.readString();
        artistName = in.readString();
        imageUrl = in.readString();
        totalsong = in.readInt();
        plays = in.readInt();
        artistcover = in.readString();
        // createTypedArrayList builds a new ArrayList of SongModel, so listsong can still grow
        // after unparcelling.
        listsong = in.createTypedArrayList(SongModel.CREATOR);
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Creator<AlbumModel> CREATOR = new Creator<AlbumModel>() {
        @Override
        public AlbumModel createFromParcel(Parcel in) {
            return new AlbumModel(in);
        }

        @Override
        public AlbumModel[] newArray(int size) {
            return new AlbumModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(albumName);
        dest.writeString(years);
        dest.writeString(artistName);
        dest.writeString(imageUrl);
        dest.writeInt(totalsong);
        dest.writeInt(plays);
        dest.writeString(artistcover);
        // Writes the song count, then each song through SongModel.writeToParcel.
        dest.writeTypedList(listsong);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTotalsong(int totalsong) {
        this.totalsong = totalsong;
    }

    public void setPlays(int plays) {
        this.plays = plays;
    }

    public void setArtistcover(String artistcover) {
        this.artistcover = artistcover;
    }

    /**
     * The album's songs in the order they were added.
     */
    public List<SongModel> getListsong() {
        // Returns the live list, not a copy; adding to it has the same effect as addSong.
        return listsong;
    }

    public void addSong(SongModel song) {
        listsong.add(song);
    }
}
