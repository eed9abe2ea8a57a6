package com.evtavo.hdmeasure.helpers;

import java.util.Locale;

/**
 * Text form of the IPv4 address WifiInfo.getIpAddress gives (an int in little-endian byte order).
 */
public class IPHelper {
    public static String getIPAddress(int ip) {
        return String.format(Locale.US, "%d.%d.%d.%d",
                ip & 0xff, (ip >> 8) & 0xff, (ip >> 16) & 0xff, (ip >> 24) & 0xff);
    }
}
