package com.sh;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;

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
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (String call : System.getProperty("calls", "").split(";")) {
            String[] words = call.trim().split(" ", 2);
            if (words[0].isEmpty()) {
                continue;
            }
            System.out.println("> " + call.trim());
            int toasts = ShadowToast.shownToastCount();
            if (words.length == 1) {
                Method method = UnityPlayerActivity.class.getDeclaredMethod(words[0]);
                method.setAccessible(true);
                method.invoke(game);
            } else {
                Method method = UnityPlayerActivity.class.getDeclaredMethod(words[0], String.class);
                method.setAccessible(true);
                method.invoke(game, words[1]);
            }
            shadowOf(getMainLooper()).idle();
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
    }
}
