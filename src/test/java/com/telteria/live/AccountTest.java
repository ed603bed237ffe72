package com.telteria.live;

import static com.telteria.live.AppStartTest.reachable;
import static com.telteria.live.AppStartTest.waitFor;
import static com.telteria.live.LoginTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.imUtils.ImManager;
import com.telteria.live.server.TestServer;
import com.telteria.live.utils.AppConstants;
import com.telteria.live.utils.DateUtils2;
import com.telteria.live.ui.AccountSecurityAct;
import com.telteria.live.ui.BindAlipayAct;
import com.telteria.live.ui.BindPhoneAct;
import com.telteria.live.ui.MinorsPswAct;
import com.telteria.live.ui.ProtectionMinorsAct;
import com.telteria.live.ui.ForgetPswAct;
import com.telteria.live.ui.LoginAct;
import com.telteria.live.ui.ModifyTheAct;
import com.telteria.live.ui.RealNameAct;
import com.telteria.live.ui.SettingAct;
import com.telteria.live.ui.SplashActivity;
import com.telteria.live.ui.WebViewAct;
import com.telteria.live.ui.fragment.HomeKtvFrag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;


import unnamed.ActLoginBinding;
import unnamed.RetrofitClient;

/** Account security: password reset and change, real name, and the ended login's prompts. */
@RunWith(AppTestRunner.class)
public class AccountTest {

    static TextView text(Activity act, String text) {
        return find(act.getWindow().getDecorView(), TextView.class, t -> text.contentEquals(t.getText()));
    }

    /** The next screen the app started, built from its intent as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T opened(Class<T> type) throws Exception {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return Robolectric.buildActivity(type, intent).setup().get();
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /** The code the server sends to the phone after the tap that asks for one. */
    static String newCode(String phone, View ask) throws InterruptedException {
        // The codes texted before are forgotten: a new code may be the same six digits as the last one.
        TestServer.forgetSentCodes(phone);
        ask.performClick();
        waitFor(() -> TestServer.get().sentCode(phone) != null);
        return TestServer.get().sentCode(phone);
    }

    /** Waits for a toast with the text; the toasts shown so far are then forgotten. */
    static void toast(String text) throws InterruptedException {
        waitFor(() -> ShadowToast.showedToast(text));
        ShadowToast.reset();
    }

    /** The main screen's profile tab, then its settings entry. */
    static SettingAct openSettings() throws Exception {
        LiveRoomTest.tap(WalletTest.profileTab().binding, "mboundView16");
        return opened(SettingAct.class);
    }

    static AccountSecurityAct openAccountSecurity() throws Exception {
        SettingAct settings = openSettings();
        text(settings, "账号与安全").performClick();
        AccountSecurityAct security = opened(AccountSecurityAct.class);
        waitFor(() -> security.viewModel.userConfig.get() != null);
        security.binding.executePendingBindings();
        return security;
    }

    /** The state shown beside a row of the account security screen. */
    static String state(AccountSecurityAct security, int row) {
        return beside(security.findViewById(row));
    }

    /** The text of the view that follows the row in its parent. */
    private static String beside(View row) {
        ViewGroup list = (ViewGroup) row.getParent();
        return ((TextView) list.getChildAt(list.indexOfChild(row) + 1)).getText().toString();
    }

    private static void type(Activity act, int tag, String value) {
        ((TextView) find(act.getWindow().getDecorView(), TextView.class,
                t -> t instanceof android.widget.EditText && t.getHint() != null && t.getHint().toString().equals(
                        new String[]{"手机号", "验证码", "新密码", "确认密码", "旧密码", "真实姓名", "身份证号"}[tag]))).setText(value);
    }

