/*
 * Dumps the current process's logcat lines into a buffer, and writes a string to a timestamped
 * JSON file under external storage, reporting failure through a partial buffer or a null path.
 */
package com.evtavo.hdmeasure.helpers;

import android.os.Environment;
import android.text.format.DateFormat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Date;


public class DebugHelper {

    private static final String TAG = "DebugHelper";

    public static StringBuilder readLogs() {
        int pid = android.os.Process.myPid();
        String processId = Integer.toString(pid);

        StringBuilder stringBuilder = new StringBuilder();

        try {
            // The -d flag makes logcat print the existing buffer and exit, so the read loop ends;
            // the threadtime format puts the PID into each line.
            String[] command = {"logcat", "-d", "-v", "threadtime"};
            Process process = Runtime.getRuntime().exec(command);
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(process.getInputStream()));

            try {
                String line = "";
                while ((line = bufferedReader.readLine()) != null) {
                    // This is a plain substring match on the PID digits, so a line with those
                    // digits anywhere, for example in a timestamp or a thread id, is also kept.
                    if (line.contains(processId)) {
                        stringBuilder.append(line).append('\n');
                    }
                }
            } finally {
                process.destroy();
                bufferedReader.close();
            }
        } catch (IOException e) {
        }
        return stringBuilder;
    }

    /**
     * Writes data to EvtaVo/preferences_<yyyyMMdd_HHmmss>.json on external storage and
     * returns its absolute path. Returns null if storage is not writable, the directory cannot be
     * made, or writing fails.
     */
    public static String writePreferencesToJson(String data) {
        String timestamp = DateFormat.format("yyyyMMdd_HHmmss", new Date()).toString();
        String filename = null;

        File sdCard = Environment.getExternalStorageDirectory();
        if (sdCard.canWrite()) {

            // mkdir creates only this one folder level directly under the storage root.
            File directory = new File(sdCard + "/EvtaVo");
            if (!directory.exists()) {
                boolean createdDirectory = directory.mkdir();
                if (!createdDirectory) {
                    return filename;
                }
            }

            filename = "EvtaVo/preferences_" + timestamp + ".json";
            try {
                File file = new File(sdCard, filename);
                // The result is ignored, so a second call within the same second reuses the same
                // name and overwrites the existing file.
                boolean fileCreated = file.createNewFile();
                if (file.exists()) {
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    OutputStreamWriter streamWriter = new OutputStreamWriter(fileOutputStream);
                    try {
                        streamWriter.write(data);
                        streamWriter.flush();
                    } finally {
                        streamWriter.close();
                    }
                    // On success filename changes from the relative path to the absolute one.
                    filename = file.getAbsolutePath();
                }
            } catch (IOException e) {
                filename = null;
            }
        }
        return filename;
    }
}
