package com.melnefen.hgn.features.model;

public abstract class Agent {
    public abstract int getId();
    public abstract String getName();
    public abstract String getAvatar();
    /**
     * balance and commission are Strings, so comparing or adding them needs parsing first.
     */
    public abstract String getBalance();
    public abstract String getNickname();
    public abstract String getRemark();
    public abstract int getLevel();
    public abstract String getCommission();
    public abstract String getIdCard();
    public abstract String getBankCard();
    public abstract String getCreateTime();
    public abstract boolean isEnabled();
    public abstract String getUpdateTime();
    public abstract int getStatus();
    public abstract String getPhone();
    public abstract String getCode();

    public abstract Builder toBuilder();

    /**
     * Presets every property, so build() on a fresh builder succeeds. balance defaults to "0.00"
     * and code to "0" rather than empty.
     */
    public static Builder builder() {
        return new AutoValue_Agent.Builder()
                .setId(0)
                .setAvatar("")
                .setName("")
                .setPhone("")
                .setCreateTime("")
                .setNickname("")
                .setLevel(0)
                .setRemark("")
                .setCommission("")
                .setIdCard("")
                .setEnabled(false)
                .setBalance("0.00")
                .setBankCard("0.00")
                .setStatus(0)
                .setUpdateTime("")
                .setCode("0");
    }

    /**
     * Setters are declared out of order, with build() among them. Order has no effect, since each
     * setter stands alone.
     */
    public static abstract class Builder {
        public abstract Builder setId(int id);
        public abstract Builder setName(String name);
        public abstract Builder setEnabled(boolean enabled);
        public abstract Agent build();
        public abstract Builder setLevel(int level);
        public abstract Builder setAvatar(String avatar);
        public abstract Builder setStatus(int status);
        public abstract Builder setPhone(String phone);
        public abstract Builder setBalance(String balance);
        public abstract Builder setNickname(String nickname);
        public abstract Builder setRemark(String remark);
        public abstract Builder setCommission(String commission);
        public abstract Builder setIdCard(String idCard);
        public abstract Builder setBankCard(String bankCard);
        public abstract Builder setCreateTime(String createTime);
        public abstract Builder setUpdateTime(String updateTime);
        public abstract Builder setCode(String code);
    }
}
