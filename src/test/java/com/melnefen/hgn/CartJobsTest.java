/*
 * Drives the cart tab of the main screen against the test shop server. Goods go into the cart
 * through the goods screen's add button, one freshly launched screen per id. Rows of the cart's
 * RecyclerView are then found by their shown name and tapped. row() lays the list out with frame()
 * and clears the tap window before each search, so every tap on a row goes through a new row()
 * call rather than a kept view. cartRows() reads the cart fragment's adapter items to check what
 * the server returned. started() drains the activities started so far, so it is called once before
 * the tap whose starts it checks.
 */
package com.melnefen.hgn;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melnefen.hgn.features.model.ShopCarGoods;
import com.melnefen.hgn.modules.ui.activity.MainActivity;
import com.melnefen.hgn.modules.ui.activity.home.ConfirmOrderActivity;
import com.melnefen.hgn.modules.ui.activity.home.GoodsDetailActivity;
import com.melnefen.hgn.modules.ui.fragment.ShopCarFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;

/** The cart tab: list, select, quantities, delete, clearing offline goods, checkout. */
public class CartJobsTest extends ShopTestCase {

    /** Adds goods to the cart with the goods screen's button, as the cart's own rows open it. */
    static void addToCart(int... goodsIds) {
        // Each id gets its own newly launched goods screen and one tap on its add button, so an id
        // listed twice is added by two taps on two screens.
        for (int id : goodsIds) {
            click(detail(id), R.id.tv_add_shop_car);
        }
    }

    /** The goods screen, opened with the intent the cart's rows use. */
    static GoodsDetailActivity detail(int goodsId) {
        return launch(GoodsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("goodsId", goodsId));
    }

