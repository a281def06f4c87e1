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

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Small shared helpers: playback start, image loading, text and layout tweaks.
 */
public class Helper {

    /**
     * Height of the empty row at the end of a list, enough to scroll its last rows clear of the
     * mini player and the bottom bar.
     */
    private static final int NAV_SPACER_DP = 160;

    /**
     * Plays the list from the given position: hands a copy of the list to MusicService and starts
     * the service. An empty list (not loaded yet) does nothing.
     */
    public static void Playmusic(Context context, int position, List<SongModel> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        MusicService.listsong = new ArrayList<>(list);
        MusicService.position = position;
        context.startService(new Intent(context, MusicService.class));
    }

    /**
     * Loads the image at url into the view, showing the default thumbnail until it arrives or
     * when it fails.
     */
    public static void displayImage(Context context, ImageView imageView, String url) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.thumbnail_default)
                .error(R.drawable.thumbnail_default)
                .into(imageView);
    }

    /**
     * Loads a drawable resource into the view.
     */
    public static void displayImage(Context context, ImageView imageView, int drawableRes) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context)
                .load(drawableRes)
                .placeholder(R.drawable.thumbnail_default)
                .into(imageView);
    }

    /**
     * Loads the image at url into the view, blurred; a larger amount blurs more (0 leaves it
     * sharp).
     */
    public static void displayImageBlur(Context context, ImageView imageView, String url, int amount) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .transform(new BlurTransformation(amount))
                .placeholder(R.drawable.thumbnail_default)
                .error(R.drawable.thumbnail_default)
                .into(imageView);
    }

    /**
     * Downloads and decodes the image at src; null when it cannot be fetched or decoded. Blocks
     * while downloading.
     */
    public static Bitmap getBitmapFromURL(String src) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(src).openConnection();
            connection.setDoInput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Makes the text a one-line marquee that scrolls for ever.
     */
    public static void SetRunningText(TextView textView) {
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setMarqueeRepeatLimit(-1);
        textView.setSelected(true);
    }

    /**
     * Sets the spacer at the end of a list to NAV_SPACER_DP, so the last rows can scroll above
     * the mini player and the bottom bar.
     */
    public static void navSpacer(View spacer, Context context) {
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, NAV_SPACER_DP,
                context.getResources().getDisplayMetrics());
        ViewGroup.LayoutParams params = spacer.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        spacer.setLayoutParams(params);
    }

    /**
     * Random number from min up to, but not including, max; min when the range is empty.
     */
    public static int getRandomNumber(int min, int max) {
        if (max <= min) {
            return min;
        }
        return new Random().nextInt(max - min) + min;
    }

    /**
     * "1 Song" or "N Songs".
     */
    public static String ParseTotalsongs(int total) {
        return total == 1 ? "1 Song" : total + " Songs";
    }

    /**
     * Wires the sleep timer, equalizer and share buttons of a list screen to their dialogs.
     */
    public static void SetButtonFour(View sleep, View eq, View share, Activity activity, FragmentManager fm) {
        sleep.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Dialog.settimerdialog(activity, fm);
            }
        });
        eq.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Dialog.showEqialog(fm, activity);
            }
        });
        share.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Dialog.sharedialog(activity);
            }
        });
    }

    /**
     * Sends a player command ("playbutton", "nextbutton", ...) through PlayerControl.
     */
    public static void musicControl(Context context, String actionName) {
        PlayerControl.MusicControl(context, actionName);
    }

    /**
     * Glide refuses loads for a destroyed activity; late callbacks may still arrive with one.
     */
    private static boolean canLoad(Context context) {
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }

    /**
     * Blurs by shrinking the bitmap by a factor that grows with the amount, box-blurring the small
     * copy and scaling it back up with filtering.
     */
    static class BlurTransformation extends BitmapTransformation {

        private static final String ID = "com.solriria.hmsrbkr.modul.Helper.BlurTransformation";
        private static final int BOX_RADIUS = 2;

        private final int amount;

        BlurTransformation(int amount) {
            this.amount = amount;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                                   int outWidth, int outHeight) {
            if (amount <= 0) {
                return toTransform;
            }
            Bitmap source = toTransform;
            if (source.getConfig() != Bitmap.Config.ARGB_8888) {
                source = source.copy(Bitmap.Config.ARGB_8888, false);
            }
            int width = source.getWidth();
            int height = source.getHeight();
            // For example, amount 160 shrinks by 9 and amount 260 by 14.
            int factor = 1 + amount / 20;
            int smallWidth = Math.max(1, width / factor);
            int smallHeight = Math.max(1, height / factor);
            Bitmap small = Bitmap.createScaledBitmap(source, smallWidth, smallHeight, true);

            int[] pixels = new int[smallWidth * smallHeight];
            small.getPixels(pixels, 0, smallWidth, 0, 0, smallWidth, smallHeight);
            pixels = boxBlur(pixels, smallWidth, smallHeight, true);
            pixels = boxBlur(pixels, smallWidth, smallHeight, false);
            Bitmap blurred = Bitmap.createBitmap(pixels, smallWidth, smallHeight, Bitmap.Config.ARGB_8888);

            Bitmap result = Bitmap.createScaledBitmap(blurred, width, height, true);
            if (small != source) {
                small.recycle();
            }
            if (source != toTransform) {
                source.recycle();
            }
            if (blurred != result) {
                blurred.recycle();
            }
            return result;
        }

        /**
         * One pass of a box blur of BOX_RADIUS along rows (horizontal) or columns, edges clamped.
         */
        private static int[] boxBlur(int[] in, int width, int height, boolean horizontal) {
            int[] out = new int[in.length];
            int lines = horizontal ? height : width;
            int length = horizontal ? width : height;
            for (int line = 0; line < lines; line++) {
                for (int i = 0; i < length; i++) {
                    int a = 0, r = 0, g = 0, b = 0;
                    for (int k = -BOX_RADIUS; k <= BOX_RADIUS; k++) {
                        int j = Math.min(length - 1, Math.max(0, i + k));
                        int c = horizontal ? in[line * width + j] : in[j * width + line];
                        a += c >>> 24;
                        r += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                    }
                    int n = 2 * BOX_RADIUS + 1;
                    int c = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
                    if (horizontal) {
                        out[line * width + i] = c;
                    } else {
                        out[i * width + line] = c;
                    }
                }
            }
            return out;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof BlurTransformation && ((BlurTransformation) o).amount == amount;
        }

        @Override
        public int hashCode() {
            return ID.hashCode() + amount * 31;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update((ID + amount).getBytes(StandardCharsets.UTF_8));
        }
    }
}
