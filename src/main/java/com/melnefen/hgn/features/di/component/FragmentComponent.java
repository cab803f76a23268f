/*
 * Declares the four injection entry points, one each for the home, mine, shop car and order tab
 * fragments. Callers pass an existing fragment and its injected fields are filled in place.
 * Anything the graph does not build itself comes from ApplicationComponent.
 */
package com.melnefen.hgn.features.di.component;

import com.melnefen.hgn.features.di.PerFragment;
import com.melnefen.hgn.features.di.module.FragmentModule;
import com.melnefen.hgn.modules.ui.fragment.HomeFragment;
import com.melnefen.hgn.modules.ui.fragment.MineFragment;
import com.melnefen.hgn.modules.ui.fragment.OrderTabFragment;
import com.melnefen.hgn.modules.ui.fragment.ShopCarFragment;

import dagger.Component;

@PerFragment
@Component(modules = {FragmentModule.class}, dependencies = {ApplicationComponent.class})
public interface FragmentComponent {
    void injectHomeFragment(HomeFragment homeFragment);

    void injectMineFragment(MineFragment mineFragment);

    void injectShopCarFragment(ShopCarFragment shopCarFragment);

    void injectOrderTabFragment(OrderTabFragment orderTabFragment);
}
