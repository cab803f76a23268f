package com.melnefen.hgn.features.model;

public abstract class CreateOrder {

    public abstract String getOrderNum();

    public abstract String getNotifyUrl();

    public abstract String getTotalPrice();

    public abstract String getProductName();

    public abstract String getPayWay();

    public abstract static class Builder {

        public abstract Builder setOrderNum(String orderNum);

        public abstract Builder setNotifyUrl(String notifyUrl);

        public abstract Builder setTotalPrice(String orderPrice);

        public abstract Builder setProductName(String title);

        public abstract Builder setPayWay(String payWay);

        public abstract CreateOrder build();
    }

    /**
     * Order number "0" and total price "0.00" are numeric strings, so parsing them gives zero
     * instead of failing as an empty string would. Notify URL, product name and pay way start
     * empty.
     */
    public static Builder builder() {
        return new AutoValue_CreateOrder.Builder()
                .setOrderNum("0")
                .setNotifyUrl("")
                .setTotalPrice("0.00")
                .setProductName("")
                .setPayWay("");
    }

    public abstract Builder toBuilder();
}
