/*
 * Lets an Activity share text, an image and a link to WeChat, WeChat Moments, Sina Weibo, QZone,
 * Tencent Weibo and QQ through one Umeng social service. The constructor reads the WeChat and QQ
 * credentials from string resources looked up by name, prunes the platform list and registers a
 * handler for each of the six platforms. Each share method turns its image source into a UMImage,
 * has configureShareContent wrap the text in that platform's content type, then posts it. The host
 * Activity must pass its onActivityResult calls on to this helper so that single-sign-on logins
 * can finish.
 */
package com.kk.dict.b;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.TencentWbShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.TencentWBSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

public class ShareHelper {

    /**
     * The one service every share, configuration step and login callback below goes through.
     */
    private UMSocialService shareService;

    private Activity activity;

    private String weixinAppId;
    private String qqAppId;
    private String qqAppKey;

    public ShareHelper(Activity act) {
        activity = act;

        shareService = UMServiceFactory.getUMSocialService("com.umeng.share");

        String pkgName = activity.getPackageName();
        Resources resources = activity.getResources();
        // getIdentifier returns 0 when no string of that name exists, and getString(0) then throws
        // Resources.NotFoundException, so all three strings must be defined in the app's own
        // package or the constructor fails.
        int weixinId = resources.getIdentifier("weixin_appid", "string", pkgName);
        int qqIdLoc = resources.getIdentifier("qq_share_appid", "string", pkgName);
        int qqKeyLoc = resources.getIdentifier("qq_share_appkey", "string", pkgName);
        weixinAppId = resources.getString(weixinId);
        qqAppId = resources.getString(qqIdLoc);
        qqAppKey = resources.getString(qqKeyLoc);

        // Remove platforms that are not used
        removeUnsupportedPlatforms();
        // wechat circle of friends
        addWeixinCircleHandler();
        // wechat
        addWeixinHandler();
        // sina
        addSinaHandler();
        // qq zone
        addQZoneHandler();
        // tencent weibo
        addTencentWeiboHandler();
        // qq
        addQQHandler();
    }

    /**
     * The request code picks the SSO handler that started the login; getSsoHandler yields null for
     * codes no handler owns, so results meant for other parts of the Activity pass through
     * untouched.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMSsoHandler ssoHandler = shareService.getConfig().getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    public void shareWithResImage(SHARE_MEDIA shareMedia,
                                  String title,
                                  String content,
                                  int imgResId,
                                  String targetUrl) {
        // decodeResource returns null when the id is not a decodable image, and that null bitmap
        // goes on to UMImage without a check.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), imgResId);
        UMImage image = new UMImage(activity, bitmap);
        configureShareContent(shareMedia, title, content, image, targetUrl);
        // Post the share to the chosen platform
        shareService.postShare(activity, shareMedia, null);
    }

    public void shareWithImagePath(SHARE_MEDIA shareMedia,
                                   String title,
                                   String content,
                                   String imagePath,
                                   String targetUrl) {
        // decodeFile reads the file synchronously on the calling thread and returns null when the
        // path is missing or unreadable as an image.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        UMImage image = new UMImage(activity, bitmap);
        configureShareContent(shareMedia, title, content, image, targetUrl);
        shareService.postShare(activity, shareMedia, null);
    }

    public void shareWithImageUrl(SHARE_MEDIA shareMedia,
                                  String title,
                                  String content,
                                  String imageUrl,
                                  String targetUrl) {
        // No bitmap is decoded here; the URL string is handed to UMImage as it is.
        UMImage image = new UMImage(activity, imageUrl);
        configureShareContent(shareMedia, title, content, image, targetUrl);
        shareService.postShare(activity, shareMedia, null);
    }

    /**
     * Takes thirteen platforms off the service's configuration, leaving the six that get handlers
     * below.
     */
    private void removeUnsupportedPlatforms() {
        shareService.getConfig().removePlatform(SHARE_MEDIA.GOOGLEPLUS);
        shareService.getConfig().removePlatform(SHARE_MEDIA.GENERIC);
        shareService.getConfig().removePlatform(SHARE_MEDIA.SMS);
        shareService.getConfig().removePlatform(SHARE_MEDIA.EMAIL);
        shareService.getConfig().removePlatform(SHARE_MEDIA.RENREN);
        shareService.getConfig().removePlatform(SHARE_MEDIA.DOUBAN);
        shareService.getConfig().removePlatform(SHARE_MEDIA.FACEBOOK);
        shareService.getConfig().removePlatform(SHARE_MEDIA.TWITTER);
        shareService.getConfig().removePlatform(SHARE_MEDIA.LAIWANG);
        shareService.getConfig().removePlatform(SHARE_MEDIA.LAIWANG_DYNAMIC);
        shareService.getConfig().removePlatform(SHARE_MEDIA.YIXIN);
        shareService.getConfig().removePlatform(SHARE_MEDIA.YIXIN_CIRCLE);
        shareService.getConfig().removePlatform(SHARE_MEDIA.INSTAGRAM);
    }

