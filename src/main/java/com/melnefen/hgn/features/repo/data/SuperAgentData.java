/*
 * Plain holder with getters and setters for a boolean flag, a nested AgentData and two strings;
 * nothing is converted or defaulted.
 */
package com.melnefen.hgn.features.repo.data;

public class SuperAgentData extends Data {

    private boolean isC;
    private AgentData agent;
    private String myselftake;
    private String myseltakeTips;

    public boolean isC() {
        return isC;
    }

    public void setC(boolean C) {
        isC = C;
    }

    /**
     * Returns the stored AgentData as is, with no null fallback.
     */
    public AgentData getAgent() {
        return agent;
    }

    public void setAgent(AgentData agent) {
        this.agent = agent;
    }

    public String getMyselftake() {
        return myselftake;
    }

    public void setMyselftake(String myselftake) {
        this.myselftake = myselftake;
    }

    public String getMyseltakeTips() {
        return myseltakeTips;
    }

    public void setMyseltakeTips(String myseltakeTips) {
        this.myseltakeTips = myseltakeTips;
    }

}
