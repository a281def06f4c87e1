package com.solriria.hmsrbkr;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: the song server on this machine, SplashActivity launched, and the main screen
 * saved to target/main-screen.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {
    @Test
    public void start() throws Exception {
        // NATIVE graphics mode makes the screenshot hold real pixels, and the qualifiers fix its
        // size.
        MainActivity main = AppHost.launch();
        // Three more seconds for images and requests to arrive before the screen is saved.
        AppHost.settle(3000);
        System.out.println("Main screen: " + AppHost.screenshot(main, "main-screen").getAbsolutePath());
        assertTrue(AppHost.loaded());
    }
}