    private void addWeixinHandler() {
        // WeChat and Moments build their handlers from the same app id.
        UMWXHandler wxHandler = new UMWXHandler(activity, weixinAppId);
        wxHandler.addToSocialSDK();
    }

    private void addWeixinCircleHandler() {
        // The only difference from the plain WeChat handler is setToCircle(true), which sends the
        // share to Moments.
        UMWXHandler wxHandler = new UMWXHandler(activity, weixinAppId);
        wxHandler.setToCircle(true);
        wxHandler.addToSocialSDK();
    }

    private void addQQHandler() {
        // QQ and QZone use the same app id and key pair.
        UMQQSsoHandler qqHandler = new UMQQSsoHandler(activity, qqAppId, qqAppKey);
        qqHandler.addToSocialSDK();
    }

    private void addQZoneHandler() {
        QZoneSsoHandler qZoneHandler = new QZoneSsoHandler(activity, qqAppId, qqAppKey);
        qZoneHandler.addToSocialSDK();
    }

    private void addTencentWeiboHandler() {
        // Tencent Weibo and Sina are set on the service configuration with setSsoHandler instead
        // of addToSocialSDK, and take no credentials from resources.
        shareService.getConfig().setSsoHandler(new TencentWBSsoHandler());
    }

    private void addSinaHandler() {
        shareService.getConfig().setSsoHandler(new SinaSsoHandler());
    }

    /**
     * Chooses the content subclass that matches shareMedia and fills it. For example, SINA with
     * title "T", content "C" and URL "U" gives a SinaShareContent holding only "C" plus the image;
     * "T" and "U" are dropped, and the same goes for TENCENT.
     */
    private void configureShareContent(SHARE_MEDIA shareMedia,
                                       String title,
                                       String content,
                                       UMImage shareImg,
                                       String targetUrl) {
        BaseShareContent shareContent = null;
        switch (shareMedia) {
            case WEIXIN_CIRCLE:
                CircleShareContent circle = new CircleShareContent();
                circle.setTitle(title);
                circle.setShareContent(content);
                circle.setTargetUrl(targetUrl);
                shareContent = circle;
                break;
            case WEIXIN:
                WeiXinShareContent weixinContent = new WeiXinShareContent();
                weixinContent.setTitle(title);
                weixinContent.setShareContent(content);
                weixinContent.setTargetUrl(targetUrl);
                shareContent = weixinContent;
                break;
            case QQ:
                QQShareContent qqShareContent = new QQShareContent();
                qqShareContent.setTitle(title);
                qqShareContent.setShareContent(content);
                qqShareContent.setTargetUrl(targetUrl);
                shareContent = qqShareContent;
                break;
            case SINA:
                SinaShareContent sinaShareContent = new SinaShareContent();
                sinaShareContent.setShareContent(content);
                shareContent = sinaShareContent;
                break;
            case TENCENT:
                TencentWbShareContent tencentWbShareContent = new TencentWbShareContent();
                tencentWbShareContent.setShareContent(content);
                shareContent = tencentWbShareContent;
                break;
            case QZONE:
                QZoneShareContent qZoneShareContent = new QZoneShareContent();
                qZoneShareContent.setTitle(title);
                qZoneShareContent.setShareContent(content);
                qZoneShareContent.setTargetUrl(targetUrl);
                shareContent = qZoneShareContent;
                break;
            // With assertions off, any other platform leaves shareContent null, so the service's
            // share media stays unchanged and the caller still posts.
            default:
                assert (false);
        }
        if (shareContent != null) {
            // The image is attached here, after the switch, so each of the six content types gets
            // it the same way.
            shareContent.setShareImage(shareImg);
            shareService.setShareMedia(shareContent);
        }
    }
}
