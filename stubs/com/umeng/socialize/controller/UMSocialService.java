// Stand-in for the UMeng social SDK, which the app brings: only what this project calls; nothing goes to a network.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseShareContent;

public class UMSocialService {
    private static final String TAG = "UMSocialService";

    /** Told of a post; this code passes none. */
    public interface PostListener {
    }

    private BaseShareContent content = new BaseShareContent();

    UMSocialService() {}

    public SocialConfig getConfig() {
        return SocialConfig.INSTANCE;
    }

    public void setShareMedia(BaseShareContent content) {
        this.content = content;
    }

    /** Writes one log line with the platform and the content set last, in place of posting it. */
    public void postShare(Activity activity, SHARE_MEDIA platform, PostListener listener) {
        Log.i(TAG, "share to " + platform + ": " + content);
    }
}
