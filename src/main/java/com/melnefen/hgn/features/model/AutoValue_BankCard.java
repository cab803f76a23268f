/*
 * Holds one immutable bank card record of seven properties, an int id and six Strings, plus a
 * Builder that sets them one by one. build lists every unset property in a single
 * IllegalStateException, and the private constructor rejects a null in any String. equals accepts
 * any BankCard and reads it through the same getter-to-field pairing; hashCode mixes the same
 * seven values in the same order. Builder(BankCard) starts a builder from an existing record.
 */
package com.melnefen.hgn.features.model;

final class AutoValue_BankCard extends BankCard {

  /**
   * Only id is primitive. The six String fields are non-null after construction, so equals and
   * hashCode dereference them directly.
   */
  private final int id;
  private final String bankName;
  private final String branchBankName;
  private final String userName;
  private final String idCard;
  private final String bankCard;
  private final String phone;

  /**
   * The constructor is private and reached only through Builder.build. With several nulls, the
   * exception names the first in parameter order.
   */
  private AutoValue_BankCard(
      int id,
      String bankName,
      String branchBankName,
      String userName,
      String idCard,
      String bankCard,
      String phone) {
    this.id = id;
    if (bankName == null) {
      throw new NullPointerException("Null bankName");
    }
    this.bankName = bankName;
    if (branchBankName == null) {
      throw new NullPointerException("Null branchBankName");
    }
    this.branchBankName = branchBankName;
    if (userName == null) {
      throw new NullPointerException("Null userName");
    }
    this.userName = userName;
    if (idCard == null) {
      throw new NullPointerException("Null idCard");
    }
    this.idCard = idCard;
    if (bankCard == null) {
      throw new NullPointerException("Null bankCard");
    }
    this.bankCard = bankCard;
    if (phone == null) {
      throw new NullPointerException("Null phone");
    }
    this.phone = phone;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getBankName() {
    return bankName;
  }

  /**
   * Getters return the field paired with them here: getBranch returns branchBankName, getHolder
     * userName and getCardNumber bankCard. equals and Builder(BankCard) use the same pairing, so a
     * change must be made in all three places.
   */
  @Override
  public String getBranch() {
    return branchBankName;
  }

  @Override
  public String getHolder() {
    return userName;
  }

  @Override
  public String getIdCard() {
    return idCard;
  }

  @Override
  public String getCardNumber() {
    return bankCard;
  }

  @Override
  public String getPhone() {
    return phone;
  }

  @Override
  public String toString() {
    // Prints values under their field names, so getHolder's value shows as userName=... and
    // getCardNumber's as bankCard=...
    return "BankCard{"
        + "id=" + id + ", "
        + "bankName=" + bankName + ", "
        + "branchBankName=" + branchBankName + ", "
        + "userName=" + userName + ", "
        + "idCard=" + idCard + ", "
        + "bankCard=" + bankCard + ", "
        + "phone=" + phone
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any BankCard is accepted and read through its getters. A null o gives false, as does a null
    // returned by another card's getter.
    if (o instanceof BankCard) {
      BankCard that = (BankCard) o;
      return (this.id == that.getId())
           && (this.bankName.equals(that.getBankName()))
           && (this.branchBankName.equals(that.getBranch()))
           && (this.userName.equals(that.getHolder()))
           && (this.idCard.equals(that.getIdCard()))
           && (this.bankCard.equals(that.getCardNumber()))
           && (this.phone.equals(that.getPhone()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each property in declaration order, with overflow
    // wrapping. Equal records therefore always produce equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= bankName.hashCode();
    h *= 1000003;
    h ^= branchBankName.hashCode();
    h *= 1000003;
    h ^= userName.hashCode();
    h *= 1000003;
    h ^= idCard.hashCode();
    h *= 1000003;
    h ^= bankCard.hashCode();
    h *= 1000003;
    h ^= phone.hashCode();
    return h;
  }

  /**
   * A mutable Builder whose boxed fields start null, meaning unset. Each setter returns this for
   * chaining, and build can be called more than once.
   */
  static final class Builder extends BankCard.Builder {
    private Integer id;
    private String bankName;
    private String branchBankName;
    private String userName;
    private String idCard;
    private String bankCard;
    private String phone;
    Builder() {
    }
    /**
     * Copies all seven properties through the source's getters, with id autoboxed.
     */
    Builder(BankCard source) {
      this.id = source.getId();
      this.bankName = source.getBankName();
      this.branchBankName = source.getBranch();
      this.userName = source.getHolder();
      this.idCard = source.getIdCard();
      this.bankCard = source.getCardNumber();
      this.phone = source.getPhone();
    }
    @Override
    public BankCard.Builder setId(int id) {
      this.id = id;
      return this;
    }
    @Override
    public BankCard.Builder setBankName(String name) {
      this.bankName = name;
      return this;
    }
    /**
     * Setters store their argument unchecked, and a null shows up only in build. The assignment
     * decides the field: setBranch fills branchBankName, setHolder fills userName, setIdCard fills
     * idCard and setCardNumber fills bankCard, whatever their parameters are called.
     */
    @Override
    public BankCard.Builder setBranch(String cardNumber) {
      this.branchBankName = cardNumber;
      return this;
    }
    @Override
    public BankCard.Builder setHolder(String bankName) {
      this.userName = bankName;
      return this;
    }
    @Override
    public BankCard.Builder setIdCard(String branch) {
      this.idCard = branch;
      return this;
    }
    @Override
    public BankCard.Builder setCardNumber(String holder) {
      this.bankCard = holder;
      return this;
    }
    @Override
    public BankCard.Builder setPhone(String phone) {
      this.phone = phone;
      return this;
    }
    @Override
    public BankCard build() {
      // Appends each unset field name with a leading space. If only idCard and phone are unset,
      // build throws "Missing required properties: idCard phone".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.bankName == null) {
        missing += " bankName";
      }
      if (this.branchBankName == null) {
        missing += " branchBankName";
      }
      if (this.userName == null) {
        missing += " userName";
      }
      if (this.idCard == null) {
        missing += " idCard";
      }
      if (this.bankCard == null) {
        missing += " bankCard";
      }
      if (this.phone == null) {
        missing += " phone";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing id cannot throw here, because the check above ruled out null.
      return new AutoValue_BankCard(
          this.id,
          this.bankName,
          this.branchBankName,
          this.userName,
          this.idCard,
          this.bankCard,
          this.phone);
    }
  }

}
