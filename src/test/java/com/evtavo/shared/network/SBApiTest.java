package com.evtavo.shared.network;

import static org.junit.Assert.assertEquals;

import com.evtavo.shared.auth.ApiAuth;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.zip.CRC32;

import org.junit.Test;

public class SBApiTest {

    private static String crc(String s) {
        CRC32 c = new CRC32();
        c.update(s.getBytes(StandardCharsets.UTF_8));
        return String.format(Locale.ROOT, "%08X", c.getValue());
    }

    @Test
    public void signsThePathWithoutPrefixWithCustomerIdAndPassword() {
        SBApi api = new SBApi(new ApiAuth.AppSettings("cust", "app1", "http", "localhost:8080", "secret", "api"), null,
                io.ktor.client.engine.okhttp.OkHttp.INSTANCE.create(c -> kotlin.Unit.INSTANCE));
        String path = "maps/2010-11-22/config/customer/app1/auth/tok";
        String expected = "http://localhost:8080/api/" + path + "::" + crc("::/" + path + "::cust::secret::");
        assertEquals(expected, api.calcUrlCheckSum(path));
        assertEquals(expected, api.calcUrlCheckSum("/" + path));
    }

    @Test
    public void emptyPrefixLeavesNoEmptySegment() {
        SBApi api = new SBApi(new ApiAuth.AppSettings("cust", "app1", "https", "example.test", "pw", ""), null,
                io.ktor.client.engine.okhttp.OkHttp.INSTANCE.create(c -> kotlin.Unit.INSTANCE));
        assertEquals("https://example.test/", api.getBaseUrl());
        assertEquals("app1", api.getCustomerEnc());
    }
}
