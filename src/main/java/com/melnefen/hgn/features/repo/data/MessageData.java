/*
 * Holds one user message and builds a Message model from it, copying the ids, paging values, read
 * flag and long createTime as they are.
 */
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
     * content is the only string passed without notNull, so a missing body reaches the model as
     * null, while createTimeShort and the other absent strings become empty.
     */
    public Message messageWrapper() {
        return Message.defaultBuilder()
                .setContent(content)
                .setCreateTime(createTime)
                .setCreateTimeShort(notNull(createTimeShort))
                .setGoType(notNull(goType))
                .setGoodsId(goodsId)
                .setHasRead(hasRead)
                .setId(id)
                .setPage(page)
                .setRows(rows)
                .setSendType(notNull(sendType))
                .setTitle(notNull(title))
                .setType(notNull(type))
                .setUrl(notNull(url))
                .setUserId(userId)
                .build();
    }
}
