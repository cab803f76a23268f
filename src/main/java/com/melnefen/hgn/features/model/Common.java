package com.melnefen.hgn.features.model;

import java.io.Serializable;

public abstract class Common implements Serializable {

    public abstract int getId();

    public abstract String getName();

    public abstract String getStatus();

    public abstract String getRemark();

    public abstract String getCreateTime();

    public abstract static class Builder {

        public abstract Builder setId(int id);

        public abstract Builder setName(String name);

        public abstract Common build();

        public abstract Builder setStatus(String status);

        public abstract Builder setRemark(String remark);

        public abstract Builder setCreateTime(String createTime);
    }

    /**
     * Remark defaults to "0" while status and create time default to empty, so only an unset
     * remark parses as a number.
     */
    public static Builder builder() {
        return new AutoValue_Common.Builder()
                .setId(0)
                .setName("")
                .setStatus("")
                .setRemark("0")
                .setCreateTime("");
    }

    public abstract Builder toBuilder();
}
