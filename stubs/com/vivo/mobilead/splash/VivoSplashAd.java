/* Stand-in for the Vivo splash ad: a full-screen placeholder that can be clicked and goes after a few seconds. */
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.StandInAd;

public class VivoSplashAd {
    public static final long SHOW_MILLIS = 3000;

    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        if (StandInAd.fails("splash " + params.appTitle, params.positionId)) {
            StandInAd.post(() -> listener.onNoAD(new AdError(402, "no position id")), 0);
            return;
        }
        View view = StandInAd.placeholder(activity, 0xFF6A1B9A);
        view.setOnClickListener(v -> listener.onADClicked());
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        StandInAd.post(listener::onADPresent, 0);
        StandInAd.post(listener::onADDismissed, SHOW_MILLIS);
    }
}
