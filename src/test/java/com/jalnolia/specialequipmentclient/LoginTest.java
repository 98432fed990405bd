/*
 * Robolectric tests of the login and forgot-password screens that drive the real views. find
 * collects a screen's EditTexts in layout order and locates the view showing a label. tap fills
 * those fields, clicks the label and returns the resulting toast. Each test checks the toast text,
 * whether the activity finishes, the values left in SPUtils and which activity opens next. The
 * forgot-password tests swap RxJava's schedulers through RxJavaPlugins, and resetRx undoes that
 * after every test.
 */
package com.jalnolia.specialequipmentclient;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnolia.specialequipmentclient.home.HomeActivity;
import com.jalnolia.specialequipmentclient.login.ForgotActivity;
import com.jalnolia.specialequipmentclient.login.LoginActivity;
import com.kirer.lib.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class LoginTest extends JobTest {
    @After
    public void resetRx() {
        // Without this reset, the TestScheduler and trampoline handlers set by a forgot-password
        // test would stay in place for the tests that run after it.
        RxJavaPlugins.reset();
    }

    /**
     * Depth-first walk that adds every EditText to fields in layout order and returns the first
     * other TextView whose text equals text, or null. The EditText check comes first, so a field
     * that happens to contain the label is never returned as the button.
     */
    private static View find(View v, String text, List<EditText> fields) {
        if (v instanceof EditText) fields.add((EditText) v);
        else if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        View f = null;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = find(((ViewGroup) v).getChildAt(i), text, fields);
            // Only the first match is kept, but the loop still visits the remaining children, so
            // EditTexts that come after the label are also collected.
            if (f == null) f = c;
        }
        return f;
    }

    /** Types into the screen's fields in order, taps the view showing the text, waits for a toast or the finish. */
    private static String tap(Activity a, String text, String... values) {
        List<EditText> fields = new ArrayList<>();
        View view = find(a.getWindow().getDecorView(), text, fields);
        // Values go to fields by position; on the forgot screen the order is phone, code,
        // password, confirmation. More values than fields throws IndexOutOfBoundsException, and
        // fewer values leave the later fields as they were.
        for (int i = 0; i < values.length; i++) fields.get(i).setText(values[i]);
        // The count is taken before the click so the wait ends only on a toast raised by this
        // click, not on one left over from an earlier tap in the same test.
        int shown = ShadowToast.shownToastCount();
        view.performClick();
        waitFor(() -> a.isFinishing() || ShadowToast.shownToastCount() > shown);
        return toast();
    }

    @Test
    public void loginSavesAccountAndOpensHome() {
        LoginActivity login = start(LoginActivity.class, null);
        tap(login, "登录", PHONE, PASSWORD);
        assertTrue(login.isFinishing());
        assertEquals(PHONE, SPUtils.getString("username"));
        assertEquals("", SPUtils.getString("password"));
        assertNotEquals("", SPUtils.getString("token"));
        next(login, HomeActivity.class);
    }

    @Test
    public void loginChecksAndWrongPassword() {
        LoginActivity login = start(LoginActivity.class, null);
        // Each call breaks one input: no phone, a seven-digit phone, no password, then a wrong
        // password that only the server can reject. None of them may finish the activity or store
        // a token.
        assertEquals("请输入手机号", tap(login, "登录", "", PASSWORD));
        assertEquals("请输入正确手机号。", tap(login, "登录", "1380000", PASSWORD));
        assertEquals("请输入密码", tap(login, "登录", PHONE, ""));
        assertEquals("密码错误", tap(login, "登录", PHONE, "654321"));
        assertFalse(login.isFinishing());
        assertEquals("", SPUtils.getString("token"));
    }

    @Test
    public void forgotPasswordCountsDownAndNewPasswordLogsIn() {
        // The TestScheduler replaces the computation scheduler, so a timer scheduled there moves
        // only when clock is advanced. The trampoline runs io work on the calling thread.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        LoginActivity login = start(LoginActivity.class, null);
        // A throwaway list is passed because only the link view is wanted here.
        find(login.getWindow().getDecorView(), "忘记密码", new ArrayList<>()).performClick();
        ForgotActivity forgot = next(login, ForgotActivity.class);
        TextView button = forgot.findViewById(R.id.get_code_tv);
        // With one value, only the phone field is filled.
        assertEquals("发送成功", tap(forgot, "获取验证码", PHONE));
        // Timeline: at 1 s the button reads 60s and is disabled; at 60 s it reads 1s; at 61 s it
        // shows its label again and is clickable.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        waitFor(() -> "60s".contentEquals(button.getText()));
        assertFalse(button.isClickable());
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        waitFor(() -> "1s".contentEquals(button.getText()));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        waitFor(() -> "获取验证码".contentEquals(button.getText()));
        assertTrue(button.isClickable());

        // server.getCode(PHONE) supplies the code issued for this phone, and the new password is
        // typed twice so the confirmation matches.
        assertEquals("修改成功", tap(forgot, "提交", PHONE, server.getCode(PHONE), "abcdef", "abcdef"));
        assertTrue(forgot.isFinishing());
        // Logging in with the new password must open the home screen, which shows the change took
        // effect.
        tap(login, "登录", PHONE, "abcdef");
        next(login, HomeActivity.class);
    }

    @Test
    public void forgotChecksAndRefusals() {
        // Only io is replaced here, since no countdown is checked.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        ForgotActivity forgot = start(ForgotActivity.class, null);
        // Each case leaves exactly one input wrong, so the expected toast pins down the order of
        // checks: phone present, then phone format, then the account-does-not-exist refusal for an
        // unknown number.
        assertEquals("请输入手机号", tap(forgot, "获取验证码", ""));
        assertEquals("请输入正确手机号。", tap(forgot, "获取验证码", "1380000"));
        assertEquals("账号不存在", tap(forgot, "获取验证码", "13900000000"));
        // Submit checks run phone, phone format, code, password, confirmation, match, and finally
        // the code itself, where 000000 is rejected as wrong.
        assertEquals("请输入手机号", tap(forgot, "提交", "", "1", "a", "a"));
        assertEquals("请输入正确手机号。", tap(forgot, "提交", "1380000", "1", "a", "a"));
        assertEquals("请输入验证码", tap(forgot, "提交", PHONE, "", "a", "a"));
        assertEquals("请输入密码", tap(forgot, "提交", PHONE, "1", "", "a"));
        assertEquals("请确认密码", tap(forgot, "提交", PHONE, "1", "a", ""));
        assertEquals("两次输入密码不一致", tap(forgot, "提交", PHONE, "1", "a", "b"));
        assertEquals("验证码错误", tap(forgot, "提交", PHONE, "000000", "a", "a"));
        assertFalse(forgot.isFinishing());
    }
}
