/* Stand-in for the Vivo ad SDK's ad parameters. */
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {
    public final String positionId;
    public BackUrlInfo backUrlInfo;
    public int splashOrientation;
    public int nativeExpressWidth;
    public int nativeExpressHeight;

    protected AdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        protected final AdParams params;

        public Builder(String positionId) {
            this(new AdParams(positionId));
        }

        protected Builder(AdParams params) {
            this.params = params;
        }

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
            params.backUrlInfo = backUrlInfo;
        }

        public void setSplashOrientation(int orientation) {
            params.splashOrientation = orientation;
        }

        public void setNativeExpressWidth(int width) {
            params.nativeExpressWidth = width;
        }

        public void setNativeExpressHegiht(int height) {
            params.nativeExpressHeight = height;
        }

        public AdParams build() {
            return params;
        }
    }
}
