package com.telteria.live;

import static org.junit.Assert.assertEquals;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.telteria.live.model.LoginModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActLoginBinding;

@RunWith(AppTestRunner.class)
public class LoginBindingTest {

    @Test
    public void theLoginLayoutBindsItsModel() {
        ActLoginBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.act_login, null, false);
        LoginModel model = new LoginModel(RuntimeEnvironment.getApplication());
        binding.setVariable(2, model);
        model.verifyCode.set("123456");
        binding.executePendingBindings();
        assertEquals("123456", binding.loginInputCodeEt.getText().toString());
        assertEquals(model.codeHint.get(), binding.loginInputCodeEt.getHint().toString());
        assertEquals(View.VISIBLE, binding.getCodeBtn.getVisibility());

        // Password mode: the forget-password row shows and the get-code button goes.
        model.codeInputVisible.set(View.VISIBLE);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.forgetLayout.getVisibility());
        assertEquals(View.GONE, binding.getCodeBtn.getVisibility());

        binding.loginInputCodeEt.setText("654321");
        assertEquals("654321", model.verifyCode.get());
    }
}
