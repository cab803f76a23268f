/*
 * Connects SearchActivity's layout views to its fields and its search button to its onClick
 * handler, then undoes that on unbind. Views are looked up under the given root, which defaults to
 * the activity window's decor view. Each lookup is required, so a missing id or a view of the
 * wrong type makes the constructor fail. The search view is kept in viewSearch so unbind can
 * remove its listener.
 */
package com.melnefen.hgn.modules.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View viewSearch;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
    target.keyword = Utils.findRequiredViewAsType(source, R.id.keyword, "field 'keyword'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tflTags = Utils.findRequiredViewAsType(source, R.id.keywords, "field 'tflTags'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    viewSearch = view;
    // DebouncingOnClickListener forwards a click to target.onClick but filters out rapid repeated
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind call throws because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBar = null;
    target.keyword = null;
    target.toolbar = null;
    target.tflTags = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
