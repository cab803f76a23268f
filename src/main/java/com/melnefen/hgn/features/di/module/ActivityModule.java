/*
 * Supplies activity-level objects: the stored activity, its support FragmentManager, a
 * LoadingDialog bound to it, and new home, mine and shop car fragments. Every method reads the
 * activity given to the constructor, so that activity must be non-null before any of them is
 * called.
 */
package com.melnefen.hgn.features.di.module;

import android.support.v4.app.FragmentManager;

import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.features.di.PerActivity;
import com.melnefen.hgn.modules.ui.fragment.HomeFragment;
import com.melnefen.hgn.modules.ui.fragment.MineFragment;
import com.melnefen.hgn.modules.ui.fragment.ShopCarFragment;
import com.melnefen.hgn.others.widget.LoadingDialog;

import dagger.Provides;

@dagger.Module
public class ActivityModule {

    private BaseActivity activity;

    public ActivityModule(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Provides
    BaseActivity provideBaseActivity() {
        return activity;
    }

    @PerActivity
    @Provides
    FragmentManager provideFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    @PerActivity
    @Provides
    LoadingDialog provideRequestDialog(){
        return new LoadingDialog(activity);
    }

    @PerActivity
    @Provides
    HomeFragment provideManageFragment(){
        return new HomeFragment();
    }

    @PerActivity
    @Provides
    MineFragment provideMineFragment(){
        return new MineFragment();
    }

    @PerActivity
    @Provides
    ShopCarFragment provideShopCarFragment(){
        return new ShopCarFragment();
    }

}
