package com.evtavo.shared.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evtavo.shared.network.SBApi;

import org.junit.Test;

/** The config service sends many more init_params than the app reads, and leaves blocks out. */
public class InitParamsTest {

    private static final String CONFIG = "{\"base_layers\":[],\"devices\":[],\"localisation\":{},"
            + "\"overlay_layers\":[],\"timezones\":[],\"validity\":3600,\"unknown_top\":1,"
            + "\"init_params\":{\"healthMinCovBars\":\"2\",\"someOtherSetting\":\"x\","
            + "\"mobileCovLayerVisScOverrides\":{\"cust\":[\"True\",\"False\"]}}}";

    @Test
    public void missingBlocksDecodeEmptyAndUnknownKeysAreSkipped() {
        MainConfig config = SBApi.JSON.decodeFromString(MainConfig.Companion.serializer(), CONFIG);
        InitParams p = config.getInitParams();
        assertEquals("2", p.getHealthMinCovBars());
        assertEquals("", p.getInvalidateCache());
        assertTrue(p.getHdmobilefeedbackissues().isEmpty());
        assertTrue(p.getHdmobilefeedbackfrequency().getItems().isEmpty());
        assertNull(p.getHdmobilefeedbackcustomq1());
        assertEquals("False", p.getMobileCovLayerVisScOverrides().get("cust").get(1));
    }
}
