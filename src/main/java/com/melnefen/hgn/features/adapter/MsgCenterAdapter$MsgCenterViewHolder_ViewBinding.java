/*
 * Looks up the image, title, content and layout views of a MsgCenterAdapter.MsgCenterViewHolder in
 * the given root view and stores them on the holder. unbind clears them and can run only once.
 */
package com.melnefen.hgn.features.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MsgCenterAdapter$MsgCenterViewHolder_ViewBinding implements Unbinder {
  private MsgCenterAdapter.MsgCenterViewHolder target;

  @UiThread
  public MsgCenterAdapter$MsgCenterViewHolder_ViewBinding(MsgCenterAdapter.MsgCenterViewHolder target,
      View source) {
    this.target = target;

    // img is taken as a Fresco SimpleDraweeView. A missing id or a view of another type makes the
    // lookup throw, and the quoted field name appears in the message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgCenterAdapter.MsgCenterViewHolder target = this.target;
    // The next line nulls target, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.content = null;
    target.layout = null;
  }
}
