/*
 * Immutable address entry for an agent plus page and rows values, built only through the nested
 * Builder; unlike the other models here it has no toBuilder(), so changing a field means building
 * a new instance from scratch.
 */
package com.melnefen.hgn.features.model;

public abstract class AgentAddress {
    public abstract int getId();
    public abstract int getUserId();
    public abstract String getAddress();
    public abstract String getProvince();
    public abstract String getCity();
    public abstract String getArea();
    public abstract int getPage();
    public abstract int getRows();

    /**
     * All properties are preset, with page and rows both 0, so build() succeeds on a fresh
     * builder.
     */
    public static Builder builder() {
        return new AutoValue_AgentAddress.Builder()
                .setId(0)
                .setUserId(0)
                .setAddress("")
                .setProvince("")
                .setCity("")
                .setArea("")
                .setPage(0)
                .setRows(0);
    }

    public static abstract class Builder {
        public abstract Builder setId(int id);
        public abstract Builder setUserId(int userId);
        public abstract Builder setAddress(String address);
        public abstract Builder setProvince(String province);
        public abstract Builder setCity(String city);
        public abstract Builder setArea(String area);
        public abstract Builder setPage(int page);
        public abstract Builder setRows(int rows);
        public abstract AgentAddress build();
    }
}
