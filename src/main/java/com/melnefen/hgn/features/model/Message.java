/*
 * Immutable AutoValue record for one user message, with title, content, type, a link target (url,
 * goType, goodsId), a read flag and page and row counters. The class has no toBuilder(), so
 * marking a message read means building a new instance from defaultBuilder().
 */
package com.melnefen.hgn.features.model;

import com.google.auto.value.AutoValue;

/**
 * create_time: 1527742447385,
 * content: "完成您注册",
 * hasread: 0,
 * url: "我的",
 * title: "系统消息",
 * type: "5"
 */
@AutoValue
public abstract class Message {
    /**
     * Sets all fourteen properties, so build() succeeds when a caller sets only some. hasRead
     * defaults to false, the unread state. Numbers default to 0 and strings to "".
     */
    public static Builder defaultBuilder() {
        return new AutoValue_Message.Builder()
                .setContent("")
                .setCreateTime(0)
                .setCreateTimeShort("")
                .setGoType("")
                .setGoodsId(0)
                .setHasRead(false)
                .setId(0)
                .setPage(0)
                .setRows(0)
                .setSendType("")
                .setTitle("")
                .setType("")
                .setUrl("")
                .setUserId(0)
                ;
    }

    public abstract String getContent();

    /**
     * A long, so a millisecond value such as the one in the class comment fits without overflow.
     * An int would not hold it.
     */
    public abstract long getCreateTime();

    /**
     * A pre-formatted short form of the creation time, stored beside getCreateTime and not derived
     * from it here.
     */
    public abstract String getCreateTimeShort();

    public abstract String getGoType();

    public abstract int getGoodsId();

    /**
     * 0 未读 1已读
     */
    public abstract boolean getHasRead();

    /**
     * The message id. It is a separate property from getGoodsId and getUserId.
     */
    public abstract int getId();

    /**
     * Paging values held on each message. They default to 0 and nothing here reads them.
     */
    public abstract int getPage();

    public abstract int getRows();

    public abstract String getSendType();

    public abstract String getTitle();

    public abstract String getType();

    public abstract String getUrl();

    public abstract int getUserId();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setContent(String s);

        public abstract Builder setCreateTime(long l);

        public abstract Builder setCreateTimeShort(String s);

        public abstract Builder setGoType(String s);

        public abstract Builder setGoodsId(int i);

        public abstract Builder setHasRead(boolean b);

        public abstract Builder setId(int i);

        public abstract Builder setPage(int i);

        public abstract Builder setRows(int i);

        public abstract Builder setSendType(String s);

        public abstract Builder setTitle(String s);

        public abstract Builder setType(String s);

        public abstract Builder setUrl(String s);

        public abstract Builder setUserId(int i);

        public abstract Message build();
    }

}
