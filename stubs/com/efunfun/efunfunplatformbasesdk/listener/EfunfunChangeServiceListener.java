// Stand-in for the Efunfun sign-in and pay SDK, not the real SDK: the listener that it answers.
package com.efunfun.efunfunplatformbasesdk.listener;

import com.efunfun.efunfunplatformbasesdk.dto.EfunfunServerInfo;

public interface EfunfunChangeServiceListener {
    void changeSuccess(EfunfunServerInfo serverInfo);
}
