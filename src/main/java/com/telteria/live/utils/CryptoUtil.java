package com.telteria.live.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encoding of passwords, tokens and share data between the app and its server.
 * <p>
 * Format: {@code base64url( iv || AES/CBC/PKCS5Padding(key, iv, utf8(text)) )}, where iv is 16
 * random bytes and base64url is the URL-safe alphabet ('-' and '_') without line breaks or '='
 * padding, so the result can be put into a URL query as it is.
 * <p>
 * The key is the UTF-8 bytes of the system property {@code telteria.crypto.key} (16, 24 or 32
 * bytes), else of {@link #DEFAULT_KEY}. The backend stand-in reads the value with its own decoder.
 */
public class CryptoUtil {

    /** Development key, used when {@code telteria.crypto.key} is not set. */
    public static final String DEFAULT_KEY = "telteria-dev-key";

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;
    private static final int BASE64_FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    private final SecretKeySpec key;

    public CryptoUtil() {
        String keyText = System.getProperty("telteria.crypto.key", DEFAULT_KEY);
        key = new SecretKeySpec(keyText.getBytes(StandardCharsets.UTF_8), "AES");
    }

    /**
     * Encodes text in the format above. Throws for a null text or a key of the wrong length.
     */
    public String encrypt(String text) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[IV_LENGTH + body.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(body, 0, out, IV_LENGTH, body.length);
        return Base64.encodeToString(out, BASE64_FLAGS);
    }
}
