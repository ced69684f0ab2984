/* Stand-in for the Vivo interstitial ad. */
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.StandInAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        if (StandInAd.fails("interstitial", params.positionId)) {
            StandInAd.post(() -> listener.onAdFailed(new VivoAdError(402, "no position id")), 0);
        } else {
            StandInAd.post(listener::onAdReady, 0);
        }
    }

    public void showAd() {
        Log.i(StandInAd.TAG, "interstitial shown");
        listener.onAdShow();
    }
}
