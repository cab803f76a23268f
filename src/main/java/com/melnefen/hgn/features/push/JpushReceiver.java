/*
 * Handles JPush broadcasts. When a notification arrives, it re-broadcasts the whole extras bundle
 * under the action ACCEPT_SUBORD. When the user taps a notification, it parses the JSON extra,
 * reads its type and opens the matching screen. Every open helper except openMainActivity starts
 * two activities at once, MainActivity and then the target, so back from the target lands on the
 * home screen. The order, income, withdrawal-record and inventory screens are gated by isLoggedIn
 * and isStaff, which read the current user from UserManager at the moment of the tap.
 */
package com.melnefen.hgn.features.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.melnefen.hgn.UserManager;
import com.melnefen.hgn.features.model.User;
import com.melnefen.hgn.modules.ui.activity.MainActivity;
import com.melnefen.hgn.modules.ui.activity.WebViewActivity;
import com.melnefen.hgn.modules.ui.activity.home.GoodsDetailActivity;
import com.melnefen.hgn.modules.ui.activity.mine.MyOrderDetailActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.AgentCenterActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.IncomeDetailActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.InventoryManageActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.ReflectRecordActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.SaleGoodsActivity;
import com.melnefen.hgn.modules.ui.activity.mine.agent_center.SaleOrderDetailActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送接收器
 */
