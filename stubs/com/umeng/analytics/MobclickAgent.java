/* Stand-in for Umeng's page analytics: logs what it is given. */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public enum PageMode { LEGACY_MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
        Log.i("UmengStandIn", "setPageCollectionMode " + mode);
    }

    /**
     * This only logs; Umeng's agent records the page session.
     */
    public static void onResume(Context context) {
        Log.i("UmengStandIn", "onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.i("UmengStandIn", "onPause " + context.getClass().getSimpleName());
    }
}
