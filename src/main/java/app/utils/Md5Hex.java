/*
 * Hashes a string with MD5 and returns the digest as upper-case hex, 32 characters for the 16-byte
 * digest.
 */
package app.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Hex {
    public static final char[] HEX_DIGITS =
            new char[]{ '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    public static String md5Hex (String text) {
        // The bytes use the platform default charset, an empty string gives no hash and so returns
        // null, and a null text throws.
        byte[] bytes = text.getBytes();
        byte[] hash = null;
        if(bytes!= null && bytes.length >0) {
            MessageDigest md;
            try {
                md = MessageDigest.getInstance("MD5");
                md.update(bytes);
                hash = md.digest();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        if (hash == null || hash.length<=0) {
            return null;
        }
        // 把密文转换成十六进制的字符串形式
        int length = hash.length;
        char hexChars[] = new char[length * 2];
        int index = 0;
        for (byte value : hash) {
            // The byte is widened to int before the shift, and the mask keeps only the high
            // nibble, so 0xA3 gives 'A' and then '3'.
            hexChars[index++] = HEX_DIGITS[value >>> 4 & 0xf];
            hexChars[index++] = HEX_DIGITS[value & 0xf];
        }
        return new String(hexChars);
    }
}
