// Stand-in for DataEye's DCAccount, not the real analytics SDK: it reports what it is handed to
// the device log.
package com.dataeye;

import android.util.Log;

public class DCAccount {
    public static void login(String accountId) {
        Log.i("DCAccount", "login " + accountId);
    }

    public static void setGameServer(String gameServer) {
        Log.i("DCAccount", "setGameServer " + gameServer);
    }

    public static void setAccountType(int accountType) {
        Log.i("DCAccount", "setAccountType " + accountType);
    }

    public static void setLevel(int level) {
        Log.i("DCAccount", "setLevel " + level);
    }
}
