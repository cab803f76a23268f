/*
 * JavaScript bridge object whose @JavascriptInterface methods page script can call. Script reads
 * login info, app version, wifi state and the logistics text set from native code, and it can set
 * a page title, show a toast, trigger presenter.refresh(), open the cart or a goods detail screen,
 * and launch a share sheet. Share data arrives as a JSON string. parseShareData copies it into
 * four fields, then share() builds the share target from those fields, so the fields keep their
 * values between calls. Methods without the annotation (setLogistics, getWebTitle) are for native
 * code only.
 */
package com.melnefen.hgn.features.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.utils.AppUtil;
import com.melnefen.hgn.common.utils.LogUtil;
import com.melnefen.hgn.modules.presenter.WebViewPresenter;
import com.melnefen.hgn.modules.ui.activity.MainActivity;
import com.melnefen.hgn.modules.ui.activity.home.GoodsDetailActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.json.JSONException;
import org.json.JSONObject;

public class ProvideJs {
    /**
     * Must be an Activity whenever showShare is called, because share() casts it. Other calls need
     * only a Context.
     */
    private Context context;
    private WebViewPresenter presenter;
    private String webTitle;
    /**
     * Share fields hold "" until a showShare call fills them, and they keep the last parsed values
     * afterwards.
     */
    private String shareUrl = "";
    private String shareContent = "";
    private String shareImgUrl = "";
    private String shareTitle = "";
    /**
     * Starts as "" and changes only through the native setter.
     */
    private String logistics = ""; // 物流信息
    private String headerTitle;

    /**
     * Stores the context and presenter. Every bridge method later uses one or both of them.
     */
    public ProvideJs(Context context, WebViewPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    /**
     * Native-only setter, not annotated, so script cannot change this value; script can only read
     * it through getLogistics.
     */
    public void setLogistics(String logistics) {
        this.logistics = logistics;
    }

    @JavascriptInterface
    public String getLogistics() {
        return logistics;
    }

    /**
     * Builds a JSON string from the presenter's current user and token on every call, so script
     * always sees the latest login state. Keys are userId, phone, token and appSecret.
     */
    @JavascriptInterface
    public String getLoginInfo() {
        JSONObject jsonObject = new JSONObject();
        User user = presenter.getUser();
        String token = presenter.getToken();
        try {
            jsonObject.put("userId", user.getId());
            jsonObject.put("phone", user.getPhone());
            jsonObject.put("token", token);
            // The appSecret value comes from a string resource read through the context.
            jsonObject.put("appSecret", context.getString(R.string.appSecret));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Called by script. The value is null until script calls it, and native code reads it back
     * with getWebTitle.
     */
    @JavascriptInterface
    public void setWebTitle(String title) {
        this.webTitle = title;
    }

    @JavascriptInterface
    public String getVersion() {
        // Appending "" turns whatever getAppVersion returns into a String for the bridge.
        return AppUtil.getAppVersion(context) + "";
    }

    public String getWebTitle() {
        return webTitle;
    }

    /**
     * Shows msg as a short toast with the stored context.
     */
    @JavascriptInterface
    public void showMsg(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Closes nothing itself. It only asks the presenter to refresh.
     */
    @JavascriptInterface
    public void finishWebview() {
        presenter.refresh();
    }

    /**
     * Parses first and then shares, so the share sheet uses the fields just parsed. If parsing
     * fails partway, it uses whatever values the fields still hold.
     */
    @JavascriptInterface
    public void showShare(String shareData) {
        parseShareData(shareData);
        share();
    }

    /**
     * Returns the text "1" when wifi is connected and "0" otherwise, because script receives
     * strings.
     */
    @JavascriptInterface
    public String isWifi() {
        if (AppUtil.isWifiConnected(context)) {
            return "1";
        } else {
            return "0";
        }
    }

    /**
     * Opens MainActivity with the extra fromPage="webview", so that screen can tell it was reached
     * from the web page.
     */
    @JavascriptInterface
    public void toShopCart() {
        context.startActivity(new Intent(context, MainActivity.class).putExtra("fromPage", "webview"));
    }

    /**
     * 进入商品详情
     */
    @JavascriptInterface
    public void toShopDetail(String id) {
        // id must be a decimal integer string. Integer.parseInt throws NumberFormatException for
        // input such as "" or "12a", and no activity starts.
        context.startActivity(new Intent(context, GoodsDetailActivity.class).putExtra("goodsId", Integer.parseInt(id)));
    }

    /**
     * Builds a share link from shareUrl, shareTitle and shareContent, with shareImgUrl as its
     * thumbnail.
     */
    private void share() {
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);//标题
        web.setDescription(shareContent);//描述
        UMImage image = new UMImage(context, shareImgUrl);
        web.setThumb(image);

        // Opens a share panel listing Sina Weibo, QQ, WeChat and WeChat Moments. ShareListener
        // receives the outcome.
        new ShareAction((Activity) context)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ
                        , SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE
                )
                .setCallback(new ShareListener())
                .open();
    }

    /**
     * Share outcome callbacks. Only onError acts, by logging the error message.
     */
    private class ShareListener implements UMShareListener {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // String.valueOf turns a null message into the text "null" before logging.
            Log.e(">>>>>>>>>>>>>>>>", String.valueOf(throwable.getMessage()));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    }

    /**
     * JSON格式
     * {
     * "title":"我是谁",
     * "content": "就听路上",
     * "imgUrl":"图片地址",
     * "url": "分享链接"
     * }
     *
     * @param shareData json格式字符串
     */
    private void parseShareData(String shareData) {
        // shareData must be non-null, because toString() is called on it before parsing.
        LogUtil.e("****分享数据******", shareData.toString());
        try {
            JSONObject jsonObject = new JSONObject(shareData);
            // getString throws on a missing key, and the catch below stops reading there. With no
            // "imgUrl" key, for example, title and content are updated, while imgUrl and url keep
            // their previous values.
            shareTitle = jsonObject.getString("title");
            shareContent = jsonObject.getString("content");
            shareImgUrl = jsonObject.getString("imgUrl");
            shareUrl = jsonObject.getString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logs the values that will actually be used, including any left from a previous call.
        LogUtil.e("****分享数据******", "url：" + shareUrl + "***content：" + shareContent + "***imgUrl：" + shareImgUrl + "**shareTitle：" + shareTitle);
    }
}
