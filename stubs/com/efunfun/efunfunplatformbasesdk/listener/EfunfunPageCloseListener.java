// Stand-in for the Efunfun sign-in and pay SDK, not the real SDK: the listener that it answers.
package com.efunfun.efunfunplatformbasesdk.listener;

public interface EfunfunPageCloseListener {
    void onPageClosed(int code);
}
