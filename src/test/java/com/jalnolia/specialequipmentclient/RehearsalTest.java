/*
 * Robolectric tests of the enterprise drill screens. The first test opens the list, checks the
 * first drill's title, and checks that its detail screen gets pl_id 41. The second walks the
 * create form: validation toasts for name and then equipment type, picking two types through
 * CertActivity, picking two photos, a failed upload with a bad token and a successful one. After
 * the successful upload, the list shows the new drill. Results between activities are relayed by
 * hand with receiveResult, since each activity is started separately.
 */
package com.jalnolia.specialequipmentclient;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnolia.specialequipmentclient.archives.rehearsal.EnterpriseRehearsalActivity;
import com.jalnolia.specialequipmentclient.archives.rehearsal.create.CreateActivity;
import com.jalnolia.specialequipmentclient.archives.rehearsal.detail.DetailActivity;
import com.jalnolia.specialequipmentclient.cert.CertActivity;
import com.kirer.lib.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RehearsalTest extends JobTest {
    @Test
    public void rehearsalsListAndDrillImages() {
        login();
        EnterpriseRehearsalActivity r = start(EnterpriseRehearsalActivity.class, null);
        RecyclerView rv = rows(r, 1);
        assertTrue(texts(row(rv, 0)).contains("起重机事故应急演练"));
        row(rv, 0).findViewById(R.id.check_detail_btn).performClick();
        Activity d = next(r, DetailActivity.class);
        assertEquals(41, d.getIntent().getIntExtra("pl_id", 0));
        rows(d, 2);
    }

    @Test
    public void newRehearsalChecksUploadsAndShowsInTheList() throws IOException {
        login();
        EnterpriseRehearsalActivity r = start(EnterpriseRehearsalActivity.class, null);
        rows(r, 1);
        shadowOf(r).clickMenuItem(R.id.action_create);
        // The create screen is opened for a result. The test starts it itself from the recorded
        // intent and later hands that same intent back to the list.
        Intent createIntent = shadowOf(r).getNextStartedActivityForResult().intent;
        assertEquals(CreateActivity.class.getName(), createIntent.getComponent().getClassName());
        CreateActivity c = start(CreateActivity.class, createIntent);

        // Submitting empty first reports the missing title, and after a name is typed it reports
        // the missing equipment type, so validation stops at the first gap.
        c.findViewById(R.id.submit_btn).performClick();
        assertEquals("请输演练主题。", toast());
        ((EditText) c.findViewById(R.id.name_et)).setText("电梯困人演练");
        c.findViewById(R.id.submit_btn).performClick();
        assertEquals("请选择设备类别。", toast());

        c.findViewById(R.id.type_container).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(c).getNextStartedActivityForResult();
        CertActivity cert = start(CertActivity.class, pick.intent);
        RecyclerView types = rows(cert, 3);
        // Checking rows 1 and 2 yields the names of those two types joined by a comma, in list
        // order.
        row(types, 1).findViewById(R.id.check_cb).performClick();
        row(types, 2).findViewById(R.id.check_cb).performClick();
        shadowOf(cert).clickMenuItem(R.id.action_sure);
        // The CertActivity result code and intent are delivered to the form as if the picker had
        // returned.
        shadowOf(c).receiveResult(pick.intent, shadowOf(cert).getResultCode(), shadowOf(cert).getResultIntent());
        assertEquals("电梯,场(厂)内机动车辆", ((TextView) c.findViewById(R.id.type_tv)).getText().toString());

        c.findViewById(R.id.upload_tv).performClick();
        pick = shadowOf(c).getNextStartedActivityForResult();
        assertEquals(PhotoPicker.REQUEST_CODE, pick.requestCode);
        ArrayList<String> photos = new ArrayList<>();
        // Two four-byte files are written to the cache folder, and their paths are returned under
        // PhotoPicker.KEY_SELECTED_PHOTOS. The form counts them as 2 images.
        for (String n : new String[]{"a.png", "b.png"}) {
            File f = new File(c.getCacheDir(), n);
            Files.write(f.toPath(), new byte[]{1, 2, 3, 4});
            photos.add(f.getPath());
        }
        shadowOf(c).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, photos));
        assertEquals("2张", ((TextView) c.findViewById(R.id.pic_count_tv)).getText().toString());

        String token = SPUtils.getString("token");
        // With the token set to expired, the upload must fail. The progress dialog message must
        // then start with the upload-failed text and end with the please-log-in text.
        SPUtils.put("token", "expired");
        c.findViewById(R.id.submit_btn).performClick();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> shadowOf(dialog).getMessage().toString().startsWith("上传失败"));
        assertTrue(shadowOf(dialog).getMessage().toString().endsWith("请先登录"));

        // Restoring the saved token lets the same submit succeed, finish the form with RESULT_OK
        // and show the added toast.
        SPUtils.put("token", token);
        c.findViewById(R.id.submit_btn).performClick();
        waitFor(c::isFinishing);
        assertEquals("新增成功！", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        // Passing RESULT_OK to the list makes it reload. It must then hold two rows, with the new
        // drill second, and that drill's detail must open.
        shadowOf(r).receiveResult(createIntent, Activity.RESULT_OK, null);
        RecyclerView rv = rows(r, 2);
        assertTrue(texts(row(rv, 1)).contains("电梯困人演练"));
        row(rv, 1).findViewById(R.id.check_detail_btn).performClick();
        rows(next(r, DetailActivity.class), 2);
    }
}
