package com.dortatix.diagnostics.DisplayTests.DisplayUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GestureRulesTest {

    @Test
    public void flingDirectionFollowsTheLongerAxisAndNeedsDistanceAndSpeed() {
        assertEquals(GestureDetector.LEFT, GestureDetector.getDirection(-300, 40, -900, 0));
        assertEquals(GestureDetector.RIGHT, GestureDetector.getDirection(300, -40, 900, 0));
        assertEquals(GestureDetector.UP, GestureDetector.getDirection(20, -400, 0, -800));
        assertEquals(GestureDetector.DOWN, GestureDetector.getDirection(20, 400, 0, 800));
        // too short, too slow
        assertEquals(-1, GestureDetector.getDirection(50, 0, 900, 0));
        assertEquals(-1, GestureDetector.getDirection(300, 0, 50, 0));
    }

    @Test
    public void swipeTestIsDoneOnlyWhenAllDirectionsAreSwiped() {
        GestureDetector detector = new GestureDetector(null, 0, 0);
        assertTrue(detector.DoneTest(new boolean[] { true, true, true, true }));
        assertFalse(detector.DoneTest(new boolean[] { true, true, false, true }));
        assertFalse(detector.DoneTest(new boolean[0]));
    }

    @Test
    public void pinchCountsAsZoomInOrOutOnlyPastTheThresholds() {
        assertEquals(0, ZoomImageView.classifyPinch(1.5f));
        assertEquals(1, ZoomImageView.classifyPinch(0.6f));
        assertEquals(-1, ZoomImageView.classifyPinch(1.1f));
        assertEquals(-1, ZoomImageView.classifyPinch(0.9f));
    }
}
