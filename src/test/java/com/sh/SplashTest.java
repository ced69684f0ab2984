package com.sh;

import static com.sh.Host.content;
import static com.sh.Host.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.vivo.mobilead.splash.VivoSplashAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Returns the one queued start, failing if it names another class or if a second start is also
     * queued.
     */
    private static Intent assertStarts(Class<?> activity) {
        Intent started = Host.nextStarted();
        assertEquals(activity.getName(), started.getComponent().getClassName());
        assertNull(Host.nextStarted());
        return started;
    }

    @Test
    public void startShowsTheSplashAdThenHandsOverToTheGame() throws Exception {
        ActivityController<? extends Activity> splash = Host.start(Host.launchIntent());
        assertTrue(splash.get() instanceof SplashDetailsLandscapeActivity);
        assertEquals(1, content(splash.get()).getChildCount());
        // Nothing may start before the 3000 ms dismissal. At 3000 ms the splash finishes and
        // LoadSoActivity starts, which then finishes itself and starts the game.
        idle(VivoSplashAd.SHOW_MILLIS - 100);
        assertNull(Host.nextStarted());
        idle(100);
        assertTrue(splash.get().isFinishing());
        Activity loadSo = Host.start(assertStarts(LoadSoActivity.class)).get();
        assertTrue(loadSo.isFinishing());
        assertStarts(UnityPlayerActivity.class);
    }

    @Test
    public void withoutASplashAdTheStartGoesOnAtOnce() throws Exception {
        Host.settings().putString("splash_position_id", "").commit();
        Activity splash = Host.start(Host.launchIntent()).get();
        idle(0);
        assertEquals(0, content(splash).getChildCount());
        assertStarts(LoadSoActivity.class);
    }

    @Test
    public void aClickMovesOnOnceAfter200msAndBackDoesNothing() throws Exception {
        Activity splash = Host.start(Host.launchIntent()).get();
        // Back must be ignored while the splash shows.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        content(splash).getChildAt(0).performClick();
        // After a click the start comes at exactly 200 ms, and the later 3000 ms dismissal must
        // not start LoadSoActivity a second time.
        idle(199);
        assertNull(Host.nextStarted());
        idle(1);
        assertStarts(LoadSoActivity.class);
        idle(VivoSplashAd.SHOW_MILLIS);
        assertNull(Host.nextStarted());
    }

    @Test
    public void aClickThatLeavesTheSplashMovesOnWhenItReturns() throws Exception {
        ActivityController<? extends Activity> splash = Host.start(Host.launchIntent());
        content(splash.get()).getChildAt(0).performClick();
        // Paused within the 200 ms, the splash starts nothing until it resumes, and then it starts
        // LoadSoActivity at once.
        splash.pause();
        idle(200);
        assertNull(Host.nextStarted());
        splash.resume();
        assertStarts(LoadSoActivity.class);
        idle(VivoSplashAd.SHOW_MILLIS);
        assertNull(Host.nextStarted());
    }

    @Test
    public void aClickAfterLeavingAndReturningMovesOnAfter200ms() throws Exception {
        ActivityController<? extends Activity> splash = Host.start(Host.launchIntent());
        // A pause and resume before the click must leave the 200 ms delay unchanged.
        splash.pause().resume();
        content(splash.get()).getChildAt(0).performClick();
        idle(200);
        assertStarts(LoadSoActivity.class);
    }
}
