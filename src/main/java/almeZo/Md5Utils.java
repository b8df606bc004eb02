/*
 * Computes MD5 digests of strings as lowercase hex in two ways: md5Hex formats each digest byte as
 * two hex characters, while md5 converts the whole digest to a BigInteger and left-pads the result
 * to 32 characters.
 */
package almeZo;

import android.text.TextUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static String md5Hex(String str) {
        // Null or empty input returns an empty string instead of a digest, unlike md5, which
        // treats null as an empty string and hashes it.
        if (TextUtils.isEmpty(str)) return "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                String hex = Integer.toHexString(0xFF & b);
                // Integer.toHexString drops leading zeros, so a byte of 0x0A yields a, which is
                // padded here to 0a to keep two characters per byte.
                if (hex.length() == 1) {
                    sb.append("0").append(hex);
                } else {
                    sb.append(hex);
                }
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static String md5(String s) {
        try {
            // Create MD5 Hash
            s = s == null ? "" : s;
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            digest.update(s.getBytes());
            // Signum 1 keeps the value non-negative, but toString(16) drops leading zero digits,
            // so a digest that starts with byte 0x00 comes out shorter than 32 characters until
            // padHex fixes it.
            BigInteger bi = new BigInteger(1, digest.digest());
            String result = bi.toString(16);
            return padHex(result);
        } catch (Exception e) {
            // Any failure, including a missing MD5 algorithm, is rethrown unchecked with the cause
            // attached.
            throw new RuntimeException("MD5加密错误:" + e.getMessage(), e);
        }
    }

    /**
     * 128bit 填充为 32位的hex数值字符串
     */
    public static String padHex(String result) {
        result = result == null ? "" : result;
        // Each recursive call adds one zero until the length reaches 32, so a 30-character value
        // gains two leading zeros; strings of 32 characters or more come back unchanged.
        if (result.length() < 32) {
            return padHex("0" + result);
        }
        return result;
    }
}
