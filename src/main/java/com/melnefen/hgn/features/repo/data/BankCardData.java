/*
 * Holds a saved bank card and converts it to a BankCard model, normalizing each string with
 * notNull.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.BankCard;

public class BankCardData extends Data {

    private int id;
    private String bankName;
    private String branchBankName;
    private String userName;
    private String idCard;
    private String bankCard;
    private String phone;

    /**
     * Fields take new names in the model: branchBankName becomes the branch, userName the holder
     * and bankCard the card number.
     */
    public BankCard bankCardWrapper() {
        return BankCard.builder()
                .setId(id)
                .setBankName(notNull(bankName))
                .setBranch(notNull(branchBankName))
                .setHolder(notNull(userName))
                .setIdCard(notNull(idCard))
                .setCardNumber(notNull(bankCard))
                .setPhone(notNull(phone))
                .build();
    }
}
