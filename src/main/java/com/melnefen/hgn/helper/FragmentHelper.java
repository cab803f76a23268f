/*
 * Declares a value type pairing a BaseFragment with a title; builder() returns the concrete
 * Builder, whose build() fails if either value was never set.
 */
package com.melnefen.hgn.helper;

import com.melnefen.hgn.common.base.BaseFragment;

public abstract class FragmentHelper {
    public abstract BaseFragment getFragment();

    public abstract String getTitle();

    public static Builder builder() {
        return new AutoValue_FragmentHelper.Builder();
    }

    public static abstract class Builder {

        public abstract Builder setFragment(BaseFragment fragment);

        public abstract Builder setTitle(String title);

        public abstract FragmentHelper build();
    }
}
