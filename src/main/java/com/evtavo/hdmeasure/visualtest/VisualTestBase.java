/*
 * Base type for visual tests, each turning its results into a Measurement.
 */
package com.evtavo.hdmeasure.visualtest;

import com.evtavo.hdmeasure.models.Measurement;

public abstract class VisualTestBase {
    public abstract Measurement toJSON();
}
