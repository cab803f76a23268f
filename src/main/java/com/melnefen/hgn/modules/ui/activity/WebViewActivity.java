/*
 * Shows a web page in a Tencent X5 WebView, taking the URL, title and a logistics value from the
 * launching Intent. onCreate reads the extras, initializes the X5 environment, binds views and
 * then calls initWebView. initWebView configures the settings, exposes a ProvideJs bridge to
 * JavaScript as hgnapp, and installs a client that drives the loading dialog, a network-error
 * layout inflated on first use, and the page title. Links to other hosts open in an external
 * activity. onDestroy clears the WebView cache, history, cache directory and webview databases
 * before destroying the view.
 */
package com.melnefen.hgn.modules.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnefen.hgn.R;
import com.melnefen.hgn.common.base.BaseActivity;
import com.melnefen.hgn.common.base.BasePresenter;
import com.melnefen.hgn.common.utils.AppUtil;
import com.melnefen.hgn.common.utils.FrescoUtil;
import com.melnefen.hgn.common.utils.LogUtil;
import com.melnefen.hgn.features.di.component.ActivityComponent;
import com.melnefen.hgn.features.model.ProvideJs;
import com.melnefen.hgn.modules.presenter.WebViewPresenter;
import com.melnefen.hgn.modules.view.WebViewView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CacheManager;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;

import javax.inject.Inject;

/**
 * Implements WebViewView so the presenter can toggle the error layout through setRefreshing and
 * close the screen through initLoadingDialog.
 */
public class WebViewActivity extends BaseActivity implements WebViewView {
    /**
     * 网页url
     */
    private String url;
    /**
     * 是否加载失败
     */
    private boolean loadFailed = false;
    @BindView(R.id.back_bar)
    ImageView backBar;

    @BindView(R.id.title_right)
    TextView titleRight;

    /**
     * Stays null until the first setRefreshing call inflates the stub, so the inflation and the
     * retry listener setup run only once.
     */
    private LinearLayout networkLayout;
    @BindView(R.id.stub_network)
    ViewStub stubNetwork;
    /**
     * 浏览器
     */
    @BindView(R.id.wv_exchange)
    WebView webView;
    @BindView(R.id.tv_pagetitle)
    TextView tvPageTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    WebViewPresenter webViewPresenter;

