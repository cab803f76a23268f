package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.Message;

public class MessageData extends Data {

    private String content;
    private long createTime;
    private String createTimeShort;
    private String goType;
    private int goodsId;
    private boolean hasRead;
    private int id;
    private int page;
    private int rows;
    private String sendType;
    private String title;
    private String type;
    private String url;
    private int userId;

    /**
     * content reaches Message as received, null included, while the other strings go through
     * notNull. createTime is a long, and page and rows are copied unchanged.
     */
    public Message messageWrapper() {
        return Message.builder()
                .content(content)
                .createTime(createTime)
                .createTimeShort(notNull(createTimeShort))
                .goType(notNull(goType))
                .goodsId(goodsId)
                .hasRead(hasRead)
                .id(id)
                .page(page)
                .rows(rows)
                .sendType(notNull(sendType))
                .title(notNull(title))
                .type(notNull(type))
                .url(notNull(url))
                .userId(userId)
                .build();
    }
}
