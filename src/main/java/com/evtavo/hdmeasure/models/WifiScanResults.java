package com.evtavo.hdmeasure.models;

/**
 * One network of a Wi-Fi scan as stored with a result (wifi_data.getScanResults).
 */
public class WifiScanResults {
    public String ssid;
    public String bssid;
    public int rssi;

    public WifiScanResults() {
    }

    public WifiScanResults(String ssid, String bssid, int rssi) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.rssi = rssi;
    }
}
