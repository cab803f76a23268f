package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.MailFare;

public class MailFareData extends Data {

    private String total;
    private String type;

    /**
     * Both fields are strings and become "" when empty.
     */
    public MailFare mailFareWrapper() {
        return MailFare.builder()
                .total(notNull(total))
                .type(notNull(type))
                .build();
    }
}
