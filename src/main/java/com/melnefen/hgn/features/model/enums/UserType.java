/*
 * Maps integer role codes to constants that carry a display label. fromValue is the reverse lookup
 * of getValue.
 */
package com.melnefen.hgn.features.model.enums;

public enum  UserType {
  BOSS(0, "老板"),
  ADMIN(1, "管理员"),
  STAFF(2, "员工"),
  STUDENT(4, "学员"),
  TEACHER(5, "老师")
  ;

  private final int value;
  private final String name;

  UserType(int value, String name) {
    this.value = value;
    this.name = name;
  }

  public static UserType fromValue(int value) {
    switch (value) {
      case 0: return BOSS;
      case 1: return ADMIN;
      case 2: return STAFF;
      case 4: return STUDENT;
      case 5: return TEACHER;
      // Code 3, or any value outside 0, 1, 2, 4 and 5, yields null, so callers must check the
      // result.
      default: return null;
    }
  }

  public int getValue() {
    return value;
  }

  public String getLabel() {
    return name;
  }
}
