package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.SystemMsg;

public class SystemMsgData extends Data {
    /*
    * title: 消息标题
content: 消息内容
imgUrl: 消息封面图片url
type: 消息类型
id: 消息id
unreadCount: 未读消息个数
createTime: 消息创建时间*/
    private int id;
    private String title;
    private String content;
    private String imgUrl;
    private String type;
    private int unreadCount;
    /**
     * A long, unlike the String times elsewhere; it is passed to SystemMsg without conversion.
     */
    private long createTime;


    public SystemMsg systemMsgWrapper(){
        return SystemMsg.defaultBuilder().setId(id).setTitle(notNull(title))
                .setContent(notNull(content)).setImgUrl(notNull(imgUrl))
                .setType(notNull(type)).setUnreadCount(unreadCount).setCreateTime(createTime).build();
    }
}
