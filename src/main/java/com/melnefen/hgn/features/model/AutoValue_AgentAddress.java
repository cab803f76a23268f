/*
 * Holds one immutable address record of eight properties, and a Builder that sets them in any
 * order. The record has four ints, two of them the paging values page and rows, and four Strings.
 * build reports every unset property at once; the private constructor then rejects a null among
 * the four Strings. equals accepts any AgentAddress and compares through its getters, and hashCode
 * mixes the same eight values in the same order. Builder(AgentAddress) starts a builder from an
 * existing value.
 */
package com.melnefen.hgn.features.model;

final class AutoValue_AgentAddress extends AgentAddress {

  /**
   * id, userId, page and rows are ints with no null check. The four String fields are non-null
   * once the constructor returns.
   */
  private final int id;
  private final int userId;
  private final String address;
  private final String province;
  private final String city;
  private final String area;
  private final int page;
  private final int rows;

  /**
   * The constructor is private and reached only through Builder.build. A null String throws
   * NullPointerException, naming the first null in the order address, province, city, area.
   */
  private AutoValue_AgentAddress(
      int id,
      int userId,
      String address,
      String province,
      String city,
      String area,
      int page,
      int rows) {
    this.id = id;
    this.userId = userId;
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
    this.page = page;
    this.rows = rows;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public int getUserId() {
    return userId;
  }

  /**
   * Each getter returns the field it is named after. equals and Builder(AgentAddress) use the same
     * pairing, so a change must be made in all three places.
   */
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
  public int getPage() {
    return page;
  }

  @Override
  public int getRows() {
    return rows;
  }

  @Override
  public String toString() {
    // Prints all eight values under their field names, in declaration order.
    return "AgentAddress{"
        + "id=" + id + ", "
        + "userId=" + userId + ", "
        + "address=" + address + ", "
        + "province=" + province + ", "
        + "city=" + city + ", "
        + "area=" + area + ", "
        + "page=" + page + ", "
        + "rows=" + rows
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AgentAddress is accepted and read through its getters. A null o fails instanceof and
    // gives false.
    if (o instanceof AgentAddress) {
      AgentAddress that = (AgentAddress) o;
      return (this.id == that.getId())
           && (this.userId == that.getUserId())
           && (this.address.equals(that.getAddress()))
           && (this.province.equals(that.getProvince()))
           && (this.city.equals(that.getCity()))
           && (this.area.equals(that.getArea()))
           && (this.page == that.getPage())
           && (this.rows == that.getRows());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each property in declaration order, with overflow
    // wrapping. After the first two properties, h = ((1000003 ^ id) * 1000003) ^ userId.
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= userId;
    h *= 1000003;
    h ^= address.hashCode();
    h *= 1000003;
    h ^= province.hashCode();
    h *= 1000003;
    h ^= city.hashCode();
    h *= 1000003;
    h ^= area.hashCode();
    h *= 1000003;
    h ^= page;
    h *= 1000003;
    h ^= rows;
    return h;
  }

  /**
   * A mutable Builder whose boxed fields start null, meaning unset. Each setter returns this so
   * calls can be chained.
   */
  static final class Builder extends AgentAddress.Builder {
    private Integer id;
    private Integer userId;
    private String address;
    private String province;
    private String city;
    private String area;
    private Integer page;
    private Integer rows;
    Builder() {
    }
    /**
     * Copies all eight properties through the source's getters, autoboxing the ints.
     */
    Builder(AgentAddress source) {
      this.id = source.getId();
      this.userId = source.getUserId();
      this.address = source.getAddress();
      this.province = source.getProvince();
      this.city = source.getCity();
      this.area = source.getArea();
      this.page = source.getPage();
      this.rows = source.getRows();
    }
    /**
     * Setters store their argument unchecked; a null String surfaces only when build runs. The
     * assignment decides the field: setCity(address), for example, fills city.
     */
    @Override
    public AgentAddress.Builder setId(int id) {
      this.id = id;
      return this;
    }
    @Override
    public AgentAddress.Builder setUserId(int userId) {
      this.userId = userId;
      return this;
    }
    @Override
    public AgentAddress.Builder setAddress(String linkman) {
      this.address = linkman;
      return this;
    }
    @Override
    public AgentAddress.Builder setProvince(String tel) {
      this.province = tel;
      return this;
    }
    @Override
    public AgentAddress.Builder setCity(String address) {
      this.city = address;
      return this;
    }
    @Override
    public AgentAddress.Builder setArea(String province) {
      this.area = province;
      return this;
    }
    /**
     * page and rows accept any int, including zero or negative values; nothing in this file bounds
     * them.
     */
    @Override
    public AgentAddress.Builder setPage(int agentLevel) {
      this.page = agentLevel;
      return this;
    }
    @Override
    public AgentAddress.Builder setRows(int status) {
      this.rows = status;
      return this;
    }
    @Override
    public AgentAddress build() {
      // Collects each unset field name with a leading space. If only city is unset, build throws
      // "Missing required properties: city".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.userId == null) {
        missing += " userId";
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
      if (this.page == null) {
        missing += " page";
      }
      if (this.rows == null) {
        missing += " rows";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing id, userId, page and rows cannot throw, because the checks above ruled out null.
      return new AutoValue_AgentAddress(
          this.id,
          this.userId,
          this.address,
          this.province,
          this.city,
          this.area,
          this.page,
          this.rows);
    }
  }

}
