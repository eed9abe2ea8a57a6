package com.evtavo.hdauthenticate;

public final class R {
    private R() {
    }

    public static final class xml {
        public static int backup_rules = 0x7f160000;

        private xml() {
        }
    }
}
