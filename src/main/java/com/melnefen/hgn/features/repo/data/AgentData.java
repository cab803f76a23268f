package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.Agent;

/**
 * Agent record as received. agentWrapper turns it into an Agent.
 */
public class AgentData extends Data {

    private int agentId;
    private int id;
    private String userRelType;
    private String phone;
    private String address;
    private String nickname;
    private String parentName;
    private String image;
    private String incomeMonth;
    private String recommonName;
    private String userType;
    private String income;
    private String loginType;
    private String poolBalance;
    private String poolState;
    private int fansCount;

    /**
     * Strings go through notNull, so a missing phone or nickname becomes "". fansCount, agentId
     * and id are copied unchanged.
     */
    public Agent agentWrapper() {

        return Agent.builder()
                .agentId(agentId)
                .id(id)
                .userRelType(notNull(userRelType))
                .phone(notNull(phone))
                .address(notNull(address))
                .nickname(notNull(nickname))
                .parentName(notNull(parentName))
                .image(notNull(image))
                .incomeMonth(notNull(incomeMonth))
                .recommonName(notNull(recommonName))
                .userType(notNull(userType))
                .income(notNull(income))
                .fansCount(fansCount)
                .poolState(notNull(poolState))
                .poolBalance(notNull(poolBalance))
                .build();
    }
}
