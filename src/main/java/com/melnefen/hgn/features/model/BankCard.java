/*
 * Defines a bank card's id, bank name, branch, holder, ID card number, card number and phone as
 * abstract getters, paired with a Builder whose concrete form is AutoValue_BankCard.
 */
package com.melnefen.hgn.features.model;

public abstract class BankCard {

    public abstract int getId();

    public abstract String getBankName();

    public abstract String getBranch();

    public abstract String getHolder();

    public abstract String getIdCard();

    public abstract String getCardNumber();

    public abstract String getPhone();

    public abstract static class Builder {

        public abstract Builder setId(int id);

        public abstract Builder setBankName(String bankName);

        public abstract Builder setBranch(String branchBankName);

        public abstract Builder setHolder(String userName);

        public abstract Builder setIdCard(String idCard);

        public abstract Builder setCardNumber(String bankCard);

        public abstract Builder setPhone(String phone);

        public abstract BankCard build();
    }

    /**
     * Returns a builder with all seven properties preset, id to 0 and every string to empty, so
     * callers only need to set what they know.
     */
    public static Builder builder() {
        return new AutoValue_BankCard.Builder()
                .setId(0)
                .setBankName("")
                .setBranch("")
                .setHolder("")
                .setIdCard("")
                .setCardNumber("")
                .setPhone("");
    }
}
