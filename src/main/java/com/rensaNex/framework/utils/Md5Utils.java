/*
 * Hashes text with MD5 over its UTF-8 bytes and renders the 16-byte digest as hex.
 */
package com.rensanex.framework.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * <p>MD5 摘要</p>
 */
public class Md5Utils {

    /**
     * 32 lower-case hex digits of the MD5 of the UTF-8 bytes.
     */
    public static String getMD5Code(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns the signed byte into 0 to 255 and %02x pads it, so byte
                // 0x0a gives "0a" and the whole string is always 32 characters.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5; the checked exception is rethrown
            // unchecked so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
