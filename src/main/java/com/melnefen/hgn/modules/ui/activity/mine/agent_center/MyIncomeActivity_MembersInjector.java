/*
 * Fills MyIncomeActivity's three @Inject fields from Dagger providers. The create method builds an
 * injector from the providers. injectMembers goes through injectActivity, which calls each
 * provider's get() once and assigns adapter, loadMoreHelper and presenter. The static inject
 * methods each set a single field from a given provider.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import com.melnefen.hgn.features.adapter.MyIncomeAdapter;
import com.melnefen.hgn.helper.LoadMoreHelperForRecycler;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonListPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyIncomeActivity_MembersInjector implements MembersInjector<MyIncomeActivity> {
    private final Provider<MyIncomeAdapter> adapterProvider;
    private final Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider;

    private final Provider<CommonListPrensenter> presenterProvider;


    /**
     * The asserts check the providers only when Java assertions are enabled; otherwise a null
     * provider shows up later as a NullPointerException in get().
     */
    public MyIncomeActivity_MembersInjector(
            Provider<MyIncomeAdapter> adapterProvider,
            Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider,
            Provider<CommonListPrensenter> presenterProvider
       ) { assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert loadMoreHelperProvider != null;
        this.loadMoreHelperProvider = loadMoreHelperProvider; assert presenterProvider !=null;
    this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyIncomeActivity> create(
            Provider<MyIncomeAdapter> adapterProvider,
            Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider,
            Provider<CommonListPrensenter> presenterProvider) {
        return new MyIncomeActivity_MembersInjector(
                adapterProvider, loadMoreHelperProvider, presenterProvider);
    }

    @Override
    public void injectMembers(MyIncomeActivity instance) {
        injectActivity(instance);
    }

    public void  injectActivity(MyIncomeActivity instance) {
        // Fails at once with a clear message instead of on the first field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks every provider again; whether the same object comes back depends on
        // that provider's scope.
        instance.adapter = adapterProvider.get();
        instance.loadMoreHelper = loadMoreHelperProvider.get();
        instance.presenter = presenterProvider.get();
    }

    /**
     * Each static helper sets one field and does not check the instance for null.
     */
    public static void injectAdapter(
            MyIncomeActivity instance, Provider<MyIncomeAdapter> adapterProvider) {
        instance.adapter = adapterProvider.get();
    }

    public static void injectLoadMoreHelper(
            MyIncomeActivity instance, Provider<LoadMoreHelperForRecycler> loadMoreHelperProvider) {
        instance.loadMoreHelper = loadMoreHelperProvider.get();
    }
    public static void injectPresenter(
            MyIncomeActivity instance, Provider<CommonListPrensenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

}
