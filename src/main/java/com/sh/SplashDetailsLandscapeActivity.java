package com.sh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.sh.util.SettingSp;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

/**
 * Splash screen shown before LoadSoActivity; it always ends by starting that activity and
 * finishing itself.
 */
public class SplashDetailsLandscapeActivity extends Activity {

    private static final String TAG = SplashDetailsLandscapeActivity.class.getSimpleName();
    public boolean clicked = false;
    public boolean paused = false;
    private SplashAdParams adParams;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    protected void initView() {
        // adParams must be built before the VivoSplashAd constructor receives it.
        initLandscapeParams();

        VivoSplashAd splashAd = new VivoSplashAd(this, splashAdListener, adParams);
        splashAd.loadAd();
    }

    private SplashAdListener splashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed");
            next();
        }

        @Override
        public void onNoAD(AdError error) {
            Log.d(TAG, "onNoAD: " + error.toString());
            next();
        }

        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");

        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked");
            // Set before the delay so a later onADDismissed or onNoAD does not navigate a second
            // time through next().
            clicked = true;
            // After 200 ms, move on only if the ad click did not pause this activity; if it did,
            // onResume continues instead.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!paused) {
                        toNextActivity();
                    }
                }
            }, 200);
        }
    };

    /**
     * 初始化横屏广告参数
     */
    private void initLandscapeParams() {
        //开屏广告位
        String positionId = SettingSp.getInstance()
                .getStringValue("splash_position_id", "YOUR_SPLASH_POSITION_ID");

        SplashAdParams.Builder builder = new SplashAdParams.Builder(positionId);
        builder.setFetchTimeout(SettingSp.getInstance().getInt("splash_ad_time", 3));
        builder.setAppTitle(SettingSp.getInstance().getStringValue("app_title", "樱花校园热血青春"));
        builder.setAppDesc(SettingSp.getInstance().getStringValue("app_desc", "樱花校园热血青春"));
        //设置打开二级页面，自定义跳转连接
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        //横屏开屏方向为2,竖屏为1
        builder.setSplashOrientation(2);
        adParams = builder.build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the page a clicked ad opened; the click path owns navigation.
        if (clicked) {
            toNextActivity();
        } else {
            // Back from leaving before any click: a later click must not see this stale pause.
            paused = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    private void next() {
        if (!clicked) {
            toNextActivity();
        }
    }

    private void toNextActivity() {
        startActivity(new Intent(this, LoadSoActivity.class));
        // Finishing removes the splash from the back stack.
        finish();
    }

    /**
     * Empty on purpose, so Back cannot leave the splash while the ad runs.
     */
    @Override
    public void onBackPressed() {
    }
}
