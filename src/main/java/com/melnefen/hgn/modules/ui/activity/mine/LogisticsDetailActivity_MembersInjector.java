/*
 * Sets LogisticsDetailActivity's presenter field from a Provider of OthersPrensenter held since
 * construction, calling get() once per injectMembers or injectPresenter call. create is a static
 * factory that just wraps the constructor. injectMembers throws a NullPointerException with a
 * message for a null activity.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import com.melnefen.hgn.modules.presenter.mine_presenter.OthersPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogisticsDetailActivity_MembersInjector implements MembersInjector<LogisticsDetailActivity> {
  private final Provider<OthersPrensenter> presenterProvider;

  public LogisticsDetailActivity_MembersInjector(Provider<OthersPrensenter>
      presenterProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider surfaces at the first
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LogisticsDetailActivity> create(Provider<OthersPrensenter>
      presenterProvider) {  
    return new LogisticsDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LogisticsDetailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether activities share one presenter depends on
    // how that provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(LogisticsDetailActivity instance,
      Provider<OthersPrensenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
