/*
 * Covers the main screen against the test shop server on port 8090. This includes the home tab's
 * lists, promotion countdown and ad dialog, tab switching with its login check, and all goods. It
 * also covers search with its keyword history, the message centre, banner web pages with the
 * JavaScript bridge they call, and the splash ad. fragment() finds a tab's fragment in the main
 * screen's fragment manager and list() finds its goods list, so assertions read adapters and views
 * directly. The splash test runs Fresco's image pipeline on the JVM. For that test only, its
 * @Config turns on two shadows: one keeps native memory chunks in Java arrays, the other decodes
 * without reusing a pooled bitmap.
 */
package com.melnefen.hgn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser;
import com.melnefen.hgn.features.model.ProvideJs;
import com.melnefen.hgn.modules.ui.activity.MainActivity;
import com.melnefen.hgn.modules.ui.activity.SplashActivity;
import com.melnefen.hgn.modules.ui.activity.WebViewActivity;
import com.melnefen.hgn.modules.ui.activity.WelcomeActivity;
import com.melnefen.hgn.modules.ui.activity.home.AllGoodsActivity;
import com.melnefen.hgn.modules.ui.activity.home.GoodsDetailActivity;
import com.melnefen.hgn.modules.ui.activity.home.MessageCenterActivity;
import com.melnefen.hgn.modules.ui.activity.home.SearchActivity;
import com.melnefen.hgn.modules.ui.activity.home.SearchResultActivity;
import com.melnefen.hgn.modules.ui.activity.home.SystemMessageActivity;
import com.melnefen.hgn.modules.ui.fragment.HomeFragment;
import com.melnefen.hgn.modules.ui.fragment.MineFragment;
import com.melnefen.hgn.modules.ui.fragment.ShopCarFragment;
import com.melnefen.hgn.others.widget.dialog.AdDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;

import cn.iwgang.countdownview.CountdownView;
import shopserver.ShopServer;

/** The main screen's tabs and the home tab, with the screens it opens: all goods, search, messages, web pages. */
public class HomeJobsTest extends ShopTestCase {

    @Test
    public void homeTabShowsWhatTheServerSent() {
        MainActivity main = startApp();
        View home = fragment(main, HomeFragment.class).getView();
        assertEquals("今日推荐", text(home, R.id.title_h));
        // The horizontal recommended strip holds 5 goods and the home fragment's adapter 11 items.
        assertEquals(5, ((RecyclerView) home.findViewById(R.id.recyclerView_h)).getAdapter().getItemCount());
        assertEquals("精选好货", text(home, R.id.title_v));
        assertEquals(11, fragment(main, HomeFragment.class).getAdapter().getItemCount());
        assertEquals("有机大米 5kg", text(row(list(main), 1), R.id.tv_good_name));
        assertEquals(View.VISIBLE, home.findViewById(R.id.promotion_layout).getVisibility());
        long left = ((CountdownView) home.findViewById(R.id.countdownview)).getRemainTime();
        assertTrue(left > 9 * 3600_000L && left <= 10 * 3600_000L);
        // The ad dialog shows on the first start, and its image opens the web screen with the ad
        // page's url.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        click(ad.findViewById(R.id.ad_img));
        assertEquals("http://127.0.0.1:8090/page/adindex.html", awaitStarted(WebViewActivity.class, 0).getStringExtra("url"));

        // The promotion image opens goods 104 and row 3 of the list opens goods 103, each passed
        // as the int extra goodsId.
        click(home.findViewById(R.id.promotion_img));
        assertEquals(104, awaitStarted(GoodsDetailActivity.class, 0).getIntExtra("goodsId", 0));
        click(row(list(main), 3));
        assertEquals(103, awaitStarted(GoodsDetailActivity.class, 0).getIntExtra("goodsId", 0));
    }

