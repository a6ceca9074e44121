/*
 * Connects a Cocos2d-x Lua game to the Efunfun platform SDK. Lua calls these static methods with
 * integer Lua function handles, which are kept in static fields and later called through
 * Cocos2dxLuaJavaBridge with JSON strings. init must run first, then initSdk and login. The
 * version check in login leads to the SDK login, whose result arrives in onLoginResult and is
 * forwarded to Lua. The SDK callbacks for entering a server, choosing a server, account binding,
 * payment and customer service all read and replace the shared mUser and mServerInfo.
 */
package com.brasafen.plugin.jingqi_tw_android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.efunfun.efunfunplatformbasesdk.dto.EfunfunServerInfo;
import com.efunfun.efunfunplatformbasesdk.dto.EfunfunUser;
import com.efunfun.efunfunplatformbasesdk.listener.EfunfunBindListener;
import com.efunfun.efunfunplatformbasesdk.listener.EfunfunChangeServiceListener;
import com.efunfun.efunfunplatformbasesdk.listener.EfunfunCheckVersionListener;
import com.efunfun.efunfunplatformbasesdk.listener.EfunfunLoginListener;
import com.efunfun.efunfunplatformbasesdk.listener.EfunfunPageCloseListener;
import com.efunfun.efunfunplatformbasesdk.listener.EfunfunUserServiceListener;
import com.efunfun.efunfunplatformbasesdk.util.EfunfunBasePlatform;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;
import org.brasafen.plugins.AccountEnum;
import org.mivefen.game.ApiResult;

/**
 * Implementing the login listener lets the single instance kept in mHelper be handed to
 * efunfunLogin as its callback.
 */
public class JQHelper implements EfunfunLoginListener {

    /**
     * The activity hosts the SDK screens, while the context is used for platform init, the version
     * check and toasts; init is the only method here that sets either.
     */
    public static Activity mActivity;
    public static Context mContext;
    public static JQHelper mHelper;
    /**
     * The current account and server; login sets them, and the server-entry, server-change, bind,
     * payment and customer-service callbacks replace them.
     */
    public static EfunfunUser mUser;
    public static EfunfunServerInfo mServerInfo;
    /**
     * Lua function handles stay 0 until the matching entry method stores the handle Lua passed in.
     */
    public static int init_callfunc = 0;
    public static int login_callfunc = 0;
    public static int logout_callfunc = 0;
    public static int start_play_callfunc = 0;
    public static int bind_account_callfunc = 0;
    public static int select_server_callfunc = 0;

    /**
     * Set by logout, then read and cleared in login's version-check callback to choose account
     * switching over a fresh login.
     */
    public static boolean isLogout;

    /**
     * Must be called before any other method, because every SDK call below reads these fields.
     */
    public static void init(Activity activity, Context context) {
        mActivity = activity;
        mContext = context;
        mHelper = new JQHelper();
        isLogout = false;
    }

    @Override
    public void onLoginResult(EfunfunUser user, EfunfunServerInfo serverInfo) {
        mUser = user;
        mServerInfo = serverInfo;
        // hand the login on to the game logic in Lua
        _login();
    }

