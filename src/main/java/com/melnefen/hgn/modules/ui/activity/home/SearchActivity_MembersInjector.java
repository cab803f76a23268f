/*
 * Fills the two injected fields of SearchActivity, emptyPresenter and daoSession, by calling get()
 * on the matching Provider each time injection runs. The constructor keeps both providers and
 * checks them for null only when Java assertions are enabled. injectMembers rejects a null
 * activity with a NullPointerException, while the two static helpers each set one field and do no
 * null check.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import com.melnefen.hgn.cache.DaoSession;
import com.melnefen.hgn.features.defaults.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<EmptyPresenter> presenterProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public SearchActivity_MembersInjector(
      Provider<EmptyPresenter> presenterProvider, Provider<DaoSession> daoSessionProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  /**
   * Static factory that only wraps the constructor, so it shares the same assert-based checks.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<EmptyPresenter> presenterProvider, Provider<DaoSession> daoSessionProvider) {
    return new SearchActivity_MembersInjector(presenterProvider, daoSessionProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before the DAO session, and both fields take whatever the providers
    // return at this moment.
    instance.emptyPresenter = presenterProvider.get();
    instance.daoSession = daoSessionProvider.get();
  }

  public static void injectPresenter(
      SearchActivity instance, Provider<EmptyPresenter> presenterProvider) {
    instance.emptyPresenter = presenterProvider.get();
  }

  public static void injectDaoSession(
      SearchActivity instance, Provider<DaoSession> daoSessionProvider) {
    instance.daoSession = daoSessionProvider.get();
  }
}
