/*
 * Holds one immutable agent record of sixteen properties, and a Builder that assembles it. The
 * Builder keeps values in boxed fields, where null means not yet set. build names every unset
 * property in one IllegalStateException; otherwise it calls the private constructor, which throws
 * NullPointerException for any null String. toBuilder copies an existing Agent into a new Builder
 * through its getters, so a changed copy can be made while the original stays as it is. equals
 * compares against any Agent through its getters, and hashCode mixes the same sixteen values in
 * the same order.
 */
package com.melnefen.hgn.features.model;

final class AutoValue_Agent extends Agent {

  /**
   * The four primitive fields (id, agentId, isSelect, fansCount) need no null check. The other
   * twelve are Strings that the constructor guarantees are non-null, so equals, hashCode and
   * toString can dereference them without guards.
   */
  private final int id;
  private final String address;
  private final String phone;
  private final String nickname;
  private final String incomeMonth;
  private final String image;
  private final int agentId;
  private final String recommonName;
  private final String userType;
  private final String income;
  private final String parentName;
  private final boolean isSelect;
  private final String userRelType;
  private final int fansCount;
  private final String poolState;
  private final String poolBalance;

  /**
   * The constructor is private, so in this file instances come only from Builder.build. The checks
   * run in parameter order, so when several values are null the exception names the first one, for
   * example address before phone.
   */
  private AutoValue_Agent(
      int id,
      String address,
      String phone,
      String nickname,
      String incomeMonth,
      String image,
      int agentId,
      String recommonName,
      String userType,
      String income,
      String parentName,
      boolean isSelect,
      String userRelType,
      int fansCount,
      String poolState,
      String poolBalance) {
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
    if (incomeMonth == null) {
      throw new NullPointerException("Null incomeMonth");
    }
    this.incomeMonth = incomeMonth;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    this.agentId = agentId;
    if (recommonName == null) {
      throw new NullPointerException("Null recommonName");
    }
    this.recommonName = recommonName;
    if (userType == null) {
      throw new NullPointerException("Null userType");
    }
    this.userType = userType;
    if (income == null) {
      throw new NullPointerException("Null income");
    }
    this.income = income;
    if (parentName == null) {
      throw new NullPointerException("Null parentName");
    }
    this.parentName = parentName;
    this.isSelect = isSelect;
    if (userRelType == null) {
      throw new NullPointerException("Null userRelType");
    }
    this.userRelType = userRelType;
    this.fansCount = fansCount;
    if (poolState == null) {
      throw new NullPointerException("Null poolState");
    }
    this.poolState = poolState;
    if (poolBalance == null) {
      throw new NullPointerException("Null poolBalance");
    }
    this.poolBalance = poolBalance;
  }

  @Override
  public int getId() {
    return id;
  }

  /**
   * Each getter returns the field it is named after (getAvatar returns image, getReferrer
     * recommonName, getSuperiorName parentName). equals and Builder(Agent) read through the same
     * pairing, so a change to one pairing must be made in all three places.
   */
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

  @Override
  public String getIncomeMonth() {
    return incomeMonth;
  }

  @Override
  public String getAvatar() {
    return image;
  }

  @Override
  public int getAgentId() {
    return agentId;
  }

  @Override
  public String getReferrer() {
    return recommonName;
  }

  @Override
  public String getUserType() {
    return userType;
  }

  @Override
  public String getIncome() {
    return income;
  }

  @Override
  public String getSuperiorName() {
    return parentName;
  }

  @Override
  public boolean isSelect() {
    return isSelect;
  }

  @Override
  public String getUserRelType() {
    return userRelType;
  }

  @Override
  public int getFansCount() {
    return fansCount;
  }

  @Override
  public String getPoolState() {
    return poolState;
  }

  @Override
  public String getPoolBalance() {
    return poolBalance;
  }

