/*
 * Holds one immutable node of a subordinate tree: an id, three text values and a list of child
 * nodes of the same type. The nested Builder collects the values, and its build call rejects any
 * property left unset. equals, hashCode and toString each descend into the child list, so their
 * cost grows with the size of the subtree below the node.
 */
package com.melnefen.hgn.features.model;

import java.util.List;

final class AutoValue_MySubordinates extends MySubordinates {

  private final int id;

  private final String nickname;

  private final String userType;

  private final String fansCount;

  /**
   * The list reference is stored as passed in, with no copy, so a change made later through
   * another reference to that list shows up in this node and in its hash.
   */
  private final List<MySubordinates> child;

  private AutoValue_MySubordinates(
      int id,
      String nickname,
      String userType,
      String fansCount,
      List<MySubordinates> child) {
    this.id = id;
    if (nickname == null) {
      throw new NullPointerException("Null nickname");
    }
    this.nickname = nickname;
    if (userType == null) {
      throw new NullPointerException("Null userType");
    }
    this.userType = userType;
    if (fansCount == null) {
      throw new NullPointerException("Null fansCount");
    }
    this.fansCount = fansCount;
    if (child == null) {
      throw new NullPointerException("Null child");
    }
    this.child = child;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getNickname() {
    return nickname;
  }

  @Override
  public String getUserType() {
    return userType;
  }

  @Override
  public String getFansCount() {
    return fansCount;
  }

  @Override
  public List<MySubordinates> getChild() {
    return child;
  }

  @Override
  public String toString() {
    return "MySubordinates{"
        + "id=" + id
        + ", nickname=" + nickname
        + ", userType=" + userType
        + ", fansCount=" + fansCount
        + ", child=" + child
        + "}";
  }

  /**
   * List.equals compares children pairwise in order, so the same children in a different order
   * make two nodes unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MySubordinates) {
      MySubordinates that = (MySubordinates) o;
      return (this.id == that.getId())
           && (this.nickname.equals(that.getNickname()))
           && (this.userType.equals(that.getUserType()))
           && (this.fansCount.equals(that.getFansCount()))
           && (this.child.equals(that.getChild()));
    }
    return false;
  }

  /**
   * With id 5 the first round gives 1 * 1000003 = 1000003, and 1000003 ^ 5 = 1000006, which is
   * then multiplied again before nickname is mixed in.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.nickname.hashCode();
    h *= 1000003;
    h ^= this.userType.hashCode();
    h *= 1000003;
    h ^= this.fansCount.hashCode();
    h *= 1000003;
    h ^= this.child.hashCode();
    return h;
  }

  static final class Builder extends MySubordinates.Builder {
    private Integer id;
    private String nickname;
    private String userType;
    private String fansCount;
    private List<MySubordinates> child;
    Builder() {
    }
    /**
     * Copies each value from an existing node; the child list is shared with the source rather
     * than duplicated.
     */
    Builder(MySubordinates source) {
      this.id = source.getId();
      this.nickname = source.getNickname();
      this.userType = source.getUserType();
      this.fansCount = source.getFansCount();
      this.child = source.getChild();
    }
    @Override
    public MySubordinates.Builder setId(int id) {
      this.id = id;
      return this;
    }
    @Override
    public MySubordinates.Builder setNickname(String nickname) {
      this.nickname = nickname;
      return this;
    }
    @Override
    public MySubordinates.Builder setUserType(String userType) {
      this.userType = userType;
      return this;
    }
    @Override
    public MySubordinates.Builder setFansCount(String fansCount) {
      this.fansCount = fansCount;
      return this;
    }
    @Override
    public MySubordinates.Builder setChild(List<MySubordinates> child) {
      this.child = child;
      return this;
    }
    /**
     * child counts as required like the rest, so a leaf node must be given an explicit empty list,
     * or build throws naming child.
     */
    @Override
    public MySubordinates build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.nickname == null) {
        missing += " nickname";
      }
      if (this.userType == null) {
        missing += " userType";
      }
      if (this.fansCount == null) {
        missing += " fansCount";
      }
      if (this.child == null) {
        missing += " child";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MySubordinates(
          this.id,
          this.nickname,
          this.userType,
          this.fansCount,
          this.child);
    }
  }

}
