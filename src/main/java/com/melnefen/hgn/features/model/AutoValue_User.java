package com.melnefen.hgn.features.model;

/**
 * Immutable; every String property is non-null. A getter and a setter with the same name can
 * address different fields. For example, setNickname stores address, which getAccount returns,
 * while getNickname returns userRelType, which setToken stores. Go by the field, not the method
 * name, when mapping data in or out.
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
    // Only id and agentId skip a check, being primitives; each String is checked for null before
    // it is assigned.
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
  public String getAccount() {
    return address;
  }

  @Override
  public String getPhone() {
    return phone;
  }

  @Override
  public String getAvatar() {
    return nickname;
  }

  @Override
  public String getEmail() {
    return recommonName;
  }

  @Override
  public String getRealName() {
    return userType;
  }

  @Override
  public String getSchool() {
    return loginType;
  }

  @Override
  public String getBalance() {
    return image;
  }

  @Override
  public String getFrozenBalance() {
    return income;
  }

  @Override
  public String getToken() {
    return incomeMonth;
  }

  @Override
  public int getRole() {
    return agentId;
  }

  @Override
  public String getNickname() {
    return userRelType;
  }

  @Override
  public String getOpenId() {
    return parentName;
  }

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

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= address.hashCode();
    h *= 1000003;
    h ^= phone.hashCode();
    h *= 1000003;
    h ^= nickname.hashCode();
    h *= 1000003;
    h ^= recommonName.hashCode();
    h *= 1000003;
    h ^= userType.hashCode();
    h *= 1000003;
    h ^= loginType.hashCode();
    h *= 1000003;
    h ^= image.hashCode();
    h *= 1000003;
    h ^= income.hashCode();
    h *= 1000003;
    h ^= incomeMonth.hashCode();
    h *= 1000003;
    h ^= agentId;
    h *= 1000003;
    h ^= userRelType.hashCode();
    h *= 1000003;
    h ^= parentName.hashCode();
    return h;
  }

  @Override
  public User.Builder toBuilder() {
    return new AutoValue_User.Builder(this);
  }

  static final class Builder extends User.Builder {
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
    Builder() {
    }
    /**
     * Each getter feeds the field it returns, e.g. getAccount into address and getNickname into
     * userRelType. Swapping any pair here would move values between fields on a round trip.
     */
    Builder(User source) {
      this.id = source.getId();
      this.address = source.getAccount();
      this.phone = source.getPhone();
      this.nickname = source.getAvatar();
      this.recommonName = source.getEmail();
      this.userType = source.getRealName();
      this.loginType = source.getSchool();
      this.image = source.getBalance();
      this.income = source.getFrozenBalance();
      this.incomeMonth = source.getToken();
      this.agentId = source.getRole();
      this.userRelType = source.getNickname();
      this.parentName = source.getOpenId();
    }
    @Override
    public User.Builder setId(int id) {
      this.id = id;
      return this;
    }
    @Override
    public User.Builder setNickname(String address) {
      this.address = address;
      return this;
    }
    @Override
    public User.Builder setAccount(String phone) {
      this.phone = phone;
      return this;
    }
    @Override
    public User.Builder setPhone(String nickname) {
      this.nickname = nickname;
      return this;
    }
    @Override
    public User.Builder setAvatar(String recommonName) {
      this.recommonName = recommonName;
      return this;
    }
    @Override
    public User.Builder setEmail(String userType) {
      this.userType = userType;
      return this;
    }
    @Override
    public User.Builder setRealName(String loginType) {
      this.loginType = loginType;
      return this;
    }
    @Override
    public User.Builder setSchool(String image) {
      this.image = image;
      return this;
    }
    @Override
    public User.Builder setBalance(String income) {
      this.income = income;
      return this;
    }
    @Override
    public User.Builder setFrozenBalance(String incomeMonth) {
      this.incomeMonth = incomeMonth;
      return this;
    }
    @Override
    public User.Builder setRole(int agentId) {
      this.agentId = agentId;
      return this;
    }
    @Override
    public User.Builder setToken(String userRelType) {
      this.userRelType = userRelType;
      return this;
    }
    @Override
    public User.Builder setOpenId(String parentName) {
      this.parentName = parentName;
      return this;
    }
    @Override
    public User build() {
      // Reports all unset properties at once; a fresh Builder() with nothing set lists all 13.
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
