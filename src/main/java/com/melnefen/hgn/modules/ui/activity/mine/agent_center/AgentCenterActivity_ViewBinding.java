/*
 * Binds the agent center screen's views onto fields of AgentCenterActivity and routes clicks on
 * twelve views to its single onClick(View), which must tell them apart by view id. The constructor
 * looks up each id under a root view and casts it to the declared field type. For each clickable
 * view it also keeps the raw View in a private field, so unbind can detach the listener later.
 * unbind reverses the binding: it nulls the activity's fields, removes every listener and drops
 * the kept views. It may run only once per binding object.
 */
package com.melnefen.hgn.modules.ui.activity.mine.agent_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnefen.hgn.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AgentCenterActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null is also what marks the binding as
     * already released.
     */
    private AgentCenterActivity activity;
    /**
     * The raw views that carry click listeners, kept only so unbind can remove those listeners;
     * the last three of them have no matching field on the activity.
     */
    private View tvInputCodeView;
    private View scanQrView;
    private View tvIncomeView;
    private View tvSellGoodsView;
    private View tvSubordinateView;
    private View tvFansView;
    private View tvShareView;
    private View tvStockView;
    private View layoutPoolView;
    private View layoutIncomeView;
    private View layoutIncomeMonthView;
    private View layoutFansView;

    @UiThread
    public AgentCenterActivity_ViewBinding(AgentCenterActivity activity) {
        // The one-argument form searches the window's decor view, so it finds the views only after
        // the activity's content view has been set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public AgentCenterActivity_ViewBinding(AgentCenterActivity activity, View view) {
        this.activity = activity;
        View view2;
        // findRequiredViewAsType throws if the id is absent from the hierarchy or the view is not
        // of the given class; the quoted text names the field in that error message.
        activity.avatar = Utils.findRequiredViewAsType(view, R.id.avatar, "field 'avatar'", SimpleDraweeView.class);
        activity.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
        activity.superName = Utils.findRequiredViewAsType(view, R.id.superName, "field 'superName'", TextView.class);
        // For views that are both a field and a click target, the lookup and the cast are split,
        // so one View instance can be cast into the field, stored for unbind and given a listener.
        view2 = Utils.findRequiredView(view, R.id.tv_input_code, "field 'tvInputCode' and method 'onClick'");
        activity.tvInputCode = Utils.castView(view2, R.id.tv_input_code, "field 'tvInputCode'", TextView.class);
        tvInputCodeView = view2;
        // DebouncingOnClickListener collapses rapid repeated taps into one call, so a double tap
        // does not run onClick twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener holds the activity through this captured parameter, which
                // is why unbind has to remove it.
                activity.onClick(p0);
            }
        });
        // The same pattern repeats for each clickable field: find once, cast into the field,
        // remember the raw view, then attach a listener that calls the one shared onClick.
        view2 = Utils.findRequiredView(view, R.id.scan_qr, "field 'scanQr' and method 'onClick'");
        activity.scanQr = Utils.castView(view2, R.id.scan_qr, "field 'scanQr'", TextView.class);
        scanQrView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.tv_income, "field 'tvIncome' and method 'onClick'");
        activity.tvIncome = Utils.castView(view2, R.id.tv_income, "field 'tvIncome'", TextView.class);
        tvIncomeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.tv_sell_goods, "field 'tvSellGoods' and method 'onClick'");
        activity.tvSellGoods = Utils.castView(view2, R.id.tv_sell_goods, "field 'tvSellGoods'", TextView.class);
        tvSellGoodsView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.tv_subordinate, "field 'tvSubordinate' and method 'onClick'");
        activity.tvSubordinate = Utils.castView(view2, R.id.tv_subordinate, "field 'tvSubordinate'", TextView.class);
        tvSubordinateView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.tv_fans, "field 'tvFans' and method 'onClick'");
        activity.tvFans = Utils.castView(view2, R.id.tv_fans, "field 'tvFans'", TextView.class);
        tvFansView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.tv_share, "field 'tvShare' and method 'onClick'");
        activity.tvShare = Utils.castView(view2, R.id.tv_share, "field 'tvShare'", TextView.class);
        tvShareView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.tv_stock, "field 'tvStock' and method 'onClick'");
        activity.tvStock = Utils.castView(view2, R.id.tv_stock, "field 'tvStock'", TextView.class);
        tvStockView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        // These views are display-only: bound to fields with no listener, so unbind only has to
        // null them.
        activity.agentGrade = Utils.findRequiredViewAsType(view, R.id.agent_grade, "field 'agentGrade'", TextView.class);
        activity.income = Utils.findRequiredViewAsType(view, R.id.income, "field 'income'", TextView.class);
        activity.incomeMonth = Utils.findRequiredViewAsType(view, R.id.income_month, "field 'incomeMonth'", TextView.class);
        activity.fans = Utils.findRequiredViewAsType(view, R.id.fans, "field 'fans'", TextView.class);
        activity.fansText = Utils.findRequiredViewAsType(view, R.id.fans_text, "field 'fansText'", TextView.class);
        activity.tvPagetitle = Utils.findRequiredViewAsType(view, R.id.tv_pagetitle, "field 'tvPagetitle'", TextView.class);
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.layout3 = Utils.findRequiredViewAsType(view, R.id.layout3, "field 'layout3'", LinearLayout.class);
        activity.tvPool = Utils.findRequiredViewAsType(view, R.id.tv_pool, "field 'tvPool'", TextView.class);
        // layout_pool is cast to RelativeLayout rather than TextView; the cast fails at bind time
        // if the layout declares another type.
        view2 = Utils.findRequiredView(view, R.id.layout_pool, "field 'layoutPool' and method 'onClick'");
        activity.layoutPool = Utils.castView(view2, R.id.layout_pool, "field 'layoutPool'", RelativeLayout.class);
        layoutPoolView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        // layout_income, layout_income_month and layout_fans are bound for clicks only; the
        // activity has no field for them, so the private reference is the only handle kept.
        view2 = Utils.findRequiredView(view, R.id.layout_income, "method 'onClick'");
        layoutIncomeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.layout_income_month, "method 'onClick'");
        layoutIncomeMonthView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.layout_fans, "method 'onClick'");
        layoutFansView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The activity is read into a local before the field is cleared, so the remaining steps
        // can still reach it while a second call already sees null.
        AgentCenterActivity activity = this.activity;
        if (activity == null) {
            // A second unbind fails loudly here instead of nulling fields twice.
            throw new IllegalStateException("Bindings already cleared.");
        }else {
            this.activity = null;
        }
        // After this point the activity's view fields are null, so any code reaching them after
        // unbind gets a NullPointerException.
        activity.avatar = null;
        activity.name = null;
        activity.superName = null;
        activity.tvInputCode = null;
        activity.scanQr = null;
        activity.tvIncome = null;
        activity.tvSellGoods = null;
        activity.tvSubordinate = null;
        activity.tvFans = null;
        activity.tvShare = null;
        activity.tvStock = null;
        activity.agentGrade = null;
        activity.income = null;
        activity.incomeMonth = null;
        activity.fans = null;
        activity.fansText = null;
        activity.tvPagetitle = null;
        activity.toolbar = null;
        activity.layout3 = null;
        activity.tvPool = null;
        activity.layoutPool = null;


        // Listeners are removed before the references are dropped; otherwise the views would still
        // hold the listeners, and with them the activity.
        tvInputCodeView.setOnClickListener(null);
        tvInputCodeView = null;
        scanQrView.setOnClickListener(null);
        scanQrView = null;
        tvIncomeView.setOnClickListener(null);
        tvIncomeView = null;
        tvSellGoodsView.setOnClickListener(null);
        tvSellGoodsView = null;
        tvSubordinateView.setOnClickListener(null);
        tvSubordinateView = null;
        tvFansView.setOnClickListener(null);
        tvFansView = null;
        tvShareView.setOnClickListener(null);
        tvShareView = null;
        tvStockView.setOnClickListener(null);
        tvStockView = null;
        layoutPoolView.setOnClickListener(null);
        layoutPoolView = null;

        // The three click-only layouts are released the same way, although they never had an
        // activity field to null.
        layoutIncomeView.setOnClickListener(null);
        layoutIncomeView = null;
        layoutIncomeMonthView.setOnClickListener(null);
        layoutIncomeMonthView = null;
        layoutFansView.setOnClickListener(null);
        layoutFansView = null;
    }
}
