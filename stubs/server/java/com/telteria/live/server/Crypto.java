// Stand-in for the app's backend: reading values the app encodes, password hashes, random codes.
package com.telteria.live.server;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The server side of the app's CryptoUtil: a value is base64url(iv || AES/CBC/PKCS5Padding(key,
 * iv, utf8(text))) without padding, the key being the UTF-8 bytes of the system property
 * telteria.crypto.key (default "telteria-dev-key", as in the app).
 */
final class Crypto {

    static final String DEFAULT_KEY = "telteria-dev-key";
    private static final int IV_LENGTH = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    private Crypto() {
    }

    /** Decodes a value made by the app's CryptoUtil.encrypt; refuses one it cannot read. */
    static String decrypt(String encoded) throws ApiException {
        try {
            byte[] in = Base64.getUrlDecoder().decode(encoded.trim());
            if (in.length <= IV_LENGTH) {
                throw ApiException.bad("加密数据无效");
            }
            byte[] key = System.getProperty("telteria.crypto.key", DEFAULT_KEY).getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                    new IvParameterSpec(Arrays.copyOfRange(in, 0, IV_LENGTH)));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            throw ApiException.bad("加密数据无效");
        }
    }

    /** "salt:hash", both base64, PBKDF2 with HMAC-SHA256. */
    static String hashPassword(String password) {
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        return b64(salt) + ":" + b64(pbkdf2(password, salt));
    }

    static boolean checkPassword(String password, String stored) {
        if (stored == null || !stored.contains(":")) {
            return false;
        }
        String[] parts = stored.split(":", 2);
        byte[] expected = Base64.getDecoder().decode(parts[1]);
        return MessageDigest.isEqual(expected, pbkdf2(password, Base64.getDecoder().decode(parts[0])));
    }

    private static byte[] pbkdf2(String password, byte[] salt) {
        try {
            SecretKeyFactory f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
            return f.generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] hmacSha1(byte[] key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] sha1(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A random token of n bytes, base64url without padding. */
    static String token(int n) {
        return b64url(randomBytes(n));
    }

    static byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return b;
    }

    /** n random decimal digits; the first is not 0 when nonZeroFirst. */
    static String digits(int n, boolean nonZeroFirst) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(i == 0 && nonZeroFirst ? 1 + RANDOM.nextInt(9) : RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    /** n random capital letters and digits, leaving out the easily confused I, O, 0 and 1. */
    static String letters(int n) {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(abc.charAt(RANDOM.nextInt(abc.length())));
        }
        return sb.toString();
    }

    static String b64(byte[] b) {
        return Base64.getEncoder().encodeToString(b);
    }

    static String b64url(byte[] b) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }
}
