/* Stand-in for the Vivo ad SDK's interstitial parameters. */
package com.vivo.mobilead.interstitial;

import com.vivo.mobilead.unified.base.AdParams;

public class InterstitialAdParams extends AdParams {
    InterstitialAdParams(String positionId) {
        super(positionId);
    }

    public static class Builder extends AdParams.Builder {
        public Builder(String positionId) {
            super(new InterstitialAdParams(positionId));
        }

        @Override
        public InterstitialAdParams build() {
            return (InterstitialAdParams) params;
        }
    }
}
