// Stand-in for the gallery picker library's MLog (com.picker.gallery, not served): logs to logcat.
package com.picker.gallery.utils;

import android.util.Log;

public final class MLog {
    private MLog() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
