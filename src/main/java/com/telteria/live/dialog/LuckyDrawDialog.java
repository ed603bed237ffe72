/*
 * Lets a host set up a red-packet lucky draw. The host picks an audience type from three tiles,
 * enters a per-packet amount, a count and a wait in minutes, then taps start. LuckyAmountWatcher
 * keeps totalText at amount times count. sendRed posts that total, the count, the type and the
 * wait in seconds to sendRedPacket. SendRedPacketCallback then announces the draw in the chat room
 * and closes the dialog. The amount sent is read from totalText, not recomputed, so it is only
 * correct while both watchers stay attached.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.ToastUtils;
import com.telteria.live.utils.SoftKeyboardHelper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.RetrofitClient;

public class LuckyDrawDialog extends BaseDialog implements View.OnClickListener {
    private LinearLayout casualLayout, attentionLayout, fansLayout;
    /**
     * 0, 1 or 2 for the casual, attention or fans tile, set in onClick. It starts at 0 and is sent
     * unchanged by sendRed.
     */
    public int type = 0;
    /**
     * Package-private because LuckyAmountWatcher reads both fields on every edit.
     */
    EditText moneyEdit, dataEdit;
    /**
     * Written only by LuckyAmountWatcher. sendRed parses it as the total amount to send.
     */
    TextView totalText;
    /**
     * Read again by SendRedPacketCallback after success, for its toast and for the barrage
     * content.
     */
    EditText timeEdit;
    private TextView casualTitle, casualContext, attentionTitle, attentionContext, fansTitle, fansContext;

    public LuckyDrawDialog(Context context) {
        super(context);
        initView();
    }

    public void initView() {

        setContentView(R.layout.dialog_lucky_draw);
        casualLayout = (LinearLayout) findViewById(R.id.casual_lucky);
        attentionLayout = (LinearLayout) findViewById(R.id.attention_lucky);
        fansLayout = (LinearLayout) findViewById(R.id.fans_lucky);
        moneyEdit = (EditText) findViewById(R.id.money_lucky);
        dataEdit = (EditText) findViewById(R.id.data_lucky);
        timeEdit = (EditText) findViewById(R.id.time_lucky);
        totalText = (TextView) findViewById(R.id.time_setting_lucky);
        TextView luckyText = (TextView) findViewById(R.id.start_lucky);
        casualTitle = (TextView) findViewById(R.id.casual_lucky_title);
        casualContext = (TextView) findViewById(R.id.casual_lucky_context);
        attentionTitle = (TextView) findViewById(R.id.attention_lucky_title);
        attentionContext = (TextView) findViewById(R.id.attention_lucky_context);
        fansTitle = (TextView) findViewById(R.id.fans_lucky_title);
        fansContext = (TextView) findViewById(R.id.fans_lucky_context);
        //检测内容变化
        setOnFocus(moneyEdit);
        setOnFocus(dataEdit);
        casualLayout.setOnClickListener(this);
        attentionLayout.setOnClickListener(this);
        fansLayout.setOnClickListener(this);
        luckyText.setOnClickListener(v -> {
            // The checks run in order, and the first failure shows its toast and stops, so sendRed
            // is reached only with non-empty amount, count and time text.
            if (moneyEdit.getText().toString().equals("")) {
                ToastUtils.showShortSafe("抽奖金额小于0");
                return;
            }
            if (dataEdit.getText().toString().equals("")) {
                ToastUtils.showShortSafe("抽奖个数小于0");
                return;
            }
            // The wait must be non-empty, not 0 and not above 10 minutes. For example, 0 and 11
            // are rejected, while 1 and 10 pass.
            if (timeEdit.getText().toString().equals("") ||
                    Integer.parseInt(timeEdit.getText().toString()) == 0 || Integer.parseInt(timeEdit
                    .getText().toString()) > 10) {
                ToastUtils.showShortSafe("抽奖开始时间不能小于零分钟或大于十分钟");
                return;
            }
            //发送红包
            sendRed();
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (SoftKeyboardHelper.isShouldHideKeyboard(v, ev)) {
                SoftKeyboardHelper.hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(View v) {
        // All three tiles are reset to the unselected look first, and then only the tapped one is
        // highlighted, so exactly one tile looks selected after any tap.
        initLuckyView();
        switch (v.getId()) {
            case R.id.casual_lucky:
                // The casual tile sets type before styling, while the other two set it after. The
                // order has no effect because nothing reads type in between.
                type = 0;
                casualLayout.setBackgroundResource(R.drawable.bg_straight_org2);
                casualTitle.setTextColor(Color.parseColor("#ffffff"));
                casualContext.setTextColor(Color.parseColor("#ffffff"));
                break;
            case R.id.attention_lucky:
                attentionLayout.setBackgroundResource(R.drawable.bg_straight_org2);
                attentionTitle.setTextColor(Color.parseColor("#ffffff"));
                attentionContext.setTextColor(Color.parseColor("#ffffff"));
                type = 1;
                break;
            case R.id.fans_lucky:
                fansLayout.setBackgroundResource(R.drawable.bg_straight_org2);
                fansTitle.setTextColor(Color.parseColor("#ffffff"));
                fansContext.setTextColor(Color.parseColor("#ffffff"));
                type = 2;
                break;
        }
    }

    /**
     * Restores the white background and grey text on all three tiles. onClick relies on this
     * before highlighting one.
     */
    public void initLuckyView() {
        casualLayout.setBackgroundResource(R.drawable.bg_straight_white2);
        attentionLayout.setBackgroundResource(R.drawable.bg_straight_white2);
        fansLayout.setBackgroundResource(R.drawable.bg_straight_white2);
        casualTitle.setTextColor(Color.parseColor("#666666"));
        casualContext.setTextColor(Color.parseColor("#666666"));
        attentionTitle.setTextColor(Color.parseColor("#666666"));
        attentionContext.setTextColor(Color.parseColor("#666666"));
        fansTitle.setTextColor(Color.parseColor("#666666"));
        fansContext.setTextColor(Color.parseColor("#666666"));
    }

    public void setOnFocus(EditText ed) {
        // Each call adds a new watcher, so calling it twice on the same field makes the total be
        // recomputed twice per edit.
        ed.addTextChangedListener(new LuckyAmountWatcher(this));
    }

    public void sendRed() {
        Map<String, Object> map = new HashMap<>();
        // The amount is the product already shown, so "100" is sent as 100.0.
        map.put("amount", Double.parseDouble(totalText.getText().toString()));
        map.put("count", Integer.parseInt(dataEdit.getText().toString()));
        map.put("type", type);
        // The minutes are converted to seconds, so an entry of 3 is sent as 180.
        map.put("waitTime", Integer.parseInt(timeEdit.getText().toString()) * 60);
        RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(map));
        // This request is not bound to a lifecycle, only to schedulers and error mapping, so the
        // reply can arrive after the dialog has closed.
        RetrofitClient.getInstance().create(LiveApiService.class)
                .sendRedPacket(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new SendRedPacketCallback(this));
    }
}
