package com.dynatrace.android.agent.conf;

/**
 * What the user agreed to be recorded in a session.
 */
public class PrivacyRules {

    private final PrivacySettings privacySettings;

    public PrivacyRules(PrivacySettings privacySettings) {
        this.privacySettings = privacySettings;
    }

    public PrivacySettings getPrivacySettings() {
        return privacySettings;
    }

    /**
     * The user's opt-ins; screen recording is null while the user has not decided.
     */
    public static class PrivacySettings {

        private final boolean crashReportingOptedIn;
        private final boolean crashReplayOptedIn;
        private final Boolean screenRecordOptedIn;

        public PrivacySettings(boolean crashReportingOptedIn, boolean crashReplayOptedIn, Boolean screenRecordOptedIn) {
            this.crashReportingOptedIn = crashReportingOptedIn;
            this.crashReplayOptedIn = crashReplayOptedIn;
            this.screenRecordOptedIn = screenRecordOptedIn;
        }

        public boolean isCrashReportingOptedIn() {
            return crashReportingOptedIn;
        }

        public boolean isCrashReplayOptedIn() {
            return crashReplayOptedIn;
        }

        public Boolean isScreenRecordOptedIn() {
            return screenRecordOptedIn;
        }
    }
}
