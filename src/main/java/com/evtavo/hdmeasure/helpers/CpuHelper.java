package com.evtavo.hdmeasure.helpers;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CpuHelper {

    private static final String TAG = CpuHelper.class.getName();

    @Nullable
    public static float[] getCpuUsageStatistic() {
        // runCmd returns what it read, or "", on failure, so a failed command just makes the
        // matcher find nothing.
        String tempString = runCmd("uptime");
        // Each load figure needs one or two decimals, as in "load average: 0.52, 0.61, 0.70"; any
        // other format gives null.
        Pattern pattern = Pattern.compile("load average: (\\d+\\.\\d{1,2}), (\\d+\\.\\d{1,2}), (\\d+\\.\\d{1,2})");
        Matcher matcher = pattern.matcher(tempString);
        try {
            if (matcher.find()) {
                return new float[] {
                        Float.parseFloat(matcher.group(1)),     // 1 min average
                        Float.parseFloat(matcher.group(2)),     // 5 min average
                        Float.parseFloat(matcher.group(3)) };   // 15 min average
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Maps the cpu1 current frequency onto its min–max range as a percentage with two decimals; a
     * failed read or parse gives -1.
     */
    public static float getCpuUtilisation() {
        // This grabs the the utilisation (represented as a percentage)

        float cpu;
        float min;
        float max;
        float curr;
        float percent;

        // Example: min 300000, max 2000000, current 1150000 gives (1150000-300000)/1700000*100 =
        // 50.00. When max equals min, float division throws nothing, so the result is not -1.
        try {

            // read frequency settings
            min = Integer.parseInt(runCmd("cat /sys/bus/cpu/devices/cpu1/cpufreq/scaling_min_freq"));
            max = Integer.parseInt(runCmd("cat /sys/bus/cpu/devices/cpu1/cpufreq/cpuinfo_max_freq"));

            // read current frequency
            curr = Integer.parseInt(runCmd("cat /sys/bus/cpu/devices/cpu1/cpufreq/scaling_cur_freq"));

            // assume readings are correct
            max = max-min;

            // calculate as cpu%
            cpu = (curr - min) / max * 100.0f;

            // round to 2 decimal places
            cpu = Math.round(cpu * 100.0f);

            // return in cpu% units, or error value
            percent = (cpu / 100.0f);

        } catch (Exception ex) {
            ex.getMessage();
            // -1 marks failure; any other result is the computed percentage.
            percent = -1f;
        }

        return percent;
    }

    // Run a command
    private static String runCmd(String cmd) {

        // For CPU usage

        Process process = null;
        String collect = "";
        StringBuilder sb = new StringBuilder();
        InputStream input;
        InputStreamReader reader;
        BufferedReader buffer;

        try {

            // Running shell command
            process = Runtime.getRuntime().exec(cmd);

            // Grab response
            input = process.getInputStream();
            reader = new InputStreamReader(input);
            buffer =  new BufferedReader( reader );

            // Read input stream
            while ((collect = buffer.readLine()) != null) {
                // Lines are joined without separators, so multi-line output becomes one string.
                sb.append(collect);
            }

            // Clean up resources
            buffer.close();
            reader.close();
            input.close();

            // returns string collected
            return sb.toString();

        } catch  (Exception ex) {
            // return whatever was read before the failure
            collect = sb.toString();
        } finally {
            // The process is destroyed on both the success and the failure path.
            if (process != null)
                process.destroy();
        }
        return collect;
    }
}
