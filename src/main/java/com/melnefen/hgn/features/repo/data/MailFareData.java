/*
 * Holds a mail fare total and type, both text, and builds a MailFare model with each value
 * normalized by notNull.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.MailFare;

public class MailFareData extends Data {

    private String total;
    private String type;

    public MailFare mailFareWrapper() {
        return MailFare.defaultBuilder()
                .setTotal(notNull(total))
                .setType(notNull(type))
                .build();
    }
}
