/*
 * Shows ShareDialog over a Robolectric activity and taps each platform row. It checks that the
 * listener hears that row's platform exactly once and that the dialog then closes, with or without
 * a listener.
 */
package com.kk.dict.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.kk.gophers.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    private Dialog open(ShareDialog shareDialog) {
        shareDialog.show();
        // ShadowDialog returns the most recently shown Android Dialog, so its views can be found
        // and clicked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void tapOnEachRowReportsItsPlatformAndCloses() {
        int[] rows = { R.id.relative_weixin_circle, R.id.relative_weixin, R.id.relative_sina_weibo,
                R.id.relative_qzone, R.id.relative_tencent_weibo, R.id.relative_qq };
        SHARE_MEDIA[] platforms = { SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.SINA,
                SHARE_MEDIA.QZONE, SHARE_MEDIA.TENCENT, SHARE_MEDIA.QQ };
        for (int i = 0; i < rows.length; i++) {
            // A fresh dialog and list for each row keep one row's click out of the next row's
            // check.
            List<SHARE_MEDIA> chosen = new ArrayList<>();
            ShareDialog shareDialog = new ShareDialog(activity);
            shareDialog.setShareListener(chosen::add);
            Dialog dialog = open(shareDialog);
            // performClick returns true only when the row has a click listener, so an unwired row
            // fails here.
            assertTrue(dialog.findViewById(rows[i]).performClick());
            // A one-element list means one tap reports exactly once, and reports that row's
            // platform.
            assertEquals(List.of(platforms[i]), chosen);
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void withoutListenerTapOnlyCloses() {
        Dialog dialog = open(new ShareDialog(activity));
        // Without a listener, the tap must neither throw nor leave the dialog open.
        assertTrue(dialog.findViewById(R.id.relative_qq).performClick());
        assertFalse(dialog.isShowing());
    }
}
