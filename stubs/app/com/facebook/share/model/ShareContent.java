// Stand-in for com.facebook.share.model.ShareContent (facebook-share needs the old support libraries and an initialised Facebook SDK).
package com.facebook.share.model;

public abstract class ShareContent {
}
