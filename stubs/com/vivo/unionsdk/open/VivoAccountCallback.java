/* Stand-in for the Vivo union SDK's account callback. */
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String openId, String authToken, String nickName);

    void onVivoAccountLogout(int type);

    void onVivoAccountLoginCancel();
}
