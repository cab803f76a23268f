/*
 * Sets WebViewActivity's presenter field from a Dagger Provider. create wraps the provider in an
 * injector, and injectMembers takes a value from it on each call, rejecting a null activity with a
 * NullPointerException. injectPresenter performs the same assignment statically, without that null
 * check.
 */
package com.melnefen.hgn.modules.ui.activity;

import com.melnefen.hgn.modules.presenter.WebViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<WebViewPresenter> presenterProvider;

  public WebViewActivity_MembersInjector(Provider<WebViewPresenter> presenterProvider) {  
    // The assert runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<WebViewPresenter> presenterProvider) {  
      return new WebViewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webViewPresenter = presenterProvider.get();
  }
  
  public static void injectPresenter(WebViewActivity instance, Provider<WebViewPresenter> presenterProvider) {
    instance.webViewPresenter = presenterProvider.get();
  }
}
