/*
 * Wi-Fi utilities: maps RSSI to a 0–100 percentage, decides whether a new scan differs enough from
 * an old one, and reads byte counters from sysfs files.
 */
package com.evtavo.hdmeasure.helpers;

import com.evtavo.hdmeasure.models.WifiScanResults;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

public class WifiHelper {
    /**
     * Paths of the sysfs counters of received and transmitted bytes on wlan0, meant to be passed
     * to getWifiUsage.
     */
    @Deprecated
    public static final String RX_FILE = "/sys/class/net/wlan0/statistics/rx_bytes";
    @Deprecated
    public static final String TX_FILE = "/sys/class/net/wlan0/statistics/tx_bytes";

    /**
     * Linear between -100 dBm (0%) and -50 dBm (100%) and clamped outside that range; -75 dBm
     * gives 2 × (-25) + 100 = 50.
     */
    public static int getPowerPercentage(int rssi) {
        int value;
        if(rssi >= -50) {
            value = 100;
        } else if(rssi <= -100) {
            value = 0;
        } else {
            value = 2*(rssi + 50) + 100;
        }
        return value;
    }

    /**
     * Removes entries weaker than -70 dBm in place, walking from the end down to index 0 so
     * removals don't shift indices not yet visited.
     */
    private static void cleanseList(List<WifiScanResults> results){
        for(int i = results.size() - 1; i >= 0; i--) {
            if(results.get(i).rssi < -70)
                results.remove(i);
        }
    }

    /**
     * Returns true when the two scans count as different. Both lists are first trimmed in place of
     * entries below -70 dBm, so the caller's lists change. The scans differ when their sizes
     * differ by more than 20% of the old size (rounded), or when fewer than 80% of the old BSSIDs
     * (rounded) appear in the new list. With 10 old and 12 new entries, the gap of 2 stays within
     * the buffer of 2, but 7 shared BSSIDs is below 8, so the result is true.
     */
    public static boolean compareResults(List<WifiScanResults> oldResults, List<WifiScanResults> newResults){
        cleanseList(oldResults);
        cleanseList(newResults);

        int common = 0;
        int desired = oldResults.size();

        for(int i = 0; i < oldResults.size(); i++){
            for(int j = 0; j < newResults.size(); j++)
                if(oldResults.get(i).bssid.equals(newResults.get(j).bssid)) {
                    common++;
                    break;
                }
        }

        int buffer = (int)Math.round(oldResults.size() * 0.2);

        return Math.abs(newResults.size() - oldResults.size()) > buffer ||
                common < (int)Math.round(desired * 0.8);
    }

    /**
     * Parses the file's first line as a long and returns it, or returns 0 on any read or parse
     * failure. The reader is closed in the finally block.
     */
    @Deprecated
    public static long getWifiUsage(String file){
        File sdFile = new File(file);
        BufferedReader rd = null;

        try{
            rd = new BufferedReader(new FileReader(sdFile));
            String line = rd.readLine();
            return Long.parseLong(line);
        }catch(Exception ignore){
        }finally {
            try{
                if(rd != null)
                    rd.close();
            }catch (IOException ignored){}
        }
        return 0;
    }
}
