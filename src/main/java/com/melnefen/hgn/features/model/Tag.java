/*
 * Immutable AutoValue value with an id, a name and a count. defaultBuilder starts at 0L, an empty
 * name and 0, and toBuilder copies an existing Tag so one field can change.
 */
package com.melnefen.hgn.features.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Tag {

  public abstract long getId();

  public abstract String getName();

  public abstract int getTimes();

  public abstract Builder toBuilder();

  public static Builder defaultBuilder() {
    return new AutoValue_Tag.Builder().setId(0L).setName("").setTimes(0);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder setId(long id);

    public abstract Builder setName(String name);

    public abstract Builder setTimes(int times);

    public abstract Tag build();
  }

}
