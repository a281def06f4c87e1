package com.solriria.hmsrbkr.modul;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.solriria.hmsrbkr.R;
import com.solriria.hmsrbkr.model.SongModel;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Small shared helpers: playback start, image loading, text and layout tweaks.
 */
public class Helper {

    /** Hands a copy of the list and the position to MusicService and starts it. */
    public static void Playmusic(Context context, int position, List<SongModel> list) {
        // A copy, so later changes to the caller's list do not alter the queue the service holds.
        MusicService.listsong = new ArrayList<>(list);
        // Both are set before startService, so they are in place when the service starts.
        MusicService.position = position;
        context.startService(new Intent(context, MusicService.class));
    }

    /** Loads the image at url, with the default thumbnail until it arrives. */
    public static void displayImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).placeholder(R.drawable.thumbnail_default).into(imageView);
    }

    /** Loads a drawable resource into the view. */
    public static void displayImage(Context context, ImageView imageView, int drawableRes) {
        Glide.with(context).load(drawableRes).placeholder(R.drawable.thumbnail_default).into(imageView);
    }

    /** Loads the image at url blurred; a larger amount blurs more. */
    public static void displayImageBlur(Context context, ImageView imageView, String url, int amount) {
        Glide.with(context).load(url).transform(new BlurTransformation(amount))
                .placeholder(R.drawable.thumbnail_default).into(imageView);
    }

    /** Downloads and decodes the image at src (blocking); null when it fails. */
    public static Bitmap getBitmapFromURL(String src) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(src).openConnection();
            connection.setDoInput(true);
            connection.connect();
            // A blocking network read, which Android refuses on the main thread. A body that does
            // not decode also gives null.
            return BitmapFactory.decodeStream(connection.getInputStream());
        } catch (IOException e) {
            return null;
        }
    }

    /** Makes the text a one-line marquee that scrolls for ever. */
    public static void SetRunningText(TextView textView) {
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without end.
        textView.setMarqueeRepeatLimit(-1);
        // A marquee scrolls only while the view is selected.
        textView.setSelected(true);
    }

    /** Makes the list's end spacer 160dp high, so its last rows scroll clear of the players. */
    public static void navSpacer(View spacer, Context context) {
        ViewGroup.LayoutParams params = spacer.getLayoutParams();
        // dp to px, e.g. 160 dp is 480 px at density 3.
        params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160,
                context.getResources().getDisplayMetrics());
        spacer.setLayoutParams(params);
    }

    /** Random number from min up to, but not including, max. */
    public static int getRandomNumber(int min, int max) {
        // max must be greater than min, or nextInt throws. e.g. (3, 7) gives 3 to 6.
        return new Random().nextInt(max - min) + min;
    }

    /** "1 Song" or "N Songs". */
    public static String ParseTotalsongs(int total) {
        // 0 gives "0 Songs".
        return total == 1 ? "1 Song" : total + " Songs";
    }

    /** Wires the sleep timer, equalizer and share buttons of a list screen to their dialogs. */
    public static void SetButtonFour(View sleep, View eq, View share, Activity activity, FragmentManager fm) {
        sleep.setOnClickListener(v -> Dialog.settimerdialog(activity, fm));
        eq.setOnClickListener(v -> Dialog.showEqialog(fm, activity));
        share.setOnClickListener(v -> Dialog.sharedialog(activity));
    }

    /** Sends a player command ("playbutton", "nextbutton", ...) through PlayerControl. */
    public static void musicControl(Context context, String actionName) {
        PlayerControl.MusicControl(context, actionName);
    }

    /** Blurs by shrinking the bitmap by 1 + amount / 20 and scaling it back up, filtered. */
    static class BlurTransformation extends BitmapTransformation {

        private final int amount;

        BlurTransformation(int amount) {
            this.amount = amount;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Integer division: amounts 0..19 give factor 1 (no blur), 20..39 give 2, and 60 gives
            // 4.
            int factor = 1 + amount / 20;
            int width = toTransform.getWidth();
            int height = toTransform.getHeight();
            // Math.max keeps each side at least 1 px, which createScaledBitmap requires for tiny
            // images.
            Bitmap small = Bitmap.createScaledBitmap(toTransform, Math.max(1, width / factor), Math.max(1, height / factor), true);
            // Scaled back to the source size, not to outWidth and outHeight.
            return Bitmap.createScaledBitmap(small, width, height, true);
        }

        @Override
        public boolean equals(Object o) {
            // equals, hashCode and the disk key all depend on amount, so Glide caches each amount
            // separately.
            return o instanceof BlurTransformation && ((BlurTransformation) o).amount == amount;
        }

        @Override
        public int hashCode() {
            return ("blur" + amount).hashCode();
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // CHARSET is the charset Glide's Key uses for cache keys.
            messageDigest.update(("blur" + amount).getBytes(CHARSET));
        }
    }
}
