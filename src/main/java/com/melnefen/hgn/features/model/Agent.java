/*
 * Immutable record of an agent user with contact, referral, income and pool fields plus an
 * isSelect flag, created through the nested Builder. toBuilder() returns a builder preloaded with
 * an existing agent's values, so a changed copy can be built without touching the original.
 */
package com.melnefen.hgn.features.model;

public abstract class Agent {
    public abstract int getId();
    public abstract String getAddress();
    public abstract String getPhone();
    /**
     * income and incomeMonth are Strings, so comparing or adding them needs parsing first.
     */
    public abstract String getNickname();
    public abstract String getIncomeMonth();
    public abstract String getAvatar();
    public abstract int getAgentId();
    public abstract String getReferrer();
    public abstract String getUserType();
    public abstract String getIncome();
    public abstract String getSuperiorName();
    /**
     * The boolean property is named select, so its builder setter is setSelect rather than
     * setIsSelect.
     */
    public abstract boolean isSelect();
    public abstract String getUserRelType();
    public abstract int getFansCount();
    public abstract String getPoolState();
    public abstract String getPoolBalance();

    /**
     * Used to derive changed copies, e.g. agent.toBuilder().setSelect(true).build() yields an
     * agent matching the original in every field except select.
     */
    public abstract Builder toBuilder();

    /**
     * Presets every property, so build() on a fresh builder succeeds. incomeMonth and income
     * default to "0.00" and poolBalance to "0" rather than empty.
     */
    public static Builder builder() {
        return new AutoValue_Agent.Builder()
                .setId(0)
                .setPhone("")
                .setAddress("")
                .setNickname("")
                .setUserRelType("")
                .setAvatar("")
                .setAgentId(0)
                .setReferrer("")
                .setUserType("")
                .setSuperiorName("")
                .setSelect(false)
                .setIncomeMonth("0.00")
                .setIncome("0.00")
                .setFansCount(0)
                .setPoolState("")
                .setPoolBalance("0");
    }

    /**
     * Setters are declared in a different order from the getters, which does not matter since each
     * one just records its value and returns the builder for chaining. Some parameter names, such
     * as image for setAvatar, differ from the property they set; the setter name decides which
     * getter later returns the value.
     */
    public static abstract class Builder {
        public abstract Builder setId(int id);
        public abstract Builder setAddress(String address);
        public abstract Builder setSelect(boolean isSelect);
        public abstract Agent build();
        public abstract Builder setAgentId(int agentId);
        public abstract Builder setPhone(String phone);
        public abstract Builder setFansCount(int fansCount);
        public abstract Builder setNickname(String nickname);
        public abstract Builder setIncomeMonth(String incomeMonth);
        public abstract Builder setAvatar(String image);
        public abstract Builder setReferrer(String recommonName);
        public abstract Builder setUserType(String userType);
        public abstract Builder setSuperiorName(String parentName);
        public abstract Builder setIncome(String income);
        public abstract Builder setUserRelType(String userRelType);
        public abstract Builder setPoolState(String poolState);
        public abstract Builder setPoolBalance(String poolBalance);
    }
}
