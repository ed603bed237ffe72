/*
 * Acts as a gate before entering a room: depending on mode and a check, it passes straight
 * through, asks for a room password, or asks the user to pay an entrance fee. The constructor
 * wires the buttons, then starts the mode's check. That check's result reaches setPsw, which picks
 * the screen type and either calls the listener with "0" or fills and shows the dialog through
 * initView. The OK button's label doubles as state: "支付" sends presses to a payment request, and
 * any other label sends them to the mode's password request. The reply callbacks read starAmount,
 * pswState, mode and the views straight from this instance.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telteria.live.LiveApiService;
import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.SpUtils;
import com.telteria.live.bean.entity.UserInfo;
import com.telteria.live.ui.MyCurrency;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.RetrofitClient;

public class EntranceDialog extends BaseDialog {
    /**
     * 0：输入房间密码，1：支付进场费，-1：直接通过
     */
    private int type;
    /**
     * These views are package-visible so the verify callbacks can switch the dialog to its pay
     * layout.
     */
    final TextView titleView;
    private final TextView payView;
    private final TextView balanceView;
    private final TextView endView;
    final TextView okView;
    final EditText passwordEdit;
    final LinearLayout payLayout;

    /**
     * Holds the entrance fee as text, taken from the constructor's username argument. "0" means no
     * fee, and the callbacks parse it with Integer.parseInt.
     */
    public String starAmount;
    /**
     * Set by setPsw: 1 when no payment is needed, 0 when it is. The verify callbacks skip the pay
     * step when it is nonzero.
     */
    int pswState;
    /**
     * Selects the request flow. "0" uses the roomCode password and ticket calls. "1" uses the
     * passwordRoomId check and the admission-fee query. Any other value uses the song-room calls.
     */
    String mode;
    private String roomCode;
    private String broadcastId;
    private final String passwordRoomId;
    private final Context context2;
    /**
     * Receives "0" when entry is granted without a password, or the typed password in mode "1".
     */
    public PassListener listener;

    /**
     * The username argument carries the fee: it becomes starAmount, is tested for "0", and is sent
     * as the price in ticketPrice. The type argument is the input to setPsw, and any nonzero type
     * yields the password screen.
     */
    public EntranceDialog(Context context, int type, String username
            , String roomCode, String broadcastId, String mode, String passwordRoomId, PassListener listener) {
        super(context);
        this.context2 = context;
        this.listener = listener;
        starAmount = username;

        this.mode = mode;
        this.type = type;
        this.roomCode = roomCode;
        this.broadcastId = broadcastId;
        this.passwordRoomId = passwordRoomId;
        // The layout must be set before the findViewById calls below can find these views.
        setContentView(R.layout.dialog_entrance_live);
        titleView = findViewById(R.id.entrance_title);
        payView = findViewById(R.id.entance_money_pay);
        balanceView = findViewById(R.id.entance_money_balance);
        endView = findViewById(R.id.entrance_end);
        okView = findViewById(R.id.entrance_ok);
        passwordEdit = findViewById(R.id.entrance_psw);
        payLayout = findViewById(R.id.entance_money_ll);
        endView.setOnClickListener(view -> dismiss());
        okView.setOnClickListener(view -> {

            // Routing rests on the button text, which initView and the callbacks set to "支付" only
            // for the pay screen.
            if (!okView.getText().toString().equals("支付")) {
                if (mode.equals("0")) {
                    passwordVerify(roomCode, passwordEdit.getText().toString());

                } else if (mode.equals("1")) {
                    checkPassWord(passwordRoomId, passwordEdit.getText().toString());


                } else {
                    SongpasswordVerify(roomCode, passwordEdit.getText().toString());
                }

            } else {
                if (mode.equals("0")) {
                    // In mode "0", pressing pay sends the broadcast id and the constructor's fee
                    // to ticketPrice. On success, TicketPriceCallback passes "0" to the listener.
                    ticketPrice(broadcastId, username);
                } else if (mode.equals("1")) {
                    // Mode "1" makes no payment request here: the typed password goes to the
                    // listener and the dialog closes.
                    listener.setPass(passwordEdit.getText().toString());
                    dismiss();
                } else {
                    paySongAdmission(roomCode);
                }


            }

        });
        findViewById(R.id.dialog_top_shopping).setOnClickListener(view -> context2.startActivity(new Intent(context2, MyCurrency.class)));
        // Starts the mode's check. The dialog is shown only later, when setPsw calls initView, or
        // never if entry passes directly.
        if (mode.equals("0")) {
            checkTicket(roomCode, type);
        } else if (mode.equals("1")) {
            checkAdmissionFee(roomCode, type, username);

        } else {
            // Song rooms decide locally with no server call: a fee of "0" gives state 1 and
            // anything else gives 0, then setPsw picks the screen.
            if (username.equals("0")) {
                //不需要支付
                pswState = 1;
            } else {
                pswState = 0;
            }
            setPsw(pswState, type);
        }

    }

    /**
     * Shows the password screen for type 0 and the pay screen otherwise. It then fills in the fee
     * and the balance and shows the dialog.
     */
    public void initView() {
        //初始化信息
        if (type == 0) {
            payLayout.setVisibility(View.GONE);
            passwordEdit.setVisibility(View.VISIBLE);
            titleView.setText("房间密码");
            okView.setText("确定");
        } else {
            payLayout.setVisibility(View.VISIBLE);
            passwordEdit.setVisibility(View.GONE);
            titleView.setText("收取进场费");
            okView.setText("支付");

        }
        // The balance comes from the UserInfo cached under the "userInfo" key.
        UserInfo userInfo = (UserInfo) SpUtils.getInstance().getObject("userInfo");
        payView.setText(starAmount);
        balanceView.setText(userInfo.getConsumeStar());
        show();
    }

    /**
     * Asks the server whether the ticket for this room code is paid. The int is only carried
     * through CheckTicketCallback as the type for setPsw.
     */
    public void checkTicket(String id, int msg) {

        Map<String, String> params = new HashMap<>();
        params.put("roomCode", id);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));

        RetrofitClient.getInstance().create(LiveApiService.class).checkTicket(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new CheckTicketCallback(this, msg));
    }

    /**
     * A fee of "0" skips the request and calls setPsw(1, msg) at once. Otherwise the server's
     * answer decides the state.
     */
    public void checkAdmissionFee(String id, int msg, String amount) {
        if (amount.equals("0")) {
            setPsw(1, msg);

        } else {
            Map<String, String> params = new HashMap<>();
            params.put("roomCode", id);
            RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));

            RetrofitClient.getInstance().create(LiveApiService.class).checkAdmissionFee(requestBody)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .subscribe(new CheckAdmissionFeeCallback(this, msg));
        }
    }

    /**
     * Maps (pswState, type) to a screen. Type 0 with state 0 gives 1 (pay), and type 0 with any
     * nonzero state gives -1 (pass). Any nonzero type gives 0 (password), whatever the state.
     * Example: setPsw(1, 0) sets type to -1 and calls listener.setPass("0") without showing the
     * dialog.
     */
    public void setPsw(int pswState, int type) {
        // -1 is the default; only type 0 with state 0, or a nonzero type, changes it.
        this.type = -1;
        this.pswState = pswState;
        if (type == 0) {

            if (pswState == 0) {
                this.type = 1;
            }
        } else {
            this.type = 0;
        }
        if (this.type == -1) {
            //直接通过
            listener.setPass("0");
        } else {
            initView();
        }

    }


    /**
     * Verifies a normal room password against roomCode. PasswordVerifyCallback then either grants
     * entry or switches to the pay screen.
     */
    public void passwordVerify(String id, String password) {

        Map<String, String> params = new HashMap<>();
        params.put("roomCode", id);
        params.put("password", password);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));

        RetrofitClient.getInstance().create(LiveApiService.class).passwordVerify(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new PasswordVerifyCallback(this, password));
    }

    /**
     * The mode "1" check, keyed by passwordRoomId, sends the password under roomPassword. Its
     * result goes to CheckPassWordCallback.
     */
    public void checkPassWord(String id, String password) {

        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("roomPassword", password);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));

        RetrofitClient.getInstance().create(LiveApiService.class).checkPassWord(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new CheckPassWordCallback(this, password));
    }


    /**
     * Checks a song-room password, sending the room code under songRoomCode.
     */
    public void SongpasswordVerify(String id, String password) {

        Map<String, String> params = new HashMap<>();
        params.put("songRoomCode", id);
        params.put("password", password);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));

        RetrofitClient.getInstance().create(LiveApiService.class).SongpasswordVerify(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new SongPasswordVerifyCallback(this, password));
    }


    /**
     * Pays the ticket. The price is the constructor's fee string, not a value typed into the
     * dialog.
     */
    public void ticketPrice(String broadcastId, String price) {

        Map<String, String> params = new HashMap<>();
        params.put("broadcastId", broadcastId);
        params.put("starAmount", price);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));

        RetrofitClient.getInstance().create(LiveApiService.class).ticketPrice(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new TicketPriceCallback(this));
    }

    /**
     * Pays a song room's admission, sending the room code under the key songRoomId.
     */
    public void paySongAdmission(String songRoomCode) {

        Map<String, String> params = new HashMap<>();
        params.put("songRoomId", songRoomCode);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));

        RetrofitClient.getInstance().create(LiveApiService.class).paySongAdmission(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new PaySongAdmissionCallback(this));
    }

    /**
     * Notified when entry is granted. setPass has an empty default body, so implementers override
     * it only if they need it.
     */
    public interface PassListener {
        default void setPass(String psw) {
        }
    }

}
