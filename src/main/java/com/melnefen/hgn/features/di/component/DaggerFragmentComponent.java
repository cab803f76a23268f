/*
 * Builds the object graph for four fragments: initialize wires providers and member injectors
 * once, and each inject method then fills a fragment's injected fields from them. Context and
 * Retrofit come from the ApplicationComponent given to the Builder. Repositories are built from
 * those two, presenters from repositories plus Context, and adapters from Context alone. None of
 * the providers here is wrapped in a caching provider, so each injection asks the factories again.
 * A component can only be obtained through builder().applicationComponent(...).build(), which
 * refuses to build without the application component.
 */
package com.melnefen.hgn.features.di.component;

import android.content.Context;

import com.melnefen.hgn.features.adapter.MainGoodsAdapter;
import com.melnefen.hgn.features.adapter.MainGoodsAdapter_Factory;
import com.melnefen.hgn.features.adapter.MyAllOrderAdapter;
import com.melnefen.hgn.features.adapter.MyAllOrderAdapter_Factory;
import com.melnefen.hgn.features.adapter.ProjectAdapter;
import com.melnefen.hgn.features.adapter.ProjectAdapter_Factory;
import com.melnefen.hgn.features.adapter.ShopCarAdapter;
import com.melnefen.hgn.features.adapter.ShopCarAdapter_Factory;
import com.melnefen.hgn.features.di.module.FragmentModule;
import com.melnefen.hgn.features.repo.HomeRepo;
import com.melnefen.hgn.features.repo.HomeRepo_Factory;
import com.melnefen.hgn.features.repo.LoginRepo;
import com.melnefen.hgn.features.repo.LoginRepo_Factory;
import com.melnefen.hgn.features.repo.MineRepo;
import com.melnefen.hgn.features.repo.MineRepo_Factory;
import com.melnefen.hgn.features.repo.OthersRepo;
import com.melnefen.hgn.features.repo.OthersRepo_Factory;
import com.melnefen.hgn.features.repo.ShopCarRepo;
import com.melnefen.hgn.features.repo.ShopCarRepo_Factory;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler_Factory;
import com.melnefen.hgn.modules.presenter.home_presenter.HomePresenter;
import com.melnefen.hgn.modules.presenter.home_presenter.HomePresenter_Factory;
import com.melnefen.hgn.modules.presenter.home_presenter.HomePresenter_MembersInjector;
import com.melnefen.hgn.modules.presenter.mine_presenter.OrderTabPresenter;
import com.melnefen.hgn.modules.presenter.mine_presenter.OrderTabPresenter_Factory;
import com.melnefen.hgn.modules.presenter.mine_presenter.OrderTabPresenter_MembersInjector;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.MinePresenter;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.MinePresenter_Factory;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.MinePresenter_MembersInjector;
import com.melnefen.hgn.modules.presenter.shop_car_prensenter.ShopCarPresenter;
import com.melnefen.hgn.modules.presenter.shop_car_prensenter.ShopCarPresenter_Factory;
import com.melnefen.hgn.modules.presenter.shop_car_prensenter.ShopCarPresenter_MembersInjector;
import com.melnefen.hgn.modules.ui.fragment.HomeFragment;
import com.melnefen.hgn.modules.ui.fragment.HomeFragment_MembersInjector;
import com.melnefen.hgn.modules.ui.fragment.MineFragment;
import com.melnefen.hgn.modules.ui.fragment.MineFragment_MembersInjector;
import com.melnefen.hgn.modules.ui.fragment.OrderTabFragment;
import com.melnefen.hgn.modules.ui.fragment.OrderTabFragment_MembersInjector;
import com.melnefen.hgn.modules.ui.fragment.ShopCarFragment;
import com.melnefen.hgn.modules.ui.fragment.ShopCarFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerFragmentComponent implements FragmentComponent {
    /**
     * Each provider and injector field is assigned once in initialize and afterwards only read by
     * the inject methods.
     */
    private Provider<Context> contextProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<HomeRepo> homeRepoProvider;
    private MembersInjector<HomePresenter> homePresenterMembersInjector;
    private Provider<HomePresenter> homePresenterProvider;
    private Provider<LoadMoreHelperForRecycler> loadMoreHelperForRecyclerProvider;
    private Provider<ProjectAdapter> projectAdapterProvider;
    private Provider<MainGoodsAdapter> mainGoodsAdapterProvider;
    private MembersInjector<HomeFragment> homeFragmentMembersInjector;
    private Provider<OthersRepo> othersRepoProvider;
    private Provider<LoginRepo> loginRepoProvider;
    private MembersInjector<MinePresenter> minePresenterMembersInjector;
    private Provider<MinePresenter> minePresenterProvider;
    private MembersInjector<MineFragment> mineFragmentMembersInjector;
    private Provider<ShopCarRepo> shopCarRepoProvider;
    private MembersInjector<ShopCarPresenter> shopCarPresenterMembersInjector;
    private Provider<ShopCarPresenter> shopCarPresenterProvider;
    private Provider<ShopCarAdapter> shopCarAdapterProvider;
    private MembersInjector<ShopCarFragment> shopCarFragmentMembersInjector;
    private Provider<MineRepo> mineRepoProvider;
    private MembersInjector<OrderTabPresenter> orderTabPresenterMembersInjector;
    private Provider<OrderTabPresenter> orderTabPresenterProvider;
    private Provider<MyAllOrderAdapter> myAllOrderAdapterProvider;
    private MembersInjector<OrderTabFragment> orderTabFragmentMembersInjector;

    /**
     * Only reached through Builder.build, which has already checked that applicationComponent is
     * set; the assert runs only when assertions are enabled.
     */
    private DaggerFragmentComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters here: every create call reads the provider fields as they stand at
     * that moment, so a provider must be assigned before any line that passes it on. Moving
     * homeRepoProvider below homePresenterMembersInjector, for example, would hand that injector a
     * null provider.
     */
    private void initialize(final Builder builder) {

        // Asks the application component for the context on every get() rather than once, and
        // turns a null result into a NullPointerException carrying the given message.
        this.contextProvider =
                new Factory<Context>() {
                    // Copies the component reference out of the builder when the factory is made,
                    // so the factory no longer reads the builder afterwards.
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public Context get() {
                        return Preconditions.<Context>checkNotNull(
                                applicationComponent.getContext(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Same pattern as contextProvider, for the Retrofit instance that every repository below
        // is built with.
        this.retrofitProvider =
                new Factory<Retrofit>() {
                    private final ApplicationComponent applicationComponent =
                            builder.applicationComponent;

                    @Override
                    public Retrofit get() {
                        return Preconditions.<Retrofit>checkNotNull(
                                applicationComponent.getRetrofit(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The noOp injector means the repository gets no field injection after construction; its
        // Context and Retrofit reach it only through the factory.
        this.homeRepoProvider =
                HomeRepo_Factory.create(
                        MembersInjectors.<HomeRepo>noOp(), contextProvider, retrofitProvider);

        // homeRepoProvider is shared: this injector, the shop car presenter injector and the order
        // tab presenter injector all draw HomeRepo from it.
        this.homePresenterMembersInjector =
                HomePresenter_MembersInjector.create(homeRepoProvider);

        this.homePresenterProvider =
                HomePresenter_Factory.create(homePresenterMembersInjector, contextProvider);

        // One provider serves the home, shop car and order tab fragment injectors.
        this.loadMoreHelperForRecyclerProvider =
                LoadMoreHelperForRecycler_Factory.create(
                        MembersInjectors.<LoadMoreHelperForRecycler>noOp());

        this.projectAdapterProvider =
                ProjectAdapter_Factory.create(
                        MembersInjectors.<ProjectAdapter>noOp(), contextProvider);

        this.mainGoodsAdapterProvider =
                MainGoodsAdapter_Factory.create(
                        MembersInjectors.<MainGoodsAdapter>noOp(), contextProvider);

        // The providers are passed by position, so their order must match the parameters of
        // HomeFragment_MembersInjector.create.
        this.homeFragmentMembersInjector =
                HomeFragment_MembersInjector.create(
                        homePresenterProvider,
                        loadMoreHelperForRecyclerProvider,
                        projectAdapterProvider,
                        mainGoodsAdapterProvider);

        // othersRepoProvider feeds both the mine presenter injector and the order tab presenter
        // injector.
        this.othersRepoProvider =
                OthersRepo_Factory.create(
                        MembersInjectors.<OthersRepo>noOp(), contextProvider, retrofitProvider);

        this.loginRepoProvider =
                LoginRepo_Factory.create(
                        MembersInjectors.<LoginRepo>noOp(), contextProvider, retrofitProvider);

        // The presenter factory below receives this injector, so the two repositories are set on
        // the presenter's fields while Context goes to its factory.
        this.minePresenterMembersInjector =
                MinePresenter_MembersInjector.create(othersRepoProvider, loginRepoProvider);

        this.minePresenterProvider =
                MinePresenter_Factory.create(minePresenterMembersInjector, contextProvider);

        this.mineFragmentMembersInjector =
                MineFragment_MembersInjector.create(minePresenterProvider);

        this.shopCarRepoProvider =
                ShopCarRepo_Factory.create(
                        MembersInjectors.<ShopCarRepo>noOp(), contextProvider, retrofitProvider);

        // ShopCarPresenter takes its own ShopCarRepo together with the shared HomeRepo.
        this.shopCarPresenterMembersInjector =
                ShopCarPresenter_MembersInjector.create(shopCarRepoProvider, homeRepoProvider);

        this.shopCarPresenterProvider =
                ShopCarPresenter_Factory.create(shopCarPresenterMembersInjector, contextProvider);

        this.shopCarAdapterProvider =
                ShopCarAdapter_Factory.create(
                        MembersInjectors.<ShopCarAdapter>noOp(), contextProvider);

        this.shopCarFragmentMembersInjector =
                ShopCarFragment_MembersInjector.create(
                        shopCarPresenterProvider,
                        shopCarAdapterProvider,
                        loadMoreHelperForRecyclerProvider);

        this.mineRepoProvider =
                MineRepo_Factory.create(
                        MembersInjectors.<MineRepo>noOp(), contextProvider, retrofitProvider);

        // Reuses homeRepoProvider and othersRepoProvider from above, so both must stay assigned
        // earlier in this method.
        this.orderTabPresenterMembersInjector =
                OrderTabPresenter_MembersInjector.create(
                        mineRepoProvider, homeRepoProvider, othersRepoProvider);

        this.orderTabPresenterProvider =
                OrderTabPresenter_Factory.create(
                        orderTabPresenterMembersInjector, contextProvider);

        this.myAllOrderAdapterProvider =
                MyAllOrderAdapter_Factory.create(
                        MembersInjectors.<MyAllOrderAdapter>noOp(), contextProvider);

        this.orderTabFragmentMembersInjector =
                OrderTabFragment_MembersInjector.create(
                        orderTabPresenterProvider,
                        loadMoreHelperForRecyclerProvider,
                        myAllOrderAdapterProvider);
    }

    /**
     * Fills HomeFragment's presenter, load-more helper and both adapters on the instance passed
     * in.
     */
    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
        homeFragmentMembersInjector.injectMembers(homeFragment);
    }

    /**
     * Only the presenter is injected into MineFragment.
     */
    @Override
    public void injectMineFragment(MineFragment mineFragment) {
        mineFragmentMembersInjector.injectMembers(mineFragment);
    }

    /**
     * Sets the presenter, the shop car adapter and the shared load-more helper.
     */
    @Override
    public void injectShopCarFragment(ShopCarFragment shopCarFragment) {
        shopCarFragmentMembersInjector.injectMembers(shopCarFragment);
    }

    /**
     * Sets the presenter, the order adapter and the shared load-more helper.
     */
    @Override
    public void injectOrderTabFragment(OrderTabFragment orderTabFragment) {
        orderTabFragmentMembersInjector.injectMembers(orderTabFragment);
    }

    /**
     * Collects the single required dependency; build() checks that it is present before the
     * component is constructed.
     */
    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {}

        public FragmentComponent build() {
            // A missing application component fails here with an IllegalStateException naming its
            // class, before any provider is wired.
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFragmentComponent(this);
        }

        /**
         * @deprecated This module need not be specified as it provides no content.
         */
        @Deprecated
        public Builder fragmentModule(FragmentModule fragmentModule) {
            // The argument is only null-checked and then dropped; the component is built the same
            // whether or not this method is called.
            Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // A null argument throws at once here rather than later at build().
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
