package com.sh;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.sh.util.SettingSp;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.text.DecimalFormat;

public class UnityPlayerActivity extends Activity {
    public String vinDex = "";
    public UnityPlayerActivity act;

    private static final String TAG = "InterstitialActivity";

    private BannerAdParams adParams;
    private int refreshInterval = SettingSp.getInstance().getInt("banner_ad_time", 15);

    private VivoInterstitialAd mVivoInterstitialAd;

    protected UnityPlayer mUnityPlayer;
    private Handler bannerHandler = new Handler();


    @Override
    protected void onCreate(Bundle bundle) {

        // Window features must be requested before any content is set, so this stays ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
        // Kept for the anonymous runnables and listeners that need the activity as a Context.
        act = this;

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);


        // Analytics setup runs 3000 ms after creation, reading Umkey and QuDao at that moment;
        // changes to them before then still apply.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UMConfigure.init(act, Umkey, QuDao,
                        UMConfigure.DEVICE_TYPE_PHONE, null);
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
                UMConfigure.setProcessEvent(true);// 支持多进程打点
            }
        }, 3000);


        vivoLogin();
        ShowBanner();
        dingbanner();
    }

    // 每30秒重新加载一次横幅广告
    public void dingbanner() {
        bannerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ShowBanner();
                dingbanner();
            }
        }, 30000);
    }

    public void vivoLogin() {
        VivoUnionSDK.registerAccountCallback(this, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String openId, String authToken, String nickName) {
                Log.e("zzz", "登录成功");
            }

            @Override
            public void onVivoAccountLogout(int type) {
            }

            @Override
            public void onVivoAccountLoginCancel() {

            }
        });
        VivoUnionSDK.login(this);
    }

    /**
     * Same native express ad as ADShowNative; both hop to the UI thread because view work must run
     * there.
     */
    public void ADShowTable() {
        Log.e("aaa", "ADShowTable");

        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadNativeExpress();
            }
        });
    }

    public void ADShowNative() {
        Log.e("aaa", "ADShowNative");
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadNativeExpress();
            }
        });
    }

    /**
     * vinDex must be set before the video loads and must not be null: onVideoCompletion compares
     * it to pick the Unity receiver.
     */
    public void ADShowAward(String vin) {
        vinDex = vin;
        Log.e("aaa", "ADShowAward" + "----------" + vinDex);
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showVideo();
            }
        });
    }

    public void nocash() {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(act, "金币不足", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void exit() {
        finish();
    }

    public static String Umkey = "YOUR_UMENG_APP_KEY";
    public static String QuDao ="Vivo";


    public void ShowChaPing() {
        String positionId = SettingSp.getInstance().getStringValue("interstitial_position_id", "");
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(positionId);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        mVivoInterstitialAd = new VivoInterstitialAd(this, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                Log.i(TAG, "onAdReady");
                // The field is assigned before load() runs, so the ready callback finds the
                // instance that is loading.
                if (mVivoInterstitialAd != null) {
                    mVivoInterstitialAd.showAd();
                }
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                //请求广告失败时调用此方法
                Log.e(TAG, "reason: " + vivoAdError);
            }

            @Override
            public void onAdClosed() {
                Log.e(TAG, "onAdClosed");
            }

            @Override
            public void onAdClick() {
                Log.e(TAG, "onAdClick");
            }

            @Override
            public void onAdShow() {
                Log.e(TAG, "onAdShow广告展示成功");
            }
        });

        mVivoInterstitialAd.load();
    }

    private LinearLayout bannerContainer;
    private VivoBannerAd vivoBannerAd;

    /**
     * Rebuilds the banner: clears and detaches the old container and destroys the previous ad
     * before creating a new one.
     */
    public void ShowBanner() {

        if (bannerContainer != null) {
            bannerContainer.removeAllViews();
            ((ViewGroup) bannerContainer.getParent()).removeView(bannerContainer);
        }

        BannerAdParams.Builder builder = new BannerAdParams.Builder("YOUR_BANNER_POSITION_ID");
        builder.setRefreshIntervalSeconds(refreshInterval);
        builder.setBackUrlInfo(new BackUrlInfo("", "我是Banner的 btn_Name"));
        adParams = builder.build();


        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }

        bannerContainer = new LinearLayout(act);
        bannerContainer.setOrientation(LinearLayout.HORIZONTAL);
        // Height is 120 raw pixels, not dp, so the banner looks shorter on denser screens.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, 120);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        act.addContentView(bannerContainer, params);
        // Hidden until onAdReady, so no empty strip shows at the bottom if the load fails.
        bannerContainer.setVisibility(View.GONE);

        vivoBannerAd = new VivoBannerAd(act, adParams, new IAdListener() {
            @Override
            public void onAdReady() {
                bannerContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClosed() {
            }
        });

        // getAdView may return null; then the container stays empty and hidden.
        View adView = vivoBannerAd.getAdView();
        if (adView != null) {
            bannerContainer.addView(adView);
        }
    }

    /**
     * 激励视频广告
     */
    public void showVideo() {
        String positionId = SettingSp.getInstance().getStringValue("video_position_id",
                "YOUR_VIDEO_POSITION_ID");

        final AdParams.Builder builder = new AdParams.Builder(positionId);

        // A new ad object is made on every call, replacing the field that onAdReady reads.
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(this, builder.build(),
                rewardAdListener);
        vivoRewardVideoAd.setMediaListener(mediaRewardListener);

        vivoRewardVideoAd.loadAd();
    }

    //激励广告回调
    private UnifiedVivoRewardVideoAdListener rewardAdListener = new UnifiedVivoRewardVideoAdListener() {

        @Override
        public void onAdReady() {
            Log.e(TAG, "onAdReady 广告加载成功");
            // The ad is shown as soon as it loads; nothing is cached for later.
            if (vivoRewardVideoAd != null) {
                vivoRewardVideoAd.showAd(act);
            }
        }

        @Override
        public void onAdFailed(VivoAdError adError) {
            Log.e(TAG, "onAdFailed:广告加载失败" + adError.toString());
        }

        @Override
        public void onAdShow() {
            Log.e(TAG, "onAdShow 广告展示成功");
        }

        @Override
        public void onAdClick() {
            Log.e(TAG, "onAdClick 广告被点击");
        }

        @Override
        public void onAdClose() {
            Log.e(TAG, "onAdClose 广告被关闭");
        }

        @Override
        public void onRewardVerify() {
        }

    };
    public UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    private MediaListener mediaRewardListener = new MediaListener() {

        @Override
        public void onVideoStart() {
            Log.e(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.e(TAG, "onVideoPause....");
        }

        @Override
        public void onVideoPlay() {
            Log.e(TAG, "onVideoPlay....");
        }

        @Override
        public void onVideoCompletion() {
            Log.e(TAG, "onVideoCompletion");
            // Only "25" and "5" grant a reward here; any other vinDex completes without a message
            // to Unity.
            if (vinDex.equals("25")) {
                // UnitySendMessage takes a game object name, a method on it and a string argument;
                // the names must match the Unity scene exactly.
                UnityPlayer.UnitySendMessage("RewardInAppView(Clone)", "call_back", "");
            } else if (vinDex.equals("5")) {
                UnityPlayer.UnitySendMessage("BuySPButton", "call_back", "");
            }
        }

        @Override
        public void onVideoCached() {
        }

        @Override
        public void onVideoError(VivoAdError adError) {
            Log.e(TAG, "onVideoError:" + adError.toString());
        }
    };

    private AdParams videoAdParams;
    private UnifiedVivoInterstitialAd vivoInterstitialAd;
    private String videoPosId = SettingSp.getInstance().getStringValue("interstitial_video_position_id", "");

    private void ShowChapingVideoAd() {
        AdParams.Builder builder = new AdParams.Builder(videoPosId);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));

        //横竖屏请求广告,1为竖屏、2为横屏,针对插屏广告
        builder.setSplashOrientation(1);
        videoAdParams = builder.build();
        loadVideoAd();
    }

    private void loadVideoAd() {
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(this, videoAdParams, adListener);
        vivoInterstitialAd.setMediaListener(mediaListener);
        vivoInterstitialAd.loadVideoAd();
    }

    private UnifiedVivoInterstitialAdListener adListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady(boolean reward) {
            Log.d(TAG, "onAdReady");
            if (vivoInterstitialAd != null) {
                vivoInterstitialAd.showVideoAd(UnityPlayerActivity.this);
            }
        }

        @Override
        public void onAdFailed(VivoAdError adError) {
            Log.e(TAG, "onAdFailed:" + adError.toString());
        }

        @Override
        public void onAdShow() {
            Log.e(TAG, "onAdShow");
        }

        @Override
        public void onAdClick() {
            Log.e(TAG, "onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.e(TAG, "onAdClose");
        }
    };

    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.e(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause....");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay....");
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion");
            // Here the mapping differs from the reward video: "1", "2" and "3" pick a handler, and
            // every other value, including the initial empty string, falls through to
            // HandleShowResultDiamond.
            if (vinDex.equals("1")) {
                UnityPlayer.UnitySendMessage("ShopManager", "Cash_CallBack", "");
            } else if (vinDex.equals("2")) {
                UnityPlayer.UnitySendMessage("ShopManager", "Diamond_CallBack", "");
            } else if (vinDex.equals("3")) {
                UnityPlayer.UnitySendMessage("UI Root", "HandleShowResult", "");
            } else {
                UnityPlayer.UnitySendMessage("UI Root", "HandleShowResultDiamond", "");
            }
        }

        @Override
        public void onVideoCached() {
        }

        @Override
        public void onVideoError(VivoAdError adError) {
        }
    };


    private String nativePositionId = "YOUR_NATIVE_POSITION_ID";

    private long nativeTime = 0;

    public void loadNativeExpress() {
        // A new hidden container replaces the previous one on every call and is made visible only
        // when an ad arrives.
        if (nativeAdContainer != null) {
            ((ViewGroup) nativeAdContainer.getParent()).removeView(nativeAdContainer);
        }
        nativeAdContainer = new LinearLayout(act);
        nativeAdContainer.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        act.addContentView(nativeAdContainer, params);
        nativeAdContainer.setVisibility(View.GONE);

        AdParams.Builder builder = new AdParams.Builder(nativePositionId);
        //配置广告尺寸，按屏幕密度把192x108dp换算成像素
        float density = act.getResources().getDisplayMetrics().density;
        DecimalFormat df = new DecimalFormat("0");//格式化;
        // Converts dp to pixels, rounding to a whole number. With density 2.75: 192 × 2.75 + 0.2 =
        // 528.2, giving 528; 108 × 2.75 + 0.2 = 297.2, giving 297.
        int width = Integer.parseInt(df.format(density * 192.0 + 0.2f));
        int height = Integer.parseInt(df.format(density * 108.0 + 0.2f));
        builder.setNativeExpressWidth(width);
        builder.setNativeExpressHegiht(height);
        nativeExpressAd = new UnifiedVivoNativeExpressAd(this, builder.build(), expressListener);
        nativeExpressAd.loadAd();
    }

    private UnifiedVivoNativeExpressAd nativeExpressAd;
    private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
            Log.e("原生模板广告", "onAdReady................");
            if (vivoNativeExpressView != null) {
                nativeExpressView = vivoNativeExpressView;
                nativeExpressView.setMediaListener(nativeMediaListener);

                // Clearing first keeps at most one express view in the container.
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(vivoNativeExpressView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                nativeAdContainer.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.e(TAG, "onAdFailed................" + vivoAdError);
        }

        @Override
        public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
            Log.e(TAG, "onAdClick................");
        }

        @Override
        public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
            Log.e(TAG, "onAdShow................");
        }

        @Override
        public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
            Log.e(TAG, "onAdClose................");
            // Only the ad view is removed; the empty container stays in the layout.
            nativeAdContainer.removeAllViews();
        }

    };

    private LinearLayout nativeAdContainer;
    private VivoNativeExpressView nativeExpressView;
    private MediaListener nativeMediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            Log.e(TAG, "onVideoPause................");
        }

        @Override
        public void onVideoPlay() {
            Log.e(TAG, "onVideoPlay................");
        }

        @Override
        public void onVideoCompletion() {
            Log.e(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.e(TAG, "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        @Override
        public void onVideoCached() {
            Log.e(TAG, "onVideoCached................");
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        // Makes getIntent() return the latest intent rather than the one that created the
        // activity.
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // The banner timer stops and the Unity player is shut down before the activity is torn down.
        bannerHandler.removeCallbacksAndMessages(null);
        mUnityPlayer.quit();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mUnityPlayer.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mUnityPlayer.stop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Lower trim levels are ignored; only the critical running level is passed to Unity.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE events go straight to Unity; all other keys take the normal path to
        // onKeyDown and onKeyUp.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Every key-up goes to Unity, as every key-down but Back does in onKeyDown.
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the SDK exit dialog and is consumed; the activity finishes only on
        // confirmation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            VivoUnionSDK.exit(this, new VivoExitCallback() {
                @Override
                public void onExitConfirm() {
                    UnityPlayerActivity.this.finish();
                }

                @Override
                public void onExitCancel() {
                }
            });
            return true;
        }
        // Other key-downs go to Unity, so the game sees presses as well as releases.
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }
}
