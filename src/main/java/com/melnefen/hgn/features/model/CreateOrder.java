package com.melnefen.hgn.features.model;

public abstract class CreateOrder {

    public abstract String getQuantity();

    public abstract String getProductName();

    public abstract String getTotalPrice();

    public abstract String getAddressId();

    public abstract String getRemark();

    public abstract static class Builder {

        public abstract Builder setQuantity(String quantity);

        public abstract Builder setProductName(String productName);

        public abstract Builder setTotalPrice(String totalPrice);

        public abstract Builder setAddressId(String addressId);

        public abstract Builder setRemark(String remark);

        public abstract CreateOrder build();
    }

    /**
     * Quantity "0" and total price "0.00" are numeric strings, so parsing them gives zero instead
     * of failing as an empty string would. Product name, address id and remark start empty.
     */
    public static Builder builder() {
        return new AutoValue_CreateOrder.Builder()
                .setQuantity("0")
                .setProductName("")
                .setTotalPrice("0.00")
                .setAddressId("")
                .setRemark("");
    }

    public abstract Builder toBuilder();
}
