/*
 * Immutable AutoValue value holding one message's id, title, content, image URL, type, unread
 * count and creation time. Instances are made only through the generated builder. defaultBuilder
 * seeds every property, so callers can set just the fields they have and still call build(), which
 * AutoValue rejects while any property is unset.
 */
package com.melnefen.hgn.features.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SystemMsg {

  public abstract int getId();

  public abstract String getTitle();

  public abstract String getContent();

  public abstract String getImgUrl();

  public abstract String getType();

  public abstract int getUnreadCount();

  public abstract long getCreateTime();

  public static Builder defaultBuilder() {
    // Defaults are empty strings and zeros rather than null, because AutoValue setters reject null
    // for these non-@Nullable properties.
    return new AutoValue_SystemMsg.Builder().setId(0)
                                             .setTitle("")
                                             .setContent("")
                                             .setImgUrl("")
                                             .setType("")
                                             .setUnreadCount(0)
                                             .setCreateTime(0L);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setId(int id);

    public abstract Builder setTitle(String title);

    public abstract Builder setContent(String content);

    public abstract Builder setImgUrl(String imgUrl);

    public abstract Builder setType(String type);

    public abstract Builder setUnreadCount(int unreadCount);

    public abstract Builder setCreateTime(long createTime);

    public abstract SystemMsg build();

  }

}
