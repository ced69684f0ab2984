/* Stand-in for the Vivo banner ad: a solid strip placeholder. */
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.vivo.mobilead.StandInAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {
    private View adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        // The interval is only logged here; the SDK's banner reloads itself at that interval.
        if (StandInAd.fails("banner every " + params.refreshIntervalSeconds + " s", params.positionId)) {
            StandInAd.post(() -> listener.onAdFailed(new VivoAdError(402, "no position id")), 0);
            return;
        }
        adView = StandInAd.placeholder(activity, 0xFFEF6C00);
        StandInAd.post(listener::onAdReady, 0);
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        Log.i(StandInAd.TAG, "banner destroyed");
        adView = null;
    }
}
