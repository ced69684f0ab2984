/* Stand-in for the Vivo union SDK: logs in a local guest account and asks before the game exits. */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public class VivoUnionSDK {
    private static final String GUEST_ID = "guest-" + UUID.randomUUID();
    private static VivoAccountCallback accountCallback;

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        Log.i("VivoUnionStandIn", "login " + GUEST_ID);
        new Handler(Looper.getMainLooper()).post(() ->
                accountCallback.onVivoAccountLogin(GUEST_ID, UUID.randomUUID().toString(), "Guest"));
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        Log.i("VivoUnionStandIn", "exit dialog");
        new AlertDialog.Builder(activity)
                .setMessage("退出游戏？")
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
