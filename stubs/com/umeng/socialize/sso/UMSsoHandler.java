// Stand-in for the UMeng social SDK, which the app brings: only what this project calls; nothing goes to a network.
package com.umeng.socialize.sso;

import android.content.Intent;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.SocialConfig;

/** A platform's sign-in handler; its request code follows from its platform. */
public abstract class UMSsoHandler {
    private static final int REQUEST_CODE_BASE = 5650;

    protected SHARE_MEDIA platform;

    protected UMSsoHandler(SHARE_MEDIA platform) {
        this.platform = platform;
    }

    public int getRequestCode() {
        return REQUEST_CODE_BASE + platform.ordinal();
    }

    public void addToSocialSDK() {
        SocialConfig.INSTANCE.setSsoHandler(this);
    }

    /** Writes one log line in place of finishing the sign-in with the platform. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        Log.i("UMSocialService", "authorize " + platform + ": requestCode=" + requestCode
                + ", resultCode=" + resultCode);
    }
}
