/* Stand-in for the Vivo reward video ad: showing it plays the video through at once. */
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.vivo.mobilead.StandInAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Context context, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        if (StandInAd.fails("reward video", params.positionId)) {
            StandInAd.post(() -> listener.onAdFailed(new VivoAdError(402, "no position id")), 0);
        } else {
            StandInAd.post(listener::onAdReady, 0);
        }
    }

    public void showAd(Activity activity) {
        Log.i(StandInAd.TAG, "reward video played");
        listener.onAdShow();
        mediaListener.onVideoStart();
        mediaListener.onVideoCompletion();
        listener.onRewardVerify();
        listener.onAdClose();
    }
}
