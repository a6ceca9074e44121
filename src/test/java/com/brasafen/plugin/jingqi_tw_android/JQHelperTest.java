/*
 * Robolectric tests of JQHelper, the bridge between Lua and the Efunfun SDK stub. Each test calls
 * JQHelper as Lua would, answers as the SDK through the listener the stub kept from the latest
 * call, and checks both the stub's log and what the bridge stub logged for Lua.
 */
package com.brasafen.plugin.jingqi_tw_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.bririlin.warship.AppActivity;
import com.bririlin.warship.AppActivityTest;
import com.efunfun.efunfunplatformbasesdk.dto.EfunfunServerInfo;
import com.efunfun.efunfunplatformbasesdk.dto.EfunfunUser;
import com.efunfun.efunfunplatformbasesdk.util.EfunfunBasePlatform;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JQHelperTest {
    /**
     * Every field differs between USER and GUEST, and between SERVER and OTHER, so reading the
     * wrong object fails an assertion.
     */
    static final EfunfunUser USER = new EfunfunUser("u1", "efun", "v1", "sess1", "0");
    static final EfunfunUser GUEST = new EfunfunUser("g2", "guest", "v2", "sess2", "1");
    static final EfunfunServerInfo SERVER = new EfunfunServerInfo("Harbour", "101", "s101.local", "warship",
            "new", "0", "1.4.0", "md5a", "open", "welcome", 8101, "notice", true);
    static final EfunfunServerInfo OTHER = new EfunfunServerInfo("Reef", "102", "s102.local", "warship",
            "hot", "1", "1.4.1", "md5b", "busy", "full", 8102, "", false);

    private EfunfunBasePlatform platform;

    @Before
    public void startAndInitSdk() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // The empty JSON object is enough for a success on handle 1, and the SDK gets the package
        // of the Context that onCreate handed JQHelper.
        JQHelper.initSdk("{}", 1);
        // Read after initSdk, since the stub's initPlatform creates the instance and getInstance
        // is null before it.
        platform = EfunfunBasePlatform.getInstance();
    }

    /** The last value that Lua's function with this handle got, or null. */
    static JSONObject lua(int handle) throws JSONException {
        JSONObject last = null;
        // The trailing space keeps handle 1 from matching "callLuaFunctionWithString 10 ..." or
        // 11.
        String prefix = "callLuaFunctionWithString " + handle + " ";
        for (String message : AppActivityTest.logs("Cocos2dxLuaJavaBridge")) {
            if (message.startsWith(prefix)) {
                // Later matches overwrite earlier ones, so a handle's latest value wins, and the
                // text after the prefix must parse as a JSON object.
                last = new JSONObject(message.substring(prefix.length()));
            }
        }
        return last;
    }

    static List<String> sdk() {
        return AppActivityTest.logs("EfunfunBasePlatform");
    }

    static String lastSdkCall() {
        List<String> calls = sdk();
        return calls.get(calls.size() - 1);
    }

    private void logIn() {
        JQHelper.login(2, 3);
        // The check answer 200 with success leads to efunfunLogin, which is what fills
        // loginListener, so the order of these calls matters.
        platform.checkVersionListener.onCheckVersionResult(200, true);
        platform.loginListener.onLoginResult(USER, SERVER);
    }

    static void assertServer(EfunfunServerInfo server, JSONObject data) throws JSONException {
        assertEquals(server.getName(), data.getString("name"));
        assertEquals(server.getServerid(), data.getString("serverid"));
        // The server id is expected under both serverid and server_code.
        assertEquals(server.getServerid(), data.getString("server_code"));
        assertEquals(server.getAddress(), data.getString("address"));
        assertEquals(server.getGame(), data.getString("game"));
        assertEquals(server.getType(), data.getString("type"));
        assertEquals(server.getIswalled(), data.getString("is_walled"));
        assertEquals(server.getVers(), data.getString("vers"));
        assertEquals(server.getMd5(), data.getString("md5"));
        assertEquals(server.getStatus(), data.getString("status"));
        assertEquals(server.getInfo(), data.getString("info"));
        assertEquals(server.getPort(), data.getInt("port"));
        assertEquals(server.getNoticeAlt(), data.getString("notice_alt"));
        assertEquals(server.isHistory(), data.getBoolean("is_history"));
    }

    static void assertPlayer(EfunfunUser user, EfunfunServerInfo server, JSONObject player) throws JSONException {
        assertEquals("jingqi", player.getString("account_type"));
        assertEquals(user.getLoginId(), player.getString("userid"));
        assertEquals(user.getUserType(), player.getString("user_type"));
        assertEquals(user.getValue(), player.getString("value"));
        assertEquals(user.getSessionid(), player.getString("session_id"));
        assertEquals(user.getState(), player.getString("state"));
        assertEquals("successed", player.getString("result"));
        assertServer(server, player.getJSONObject("server_data"));
    }

    @Test
    public void initSdkAnswersLuaOnlyForJsonParams() throws JSONException {
        assertEquals("initPlatform com.bririlin.warship", sdk().get(0));
        assertEquals("successed", lua(1).getString("result"));

        JQHelper.initSdk("not json", 9);
        // Params that aren't JSON give handle 9 no callback at all, not a failure result.
        assertNull(lua(9));
    }

    @Test
    public void loginOpensOnlyAfterVersionCheckAndReachesLua() throws JSONException {
        // Codes 300 and 400, both failed, each toast the same text and never open efunfunLogin.
        for (int code : new int[] {300, 400}) {
            JQHelper.login(2, 3);
            platform.checkVersionListener.onCheckVersionResult(code, false);
            assertEquals("\u7248\u672c\u66f4\u65b0\u5f02\u5e38", ShadowToast.getTextOfLatestToast());
        }
        assertFalse(sdk().contains("efunfunLogin AppActivity"));

        logIn();
        assertEquals("efunfunLogin AppActivity", lastSdkCall());
        assertPlayer(USER, SERVER, lua(2));
    }

    @Test
    public void loginAfterLogoutSwitchesAccountEvenAfterFailedCheck() throws JSONException {
        logIn();
        JQHelper.logout();
        JQHelper.login(4, 5);
        // A failed check in between doesn't undo the logout: the next successful check still
        // switches account instead of opening login.
        platform.checkVersionListener.onCheckVersionResult(300, false);
        JQHelper.login(4, 5);
        platform.checkVersionListener.onCheckVersionResult(200, true);
        assertEquals("efunfunSwitchAccount AppActivity", lastSdkCall());

        // The switch is answered through the same loginListener, and the player goes to the newer
        // handle 4.
        platform.loginListener.onLoginResult(GUEST, OTHER);
        assertPlayer(GUEST, OTHER, lua(4));
    }

    @Test
    public void startPlaySendsTheReturnedServerOrAFailure() throws JSONException {
        logIn();
        JQHelper.startPlay(6);
        assertEquals("efunfunUserServiceLogin u1 101", lastSdkCall());
        // Result code 0 counts as success, and Lua gets USER with the server returned here, OTHER,
        // rather than the login's SERVER.
        platform.userServiceListener.onUserServiceResult(0, "ok", OTHER);
        assertPlayer(USER, OTHER, lua(6));

        JQHelper.startPlay(7);
        // A nonzero code, here 5, toasts the SDK's message and gives Lua a failure result.
        platform.userServiceListener.onUserServiceResult(5, "server closed", OTHER);
        assertEquals("server closed", ShadowToast.getTextOfLatestToast());
        assertEquals("failure", lua(7).getString("result"));
    }

    @Test
    public void showServerSelectSendsThePickedServer() throws JSONException {
        logIn();
        JQHelper.showServerSelect(8);
        platform.changeServiceListener.changeSuccess(OTHER);
        JSONObject picked = lua(8);
        // The picked server's fields sit at the top level of the result, beside account_type and
        // result, not under server_data.
        assertServer(OTHER, picked);
        assertEquals("jingqi", picked.getString("account_type"));
        assertEquals("successed", picked.getString("result"));
    }

    @Test
    public void showCustomerServiceNeedsUserNameAndTakesTheBoundUser() {
        logIn();
        JQHelper.showCustomerService("{\"user_name\" : \"captain\"}");
        assertEquals("efunfunCSCenter u1 101 captain", lastSdkCall());
        // The bind answer from the service centre replaces JQHelper's current user, here with
        // GUEST.
        platform.bindListener.onBindResult(GUEST);
        assertSame(GUEST, JQHelper.mUser);

        // Without user_name the service centre isn't opened, so the stub's log doesn't grow.
        int opened = sdk().size();
        JQHelper.showCustomerService("{}");
        assertEquals(opened, sdk().size());
    }

    @Test
    public void showAccountBindingFailsWhileStillAGuest() throws JSONException {
        logIn();
        JQHelper.showAccountBinding(10);
        assertEquals("efunfunBindGuestUser u1", lastSdkCall());
        // Binding is judged on the returned user: USER counts as success, and GUEST, differing in
        // every field, counts as failure.
        platform.bindListener.onBindResult(USER);
        assertEquals("successed", lua(10).getString("result"));

        JQHelper.showAccountBinding(11);
        platform.bindListener.onBindResult(GUEST);
        assertEquals("failure", lua(11).getString("result"));
    }

    @Test
    public void purchaseOpensThePayPageWithTheLoginIdAndPaysNothing() {
        logIn();
        int luaCalls = AppActivityTest.logs("Cocos2dxLuaJavaBridge").size();
        JQHelper.purchase();
        // The login id u1 is used as both name and id for the pay page.
        assertEquals("efunfunPay u1 101 u1 u1", lastSdkCall());
        // No new bridge entry: purchase hands Lua nothing.
        assertEquals(luaCalls, AppActivityTest.logs("Cocos2dxLuaJavaBridge").size());
    }

    @Test
    public void showShopPageNeedsUserNameAndUserId() {
        logIn();
        JQHelper.showShopPage("{\"user_name\" : \"captain\", \"user_id\" : \"42\"}", 12);
        // Here name and id come from the JSON, and without user_id the page isn't opened.
        assertEquals("efunfunPay u1 101 captain 42", lastSdkCall());

        int opened = sdk().size();
        JQHelper.showShopPage("{\"user_name\" : \"captain\"}", 12);
        assertEquals(opened, sdk().size());
    }
}
