/*
 * Starts AppActivity under Robolectric and reads what the stubs wrote to the log. logs(tag), which
 * the other test classes also import, turns ShadowLog's entries for one tag into their message
 * strings in order.
 */
package com.bririlin.warship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.brasafen.plugin.jingqi_tw_android.JQHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void startHandsThePlugInsTheActivityAndTellsDataEye() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = controller.get();

        assertEquals("com.bririlin.warship", activity.getPackageName());
        assertSame(activity, JQHelper.mActivity);
        // setup runs create, start and resume, so the DataEye settings made during create come
        // before the onResume report.
        assertEquals(List.of("setDebugMode true", "setReportMode 2", "openAdTracking", "onResume AppActivity"),
                logs("DCAgent"));

        controller.pause();
        // Index 4 is the fifth DCAgent entry, right after the four start-up ones.
        assertEquals("onPause AppActivity", logs("DCAgent").get(4));
    }
}
