/*
 * Robolectric tests of DCHelper.trackEvent. Each test sends an event name and JSON string as Lua
 * does, then reads back through AppActivityTest.logs what the DataEye stubs logged under their
 * class's tag. The activity is started first so that its onCreate has run DCHelper.init, and each
 * expected list fixes both the order of reports and which calls add none.
 */
package com.brasafen.plugins.dataeye;

import static com.bririlin.warship.AppActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bririlin.warship.AppActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DCHelperTest {

    @Before
    public void start() {
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    /**
     * Checks that all five report tags the other tests read are still empty, naming the tag in the
     * failure message if one isn't.
     */
    private static void assertNothingReported() {
        for (String tag : new String[] {"DCAccount", "DCEvent", "DCItem", "DCLevels", "DCVirtualCurrency"}) {
            assertEquals(tag, List.of(), logs(tag));
        }
    }

    @Test
    public void trackEventReportsThePlainEvent() {
        DCHelper.trackEvent("tutorial_done");
        assertEquals(List.of("onEvent tutorial_done"), logs("DCEvent"));
    }

    @Test
    public void registerAndLoginLogTheAccountInOnlyWithIdAndAccountType() {
        DCHelper.trackEvent("login", "{\"account_type\" : \"jingqi\", \"id\" : \"u1\", \"server_id\" : \"101\"}");
        DCHelper.trackEvent("register", "{\"account_type\" : \"jingqi\", \"id\" : \"u2\"}");
        DCHelper.trackEvent("login", "{\"account_type\" : \"jingqi\", \"server_id\" : \"101\"}");
        DCHelper.trackEvent("register", "{\"id\" : \"u3\"}");
        // The value jingqi gives setAccountType 1. The second event lacks server_id, so no
        // setGameServer follows login u2. The third and fourth, lacking id and account_type, add
        // nothing, not even the third's server.
        assertEquals(List.of("login u1", "setGameServer 101", "setAccountType 1", "login u2", "setAccountType 1"),
                logs("DCAccount"));
    }

    @Test
    public void buyGetAndConsumeReportTheItem() {
        DCHelper.trackEvent("buy", "{\"name\" : \"torpedo\", \"categary\" : \"weapon\", \"count\" : 2, \"cost\" : 50,"
                + " \"cost_type\" : \"gold\", \"env\" : \"shop\"}");
        // The count may be a number or a numeric string, with "3" giving 3.
        DCHelper.trackEvent("get", "{\"name\" : \"fuel\", \"categary\" : \"supply\", \"count\" : \"3\", \"reason\" : \"quest\"}");
        DCHelper.trackEvent("consume", "{\"name\" : \"fuel\", \"categary\" : \"supply\", \"count\" : 1, \"reason\" : \"sortie\"}");
        // A count that is no number drops the whole report, so only three lines are expected.
        DCHelper.trackEvent("buy", "{\"name\" : \"torpedo\", \"categary\" : \"weapon\", \"count\" : \"many\", \"cost\" : 50,"
                + " \"cost_type\" : \"gold\", \"env\" : \"shop\"}");
        assertEquals(List.of("buy torpedo weapon 2 50 gold shop", "get fuel supply 3 quest", "consume fuel supply 1 sortie"),
                logs("DCItem"));
    }

    @Test
    public void levelupSetsTheLevel() {
        DCHelper.trackEvent("levelup", "{\"level\" : 12}");
        assertEquals(List.of("setLevel 12"), logs("DCAccount"));
    }

    @Test
    public void levelReportsKnownStepsOnly() {
        DCHelper.trackEvent("level", "{\"step\" : \"begin\", \"name\" : \"1-1\"}");
        DCHelper.trackEvent("level", "{\"step\" : \"fail\", \"name\" : \"1-1\", \"reason\" : \"sunk\"}");
        DCHelper.trackEvent("level", "{\"step\" : \"complete\", \"name\" : \"1-1\"}");
        DCHelper.trackEvent("level", "{\"step\" : \"skip\", \"name\" : \"1-2\"}");
        assertEquals(List.of("begin 1-1", "fail 1-1 sunk", "complete 1-1"), logs("DCLevels"));
    }

    @Test
    public void purchaseReportsThePayment() {
        DCHelper.trackEvent("purchase", "{\"order_id\" : \"o1\", \"recharge_id\" : \"r1\", \"price\" : 6.99,"
                + " \"currency\" : \"TWD\", \"source\" : \"gash\"}");
        // The price is passed on as a double, and Double.toString prints it as 6.99.
        assertEquals(List.of("paymentSuccess o1 r1 6.99 TWD gash"), logs("DCVirtualCurrency"));
    }

    @Test
    public void customReportsEveryKeyAsStrings() {
        DCHelper.trackEvent("custome", "{\"name\" : \"boss_kill\", \"boss\" : \"kraken\", \"turns\" : 3}");
        // Every key, name included, goes into a string map, with numbers turned to text as in
        // turns=3; the map's order isn't fixed, so only the prefix and each pair are checked.
        String reported = logs("DCEvent").get(0);
        assertTrue(reported, reported.startsWith("onEvent boss_kill {"));
        for (String pair : new String[] {"name=boss_kill", "boss=kraken", "turns=3"}) {
            assertTrue(reported, reported.contains(pair));
        }
    }

    @Test
    public void dataThatIsNotJsonReportsNothing() {
        DCHelper.trackEvent("login", "not json");
        assertNothingReported();
    }
}
