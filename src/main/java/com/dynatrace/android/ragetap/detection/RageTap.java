package com.dynatrace.android.ragetap.detection;

/**
 * Several fast taps on the same spot: the first and last tap and how many there were.
 */
public class RageTap {

    public final TapData firstTap;
    public final TapData lastTap;
    public final int numOfTaps;

    public RageTap(TapData firstTap, TapData lastTap, int numOfTaps) {
        this.firstTap = firstTap;
        this.lastTap = lastTap;
        this.numOfTaps = numOfTaps;
    }

    /**
     * One tap: finger down and finger up.
     */
    public static class TapData {
        public final MotionEventData tapDown;
        public final MotionEventData tapUp;

        public TapData(MotionEventData tapDown, MotionEventData tapUp) {
            this.tapDown = tapDown;
            this.tapUp = tapUp;
        }
    }

    /**
     * Where and when (system uptime, ms) a touch event happened.
     */
    public static class MotionEventData {
        public final float x;
        public final float y;
        public final long eventTime;

        public MotionEventData(float x, float y, long eventTime) {
            this.x = x;
            this.y = y;
            this.eventTime = eventTime;
        }
    }
}
