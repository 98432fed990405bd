/*
 * Checks the device list opened from home: a total header plus three devices, the red status
 * colour, the colour being reset when a row is reused, and the repair record dialog with its
 * icons.
 */
package com.jalnolia.specialequipmentclient;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.jalnolia.specialequipmentclient.device.DeviceActivity;

import org.junit.Test;

import static com.jalnolia.specialequipmentclient.EquipmentTest.dialog;
import static com.jalnolia.specialequipmentclient.EquipmentTest.icon;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class DeviceTest extends JobTest {
    @Test
    public void listStatusAndRepairRecords() {
        DeviceActivity a = EquipmentTest.open(R.id.item_device, DeviceActivity.class);
        View root = a.findViewById(android.R.id.content);
        // Four items means the total header at position 0 and one row for each of the three
        // devices.
        waitFor(() -> rows(root).getAdapter().getItemCount() == 4);
        assertEquals("共有器件总数3台", ((TextView) row(rows(root), 0)).getText().toString());
        int red = ContextCompat.getColor(a, R.color.red);
        assertEquals(red, ((TextView) row(rows(root), 1).findViewById(R.id.status_tv)).getCurrentTextColor());
        assertNotEquals(red, ((TextView) row(rows(root), 2).findViewById(R.id.status_tv)).getCurrentTextColor());
        assertEquals(red, ((TextView) row(rows(root), 3).findViewById(R.id.status_tv)).getCurrentTextColor());
        // Rebinding row 1's holder to item 2 must drop the red colour, so binding has to reset the
        // colour and not only set red.
        assertNotEquals(red, ((TextView) reuse(rows(root), 1, 2).findViewById(R.id.status_tv)).getCurrentTextColor());

        row(rows(root), 2).findViewById(R.id.repair_record_btn).performClick();
        View repair = dialog(a, "repair_record_dialog");
        assertEquals(2, rows(repair).getAdapter().getItemCount());
        // Every TextView is listed in order, so the trailing entry is a fourth, empty text.
        assertEquals("[2017-08-15, 更换主轴轴承,正常, ]", texts(row(rows(repair), 0)).toString());
        assertEquals(R.drawable.ic_selected, icon(row(rows(repair), 0)));
        assertEquals("[2016-08-15, 调整导轨,正常, ]", texts(row(rows(repair), 1)).toString());
        assertEquals(R.drawable.ic_unselected, icon(row(rows(repair), 1)));
    }
}
