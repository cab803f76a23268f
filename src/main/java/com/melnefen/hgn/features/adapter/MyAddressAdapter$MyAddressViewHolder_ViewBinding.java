/*
 * Finds the ten views of a MyAddressAdapter.MyAddressViewHolder by id in the given root view and
 * stores them on the holder. unbind later clears every one of them and can run only once.
 */
package com.melnefen.hgn.features.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;

public class MyAddressAdapter$MyAddressViewHolder_ViewBinding implements Unbinder {
  private MyAddressAdapter.MyAddressViewHolder target;

  @UiThread
  public MyAddressAdapter$MyAddressViewHolder_ViewBinding(MyAddressAdapter.MyAddressViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type. The quoted
    // text is the field name used in that message.
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", ImageView.class);
    target.deleteAddress = Utils.findRequiredViewAsType(source, R.id.deleteAddress, "field 'deleteAddress'", TextView.class);
    target.modifyAddress = Utils.findRequiredViewAsType(source, R.id.modifyAddress, "field 'modifyAddress'", TextView.class);
    // From here several ids differ from the field names: tv_linkman, tv_phone,
    // default_address_layout, edit_layout, is_default and tv_default feed tvLinkman, tvPhone,
    // llDefaultAddress, llEdit, tvIsDefault and tvDefault. Renaming a field or an id means
    // changing both this binding and the matching @BindView.
    target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tvLinkman'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llDefaultAddress = Utils.findRequiredViewAsType(source, R.id.default_address_layout, "field 'llDefaultAddress'", LinearLayout.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'llEdit'", LinearLayout.class);
    target.tvIsDefault = Utils.findRequiredViewAsType(source, R.id.is_default, "field 'tvIsDefault'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressAdapter.MyAddressViewHolder target = this.target;
    // target is nulled just after this check, so a second unbind fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.address = null;
    target.select = null;
    target.deleteAddress = null;
    target.modifyAddress = null;
    target.tvLinkman = null;
    target.tvPhone = null;
    target.llDefaultAddress = null;
    target.llEdit = null;
    target.tvIsDefault = null;
    target.tvDefault = null;
  }
}
