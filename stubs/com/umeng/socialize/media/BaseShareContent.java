// Stand-in for the UMeng social SDK, which the app brings: only what this project calls; nothing goes to a network.
package com.umeng.socialize.media;

public class BaseShareContent {
    private String title;
    private String text;
    private String targetUrl;
    private UMImage image;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShareContent(String text) {
        this.text = text;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setShareImage(UMImage image) {
        this.image = image;
    }

    @Override
    public String toString() {
        return "title=" + title + ", text=" + text + ", link=" + targetUrl
                + ", image=" + (image == null ? "none" : image);
    }
}
