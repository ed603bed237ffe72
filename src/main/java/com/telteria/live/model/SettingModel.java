/*
 * Backs the settings screen on top of the shared toolbar model, which supplies the title and back
 * command. initToolbar must be called after construction. It sets the title and fills
 * shopVisibility and liveStatus from the UserInfo object cached under "userInfo" in SpUtils; until
 * then shopVisibility is VISIBLE and liveStatus is null. Each click field wraps a lambda that
 * opens one settings sub-screen through startActivity. None of the click fields reads or changes
 * the model's state.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.ui.AccountSecurityAct;
import com.telteria.live.ui.CommodityManagementAct;
import com.telteria.live.ui.CommodityShareAct;
import com.telteria.live.ui.GeneralPurposeAct;
import com.telteria.live.ui.HelpAct;
import com.telteria.live.ui.LiveSettingAct;
import com.telteria.live.ui.NotificationAct;
import com.telteria.live.ui.PrivacyAct;

import unnamed.ConditionalAction;

public class SettingModel extends ToolbarViewModel {

    public ObservableInt shopVisibility;

    public ObservableField<String> liveStatus;

    // minors-mode switch; "switch" is stored as "0" when on (the default) and "1" when off
    public ObservableBoolean switchToBeOn =
            new ObservableBoolean(SpUtils.getInstance().getString("switch", "0").equals("0"));

    /**
     * The shop entry starts visible, so it stays visible when initToolbar finds no cached user.
     */
    public SettingModel(@NonNull Application application) {
        super(application);
        shopVisibility = new ObservableInt(View.VISIBLE);
        liveStatus = new ObservableField<>();
    }

    public void initToolbar(){
        setTitleText("设置");

        // The cached object is read on each call and cast to UserInfo. A null result leaves
        // shopVisibility at its current value and selects the second status label below.
        UserInfo bean = (UserInfo) SpUtils.getInstance().getObject("userInfo");
        if(bean != null) {
            // A hasShopFlag of 0 shows the shop row. Any other value, such as 1, hides it with
            // GONE, so the row takes no space.
            shopVisibility.set(bean.getHasShopFlag() == 0 ? View.VISIBLE : View.GONE );
        }

        // Only a switchType of 1 selects the first label. A value of 0, any other value, or a
        // missing user selects the second.
        if(bean != null && bean.getSwitchType() == 1){
            //开启
            liveStatus.set("已开启");
        }else{
            //关闭
            liveStatus.set("未开启");
        }

    }

    //账号安全
    public final ConditionalAction accountSecurityClick = new ConditionalAction(()->{
        startActivity(AccountSecurityAct.class);
    });

    //通知
    public final ConditionalAction notificationClick = new ConditionalAction(()->{
        startActivity(NotificationAct.class);
    });

    //通用
    public final ConditionalAction generalPurposeClick = new ConditionalAction(()->{
        startActivity(GeneralPurposeAct.class);
    });

    //隐私
    public final ConditionalAction privacyClick = new ConditionalAction(()->{
        startActivity(PrivacyAct.class);
    });

    //直播设置
    public final ConditionalAction liveSettingClick = new ConditionalAction(()->{
        startActivity(LiveSettingAct.class);
    });

    //帮助
    public final ConditionalAction helpClick = new ConditionalAction(()->{
        startActivity(HelpAct.class);
    });

    //商品共享
    public final ConditionalAction commodityShareClick = new ConditionalAction(()->{
        startActivity(CommodityShareAct.class);
    });

    //商品管理
    public final ConditionalAction commodityManagementClick = new ConditionalAction(()->{
        startActivity(CommodityManagementAct.class);
    });

}
