/*
 * Fills the othersRepo and loginRepo fields of an AgentCenterPrensenter from two providers.
 * injectMembers sets both in one call, and the static helpers set either field on its own. A
 * provider is queried again on every injection, so sharing of repositories depends only on how
 * each provider is bound.
 */
package com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre;

import com.melnefen.hgn.features.repo.LoginRepo;
import com.melnefen.hgn.features.repo.OthersRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentCenterPrensenter_MembersInjector
    implements MembersInjector<AgentCenterPrensenter> {
  private final Provider<OthersRepo> othersRepoProvider;
  private final Provider<LoginRepo> loginRepoProvider;

  /**
   * Null providers are rejected only when assertions are enabled. Otherwise the first injection
   * throws a NullPointerException.
   */
  public AgentCenterPrensenter_MembersInjector(
      Provider<OthersRepo> othersRepoProvider, Provider<LoginRepo> loginRepoProvider) {
    assert othersRepoProvider != null;
    this.othersRepoProvider = othersRepoProvider;
    assert loginRepoProvider != null;
    this.loginRepoProvider = loginRepoProvider;
  }

  public static MembersInjector<AgentCenterPrensenter> create(
      Provider<OthersRepo> othersRepoProvider, Provider<LoginRepo> loginRepoProvider) {
    return new AgentCenterPrensenter_MembersInjector(othersRepoProvider, loginRepoProvider);
  }

  /**
   * A null target fails fast, before either repository is requested.
   */
  @Override
  public void injectMembers(AgentCenterPrensenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.othersRepo = othersRepoProvider.get();
    instance.loginRepo = loginRepoProvider.get();
  }

  public static void injectOthersRepo(
      AgentCenterPrensenter instance, Provider<OthersRepo> othersRepoProvider) {
    instance.othersRepo = othersRepoProvider.get();
  }

  public static void injectLoginRepo(
      AgentCenterPrensenter instance, Provider<LoginRepo> loginRepoProvider) {
    instance.loginRepo = loginRepoProvider.get();
  }
}
