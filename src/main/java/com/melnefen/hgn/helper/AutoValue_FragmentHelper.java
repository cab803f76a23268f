/*
 * Holds an immutable pair of a BaseFragment and a title, both required to be non-null, and gives
 * it value semantics: equality and hash code come from the two fields, not from identity. Its
 * Builder keeps the values in mutable fields and only checks them when build() is called.
 */
package com.melnefen.hgn.helper;

import com.melnefen.hgn.common.base.BaseFragment;

final class AutoValue_FragmentHelper extends FragmentHelper {
  private final BaseFragment fragment;
  private final String title;

  /**
   * Rejects null for either field, so the getters, equals and hashCode can dereference both
   * without further checks.
   */
  private AutoValue_FragmentHelper(
      final BaseFragment fragment,
      final String title) {
    if (fragment == null) {
      throw new NullPointerException("Null fragment");
    }
    this.fragment = fragment;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
  }

  @Override
  public BaseFragment getFragment() {
    return fragment;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String toString() {
    return "FragmentHelper{fragment=" + fragment + ", title=" + title + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any FragmentHelper, not just this class, and compares through the other object's
    // getters.
    if (o instanceof FragmentHelper) {
      FragmentHelper that = (FragmentHelper) o;
      return (this.fragment.equals(that.getFragment()))
          && (this.title.equals(that.getTitle()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in each field's hash by multiplying by 1000003 and XOR-ing, in the same field order
    // equals uses, so equal objects hash equally.
    int h = 1;
    h *= 1000003;
    h ^= this.fragment.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    return h;
  }

  static final class Builder extends FragmentHelper.Builder {
    private BaseFragment fragment;
    private String title;

    Builder() {
    }

    Builder(FragmentHelper source) {
      this.fragment = source.getFragment();
      this.title = source.getTitle();
    }

    @Override
    public FragmentHelper.Builder setFragment(BaseFragment fragment) {
      this.fragment = fragment;
      return this;
    }

    @Override
    public FragmentHelper.Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    @Override
    public FragmentHelper build() {
      // Gathers every missing name before failing, so with neither value set the message reads
      // "Missing required properties: fragment title".
      String missing = "";
      if (this.fragment == null) {
        missing += " fragment";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FragmentHelper(
          this.fragment,
          this.title);
    }
  }
}
