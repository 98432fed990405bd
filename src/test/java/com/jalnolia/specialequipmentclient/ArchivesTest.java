/*
 * Robolectric tests for the archives screens, run against the backend that JobTest sets up. They
 * cover the menu's four entries, the work licence list and its detail, equipment certificates, and
 * a plan detail with its file download. Each list check waits through rows(activity, count) before
 * touching any item. Each tap is followed by next(), which launches the started activity with the
 * intent it was given, so the tests can read its extras.
 */
package com.jalnolia.specialequipmentclient;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.jalnolia.specialequipmentclient.archives.ArchivesActivity;
import com.jalnolia.specialequipmentclient.archives.equipment.EquipmentActivity;
import com.jalnolia.specialequipmentclient.archives.plan.EnterprisePlanActivity;
import com.jalnolia.specialequipmentclient.archives.rehearsal.EnterpriseRehearsalActivity;
import com.jalnolia.specialequipmentclient.archives.work.WorkActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ArchivesTest extends JobTest {
    @Test
    public void menuOpensTheFourArchives() {
        ArchivesActivity a = start(ArchivesActivity.class, null);
        RecyclerView rv = rows(a, 4);
        // texts() returns every TextView in view order, so row 0 must show exactly its Chinese
        // label followed by the English subtitle.
        assertEquals(Arrays.asList("上岗证", "WORK LICENSE"), texts(row(rv, 0)));
        Class<?>[] next = {WorkActivity.class, EquipmentActivity.class, EnterprisePlanActivity.class, EnterpriseRehearsalActivity.class};
        // Each click is checked immediately, because getNextStartedActivity removes the intent it
        // returns. Row i must open next[i].
        for (int i = 0; i < 4; i++) {
            row(rv, i).performClick();
            assertEquals(next[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void workLicencesListAndDetailGrid() {
        // The first start has no token and must toast 请先登录. After login a fresh activity is
        // started so the list actually loads.
        WorkActivity w = start(WorkActivity.class, null);
        waitFor(() -> "请先登录".equals(toast()));
        login();
        w = start(WorkActivity.class, null);
        RecyclerView rv = rows(w, 2);
        assertEquals(Arrays.asList("姓名：", "李四", "岗位：", "起重机司机", "证号：", "Q1-0001"), texts(row(rv, 0)));
        row(rv, 0).performClick();
        Activity d = next(w, com.jalnolia.specialequipmentclient.archives.work.detail.DetailActivity.class);
        // The tapped row's id must reach the detail screen as the fr_id extra, 11 for row 0.
        assertEquals(11, d.getIntent().getIntExtra("fr_id", 0));
        rows(d, 2);
    }

    @Test
    public void equipmentCertificatesListAndImages() {
        login();
        EquipmentActivity e = start(EquipmentActivity.class, null);
        RecyclerView rv = rows(e, 2);
        assertTrue(texts(row(rv, 1)).contains("电梯使用登记证"));
        // Here the row's check_equipment_paper_btn is clicked rather than the row itself. The
        // detail screen must get fr_id 22, list one item and carry the 设备证 toolbar title.
        row(rv, 1).findViewById(R.id.check_equipment_paper_btn).performClick();
        Activity d = next(e, com.jalnolia.specialequipmentclient.archives.equipment.detail.DetailActivity.class);
        assertEquals(22, d.getIntent().getIntExtra("fr_id", 0));
        rows(d, 1);
        assertEquals("设备证", ((Toolbar) d.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void planDetailDownloadsAndOpensItsFile() {
        login();
        EnterprisePlanActivity p = start(EnterprisePlanActivity.class, null);
        RecyclerView rv = rows(p, 2);
        assertEquals(Arrays.asList("标题：", "起重机事故应急预案", "日期：", "2018-01-05"), texts(row(rv, 0)));
        row(rv, 0).performClick();
        Activity d = next(p, com.jalnolia.specialequipmentclient.archives.plan.detail.DetailActivity.class);
        assertEquals(31, d.getIntent().getIntExtra("pl_id", 0));
        // The plan body loads asynchronously, so the test polls until its text appears anywhere
        // under the decor view.
        waitFor(() -> texts(d.getWindow().getDecorView()).contains("起重机发生事故时的处置步骤"));

        d.findViewById(R.id.download_tv).performClick();
        // Without the permission, the first tap asks for it. Answering with a denial must produce
        // the storage toast.
        ShadowActivity.PermissionsRequest r = shadowOf(d).getLastRequestedPermission();
        d.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        waitFor(() -> "请打开存储空间读写权限。".equals(toast()));
        // Clearing the started activities keeps any leftover intent from being taken for the
        // viewer launched later.
        shadowOf(d).clearNextStartedActivities();

        // Once the application holds the permission, the second tap must download the file and
        // start an ACTION_VIEW intent on it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        d.findViewById(R.id.download_tv).performClick();
        waitFor(() -> shadowOf(d).peekNextStartedActivity() != null);
        Intent view = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        File f = new File(view.getData().getPath());
        // The saved file must be named after the plan id, plan31.pdf for pl_id 31, and must
        // contain data.
        assertEquals("plan31.pdf", f.getName());
        assertTrue(f.length() > 0);
        // The progress dialog is still the latest dialog, and it must end dismissed with its
        // completion message.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("下载完成！正在打开...", shadowOf(dialog).getMessage());
        assertTrue(!dialog.isShowing());
    }
}
