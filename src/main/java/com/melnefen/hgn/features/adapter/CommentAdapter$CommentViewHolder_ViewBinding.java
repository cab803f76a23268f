/*
 * Maps a comment row holder onto its layout: an avatar image, a name text, the comment text, a
 * nested image list and a date label. Unbind clears the same five fields and throws on a second
 * call.
 */
package com.melnefen.hgn.features.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class CommentAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.CommentViewHolder target;

  @UiThread
  public CommentAdapter$CommentViewHolder_ViewBinding(CommentAdapter.CommentViewHolder target,
      View source) {
    this.target = target;

    // The avatar is bound as a plain ImageView because the holder loads it through Glide rather
    // than a drawee view.
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The field recyclerView comes from id img_ry; since the field name and id differ, renaming
    // either one must keep this pairing.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.img_ry, "field 'recyclerView'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.CommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.goodsName = null;
    target.tvContent = null;
    target.recyclerView = null;
    target.tvDate = null;
  }
}
