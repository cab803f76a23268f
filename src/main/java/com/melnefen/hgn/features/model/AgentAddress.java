package com.melnefen.hgn.features.model;

public abstract class AgentAddress {
    public abstract int getId();
    public abstract int getUserId();
    public abstract String getLinkman();
    public abstract String getTel();
    public abstract String getAddress();
    public abstract String getProvince();
    public abstract int getAgentLevel();
    public abstract int getStatus();

    /**
     * Presets every property, so build() on a fresh builder succeeds with zero ids and empty
     * strings. There is no toBuilder(), so a changed copy must be rebuilt field by field.
     */
    public static Builder builder() {
        return new AutoValue_AgentAddress.Builder()
                .setId(0)
                .setUserId(0)
                .setLinkman("")
                .setTel("")
                .setAddress("")
                .setProvince("")
                .setAgentLevel(0)
                .setStatus(0);
    }

    public static abstract class Builder {
        public abstract Builder setId(int id);
        public abstract Builder setUserId(int userId);
        public abstract Builder setLinkman(String linkman);
        public abstract Builder setTel(String tel);
        public abstract Builder setAddress(String address);
        public abstract Builder setProvince(String province);
        public abstract Builder setAgentLevel(int agentLevel);
        public abstract Builder setStatus(int status);
        public abstract AgentAddress build();
    }
}
