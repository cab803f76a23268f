/*
 * Finds ReflectRecordActivity's eight bound views by id within a source view and assigns them to
 * the activity's fields, and unbind nulls them again. None of these views gets a listener here, so
 * unbind has nothing to detach and only clears fields. The activity's retry and empty-panel
 * buttons are wired in the activity itself.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ReflectRecordActivity_ViewBinding implements Unbinder {
  private ReflectRecordActivity target;

  @UiThread
  public ReflectRecordActivity_ViewBinding(ReflectRecordActivity target) {
    // Searching from the decor view is why the activity calls bind only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReflectRecordActivity_ViewBinding(ReflectRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with its field description if the id is missing or
    // the view has another type.
    target.backBar = Utils.findRequiredViewAsType(source, R.id.back_bar, "field 'backBar'", ImageView.class);
    target.tvPagetitle = Utils.findRequiredViewAsType(source, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
    // The activity inflates both stubs by finding them again with findViewById, not through these
    // fields.
    target.stub = Utils.findRequiredViewAsType(source, R.id.stub, "field 'stub'", ViewStub.class);
    target.stubNetwork = Utils.findRequiredViewAsType(source, R.id.stub_network, "field 'stubNetwork'", ViewStub.class);
    target.ptrRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'ptrRefresh'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReflectRecordActivity target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBar = null;
    target.tvPagetitle = null;
    target.titleRight = null;
    target.toolbar = null;
    target.rvRecyclerview = null;
    target.stub = null;
    target.stubNetwork = null;
    // After this ptrRefresh is null, which hideLoadingDialog in the activity checks for.
    target.ptrRefresh = null;
  }
}
