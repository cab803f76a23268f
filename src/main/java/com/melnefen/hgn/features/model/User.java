package com.melnefen.hgn.features.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class User {

  public abstract int getId();

  public abstract String getAccount();

  public abstract String getNickname();

  public abstract String getPhone();

  public abstract String getAvatar();

  public abstract String getEmail();

  public abstract String getRealName();

  public abstract String getSchool();

  public abstract String getBalance();

  public abstract String getFrozenBalance();

  public abstract String getToken();

  public abstract int getRole();

  public abstract String getOpenId();

  public abstract Builder toBuilder();

  public static Builder defaultBuilder() {
    return new AutoValue_User.Builder().setId(0)
                                       .setAccount("")
                                       .setNickname("")
                                       .setPhone("")
                                       .setAvatar("")
                                       .setSchool("")
                                       .setEmail("")
                                       .setRealName("")
                                       .setBalance("0.00")
                                       .setRole(0)
                                       .setToken("")
                                       .setFrozenBalance("0.00")
                                       .setOpenId("");
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof User) {
      User user = (User) o;
      return getId() != 0 && getId() == user.getId();
    }
    return false;
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setId(int id);

    public abstract Builder setAccount(String account);

    public abstract Builder setNickname(String nickName);

    public abstract Builder setPhone(String phone);

    public abstract Builder setAvatar(String avatar);

    public abstract Builder setEmail(String email);

    public abstract Builder setRealName(String realName);

    public abstract Builder setSchool(String school);

    public abstract Builder setBalance(String balance);

    public abstract Builder setFrozenBalance(String frozenBalance);

    public abstract Builder setToken(String token);

    public abstract Builder setRole(int role);

    public abstract Builder setOpenId(String openId);

    public abstract User build();
  }

}
