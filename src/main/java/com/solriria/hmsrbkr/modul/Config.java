/*
 * Holds the endpoint addresses the app requests, each built from one base address, and sets up the
 * notification channel for the app's notifications. Other classes read the addresses as plain
 * static strings. On Android 8.0 and later, createChannel must run before notifications tagged
 * with CreateNotification.CHANNEL_ID can be shown.
 */
package com.solriria.hmsrbkr.modul;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.solriria.hmsrbkr.notifservice.CreateNotification;

public class Config {
    /**
     * The other URLs are joined to this value once, when the class loads, so changing BASEURL at
     * runtime does not update them. The system property "baseurl" replaces the default address.
     */
    public static String BASEURL = System.getProperty("baseurl", "https://music.example/api/mobile/");
    public static String TOPCHART = BASEURL + "gettopchart/";
    public static String ALLALBUM = BASEURL+"getallalbum/";
    public static String ALLALBUMWITHLISTS = BASEURL+"getallalbumwithsongs/";
    public static String WEEKLY = BASEURL + "weekly/";
    public static String TOPALBUM = BASEURL + "gettopalbum/";
    public static String EDITORCHOICES = BASEURL + "getplaylistbyname/popular/";
    /**
     * Unlike the others, this address adds no path and is the base address itself.
     */
    public static String ALLSONG = BASEURL;
    public static String ALLPLAYLIST = BASEURL + "getallplaylist/";
    public static String ALLPLAYLISTWITHSONGS = BASEURL + "getallplaylistwithsong/";
    public static String ALBUMDETAIL = BASEURL + "album/";
    public static String SEARCH = BASEURL + "find/";
    public static String DETAILPLAYLIST = BASEURL + "playlistsong/";

    /**
     * Does nothing below Android 8.0, where channels do not exist. Calling it again with the same
     * ID keeps the existing channel rather than adding a second one.
     */
    public static void createChannel(Activity act) {
        // create notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    CreateNotification.CHANNEL_ID,
                    "Music App",
                    NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = act.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }
}
