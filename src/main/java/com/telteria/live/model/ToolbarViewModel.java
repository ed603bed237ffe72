/*
 * Holds the observable state of a shared title bar for layouts to bind to: the title, left-text
 * visibility, right text with its color and visibility, and right icon with its URL and
 * visibility. It also holds commands for the back, right-icon and right-text clicks, each built by
 * passing this instance to a ToolbarLeft, ToolbarSecond or ToolbarRight click command. Subclasses
 * change the bar through the setters and may override onBackClick, onRightIconClick or
 * rightTextOnClick. The right text and right icon start hidden (GONE), and the right text starts
 * with a fixed label.
 */
package com.telteria.live.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;

import com.telteria.live.baseutilslib.base.BaseViewModel;

import unnamed.ConditionalAction;
import unnamed.SingleLiveEvent;

public class ToolbarViewModel extends BaseViewModel {
    /**标题栏文字*/
    public ObservableField<String> title = new ObservableField<>("");

    /**
     * Holds a color int such as Color.WHITE. It stays white until a subclass calls
     * setRightTextColor.
     */
    public ObservableInt rightTextColor = new ObservableInt(Color.WHITE);

    public ObservableInt leftTextVisibility = new ObservableInt(View.VISIBLE);

    /**标题栏右侧文字*/
    public ObservableField<String> rightText = new ObservableField<>("更多");

    /** 是否显示标题栏右侧文字*/
    public ObservableInt rightTextVisibility = new ObservableInt(View.GONE);

    /**是否显示标题栏右侧图标*/
    public ObservableInt rightIconVisibility = new ObservableInt(View.GONE);

    public ObservableField<String> rightIcon = new ObservableField<>();

    /**返回点击*/
    public final ConditionalAction backCommand = new ConditionalAction(new ToolbarLeftClickCommand(this));

    /**
     * One-shot events for a bound view to observe; no method in this class posts to them.
     */
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> refreshEvent = new SingleLiveEvent<>();

    public ToolbarViewModel(@NonNull Application application) {super(application);}
    /**
     * 标题栏文字
     */
    public void setTitleText(String text) {
        title.set(text);
    }

    /**
     * 标题栏右侧图标
     */
    public void setRightIcon(String url) {
        rightIcon.set(url);
    }

    /**
     * 标题栏左侧文字的显示
     *
     * @param visibility 0或8，或View.VISIBLE或Gone
     */
    public void setLeaftTextVisibleObservable(int visibility) {
        leftTextVisibility.set(visibility);
    }

    /**
     * 标题栏右侧文字
     */
    public void setRightText(String text) {
        // Setting the text also makes it visible, so callers need no separate setRightTextVisible
        // call. If both are called, the later call decides the visibility.
        rightText.set(text);
        rightTextVisibility.set(View.VISIBLE);
    }

    /**
     * 标题栏右侧文字
     */
    public void setRightTextVisible(int visible) {
        rightTextVisibility.set(visible);
    }

    /**
     * 标题栏右侧文字颜色
     *
     * @param redColor 整形颜色值
     */
    public void setRightTextColor(int redColor) {
        rightTextColor.set(redColor);
    }

    /**
     * 标题栏右侧图标
     */
    public void setRightIconVisible(int visible) {
        rightIconVisibility.set(visible);
    }


    /**
     * 返回点击事件处理
     */
    protected void onBackClick() {
        // Defers to onBackPressed from BaseViewModel. VideoNearbyModel calls this through super
        // and then calls finish.
        onBackPressed();
    }

    /**标题栏图标点击*/
    public ConditionalAction rightIconCommand = new ConditionalAction(new ToolbarSecondClickCommand(this));

    /**
     * Empty by default, for subclasses to override.
     */
    protected void onRightIconClick(){
    }

    /**标题栏文字点击*/
    public ConditionalAction rightTextCommand = new ConditionalAction(new ToolbarRightClickCommand(this));

    /**
     * Empty by default, for subclasses to override.
     */
    protected void rightTextOnClick() {
    }

}
