/*
 * Exercises the home screen: its title and five navigation targets, the update flow, a denied
 * storage permission, and settings with logout. The update flow runs from the 应用更新 prompt through
 * download progress to the install intent. update() is shared by two tests. One grants the storage
 * permission first, so the download proceeds. The other leaves it ungranted, so a permission
 * request is made.
 */
package com.jalnolia.specialequipmentclient;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;

import com.jalnolia.specialequipmentclient.archives.ArchivesActivity;
import com.jalnolia.specialequipmentclient.device.DeviceActivity;
import com.jalnolia.specialequipmentclient.equipment.EquipmentActivity;
import com.jalnolia.specialequipmentclient.home.HomeActivity;
import com.jalnolia.specialequipmentclient.login.LoginActivity;
import com.jalnolia.specialequipmentclient.message.MessageActivity;
import com.jalnolia.specialequipmentclient.setting.SettingActivity;
import com.kirer.lib.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends JobTest {
    /** Waits for the update dialog Home's check shows and taps 立即更新. */
    private static HomeActivity update() {
        HomeActivity home = start(HomeActivity.class, null);
        // The update prompt appears only after a network round trip, so the test polls until an
        // AlertDialog is the latest dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("应用更新", shadowOf(tip).getMessage());
        tip.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the positive button before the caller inspects dialogs or
        // permission requests.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void homeShowsTitleAndOpensEachScreen() {
        HomeActivity home = start(HomeActivity.class, null);
        waitFor(() -> texts(home.findViewById(R.id.toolbar)).contains("特种设备企业端"));
        int[] views = {R.id.item_equipment, R.id.item_device, R.id.item_archives, R.id.item_message, R.id.setting_iv};
        Class<?>[] screens = {EquipmentActivity.class, DeviceActivity.class, ArchivesActivity.class, MessageActivity.class, SettingActivity.class};
        // views and screens are parallel arrays. Each click is checked before the next, because
        // getNextStartedActivity removes the intent it returns.
        for (int i = 0; i < views.length; i++) {
            home.findViewById(views[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void updateDownloadsWithProgressAndInstalls() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = update();
        waitFor(() -> "是否立即安装".equals(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage()));
        AlertDialog install = (AlertDialog) ShadowDialog.getLatestDialog();
        // The install prompt is now the latest dialog, so the progress dialog is picked out from
        // all dialogs that were shown.
        Dialog progress = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).findFirst().get();
        assertFalse(progress.isShowing());
        // The progress dialog must already be dismissed while still holding its final text.
        assertTrue(texts(progress.getWindow().getDecorView()).contains("正在下载...100%"));
        assertEquals("下载成功!", toast());
        install.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        // The install intent must point at the APK saved at this fixed path under external
        // storage, and the file must contain data.
        File apk = new File(Environment.getExternalStorageDirectory(), "DownloadFile/Client/SpecialEquipmentClient.apk");
        assertEquals(apk.getPath(), intent.getData().getPath());
        assertTrue(apk.length() > 0);
    }

    @Test
    public void deniedStoragePermissionToasts() {
        // No permission was granted in this test, so tapping update must request
        // WRITE_EXTERNAL_STORAGE.
        HomeActivity home = update();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请打开存储空间读写权限。", toast());
    }

    @Test
    public void settingsShowFactoryAndLogoutOpensLogin() {
        // Without a token, the settings screen only toasts 请先登录.
        start(SettingActivity.class, null);
        waitFor(() -> "请先登录".equals(toast()));

        // A username is saved so the test can show that logout clears it along with the token.
        SPUtils.put("username", PHONE);
        login();
        HomeActivity home = start(HomeActivity.class, null);
        home.findViewById(R.id.setting_iv).performClick();
        SettingActivity setting = next(home, SettingActivity.class);
        // The factory details come from a request, so the test waits until all four values appear
        // on screen.
        waitFor(() -> texts(setting.getWindow().getDecorView()).containsAll(Arrays.asList("某某机械厂", "张三", PHONE, "某市工业路1号")));
        setting.findViewById(R.id.logout_btn).performClick();
        assertEquals("", SPUtils.getString("username"));
        assertEquals("", SPUtils.getString("token"));
        // Logout must finish settings and start LoginActivity.
        assertTrue(setting.isFinishing());
        next(setting, LoginActivity.class);
    }
}
