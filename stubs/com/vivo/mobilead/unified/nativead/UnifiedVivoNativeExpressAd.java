/* Stand-in for the Vivo native express ad. */
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.StandInAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        if (StandInAd.fails("native express " + params.nativeExpressWidth + "x" + params.nativeExpressHeight,
                params.positionId)) {
            StandInAd.post(() -> listener.onAdFailed(new VivoAdError(402, "no position id")), 0);
        } else {
            StandInAd.post(() -> listener.onAdReady(new VivoNativeExpressView(activity, params, listener)), 0);
        }
    }
}
