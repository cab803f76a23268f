package com.melnefen.hgn.features.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SystemMsg {

  public abstract int getType();

  public abstract String getTitle();

  public abstract String getContent();

  public abstract String getSender();

  public abstract String getRemark();

  public abstract int getStatus();

  public abstract long getCreateTime();

  public static Builder defaultBuilder() {
    return new AutoValue_SystemMsg.Builder().setType(0)
                                             .setTitle("")
                                             .setContent("")
                                             .setSender("")
                                             .setRemark("")
                                             .setStatus(0)
                                             .setCreateTime(0L);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setType(int type);

    public abstract Builder setTitle(String title);

    public abstract Builder setContent(String content);

    public abstract Builder setSender(String sender);

    public abstract Builder setRemark(String remark);

    public abstract Builder setStatus(int status);

    public abstract Builder setCreateTime(long createTime);

    public abstract SystemMsg build();

  }

}
