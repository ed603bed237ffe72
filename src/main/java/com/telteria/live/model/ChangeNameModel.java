/*
 * Edits one profile field picked by type. initData fills the title, hint, label, length limit and
 * current value from the given UserInfo, and rightTextOnClick posts that one field to the update
 * endpoint. The type must stay the same between initData and the save click, since both branch on
 * it to choose the JSON key and the prompt text. After clearCommand empties the input, saving only
 * shows the prompt toast for the type.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.bean.entity.UserInfo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.ConditionalAction;
import unnamed.RetrofitClient;

/**
 * @Package com.telteria.live.model
 * @Description: 更改用户名，签名，个人介绍，个人职业
 */
public class ChangeNameModel extends ToolbarViewModel {
    // 数据
    UserInfo userInfo;

    /**
     * Selects the edited field: 1 user name, 2 personal sign, 3 personal description, 4
     * profession. Any other value leaves the labels and input unset.
     */
    int type;

    // input内容
    public ObservableField<String> inputText = new ObservableField<>();
    // input hint
    public ObservableField<String> hintText = new ObservableField<>();
    // TextLabel
    public ObservableField<String> labelText = new ObservableField<>();

    /**
     * Length limit kept as a string for binding. initData sets it to 8, 10, 40 or 10 for types 1
     * to 4.
     */
    public ObservableField<String> maxLength = new ObservableField<>();


    public ChangeNameModel(@NonNull Application application) {
        super(application);
    }





    public void initData(int type,UserInfo userInfo) {
        this.type = type;

        // A null user is replaced by an empty UserInfo so the getters below can be called on it.
        if(userInfo==null){
            this.userInfo=new UserInfo();
        }else {
            this.userInfo = userInfo;
        }

        setRightText("保存");
        if (type == 1) {
            setTitleText("修改昵称");
            hintText.set("记得填写昵称哦");
            labelText.set("我的昵称");
            maxLength.set("8");
            inputText.set(this.userInfo.getUserName());
        } else if (type == 2) {
            setTitleText("修改签名");
            hintText.set("填写个性签名更容易获得别人的关注哦");
            labelText.set("个性签名");
            maxLength.set("10");
            inputText.set(this.userInfo.getPersonalSign());
        } else if (type == 3) {
            setTitleText("修改个人介绍");
            hintText.set("填写个人介绍更容易获得别人的关注哦");
            labelText.set("个人介绍");
            maxLength.set("40");
            inputText.set(this.userInfo.getPersonalDesc());
        } else if (type == 4) {
            setTitleText("修改个人职业");
            hintText.set("填写个人职业更容易获得别人的关注哦");
            labelText.set("个人职业");
            maxLength.set("10");
            inputText.set(this.userInfo.getProfessional());
        }
    }

    @Override
    protected void rightTextOnClick() {
        // TextUtils.isEmpty is true for both null and the empty string, so a cleared field reaches
        // the toast branch. Whitespace-only text counts as non-empty and is sent.
        if (!TextUtils.isEmpty(inputText.get())) {
            // The body carries only the field chosen by type. For example, type 2 with text "hi"
            // becomes a map of personalSign to "hi", serialized to JSON.
            Map<String, String> map = new HashMap<>();
            if (type == 1) {
                map.put("userName", inputText.get());
            } else if (type == 2) {
                map.put("personalSign", inputText.get());
            } else if (type == 3) {
                map.put("personalDesc", inputText.get());
            } else if (type == 4) {
                map.put("professional", inputText.get());
            }
            RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
            RetrofitClient.getInstance().create(LiveApiService.class)
                    .updata(body)
                    .compose(RxTransformers.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                        // The dialog is shown when the request is subscribed and dismissed in
                        // doFinally, which runs after success, error or disposal.
                        showDialog();
                    })
                    .doFinally(() -> {
                        dismissDialog();
                    })
                    .subscribe(new ChangeNameCallback(this));
        }else {
            if (type == 1) {
                ToastUtils.showShortSafe("请输入昵称！");
            } else if (type == 2) {
                ToastUtils.showShortSafe("请输入签名！");
            } else if (type == 3) {
                ToastUtils.showShortSafe("请输入个人介绍！");
            } else if (type == 4) {
                ToastUtils.showShortSafe("请输入个人职业！");
            }
        }
    }

    public ConditionalAction clearCommand = new ConditionalAction(() -> {
        inputText.set(null);
    });
}
