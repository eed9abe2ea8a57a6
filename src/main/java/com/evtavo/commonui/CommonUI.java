package com.evtavo.commonui;

public class CommonUI {
    static public class Params {
        /**
         * Status/outage message version.
         */
        public int mStatusOutageMessageVersion = 0;

        /**
         * Set the feedback availability.
         */
        public boolean mEnableFeedback = true;

        /**
         * Flag to enable forced feedback use of Red.
         */
        public boolean mShowFeedbackRed = false;

        /**
         * Flag to enable forced feedback use of Amber.
         */
        public boolean mShowFeedbackAmber = false;

        /**
         * Region; must be set before {@link CommonUI#init(Params)}.
         */
        public String mRegion = null;

    }

    static public Params sParams;

    static public void init(Params params) {
        // params is checked before sParams is assigned, so when init throws, sParams keeps
        // its previous value.

        // A null params argument throws NullPointerException here instead.
        if (params.mRegion == null) {
            throw new IllegalStateException("region must be set");
        }
        sParams = params;
    }
}
