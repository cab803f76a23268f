/*
 * Turns one record of id, amount, state and creation time into a ReflectRecord model; the three
 * strings go through notNull from Data and id is copied unchanged.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.ReflectRecord;

public class ReflectRecordData extends Data {
    private int id;
    private String amount;
    private String state;
    private String createTime;

    public ReflectRecord reflectRecordWrapper() {
        return ReflectRecord.defaultBuilder().setId(id).setAmount(notNull(amount)).setState(notNull(state))
                .setCreateTime(notNull(createTime)).build();
    }
}
