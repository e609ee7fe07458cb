package app.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Hex {
    public static final char[] HEX_DIGITS =
            new char[]{ '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    /**
     * Returns 32 uppercase hex characters for the 16-byte MD5 digest, or null for an empty string;
     * a null argument throws NullPointerException.
     */
    public static String md5Hex (String s) {
        byte[] b = s.getBytes();
        byte[] hash = null;
        if(b!= null && b.length >0) {
            MessageDigest md;
            try {
                md = MessageDigest.getInstance("MD5");
                md.update(b);
                hash = md.digest();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        if (hash == null || hash.length<=0) {
            return null;
        }
        // 把密文转换成十六进制的字符串形式
        int j = hash.length;
        char str[] = new char[j * 2];
        int k = 0;
        for (byte byte0 : hash) {
            // Shift binds before the mask, giving the high nibble of the sign-extended byte: -85
            // (0xAB) gives 0xA, then 0xB, printing "AB".
            str[k++] = HEX_DIGITS[byte0 >>> 4 & 0xf];
            str[k++] = HEX_DIGITS[byte0 & 0xf];
        }
        String md5Result = new String(str);
        return md5Result;
    }
}
