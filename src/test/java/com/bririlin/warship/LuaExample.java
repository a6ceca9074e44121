package com.bririlin.warship;

import com.brasafen.plugin.jingqi_tw_android.JQHelper;
import com.brasafen.plugins.dataeye.DCHelper;
import com.efunfun.efunfunplatformbasesdk.dto.EfunfunServerInfo;
import com.efunfun.efunfunplatformbasesdk.dto.EfunfunUser;
import com.efunfun.efunfunplatformbasesdk.util.EfunfunBasePlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The example, no test: starts the app as Android does, then calls the plug-ins as the game's Lua
 * scripts do, with a user answering the Efunfun stand-in. Every Lua result and DataEye report is
 * printed. Run: mvn -B test -Dtest=LuaExample
 */
@RunWith(RobolectricTestRunner.class)
public class LuaExample {

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();

        JQHelper.initSdk("{\"app\" : \"warship\"}", 1);
        EfunfunBasePlatform sdk = EfunfunBasePlatform.getInstance();
        EfunfunServerInfo harbour = new EfunfunServerInfo("Harbour", "101", "s101.local", "warship", "new", "0",
                "1.4.0", "md5a", "open", "welcome", 8101, "notice", true);

        JQHelper.login(2, 3);
        sdk.checkVersionListener.onCheckVersionResult(200, true);
        sdk.loginListener.onLoginResult(new EfunfunUser("u1", "efun", "v1", "sess1", "0"), harbour);

        JQHelper.startPlay(4);
        sdk.userServiceListener.onUserServiceResult(0, "ok", harbour);

        JQHelper.showServerSelect(5);
        sdk.changeServiceListener.changeSuccess(new EfunfunServerInfo("Reef", "102", "s102.local", "warship",
                "hot", "1", "1.4.1", "md5b", "busy", "full", 8102, "", false));

        DCHelper.trackEvent("login", "{\"account_type\" : \"jingqi\", \"id\" : \"u1\", \"server_id\" : \"102\"}");
        DCHelper.trackEvent("level", "{\"step\" : \"complete\", \"name\" : \"1-1\"}");
        ShadowLog.stream = null;
    }
}