    @Test
    public void aPasswordResetByCodeLogsInAndIsChangedFromAccountSecurity() throws Exception {
        String phone = "13800000003";
        // The login screen's password mode shows the forget link.
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        text(login, "账号密码登录").performClick();
        login.binding.executePendingBindings();
        ((ActLoginBinding) login.binding).connectLoginTv.performClick();
        ForgetPswAct forget = opened(ForgetPswAct.class);
        forget.binding.executePendingBindings();

        text(forget, "保存").performClick();
        toast("请输入手机号");
        type(forget, 0, phone);
        String code = newCode(phone, forget.binding.actionButton);
        type(forget, 1, code.charAt(0) == '9' ? "8" + code.substring(1) : "9" + code.substring(1));
        type(forget, 2, "abc12345");
        type(forget, 3, "abc12346");
        text(forget, "保存").performClick();
        toast("两次输入的密码不一致");
        type(forget, 3, "abc12345");
        text(forget, "保存").performClick();
        toast("验证码错误");

        type(forget, 1, newCode(phone, forget.binding.actionButton));
        text(forget, "保存").performClick();
        toast("修改密码成功！");

        // The new password logs in.
        logInWithPassword(opened(LoginAct.class), phone, "abc12345");
        waitFor(() -> SpUtils.getInstance().getString("token", "").length() > 0
                && SpUtils.getInstance().getObject("userInfo") != null);
        opened(MainActivity.class);

        // Account security shows the bound phone; its change-password entry needs the old password.
        AccountSecurityAct security = openAccountSecurity();
        assertEquals(security.getString(R.string.binding), state(security, R.id.phoneStatus));
        text(security, "修改密码").performClick();
        ModifyTheAct modify = opened(ModifyTheAct.class);
        modify.binding.executePendingBindings();
        type(modify, 4, "wrong123");
        type(modify, 2, "xyz98765");
        type(modify, 3, "xyz98765");
        text(modify, "保存").performClick();
        toast("原密码错误");
        type(modify, 4, "abc12345");
        text(modify, "保存").performClick();
        toast("修改密码成功！");
        LoginAct relogin = opened(LoginAct.class);
        assertEquals("", SpUtils.getInstance().getString("token", ""));
        // The changed password is the one that logs in now.
        logInWithPassword(relogin, phone, "xyz98765");
        waitFor(() -> SpUtils.getInstance().getString("token", "").length() > 0);
    }

    /** Logs in on the login screen's password mode with the phone and the password. */
    private static void logInWithPassword(LoginAct login, String phone, String password) {
        text(login, "账号密码登录").performClick();
        login.binding.executePendingBindings();
        find(login.binding.getRoot(), android.widget.EditText.class,
                e -> login.viewModel.phoneHint.get().contentEquals(e.getHint())).setText(phone);
        login.binding.loginInputCodeEt.setText(password);
        text(login, "登录").performClick();
    }

