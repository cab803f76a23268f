/*
 * Two separate tools share this class. encrypt and decrypt run one AES cipher with the same fixed
 * key in both directions, so the other side can reverse the text. createSign builds a canonical
 * text from request parameters and returns its MD5 digest as hex. encryptPassword is encrypt under
 * another name.
 */
package com.melnefen.hgn.common.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The encryption the app shares with its server: encrypt/decrypt (passwords and the QR payloads)
 * and createSign (the appSign of every form request).
 * encrypt is AES/ECB/PKCS5Padding with a 16-byte UTF-8 key, then Base64 (standard alphabet, no
 * line breaks); decrypt is the inverse.
 */
public class EncryptUtil {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final String AES_KEY = "hgn-local-aeskey";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private EncryptUtil() {
    }

    public static String encrypt(String content) {
        if (content == null) {
            // Null is encrypted as the empty string, so encrypt(null) and encrypt("") give the
            // same text.
            content = "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(UTF_8), "AES"));
            return Base64.encodeToString(cipher.doFinal(content.getBytes(UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Encrypting with padding accepts any input, so an exception here means the cipher
            // could not be set up, and it is passed on unchecked.
            throw new IllegalStateException("AES is not available", e);
        }
    }

    /**
     * The plain text of an encrypt() result; "" for anything that is not one.
     */
    public static String decrypt(String content) {
        if (content == null || content.length() == 0) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.decode(content, Base64.NO_WRAP)), UTF_8);
        } catch (Exception e) {
            // Bad Base64, a wrong length and bad padding all end here, so an empty result cannot
            // be told apart from an encrypted empty string.
            return "";
        }
    }

    /**
     * The password as it is sent at login; the same text that encrypt gives for it.
     */
    public static String encryptPassword(String password) {
        return encrypt(password);
    }

    /**
     * The entries with a non-empty value, sorted by key, as k=v joined by "&" (v URL-encoded in
     * UTF-8 when encode, k lower-cased when lowerCaseKeys), then "&key=" + key when key is not
     * empty; the result is the upper-case hex MD5 of that text.
     */
    public static String createSign(Map<String, String> params, boolean encode, boolean lowerCaseKeys, String key) {
        StringBuilder text = new StringBuilder();
        // The TreeMap copy sorts by key and leaves the caller's map untouched; a null key makes it
        // throw NullPointerException.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            String value = entry.getValue();
            if (value == null || value.length() == 0) {
                continue;
            }
            // Keys are lower-cased after sorting, so "B" still comes before "a". Example: {b=2,
            // a=1, c=""} with key "k" gives a=1&b=2&key=k, and c is dropped because its value is
            // empty.
            String name = lowerCaseKeys ? entry.getKey().toLowerCase(Locale.ROOT) : entry.getKey();
            if (encode) {
                try {
                    value = URLEncoder.encode(value, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(name).append('=').append(value);
        }
        if (key != null && key.length() > 0) {
            text.append("&key=").append(key);
        }
        return md5(text.toString());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // The mask after the shift drops the sign bits of negative bytes. For example,
                // 0xAF (−81) gives "A" then "F": two digits per byte, 32 in all.
                hex.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)));
                hex.append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
