package com.dortatix.framework.services.packagemanager;

import static org.junit.Assert.assertEquals;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.configuration.Configuration;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PackageManagerTest {

    // an update or configuration file the server answers with 404 is a failed download, so nothing is extracted as if installed
    @Test
    public void downloadAnsweredWithNotFoundFails() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.zip";
            Promise promise = new PackageManager().downloadFile(url, Files.createTempDirectory("apps").toString(), new StringBuilder());

            assertEquals(Boolean.FALSE, promise.doneStickyCalls.get(0));
            Promise config = new Configuration().downloadFile(url, Files.createTempDirectory("cfg").toString(), new StringBuilder());
            assertEquals(Boolean.FALSE, config.doneStickyCalls.get(0));
        } finally {
            server.stop(0);
        }
    }
}
