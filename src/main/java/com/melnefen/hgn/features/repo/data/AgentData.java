/*
 * Holds an agent's profile and earnings fields and builds an Agent model from them in
 * agentWrapper. Strings are normalized with notNull, and agentId, id and fansCount are copied as
 * ints.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.Agent;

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
     * Some fields take new names in the model: parentName becomes the superior name, image the
     * avatar and recommonName the referrer. The balance and pool state stay text.
     */
    public Agent agentWrapper() {

        return Agent.builder()
                .setAgentId(agentId)
                .setId(id)
                .setUserRelType(notNull(userRelType))
                .setPhone(notNull(phone))
                .setAddress(notNull(address))
                .setNickname(notNull(nickname))
                .setSuperiorName(notNull(parentName))
                .setAvatar(notNull(image))
                .setIncomeMonth(notNull(incomeMonth))
                .setReferrer(notNull(recommonName))
                .setUserType(notNull(userType))
                .setIncome(notNull(income))
                .setFansCount(fansCount)
                .setPoolState(notNull(poolState))
                .setPoolBalance(notNull(poolBalance))
                .build();
    }
}
