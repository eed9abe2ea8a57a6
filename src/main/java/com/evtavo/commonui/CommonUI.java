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
        // sParams is assigned before the check runs, so even when init throws, sParams still holds
        // the rejected params.
        sParams = params;

        // A null params argument throws NullPointerException here instead.
        if (sParams.mRegion == null) {
            throw new IllegalStateException("region must be set");
        }
    }
}
