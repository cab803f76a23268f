/*
 * Fills a MessageCenterActivity's presenter and adapter fields from two providers. injectMembers
 * sets both fields, and the two static helpers each set one field. Every call takes a fresh get()
 * from its provider, so whether instances are shared depends on how the providers are scoped.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import com.melnefen.hgn.features.adapter.MsgCenterAdapter;
import com.melnefen.hgn.modules.presenter.mine_presenter.agent_center_pre.CommonListPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCenterActivity_MembersInjector implements MembersInjector<MessageCenterActivity> {
  private final Provider<CommonListPrensenter> presenterProvider;

  private final Provider<MsgCenterAdapter> adapterProvider;

  public MessageCenterActivity_MembersInjector(
      Provider<CommonListPrensenter> presenterProvider,
      Provider<MsgCenterAdapter> adapterProvider) {
    // The asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MessageCenterActivity> create(
      Provider<CommonListPrensenter> presenterProvider,
      Provider<MsgCenterAdapter> adapterProvider) {
    return new MessageCenterActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MessageCenterActivity instance) {
		// An explicit null check, so a null activity fails even with assertions off.
		if (instance == null) {
  		throw new NullPointerException("Cannot inject members into a null reference");
  	}
    // Fills presenter first, then adapter, each from its own provider.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

  /**
   * The static helpers skip the null check and fill only the one field they name.
   */
  public static void injectPresenter(
      MessageCenterActivity instance, Provider<CommonListPrensenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdapter(
      MessageCenterActivity instance, Provider<MsgCenterAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
