/*
 * Presenter for a web page screen whose refresh only asks the attached view to set up its loading
 * dialog.
 */
package com.melnefen.hgn.modules.presenter;

import android.content.Context;

import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.modules.view.WebViewView;

import javax.inject.Inject;

public class WebViewPresenter extends BasePresenter<WebViewView> {

    @Inject
    public WebViewPresenter(Context context) {
        super(context);
    }

    public void refresh() {
        // view is inherited, and a view must be attached before refresh is called.
        view.initLoadingDialog();
    }
}
