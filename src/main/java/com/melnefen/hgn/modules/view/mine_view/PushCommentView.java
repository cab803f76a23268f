/*
 * Comment posting screen: shows the picked images and reacts to a successful comment.
 */
package com.melnefen.hgn.modules.view.mine_view;

import com.melnefen.hgn.common.base.BaseUiView;

import java.util.List;

public interface PushCommentView extends BaseUiView {

    void showImages(List<String> imgs);

    void onCommentSuccess();
}
