/*
 * Holds a courier entry with name, code, phone, id and request type, and maps it one-to-one into
 * an Exp model, normalizing strings with notNull.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.Exp;

public class ExpData extends Data {

    private String expName;
    private String expCode;
    private String expTel;
    private int id;
    private String requestType;

    public Exp expWrapper() {
        return Exp.builder()
                .setExpCode(notNull(expCode))
                .setExpName(notNull(expName))
                .setExpTel(notNull(expTel))
                .setId(id)
                .setRequestType(notNull(requestType))
                .build();
    }
}