    @Override
    protected BasePresenter createPresenter() {
        return getPresenter();
    }
    /**
     * Replaced in onCreate by the logistics extra, which is null if the Intent lacks it, and then
     * handed to the ProvideJs bridge.
     */
    private String logistics="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取参数
        url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
       logistics= getIntent().getStringExtra("logistics");
        Log.d(tag, "onCreate: "+logistics);
        // The X5 environment is initialized before the layout holding the WebView is inflated.
        QbSdk.initX5Environment(this, null);
        setContentView(R.layout.activity_exchange);
        setStatusBarColor();
        // Binding must follow setContentView because the @BindView fields are looked up in the
        // inflated layout, and toolbar, tvPageTitle and webView are used right after.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The toolbar's own title is hidden so that only tvPageTitle shows the title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setupToolbar(toolbar);
        tvPageTitle.setText(title);
        // Runs last because it needs url and logistics already read and webView bound.
        initWebView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.clearCache(true);
            webView.clearHistory();
            Log.d(tag, "onDestroy: --------9900099");
        }
        // Deletes only the entries directly inside the cache directory; File.delete fails on a
        // non-empty directory, so a nested folder keeps both itself and the base directory in
        // place.
        File dir = CacheManager.getCacheFileBaseDir();
        if (dir != null && dir.exists() && dir.isDirectory()) {
            for (File item : dir.listFiles()) {
                item.delete();
            }
            dir.delete();
        }

        context.deleteDatabase("webview.db");
        context.deleteDatabase("webviewCache.db");

        webView.destroy();

    }

    /**
     * 初始化浏览器
     */
    private void initWebView() {
        //1、构建setting对象保存要设置的webview信息
        WebSettings setting = webView.getSettings();
        setting.setUseWideViewPort(true);                //将图片调整到适合webView的大小
        setting.setLoadWithOverviewMode(true);          //自适应屏幕
        //2、JavaScript的设置
        setting.setJavaScriptEnabled(true);
        setting.setSupportZoom(false);
        setting.setBuiltInZoomControls(true);
        setting.setAppCacheEnabled(true);
        setting.setAllowFileAccess(true);
        setting.setUserAgent("androidhgn");
        // The same ProvideJs instance is read again in onPageFinished to get the page title.
        ProvideJs provideJs = new ProvideJs(this, webViewPresenter);
        provideJs.setLogistics(logistics);
        webView.addJavascriptInterface(provideJs, "hgnapp");  //方便与JS引用
        // When online, LOAD_NO_CACHE fetches every resource from the network; when offline, cached
        // copies are used even if stale, with the network only as a fallback.
        if (AppUtil.isNetworkConnected(context)) {
            setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            setting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // Mixed content mode exists only from API 21; ALWAYS_ALLOW lets https pages load http
        // subresources.
        if (Build.VERSION.SDK_INT >= 21) {
            setting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //5、调入带参数的url
        Log.d(tag, "initView: ----------" + url);

        if (url == null) {
            webView.loadUrl(url);
        } else {
            webView.loadUrl(url.toString());
        }
        //设置网页浏览的视图（客户端）

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtil.error("*****33****", "\u52a0\u8f7d\u4e2d\u2026\u2026");
                showLoading();
                loadFailed = false;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtil.error("*****44****", "\u52a0\u8f7d\u5b8c\u6210\u2026\u2026");
                hideLoadingDialog();
                // Shows the error layout if onReceivedError fired since the last onPageStarted,
                // otherwise hides it.
                setRefreshing(loadFailed);
                String title = provideJs.getWebTitle();
                // The Intent title is replaced only when the bridge returns a non-null, non-empty
                // title.
                if (title != null && !title.equals("")) {
                    tvPageTitle.setText(title);
                }
                super.onPageFinished(view, url);
            }

            // Compares against the host of the URL passed in the Intent, not the current page. If
            // the Intent URL and a clicked link share a host, this returns false and the WebView
            // loads the link itself. A link to another host goes to an ACTION_VIEW activity, and
            // returning true stops the WebView from loading it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 本站内的页面留在这里；其他站点交给系统浏览器，不带 hgnapp 接口
                if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(WebViewActivity.this.url).getHost())) {
                    return false;
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }

            // loadFailed is not set here, so a certificate failure does not by itself bring up the
            // error layout.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不继续加载
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Only records the failure; the error layout is shown later, in onPageFinished.
                LogUtil.error("*****55****", "api 23\u4ee5\u4e0b\u4f1a\u8fdb\u5165\u6b64\u65b9\u6cd5" + errorCode);

                loadFailed = true;
            }
        });
    }


    /**
     * 网络错误或者加载页
     */
    @Override
    public void setRefreshing(boolean isShow) {
        if (networkLayout == null) {
            View networkView = ((ViewStub) findViewById(R.id.stub_network)).inflate();
            networkLayout = (LinearLayout) networkView.findViewById(R.id.ll_network);
            //设定点击重试按钮事件
            TextView mErrorTv = (TextView) networkLayout.findViewById(R.id.tv_request);
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) networkLayout.findViewById(R.id.tv_empty);
            FrescoUtil.loadResControllerWithAspect(simpleDraweeView, R.mipmap.no_network, 1.6f);
            mErrorTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 设置重新加载
                    webView.reload();
                }
            });
        }
        if (isShow) {
            networkLayout.setVisibility(View.VISIBLE);
        } else {
            networkLayout.setVisibility(View.GONE);
        }
    }


    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    protected WebViewPresenter getPresenter() {
        return webViewPresenter;
    }




    /**
     * Closes this activity when the presenter calls this view method.
     */
    @Override
    public void initLoadingDialog() {
        finish();
    }

}
