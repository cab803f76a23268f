/*
 * Defines Exp as five abstract getters, four strings and an int id, paired with an abstract
 * Builder that AutoValue_Exp.Builder implements. builder() presets every property.
 */
package com.melnefen.hgn.features.model;

public abstract class Exp {

    public abstract String getExpCode();

    public abstract String getExpName();

    public abstract String getExpTel();

    public abstract int getId();

    /**
     * The request type is a free string, and no allowed values are enforced here.
     */
    public abstract String getRequestType();

    public abstract static class Builder {
        public abstract Builder setExpCode(String expCode);

        public abstract Builder setExpName(String expName);

        public abstract Builder setExpTel(String expTel);

        public abstract Builder setId(int id);

        public abstract Builder setRequestType(String requestType);

        public abstract Exp build();
    }

    /**
     * All strings start empty and id starts at 0, so build() on this builder never reports a
     * missing property.
     */
    public static Builder builder() {
        return new AutoValue_Exp.Builder()
                .setExpCode("")
                .setExpName("")
                .setExpTel("")
                .setId(0)
                .setRequestType("");
    }
}
