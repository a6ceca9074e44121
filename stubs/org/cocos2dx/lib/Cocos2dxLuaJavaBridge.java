// Stand-in for the cocos2d-x engine's bridge to Lua, not the real engine: it logs the Lua handle
// and the value that Lua's function would get.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
    public static void callLuaFunctionWithString(int luaFunctionId, String value) {
        Log.i("Cocos2dxLuaJavaBridge", "callLuaFunctionWithString " + luaFunctionId + " " + value);
    }
}
