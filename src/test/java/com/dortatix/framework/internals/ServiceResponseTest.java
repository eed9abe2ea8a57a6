package com.dortatix.framework.internals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceResponseTest {

    @Test
    public void generatedResponseReadsBackValueAndCode() {
        JSONObject json = new ServiceResponse().generateResponse(42, 0);
        ServiceResponse read = ServiceResponse.FromJson(json);
        assertEquals(42, read.getResponseValue());
        assertEquals(0, read.getErrorCode());
        ServiceResponse empty = ServiceResponse.FromJson(new ServiceResponse().generateResponse(null, 1));
        assertNull(empty.getResponseValue());
        assertEquals(1, empty.getErrorCode());
    }
}
