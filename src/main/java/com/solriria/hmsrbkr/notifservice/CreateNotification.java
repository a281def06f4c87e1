/*
 * Builds and posts the playback notification for one song: three broadcast PendingIntents aimed at
 * NotificationActionService carry the prev, play and next actions, a shared MediaSession receives
 * the song's metadata, and Glide loads the cover art asynchronously. The notification itself is
 * assembled only in the Glide callback, so it appears after the bitmap arrives, and it always uses
 * id 1, so each call replaces the previous one. The last bitmap and the last notification are kept
 * in static fields. On devices below Android O no notification is built or posted.
 */
package com.solriria.hmsrbkr.notifservice;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.os.Build;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solriria.hmsrbkr.model.SongModel;
import com.solriria.hmsrbkr.modul.MusicUtills;
import com.solriria.hmsrbkr.modul.Static;

public class CreateNotification {
    public static final String CHANNEL_ID = "1010010010010010001100";
    /**
     * Latest cover bitmap delivered by Glide; each finished load overwrites it, so with
     * overlapping calls it holds whichever load finished last, not necessarily the one from the
     * latest call.
     */
    public static Bitmap icon;

    /**
     * Last notification posted under id 1; rebuilt on every cover load that reaches
     * onResourceReady.
     */
    public static Notification notification;
    /** The one media session the notifications share, made on the first call. */
    private static MediaSession mediaSession;



    /**
     * playbutton is a drawable resource id, so the caller picks the play or pause icon; the label
     * follows it.
     */
    public static void createNotification(Context context, SongModel songModel, int playbutton) {

        PendingIntent pendingIntentplay;
        Intent playIntent = new Intent(context, NotificationActionService.class)
                .setAction(Static.PLAY_BUTTON);
        // All three broadcasts use request code 0 but carry different actions, so Android keeps
        // them as separate PendingIntents rather than one replacing another.
        pendingIntentplay = PendingIntent.getBroadcast(context, 0,
                playIntent, PendingIntent.FLAG_IMMUTABLE);


        PendingIntent pendingIntentnext;
        Intent nextIntent = new Intent(context, NotificationActionService.class)
                .setAction(Static.NEXT_BUTTON);
        pendingIntentnext = PendingIntent.getBroadcast(context, 0,
                nextIntent, PendingIntent.FLAG_IMMUTABLE);

        PendingIntent pendingIntentprevious;
        Intent prevIntent = new Intent(context, NotificationActionService.class)
                .setAction(Static.PREV_BUTTON);
        pendingIntentprevious = PendingIntent.getBroadcast(context, 0,
                prevIntent, PendingIntent.FLAG_IMMUTABLE);

        // The session, metadata and notification are all inside this branch, so on older versions
        // the method ends after creating the three intents.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The session is made once and then reused, so each call only updates its metadata.
            if (mediaSession == null) {
                mediaSession = new MediaSession(context, "tag");
            }


            // Metadata is replaced as a whole on each call; METADATA_KEY_DURATION takes
            // milliseconds, so the song's duration goes through MusicUtills.timertoMilis first.
            mediaSession.setMetadata(new MediaMetadata.Builder()
                    .putString(MediaMetadata.METADATA_KEY_TITLE, songModel.getTitle())
                    .putString(MediaMetadata.METADATA_KEY_ARTIST, songModel.getArtist())
                    .putLong(MediaMetadata.METADATA_KEY_DURATION, MusicUtills.timertoMilis(songModel.getDuration()))
                    .build());

            //setActive to true
            mediaSession.setActive(true);

            // The callback runs later on the main thread and uses the songModel, playbutton and
            // PendingIntents captured from this call, not values from any later call.
            Glide
                    .with(context)
                    .asBitmap()
                    .load(songModel.getImageurl())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            icon = resource;

                            // The channel with CHANNEL_ID must already exist, since from Android O
                            // a notification posted to an unknown channel is not shown; actions
                            // appear in the order they are added here: prev, play or pause, next.
                            notification = new Notification.Builder(context, CHANNEL_ID)
                                    .setSmallIcon(com.solriria.hmsrbkr.R.drawable.thumbnail_default)
                                    .setContentTitle(songModel.getTitle())
                                    .setContentText(songModel.getArtist())
                                    .setLargeIcon(icon)
                                    .setOnlyAlertOnce(false)
                                    .setShowWhen(false)
                                    .addAction(new Notification.Action(com.solriria.hmsrbkr.R.drawable.ic_notif_prev, "Prev",
                                            pendingIntentprevious))
                                    .addAction(new Notification.Action(playbutton, playbutton == com.solriria.hmsrbkr.R.drawable.ic_notif_play ? "Play" : "Pause",
                                            pendingIntentplay))
                                    .addAction(new Notification.Action(com.solriria.hmsrbkr.R.drawable.ic_notif_next, "Next",
                                            pendingIntentnext))
                                    .setStyle(new Notification.MediaStyle()
                                            .setShowActionsInCompactView(0,1,2,3,4)
                                            .setMediaSession(mediaSession.getSessionToken()))
                                    .build();

                            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                            // The fixed id 1 makes this replace the earlier playback notification
                            // instead of adding another.
                            notificationManager.notify(1, notification);

                        }

                        // The load holds nothing apart from the static icon field, so there is
                        // nothing to release when it is cleared.
                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }


                    });
        }
    }


}