public class JpushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    String pendingData;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Custom payload as a JSON string; only the opened-notification branch uses it.
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
        if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[JpushReceiver] 接受:");
            // The forwarded intent carries only an action and no component, so any receiver
            // registered for ACCEPT_SUBORD gets the same extras JPush delivered.
            Intent accept = new Intent("ACCEPT_SUBORD");//收到通知时转发广播
            accept.putExtras(bundle);
            context.sendBroadcast(accept);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d(TAG, "[JpushReceiver] 用户点击打开了通知:");
            // No payload means no destination, so the tap falls back to the home screen.
            if (extra == null || TextUtils.isEmpty(extra)) {
                openMainActivity(context);
                return;
            }
            try {
                JSONObject extraData = new JSONObject(extra);
                // A missing type key throws JSONException, which is caught below, so nothing opens
                // at all.
                String dataType = extraData.getString("type");
                // Unknown type values open the home screen, but a known type whose guard fails
                // opens nothing. For example, type 7 for a user whose agentId is 0 just dismisses
                // the notification.
                switch (dataType) {
                    case "0"://启动首页
                        openMainActivity(context);
                        break;
                    case "1"://启首页并进入代卖模块
                        openAgentCenter(context);
                        break;
                    case "2": //打开具体产品页
                        // data carries the id or URL for the target. A missing data key also ends
                        // in the JSONException handler.
                        String goodsId = extraData.getString("data");
                        if (!TextUtils.isEmpty(goodsId)) {
                            openGoodsDetail(context, goodsId);
                        }
                        break;
                    case "3"://打开网页
                        String showUrl = extraData.getString("data");
                        if (!TextUtils.isEmpty(showUrl)) {
                            openWebView(context, showUrl);
                        }
                        break;
                    case "4"://启动首页并跳转到员工销售订单详情页
                        String saleorderId = extraData.getString("data");
                        // Types 4 and 6 take the same path to the sale order detail screen, and
                        // types 8 and 10 both go to income detail.
                        if (isLoggedIn() && isStaff() && !TextUtils.isEmpty(saleorderId)) {
                            openSaleOrderDetail(context, saleorderId);
                        }
                        break;
                    case "5"://启动首页并跳转到我的订单详情
                        String detailUrl = extraData.getString("data");
                        if (isLoggedIn() && !TextUtils.isEmpty(detailUrl)) {
                            openMyOrderDetail(context, detailUrl);
                        }
                        break;
                    case "6"://打开员工销售订单详情页
                        String orderId = extraData.getString("data");
                        if (isLoggedIn() && isStaff() && !TextUtils.isEmpty(orderId)) {
                            openSaleOrderDetail(context, orderId);
                        }
                        break;
                    case "7"://打开员工已失效页
                        if (isLoggedIn() && isStaff()) {
                            // The status extra is always 2 for this type.
                            openSaleGoods(context, 2);
                        }
                        break;
                    case "8"://打开收益详情页
                        String orderId3 = extraData.getString("data");
                        if (isLoggedIn() && isStaff() && !TextUtils.isEmpty(orderId3)) {
                            openIncomeDetail(context, orderId3);
                        }
                        break;
                    case "9"://打开提现记录
                        if (isLoggedIn() && isStaff()) {
                            openReflectRecord(context);
                        }
                        break;
                    case "10"://打开收益详情页
                        String orderId4 = extraData.getString("data");
                        if (isLoggedIn() && isStaff() && !TextUtils.isEmpty(orderId4)) {
                            openIncomeDetail(context, orderId4);
                        }
                        break;
                    case "11"://打开库存管理
                        if (isLoggedIn() && isStaff()) {
                            openInventoryManage(context, "inventoryDsh");
                        }
                        break;
                    default:
                        openMainActivity(context);
                        break;

                }

            } catch (JSONException e) {
                // A malformed payload is only logged through printStackTrace. Unlike the
                // empty-payload case, no fallback screen opens.
                e.printStackTrace();
            }
        }
    }

    /**
     * 启动首页
     */
    public void openMainActivity(Context context) {
        // FLAG_ACTIVITY_NEW_TASK is required because a receiver's Context is not an Activity.
        // CLEAR_TOP finishes any activities above an existing MainActivity, so the home screen
        // ends up on top.
        Intent mainIntent = new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(mainIntent);
    }

    /**
     * 启动商品详情页
     */
    public void openGoodsDetail(Context context, String goodsId) {
        // startActivities builds the back stack in array order, so GoodsDetailActivity sits above
        // MainActivity, and the NEW_TASK flag on the first intent lets the stack start from a
        // non-Activity Context. A non-numeric goodsId makes Integer.parseInt throw
        // NumberFormatException, which the JSONException handler in onReceive does not catch.
        Intent mainIntent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent agentIntent = new Intent(context, GoodsDetailActivity.class).putExtra("goodsId", Integer.parseInt(goodsId));
        Intent[] intents = {mainIntent, agentIntent};
        context.startActivities(intents);
    }

    /**
     * 启动首页并进入代卖模块
     */
    public void openAgentCenter(Context context) {
        Intent mainIntent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent agentIntent = new Intent(context, AgentCenterActivity.class);
        Intent[] intents = {mainIntent, agentIntent};
        context.startActivities(intents);
    }

    /**
     * 打开网页
     */
    public void openWebView(Context context, String detailUrl) {
        Intent mainIntent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The URL is passed through unparsed as the url extra, with no format check.
        Intent agentIntent = new Intent(context, WebViewActivity.class).putExtra("url", detailUrl);
        Intent[] intents = {mainIntent, agentIntent};
        context.startActivities(intents);
    }

    /**
     * 启动首页并跳转到订单详情
     */
    public void openSaleOrderDetail(Context context, String saleorderId) {
        Intent mainIntent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The id goes to int and back to a String, so "0042" becomes "42" and a non-numeric id
        // throws NumberFormatException. frompage is always 1 here.
        Intent agentIntent = new Intent(context, SaleOrderDetailActivity.class).putExtra("orderId", "" + Integer.parseInt(saleorderId)).putExtra("frompage", 1);
        Intent[] intents = {mainIntent, agentIntent};
        context.startActivities(intents);
    }

    /**
     * 启动首页并跳转到我的订单详情
     */
    public void openMyOrderDetail(Context context, String saleorderId) {
        Intent mainIntent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Unlike openSaleOrderDetail, orderId goes out as an int extra, not a String.
        Intent agentIntent = new Intent(context, MyOrderDetailActivity.class).putExtra("orderId", Integer.parseInt(saleorderId));
        Intent[] intents = {mainIntent, agentIntent};
        context.startActivities(intents);
    }

    /**
     * 启动首页并跳转到产品管理的指定状态
     */
    public void openSaleGoods(Context context, int status) {
        Intent mainIntent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // status comes from the caller; onReceive only ever passes 2.
        Intent agentIntent = new Intent(context, SaleGoodsActivity.class).putExtra("status", status);
        Intent[] intents = {mainIntent, agentIntent};
        context.startActivities(intents);
    }


    /**
     * 启动首页并跳转到收益情况详情页
     */
    public void openIncomeDetail(Context context, String saleorderId) {
        Intent mainIntent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // orderId is sent as an int extra, parsed from the payload string the same way as in
        // openMyOrderDetail.
        Intent agentIntent = new Intent(context, IncomeDetailActivity.class).putExtra("orderId", Integer.parseInt(saleorderId));
        Intent[] intents = {mainIntent, agentIntent};
        context.startActivities(intents);
    }

    /**
     * 打开提现记录
     */
    public void openReflectRecord(Context context) {
        Intent mainIntent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent agentIntent = new Intent(context, ReflectRecordActivity.class);
        Intent[] intents = {mainIntent, agentIntent};
        context.startActivities(intents);
    }

    /**
     * 打开库存管理
     *
     * @param type            标签
     */
    public void openInventoryManage(Context context, String type) {
        Intent mainIntent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The caller supplies the type string; onReceive passes only inventoryDsh.
        Intent agentIntent = new Intent(context, InventoryManageActivity.class).putExtra("type", type);
        Intent[] intents = {mainIntent, agentIntent};
        context.startActivities(intents);
    }

    /**
     * 是否已登录
     */
    private boolean isLoggedIn() {
        User user = UserManager.getInstance().getUser();
        // Logged in means a positive user id, so a user with id 0, such as one built from
        // User.defaultBuilder, counts as logged out.
        return user.getId() > 0;
    }

    /**
     * 是否员工
     */
    private boolean isStaff() {
        User user = UserManager.getInstance().getUser();
        // Staff status comes from a positive agentId, not from the user type fields.
        return user.getAgentId() > 0;
    }

    // 把 bundle 中所有的 extra 数据拼成字符串
    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        Log.i(TAG, "This message printBundle");
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty payload string adds no line at all, only a log entry.
                if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A payload that is not valid JSON adds no lines, only an error log, and the
                    // other keys still appear.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
