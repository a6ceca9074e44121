// Stand-in for DataEye's DCItem, not the real analytics SDK: it reports what it is handed to the
// device log.
package com.dataeye;

import android.util.Log;

public class DCItem {
    public static void buy(String itemId, String itemType, int itemCount, int virtualCurrency,
            String currencyType, String consumePoint) {
        Log.i("DCItem", "buy " + itemId + " " + itemType + " " + itemCount + " " + virtualCurrency + " "
                + currencyType + " " + consumePoint);
    }

    public static void get(String itemId, String itemType, int itemCount, String reason) {
        Log.i("DCItem", "get " + itemId + " " + itemType + " " + itemCount + " " + reason);
    }

    public static void consume(String itemId, String itemType, int itemCount, String reason) {
        Log.i("DCItem", "consume " + itemId + " " + itemType + " " + itemCount + " " + reason);
    }
}
