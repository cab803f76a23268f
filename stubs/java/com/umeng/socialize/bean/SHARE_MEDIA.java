package com.umeng.socialize.bean;

/** Stand-in for Umeng's SHARE_MEDIA: the platforms a share or login can go to. */
public enum SHARE_MEDIA {
    /**
     * Only four platforms exist here, unlike the library's enum, which lists many more.
     */
    SINA, QQ, WEIXIN, WEIXIN_CIRCLE
}
