package com.sh;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The hosts' part of a start: Android brings up the launcher activity and follows it into the game,
 * then the game's scripts call UnityPlayerActivity's methods by name, as JNI does.
 * mvn -q test -Dtest=StartExample -Dcalls="ADShowAward 25;ShowChapingVideoAd;nocash"
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        UnityPlayerActivity game = Host.launch().get();
        Host.idle(3000);
        for (String call : System.getProperty("calls", "").split(";")) {
            String[] words = call.trim().split(" ", 2);
            if (words[0].isEmpty()) {
                continue;
            }
            System.out.println("> " + call.trim());
            int toasts = ShadowToast.shownToastCount();
            Host.call(game, words[0], Arrays.copyOfRange(words, 1, words.length));
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
    }
}
