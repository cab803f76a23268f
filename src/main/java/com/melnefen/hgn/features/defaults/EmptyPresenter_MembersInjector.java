/*
 * Fills EmptyPresenter's homeRepo from a HomeRepo provider, either through injectMembers on a
 * given instance or through the static injectRepo helper. Each call takes a value from the
 * provider, so the provider's scoping decides whether presenters share one repo.
 */
package com.melnefen.hgn.features.defaults;

import com.melnefen.hgn.features.repo.HomeRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyPresenter_MembersInjector implements MembersInjector<EmptyPresenter> {
  private final Provider<HomeRepo> repoProvider;

  public EmptyPresenter_MembersInjector(Provider<HomeRepo> repoProvider) {
    assert repoProvider != null;
    this.repoProvider = repoProvider;
  }

  @Override
  public void injectMembers(EmptyPresenter instance) {
    // A null instance fails here with an explicit message; injectRepo has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.homeRepo = repoProvider.get();
  }

  public static MembersInjector<EmptyPresenter> create(Provider<HomeRepo> repoProvider) {
    return new EmptyPresenter_MembersInjector(repoProvider);
  }

  public static void injectRepo(EmptyPresenter instance, Provider<HomeRepo> repoProvider) {
    instance.homeRepo = repoProvider.get();
  }
}
