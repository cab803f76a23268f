/*
 * Holds one Project record as an immutable value object and supplies the mutable builder that is
 * the only path shown for creating one. Callers set each property on the nested Builder, call
 * build() to check that none is unset, and receive an instance whose fields never change after
 * construction. toBuilder() reverses the trip by seeding a fresh Builder from an existing Project,
 * so a caller can copy a record, change a few properties and build another without touching the
 * original. equals, hashCode and toString all read the same 25 fields in the same order.
 */
package com.melnefen.hgn.features.model;

import java.util.List;

/**
 * Concrete Project with all 25 properties stored in final fields; every reference-typed property
 * is non-null once construction succeeds, so the methods below can dereference them without
 * checks.
 */
final class AutoValue_Project extends Project {

  private final int id;
  private final String name;
  private final String image;
  private final String thumbCover;
  private final String description;
  /**
   * The list reference is stored exactly as passed in, with no copy made here, and its own equals
   * and hashCode feed into this object's equality and hash.
   */
  private final List<String> pictures;
  private final int wasteTime;
  private final int times;
  private final int leftTimes;
  private final int recommends;
  private final boolean isProtected;
  private final boolean isBoutique;
  /**
   * The three price fields are plain doubles; equals and hashCode compare them by their raw bit
   * patterns rather than with ==.
   */
  private final double nowPrice;
  private final double needPay;
  private final double originPrice;
  private final boolean isAppointed;
  private final boolean isCollected;
  private final int collectedSum;
  private final String tags;
  private final String status;
  private final String type;
  private final int curtimes;
  private final int number;
  private final int sales;
  private final String detailH5;

