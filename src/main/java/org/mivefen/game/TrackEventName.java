/*
 * Constant strings for the analytics event types and level steps; DCHelperTest sends these same
 * literals and checks that each type reaches its own DataEye report.
 */
package org.mivefen.game;

/**
 * The event names and level steps that Lua passes to DCHelper.trackEvent.
 */
public class TrackEventName {
    public static String EVENTNAME_REGISTER = "register";
    public static String EVENTNAME_LOGIN = "login";
    public static String EVENTNAME_BUY = "buy";
    public static String EVENTNAME_GET = "get";
    public static String EVENTNAME_CONSUME = "consume";
    public static String EVENTNAME_LEVELUP = "levelup";
    public static String EVENTNAME_LEVEL = "level";
    public static String EVENTNAME_PURCHASE = "purchase";
    public static String EVENTNAME_CUSTOME = "custome";

    /**
     * A level step outside these three, such as "skip", is reported nothing.
     */
    public static String LEVELSTEP_BEGIN = "begin";
    public static String LEVELSTEP_FAIL = "fail";
    public static String LEVELSTEP_COMPLETE = "complete";
}
