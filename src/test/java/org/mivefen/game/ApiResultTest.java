/*
 * Pins the exact JSON text that ApiResult.failure gives Lua, spacing and key order included, with
 * and without a message.
 */
package org.mivefen.game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ApiResultTest {

    @Test
    public void failureTextsThatLuaReads() {
        assertEquals("{\"result\" : \"failure\", \"msg\" : \"timeout\"}", ApiResult.failure("timeout"));
        assertEquals("{\"result\" : \"failure\"}", ApiResult.failure());
    }
}
