/*
 * Encrypts and decrypts strings with Triple DES in CBC mode with PKCS5 padding, using one fixed
 * key and IV. The ciphertext is carried as Base64 text.
 */
package com.velvarel.tour.utils;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class EncryptionTool {
    private static final String iv = "01234567";
    private static final String secretKey = "YOUR_24_BYTE_SECRET_KEY_";
    private static final String encoding = "utf-8";

    public static String encode(String plainText) throws Exception {
        // DESedeKeySpec uses the first 24 bytes of the key material and throws if fewer are given.
        // getBytes here uses the platform charset, while the plaintext is always UTF-8.
        DESedeKeySpec keySpec = new DESedeKeySpec(secretKey.getBytes());
        SecretKey key = SecretKeyFactory.getInstance("desede").generateSecret(keySpec);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, key, ips);
        byte[] encryptData = cipher.doFinal(plainText.getBytes(encoding));
        return Base64.getEncoder().encodeToString(encryptData);
    }

    /**
     * Reverses encode: it Base64-decodes the input, decrypts with the same key and IV, and reads
     * the result as UTF-8. Malformed Base64 or bad padding throws.
     */
    public static String decode(String encryptedData) throws Exception {
        DESedeKeySpec keySpec = new DESedeKeySpec(secretKey.getBytes());
        SecretKey key = SecretKeyFactory.getInstance("desede").generateSecret(keySpec);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.DECRYPT_MODE, key, ips);
        byte[] decryptData = cipher.doFinal(Base64.getDecoder().decode(encryptedData));
        return new String(decryptData, encoding);
    }
}
