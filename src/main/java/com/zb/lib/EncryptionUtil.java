/*
 * Loads the native library when the class initializes, so both static native methods are bound
 * before their first use.
 */
package com.zb.lib;

import android.content.Context;

public class EncryptionUtil {

    static {
        System.loadLibrary("native-lib");
    }

    public static native String encryptionMD5(Context context, String url, int type, String saltId);

    public static native String encryption(Context context, String params, String packageName);
}
