// Stand-in for the UMeng social SDK, which the app brings: only what this project calls; nothing goes to a network.
package com.umeng.socialize.media;

public class QZoneShareContent extends BaseShareContent {
}
