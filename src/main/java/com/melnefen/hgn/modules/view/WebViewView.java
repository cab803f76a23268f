/*
 * View contract for the web page screen; it adds only loading-dialog setup.
 */
package com.melnefen.hgn.modules.view;

import com.melnefen.hgn.common.base.BaseUiView;

public interface WebViewView extends BaseUiView {


    void initLoadingDialog();
}
