/*
 * Runs as a background thread for one server. It expands that server's URL template and times HEAD
 * requests against it. Each time goes to the shared NetworkFilter's checkBestPing, and the same
 * filter supplies the User-Agent.
 */
package com.evtavo.hdmeasure.helpers;

import android.net.TrafficStats;

import com.evtavo.hdmeasure.models.Config;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/*
    pings the test server this thread is created with twice
    and reports each round trip time to the NetworkFilter
 */
class NetworkFilterThread extends Thread {
    private final NetworkFilter mNetworkFilter;
    private final Config.TestServer mServer;

    public NetworkFilterThread(NetworkFilter networkFilter, Config.TestServer testServer) {
        mServer = testServer;
        mNetworkFilter = networkFilter;

        TrafficStats.setThreadStatsTag(0);
    }

    @Override
    public void run() {

        HttpURLConnection connection = null;

        try {
            final String server = mServer.getServer();
            // The "{server}" token in the template is replaced by the server host, and this
            // expanded URL is passed on with each timing.
            String pingurl = mServer.getTestUrl().replace("{server}",server);

            // Each pass opens a new connection. A failure on the first pass skips the second, so a
            // server yields zero, one or two reports.
            for(int i=0; i<2; i++) {
                // The timing covers URL creation, connect, the HEAD response and disconnect. For
                // example, a start of 1000 ms and an end of 1085 ms reports 85.
                final long beforetest = System.currentTimeMillis();
                final URL url = new URL(pingurl);
                URLConnection urlConnection = url.openConnection();
                connection = (HttpURLConnection) urlConnection;

                connection.setUseCaches(false);
                connection.setRequestProperty("User-Agent", mNetworkFilter.getHdAuth().getUserAgentString());
                connection.setRequestMethod("HEAD");
                connection.setConnectTimeout(2000);
                connection.setReadTimeout(2000);
                connection.setRequestProperty("Connection", "close");

                // Any status other than 200, or a 2000 ms timeout, jumps to the catch before
                // checkBestPing runs for that pass.
                if(connection.getResponseCode()!= HttpURLConnection.HTTP_OK) {
                    throw new IOException("did not receive 200 response");
                }
                connection.disconnect();
                final long aftertest = System.currentTimeMillis();
                long timediff = aftertest - beforetest;

                mNetworkFilter.checkBestPing(timediff, mServer, pingurl);
            }
        } catch (IOException ex) {
            // a failed ping just leaves this server out of the best ping check
        } finally {
            TrafficStats.clearThreadStatsTag();
            if(connection!=null) {
                try {
                    connection.disconnect();
                } catch (Exception ex) {

                }
            }
        }
    }

}
