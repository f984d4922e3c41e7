/*
 * Static helpers for null-tolerant string checks, map lookups, SHA-1 hex digests and
 * gzip-plus-Base64 packing. It also includes one call that resets an account state holder to
 * PlaybackIdle.
 */
package app.audio;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public abstract class StringUtils {

    public static boolean equalsNullSafe(String a, String b) {
        // Two nulls count as equal; a null against a non-null is false.
        if (a == null) return b == null;
        return a.equals(b);
    }

    public static boolean isBlank(String text) {
        if (text == null) return true;
        final int len = text.length();
        if (len == 0) return true;
        // Character.isWhitespace decides, so spaces, tabs and newlines count as blank, while a
        // non-breaking space does not.
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }

    public static final void resetState(playback.AccountStateHolder accountStateHolder) {
        playback.PlaybackIdle playbackidle = playback.PlaybackIdle.INSTANCE;
        accountStateHolder.state.setValue(playbackidle);
    }

    public static String getOrEmpty(Map map, String key) {
        // A null map, a missing key and a null entry all give the empty string, so callers never
        // receive null.
        String string = map == null ? "" : (String) map.get(key);
        return string == null ? "" : string;
    }

    public static String sha1Hex(String s) {
        try {
            // Blank input yields null rather than the digest of its whitespace.
            if (isBlank(s)) return null;
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            int i = 0;
            messageDigest.update(s.getBytes("UTF-8"));
            byte[] dataBytes = messageDigest.digest();
            StringBuilder stringbuilder = new StringBuilder();
            while (i < dataBytes.length) {
                // %02x on a byte prints two lowercase hex digits even for negative bytes, for
                // example byte -1 gives ff. A non-null result is therefore always 40 characters.
                stringbuilder.append(String.format("%02x", dataBytes[i]));
                i++;
            }
            return stringbuilder.toString();
        } catch (Exception e) {
        }
        // Reached when any step throws, so a failure also yields null.
        return null;
    }

    public static String compressToBase64(String text) {
        try {
            ByteArrayOutputStream os = new ByteArrayOutputStream(text.length());
            GZIPOutputStream gos = new GZIPOutputStream(os);
            gos.write(text.getBytes("UTF-8"));
            // The gzip stream must be closed before the bytes are read, so its trailer is
            // included.
            gos.close();
            os.close();
            // 前4字节为小端序的原文长度，后接GZIP压缩数据
            byte[] sizePrefix = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(text.length()).array();
            // The prefix written above holds text.length(), a UTF-16 char count rather than the
            // UTF-8 byte count. For example, "é" stores 1 but encodes to 2 bytes.
            byte[] compressedData = new byte[sizePrefix.length + os.toByteArray().length];
            System.arraycopy(sizePrefix, 0, compressedData, 0, 4);
            System.arraycopy(os.toByteArray(), 0, compressedData, 4, os.toByteArray().length);
            return Base64.encodeToString(compressedData, 8);
        } catch (Exception e) {
            // Any exception, including one from a null text, returns an empty string instead of
            // propagating.
            return "";
        }
    }

    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_MODE = 0;

}
