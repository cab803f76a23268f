/*
 * Holds a user account as an immutable User of thirteen properties: two ints, id and agentId, and
 * eleven strings, none of which may be null. toString and the error message from build() print
 * field names rather than accessor names. Values go into the nested Builder, which starts either
 * empty or copied from an existing User through toBuilder. build() reports every unset property at
 * once, and otherwise hands all thirteen values to the private constructor in declaration order.
 */
package com.melnefen.hgn.features.model;

/**
 * Immutable; every String property is non-null. Each getter and setter is named after the field
 * it reads or stores (getAvatar and setAvatar use image, getReferrer and setReferrer use
 * recommonName, getSuperiorName and setSuperiorName use parentName).
 */
final class AutoValue_User extends User {

  private final int id;

  private final String address;

  private final String phone;

  private final String nickname;

  private final String recommonName;

  private final String userType;

  private final String loginType;

  private final String image;

  private final String income;

  private final String incomeMonth;

  private final int agentId;

  private final String userRelType;

  private final String parentName;

  /**
   * Only build() calls this. Many String parameters sit side by side, so swapping two of them
   * compiles without error and stores values in the wrong fields.
   */
  private AutoValue_User(
      int id,
      String address,
      String phone,
      String nickname,
      String recommonName,
      String userType,
      String loginType,
      String image,
      String income,
      String incomeMonth,
      int agentId,
      String userRelType,
      String parentName) {
    // Each string is checked just before it is assigned, and the first null found throws a
    // NullPointerException naming that field.
    this.id = id;
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    if (phone == null) {
      throw new NullPointerException("Null phone");
    }
    this.phone = phone;
    if (nickname == null) {
      throw new NullPointerException("Null nickname");
    }
    this.nickname = nickname;
    if (recommonName == null) {
      throw new NullPointerException("Null recommonName");
    }
    this.recommonName = recommonName;
    if (userType == null) {
      throw new NullPointerException("Null userType");
    }
    this.userType = userType;
    if (loginType == null) {
      throw new NullPointerException("Null loginType");
    }
    this.loginType = loginType;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    if (income == null) {
      throw new NullPointerException("Null income");
    }
    this.income = income;
    if (incomeMonth == null) {
      throw new NullPointerException("Null incomeMonth");
    }
    this.incomeMonth = incomeMonth;
    // agentId is a primitive, so it takes any int without a check; only the strings are tested for
    // null.
    this.agentId = agentId;
    if (userRelType == null) {
      throw new NullPointerException("Null userRelType");
    }
    this.userRelType = userRelType;
    if (parentName == null) {
      throw new NullPointerException("Null parentName");
    }
    this.parentName = parentName;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getAddress() {
    return address;
  }

  @Override
  public String getPhone() {
    return phone;
  }

  @Override
  public String getNickname() {
    return nickname;
  }

  /**
   * Returns recommonName directly, and the value is never null because the constructor rejects
   * null.
   */
  @Override
  public String getReferrer() {
    return recommonName;
  }

  @Override
  public String getUserType() {
    return userType;
  }

  @Override
  public String getLoginType() {
    return loginType;
  }

  @Override
  public String getAvatar() {
    return image;
  }

  @Override
  public String getIncome() {
    return income;
  }

  @Override
  public String getIncomeMonth() {
    return incomeMonth;
  }

  @Override
  public int getAgentId() {
    return agentId;
  }

  @Override
  public String getUserRelType() {
    return userRelType;
  }

  @Override
  public String getSuperiorName() {
    return parentName;
  }

  /**
   * Labels use field names, so the avatar prints as image=, the referrer as recommonName= and the
   * superior name as parentName=.
   */
  @Override
  public String toString() {
    return "User{"
        + "id=" + id + ", "
        + "address=" + address + ", "
        + "phone=" + phone + ", "
        + "nickname=" + nickname + ", "
        + "recommonName=" + recommonName + ", "
        + "userType=" + userType + ", "
        + "loginType=" + loginType + ", "
        + "image=" + image + ", "
        + "income=" + income + ", "
        + "incomeMonth=" + incomeMonth + ", "
        + "agentId=" + agentId + ", "
        + "userRelType=" + userRelType + ", "
        + "parentName=" + parentName
        + "}";
  }

  /**
   * Copies all thirteen values into a new Builder, so editing that builder and calling build()
   * returns a separate User and leaves this one unchanged.
   */
  @Override
  public User.Builder toBuilder() {
    return new AutoValue_User.Builder(this);
  }

  static final class Builder extends User.Builder {
    /**
     * id and agentId are boxed Integers so that null marks an unset value, which keeps a set 0
     * distinct from a value that was never set.
     */
    private Integer id;
    private String address;
    private String phone;
    private String nickname;
    private String recommonName;
    private String userType;
    private String loginType;
    private String image;
    private String income;
    private String incomeMonth;
    private Integer agentId;
    private String userRelType;
    private String parentName;
    /**
     * An empty builder starts with every property null, so build() fails unless all thirteen are
     * set.
     */
    Builder() {
    }
    /**
     * Each getter feeds the field it returns, e.g. getAddress into address and getUserRelType into
     * userRelType. Swapping any pair here would move values between fields on a round trip.
     */
    Builder(User source) {
      this.id = source.getId();
      this.address = source.getAddress();
      this.phone = source.getPhone();
      this.nickname = source.getNickname();
      this.recommonName = source.getReferrer();
      this.userType = source.getUserType();
      this.loginType = source.getLoginType();
      this.image = source.getAvatar();
      this.income = source.getIncome();
      this.incomeMonth = source.getIncomeMonth();
      this.agentId = source.getAgentId();
      this.userRelType = source.getUserRelType();
      this.parentName = source.getSuperiorName();
    }
    @Override
    public User.Builder setId(int id) {
      // Autoboxes the int, so any value, including 0 or a negative number, counts as set.
      this.id = id;
      return this;
    }
    @Override
    public User.Builder setAddress(String address) {
      this.address = address;
      return this;
    }
    @Override
    public User.Builder setPhone(String phone) {
      this.phone = phone;
      return this;
    }
    @Override
    public User.Builder setNickname(String nickname) {
      this.nickname = nickname;
      return this;
    }
    /**
     * Stores the referrer in recommonName. A null is accepted here and only rejected later by
     * build().
     */
    @Override
    public User.Builder setReferrer(String recommonName) {
      this.recommonName = recommonName;
      return this;
    }
    @Override
    public User.Builder setUserType(String userType) {
      this.userType = userType;
      return this;
    }
    @Override
    public User.Builder setLoginType(String loginType) {
      this.loginType = loginType;
      return this;
    }
    /**
     * Stores the avatar in image, so a later build() reports an unset avatar as image, not as
     * avatar.
     */
    @Override
    public User.Builder setAvatar(String image) {
      this.image = image;
      return this;
    }
    @Override
    public User.Builder setIncome(String income) {
      this.income = income;
      return this;
    }
    @Override
    public User.Builder setIncomeMonth(String incomeMonth) {
      this.incomeMonth = incomeMonth;
      return this;
    }
    @Override
    public User.Builder setAgentId(int agentId) {
      // As with setId, any int counts as set, so an agentId of 0 passes build().
      this.agentId = agentId;
      return this;
    }
    @Override
    public User.Builder setUserRelType(String userRelType) {
      this.userRelType = userRelType;
      return this;
    }
    /**
     * Stores the superior name in parentName, which is the name build() reports when it is unset.
     */
    @Override
    public User.Builder setSuperiorName(String parentName) {
      this.parentName = parentName;
      return this;
    }
    @Override
    public User build() {
      // Appends the field name of each null property with a leading space. For example, a builder
      // with only id and phone unset fails with "Missing required properties: id phone".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.address == null) {
        missing += " address";
      }
      if (this.phone == null) {
        missing += " phone";
      }
      if (this.nickname == null) {
        missing += " nickname";
      }
      if (this.recommonName == null) {
        missing += " recommonName";
      }
      if (this.userType == null) {
        missing += " userType";
      }
      if (this.loginType == null) {
        missing += " loginType";
      }
      if (this.image == null) {
        missing += " image";
      }
      if (this.income == null) {
        missing += " income";
      }
      if (this.incomeMonth == null) {
        missing += " incomeMonth";
      }
      if (this.agentId == null) {
        missing += " agentId";
      }
      if (this.userRelType == null) {
        missing += " userRelType";
      }
      if (this.parentName == null) {
        missing += " parentName";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order. The two intValue calls unbox id and
      // agentId, which the checks above have found non-null.
      return new AutoValue_User(
          this.id.intValue(),
          this.address,
          this.phone,
          this.nickname,
          this.recommonName,
          this.userType,
          this.loginType,
          this.image,
          this.income,
          this.incomeMonth,
          this.agentId.intValue(),
          this.userRelType,
          this.parentName);
    }
  }

}
