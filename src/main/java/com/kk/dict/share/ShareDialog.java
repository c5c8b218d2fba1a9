/*
 * Builds a share-target picker: the constructor inflates a layout found by resource name into a
 * title-less dialog and registers this object as the click handler of six platform rows. show and
 * dismiss pass straight through to the dialog. A tap on a row is mapped in onClick to a
 * SHARE_MEDIA constant, passed to the registered ShareListener if one is set, and then closes the
 * dialog.
 */
package com.kk.dict.share;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareDialog implements View.OnClickListener {
    private Context context;
    private Dialog dialog;

    private RelativeLayout weixinCircleLayout;
    private RelativeLayout weixinLayout;
    private RelativeLayout sinaWeiboLayout;
    private RelativeLayout qzoneLayout;
    private RelativeLayout tencentWeiboLayout;
    private RelativeLayout qqLayout;

    private ShareListener listener;

    public interface ShareListener {
        public void onShare(SHARE_MEDIA platform);
    }

    public ShareDialog(Context context) {
        this.context = context;
        String package_name = this.context.getPackageName();

        // Resources are looked up by name so the dialog works from any host package
        Resources resources = this.context.getResources();
        // The host package must define this layout and the six ids below; getIdentifier returns 0
        // for a name it cannot find.
        int dialog_layout_id = resources.getIdentifier("share_dialog", "layout",
                package_name);
        int weixin_circle_id = resources.getIdentifier("relative_weixin_circle", "id",
                package_name);
        int weixin_id = resources.getIdentifier("relative_weixin", "id",
                package_name);
        int sina_weibo_id = resources.getIdentifier("relative_sina_weibo", "id",
                package_name);
        int qzone_id = resources.getIdentifier("relative_qzone", "id",
                package_name);
        int tencent_weibo_id = resources.getIdentifier("relative_tencent_weibo", "id",
                package_name);
        int qq_id = resources.getIdentifier("relative_qq", "id",
                package_name);

        dialog = new Dialog(this.context);
        // Android requires window features to be requested before setContentView, so this call
        // must stay above the next line.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialog_layout_id);

        weixinCircleLayout = dialog.findViewById(weixin_circle_id);
        weixinLayout = dialog.findViewById(weixin_id);
        sinaWeiboLayout = dialog.findViewById(sina_weibo_id);
        qzoneLayout = dialog.findViewById(qzone_id);
        tencentWeiboLayout = dialog.findViewById(tencent_weibo_id);
        qqLayout = dialog.findViewById(qq_id);

        // One handler serves all six rows, so onClick tells them apart by comparing the clicked
        // view with these fields.
        weixinCircleLayout.setOnClickListener(this);
        weixinLayout.setOnClickListener(this);
        sinaWeiboLayout.setOnClickListener(this);
        qzoneLayout.setOnClickListener(this);
        tencentWeiboLayout.setOnClickListener(this);
        qqLayout.setOnClickListener(this);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Replaces any earlier listener; passing null means a tap only closes the dialog.
     */
    public void setShareListener(ShareListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A view matching none of the six rows falls back to WEIXIN_CIRCLE.
        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        if (v.equals(weixinCircleLayout)) {
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if (v.equals(weixinLayout)) {
            platform = SHARE_MEDIA.WEIXIN;
        } else if (v.equals(sinaWeiboLayout)) {
            platform = SHARE_MEDIA.SINA;
        } else if (v.equals(qzoneLayout)) {
            platform = SHARE_MEDIA.QZONE;
        } else if (v.equals(tencentWeiboLayout)) {
            platform = SHARE_MEDIA.TENCENT;
        } else if (v.equals(qqLayout)) {
            platform = SHARE_MEDIA.QQ;
        }

        if (listener != null) {
            listener.onShare(platform);
        }

        // The listener is called first, while the dialog is still showing; every tap then closes
        // it.
        dismiss();
    }

}
