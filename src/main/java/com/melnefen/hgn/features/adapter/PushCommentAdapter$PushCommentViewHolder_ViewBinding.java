/*
 * Butter Knife binding for PushCommentAdapter.PushCommentViewHolder. The constructor finds the
 * comment box, image, name, picture grid and counter in the row view and stores them in the
 * holder. unbind() clears them and can run only once per binding.
 */
package com.melnefen.hgn.features.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PushCommentAdapter$PushCommentViewHolder_ViewBinding implements Unbinder {
  private PushCommentAdapter.PushCommentViewHolder target;

  @UiThread
  public PushCommentAdapter$PushCommentViewHolder_ViewBinding(
      PushCommentAdapter.PushCommentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has a different
    // type; the quoted field name appears in the error.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.rvPictures = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'rvPictures'", RecyclerView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushCommentAdapter.PushCommentViewHolder target = this.target;
    // Clearing target right after this check makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.image = null;
    target.name = null;
    target.rvPictures = null;
    target.number = null;
  }
}
