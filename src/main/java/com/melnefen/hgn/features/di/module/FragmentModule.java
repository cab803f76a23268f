/*
 * Holds the fragment handed to it but declares no provider methods, so nothing in a component's
 * graph comes from this module.
 */
package com.melnefen.hgn.features.di.module;

import com.melnefen.hgn.common.base.BaseFragment;

@dagger.Module
public class FragmentModule {

    private BaseFragment fragment;

    public FragmentModule(BaseFragment fragment){
        this.fragment = fragment;
    }
}
