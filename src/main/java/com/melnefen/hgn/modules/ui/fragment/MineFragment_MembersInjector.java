/*
 * Injects the single presenter field of a MineFragment from a held Provider, through either
 * injectMembers or the static injectPresenter, and calls get once per injection.
 */
package com.melnefen.hgn.modules.ui.fragment;

import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> minePresenterProvider;

  public MineFragment_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider fails later, on get.
    assert minePresenterProvider != null;
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MinePresenter> minePresenterProvider) {
    return new MineFragment_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // A null fragment is rejected with a named message before the field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectPresenter(MineFragment instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
