package com.daldevex.shopchainkiosk.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The encodings the backend expects: AES-256/CBC/PKCS5Padding as Base64 text for mobile numbers
 * and keys, and a hex SHA-256 digest for PIN numbers.
 */
public class StringHash {
    /** 32 bytes: AES-256. */
    private static final String AES_KEY = Global.AES256KEY;
    /** 16 bytes: the first half of the key. */
    private static final String AES_IV = AES_KEY.substring(0, 16);

    private static Cipher cipher(int mode) throws GeneralSecurityException {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode,
                new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(AES_IV.getBytes(StandardCharsets.UTF_8)));
        return c;
    }

    /**
     * Encrypts the UTF-8 bytes of str and returns them as Base64 text.
     */
    public static String AES_Encode(String str) throws GeneralSecurityException {
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE).doFinal(str.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    /**
     * Reverses AES_Encode. Text that is not such an encoding throws (IllegalArgumentException for
     * bad Base64, GeneralSecurityException for bad cipher text).
     */
    public static String AES_Decode(String str) throws GeneralSecurityException {
        byte[] decoded = Base64.decode(str, Base64.DEFAULT);
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(decoded), StandardCharsets.UTF_8);
    }

    /**
     * Lower-case hex SHA-256 of the UTF-8 bytes of str.
     */
    public static String testSHA256(String str) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // every Java platform has SHA-256
            throw new IllegalStateException(e);
        }
    }
}
