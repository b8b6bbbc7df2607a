package com.lt.framework;

import org.robolectric.shadows.ShadowLog;

/** Reads the run's log, where the stand-ins write what reached Unity and what the SDK was asked. */
class Logs {
    /** Waits up to 10 s for a line of tag that contains text, as lines from other threads come late. */
    static String await(String tag, String text) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
                if (item.msg.contains(text)) {
                    return item.msg;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + tag + " line with " + text);
    }
}
