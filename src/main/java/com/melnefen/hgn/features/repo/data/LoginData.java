/*
 * Holds a login response: user info, agent data, a token and settings for a wxgzh prompt. It does
 * not extend Data and exposes plain getters and setters, so values are returned raw. The nested
 * UserInfoBean converts the user part into a User model, and the agent part uses
 * AgentData.agentWrapper.
 */
package com.melnefen.hgn.features.repo.data;

import com.melnefen.hgn.features.model.User;

public class LoginData {

    private UserInfoBean userInfo;
    private AgentData agent;
    private String token;
    private String wxgzh;

    private boolean wxgzhIsShow;
    private String wxgzhTips;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public AgentData getAgent() {
        return agent;
    }

    public void setAgent(AgentData agent) {
        this.agent = agent;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getWxgzh() {
        return wxgzh;
    }

    public void setWxgzh(String wxgzh) {
        this.wxgzh = wxgzh;
    }

    public boolean isWxgzhIsShow() {
        return wxgzhIsShow;
    }

    public void setWxgzhIsShow(boolean wxgzhIsShow) {
        this.wxgzhIsShow = wxgzhIsShow;
    }

    public String getWxgzhTips() {
        return wxgzhTips;
    }

    public void setWxgzhTips(String wxgzhTips) {
        this.wxgzhTips = wxgzhTips;
    }

    /**
     * An inner, non-static class, so each instance belongs to an enclosing LoginData and cannot be
     * created without one.
     */
    public class UserInfoBean extends Data{

        private int id;
        private String address;
        private String image;
        private String income;
        private String recommonName;;
        private String userRelType;
        private String userType;
        private String nickname;
        private String phone;
        private String loginType;

        /**
         * userRelType is passed without notNull, so it can reach the model as null, while the
         * other absent strings become empty.
         */
        public User userWrapper() {
            return User.defaultBuilder()
                    .setId(id)
                    .setNickname(notNull(nickname))
                    .setAvatar(notNull(image))
                    .setPhone(notNull(phone))
                    .setIncome(notNull(income))
                    .setAddress(notNull(address))
                    .setReferrer(notNull(recommonName))
                    .setUserRelType(userRelType)
                    .setUserType(notNull(userType))
                    .setLoginType(notNull(loginType))
                    .build();
        }
    }


}