  @Override
  public String toString() {
    // Prints each value under its field name rather than its getter name, so the value of
    // getAvatar appears as image=..., and getReferrer's as recommonName=...
    return "Agent{"
        + "id=" + id + ", "
        + "address=" + address + ", "
        + "phone=" + phone + ", "
        + "nickname=" + nickname + ", "
        + "incomeMonth=" + incomeMonth + ", "
        + "image=" + image + ", "
        + "agentId=" + agentId + ", "
        + "recommonName=" + recommonName + ", "
        + "userType=" + userType + ", "
        + "income=" + income + ", "
        + "parentName=" + parentName + ", "
        + "isSelect=" + isSelect + ", "
        + "userRelType=" + userRelType + ", "
        + "fansCount=" + fansCount + ", "
        + "poolState=" + poolState + ", "
        + "poolBalance=" + poolBalance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Agent is accepted, not only this class, so the other side is read through its getters. A
    // null o fails instanceof and yields false.
    if (o instanceof Agent) {
      Agent that = (Agent) o;
      // Strings are compared by calling equals on this side's non-null fields. If another Agent's
      // getter returned null, the comparison gives false instead of throwing.
      return (this.id == that.getId())
           && (this.address.equals(that.getAddress()))
           && (this.phone.equals(that.getPhone()))
           && (this.nickname.equals(that.getNickname()))
           && (this.incomeMonth.equals(that.getIncomeMonth()))
           && (this.image.equals(that.getAvatar()))
           && (this.agentId == that.getAgentId())
           && (this.recommonName.equals(that.getReferrer()))
           && (this.userType.equals(that.getUserType()))
           && (this.income.equals(that.getIncome()))
           && (this.parentName.equals(that.getSuperiorName()))
           && (this.isSelect == that.isSelect())
           && (this.userRelType.equals(that.getUserRelType()))
           && (this.fansCount == that.getFansCount())
           && (this.poolState.equals(that.getPoolState()))
           && (this.poolBalance.equals(that.getPoolBalance()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each property multiplies by 1000003 and then XORs in that property's
    // hash; int overflow wraps silently. The first step gives 1000003 ^ id, so id = 5 yields
    // 1000006. Each later property goes through the same two steps in declaration order, so
    // changing the order changes every hash.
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
    h ^= incomeMonth.hashCode();
    h *= 1000003;
    h ^= image.hashCode();
    h *= 1000003;
    h ^= agentId;
    h *= 1000003;
    h ^= recommonName.hashCode();
    h *= 1000003;
    h ^= userType.hashCode();
    h *= 1000003;
    h ^= income.hashCode();
    h *= 1000003;
    h ^= parentName.hashCode();
    h *= 1000003;
    // A boolean contributes 1231 when true and 1237 when false, the same constants
    // Boolean.hashCode uses.
    h ^= isSelect ? 1231 : 1237;
    h *= 1000003;
    h ^= userRelType.hashCode();
    h *= 1000003;
    h ^= fansCount;
    h *= 1000003;
    h ^= poolState.hashCode();
    h *= 1000003;
    h ^= poolBalance.hashCode();
    return h;
  }

  @Override
  public Agent.Builder toBuilder() {
    // The returned Builder is pre-filled from this instance. Setting values on it leaves this
    // object unchanged because its fields are final.
    return new AutoValue_Agent.Builder(this);
  }

  /**
   * A Builder is mutable and each setter returns this for chaining. build does not clear it, so
   * one Builder can produce several instances, each reflecting the values set so far.
   */
  static final class Builder extends Agent.Builder {
    private Integer id;
    private String address;
    private String phone;
    private String nickname;
    private String incomeMonth;
    private String image;
    private Integer agentId;
    private String recommonName;
    private String userType;
    private String income;
    private String parentName;
    private Boolean isSelect;
    private String userRelType;
    private Integer fansCount;
    private String poolState;
    private String poolBalance;
    /**
     * An empty Builder: every one of the sixteen properties must be set before build succeeds.
     */
    Builder() {
    }
    /**
     * Copies each property through the source's getters, with the primitives autoboxed. A Builder
     * made this way passes build's checks as long as the source's String getters returned
     * non-null.
     */
    Builder(Agent source) {
      this.id = source.getId();
      this.address = source.getAddress();
      this.phone = source.getPhone();
      this.nickname = source.getNickname();
      this.incomeMonth = source.getIncomeMonth();
      this.image = source.getAvatar();
      this.agentId = source.getAgentId();
      this.recommonName = source.getReferrer();
      this.userType = source.getUserType();
      this.income = source.getIncome();
      this.parentName = source.getSuperiorName();
      this.isSelect = source.isSelect();
      this.userRelType = source.getUserRelType();
      this.fansCount = source.getFansCount();
      this.poolState = source.getPoolState();
      this.poolBalance = source.getPoolBalance();
    }
    /**
     * A setter stores its argument unchecked, even a null String. The null is reported later by
     * build as a missing property. The assignment, not the parameter name, decides which field is
     * filled; setPhone(avatar), for example, sets phone.
     */
    @Override
    public Agent.Builder setId(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Agent.Builder setAddress(String name) {
      this.address = name;
      return this;
    }
    @Override
    public Agent.Builder setPhone(String avatar) {
      this.phone = avatar;
      return this;
    }
    @Override
    public Agent.Builder setNickname(String phone) {
      this.nickname = phone;
      return this;
    }
    @Override
    public Agent.Builder setIncomeMonth(String balance) {
      this.incomeMonth = balance;
      return this;
    }
    /**
     * Fills image, the field that getAvatar returns.
     */
    @Override
    public Agent.Builder setAvatar(String nickname) {
      this.image = nickname;
      return this;
    }
    @Override
    public Agent.Builder setAgentId(int level) {
      this.agentId = level;
      return this;
    }
    /**
     * Fills recommonName, the field that getReferrer returns. In the same way, setSuperiorName
     * below fills parentName.
     */
    @Override
    public Agent.Builder setReferrer(String remark) {
      this.recommonName = remark;
      return this;
    }
    @Override
    public Agent.Builder setUserType(String commission) {
      this.userType = commission;
      return this;
    }
    @Override
    public Agent.Builder setIncome(String bankCard) {
      this.income = bankCard;
      return this;
    }
    @Override
    public Agent.Builder setSuperiorName(String idCard) {
      this.parentName = idCard;
      return this;
    }
    @Override
    public Agent.Builder setSelect(boolean enabled) {
      this.isSelect = enabled;
      return this;
    }
    @Override
    public Agent.Builder setUserRelType(String createTime) {
      this.userRelType = createTime;
      return this;
    }
    @Override
    public Agent.Builder setFansCount(int status) {
      this.fansCount = status;
      return this;
    }
    @Override
    public Agent.Builder setPoolState(String updateTime) {
      this.poolState = updateTime;
      return this;
    }
    @Override
    public Agent.Builder setPoolBalance(String code) {
      this.poolBalance = code;
      return this;
    }
    @Override
    public Agent build() {
      // Appends each unset property's field name with a leading space. If only phone and income
      // are unset, the message reads "Missing required properties: phone income".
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
      if (this.incomeMonth == null) {
        missing += " incomeMonth";
      }
      if (this.image == null) {
        missing += " image";
      }
      if (this.agentId == null) {
        missing += " agentId";
      }
      if (this.recommonName == null) {
        missing += " recommonName";
      }
      if (this.userType == null) {
        missing += " userType";
      }
      if (this.income == null) {
        missing += " income";
      }
      if (this.parentName == null) {
        missing += " parentName";
      }
      if (this.isSelect == null) {
        missing += " isSelect";
      }
      if (this.userRelType == null) {
        missing += " userRelType";
      }
      if (this.fansCount == null) {
        missing += " fansCount";
      }
      if (this.poolState == null) {
        missing += " poolState";
      }
      if (this.poolBalance == null) {
        missing += " poolBalance";
      }
      // An empty list means every property is set. The constructor's own null checks then cannot
      // fail, because each String was just checked here.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing id, agentId, isSelect and fansCount cannot throw here, because the checks above
      // ruled out null.
      return new AutoValue_Agent(
          this.id,
          this.address,
          this.phone,
          this.nickname,
          this.incomeMonth,
          this.image,
          this.agentId,
          this.recommonName,
          this.userType,
          this.income,
          this.parentName,
          this.isSelect,
          this.userRelType,
          this.fansCount,
          this.poolState,
          this.poolBalance);
    }
  }

}
