// Stand-in for the pay clients this build cannot have: the WeChat app that a WeChat Pay request
// goes to (the served WeChat SDK finds none installed) and the Alipay client SDK (not served).
package com.telteria.live.pay;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every payment answers unpaid, unless a test has called {@link #payNext()}: then the next one is
 * paid, and the stand-in sends the backend the pay provider's notice for the order
 * (userprofit/v1.0/payorder/notify under the setting telteria.api.url) before it answers.
 */
public final class PayStandIn {

    private static final AtomicBoolean PAY_NEXT = new AtomicBoolean();

    private PayStandIn() {
    }

    /** Lets the next payment go through (for tests). */
    public static void payNext() {
        PAY_NEXT.set(true);
    }

    public interface Answer {
        void paid(boolean paid);
    }

    /**
     * Pays the order the notice names ("prepayId=..." for WeChat, "orderNo=..." for Alipay) and
     * gives the answer on the main thread.
     */
    public static void pay(String noticeField, String noticeValue, Answer answer) {
        Handler main = new Handler(Looper.getMainLooper());
        if (!PAY_NEXT.getAndSet(false)) {
            main.post(() -> answer.paid(false));
            return;
        }
        new Thread(() -> {
            boolean paid = notice("{\"" + noticeField + "\":\"" + noticeValue + "\"}");
            main.post(() -> answer.paid(paid));
        }, "pay-stand-in").start();
    }

    private static boolean notice(String json) {
        String base = System.getProperty("telteria.api.url", "http://127.0.0.1:8086/");
        try {
            HttpURLConnection http = (HttpURLConnection) new URL((base.endsWith("/") ? base : base + "/")
                    + "userprofit/v1.0/payorder/notify").openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = http.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = http.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":200");
            }
        } catch (IOException e) {
            return false;
        }
    }
}
