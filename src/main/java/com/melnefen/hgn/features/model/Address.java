/*
 * Immutable value holding an address with its contact and region fields, read through abstract
 * getters and created through the nested Builder. AutoValue_Address is the concrete class that
 * stores the values and defines equality; toBuilder() copies an existing address into a builder so
 * single fields can be changed and rebuilt.
 */
package com.melnefen.hgn.features.model;

public abstract class Address {
    public abstract int getId();

    public abstract int getUserId();

    public abstract String getLinkman();

    public abstract String getTel();

    public abstract String getAddress();

    public abstract String getProvince();

    public abstract String getCity();

    public abstract String getArea();

    public abstract String getIsDefault();

    public abstract String getCityCode();

    public abstract String getMailTips();

    public abstract Builder toBuilder();

    /**
     * Every property is preset, ints to 0 and strings to empty, so build() on a fresh builder
     * never fails the missing-property check; callers overwrite only what they know.
     */
    public static Builder builder() {
        return new AutoValue_Address.Builder()
                .setId(0)
                .setUserId(0)
                .setLinkman("")
                .setTel("")
                .setAddress("")
                .setProvince("")
                .setCity("")
                .setArea("")
                .setIsDefault("")
                .setCityCode("")
                .setMailTips("");
    }

    public static abstract class Builder {
        public abstract Builder setId(int id);
        public abstract Builder setUserId(int userId);
        public abstract Builder setLinkman(String linkman);
        public abstract Builder setTel(String tel);
        public abstract Builder setAddress(String address);
        public abstract Builder setProvince(String province);
        public abstract Builder setCity(String city);
        public abstract Builder setArea(String area);
        public abstract Builder setIsDefault(String isDefault);
        public abstract Builder setCityCode(String cityCode);
        public abstract Builder setMailTips(String mailTips);
        public abstract Address build();
    }
}
