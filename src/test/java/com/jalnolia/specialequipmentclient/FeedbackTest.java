/*
 * Follows one message into the feedback form. Submit is refused first for a missing reason, then
 * for missing attachments. Two photos are returned as a PhotoPicker result. Submitting uploads
 * them while a progress dialog reports each step. Finally the result flows back to the message
 * list, which must hide the row's feedback button and show the entered reason.
 */
package com.jalnolia.specialequipmentclient;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnolia.specialequipmentclient.message.MessageActivity;
import com.jalnolia.specialequipmentclient.message.feedback.FeedbackActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProgressDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import me.iwf.photopicker.PhotoPicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FeedbackTest extends JobTest {
    @Test
    public void reasonPhotosUploadAndSubmit() throws Exception {
        MessageActivity m = EquipmentTest.open(R.id.item_message, MessageActivity.class);
        View root = MessageTest.shown(m);
        row(rows(root), 0).findViewById(R.id.feedback_tv).performClick();
        FeedbackActivity f = next(m, FeedbackActivity.class);
        assertEquals(1, f.getIntent().getIntExtra("fm_id", 0));

        View submit = f.findViewById(R.id.submit_btn);
        // The reason is checked before the attachments, so each empty field produces its own
        // toast.
        submit.performClick();
        assertEquals("请输逾期原因。", toast());
        ((EditText) f.findViewById(R.id.name_et)).setText("设备停用待检");
        submit.performClick();
        assertEquals("请添加附件。", toast());

        f.findViewById(R.id.upload_tv).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(f).getNextStartedActivityForResult();
        assertEquals(PhotoPicker.REQUEST_CODE, pick.requestCode);
        ArrayList<String> photos = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            File p = new File(f.getExternalFilesDir(null), "p" + i + ".jpg");
            // Files of 100000 and 200000 bytes give the upload a real size to report progress
            // against.
            Files.write(p.toPath(), new byte[100000 * i]);
            photos.add(p.getPath());
        }
        // The picker never runs; its result is delivered directly with the two file paths.
        shadowOf(f).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, photos));
        assertEquals("2张", ((TextView) f.findViewById(R.id.pic_count_tv)).getText().toString());

        submit.performClick();
        ShadowProgressDialog progress = shadowOf((ProgressDialog) ShadowDialog.getLatestDialog());
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        Set<String> seen = new LinkedHashSet<>();
        long end = System.currentTimeMillis() + 10000;
        // Runs main-looper tasks one at a time and records the progress message after each, so
        // short-lived intermediate messages are captured. The loop ends when the activity finishes
        // or after ten seconds.
        while (!f.isFinishing() && System.currentTimeMillis() < end) {
            if (main.isIdle()) Thread.sleep(5);
            else main.runOneTask();
            seen.add(String.valueOf(progress.getMessage()));
        }
        // seen.toString() is the failure message, so a failing check prints every recorded
        // progress text.
        assertTrue(seen.toString(), seen.contains("正在上传...0/2 ... 100%") && seen.contains("上传成功"));
        assertEquals("提交成功！", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(f).getResultCode());

        // The feedback result is passed to the message activity by hand, and row 0 must then
        // update.
        shadowOf(m).receiveResult(f.getIntent(), Activity.RESULT_OK, null);
        waitFor(() -> View.INVISIBLE == row(rows(root), 0).findViewById(R.id.feedback_tv).getVisibility());
        assertEquals("逾期原因：设备停用待检", ((TextView) row(rows(root), 0).findViewById(R.id.detail_tv)).getText().toString());
    }
}
