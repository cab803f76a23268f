/*
 * Fills CalendarActivity's presenter field from the EmptyPresenter provider given at construction.
 * injectMembers does this for one instance and throws on null, while the static injectPresenter
 * does the same with any provider passed in.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import com.melnefen.hgn.features.defaults.EmptyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarActivity_MembersInjector implements MembersInjector<CalendarActivity> {
  private final Provider<EmptyPresenter> presenterProvider;

  public CalendarActivity_MembersInjector(Provider<EmptyPresenter> presenterProvider) {
    // The assert is checked only when assertions are enabled; otherwise a null provider is stored
    // as it is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CalendarActivity> create(
      Provider<EmptyPresenter> presenterProvider) {
    return new CalendarActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CalendarActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      CalendarActivity instance, Provider<EmptyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
