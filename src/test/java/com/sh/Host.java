package com.sh;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.sh.util.SettingSp;
import com.vivo.mobilead.splash.VivoSplashAd;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Android's part, as Robolectric plays it: starting the activities that the app asks for. */
final class Host {

    /** Runs the main looper for the given time. */
    static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    static SharedPreferences.Editor settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(SettingSp.FILE_NAME, Context.MODE_PRIVATE).edit();
    }

    /** The messages logged under a tag, in order. */
    static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The messages that reached the game through UnitySendMessage. */
    static List<String> sent() {
        List<String> sent = new ArrayList<>(log("UnityStandIn"));
        sent.removeIf(message -> !message.startsWith("UnitySendMessage"));
        return sent;
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Intent launchIntent() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup();
    }

    /** Runs the main looper for the given time, then starts each activity asked for, ending a finished one. */
    static ActivityController<? extends Activity> follow(ActivityController<? extends Activity> current,
            long millis) throws ClassNotFoundException {
        idle(millis);
        Intent next;
        while ((next = nextStarted()) != null) {
            if (current.get().isFinishing()) {
                current.pause().stop().destroy();
            }
            current = start(next);
            idle(0);
        }
        return current;
    }

    /** A bridge call as the game's scripts make it through JNI: by name, private or not, with string arguments. */
    static void call(UnityPlayerActivity game, String name, String... args) throws Exception {
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        Method method = UnityPlayerActivity.class.getDeclaredMethod(name, types);
        method.setAccessible(true);
        method.invoke(game, (Object[]) args);
        idle(0);
    }

    /** From the launcher through the splash ad's time to the game. */
    @SuppressWarnings("unchecked")
    static ActivityController<UnityPlayerActivity> launch() throws ClassNotFoundException {
        return (ActivityController<UnityPlayerActivity>) follow(start(launchIntent()), VivoSplashAd.SHOW_MILLIS);
    }
}
