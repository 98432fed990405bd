/*
 * Robolectric test of the message list opened from the home item. It waits for three messages,
 * then checks each row's feedback button, unread dot and detail area. It expands and collapses a
 * row while watching the arrow icon, and finally opens a fresh MessageActivity to see which read
 * state survived. The helpers shown, visible and arrow read the list root, a child view's
 * visibility and the resource the arrow drawable was built from.
 */
package com.jalnolia.specialequipmentclient;

import android.view.View;
import android.widget.ImageView;

import com.jalnolia.specialequipmentclient.message.MessageActivity;
import com.kirer.lib.widget.KListView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MessageTest extends JobTest {
    /**
     * Blocks until the list adapter holds exactly three items, so later row lookups never run
     * against an empty list.
     */
    static View shown(MessageActivity a) {
        View root = a.findViewById(android.R.id.content);
        waitFor(() -> rows(root).getAdapter().getItemCount() == 3);
        return root;
    }

    static int visible(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    static int arrow(View row) {
        // Robolectric's shadow records the resource id a drawable was created from, which lets the
        // test tell the up and down arrows apart.
        return shadowOf(((ImageView) row.findViewById(R.id.arrow_iv)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void unreadDotExpandCollapseAndRead() {
        MessageActivity a = EquipmentTest.open(R.id.item_message, MessageActivity.class);
        View root = shown(a);
        assertEquals("[设备逾期提醒, 2018-03-01, 桥式起重机(EQ158797)已逾期未检验, 逾期原因：, 附件：, 查看, 反馈]", texts(row(rows(root), 0)).toString());
        assertEquals(View.VISIBLE, visible(row(rows(root), 0), R.id.feedback_tv));
        assertEquals(View.INVISIBLE, visible(row(rows(root), 1), R.id.feedback_tv));
        assertEquals(View.VISIBLE, visible(row(rows(root), 1), R.id.red_point_view));
        assertEquals(View.GONE, visible(row(rows(root), 2), R.id.red_point_view));
        assertEquals(View.GONE, visible(row(rows(root), 1), R.id.detail_container));

        // Expanding unread row 1 shows its details and clears its red dot, and the arrow turns to
        // point down.
        row(rows(root), 1).findViewById(R.id.arrow_iv).performClick();
        assertEquals(View.VISIBLE, visible(row(rows(root), 1), R.id.detail_container));
        assertEquals(View.GONE, visible(row(rows(root), 1), R.id.red_point_view));
        assertEquals(R.drawable.ic_arrow_down, arrow(row(rows(root), 1)));
        assertEquals("电梯将于2018-06-01到期，请及时报检", texts(row(rows(root), 1)).get(3));
        KListView list = a.findViewById(R.id.list_view);
        // The second click waits until the list reports it is no longer refreshing.
        waitFor(() -> !list.isRefreshing());
        row(rows(root), 1).findViewById(R.id.arrow_iv).performClick();
        assertEquals(View.GONE, visible(row(rows(root), 1), R.id.detail_container));
        assertEquals(R.drawable.ic_arrow_up, arrow(row(rows(root), 1)));
        assertEquals(View.GONE, visible(reuse(rows(root), 0, 2), R.id.file_tv));

        // In a new activity, row 1 stays read while row 0 still shows its dot, so reading one
        // message does not mark the others.
        root = shown(start(MessageActivity.class, null));
        assertEquals(View.GONE, visible(row(rows(root), 1), R.id.red_point_view));
        assertEquals(View.VISIBLE, visible(row(rows(root), 0), R.id.red_point_view));
    }
}
