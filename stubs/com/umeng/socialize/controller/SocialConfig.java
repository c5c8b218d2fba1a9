// Stand-in for the UMeng social SDK, which the app brings: only what this project calls; nothing goes to a network.
package com.umeng.socialize.controller;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** The one config that every service and every handler shares. */
public class SocialConfig {
    public static final SocialConfig INSTANCE = new SocialConfig();

    private final Set<SHARE_MEDIA> removed = EnumSet.noneOf(SHARE_MEDIA.class);
    private final Map<Integer, UMSsoHandler> handlers = new HashMap<>();

    private SocialConfig() {}

    public synchronized void removePlatform(SHARE_MEDIA platform) {
        removed.add(platform);
    }

    /** Registers the handler under its own request code. */
    public synchronized void setSsoHandler(UMSsoHandler handler) {
        handlers.put(handler.getRequestCode(), handler);
    }

    /** The handler registered for requestCode, or null. */
    public synchronized UMSsoHandler getSsoHandler(int requestCode) {
        return handlers.get(requestCode);
    }
}
