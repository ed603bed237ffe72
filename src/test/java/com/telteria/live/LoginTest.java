package com.telteria.live;

import static com.telteria.live.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.server.TestServer;
import com.telteria.live.ui.LoginAct;

import io.rong.imlib.RongIMClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

@RunWith(AppTestRunner.class)
public class LoginTest {

    static <T extends View> T find(View view, Class<T> type, Predicate<T> match) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE && match.test(type.cast(view))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Types the phone, asks for a code, types the code the server sent for this request (or another
     * one) and logs in.
     */
    static LoginAct logIn(String phone, boolean sentCode) throws Exception {
        LoginAct act = Robolectric.buildActivity(LoginAct.class).setup().get();
        View root = act.binding.getRoot();
        find(root, EditText.class, e -> act.viewModel.phoneHint.get().contentEquals(e.getHint())).setText(phone);
        String code = AccountTest.newCode(phone, act.binding.getCodeBtn);
        act.binding.loginInputCodeEt.setText(sentCode ? code : (code.charAt(0) == '9' ? "8" : "9") + code.substring(1));
        find(root, Button.class, b -> "登录".contentEquals(b.getText())).performClick();
        return act;
    }

    private static final List<String> started = new ArrayList<>();

    /** The screens started so far (the permission request the screens make has no component). */
    private static List<String> startedScreens() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                started.add(intent.getComponent().getClassName());
            }
        }
        return started;
    }

    @Before
    public void forgetStartedScreens() {
        started.clear();
    }

    @Test
    public void theIssuedCodeLogsInAndOpensTheMainScreen() throws Exception {
        logIn("13800000001", true);
        waitFor(() -> startedScreens().contains(MainActivity.class.getName()));
        assertTrue(SpUtils.getInstance().getString("token").length() > 0);
        UserInfo user = (UserInfo) SpUtils.getInstance().getObject("userInfo");
        assertNotNull(user);

        // The main screen connects the logged-in user to IM.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> user.getId().equals(RongIMClient.getInstance().getCurrentUserId()));
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        logIn("13800000002", false);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(startedScreens().contains(MainActivity.class.getName()));
        assertEquals("", SpUtils.getInstance().getString("token", ""));
    }

    @Test
    public void theCodeButtonWaitsOnlyOnceACodeIsSent() throws Exception {
        LoginAct act = Robolectric.buildActivity(LoginAct.class).setup().get();
        TextView button = act.binding.getCodeBtn;
        String label = button.getText().toString();
        button.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请输入手机号码！", ShadowToast.getTextOfLatestToast());
        assertTrue(button.isClickable());
        assertEquals(label, button.getText().toString());

        find(act.binding.getRoot(), EditText.class, e -> act.viewModel.phoneHint.get().contentEquals(e.getHint())).setText("13800000002");
        button.performClick();
        waitFor(() -> !button.isClickable());
    }

    private static List<EditText> shownFields(View view, List<EditText> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return into;
        }
        if (view instanceof EditText) {
            into.add((EditText) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownFields(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void registrationWithAnInviteCodeSetsAPasswordThatLogsIn() throws Exception {
        String phone = "13900000009";
        LoginAct register = Robolectric.buildActivity(LoginAct.class).setup().get();
        // The 注册 link shows in password login only; the code is then typed in the clear in the
        // emptied field, and back returns to the masked password. Each switch empties the field.
        register.binding.loginInputCodeEt.setText("123456");
        find(register.binding.getRoot(), TextView.class, t -> "账号密码登录".contentEquals(t.getText())).performClick();
        register.binding.executePendingBindings();
        assertEquals("", register.binding.loginInputCodeEt.getText().toString());
        register.binding.loginInputCodeEt.setText("abc12345");
        register.binding.registerTv.performClick();
        register.binding.executePendingBindings();
        assertEquals(InputType.TYPE_CLASS_NUMBER, register.binding.loginInputCodeEt.getInputType());
        assertEquals("", register.binding.loginInputCodeEt.getText().toString());
        find(register.binding.getRoot(), ImageView.class, i -> i.getParent() instanceof Toolbar).performClick();
        register.binding.executePendingBindings();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, register.binding.loginInputCodeEt.getInputType());
        register.binding.registerTv.performClick();
        register.binding.executePendingBindings();
        // Phone, code, password and invite code, in that order on the register form.
        List<EditText> fields = shownFields(register.binding.getRoot(), new ArrayList<>());
        assertEquals(4, fields.size());
        fields.get(0).setText(phone);
        register.binding.getCodeBtn.performClick();
        waitFor(() -> TestServer.get().sentCode(phone) != null);
        fields.get(1).setText(TestServer.get().sentCode(phone));
        fields.get(2).setText("abc12345");
        // An unknown invite code is refused by the server; the known one then registers.
        fields.get(3).setText("ZZZZZZ");
        find(register.binding.getRoot(), Button.class, b -> "注册".contentEquals(b.getText())).performClick();
        waitFor(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        fields.get(3).setText("XA8K2M");
        find(register.binding.getRoot(), Button.class, b -> "注册".contentEquals(b.getText())).performClick();
        waitFor(() -> startedScreens().contains(MainActivity.class.getName()));

        AppApplication.getIntent().logOut();
        started.clear();
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        find(login.binding.getRoot(), TextView.class, t -> "账号密码登录".contentEquals(t.getText())).performClick();
        login.binding.executePendingBindings();
        assertEquals(View.VISIBLE, login.binding.forgetLayout.getVisibility());
        assertEquals(View.GONE, login.binding.getCodeBtn.getVisibility());
        find(login.binding.getRoot(), EditText.class, e -> login.viewModel.phoneHint.get().contentEquals(e.getHint())).setText(phone);
        login.binding.loginInputCodeEt.setText("abc12345");
        find(login.binding.getRoot(), Button.class, b -> "登录".contentEquals(b.getText())).performClick();
        waitFor(() -> startedScreens().contains(MainActivity.class.getName()));
        assertTrue(SpUtils.getInstance().getString("token").length() > 0);
    }
}
