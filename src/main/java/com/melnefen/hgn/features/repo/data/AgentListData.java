/*
 * A lighter agent record that builds an Agent model with only the id, phone, address, nickname and
 * avatar set.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.Agent;

public class AgentListData extends Data {

    private String address;
    private int id;
    private String image;
    private String nickname;
    private String phone;
    private String user_type;

    /**
     * Every agent built here starts unselected, because select is set to false.
     */
    public Agent agentWrapper() {

        return Agent.builder()
                .setId(id)
                .setPhone(notNull(phone))
                .setAddress(notNull(address))
                .setNickname(notNull(nickname))
                .setAvatar(notNull(image))
                .setSelect(false)
                .build();
    }
}