  /**
   * Private constructor, reached from Builder.build() in this file; each reference argument is
   * checked for null in declaration order, and the first null one throws NullPointerException
   * naming that property, while primitive arguments are stored unchecked.
   */
  private AutoValue_Project(
      int id,
      String name,
      String image,
      String thumbCover,
      String description,
      List<String> pictures,
      int wasteTime,
      int times,
      int leftTimes,
      int recommends,
      boolean isProtected,
      boolean isBoutique,
      double nowPrice,
      double needPay,
      double originPrice,
      boolean isAppointed,
      boolean isCollected,
      int collectedSum,
      String tags,
      String status,
      String type,
      int curtimes,
      int number,
      int sales,
      String detailH5) {
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    if (thumbCover == null) {
      // The message uses the label thumb_cover instead of the field name thumbCover; toString and
      // Builder.build() use the same label, so error text and log text match each other but not
      // the getter name.
      throw new NullPointerException("Null thumb_cover");
    }
    this.thumbCover = thumbCover;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (pictures == null) {
      throw new NullPointerException("Null pictures");
    }
    this.pictures = pictures;
    this.wasteTime = wasteTime;
    this.times = times;
    this.leftTimes = leftTimes;
    this.recommends = recommends;
    this.isProtected = isProtected;
    this.isBoutique = isBoutique;
    this.nowPrice = nowPrice;
    this.needPay = needPay;
    this.originPrice = originPrice;
    this.isAppointed = isAppointed;
    this.isCollected = isCollected;
    this.collectedSum = collectedSum;
    if (tags == null) {
      throw new NullPointerException("Null tags");
    }
    this.tags = tags;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.curtimes = curtimes;
    this.number = number;
    this.sales = sales;
    if (detailH5 == null) {
      throw new NullPointerException("Null detailH5");
    }
    this.detailH5 = detailH5;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String getImage() {
    return image;
  }

  @Override
  public String getThumbCover() {
    return thumbCover;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public List<String> getPictures() {
    return pictures;
  }

  @Override
  public int getWasteTime() {
    return wasteTime;
  }

  @Override
  public int getTimes() {
    return times;
  }

  @Override
  public int getLeftTimes() {
    return leftTimes;
  }

  @Override
  public int getRecommends() {
    return recommends;
  }

  @Override
  public boolean isProtected() {
    return isProtected;
  }

  @Override
  public boolean isBoutique() {
    return isBoutique;
  }

  @Override
  public double getNowPrice() {
    return nowPrice;
  }

  @Override
  public double getNeedPay() {
    return needPay;
  }

  @Override
  public double getOriginPrice() {
    return originPrice;
  }

  @Override
  public boolean isAppointed() {
    return isAppointed;
  }

  @Override
  public boolean isCollected() {
    return isCollected;
  }

  @Override
  public int getCollectedSum() {
    return collectedSum;
  }

  @Override
  public String getTags() {
    return tags;
  }

  @Override
  public String getStatus() {
    return status;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public int getCurtimes() {
    return curtimes;
  }

  @Override
  public int getNumber() {
    return number;
  }

  @Override
  public int getSales() {
    return sales;
  }

  @Override
  public String getDetailH5() {
    return detailH5;
  }

  @Override
  public String toString() {
    // Renders every property as name=value in field order inside Project{...}, e.g. Project{id=7,
    // name=..., ...}; the list prints through its own toString, and doubles print in Java's
    // default form, such as 12.0.
    return "Project{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "image=" + image + ", "
        + "thumb_cover=" + thumbCover + ", "
        + "description=" + description + ", "
        + "pictures=" + pictures + ", "
        + "wasteTime=" + wasteTime + ", "
        + "times=" + times + ", "
        + "leftTimes=" + leftTimes + ", "
        + "recommends=" + recommends + ", "
        + "isProtected=" + isProtected + ", "
        + "isBoutique=" + isBoutique + ", "
        + "nowPrice=" + nowPrice + ", "
        + "needPay=" + needPay + ", "
        + "originPrice=" + originPrice + ", "
        + "isAppointed=" + isAppointed + ", "
        + "isCollected=" + isCollected + ", "
        + "collectedSum=" + collectedSum + ", "
        + "tags=" + tags + ", "
        + "status=" + status + ", "
        + "type=" + type + ", "
        + "curtimes=" + curtimes + ", "
        + "number=" + number + ", "
        + "sales=" + sales + ", "
        + "detailH5=" + detailH5
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof test accepts any Project, not only this class, and reads the other side
    // through its getters, so two different Project implementations with the same values compare
    // equal.
    if (o instanceof Project) {
      Project that = (Project) o;
      // Doubles are compared through Double.doubleToLongBits, so two NaN prices count as equal
      // while 0.0 and -0.0 do not; this matches the hashing below, keeping equal objects on equal
      // hashes. Strings and the list use equals, and the other primitives use ==.
      return (this.id == that.getId())
           && (this.name.equals(that.getName()))
           && (this.image.equals(that.getImage()))
           && (this.thumbCover.equals(that.getThumbCover()))
           && (this.description.equals(that.getDescription()))
           && (this.pictures.equals(that.getPictures()))
           && (this.wasteTime == that.getWasteTime())
           && (this.times == that.getTimes())
           && (this.leftTimes == that.getLeftTimes())
           && (this.recommends == that.getRecommends())
           && (this.isProtected == that.isProtected())
           && (this.isBoutique == that.isBoutique())
           && (Double.doubleToLongBits(this.nowPrice) == Double.doubleToLongBits(that.getNowPrice()))
           && (Double.doubleToLongBits(this.needPay) == Double.doubleToLongBits(that.getNeedPay()))
           && (Double.doubleToLongBits(this.originPrice) == Double.doubleToLongBits(that.getOriginPrice()))
           && (this.isAppointed == that.isAppointed())
           && (this.isCollected == that.isCollected())
           && (this.collectedSum == that.getCollectedSum())
           && (this.tags.equals(that.getTags()))
           && (this.status.equals(that.getStatus()))
           && (this.type.equals(that.getType()))
           && (this.curtimes == that.getCurtimes())
           && (this.number == that.getNumber())
           && (this.sales == that.getSales())
           && (this.detailH5.equals(that.getDetailH5()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, so
    // both the field values and their order shape the result; int overflow in the multiply just
    // wraps, which is expected.
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.image.hashCode();
    h *= 1000003;
    h ^= this.thumbCover.hashCode();
    h *= 1000003;
    h ^= this.description.hashCode();
    h *= 1000003;
    h ^= this.pictures.hashCode();
    h *= 1000003;
    h ^= this.wasteTime;
    h *= 1000003;
    h ^= this.times;
    h *= 1000003;
    h ^= this.leftTimes;
    h *= 1000003;
    h ^= this.recommends;
    h *= 1000003;
    // A boolean contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
    // returns.
    h ^= this.isProtected ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isBoutique ? 1231 : 1237;
    h *= 1000003;
    // Folds the 64-bit pattern into the int by XORing its high half onto its low half; the
    // compound ^= narrows to the low 32 bits. For bits 0x0000000100000002, the shift gives 1, the
    // XOR gives 0x0000000100000003, and the contribution is 3.
    h ^= (Double.doubleToLongBits(this.nowPrice) >>> 32) ^ Double.doubleToLongBits(this.nowPrice);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(this.needPay) >>> 32) ^ Double.doubleToLongBits(this.needPay);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(this.originPrice) >>> 32) ^ Double.doubleToLongBits(this.originPrice);
    h *= 1000003;
    h ^= this.isAppointed ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isCollected ? 1231 : 1237;
    h *= 1000003;
    h ^= this.collectedSum;
    h *= 1000003;
    h ^= this.tags.hashCode();
    h *= 1000003;
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.curtimes;
    h *= 1000003;
    h ^= this.number;
    h *= 1000003;
    h ^= this.sales;
    h *= 1000003;
    h ^= this.detailH5.hashCode();
    return h;
  }

  /**
   * Returns a new Builder preloaded with every current value; changes to that builder never reach
   * this immutable instance.
   */
  @Override
  public Project.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable staging area for one Project; every property, primitives included, is held as a boxed
   * or reference field so that null can mean not yet set.
   */
  static final class Builder extends Project.Builder {
    /**
     * Integer rather than int, so an id that was never set is null and can be reported by build(),
     * where an int would silently default to 0.
     */
    private Integer id;
    private String name;
    private String image;
    private String thumbCover;
    private String description;
    private List<String> pictures;
    private Integer wasteTime;
    private Integer times;
    private Integer leftTimes;
    private Integer recommends;
    private Boolean isProtected;
    private Boolean isBoutique;
    private Double nowPrice;
    private Double needPay;
    private Double originPrice;
    private Boolean isAppointed;
    private Boolean isCollected;
    private Integer collectedSum;
    private String tags;
    private String status;
    private String type;
    private Integer curtimes;
    private Integer number;
    private Integer sales;
    private String detailH5;
    Builder() {
    }
    /**
     * Copies each property through the source's getters, so it works for any Project; the list
     * reference is shared with the source, not duplicated.
     */
    Builder(Project source) {
      this.id = source.getId();
      this.name = source.getName();
      this.image = source.getImage();
      this.thumbCover = source.getThumbCover();
      this.description = source.getDescription();
      this.pictures = source.getPictures();
      this.wasteTime = source.getWasteTime();
      this.times = source.getTimes();
      this.leftTimes = source.getLeftTimes();
      this.recommends = source.getRecommends();
      this.isProtected = source.isProtected();
      this.isBoutique = source.isBoutique();
      this.nowPrice = source.getNowPrice();
      this.needPay = source.getNeedPay();
      this.originPrice = source.getOriginPrice();
      this.isAppointed = source.isAppointed();
      this.isCollected = source.isCollected();
      this.collectedSum = source.getCollectedSum();
      this.tags = source.getTags();
      this.status = source.getStatus();
      this.type = source.getType();
      this.curtimes = source.getCurtimes();
      this.number = source.getNumber();
      this.sales = source.getSales();
      this.detailH5 = source.getDetailH5();
    }
    /**
     * Each setter only stores its value and returns this for chaining; none of them rejects null,
     * and the check is deferred to build(). Setting the same property twice keeps the last value.
     */
    @Override
    public Project.Builder setId(int id) {
      this.id = id;
      return this;
    }
    @Override
    public Project.Builder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Project.Builder setImage(String image) {
      this.image = image;
      return this;
    }
    @Override
    public Project.Builder setThumbCover(String thumbCover) {
      this.thumbCover = thumbCover;
      return this;
    }
    @Override
    public Project.Builder setDescription(String description) {
      this.description = description;
      return this;
    }
    @Override
    public Project.Builder setPictures(List<String> pictures) {
      this.pictures = pictures;
      return this;
    }
    @Override
    public Project.Builder setWasteTime(int wasteTime) {
      this.wasteTime = wasteTime;
      return this;
    }
    @Override
    public Project.Builder setTimes(int times) {
      this.times = times;
      return this;
    }
    @Override
    public Project.Builder setLeftTimes(int leftTimes) {
      this.leftTimes = leftTimes;
      return this;
    }
    @Override
    public Project.Builder setRecommends(int recommends) {
      this.recommends = recommends;
      return this;
    }
    @Override
    public Project.Builder setProtected(boolean isProtected) {
      this.isProtected = isProtected;
      return this;
    }
    @Override
    public Project.Builder setBoutique(boolean isBoutique) {
      this.isBoutique = isBoutique;
      return this;
    }
    @Override
    public Project.Builder setNowPrice(double nowPrice) {
      this.nowPrice = nowPrice;
      return this;
    }
    @Override
    public Project.Builder setNeedPay(double needPay) {
      this.needPay = needPay;
      return this;
    }
    @Override
    public Project.Builder setOriginPrice(double originPrice) {
      this.originPrice = originPrice;
      return this;
    }
    @Override
    public Project.Builder setAppointed(boolean isAppointed) {
      this.isAppointed = isAppointed;
      return this;
    }
    @Override
    public Project.Builder setCollected(boolean isCollected) {
      this.isCollected = isCollected;
      return this;
    }
    @Override
    public Project.Builder setCollectedSum(int collectedSum) {
      this.collectedSum = collectedSum;
      return this;
    }
    @Override
    public Project.Builder setTags(String tags) {
      this.tags = tags;
      return this;
    }
    @Override
    public Project.Builder setStatus(String status) {
      this.status = status;
      return this;
    }
    @Override
    public Project.Builder setType(String type) {
      this.type = type;
      return this;
    }
    @Override
    public Project.Builder setCurtimes(int curtimes) {
      this.curtimes = curtimes;
      return this;
    }
    @Override
    public Project.Builder setNumber(int number) {
      this.number = number;
      return this;
    }
    @Override
    public Project.Builder setSales(int sales) {
      this.sales = sales;
      return this;
    }
    @Override
    public Project.Builder setDetailH5(String detailH5) {
      this.detailH5 = detailH5;
      return this;
    }
    @Override
    public Project build() {
      // Collects the name of every unset property before failing, so a single exception reports
      // all gaps instead of only the first.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.image == null) {
        missing += " image";
      }
      if (this.thumbCover == null) {
        // Reported as thumb_cover, the same label used in toString and in the constructor's null
        // message.
        missing += " thumb_cover";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.pictures == null) {
        missing += " pictures";
      }
      if (this.wasteTime == null) {
        missing += " wasteTime";
      }
      if (this.times == null) {
        missing += " times";
      }
      if (this.leftTimes == null) {
        missing += " leftTimes";
      }
      if (this.recommends == null) {
        missing += " recommends";
      }
      if (this.isProtected == null) {
        missing += " isProtected";
      }
      if (this.isBoutique == null) {
        missing += " isBoutique";
      }
      if (this.nowPrice == null) {
        missing += " nowPrice";
      }
      if (this.needPay == null) {
        missing += " needPay";
      }
      if (this.originPrice == null) {
        missing += " originPrice";
      }
      if (this.isAppointed == null) {
        missing += " isAppointed";
      }
      if (this.isCollected == null) {
        missing += " isCollected";
      }
      if (this.collectedSum == null) {
        missing += " collectedSum";
      }
      if (this.tags == null) {
        missing += " tags";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.curtimes == null) {
        missing += " curtimes";
      }
      if (this.number == null) {
        missing += " number";
      }
      if (this.sales == null) {
        missing += " sales";
      }
      if (this.detailH5 == null) {
        missing += " detailH5";
      }
      // Throws only when at least one name was appended; with name and tags unset, missing becomes
      // " name tags", and the message reads "Missing required properties: name tags".
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values unbox into the constructor's primitive parameters; this is reached only
      // after the checks above, so no null is unboxed, which would otherwise throw
      // NullPointerException.
      return new AutoValue_Project(
          this.id,
          this.name,
          this.image,
          this.thumbCover,
          this.description,
          this.pictures,
          this.wasteTime,
          this.times,
          this.leftTimes,
          this.recommends,
          this.isProtected,
          this.isBoutique,
          this.nowPrice,
          this.needPay,
          this.originPrice,
          this.isAppointed,
          this.isCollected,
          this.collectedSum,
          this.tags,
          this.status,
          this.type,
          this.curtimes,
          this.number,
          this.sales,
          this.detailH5);
    }
  }

}
