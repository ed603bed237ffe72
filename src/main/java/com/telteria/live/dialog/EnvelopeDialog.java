/*
 * Shows a dialog for converting a red-packet balance. It displays the total, given in hundredths
 * and shown with two decimals, plus an effective coin count. It watches the amount field to
 * request a conversion preview, and on the exchange button it passes the whole-number amount to a
 * ConversionListener. MoneyTextWatcher, CheckConversionCallback, ExchangeClickListener and
 * CloseClickListener read its package-visible fields.
 */
package com.telteria.live.dialog;

import android.content.Context;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.telteria.live.R;
import com.telteria.live.baseutilslib.basedialog.BaseDialog;
import com.telteria.live.baseutilslib.http.JsonRequestBody;
import com.telteria.live.baseutilslib.http.RxTransformers;
import com.telteria.live.LiveApiService;
import com.telteria.live.baseutilslib.utils.JsonUtils;
import com.telteria.live.baseutilslib.utils.StringUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import unnamed.RetrofitClient;

public class EnvelopeDialog extends BaseDialog {
    /**
     * The field initializer runs before the constructor body, so the watcher holds this dialog
     * before its views are found. It reads them only on text changes, after addTextChangedListener
     * has run.
     */
    TextWatcher moneyWatcher = new MoneyTextWatcher(this);
    int conversionType;
    EditText moneyEdit;
    TextView starCountView;
    TextView exchangeView;
    /**
     * Holds the balance in hundredths. The watcher and the exchange listener compare typed amounts
     * against totalMoney * 0.01.
     */
    Long totalMoney;

    public EnvelopeDialog(Context context, Long totalMoney, Long redPacketCount, int conversionType, ConversionListener listener) {
        super(context);
        this.conversionType = conversionType;
        this.totalMoney = totalMoney;
        setContentView(R.layout.dialog_envelope);
        moneyEdit = findViewById(R.id.money_et);
        starCountView = findViewById(R.id.all_star_count_tv);
        exchangeView = findViewById(R.id.exchange_tv);

        // This local shadows the starCountView field: the local shows the effective count, and the
        // field shows the conversion preview.
        TextView starCountView = findViewById(R.id.effective_star_count_tv);
        TextView moneyView = findViewById(R.id.money_tv);
        starCountView.setText(redPacketCount + "嘻哈币");
        moneyView.setText(fengToYuan(totalMoney));
        moneyEdit.addTextChangedListener(moneyWatcher);
        findViewById(R.id.close_iv).setOnClickListener(new CloseClickListener(this));
        exchangeView.setOnClickListener(new ExchangeClickListener(this, totalMoney, listener));

    }

    /**
     * 检查提现情况
     *
     * @param num 输入的钱
     */
    public void checkConversion(long num) {

        // num arrives already multiplied by 100: MoneyTextWatcher sends typed 12 as 1200.
        Map<String, Object> params = new HashMap<>();
        params.put("conversionType", conversionType);
        params.put("conversionMoney", num);
        RequestBody requestBody = JsonRequestBody.create(JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().create(LiveApiService.class).checkConversion(requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new CheckConversionCallback(this));
    }

    /**
     * 分转元
     */
    private String fengToYuan(Long num) {
        // Negative totals are shown as 0.00.
        if (num <= 0) {
            num = 0L;
        }
        String result = null;
        try {
            // Divides by 100 with two decimals, so 12345 becomes "123.45" and 5 becomes "0.05".
            // Division by 100 of a long is exact at two places, so the rounding mode never changes
            // the digits.
            result = BigDecimal.valueOf(num).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_DOWN).toString();
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback uses a floating-point multiply, so its text can differ from the
            // BigDecimal path.
            result = StringUtils.toString(num * 0.01);
        }
        return result;
    }

    /**
     * Receives the whole-number amount the user chose to exchange.
     */
    public interface ConversionListener {
        void  changeResults(int money);
    }
}