    @Test
    public void theHomeAdShowsAsOftenADayAsTheServerSays() {
        // Two starts in one test, yet only one AdDialog among all dialogs shown: the daily count
        // from the server allows one.
        startApp();
        startApp();
        int ads = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            ads += dialog instanceof AdDialog ? 1 : 0;
        }
        assertEquals(1, ads);
    }

    @Test
    public void homeShowsANetworkErrorAndReloadsOnRequest() {
        // With the server stopped the home request fails and the network error view shows. A new
        // server on the same port lets the retry button succeed.
        server.stop();
        MainActivity main = startApp();
        View home = fragment(main, HomeFragment.class).getView();
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_network).getVisibility());
        server = ShopServer.start(8090);
        click(home.findViewById(R.id.tv_request));
        assertEquals(View.GONE, home.findViewById(R.id.ll_network).getVisibility());
        assertEquals("今日推荐", text(home, R.id.title_h));
        assertEquals(11, fragment(main, HomeFragment.class).getAdapter().getItemCount());
    }

    @Test
    public void cartAndMineTabsNeedALoginAndShowTheUnreadCount() {
        MainActivity main = startApp();
        // A guest tapping the cart tab gets a warning and stays on home; the cart fragment exists
        // but stays hidden.
        click(main, R.id.rb_shop_cart);
        assertEquals("您还没登录呢", warning());
        assertFalse(fragment(main, HomeFragment.class).isHidden());
        assertTrue(fragment(main, ShopCarFragment.class).isHidden());

        signIn("13800000003", "123456");
        MainActivity again = startApp();
        // The unread badge is the second child of the message icon's parent, and its content
        // description carries the count, 2.
        View badge = ((ViewGroup) again.findViewById(R.id.sysMsg).getParent()).getChildAt(1);
        assertEquals("2", badge.getContentDescription());
        // After sign-in each tab shows its own fragment and hides the one shown before.
        click(again, R.id.rb_shop_cart);
        assertFalse(fragment(again, ShopCarFragment.class).isHidden());
        assertTrue(fragment(again, HomeFragment.class).isHidden());
        click(again, R.id.rb_mine);
        assertFalse(fragment(again, MineFragment.class).isHidden());
        click(again, R.id.rb_home);
        assertFalse(fragment(again, HomeFragment.class).isHidden());
        assertTrue(fragment(again, MineFragment.class).isHidden());
    }

    @Test
    public void allGoodsOfTheFeaturedMenu() {
        MainActivity main = startApp();
        // Opens all goods of the recommended menu, whose 5 items match the home strip; its row 1
        // is goods 104.
        click(main, R.id.check_more);
        AllGoodsActivity all = follow(AllGoodsActivity.class);
        assertEquals("今日推荐", text(all, R.id.tv_pagetitle));
        RecyclerView rv = (RecyclerView) all.findViewById(R.id.rv_recyclerview);
        assertEquals(5, all.getAdapter().getItemCount());
        assertEquals("红富士苹果 5斤", text(row(rv, 1), R.id.tv_good_name));
        click(row(rv, 1));
        assertEquals(104, awaitStarted(GoodsDetailActivity.class, 0).getIntExtra("goodsId", 0));
    }

    @Test
    public void searchShowsTheResultsAndKeepsTheKeyword() {
        MainActivity main = startApp();
        click(main, R.id.search);
        SearchActivity search = follow(SearchActivity.class);
        type(search, R.id.keyword, "苹果");
        click(search, R.id.search);
        SearchResultActivity result = follow(SearchResultActivity.class);
        RecyclerView rv = (RecyclerView) result.findViewById(R.id.rv_recyclerview);
        assertEquals(1, result.getAdapter().getItemCount());
        assertEquals("红富士苹果 5斤", text(row(rv, 0), R.id.tv_good_name));
        click(row(rv, 0));
        assertEquals(104, awaitStarted(GoodsDetailActivity.class, 0).getIntExtra("goodsId", 0));

        // A new search screen lists the keyword just searched in its history. A tap on it opens
        // results with the keyword as the "key" extra.
        ViewGroup history = (ViewGroup) launch(SearchActivity.class).findViewById(R.id.keywords);
        click(history.getChildAt(0));
        assertEquals("苹果", awaitStarted(SearchResultActivity.class, 0).getStringExtra("key"));
    }

    @Test
    public void searchRefusesAnEmptyKeywordShowsNoResultsAndKeepsNoDuplicate() {
        SearchActivity search = launch(SearchActivity.class);
        // With an empty field the search is refused with a toast.
        click(search, R.id.search);
        assertEquals("请输入搜索内容", toast(search));
        type(search, R.id.keyword, "榴莲");
        click(search, R.id.search);
        SearchResultActivity none = follow(SearchResultActivity.class);
        // A keyword with no match shows the empty view over an empty adapter.
        assertEquals(View.VISIBLE, none.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(0, none.getAdapter().getItemCount());

        // The same keyword searched twice is kept once, so the history holds two keywords: the one
        // with no match and this one.
        type(search, R.id.keyword, " 苹果 ");
        click(search, R.id.search);
        click(search, R.id.search);
        assertEquals(2, ((ViewGroup) launch(SearchActivity.class).findViewById(R.id.keywords)).getChildCount());
    }

    @Test
    public void messageCentreAndTheMessagesOfOneType() {
        signIn("13800000003", "123456");
        MainActivity main = startApp();
        click(main, R.id.sysMsg);
        MessageCenterActivity centre = follow(MessageCenterActivity.class);
        RecyclerView types = (RecyclerView) centre.findViewById(R.id.rv_recyclerview);
        // Row 0 is the system messages type and row 1 the order messages type.
        assertEquals("系统消息", text(row(types, 0), R.id.title));
        assertEquals("订单消息", text(row(types, 1), R.id.title));
        click(row(types, 0));
        SystemMessageActivity messages = follow(SystemMessageActivity.class);
        assertEquals("系统消息", text(messages, R.id.tv_pagetitle));
        RecyclerView rv = (RecyclerView) messages.findViewById(R.id.rv_recyclerview);
        assertEquals("新人领券立减5元", text(row(rv, 1), R.id.content));
        // The tap goes to the row's inner layout view, which opens goods 101.
        click(row(rv, 1).findViewById(R.id.layout));
        assertEquals(101, awaitStarted(GoodsDetailActivity.class, 0).getIntExtra("goodsId", 0));
    }

    @Test
    public void aBannerOpensItsPageAndThePageTalksToTheApp() throws Exception {
        signIn("13800000003", "123456");
        MainActivity main = startApp();
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        View shown = null;
        // The shown page is the child whose left edge equals the pager's scroll position; if
        // several match, the last one wins.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                shown = pager.getChildAt(i);
            }
        }
        click(shown);
        WebViewActivity web = follow(WebViewActivity.class);
        // The WebView is the first child of the container the screen puts it in.
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.wv_exchange)).getChildAt(0);
        assertEquals("http://127.0.0.1:8090/page/banner1.html", shadowOf(page).getLastLoadedUrl());

        // The bridge object is the one registered under the name hgnapp; the test calls its
        // methods as the page's script would.
        ProvideJs app = (ProvideJs) shadowOf(page).getJavascriptInterface("hgnapp");
        // The login info is JSON holding the signed-in user's id, 3, and the token the UserManager
        // holds.
        JSONObject login = new JSONObject(app.getLoginInfo());
        assertEquals(3, login.getInt("userId"));
        assertEquals(UserManager.getInstance().getToken(), login.getString("token"));
        app.setWebTitle("春季活动");
        // onPageFinished is driven by hand, after which the title set through the bridge is shown.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertEquals("春季活动", text(web, R.id.tv_pagetitle));
        app.toShopDetail("104");
        assertEquals(104, awaitStarted(GoodsDetailActivity.class, 0).getIntExtra("goodsId", 0));
        // toShopCart brings up the main screen with its cart tab shown, and finishWebview then
        // closes the web screen.
        app.toShopCart();
        MainActivity cart = follow(MainActivity.class);
        assertFalse(fragment(cart, ShopCarFragment.class).isHidden());
        app.finishWebview();
        assertTrue(web.isFinishing());
    }

    /**
     * The second start shows the server's start-up ad with its countdown, which ends on the main
     * screen; a tap on the ad opens its goods. Images load here as on a device: windows count as
     * shown, and Fresco's native memory and the platform's bitmap reuse are emulated.
     */
    @Test
    @Config(instrumentedPackages = {"com.facebook.imagepipeline.memory", "com.facebook.imagepipeline.platform"},
            shadows = {ShadowNativeMemoryChunk.class, ShadowArtDecoder.class})
    public void aSecondStartShowsTheServersAdWithItsCountdown() {
        // Cleared in the finally block, so later tests in the same JVM never see it, even when an
        // assertion fails.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        try {
            // The first start runs splash, welcome, a tap on tv_study and then the main screen;
            // the splash launched next is the second start.
            launch(SplashActivity.class);
            // awaitStarted waits up to 5000 ms for the welcome intent, which launch then runs.
            click(launch(WelcomeActivity.class, awaitStarted(WelcomeActivity.class, 5000)), R.id.tv_study);
            awaitStarted(MainActivity.class, 0);

            SplashActivity splash = launch(SplashActivity.class);
            View ad = splash.findViewById(R.id.relativeLayout);
            // The ad layout shows only after its image loads. Each poll advances the paused main
            // looper by 100 ms, for up to 5000 ms.
            await(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return ad.getVisibility() == View.VISIBLE;
            }, 5000);
            assertEquals("5跳过广告", text(splash, R.id.tv_skip));
            // Tapping the ad opens goods 101 while the splash's countdown keeps running.
            click(splash, R.id.sdv_ad);
            assertEquals(101, awaitStarted(GoodsDetailActivity.class, 0).getIntExtra("goodsId", 0));
            // Each second of looper time lowers the shown number by one, from 4 down to 0. After
            // that the splash starts the main screen and finishes.
            for (int second = 4; second >= 0; second--) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertEquals(second + "跳过广告", text(splash, R.id.tv_skip));
            }
            awaitStarted(MainActivity.class, 0);
            assertTrue(splash.isFinishing());
        } finally {
            System.clearProperty("robolectric.areWindowsMarkedVisible");
        }
    }

    /**
     * Returns the first attached fragment of the class; fails the test when there is none.
     */
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static RecyclerView list(MainActivity main) {
        return (RecyclerView) fragment(main, HomeFragment.class).getView().findViewById(R.id.rv_recyclerview);
    }

    /** Fresco's native memory chunks, kept in Java arrays (the JVM cannot load Fresco's Android library). */
    @Implements(className = "com.facebook.imagepipeline.memory.NativeMemoryChunk", isInAndroidSdk = false)
    public static class ShadowNativeMemoryChunk {
        /**
         * Chunks keyed by their fake start address and sorted, so floorEntry finds the chunk that
         * holds any address inside it.
         */
        private static final TreeMap<Long, byte[]> MEMORY = new TreeMap<>();
        /**
         * The first address is 1 << 20 = 1 048 576; it only grows, so freed addresses are never
         * handed out again.
         */
        private static long next = 1L << 20;

        /**
         * Replaces the class's static initializer with an empty one.
         */
        @Implementation
        protected static void __staticInitializer__() {
        }

        /**
         * Each chunk takes the next address, and next moves past it plus 64 bytes. For example, a
         * 100-byte chunk at 1 048 576 moves next to 1 048 740.
         */
        @Implementation
        protected static synchronized long nativeAllocate(int size) {
            long address = next;
            next += size + 64;
            MEMORY.put(address, new byte[size]);
            return address;
        }

        @Implementation
        protected static synchronized void nativeFree(long address) {
            MEMORY.remove(address);
        }

        @Implementation
        protected static void nativeCopyToByteArray(long address, byte[] to, int offset, int count) {
            // The offset is the address minus the chunk's start, so an address inside a chunk
            // reads from the right place. An address below every chunk gets a null entry and a
            // NullPointerException.
            Map.Entry<Long, byte[]> chunk = chunk(address);
            System.arraycopy(chunk.getValue(), (int) (address - chunk.getKey()), to, offset, count);
        }

        @Implementation
        protected static void nativeCopyFromByteArray(long address, byte[] from, int offset, int count) {
            Map.Entry<Long, byte[]> chunk = chunk(address);
            System.arraycopy(from, offset, chunk.getValue(), (int) (address - chunk.getKey()), count);
        }

        @Implementation
        protected static void nativeMemcpy(long to, long from, int count) {
            // Source and destination may lie in different chunks, so each address is resolved on
            // its own.
            Map.Entry<Long, byte[]> dst = chunk(to);
            Map.Entry<Long, byte[]> src = chunk(from);
            System.arraycopy(src.getValue(), (int) (from - src.getKey()), dst.getValue(), (int) (to - dst.getKey()), count);
        }

        @Implementation
        protected static byte nativeReadByte(long address) {
            Map.Entry<Long, byte[]> chunk = chunk(address);
            return chunk.getValue()[(int) (address - chunk.getKey())];
        }

        /**
         * Locks on the same class monitor as nativeAllocate and nativeFree, since TreeMap is not
         * thread-safe.
         */
        private static synchronized Map.Entry<Long, byte[]> chunk(long address) {
            return MEMORY.floorEntry(address);
        }
    }

    /** Decodes as the platform does when it reuses the pooled bitmap (Robolectric's decoder makes a new one). */
    @Implements(className = "com.facebook.imagepipeline.platform.ArtDecoder", isInAndroidSdk = false)
    public static class ShadowArtDecoder {
        @Implementation
        protected CloseableReference<Bitmap> decodeStaticImageFromStream(InputStream in, BitmapFactory.Options options) {
            // Clearing inBitmap makes BitmapFactory decode into a new bitmap. SimpleBitmapReleaser
            // recycles that bitmap when the last reference closes.
            options.inBitmap = null;
            return CloseableReference.of(BitmapFactory.decodeStream(in, null, options), SimpleBitmapReleaser.getInstance());
        }
    }
}
