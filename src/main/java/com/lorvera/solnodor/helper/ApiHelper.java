/*
 * Builds and signs request parameter maps for HTTP calls and reads optional values out of JSON
 * responses. signParams adds device and time fields to a caller's map and joins its sorted entries
 * into a string. It appends a key that buildSignKey assembles from native parts, then stores the
 * uppercased MD5 of the result under "sign". toRequestParams copies such a map into a
 * RequestParams. buildRequestId and its two aliases make ids from a user id, the time and random
 * characters, while getString and getDate return null instead of throwing when a field is absent.
 */
package com.lorvera.solnodor.helper;

import dates.DateUtils;

import app.data.NetworkUtils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.loopj.android.http.RequestParams;
import com.lorvera.solnodor.App;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiHelper {

    // Assembles the Base64 signing key from native parts interleaved with digits.
    private static String buildSignKey() {
        String sk = "";
        // The parts join as getA(0)+"0" through getA(3)+"3", then getA(4)+"4", getA(5)+"3",
        // getA(6)+"2", getA(7)+"1", and getA(8) with no digit, so the digits run 0,1,2,3,4,3,2,1.
        for (int i = 0; i < 9; i++) {
            if (i < 4) {
                sk += getA(i) + Integer.toString(i);
            } else if (i < 8) {
                sk += getA(i) + Integer.toString(8 - i);
            } else {
                sk += getA(i);
            }
        }

        // Decoded bytes become a String in the platform default charset; the key is rebuilt on
        // every signParams call, nothing is cached.
        return new String(Base64.decode(sk, Base64.DEFAULT));
    }

    /**
     * Draws count characters uniformly from 36 (ten digits, 26 lowercase letters) with a fresh
     * Random; count 0 gives "".
     */
    private static String randomAlphanumeric(int count) {
        Random r = new Random();
        StringBuilder sb = new StringBuilder(count);
        String cs = "0123456789qwertyuiopasdfghjklzxcvbnm";

        for(int i = 0; i < count; ++i) {
            int j = r.nextInt(cs.length());
            sb.append(cs.charAt(j));
        }
        return sb.toString();
    }

    /**
     * Returns the MD5 of the string's default-charset bytes as 32 lowercase hex digits, or "" for
     * null or empty input or when MD5 is unavailable.
     */
    public static String md5(String str) {
        StringBuilder sb = new StringBuilder();
        if (TextUtils.isEmpty(str)) {
            return sb.toString();
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] array = messageDigest.digest(str.getBytes());
            for (byte anArray : array) {
                String temp = Integer.toHexString(anArray & 0xff);
                // Pads single-digit values so each byte is two characters, e.g. 0x0a gives "0a",
                // not "a".
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                sb.append(temp);
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Mutates and returns the same map, so it must be writable and its keys mutually comparable
     * for Arrays.sort. Example: with only "name"="x", the sorted keys give
     * "av=7.10&mechine=<model>&name=x&network=2&p=a&sv=<sdk>&ts=<seconds>", and the key is
     * appended with no separator before hashing. A "sign" entry already present is hashed too
     * before being overwritten.
     */
    public static Map signParams(Map requestParams) {
        Object[] keys;
        StringBuffer sb = new StringBuffer();
        String timestamp = "" + TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        requestParams.put("sv", String.valueOf(Build.VERSION.SDK_INT));
        requestParams.put("p", "a");
        requestParams.put("av", "7.10");
        requestParams.put("mechine", Build.MODEL);
        // "2" when a network is connected, "1" when not.
        requestParams.put("network", NetworkUtils.isNetworkConnected(App.getInstance().getApplicationContext()) ? "2" : "1");
        requestParams.put("ts", timestamp);
        keys = requestParams.keySet().toArray();
        Arrays.sort(keys);
        boolean first = true;
        for (Object key : keys) {
            Object obj = requestParams.get(key);
            // Null values are skipped, key included; first is cleared only by an included entry,
            // so no leading '&' appears.
            if (obj != null) {
                if (first) {
                    first = false;
                } else {
                    sb.append("&");
                }
                sb.append(key);
                sb.append("=");
                // Lists and HashMaps are signed by their size only, e.g. a three-element list
                // contributes "3".
                if (obj instanceof List) {
                    obj = String.valueOf(((List) obj).size());
                } else if (obj instanceof HashMap) {
                    obj = String.valueOf(((HashMap) obj).values().size());
                }
                sb.append(obj.toString());
            }
        }

        sb.append(buildSignKey());
        String sign = md5(sb.toString());
        // Added after hashing, so the signature never covers itself.
        requestParams.put("sign", sign.toUpperCase());
        Log.d("sign", requestParams.toString());
        return requestParams;
    }

    /**
     * Supplies part i of the Base64 signing key; buildSignKey asks for i from 0 to 8.
     */
    private static native String getA(int i);

    /**
     * Example: user 42 on the 5th at 13:07:09.123 local time gives "4205130709123" plus six random
     * characters. The time holds no month or year, so it recurs monthly.
     */
    public static String buildRequestId(long userId) {
        String randStr = randomAlphanumeric(6);
        SimpleDateFormat time = new SimpleDateFormat("ddHHmmssSSS");
        String t = time.format(new Date());
        return String.valueOf(userId) + t + randStr;
    }

    /** An upload's object name: the user id, the time and random letters (as buildRequestId). */
    public static String buildObjectName(long userId) {
        return buildRequestId(userId);
    }

    /** A new file id from the seed (the user id), as buildRequestId. */
    public static String generateId(long seed) {
        return buildRequestId(seed);
    }

    /**
     * Keys are cast to String, so a non-String key throws ClassCastException.
     */
    public static RequestParams toRequestParams(Map requestParams) {
        RequestParams params = new RequestParams();
        Set<Map.Entry> entries = requestParams.entrySet();
        for (Map.Entry<String, Object> urlParam : entries) {
            params.put(urlParam.getKey(), urlParam.getValue());
        }
        return params;
    }

    /**
     * Returns null when the field is missing or JSON null, or after a printed JSONException;
     * otherwise the string goes to DateUtils.parse.
     */
    public static Date getDate(JSONObject data, String idx) {
        Date date = null;
        try {
            String dateString = (data.has(idx) && !data.isNull(idx)) ? data.getString(idx) : null;
            if (dateString != null) {
                date = DateUtils.parse(dateString);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Unlike JSONObject.optString, which gives "" for a missing key, this returns null.
     */
    public static String optString(JSONObject data, String idx) {
        return getString(data, idx);
    }

    /**
     * A non-string value such as a number comes back in its string form.
     */
    public static String getString(JSONObject data, String idx) {
        String string = null;
        try {
            string = (data.has(idx) && !data.isNull(idx)) ? data.getString(idx) : null;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return string;
    }
}
