package com.dortatix.framework.services.device.execute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExecuteInternalTest {

    @Test
    public void parameterIsReadByKeyElseByPosition() throws Exception {
        JSONArray args = new JSONArray("[{\"key\":\"amount\",\"type\":\"int\",\"value\":3},"
                + "{\"key\":\"url\",\"type\":\"string\",\"value\":\"host.example\"}]");
        assertEquals("host.example", ExecuteInternal.getParam(args, "url", 0));
        assertEquals(3, ExecuteInternal.getParam(args, "amount", 1));
        JSONArray positional = new JSONArray("[{\"type\":\"string\",\"value\":\"a\"},{\"type\":\"string\",\"value\":null}]");
        assertEquals("a", ExecuteInternal.getParam(positional, "url", 0));
        assertNull(ExecuteInternal.getParam(positional, "url", 1));
        assertNull(ExecuteInternal.getParam(positional, "url", 5));
    }
}
