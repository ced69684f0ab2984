/* Stand-in for the Vivo ad SDK's splash parameters. */
package com.vivo.mobilead.splash;

import com.vivo.mobilead.unified.base.AdParams;

public class SplashAdParams extends AdParams {
    public int fetchTimeout;
    public String appTitle;
    public String appDesc;

    SplashAdParams(String positionId) {
        super(positionId);
    }

    public static class Builder extends AdParams.Builder {
        public Builder(String positionId) {
            super(new SplashAdParams(positionId));
        }

        public void setFetchTimeout(int seconds) {
            build().fetchTimeout = seconds;
        }

        public void setAppTitle(String title) {
            build().appTitle = title;
        }

        public void setAppDesc(String desc) {
            build().appDesc = desc;
        }

        @Override
        public SplashAdParams build() {
            return (SplashAdParams) params;
        }
    }
}
