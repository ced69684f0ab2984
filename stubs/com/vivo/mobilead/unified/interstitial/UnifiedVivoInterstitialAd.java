/* Stand-in for the Vivo interstitial video ad: showing it plays the video through at once. */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.StandInAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd {
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadVideoAd() {
        if (StandInAd.fails("interstitial video", params.positionId)) {
            StandInAd.post(() -> listener.onAdFailed(new VivoAdError(402, "no position id")), 0);
        } else {
            StandInAd.post(() -> listener.onAdReady(false), 0);
        }
    }

    public void showVideoAd(Activity activity) {
        Log.i(StandInAd.TAG, "interstitial video played");
        listener.onAdShow();
        mediaListener.onVideoStart();
        mediaListener.onVideoCompletion();
        listener.onAdClose();
    }
}
