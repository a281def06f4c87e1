/*
 * Holds one user playlist both as a Realm row and as a Parcelable. Getters and setters read and
 * write the fields directly. writeToParcel and the Parcel constructor carry id, name, totalsong
 * and disable in that same order.
 */
package com.solriria.hmsrbkr.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

/**
 * A playlist the user made, stored in Realm. A deleted playlist is only flagged disable, so its
 * id is never given out again.
 */
public class PlaylistModel extends RealmObject implements Parcelable {
    private int id;
    private String name;
    private int totalsong;
    private boolean disable;

    /**
     * Realm needs a public no-argument constructor to create rows.
     */
    public PlaylistModel() {
    }

    /**
     * The read order must match writeToParcel: id, name, totalsong, then the flag.
     */
    protected PlaylistModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        totalsong = in.readInt();
        // Any non-zero byte reads back as true; writeToParcel only ever writes 1 or 0.
        disable = in.readByte() != 0;
    }

    public static final Creator<PlaylistModel> CREATOR = new Creator<PlaylistModel>() {
        @Override
        public PlaylistModel createFromParcel(Parcel in) {
            return new PlaylistModel(in);
        }

        @Override
        public PlaylistModel[] newArray(int size) {
            return new PlaylistModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(totalsong);
        // The boolean travels as a single byte.
        dest.writeByte((byte) (disable ? 1 : 0));
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTotalsong() {
        return totalsong;
    }

    public void setTotalsong(int totalsong) {
        this.totalsong = totalsong;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }
}
