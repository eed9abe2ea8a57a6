package com.evtavo.hdcovmap;

public final class R {
    private R() {}

    public static final class layout {
        public static int map_view = 2131558820;

        private layout() {}
    }

    public static final class raw {
        public static int style = 2131886082;

        private raw() {}
    }

    public static final class string {
        public static int sb_CovMap_PoweredBy = 2131956033;

        private string() {}
    }
}
