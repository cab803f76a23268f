/*
 * Checks the goods screen against the test shop server. The screen is reached from home list rows
 * or the promotion image, or launched directly with a "goodsId" extra through open(). Each tap is
 * judged by its toast, by the latest dialog from ShadowDialog, or by the intent awaitStarted()
 * returns. follow() runs the activity just started so its own screen can be driven. Tests that
 * need a user sign in before the app starts. Favourites and reminders are kept by the server,
 * which the tests check by opening the same goods a second time on a new screen.
 */
package com.melnefen.hgn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melnefen.hgn.features.model.ShopCarGoods;
import com.melnefen.hgn.modules.ui.activity.MainActivity;
import com.melnefen.hgn.modules.ui.activity.home.BindRecommenActivity;
import com.melnefen.hgn.modules.ui.activity.home.CommentActivity;
import com.melnefen.hgn.modules.ui.activity.home.ConfirmOrderActivity;
import com.melnefen.hgn.modules.ui.activity.home.GoodsDetailActivity;
import com.melnefen.hgn.modules.ui.activity.login.LoginActivity;
import com.melnefen.hgn.modules.ui.activity.mine.MyCouponActivity;
import com.melnefen.hgn.modules.ui.fragment.ShopCarFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.iwgang.countdownview.CountdownView;

/** Goods detail and what it leads to: seckill states, favourite, reminder, share, coupons, cart, buying, comments. */
public class GoodsJobsTest extends ShopTestCase {

    @Test
    public void goodsDetailFromTheHomeList() {
        signIn("13800000003", "123456");
        MainActivity main = startApp();
        // Row 1 of the home list is the rice, goods 101, as the buy-now intent below confirms.
        click(row((RecyclerView) main.findViewById(R.id.rv_recyclerview), 1));
        GoodsDetailActivity detail = follow(GoodsDetailActivity.class);
        assertEquals("有机大米 5kg", text(detail, R.id.tv_goods_name));
        // The price is shown with one decimal here, unlike the cart's two-decimal total.
        assertEquals("¥29.9", text(detail, R.id.tv_goods_price));

        // The favourite added here is removed at the end by a tap on a new screen of the same
        // goods, so it must have been kept between screens.
        click(detail, R.id.fl_collect);
        assertEquals("收藏成功", toast(detail));
        click(detail, R.id.tv_add_shop_car);
        assertEquals("添加成功", toast(detail));

        click(detail, R.id.ll_coupon);
        MyCouponActivity coupons = follow(MyCouponActivity.class);
        assertEquals(3, coupons.getAdapter().getItemCount());

        click(detail, R.id.tv_buy_now);
        Intent order = awaitStarted(ConfirmOrderActivity.class, 0);
        // Buy now passes a one-item list under the same "orderList" key the cart's checkout uses.
        List<?> lines = (List<?>) order.getSerializableExtra("orderList");
        assertEquals(101, ((ShopCarGoods) lines.get(0)).getGoodsId());

        click(main, R.id.rb_shop_cart);
        ShopCarFragment cart = cart(main);
        // The cart fills after its request returns; up to 5000 ms are allowed for the one added
        // row.
        await(() -> cart.getAdapter().getItemCount() == 1, 5000);
        assertEquals(101, cart.getAdapter().getItem(0).getGoodsId());
        GoodsDetailActivity again = open(101);
        click(again, R.id.fl_collect);
        assertEquals("已取消收藏", toast(again));
    }

    @Test
    public void seckillRunningAndComingWithTheReminder() {
        signIn("13800000003", "123456");
        MainActivity main = startApp();
        click(main, R.id.promotion_img);
        GoodsDetailActivity running = follow(GoodsDetailActivity.class);
        assertEquals(View.VISIBLE, running.findViewById(R.id.layout_s_kill_start).getVisibility());
        assertEquals("仅剩63箱", text(running, R.id.tv_p_number));
        // The remaining time must lie between 32 400 000 and 36 000 000 ms, that is more than 9
        // and at most 10 hours.
        long left = ((CountdownView) running.findViewById(R.id.countdownview)).getRemainTime();
        assertTrue(left > 9 * 3600_000L && left <= 10 * 3600_000L);

        // Row 5 of the home list is the coming seckill, goods 105, whose screen is reopened at the
        // end.
        click(row((RecyclerView) main.findViewById(R.id.rv_recyclerview), 5));
        GoodsDetailActivity coming = follow(GoodsDetailActivity.class);
        assertEquals("赣南脐橙 5斤", text(coming, R.id.tv_goods_name));
        assertEquals("秒杀预告", text(coming, R.id.tv_p_title));
        assertTrue(text(coming, R.id.tv_p_content).startsWith("降至¥12.9，"));
        assertEquals("提醒我", text(coming, R.id.tv_p_call));
        click(coming, R.id.tv_p_call);
        assertEquals("已为您设置提醒", toast(coming));
        // A new screen of goods 105 shows the reminder as set, so it was stored and not just
        // shown.
        assertEquals("已关注", text(open(105), R.id.tv_p_call));
    }

