/*
 * Fills the othersRepo and loginRepo fields of an OthersPrensenter from Dagger providers.
 * injectMembers sets both fields at once, and the static helpers each set one field. Each provider
 * is asked for a value on every injection, so whether a presenter gets a shared or a fresh
 * repository depends on how that provider is bound.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter;

import com.melnefen.hgn.features.repo.LoginRepo;
import com.melnefen.hgn.features.repo.OthersRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OthersPrensenter_MembersInjector implements MembersInjector<OthersPrensenter> {
  private final Provider<OthersRepo> othersRepoProvider;
  private final Provider<LoginRepo> loginRepoProvider;

  /**
   * The assertions reject null providers only when the JVM runs with assertions enabled. Otherwise
   * a null provider is stored, and calling get() on it throws a NullPointerException at injection
   * time.
   */
  public OthersPrensenter_MembersInjector(
      Provider<OthersRepo> othersRepoProvider, Provider<LoginRepo> loginRepoProvider) {
    assert othersRepoProvider != null;
    this.othersRepoProvider = othersRepoProvider;
    assert loginRepoProvider != null;
    this.loginRepoProvider = loginRepoProvider;
  }

  public static MembersInjector<OthersPrensenter> create(
      Provider<OthersRepo> othersRepoProvider, Provider<LoginRepo> loginRepoProvider) {
    return new OthersPrensenter_MembersInjector(othersRepoProvider, loginRepoProvider);
  }

  /**
   * A null target is rejected before either provider is called, so no repository is fetched for
   * nothing.
   */
  @Override
  public void injectMembers(OthersPrensenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.othersRepo = othersRepoProvider.get();
    instance.loginRepo = loginRepoProvider.get();
  }

  public static void injectOthersRepo(
      OthersPrensenter instance, Provider<OthersRepo> othersRepoProvider) {
    instance.othersRepo = othersRepoProvider.get();
  }

  public static void injectLoginRepo(
      OthersPrensenter instance, Provider<LoginRepo> loginRepoProvider) {
    instance.loginRepo = loginRepoProvider.get();
  }
}
