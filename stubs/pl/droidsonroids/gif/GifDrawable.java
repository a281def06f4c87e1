// Stand-in for pl.droidsonroids.gif.GifDrawable (android-gif-drawable library): a small
// replacement with only the members this app calls. Shows the GIF's first frame; start, stop
// and pause only keep state.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;

public class GifDrawable extends BitmapDrawable implements Animatable {
    private boolean playing = true;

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

    /** Speed factor, must be above 0; the first frame does not change with it. */
    public void setSpeed(float factor) {
    }
}
