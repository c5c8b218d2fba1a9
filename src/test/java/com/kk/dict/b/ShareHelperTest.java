package com.kk.dict.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.TencentWBSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private ShareHelper helper;

    @Before
    public void setUp() {
        helper = new ShareHelper(activity);
        // Clearing after the helper is built drops lines logged while building it and by earlier
        // tests, since ShadowLog keeps its lines in static state.
        ShadowLog.clear();
    }

    private List<ShadowLog.LogItem> lines() {
        return ShadowLog.getLogsForTag("UMSocialService");
    }

    private String lastLine() {
        List<ShadowLog.LogItem> lines = lines();
        // Throws IndexOutOfBoundsException when nothing was logged, so a missing line fails the
        // test.
        return lines.get(lines.size() - 1).msg;
    }

    @Test
    public void sharesTitleTextLinkAndImageUrlToWeixin() {
        // All four fields are expected for WEIXIN, and the image prints as its URL because UMImage
        // prints the URL whenever one was given.
        helper.shareWithImageUrl(SHARE_MEDIA.WEIXIN, "Title", "Text", "http://localhost/a.png",
                "http://localhost/page");
        assertEquals("share to WEIXIN: title=Title, text=Text, link=http://localhost/page,"
                + " image=http://localhost/a.png", lastLine());
    }

    @Test
    public void sharesOnlyTextAndBitmapToTextOnlyPlatforms() throws Exception {
        // A real 3x2 PNG gives the helper a path to decode, and the expected "3x2" shows the
        // decoded width and height pass through.
        File png = new File(activity.getCacheDir(), "share.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        helper.shareWithImagePath(SHARE_MEDIA.SINA, "Title", "Text", png.getPath(), "http://localhost/page");
        // Title and link print as null, not "none", because they were never set on the content.
        assertEquals("share to SINA: title=null, text=Text, link=null, image=3x2", lastLine());

        helper.shareWithResImage(SHARE_MEDIA.TENCENT, "Title", "More", android.R.drawable.ic_menu_share,
                "http://localhost/page");
        // The size depends on the drawable, so only the width x height shape is matched.
        assertTrue(lastLine().matches("share to TENCENT: title=null, text=More, link=null, image=\\d+x\\d+"));
    }

    @Test
    public void signInResultReachesTheHandlerRegisteredForItsCode() {
        UMWXHandler circle = new UMWXHandler(activity, "id");
        circle.setToCircle(true);
        // These handlers supply only request codes, 5650 plus the platform's position in
        // SHARE_MEDIA: WEIXIN_CIRCLE 5650, WEIXIN 5651, SINA 5652, QZONE 5653, TENCENT 5654, QQ
        // 5655. The test never registers them.
        UMSsoHandler[] handlers = { circle, new UMWXHandler(activity, "id"), new SinaSsoHandler(),
                new QZoneSsoHandler(activity, "id", "key"), new TencentWBSsoHandler(),
                new UMQQSsoHandler(activity, "id", "key") };
        String[] platforms = { "WEIXIN_CIRCLE", "WEIXIN", "SINA", "QZONE", "TENCENT", "QQ" };
        for (int i = 0; i < handlers.length; i++) {
            int code = handlers[i].getRequestCode();
            helper.onActivityResult(code, Activity.RESULT_OK, null);
            // resultCode -1 is Activity.RESULT_OK.
            assertEquals("authorize " + platforms[i] + ": requestCode=" + code + ", resultCode=-1", lastLine());
        }

        ShadowLog.clear();
        // Code 1 matches no handler, so nothing may be logged.
        helper.onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals(0, lines().size());
    }
}
