// Stand-in for DataEye's DCEvent, not the real analytics SDK: it reports what it is handed to the
// device log.
package com.dataeye;

import android.util.Log;

import java.util.Map;

public class DCEvent {
    public static void onEvent(String eventId) {
        Log.i("DCEvent", "onEvent " + eventId);
    }

    public static void onEvent(String eventId, Map<String, String> keyValues) {
        Log.i("DCEvent", "onEvent " + eventId + " " + keyValues);
    }
}
