// Stand-in for the Efunfun sign-in and pay SDK, not the real SDK: each call logs what it was
// handed and keeps its listeners, through which whoever plays the SDK's screens and server
// answers. It makes up no user, server or result, and reports no payment by itself.
package com.efunfun.efunfunplatformbasesdk.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.efunfun.efunfunplatformbasesdk.dto.EfunfunServerInfo;
import com.efunfun.efunfunplatformbasesdk.dto.EfunfunUser;
import com.efunfun.efunfunplatformbasesdk.listener.EfunfunBindListener;
import com.efunfun.efunfunplatformbasesdk.listener.EfunfunChangeServiceListener;
import com.efunfun.efunfunplatformbasesdk.listener.EfunfunCheckVersionListener;
import com.efunfun.efunfunplatformbasesdk.listener.EfunfunLoginListener;
import com.efunfun.efunfunplatformbasesdk.listener.EfunfunPageCloseListener;
import com.efunfun.efunfunplatformbasesdk.listener.EfunfunUserServiceListener;

public class EfunfunBasePlatform {
    private static final String TAG = "EfunfunBasePlatform";
    private static EfunfunBasePlatform instance;

    public EfunfunCheckVersionListener checkVersionListener;
    /** Answers both the login and the account switch. */
    public EfunfunLoginListener loginListener;
    public EfunfunUserServiceListener userServiceListener;
    public EfunfunChangeServiceListener changeServiceListener;
    /** The open page's: the service centre, the guest binding or the pay page. */
    public EfunfunBindListener bindListener;
    public EfunfunPageCloseListener pageCloseListener;

    public static void initPlatform(Context context) {
        Log.i(TAG, "initPlatform " + context.getPackageName());
        instance = new EfunfunBasePlatform();
    }

    public static EfunfunBasePlatform getInstance() {
        return instance;
    }

    public void efunfunAdAndVersion(Context context, EfunfunCheckVersionListener listener) {
        Log.i(TAG, "efunfunAdAndVersion " + context.getPackageName());
        checkVersionListener = listener;
    }

    public void efunfunLogin(Activity activity, EfunfunLoginListener listener) {
        Log.i(TAG, "efunfunLogin " + activity.getLocalClassName());
        loginListener = listener;
    }

    public void efunfunSwitchAccount(Activity activity) {
        Log.i(TAG, "efunfunSwitchAccount " + activity.getLocalClassName());
    }

    public void efunfunUserServiceLogin(Activity activity, EfunfunUser user, EfunfunServerInfo serverInfo,
            EfunfunUserServiceListener listener) {
        Log.i(TAG, "efunfunUserServiceLogin " + user.getLoginId() + " " + serverInfo.getServerid());
        userServiceListener = listener;
    }

    public void efunfunChangeService(Activity activity, EfunfunUser user, EfunfunChangeServiceListener listener) {
        Log.i(TAG, "efunfunChangeService " + user.getLoginId());
        changeServiceListener = listener;
    }

    public void efunfunCSCenter(Activity activity, EfunfunUser user, EfunfunServerInfo serverInfo, String userName,
            EfunfunBindListener listener) {
        Log.i(TAG, "efunfunCSCenter " + user.getLoginId() + " " + serverInfo.getServerid() + " " + userName);
        bindListener = listener;
    }

    public void efunfunBindGuestUser(Activity activity, EfunfunBindListener listener, EfunfunUser user) {
        Log.i(TAG, "efunfunBindGuestUser " + user.getLoginId());
        bindListener = listener;
    }

    public void efunfunPay(Activity activity, EfunfunUser user, EfunfunServerInfo serverInfo, String name, String id,
            EfunfunBindListener listener, EfunfunPageCloseListener closeListener) {
        Log.i(TAG, "efunfunPay " + user.getLoginId() + " " + serverInfo.getServerid() + " " + name + " " + id);
        bindListener = listener;
        pageCloseListener = closeListener;
    }
}
