// Stand-in for the Efunfun sign-in and pay SDK, not the real SDK: the listener that it answers.
package com.efunfun.efunfunplatformbasesdk.listener;

import com.efunfun.efunfunplatformbasesdk.dto.EfunfunUser;

public interface EfunfunBindListener {
    void onBindResult(EfunfunUser user);
}
