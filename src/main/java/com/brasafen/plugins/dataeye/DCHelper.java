/*
 * Reports game analytics to the DataEye SDK. init stores the activity and context and sets up the
 * agent. onResume and onPause pass the stored activity on, so init must run first or they pass
 * null. The two-argument trackEvent parses a JSON string and uses the event name to choose an
 * account, item, level, payment or custom-event call. A JSON error is printed and that event is
 * dropped.
 */
package com.brasafen.plugins.dataeye;

import android.app.Activity;
import android.content.Context;

import com.dataeye.DCAccount;
import com.dataeye.DCAgent;
import com.dataeye.DCEvent;
import com.dataeye.DCItem;
import com.dataeye.DCVirtualCurrency;
import com.dataeye.plugin.DCLevels;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.mivefen.game.TrackEventName;

public class DCHelper {
    /**
     * Shared by onResume and onPause; set only by init.
     */
    public static Activity mActivity = null;
    public static Context mContext = null;
    public static int login_callfunc = 0;
    public static int logout_callfunc = 0;

    public static void init(Activity activity, Context context) {
        mActivity = activity;
        mContext = context;

        DCAgent.setDebugMode(true);
        DCAgent.setReportMode(2);

        DCAgent.openAdTracking();
    }

    public static void onResume() {
        DCAgent.onResume(mActivity);
    }

    public static void onPause() {
        DCAgent.onPause(mActivity);
    }

    public static void trackEvent(String event) {
        DCEvent.onEvent(event);
    }

    public static void trackEvent(String eventName, String data) {
        try {
            JSONObject json_data = new JSONObject(data);
            // Register and login take the same path, so the SDK sees both as an account login with
            // an optional game server.
            if (eventName.equals(TrackEventName.EVENTNAME_REGISTER) || eventName.equals(TrackEventName.EVENTNAME_LOGIN)) {
                // account_type must be present, its value is not used
                json_data.getString("account_type");
                DCAccount.login(json_data.getString("id"));
                if (json_data.has("server_id")) {
                    DCAccount.setGameServer(json_data.getString("server_id"));
                }
                DCAccount.setAccountType(1);
            } else if (eventName.equals(TrackEventName.EVENTNAME_BUY)) {
                // The key is spelled "categary" here and in the get and consume branches, so
                // callers must send that exact spelling.
                DCItem.buy(json_data.getString("name"), json_data.getString("categary"), json_data.getInt("count"),
                        json_data.getInt("cost"), json_data.getString("cost_type"), json_data.getString("env"));
            } else if (eventName.equals(TrackEventName.EVENTNAME_GET)) {
                DCItem.get(json_data.getString("name"), json_data.getString("categary"), json_data.getInt("count"),
                        json_data.getString("reason"));
            } else if (eventName.equals(TrackEventName.EVENTNAME_CONSUME)) {
                DCItem.consume(json_data.getString("name"), json_data.getString("categary"), json_data.getInt("count"),
                        json_data.getString("reason"));
            } else if (eventName.equals(TrackEventName.EVENTNAME_LEVELUP)) {
                DCAccount.setLevel(json_data.getInt("level"));
            } else if (eventName.equals(TrackEventName.EVENTNAME_LEVEL)) {
                // A step that matches none of the three constants reports nothing and raises no
                // error.
                String step = json_data.getString("step");
                if (step.equals(TrackEventName.LEVELSTEP_BEGIN)) {
                    DCLevels.begin(json_data.getString("name"));
                } else if (step.equals(TrackEventName.LEVELSTEP_FAIL)) {
                    DCLevels.fail(json_data.getString("name"), json_data.getString("reason"));
                } else if (step.equals(TrackEventName.LEVELSTEP_COMPLETE)) {
                    DCLevels.complete(json_data.getString("name"));
                }
            } else if (eventName.equals(TrackEventName.EVENTNAME_PURCHASE)) {
                // price is read with getDouble, so a numeric string such as "6" is also accepted.
                DCVirtualCurrency.paymentSuccess(json_data.getString("order_id"), json_data.getString("recharge_id"),
                        json_data.getDouble("price"), json_data.getString("currency"), json_data.getString("source"));
            } else if (eventName.equals(TrackEventName.EVENTNAME_CUSTOME)) {
                String name = json_data.getString("name");
                // Every top-level key is copied into keyValues as a string, including "name"
                // itself. For example, {"name":"a","x":1} sends event "a" with {name=a, x=1}.
                JSONObject custom_json = new JSONObject(data);
                HashMap<String, String> keyValues = new HashMap<String, String>();
                Iterator<String> it = custom_json.keys();

                while (it.hasNext()) {
                    String key = it.next();
                    keyValues.put(key, custom_json.getString(key));
                }

                // An event name that matches no branch falls through and nothing is reported.
                DCEvent.onEvent(name, keyValues);
            }

        } catch (JSONException e) {
            // Getters run in order, so a missing key aborts only the calls after it. For example,
            // a login without account_type fails before DCAccount.login runs.
            e.printStackTrace();
        }
    }
}
