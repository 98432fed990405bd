/*
 * Shared helpers plus one equipment list test. open logs in, starts home and follows a tile. icon
 * reads the resource id a drawable was created from. dialog finds a dialog fragment by its tag.
 * refresh fires the list's refresh listener through reflection. The test covers status colours,
 * the check and repair record dialogs, and the swap to the empty view when a refresh runs without
 * a token.
 */
package com.jalnolia.specialequipmentclient;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnolia.specialequipmentclient.equipment.EquipmentActivity;
import com.jalnolia.specialequipmentclient.home.HomeActivity;
import com.kirer.lib.utils.SPUtils;
import com.kirer.lib.widget.KListView;

import org.junit.Test;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EquipmentTest extends JobTest {
    static <A extends Activity> A open(int item, Class<A> type) {
        // Login comes before home starts, so every screen reached from home finds a saved token.
        login();
        HomeActivity home = start(HomeActivity.class, null);
        home.findViewById(item).performClick();
        return next(home, type);
    }

    static int icon(View row) {
        // Robolectric records the source resource id on the drawable, so tests compare ids rather
        // than drawable objects.
        return shadowOf(((ImageView) row.findViewById(R.id.icon_iv)).getDrawable()).getCreatedFromResId();
    }

    /** Waits for the dialog with the tag and returns its root view. */
    static View dialog(FragmentActivity a, String tag) {
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    static void refresh(View root) throws Exception {
        // loadingListener is private to KListView, so it is read through reflection. If the field
        // is renamed, getDeclaredField throws NoSuchFieldException.
        Field f = KListView.class.getDeclaredField("loadingListener");
        f.setAccessible(true);
        ((KListView.LoadingListener) f.get(root.findViewById(R.id.list_view))).onRefresh();
    }

    @Test
    public void listColoursRecordsAndRefresh() throws Exception {
        EquipmentActivity a = open(R.id.item_equipment, EquipmentActivity.class);
        View root = a.findViewById(android.R.id.content);
        waitFor(() -> rows(root).getAdapter().getItemCount() == 4);
        assertEquals("共有设备总数3台", ((TextView) row(rows(root), 0)).getText().toString());
        // Rows 1 to 3 map to colours[i - 1]; row 0 is the total header and is skipped.
        int[] colours = {R.color.red, R.color.label_purple, R.color.home_item_device};
        for (int i = 1; i <= 3; i++) {
            TextView status = row(rows(root), i).findViewById(R.id.status_tv);
            assertEquals(ContextCompat.getColor(a, colours[i - 1]), status.getCurrentTextColor());
        }
        assertTrue(texts(row(rows(root), 1)).contains("桥式起重机"));

        row(rows(root), 1).findViewById(R.id.check_record_btn).performClick();
        View check = dialog(a, "check_record_dialog");
        assertEquals(2, rows(check).getAdapter().getItemCount());
        assertEquals("[2017-02-24, 定期检验, 不合格]", texts(row(rows(check), 0)).toString());
        // The first record, marked 不合格, must show ic_read_point; the second shows ic_unselected
        // and hides its divider.
        assertEquals(R.drawable.ic_read_point, icon(row(rows(check), 0)));
        assertEquals("[2016-02-24, 定期检验, 合格]", texts(row(rows(check), 1)).toString());
        assertEquals(R.drawable.ic_unselected, icon(row(rows(check), 1)));
        assertEquals(View.GONE, row(rows(check), 1).findViewById(R.id.divider_view).getVisibility());
        check.findViewById(R.id.close_iv).performClick();
        // The check dialog must be gone before the repair dialog is opened from row 3.
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("check_record_dialog") == null);

        row(rows(root), 3).findViewById(R.id.repair_record_btn).performClick();
        View repair = dialog(a, "repair_record_dialog");
        assertEquals("[2017-12-20, 更换刹车片,已修复, ]", texts(row(rows(repair), 0)).toString());
        assertEquals(R.drawable.ic_selected, icon(row(rows(repair), 0)));

        // With the token blanked, a refresh must toast 请先登录 and replace the list with the empty
        // view. Restoring the token and refreshing again brings back all four items.
        String token = SPUtils.getString("token");
        SPUtils.put("token", "");
        refresh(root);
        waitFor(() -> a.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals("请先登录", toast());
        assertEquals(View.GONE, a.findViewById(R.id.list_view).getVisibility());
        SPUtils.put("token", token);
        refresh(root);
        waitFor(() -> a.findViewById(R.id.list_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.empty_view).getVisibility());
        assertEquals(4, rows(root).getAdapter().getItemCount());
    }
}
