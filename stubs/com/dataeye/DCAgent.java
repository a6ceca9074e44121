// Stand-in for DataEye's DCAgent, not the real analytics SDK: it reports what it is handed to the
// device log.
package com.dataeye;

import android.app.Activity;
import android.util.Log;

public class DCAgent {
    public static void setDebugMode(boolean debugMode) {
        Log.i("DCAgent", "setDebugMode " + debugMode);
    }

    public static void setReportMode(int mode) {
        Log.i("DCAgent", "setReportMode " + mode);
    }

    public static void openAdTracking() {
        Log.i("DCAgent", "openAdTracking");
    }

    public static void onResume(Activity activity) {
        Log.i("DCAgent", "onResume " + activity.getLocalClassName());
    }

    public static void onPause(Activity activity) {
        Log.i("DCAgent", "onPause " + activity.getLocalClassName());
    }
}
