package com.dynatrace.android.agent;

import com.dynatrace.android.agent.util.Utility;

/**
 * Public API of the monitoring agent used by the app: user actions and the user tag.
 */
public final class Dynatrace {

    private static volatile String userTag;

    private Dynatrace() { }

    public static DTXAction enterAction(String actionName) {
        return new DTXAction(actionName, null);
    }

    /**
     * Tags the current session with the user; null or empty clears the tag.
     */
    public static void identifyUser(String user) {
        userTag = (user == null || user.isEmpty()) ? null : user;
        Utility.devLog("dtxAction", userTag == null ? "user tag cleared" : "session tagged with user");
    }

    public static String getUserTag() {
        return userTag;
    }
}