    @Test
    public void aGuestIsSentToLogInAndThenCanKeepTheFavourite() {
        // Built with a bare intent and no sign-in, so the reminder tap meets a guest. setup() runs
        // the activity through create, start and resume.
        ActivityController<GoodsDetailActivity> detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra("goodsId", 105)).setup();
        idle();
        click(detail.get(), R.id.tv_p_call);
        // The dialog's confirm button leads to the login screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_content_tv_sure_btn));
        LoginActivity login = logIn(follow(LoginActivity.class), "13800000003", "123456");
        // A successful login finishes the login screen and starts the main screen.
        assertTrue(login.isFinishing());
        awaitStarted(MainActivity.class, 0);
        GoodsDetailActivity again = open(105);
        click(again, R.id.fl_collect);
        assertEquals("收藏成功", toast(again));
    }

    @Test
    public void presaleCannotBeBoughtAndOfflineGoodsCloseTheScreen() {
        GoodsDetailActivity presale = open(106);
        // Presale goods show the text xxx for the price and both buying buttons are disabled.
        assertEquals("xxx", text(presale, R.id.tv_goods_price));
        assertFalse(presale.findViewById(R.id.tv_add_shop_car).isEnabled());
        assertFalse(presale.findViewById(R.id.tv_buy_now).isEnabled());

        GoodsDetailActivity offline = open(107);
        // Offline goods show a dialog at once, and confirming it closes the goods screen.
        Dialog gone = ShadowDialog.getLatestDialog();
        assertTrue(gone.isShowing());
        click(gone.findViewById(R.id.dialog_custom_content_tv_sure_btn));
        assertTrue(offline.isFinishing());
    }

    @Test
    public void buyingNeedsARecommenderAndSharingNeedsStorage() {
        signIn("13800000004", "123456");
        GoodsDetailActivity detail = open(101);
        // This user has no recommender, so buying opens a dialog whose confirm button starts the
        // binding screen.
        click(detail, R.id.tv_buy_now);
        Dialog bind = ShadowDialog.getLatestDialog();
        assertTrue(bind.isShowing());
        click(bind.findViewById(R.id.dialog_custom_content_tv_sure_btn));
        assertNotNull(awaitStarted(BindRecommenActivity.class, 0));

        click(detail, R.id.fl_share);
        // The permission request is answered with a denial, which shows the storage toast.
        answerPermissions(detail, false);
        assertEquals("请打开写入sd卡权限", toast(detail));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The same tap again, now with both storage permissions granted.
        click(detail, R.id.fl_share);
    }

    @Test
    public void commentsOfAGoods() {
        MainActivity main = startApp();
        click(row((RecyclerView) main.findViewById(R.id.rv_recyclerview), 1));
        GoodsDetailActivity detail = follow(GoodsDetailActivity.class);
        // The goods screen shows one comment, while the comment screen lists two.
        assertEquals("第二次购买了，品质稳定", text(detail, R.id.tv_content));
        click(detail, R.id.tv_all_comment);
        CommentActivity comments = follow(CommentActivity.class);
        RecyclerView rv = (RecyclerView) comments.findViewById(R.id.rv_recyclerview);
        assertEquals(2, comments.getAdapter().getItemCount());
        assertEquals("米很香，家人都爱吃", text(row(rv, 1), R.id.tv_content));
    }

    /**
     * Same lookup as CartJobsTest.cartRows, but returns the fragment so the caller can poll its
     * adapter.
     */
    private static ShopCarFragment cart(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopCarFragment) {
                return (ShopCarFragment) f;
            }
        }
        throw new AssertionError("no cart tab");
    }

    /**
     * Unlike CartJobsTest.detail, the intent names no component; only the goodsId extra is set.
     */
    private static GoodsDetailActivity open(int goodsId) {
        return launch(GoodsDetailActivity.class, new Intent().putExtra("goodsId", goodsId));
    }
}
