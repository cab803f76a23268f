/*
 * Immutable AutoValue record of a user's profile, role and income fields, created through
 * defaultBuilder or copied and edited through toBuilder. Identity rests on id alone. The
 * hand-written equals and hashCode take the place of the ones AutoValue would generate, so two
 * snapshots of the same account compare equal even when their other fields differ.
 */
package com.melnefen.hgn.features.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class User {

  public abstract int getId();

  public abstract String getAddress();

  public abstract String getUserRelType();

  public abstract String getPhone();

  public abstract String getNickname();

  public abstract String getReferrer();

  public abstract String getUserType();

  public abstract String getLoginType();

  public abstract String getAvatar();

  public abstract String getIncome();

  public abstract String getIncomeMonth();

  public abstract int getAgentId();

  public abstract String getSuperiorName();

  public abstract Builder toBuilder();

  public static Builder defaultBuilder() {
    // Income and monthly income default to the string "0.00", not to an empty string. Every other
    // string starts empty, and id and agentId start at 0, which isLoggedIn and isStaff in
    // JpushReceiver treat as logged out and not staff.
    return new AutoValue_User.Builder().setId(0)
                                       .setPhone("")
                                       .setAddress("")
                                       .setNickname("")
                                       .setReferrer("")
                                       .setAvatar("")
                                       .setUserType("")
                                       .setLoginType("")
                                       .setIncome("0.00")
                                       .setAgentId(0)
                                       .setUserRelType("")
                                       .setIncomeMonth("0.00")
                                       .setSuperiorName("");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof User) {
      User user = (User) o;
      // Id 0 marks an unset user, so it equals only itself through the reference check above. For
      // example, two default users are unequal, while two users with id 7 and different nicknames
      // are equal.
      return getId() != 0 && getId() == user.getId();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Returning the id keeps hashCode consistent with equals, since equal users always share an
    // id.
    return getId();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setId(int id);

    public abstract Builder setPhone(String phone);

    public abstract Builder setAddress(String address);

    public abstract Builder setNickname(String nickname);

    public abstract Builder setReferrer(String recommonName);

    public abstract Builder setUserType(String userType);

    public abstract Builder setLoginType(String loginType);

    public abstract Builder setAvatar(String image);

    public abstract Builder setIncome(String income);

    public abstract Builder setIncomeMonth(String incomeMonth);

    public abstract Builder setUserRelType(String userRelType);

    public abstract Builder setAgentId(int agentId);

    public abstract Builder setSuperiorName(String parentName);

    public abstract User build();
  }

}
