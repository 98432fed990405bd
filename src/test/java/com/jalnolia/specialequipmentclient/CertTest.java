/*
 * Tests CertActivity in the two modes selected by its type extra. Position mode returns the single
 * name that was tapped. Equipment mode collects checked types and returns them when the sure menu
 * item is pressed.
 */
package com.jalnolia.specialequipmentclient;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalnolia.specialequipmentclient.archives.work.create.WorkCertEntity;
import com.jalnolia.specialequipmentclient.cert.CertActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CertTest extends JobTest {
    /**
     * Puts the type extra on the intent and runs the activity through its full setup.
     */
    static CertActivity cert(int type) {
        return start(CertActivity.class, new Intent(RuntimeEnvironment.getApplication(), CertActivity.class).putExtra("type", type));
    }

    @Test
    public void positionTapReturnsItsName() {
        login();
        CertActivity c = cert(CertActivity.TYPE_POSITION);
        RecyclerView rv = rows(c, 3);
        // In single-choice mode the sure action is hidden and the row checkboxes are GONE, so
        // tapping a row must itself finish with RESULT_OK.
        assertFalse(shadowOf(c).getOptionsMenu().findItem(R.id.action_sure).isVisible());
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.check_cb).getVisibility());
        row(rv, 1).performClick();
        assertTrue(c.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        assertEquals("叉车司机", shadowOf(c).getResultIntent().getStringExtra("data"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void equipmentTypesMultiSelectReturnsTheSelected() {
        login();
        CertActivity c = cert(CertActivity.TYPE_EQUIPMENT);
        RecyclerView rv = rows(c, 3);
        assertEquals("场(厂)内机动车辆", ((android.widget.TextView) row(rv, 2).findViewById(R.id.name_tv)).getText().toString());
        // Pressing sure with nothing checked must leave the activity open.
        shadowOf(c).clickMenuItem(R.id.action_sure);
        assertFalse(c.isFinishing());
        // Taps rows 0, 1 and 2, then row 1 again, which unchecks it and leaves rows 0 and 2
        // selected.
        for (int i : new int[]{0, 1, 2, 1}) row(rv, i).findViewById(R.id.check_cb).performClick();
        shadowOf(c).clickMenuItem(R.id.action_sure);
        assertTrue(c.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        List<WorkCertEntity.Type> types = (List<WorkCertEntity.Type>) shadowOf(c).getResultIntent().getSerializableExtra("data");
        // The result follows list order: first row 0's type with id 1, then row 2's type.
        assertEquals(2, types.size());
        assertEquals(1, types.get(0).getFet_id());
        assertEquals("场(厂)内机动车辆", types.get(1).getFet_name());
    }
}