    /** Logs the seeded user in through the login screen and waits for the stored session. */
    static void loggedIn(String phone) throws Exception {
        LoginTest.logIn(phone, true);
        waitFor(() -> SpUtils.getInstance().getString("token", "").length() > 0
                && SpUtils.getInstance().getObject("userInfo") != null);
        // The main screen is started once the session is kept: wait for it.
        waitFor(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(MainActivity.class.getName())) {
                    return true;
                }
            }
            return false;
        });
    }

    static void confirmLatestDialog(String message) throws InterruptedException {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView content = d == null ? null : d.findViewById(R.id.dialog_content);
            return d != null && d.isShowing() && content != null && message.contentEquals(content.getText());
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2).performClick();
    }

    /** The colour at the middle of a view's picture background. */
    private static int centre(View v) {
        Bitmap b = ((BitmapDrawable) v.getBackground()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    @Test
    public void realNameVerificationIsKeptAndShown() throws Exception {
        loggedIn("13700000002");
        AccountSecurityAct security = openAccountSecurity();
        assertEquals(security.getString(R.string.orBinding), state(security, R.id.papersStatus));
        security.findViewById(R.id.papersStatus).performClick();
        RealNameAct realName = opened(RealNameAct.class);
        // Nothing typed: the button is off, as the fields' watcher leaves it while one is empty.
        assertFalse(realName.binding.submitView.isEnabled());
        type(realName, 5, "张三");
        // The button is off, and looks it, until both the name and the ID number are typed.
        int off = centre(realName.binding.submitView);
        assertFalse(realName.binding.submitView.isEnabled());
        type(realName, 6, "11010519491231");
        assertTrue(realName.binding.submitView.isEnabled());
        assertNotEquals(off, centre(realName.binding.submitView));
        realName.binding.submitView.performClick();
        toast("身份证号格式不正确");
        type(realName, 6, "11010519491231002X");
        realName.binding.submitView.performClick();
        toast("实名认证成功！");
        waitFor(realName::isFinishing);

        AccountSecurityAct again = openAccountSecurity();
        assertEquals(again.getString(R.string.binding), state(again, R.id.papersStatus));

        // Alipay bound from its row: the screen shows it bound on coming back.
        assertEquals(again.getString(R.string.orBinding), state(again, R.id.alipayStatus));
        again.findViewById(R.id.alipayStatus).performClick();
        BindAlipayAct alipay = opened(BindAlipayAct.class);
        assertFalse(alipay.binding.submitBtn.isEnabled());
        alipay.binding.realNameEdit.setText("张三");
        alipay.binding.alipayNoEdit.setText("zhang@example.com");
        alipay.binding.submitBtn.performClick();
        waitFor(alipay::isFinishing);
        waitFor(() -> {
            again.binding.executePendingBindings();
            return again.getString(R.string.binding).equals(state(again, R.id.alipayStatus));
        });
    }

    private static void post(String path, String json) throws Exception {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection)
                new java.net.URL(TestServer.get().baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(200, http.getResponseCode());
        http.getInputStream().close();
    }

    @Test
    public void aUserWhoPutsOffLoggingInAgainIsAskedAgainByAKtvRoomsTap() throws Exception {
        loggedIn("13700000005");
        // A new start of the app with a token that the server no longer knows: the IM gets no user.
        ImManager.setCurrentUser(null);
        SpUtils.getInstance().saveString("token", "expired-token");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ReflectionHelpers.getField(main, "mDialig") != null && ReflectionHelpers.<Dialog>getField(main, "mDialig").isShowing());
        Dialog prompt = ReflectionHelpers.getField(main, "mDialig");
        prompt.findViewById(R.id.dialog_btn1).performClick();
        // 取消 puts it off; the room's tap asks again.
        KtvTest.tapInList(MessageTest.tab(main, 1, HomeKtvFrag.class), "周末K歌局");
        waitFor(prompt::isShowing);
    }

    private static void logInOnAnotherDevice(String phone) throws Exception {
        post("auth/v1.0/sendVCode", "{\"phoneNumber\":\"" + phone + "\"}");
        post("auth/v1.0/login/vcode", "{\"phoneNumber\":\"" + phone + "\",\"validateCode\":\""
                + TestServer.get().sentCode(phone) + "\"}");
    }

    @Test
    public void anAccountLoggedInElsewhereHearsItOnTheMainScreenAfterTheSplash() throws Exception {
        String phone = "13700000006";
        loggedIn(phone);
        logInOnAnotherDevice(phone);
        // The splash's own call is refused too, but the splash ends in the main screen: that one
        // says so, and its 确定 leads to the login screen.
        SpUtils.getInstance().put(AppConstants.GUIDE_SHOWN, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(MainActivity.class.getName()));
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertNotEquals(splash, ((ContextWrapper) shown.getContext()).getBaseContext());
        }
        Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        Dialog[] told = new Dialog[1];
        waitFor(() -> {
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                TextView content = shown.findViewById(R.id.dialog_content);
                if (shown.isShowing() && content != null && "您的账号已在其他设备登录，请重新登录".contentEquals(content.getText())) {
                    told[0] = shown;
                }
            }
            return told[0] != null;
        });
        told[0].findViewById(R.id.dialog_btn2).performClick();
        opened(LoginAct.class);
    }

    @Test
    public void anEndedLoginAndLoggingOutLeadBackToTheLoginScreen() throws Exception {
        String phone = "13700000004";
        loggedIn(phone);
        // The same account logs in on another device: the app's next call opens the full exit dialog.
        logInOnAnotherDevice(phone);
        SettingAct settings = openSettings();
        text(settings, "账号与安全").performClick();
        opened(AccountSecurityAct.class);
        confirmLatestDialog("您的账号已在其他设备登录，请重新登录");
        opened(LoginAct.class);
        assertEquals("", SpUtils.getInstance().getString("token", ""));

        // A token the server does not know: the log-in-again prompt.
        SpUtils.getInstance().saveString("token", "unknown");
        settings = openSettings();
        text(settings, "账号与安全").performClick();
        opened(AccountSecurityAct.class);
        confirmLatestDialog("登录已失效，请重新登录");
        opened(LoginAct.class);

        // Logging out from the settings.
        loggedIn(phone);
        settings = openSettings();
        assertTrue(reachable(text(settings, "退出登录")));
        text(settings, "退出登录").performClick();
        confirmLatestDialog("是否退出登录？");
        opened(LoginAct.class);
        assertEquals("", SpUtils.getInstance().getString("token", ""));
    }

    static ProtectionMinorsAct openTeenProtection() throws Exception {
        return openTeenProtection(openSettings());
    }

    static ProtectionMinorsAct openTeenProtection(SettingAct settings) throws Exception {
        text(settings, "青少年模式").performClick();
        ProtectionMinorsAct protection = opened(ProtectionMinorsAct.class);
        protection.binding.executePendingBindings();
        return protection;
    }

    @Test
    public void teenModeIsSetWithAPasswordAndAForgottenOneIsReplacedByACode() throws Exception {
        String phone = "13700000001";
        loggedIn(phone);
        SettingAct settings = openSettings();
        ProtectionMinorsAct protection = openTeenProtection(settings);
        assertEquals("开启青少年模式", protection.binding.btnTextView.getText().toString());
        assertEquals("未开启", teenState(settings));
        protection.binding.btnTextView.performClick();
        MinorsPswAct set = opened(MinorsPswAct.class);
        set.binding.passwordView.setText("1234");
        set.binding.passwordView.setText("1235");
        toast("两次密码不一致，请重新输入");
        set.binding.passwordView.setText("1234");
        set.binding.passwordView.setText("1234");
        waitFor(set::isFinishing);
        assertEquals(1, ((UserInfo) SpUtils.getInstance().getObject("userInfo")).getSwitchType());
        // The screens still open behind show the new state.
        protection.binding.executePendingBindings();
        assertEquals("关闭青少年模式", protection.binding.btnTextView.getText().toString());
        assertEquals("已开启", teenState(settings));
        protection.binding.btnTextView.performClick();
        MinorsPswAct close = opened(MinorsPswAct.class);
        close.binding.passwordView.setText("9999");
        toast("密码错误");
        text(close, "忘记密码").performClick();
        BindPhoneAct forgot = opened(BindPhoneAct.class);
        forgot.binding.executePendingBindings();
        type(forgot, 0, phone);
        type(forgot, 1, newCode(phone, forgot.binding.phoneView));
        text(forgot, "保存").performClick();
        toast("关闭成功");
        assertEquals(0, ((UserInfo) SpUtils.getInstance().getObject("userInfo")).getSwitchType());
        ProtectionMinorsAct again = openTeenProtection();
        assertEquals("开启青少年模式", again.binding.btnTextView.getText().toString());
        assertEquals("未开启", teenState(settings));

        // Set again, it is closed with the right password: the server and the screens show it off.
        again.binding.btnTextView.performClick();
        MinorsPswAct reset = opened(MinorsPswAct.class);
        reset.binding.passwordView.setText("5678");
        reset.binding.passwordView.setText("5678");
        waitFor(reset::isFinishing);
        again.binding.executePendingBindings();
        again.binding.btnTextView.performClick();
        MinorsPswAct off = opened(MinorsPswAct.class);
        off.binding.passwordView.setText("5678");
        waitFor(off::isFinishing);
        assertEquals(0, RetrofitClient.getInstance().create(LiveApiService.class).getUserInfo().blockingFirst().getData().getSwitchType());
        again.binding.executePendingBindings();
        assertEquals("开启青少年模式", again.binding.btnTextView.getText().toString());
        assertEquals("未开启", teenState(settings));
    }

    /** The state shown beside the settings screen's 青少年模式 row. */
    private static String teenState(SettingAct settings) {
        settings.binding.executePendingBindings();
        return beside(text(settings, "青少年模式"));
    }

    private static String latestDialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView content = d == null || !d.isShowing() ? null : d.findViewById(R.id.dialog_content);
        return content == null ? null : content.getText().toString();
    }

    @Test
    public void theBoundPhoneIsChangedWithACodeSentToTheNewOne() throws Exception {
        loggedIn("13700000005");
        AccountSecurityAct security = openAccountSecurity();
        assertEquals(security.getString(R.string.binding), state(security, R.id.phoneStatus));
        security.findViewById(R.id.phoneStatus).performClick();
        waitFor(() -> "当前绑定的手机号为137****0005".equals(latestDialogText()));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn2).performClick();
        BindPhoneAct bind = opened(BindPhoneAct.class);
        bind.binding.executePendingBindings();

        // A phone that another account holds is refused.
        type(bind, 0, "13800000002");
        type(bind, 1, newCode("13800000002", bind.binding.phoneView));
        text(bind, "保存").performClick();
        toast("该手机号已绑定其他账号");

        String phone = "13700000007";
        type(bind, 0, phone);
        type(bind, 1, newCode(phone, bind.binding.phoneView));
        text(bind, "保存").performClick();
        waitFor(bind::isFinishing);

        // The open account security screen reloads and shows the new phone.
        waitFor(() -> phone.equals(security.viewModel.userConfig.get().getPhoneNumber()));
        security.findViewById(R.id.phoneStatus).performClick();
        waitFor(() -> "当前绑定的手机号为137****0007".equals(latestDialogText()));
    }

    @Test
    public void theLoginScreensThirdPartyButtonsAndInviteCodeDialog() throws Exception {
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        text(login, "qq登录").performClick();
        toast("请先安装QQ");
        text(login, "微信登录").performClick();
        toast("请先安装微信");
        // With QQ installed, the sign-in goes to the share SDK, which refuses here.
        android.content.pm.PackageInfo qq = new android.content.pm.PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        text(login, "qq登录").performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("登录失败"));

        // The invite code dialog: an unknown code is dropped, a user's code is kept for the login.
        text(login, "邀请码").performClick();
        Dialog invite = ShadowDialog.getLatestDialog();
        find(invite.getWindow().getDecorView(), android.widget.EditText.class, e -> true).setText("ZZZZZZ");
        waitFor(() -> !invite.isShowing());
        assertEquals("邀请码", login.viewModel.inviteCode.get());
        text(login, "邀请码").performClick();
        Dialog invite2 = ShadowDialog.getLatestDialog();
        find(invite2.getWindow().getDecorView(), android.widget.EditText.class, e -> true).setText("XA8K2M");
        waitFor(() -> !invite2.isShowing());
        assertEquals("邀请码XA8K2M", login.viewModel.inviteCode.get());

        // The agreement links open the agreement they name, as the server has it.
        CharSequence agreement = login.binding.agreementTv.getText();
        android.text.style.ClickableSpan[] links = ((android.text.Spanned) agreement)
                .getSpans(0, agreement.length(), android.text.style.ClickableSpan.class);
        links[1].onClick(login.binding.agreementTv);
        WebViewAct privacy = opened(WebViewAct.class);
        waitFor(() -> "隐私政策".equals(privacy.viewModel.title.get()));

        // The kept code goes with the login: the new account is the code's user's invitee.
        String phone = "13700000031";
        find(login.binding.getRoot(), android.widget.EditText.class, e -> login.viewModel.phoneHint.get().contentEquals(e.getHint())).setText(phone);
        login.binding.loginInputCodeEt.setText(newCode(phone, login.binding.getCodeBtn));
        text(login, "登录").performClick();
        waitFor(() -> "10001".equals(TestServer.inviterOf(phone)));
    }

    /** The alarm the teen mode service sets when it starts, in ms after the start. */
    private static long alarmAfterStart(String lastStart, int minutesUsed) {
        SpUtils.getInstance().put(AppConstants.KEY_SERVICE_START_TIME, lastStart);
        SpUtils.getInstance().put(AppConstants.KEY_SERVICE_RUN_MINUTES, minutesUsed);
        android.app.AlarmManager alarms = (android.app.AlarmManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ALARM_SERVICE);
        Robolectric.buildService(LongRunningService.class).create().startCommand(0, 1);
        return shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime - android.os.SystemClock.elapsedRealtime();
    }

    @Test
    public void aTeenUnlockedAtNightIsStillUnlockedWhenTheAppStartsAgainThatNight() throws Exception {
        // The machine's clock, read in a zone where it is now half past midnight.
        java.time.LocalTime utc = java.time.LocalTime.now(java.time.ZoneOffset.UTC);
        int offset = Math.floorMod(30 - (utc.getHour() * 60 + utc.getMinute()), 1440);
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofTotalSeconds((offset >= 720 ? offset - 1440 : offset) * 60)));
        try {
            UserInfo teen = new UserInfo();
            teen.setSwitchType(1);
            SpUtils.getInstance().putSaveObject("userInfo", teen);
            // the password given after 22:00 (MinorsPasswordCallback)
            SpUtils.getInstance().put(AppConstants.KEY_MINORS_VERIFIED, true);
            ((AppApplication) RuntimeEnvironment.getApplication()).onCreate();
            assertTrue(SpUtils.getInstance().getBoolean(AppConstants.KEY_MINORS_VERIFIED));
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    @Test
    public void theTeenModeServiceAllowsFortyMinutesADayAndItsAlarmRestartsIt() throws Exception {
        String now = DateUtils2.getCurrentTime("yyyy-MM-dd HH:mm:ss");
        assertEquals(15 * 60_000L, alarmAfterStart(now, 25));
        assertEquals(15_000L, alarmAfterStart(now, 40));
        // A new day starts the count again.
        assertEquals(40 * 60_000L, alarmAfterStart("2020-01-01 10:00:00", 39));
        assertEquals(0, SpUtils.getInstance().getInt(AppConstants.KEY_SERVICE_RUN_MINUTES));

        android.app.AlarmManager alarms = (android.app.AlarmManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ALARM_SERVICE);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
            // the starts above
        }
        shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent restarted = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LongRunningService.class.getName(), restarted.getComponent().getClassName());
    }
}