    /**
     * Reads the adapter's items rather than the views, so rows scrolled out of view count too.
     * Fails the test when the main screen holds no cart fragment.
     */
    static List<ShopCarGoods> cartRows(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopCarFragment) {
                return ((ShopCarFragment) f).getAdapter().getItems();
            }
        }
        throw new AssertionError("no cart fragment");
    }

    /**
     * The shown row of the goods with this name. The rows' context is not the activity, so the
     * cart's tap window is cleared here for the tap that follows.
     */
    static View row(MainActivity main, String name) {
        RecyclerView rv = (RecyclerView) main.findViewById(R.id.ry_shop_cart);
        // Layout runs first, so the children exist and show the current data before they are
        // searched.
        frame();
        resetClickWindow(main);
        // Only attached children are searched: a row scrolled off screen is not found and the test
        // fails with "no row".
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView n = (TextView) rv.getChildAt(i).findViewById(R.id.goodsName);
            if (n != null && n.getText().toString().equals(name)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Lets the views lay out again: the next frame is due on the main looper's clock. */
    static void frame() {
        // Advances the paused main looper by 50 ms and runs whatever falls due in that time.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    @Test
    public void cartListsSelectsEditsDeletesAndChecksOut() {
        MainActivity main = startApp();
        signIn("13800000003", "123456");
        addToCart(101, 109);
        click(main, R.id.rb_shop_cart);
        assertEquals("1", ((TextView) row(main, "有机大米 5kg").findViewById(R.id.count)).getText().toString());

        // Only the rice is selected, so the total becomes its price, 29.90; the await allows up to
        // 2000 ms for the total to change.
        click(row(main, "有机大米 5kg").findViewById(R.id.cb_selected));
        await(() -> text(main, R.id.tv_account).equals("￥29.90"), 2000);
        click(main, R.id.cb_select_all);
        // Select all adds the honey: 74.90 − 29.90 means one honey costs 45.00.
        assertEquals("￥74.90", text(main, R.id.tv_account));
        click(row(main, "蜂蜜 500g").findViewById(R.id.iv_jia));
        // One more honey: 74.90 + 45.00 = 119.90.
        assertEquals("￥119.90", text(main, R.id.tv_account));
        // The delete button asks first; the dialog's positive button confirms the removal.
        click(row(main, "有机大米 5kg").findViewById(R.id.iv_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Without the rice, two honeys remain: 119.90 − 29.90 = 90.00.
        assertEquals("￥90.00", text(main, R.id.tv_account));

        // Showing the tab again reloads the cart from the server.
        click(main, R.id.rb_home);
        click(main, R.id.rb_shop_cart);
        // The reloaded cart holds only goods 109 with quantity 2, so both the quantity change and
        // the delete reached the server.
        List<ShopCarGoods> rows = cartRows(main);
        assertEquals(1, rows.size());
        assertEquals(109, rows.get(0).getGoodsId());
        assertEquals(2, rows.get(0).getGoodsNum());

        click(main, R.id.cb_select_all);
        click(main, R.id.tv_to_account);
        // The checkout intent carries the chosen rows as a Serializable ArrayList under
        // "orderList"; reading it back needs the unchecked cast.
        Intent confirm = awaitStarted(ConfirmOrderActivity.class, 0);
        @SuppressWarnings("unchecked")
        ArrayList<ShopCarGoods> ordered = (ArrayList<ShopCarGoods>) confirm.getExtras().getSerializable("orderList");
        assertEquals(1, ordered.size());
        assertEquals(109, ordered.get(0).getGoodsId());
        assertEquals(2, ordered.get(0).getGoodsNum());
    }

    @Test
    public void offlineGoodsStayOutOfTheTotalAndAreClearedTogether() {
        MainActivity main = startApp();
        signIn("13800000001", "123456");
        addToCart(101, 109, 110);
        click(main, R.id.rb_shop_cart);
        // The goods go offline only after the cart is shown, so the pull to refresh is what brings
        // their new state into the list.
        server.takeOffline(109);
        server.takeOffline(110);
        pull((PtrFrameLayout) main.findViewById(R.id.ptr_refresh));
        assertEquals("offline", cartRows(main).get(2).getState());

        click(main, R.id.cb_select_all);
        // All rows are selected, yet the total is only the rice's 29.90: offline goods are left
        // out.
        assertEquals("￥29.90", text(main, R.id.tv_account));
        RecyclerView rv = (RecyclerView) main.findViewById(R.id.ry_shop_cart);
        // The clear button is reached by scrolling to the list's last item and laying the list out
        // before the tap.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        frame();
        click(main, R.id.clear);
        // One tap removes both offline goods, leaving only 101.
        List<ShopCarGoods> rows = cartRows(main);
        assertEquals(1, rows.size());
        assertEquals(101, rows.get(0).getGoodsId());
    }

    @Test
    public void seckillLimitAndAMissingRecommenderStopTheBuyer() {
        MainActivity main = startApp();
        signIn("13800000004", "123456");
        addToCart(104);
        click(main, R.id.rb_shop_cart);
        // The first tap raises the seckill goods from 1 to 2; the second, asking for 3, is refused
        // with the limit warning.
        click(row(main, "红富士苹果 5斤").findViewById(R.id.iv_jia));
        click(row(main, "红富士苹果 5斤").findViewById(R.id.iv_jia));
        assertEquals("活动限购2件", warning());
        click(main, R.id.rb_home);
        click(main, R.id.rb_shop_cart);
        // After a reload the server still holds 2, the limit, so the refused tap changed nothing
        // there.
        assertEquals(2, cartRows(main).get(0).getGoodsNum());

        click(main, R.id.cb_select_all);
        // Drains earlier starts, so the check at the end sees only what the checkout tap started.
        started();
        click(main, R.id.tv_to_account);
        Dialog bind = ShadowDialog.getLatestDialog();
        assertEquals("您还未绑定推荐人，无法下单哦~",
                ((TextView) bind.findViewById(R.id.dialog_custom_content_tv_title)).getText().toString());
        // No activity was started: the recommender dialog stopped the checkout.
        assertEquals(new ArrayList<String>(), started());
    }

    /**
     * A pull on the list: the screen's own PtrHandler gets onRefreshBegin, as the layout calls it
     * once the header is pulled far enough (its header animation never ends on a paused clock).
     */
    static void pull(PtrFrameLayout ptr) {
        try {
            // The handler is read from the private field by reflection; if the field is missing or
            // unreadable the test fails with an AssertionError.
            java.lang.reflect.Field f = PtrFrameLayout.class.getDeclaredField("mPtrHandler");
            f.setAccessible(true);
            ((in.srain.cube.views.ptr.PtrHandler) f.get(ptr)).onRefreshBegin(ptr);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Lets the refresh's request finish and the list update before the caller reads the rows.
        idle();
    }

    /** The classes of the activities started since the last call. */
    static List<String> started() {
        // Idles first, so starts queued by posted work are counted too.
        idle();
        List<String> list = new ArrayList<>();
        Intent next;
        // Robolectric's getNextStartedActivity removes each intent it returns. The loop therefore
        // empties the queue, and the next call sees only later starts.
        while ((next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            list.add(next.getComponent().getClassName());
        }
        return list;
    }
}
