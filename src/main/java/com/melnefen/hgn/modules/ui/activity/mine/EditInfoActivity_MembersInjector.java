/*
 * Fills the commonPresenter field of an EditInfoActivity from a Provider of CommonPresenter, so
 * that field must be non-private. The constructor keeps the provider, and each call to
 * injectMembers or the static injectCommonPresenter asks it for one value.
 */
package com.melnefen.hgn.modules.ui.activity.mine;

import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditInfoActivity_MembersInjector implements MembersInjector<EditInfoActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  public EditInfoActivity_MembersInjector(Provider<CommonPresenter>
      commonPresenterProvider) {  
    // Only checked when the JVM runs with assertions enabled; otherwise a null provider fails
    // later, at the first get().
    assert commonPresenterProvider != null;
    this.commonPresenterProvider = commonPresenterProvider;
  }

  public static MembersInjector<EditInfoActivity> create(
      Provider<CommonPresenter>
          commonPresenterProvider) {  
    return new EditInfoActivity_MembersInjector(commonPresenterProvider);
  }

  @Override
  public void injectMembers(EditInfoActivity instance) {  
    // A null activity is rejected before the provider is touched, so no presenter is requested for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectCommonPresenter(EditInfoActivity instance,
      Provider<CommonPresenter>
          commonPresenterProvider) {  
    instance.commonPresenter = commonPresenterProvider.get();
  }
}
