// Stand-in for the UMeng social SDK, which the app brings: only what this project calls; nothing goes to a network.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN_CIRCLE, WEIXIN, SINA, QZONE, TENCENT, QQ,
    GOOGLEPLUS, GENERIC, SMS, EMAIL, RENREN, DOUBAN, FACEBOOK, TWITTER,
    LAIWANG, LAIWANG_DYNAMIC, YIXIN, YIXIN_CIRCLE, INSTAGRAM
}
