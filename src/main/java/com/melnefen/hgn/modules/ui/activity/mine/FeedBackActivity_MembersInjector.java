/*
 * Sets FeedBackActivity's presenter field from a Provider of OthersPrensenter. The provider is
 * stored at construction and asked for one value on each injectMembers or injectPresenter call.
 * injectMembers rejects a null activity with a NullPointerException before touching the provider.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import com.melnefen.hgn.modules.presenter.mine_presenter.OthersPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<OthersPrensenter> presenterProvider;

  public FeedBackActivity_MembersInjector(Provider<OthersPrensenter>
      presenterProvider) {  
    // Evaluated only when assertions are enabled; otherwise a null provider surfaces at the first
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedBackActivity> create(Provider<OthersPrensenter>
      presenterProvider) {  
    return new FeedBackActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(FeedBackActivity instance,
      Provider<OthersPrensenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
