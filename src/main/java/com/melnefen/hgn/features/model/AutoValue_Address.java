/*
 * Concrete immutable Address storing each property in a final field, with value-based equals,
 * hashCode and toString. Instances come only from the nested Builder's build(), reached via
 * Address.builder() or toBuilder(), since the constructor is private. build() first reports every
 * unset property at once, then the constructor rejects any null string, so a finished instance
 * holds no null.
 */
package com.melnefen.hgn.features.model;

final class AutoValue_Address extends Address {
  private final int id;

  private final int userId;

  private final String linkman;

  private final String tel;

  private final String address;

  private final String province;

  private final String city;

  private final String area;

  private final String isDefault;

  private final String cityCode;

  private final String mailTips;

  /**
   * Null checks run in field order and the first null string stops construction with a
   * NullPointerException naming it, e.g. "Null tel" when tel is null even if later strings are
   * null too.
   */
  private AutoValue_Address(
      int id,
      int userId,
      String linkman,
      String tel,
      String address,
      String province,
      String city,
      String area,
      String isDefault,
      String cityCode,
      String mailTips) {
    this.id = id;
    this.userId = userId;
    if (linkman == null) {
      throw new NullPointerException("Null linkman");
    }
    this.linkman = linkman;
    if (tel == null) {
      throw new NullPointerException("Null tel");
    }
    this.tel = tel;
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    if (province == null) {
      throw new NullPointerException("Null province");
    }
    this.province = province;
    if (city == null) {
      throw new NullPointerException("Null city");
    }
    this.city = city;
    if (area == null) {
      throw new NullPointerException("Null area");
    }
    this.area = area;
    if (isDefault == null) {
      throw new NullPointerException("Null isDefault");
    }
    this.isDefault = isDefault;
    if (cityCode == null) {
      throw new NullPointerException("Null cityCode");
    }
    this.cityCode = cityCode;
    if (mailTips == null) {
      throw new NullPointerException("Null mailTips");
    }
    this.mailTips = mailTips;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public int getUserId() {
    return userId;
  }

  @Override
  public String getLinkman() {
    return linkman;
  }

  @Override
  public String getTel() {
    return tel;
  }

  @Override
  public String getAddress() {
    return address;
  }

  @Override
  public String getProvince() {
    return province;
  }

  @Override
  public String getCity() {
    return city;
  }

  @Override
  public String getArea() {
    return area;
  }

  @Override
  public String getIsDefault() {
    return isDefault;
  }

  @Override
  public String getCityCode() {
    return cityCode;
  }

  @Override
  public String getMailTips() {
    return mailTips;
  }

  /**
   * Prints every field in declaration order, e.g. Address{id=1, userId=2, linkman=, ...} for
   * defaults, where an empty string shows as nothing after the equals sign.
   */
  @Override
  public String toString() {
    return "Address{"
        + "id=" + id + ", "
        + "userId=" + userId + ", "
        + "linkman=" + linkman + ", "
        + "tel=" + tel + ", "
        + "address=" + address + ", "
        + "province=" + province + ", "
        + "city=" + city + ", "
        + "area=" + area + ", "
        + "isDefault=" + isDefault + ", "
        + "cityCode=" + cityCode + ", "
        + "mailTips=" + mailTips
        + "}";
  }

  /**
   * Accepts any Address and compares through its getters rather than its fields, so an instance
   * equals any Address whose getters return the same values. Ints compare with == and strings with
   * equals; this side's strings are never null, so no null guard is needed.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Address) {
      Address that = (Address) o;
      return (this.id == that.getId())
           && (this.userId == that.getUserId())
           && (this.linkman.equals(that.getLinkman()))
           && (this.tel.equals(that.getTel()))
           && (this.address.equals(that.getAddress()))
           && (this.province.equals(that.getProvince()))
           && (this.city.equals(that.getCity()))
           && (this.area.equals(that.getArea()))
           && (this.isDefault.equals(that.getIsDefault()))
           && (this.cityCode.equals(that.getCityCode()))
           && (this.mailTips.equals(that.getMailTips()));
    }
    return false;
  }

  /**
   * Folds each field in the same order equals checks them: multiply the running value by 1000003,
   * then XOR in the field (an int directly, a string by its hashCode), letting int overflow wrap.
   * Example: with id 5, the first step gives 1000003 ^ 5 = 1000006.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.userId;
    h *= 1000003;
    h ^= linkman.hashCode();
    h *= 1000003;
    h ^= tel.hashCode();
    h *= 1000003;
    h ^= address.hashCode();
    h *= 1000003;
    h ^= province.hashCode();
    h *= 1000003;
    h ^= city.hashCode();
    h *= 1000003;
    h ^= area.hashCode();
    h *= 1000003;
    h ^= isDefault.hashCode();
    h *= 1000003;
    h ^= cityCode.hashCode();
    h *= 1000003;
    h ^= mailTips.hashCode();
    return h;
  }

  /**
   * Returns a builder already holding this instance's values, so build() on it succeeds
   * immediately and yields an equal Address.
   */
  @Override
  public Address.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Keeps ints boxed as Integer so a property that was never set stays null and can be told apart
   * from 0. Setters accept null without complaint; nulls surface only at build().
   */
  static final class Builder extends Address.Builder {
    private Integer id;
    private Integer userId;
    private String linkman;
    private String tel;
    private String address;
    private String province;
    private String city;
    private String area;
    private String isDefault;
    private String cityCode;
    private String mailTips;
    Builder() {
    }
    /**
     * Copies every property from source through its getters, boxing the ints on assignment.
     */
    Builder(Address source) {
      this.id = source.getId();
      this.userId = source.getUserId();
      this.linkman = source.getLinkman();
      this.tel = source.getTel();
      this.address = source.getAddress();
      this.province = source.getProvince();
      this.city = source.getCity();
      this.area = source.getArea();
      this.isDefault = source.getIsDefault();
      this.cityCode = source.getCityCode();
      this.mailTips = source.getMailTips();
    }
    @Override
    public Address.Builder setId(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Address.Builder setUserId(int userId) {
      this.userId = userId;
      return this;
    }
    @Override
    public Address.Builder setLinkman(String linkman) {
      this.linkman = linkman;
      return this;
    }
    @Override
    public Address.Builder setTel(String tel) {
      this.tel = tel;
      return this;
    }
    @Override
    public Address.Builder setAddress(String address) {
      this.address = address;
      return this;
    }
    @Override
    public Address.Builder setProvince(String province) {
      this.province = province;
      return this;
    }
    @Override
    public Address.Builder setCity(String city) {
      this.city = city;
      return this;
    }
    @Override
    public Address.Builder setArea(String area) {
      this.area = area;
      return this;
    }
    @Override
    public Address.Builder setIsDefault(String isDefault) {
      this.isDefault = isDefault;
      return this;
    }
    @Override
    public Address.Builder setCityCode(String cityCode) {
      this.cityCode = cityCode;
      return this;
    }
    @Override
    public Address.Builder setMailTips(String mailTips) {
      this.mailTips = mailTips;
      return this;
    }
    /**
     * Collects the name of every unset property before failing, e.g. a builder with only id set
     * throws "Missing required properties: userId linkman tel address province city area isDefault
     * cityCode mailTips"; Address.builder() avoids this by presetting everything.
     */
    @Override
    public Address build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.userId == null) {
        missing += " userId";
      }
      if (this.linkman == null) {
        missing += " linkman";
      }
      if (this.tel == null) {
        missing += " tel";
      }
      if (this.address == null) {
        missing += " address";
      }
      if (this.province == null) {
        missing += " province";
      }
      if (this.city == null) {
        missing += " city";
      }
      if (this.area == null) {
        missing += " area";
      }
      if (this.isDefault == null) {
        missing += " isDefault";
      }
      if (this.cityCode == null) {
        missing += " cityCode";
      }
      if (this.mailTips == null) {
        missing += " mailTips";
      }
      // missing starts empty and only grows by a space plus a name, so an empty string here means
      // every property was set.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Integer values unbox here, and the checks above proved them non-null, so unboxing
      // cannot throw.
      return new AutoValue_Address(
          this.id,
          this.userId,
          this.linkman,
          this.tel,
          this.address,
          this.province,
          this.city,
          this.area,
          this.isDefault,
          this.cityCode,
          this.mailTips);
    }
  }

}
