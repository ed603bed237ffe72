/*
 * Edits a room's barrage price, speak type, title and notice. initView seeds the choices from
 * ImManager's room state. Each option tap first clears its group's styling with setMoney or
 * setSpeak, then highlights itself and records its value. OK posts everything to updateRoom along
 * with roomCode and recordId. On success RoomSettingCallback reads speakType and sentTitle from
 * this dialog and dismisses it.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;
import com.telteria.live.imUtils.ImManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.RetrofitClient;

public class RoomSettingDialog2 extends BaseDialog {
    private TextView moneyOneView;
    private TextView moneyTenView;
    private TextView speakAllView;
    private TextView speakFocusView;
    private TextView speakManageView;
    private EditText titleEdit;
    private EditText noticeEdit;
    private Context context3;
    /**
     * Holds "1" or "10", the only values any code here assigns.
     */
    private String barragePrice = "1";
    /**
     * One of "0", "1" or "2" after an option tap, or the stored value until then; package-private
     * so RoomSettingCallback can read it.
     */
    String speakType = "0";
    /** The title sent, kept as the room's by RoomSettingCallback once the server accepts it. */
    String sentTitle;

    public RoomSettingDialog2(Context context, String roomCode, String recordId,String title,String notice) {
        super(context);
        this.context3 = context;
        initView(roomCode,recordId,title,notice);
    }

    public void initView(final String roomCode, final String recordId,final String title,final String notice) {
        setContentView(R.layout.dialog_packet);
        moneyOneView = (TextView) findViewById(R.id.dialog_money_1);
        moneyTenView = (TextView) findViewById(R.id.dialog_money_10);
        speakAllView = (TextView) findViewById(R.id.dialog_speak_all);
        speakFocusView = (TextView) findViewById(R.id.dialog_speak_focus_management);
        speakManageView = (TextView) findViewById(R.id.dialog_speak_management);
        titleEdit = (EditText) findViewById(R.id.dialog_title);
        noticeEdit = (EditText) findViewById(R.id.dialog_notice);
        TextView okView = (TextView) findViewById(R.id.dialog_ok);
        // Clears both price views before one is highlighted below.
        setMoney();
       // Seeded from room state, so tapping OK without touching the speak options resends the
       // current value.
       speakType = ImManager.getRoomMes().getSpeakType();
        // Any stored price other than "1", null included, selects the ten option and sends "10";
        // for example, a stored "5" becomes "10" on OK.
        if("1".equals(ImManager.getRoomMes().getBarragePrice())){
            moneyOneView.setBackgroundResource(R.mipmap.orag_bg);
            moneyOneView.setTextColor(Color.parseColor("#ffffff"));
            barragePrice = "1";
        }else {
            moneyTenView.setBackgroundResource(R.mipmap.orag_bg);
            moneyTenView.setTextColor(Color.parseColor("#ffffff"));
            barragePrice = "10";
        }

        // Any stored speak type other than "0", "1" or "2" highlights no option; OK resends it
        // unchanged.
        if("0".equals(ImManager.getRoomMes().getSpeakType())){
            speakAllView.setBackgroundResource(R.mipmap.orag_bg);
            speakAllView.setTextColor(Color.parseColor("#ffffff"));
        }else if("1".equals(ImManager.getRoomMes().getSpeakType())){
            speakFocusView.setBackgroundResource(R.mipmap.orag_bg);
            speakFocusView.setTextColor(Color.parseColor("#ffffff"));
        }else if("2".equals(ImManager.getRoomMes().getSpeakType())){
            speakManageView.setBackgroundResource(R.mipmap.orag_bg);
            speakManageView.setTextColor(Color.parseColor("#ffffff"));
        }

        moneyOneView.setOnClickListener((View v)->{
                // Clearing first keeps exactly one price highlighted.
                setMoney();
                moneyOneView.setBackgroundResource(R.mipmap.orag_bg);
                moneyOneView.setTextColor(Color.parseColor("#ffffff"));
                barragePrice = "1";
        });
        moneyTenView.setOnClickListener((View v)->{
                setMoney();
                moneyTenView.setBackgroundResource(R.mipmap.orag_bg);
                moneyTenView.setTextColor(Color.parseColor("#ffffff"));
                barragePrice = "10";
        });
        speakAllView.setOnClickListener((View v)->{
                // Same pattern for the speak options: clear all three, then highlight this one.
                setSpeak();
                speakAllView.setBackgroundResource(R.mipmap.orag_bg);
                speakAllView.setTextColor(Color.parseColor("#ffffff"));
                speakType = "0";
        });
        speakFocusView.setOnClickListener((View v)->{
                setSpeak();
                speakFocusView.setBackgroundResource(R.mipmap.orag_bg);
                speakFocusView.setTextColor(Color.parseColor("#ffffff"));
                speakType = "1";
        });
        speakManageView.setOnClickListener((View v)->{
                setSpeak();
                speakManageView.setBackgroundResource(R.mipmap.orag_bg);
                speakManageView.setTextColor(Color.parseColor("#ffffff"));
                speakType = "2";
        });
        // The title field starts with the passed title. The notice field is filled only for a
        // non-empty notice; otherwise it keeps its layout content.
        titleEdit.setText(title);
        if (!StringUtils.isNullString(notice)){
            noticeEdit.setText(notice);
        }

        okView.setOnClickListener((View v)->{
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("roomCode", roomCode);
                params.put("recordId", recordId);
                // Sent as typed, empty included, unlike the title.
                params.put("notice", noticeEdit.getText().toString());
                params.put("barragePrice", barragePrice);
                // An empty title field keeps the original title
                if (StringUtils.isNullString(titleEdit.getText().toString())) {
                    params.put("title", title);
                } else {
                    params.put("title", titleEdit.getText().toString());
                }
                // Sends the speakType field as it stands at tap time.
                params.put("speakType", speakType);
                // Records the title chosen by the branch above, so RoomSettingCallback stores what
                // was sent; for example, an empty field with title "Night" gives "Night".
                sentTitle = (String) params.get("title");
                RequestBody body = JsonRequestBody.create(JsonUtils.mapToJson(params));
                LiveApiService apiService = RetrofitClient.getInstance().create(LiveApiService.class);
                // Each tap sends its own request; the dialog closes only on RoomSettingCallback's
                // success path.
                apiService.updateRoom(body)
                        .compose(RxTransformers.schedulersTransformer())
                        .compose(RxTransformers.exceptionTransformer())
                        .subscribe(new RoomSettingCallback(RoomSettingDialog2.this));
        });
    }

    /**
     * Resets both price views to the unselected background and grey text; callers highlight one
     * afterwards.
     */
    public void setMoney(){

        moneyOneView.setBackgroundResource(R.mipmap.write_bg);
        moneyTenView.setBackgroundResource(R.mipmap.write_bg);
        moneyOneView.setTextColor(Color.parseColor("#666666"));
        moneyTenView.setTextColor(Color.parseColor("#666666"));
    }

    /**
     * Resets all three speak views the same way.
     */
    public void setSpeak(){
        speakAllView.setBackgroundResource(R.mipmap.write_bg);
        speakFocusView.setBackgroundResource(R.mipmap.write_bg);
        speakManageView.setBackgroundResource(R.mipmap.write_bg);
        speakAllView.setTextColor(Color.parseColor("#666666"));
        speakFocusView.setTextColor(Color.parseColor("#666666"));
        speakManageView.setTextColor(Color.parseColor("#666666"));
    }
}
