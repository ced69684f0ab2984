/*
 * Drives the launched game activity under Robolectric and checks what each bridge method and
 * Android callback reaches: the banner and analytics at start, the native, reward and interstitial
 * ads, toasts, Back, input and lifecycle. Each test begins with Host.launch, which follows the
 * launcher past 3000 ms of splash into UnityPlayerActivity, so every idle below counts from the
 * game's start. Ad and analytics effects arrive as main-looper posts, hence the idle calls before
 * each check. Messages to the game are read back from the UnityStandIn log through Host.sent.
 */
package com.sh;

import static com.sh.Host.content;
import static com.sh.Host.idle;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ComponentCallbacks2;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.StandInAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @Test
    public void gameStartLogsInShowsTheBannerAndStartsAnalyticsAfter3s() throws Exception {
        Host.settings().putInt("banner_ad_time", 20).commit();
        UnityPlayerActivity game = Host.launch().get();
        // The Unity view must be the content frame's first child, with the banner container as the
        // second.
        assertTrue(content(game).getChildAt(0) instanceof UnityPlayer);
        assertTrue(Host.log("zzz").contains("登录成功"));
        ViewGroup banner = (ViewGroup) content(game).getChildAt(1);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertTrue(Host.log(StandInAd.TAG).contains("banner every 20 s loaded for YOUR_BANNER_POSITION_ID"));

        String init = "init appKey=YOUR_UMENG_APP_KEY channel=Vivo deviceType=1";
        // Analytics must start exactly 3000 ms after the game: at 2900 ms nothing is logged, and
        // at 3000 ms both lines are.
        idle(2900);
        assertFalse(Host.log("UmengStandIn").contains(init));
        idle(100);
        assertTrue(Host.log("UmengStandIn").containsAll(asList(init, "setPageCollectionMode LEGACY_MANUAL")));

        // Brings the clock to 30000 ms after the game's start. By then the first banner container
        // is detached and a new one holding one ad takes index 1, so the frame still has two
        // children.
        idle(30000 - 3000);
        assertNull(banner.getParent());
        assertEquals(2, content(game).getChildCount());
        assertEquals(1, ((ViewGroup) content(game).getChildAt(1)).getChildCount());
    }

    @Test
    @Config(qualifiers = "440dpi")
    public void nativeExpressAdShowsAt192x108dpAndClosingEmptiesItsContainer() throws Exception {
        UnityPlayerActivity game = Host.launch().get();
        // The native ad container is expected at the first index after the children present at
        // launch.
        int containers = content(game).getChildCount();
        game.ADShowNative();
        idle(100);
        ViewGroup box = (ViewGroup) content(game).getChildAt(containers);
        assertEquals(View.VISIBLE, box.getVisibility());
        View ad = box.getChildAt(0);
        // At 440 dpi one dp is 2.75 px, so 192 × 108 dp gives 528 × 297 px.
        assertEquals(528, ad.getWidth());
        assertEquals(297, ad.getHeight());
        // Clicking the placeholder closes it and must leave its container empty but still in
        // place, so ADShowTable can refill the same index with one ad.
        ad.performClick();
        assertEquals(0, box.getChildCount());

        game.ADShowTable();
        idle(100);
        assertEquals(1, ((ViewGroup) content(game).getChildAt(containers)).getChildCount());
    }

    @Test
    public void rewardVideoRewardsOnly25And5() throws Exception {
        UnityPlayerActivity game = Host.launch().get();
        // Only "25" and "5" must send a reward, one message each and in call order, while "7"
        // sends nothing. idle(0) lets each posted callback run before the next call.
        for (String vin : new String[] {"25", "5", "7"}) {
            game.ADShowAward(vin);
            idle(0);
        }
        List<String> rewards = asList("UnitySendMessage RewardInAppView(Clone).call_back()",
                "UnitySendMessage BuySPButton.call_back()");
        assertEquals(rewards, Host.sent());

        // Blanking the reward position id after launch must stop the reward, so the sent list
        // stays at the two earlier messages.
        Host.settings().putString("video_position_id", "").commit();
        game.ADShowAward("25");
        idle(0);
        assertEquals(rewards, Host.sent());
    }

    @Test
    public void interstitialsFailWithoutAPositionId() throws Exception {
        UnityPlayerActivity game = Host.launch().get();
        game.ShowChaPing();
        Host.call(game, "ShowChapingVideoAd");
        assertTrue(Host.log("InterstitialActivity").containsAll(asList(
                "reason: AdError{code=402, msg=no position id}",
                "onAdFailed:AdError{code=402, msg=no position id}")));
        assertEquals(0, Host.sent().size());
    }

    @Test
    public void interstitialsShowAndTheVideoSendsTheMessageOfItsIndex() throws Exception {
        // Both ids are set before launch so that each interstitial load succeeds.
        Host.settings().putString("interstitial_position_id", "chaping")
                .putString("interstitial_video_position_id", "video").commit();
        UnityPlayerActivity game = Host.launch().get();
        game.ShowChaPing();
        idle(0);
        assertTrue(Host.log("InterstitialActivity").contains("onAdShow广告展示成功"));

        for (String vin : new String[] {"1", "2", "3", "9"}) {
            // vinDex is set before each video call. Indices 1, 2, 3 and 9 must each yield one
            // distinct message, in call order.
            game.vinDex = vin;
            Host.call(game, "ShowChapingVideoAd");
        }
        assertEquals(asList("UnitySendMessage ShopManager.Cash_CallBack()",
                "UnitySendMessage ShopManager.Diamond_CallBack()",
                "UnitySendMessage UI Root.HandleShowResult()",
                "UnitySendMessage UI Root.HandleShowResultDiamond()"), Host.sent());
    }

    @Test
    public void nocashToastsAndExitFinishes() throws Exception {
        UnityPlayerActivity game = Host.launch().get();
        // The toast is only checked after idle(0), and nocash must not end the activity.
        game.nocash();
        idle(0);
        assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
        assertFalse(game.isFinishing());
        game.exit();
        assertTrue(game.isFinishing());
    }

    @Test
    public void backAsksBeforeLeavingTheGame() throws Exception {
        UnityPlayerActivity game = Host.launch().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Back must be consumed and open a dialog; its negative button keeps the game, and its
        // positive button finishes it.
        assertTrue(game.dispatchKeyEvent(back));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(game.isFinishing());

        game.dispatchKeyEvent(back);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(game.isFinishing());
    }

    @Test
    public void inputReachesUnity() throws Exception {
        UnityPlayerActivity game = Host.launch().get();
        // Five events of different kinds (touch, joystick motion, key up, a multi-character key
        // and key down) must each reach the player's injectEvent once.
        long now = SystemClock.uptimeMillis();
        assertTrue(game.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        MotionEvent stick = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 0, 0, 0);
        stick.setSource(InputDevice.SOURCE_JOYSTICK);
        assertTrue(game.dispatchGenericMotionEvent(stick));
        assertTrue(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        assertTrue(game.dispatchKeyEvent(new KeyEvent(now, "ab", 0, 0)));
        assertTrue(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));

        List<String> unity = Host.log("UnityStandIn");
        // The lifecycle lines are dropped so that only injected events are counted.
        unity.removeIf(message -> !message.startsWith("injectEvent"));
        assertEquals(5, unity.size());
    }

    @Test
    public void lifecycleMemoryConfigurationAndIntentsReachTheirTargets() throws Exception {
        ActivityController<UnityPlayerActivity> controller = Host.launch();
        UnityPlayerActivity game = controller.get();
        // TRIM_MEMORY_RUNNING_LOW must not reach the player's lowMemory, but
        // TRIM_MEMORY_RUNNING_CRITICAL must.
        game.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        assertFalse(Host.log("UnityStandIn").contains("lowMemory"));
        game.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        assertTrue(Host.log("UnityStandIn").contains("lowMemory"));

        // This copies the current configuration with only the orientation changed, so its toString
        // can be matched exactly in the player's log.
        Configuration portrait = new Configuration(game.getResources().getConfiguration());
        portrait.orientation = Configuration.ORIENTATION_PORTRAIT;
        controller.configurationChange(portrait);
        controller.windowFocusChanged(false);
        Intent again = new Intent(game, UnityPlayerActivity.class);
        controller.newIntent(again);
        // onNewIntent must store the new intent as the activity's intent.
        assertSame(again, game.getIntent());
        // Ending the controller must reach the player as pause, stop and quit, and Umeng as
        // onPause.
        controller.pause().stop().destroy();

        List<String> unity = Host.log("UnityStandIn");
        assertTrue(unity.containsAll(asList("start", "resume", "pause", "stop", "quit",
                "configurationChanged " + portrait, "windowFocusChanged false")));
        assertTrue(Host.log("UmengStandIn").containsAll(asList("onResume UnityPlayerActivity",
                "onPause UnityPlayerActivity")));
    }
}
