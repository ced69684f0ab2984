/* Stand-in for the Vivo ad SDK's banner parameters. */
package com.vivo.mobilead.banner;

import com.vivo.mobilead.unified.base.AdParams;

public class BannerAdParams extends AdParams {
    public int refreshIntervalSeconds;

    BannerAdParams(String positionId) {
        super(positionId);
    }

    public static class Builder extends AdParams.Builder {
        public Builder(String positionId) {
            super(new BannerAdParams(positionId));
        }

        public void setRefreshIntervalSeconds(int seconds) {
            build().refreshIntervalSeconds = seconds;
        }

        @Override
        public BannerAdParams build() {
            return (BannerAdParams) params;
        }
    }
}
