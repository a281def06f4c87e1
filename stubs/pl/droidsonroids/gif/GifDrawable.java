// Stand-in for pl.droidsonroids.gif.GifDrawable (android-gif-drawable library): a small
// replacement with only the members this app calls. Shows the GIF's first frame; start, stop,
// pause and setSpeed only keep state.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;

public class GifDrawable extends BitmapDrawable implements Animatable {
    private boolean playing = true;
    private float speed = 1f;

    /** Decodes the first frame of the GIF resource; playing from the start, like the library. */
    public GifDrawable(Resources res, int id) {
        super(res, BitmapFactory.decodeResource(res, id));
    }

    @Override
    public void start() {
        playing = true;
    }

    @Override
    public void stop() {
        playing = false;
    }

    public void pause() {
        playing = false;
    }

    @Override
    public boolean isRunning() {
        return playing;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Speed factor, must be above 0. */
    public void setSpeed(float factor) {
        speed = factor;
    }
}
