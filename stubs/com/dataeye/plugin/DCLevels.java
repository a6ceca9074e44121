// Stand-in for DataEye's DCLevels, not the real analytics SDK: it reports what it is handed to
// the device log.
package com.dataeye.plugin;

import android.util.Log;

public class DCLevels {
    public static void begin(String levelId) {
        Log.i("DCLevels", "begin " + levelId);
    }

    public static void fail(String levelId, String failPoint) {
        Log.i("DCLevels", "fail " + levelId + " " + failPoint);
    }

    public static void complete(String levelId) {
        Log.i("DCLevels", "complete " + levelId);
    }
}
