/* Part of the Vivo ad SDK stand-in, not an SDK class: what every stand-in ad shares. */
package com.vivo.mobilead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public final class StandInAd {
    public static final String TAG = "VivoAdStandIn";

    /** An empty position id has no ad to give; any other loads at once. */
    public static boolean fails(String what, String positionId) {
        boolean fails = positionId == null || positionId.isEmpty();
        Log.i(TAG, what + (fails ? " failed: no position id" : " loaded for " + positionId));
        return fails;
    }

    /** Ad callbacks come back on the main looper, after the caller's code. */
    public static void post(Runnable callback, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(callback, delayMillis);
    }

    public static View placeholder(Context context, int color) {
        View view = new View(context);
        view.setBackgroundColor(color);
        return view;
    }
}
