// Stand-in for DataEye's DCVirtualCurrency, not the real analytics SDK: it reports what it is
// handed to the device log.
package com.dataeye;

import android.util.Log;

public class DCVirtualCurrency {
    public static void paymentSuccess(String orderId, String iapId, double currencyAmount, String currencyType,
            String paymentType) {
        Log.i("DCVirtualCurrency", "paymentSuccess " + orderId + " " + iapId + " " + currencyAmount + " "
                + currencyType + " " + paymentType);
    }
}