    /**
     * The handle is stored first, so it is kept even when parsing fails. If params is not valid
     * JSON, the platform is not initialised and Lua gets no reply.
     */
    public static void initSdk(String params, int callfunc) {

        init_callfunc = callfunc;
        try {
            // validates that the params are JSON
            new JSONObject(params);

            EfunfunBasePlatform.initPlatform(mContext);

            // Lua is told initialisation succeeded right after initPlatform returns.
            Cocos2dxLuaJavaBridge.callLuaFunctionWithString(init_callfunc, ApiResult.json_successed);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the account and its server to the handle stored by login, so login must have run
     * first; on a JSONException nothing is sent.
     */
    public static void _login() {
        try {
            JSONObject playerInfoJsonObj = new JSONObject();
            playerInfoJsonObj.put("account_type", AccountEnum.jingqi_tw_android);
            playerInfoJsonObj.put("userid", mUser.getLoginId());
            playerInfoJsonObj.put("user_type", mUser.getUserType());
            playerInfoJsonObj.put("value", mUser.getValue());
            playerInfoJsonObj.put("session_id", mUser.getSessionid() );
            playerInfoJsonObj.put("state", mUser.getState());
            playerInfoJsonObj.put("result", ApiResult.successed);

            // Nested under server_data and built from mServerInfo, so it reflects the server the
            // login result supplied.
            playerInfoJsonObj.put("server_data", formatServerData());

            Log.e("jcidsjcoidjciosjdcsc", "xiosjdoiesjdoisjidosed");
            Cocos2dxLuaJavaBridge.callLuaFunctionWithString(login_callfunc, playerInfoJsonObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the SDK to enter the current server with the current user.
     */
    public static void startPlay(int callfunc) {
        start_play_callfunc = callfunc;

        EfunfunBasePlatform.getInstance().efunfunUserServiceLogin(mActivity, mUser, mServerInfo, new EfunfunUserServiceListener() {
            @Override
            public void onUserServiceResult(int resultCode, String message, EfunfunServerInfo serverInfo) {
                // A code of 0 means success; the server the SDK returns replaces mServerInfo
                // before the reply is built, so server_data reflects the confirmed server.
                if (resultCode == 0) {
                    mServerInfo = serverInfo;

                    try {
                        JSONObject playerInfoJsonObj = new JSONObject();
                        playerInfoJsonObj.put("account_type", AccountEnum.jingqi_tw_android);
                        playerInfoJsonObj.put("userid", mUser.getLoginId());
                        playerInfoJsonObj.put("user_type", mUser.getUserType());
                        playerInfoJsonObj.put("value", mUser.getValue());
                        playerInfoJsonObj.put("session_id", mUser.getSessionid());
                        playerInfoJsonObj.put("state", mUser.getState());
                        playerInfoJsonObj.put("result", ApiResult.successed);
                        playerInfoJsonObj.put("server_data", formatServerData());

                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(start_play_callfunc, playerInfoJsonObj.toString());

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(start_play_callfunc, ApiResult.json_failure);
                    }
                } else {
                    // On any other code the SDK message is shown, and Lua still gets a failure
                    // reply so it is not left waiting.
                    showToast(message);

                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(start_play_callfunc, ApiResult.json_failure);
                }
            }

        });
    }

    /**
     * Adds account_type and the given result to the plain server data; the server-change reply
     * passes ApiResult.successed.
     */
    public static JSONObject formatServerData(String result) {
        JSONObject serverJsonObj = formatServerData();
        try {
            serverJsonObj.put("account_type", AccountEnum.jingqi_tw_android);
            serverJsonObj.put("result", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return serverJsonObj;
    }

    /**
     * Copies every field of mServerInfo into a flat JSON object; if a put fails, the fields
     * written so far are still returned.
     */
    public static JSONObject formatServerData() {
        JSONObject serverJsonObj = new JSONObject();
        try {
            serverJsonObj.put("name", mServerInfo.getName());
            serverJsonObj.put("serverid", mServerInfo.getServerid());
            // The server id is written under both serverid and server_code.
            serverJsonObj.put("server_code", mServerInfo.getServerid());
            serverJsonObj.put("address", mServerInfo.getAddress());
            serverJsonObj.put("game", mServerInfo.getGame());
            serverJsonObj.put("type", mServerInfo.getType());
            serverJsonObj.put("is_walled", mServerInfo.getIswalled());
            serverJsonObj.put("vers", mServerInfo.getVers());
            serverJsonObj.put("md5", mServerInfo.getMd5());
            serverJsonObj.put("status", mServerInfo.getStatus());
            serverJsonObj.put("info", mServerInfo.getInfo());
            serverJsonObj.put("port", mServerInfo.getPort());
            serverJsonObj.put("notice_alt", mServerInfo.getNoticeAlt());
            serverJsonObj.put("is_history", mServerInfo.isHistory());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return serverJsonObj;
    }

    /**
     * A state of "1" counts as a guest account; the bind callback uses this to judge whether
     * binding took effect.
     */
    public static boolean isGuestAccount() {
        return mUser.getState().equals("1");
    }

    /**
     * Both handles are stored before the version check, so later login replies use these values.
     */
    public static void login(int login_callfunc, int logout_callfunc){
        JQHelper.login_callfunc = login_callfunc;
        JQHelper.logout_callfunc = logout_callfunc;
        EfunfunBasePlatform.getInstance().efunfunAdAndVersion(mContext, new EfunfunCheckVersionListener() {
            @Override
            public void onCheckVersionResult(int resultCode, boolean isSuccess) {
                // Only code 200 continues to login; 400 or 300 shows a toast, and any other code
                // does nothing, which leaves isLogout unchanged.
                if (resultCode == 200){
                    if(isLogout){
                        // After logout, the next login goes through account switching instead of a
                        // plain login; the flag is then reset.
                        EfunfunBasePlatform.getInstance().efunfunSwitchAccount(mActivity);
                    }else{
                        EfunfunBasePlatform.getInstance().efunfunLogin(mActivity, mHelper);
                    }
                    isLogout = false;
                }else if (resultCode == 400 || resultCode == 300){
                    showToast("\u7248\u672c\u66f4\u65b0\u5f02\u5e38");
                }
            }
        });
    }

    /**
     * Only marks the state, and the actual account switch happens on the next login call.
     */
    public static void logout(){
        isLogout = true;
    }

    /**
     * On success the chosen server replaces mServerInfo, so later startPlay and payment calls use
     * it.
     */
    public static void showServerSelect(int callfunc){
        select_server_callfunc = callfunc;
        EfunfunBasePlatform.getInstance().efunfunChangeService(mActivity, mUser, new EfunfunChangeServiceListener() {
            @Override
            public void changeSuccess(EfunfunServerInfo serverInfo) {
                mServerInfo = serverInfo;
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(select_server_callfunc, formatServerData(ApiResult.successed).toString());
            }
        });
    }

    /**
     * The JSON must contain user_name; a missing key or bad JSON ends in the catch without opening
     * the page, and no Lua reply is sent either way.
     */
    public static void showCustomerService(String json_data){

        try {
            JSONObject data = new JSONObject( json_data);


            EfunfunBasePlatform.getInstance().efunfunCSCenter(mActivity, mUser, mServerInfo, data.getString("user_name"), new EfunfunBindListener() {
            @Override
            public void onBindResult(EfunfunUser user) {
                mUser = user;
            }
        });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the current guest user; the returned user replaces mUser, and the reply reports
     * success only if the new state is no longer guest.
     */
    public static void showAccountBinding(int bind_callfunc){
        bind_account_callfunc = bind_callfunc;
        EfunfunBasePlatform.getInstance().efunfunBindGuestUser(mActivity, new EfunfunBindListener() {
            @Override
            public void onBindResult(EfunfunUser user) {
                mUser = user;

                if(isGuestAccount()){
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(bind_account_callfunc, ApiResult.json_failure);
                }else{
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(bind_account_callfunc, ApiResult.json_successed);
                }
            }
        }, mUser);
    }

    public static void purchase(){
        // The login id is passed for both the name and id arguments.
        EfunfunBasePlatform.getInstance().efunfunPay(mActivity, mUser, mServerInfo, mUser.getLoginId(), mUser.getLoginId(), new EfunfunBindListener(){

            @Override
            public void onBindResult(EfunfunUser user) {
                mUser = user;
            }
        }, new EfunfunPageCloseListener(){

            @Override
            public void onPageClosed(int code) {

            }});
    }

    /**
     * The params JSON must carry user_name and user_id for the payment page; the bind callback
     * refreshes mUser, and closing the page triggers no Lua reply.
     */
    public static void showShopPage(String params, int callfunc){
        try {

            JSONObject json_data = new JSONObject( params);
            EfunfunBasePlatform.getInstance().efunfunPay(mActivity, mUser, mServerInfo, json_data.getString("user_name"), json_data.getString("user_id"), new EfunfunBindListener(){

                @Override
                public void onBindResult(EfunfunUser user) {
                    mUser = user;
                }
            }, new EfunfunPageCloseListener(){

                @Override
                public void onPageClosed(int code) {

                }});
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a short toast on the stored context.
     */
    private static void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
