/*
 * Provides a lazily created singleton whose command method answers with a fixed string, plus two
 * static helpers that do not use the singleton. ParseParcel rebuilds a Parcel from a text hex dump
 * of one. readProp reads a system property by running the getprop binary.
 */
package com.dortatix.shell;

import android.os.Parcel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Shell {

    /**
     * Returns notSupported for any command and runs nothing.
     */
    public String SendCommand(String command) {
        return "notSupported";
    }

    private static Shell mInstance = null;
    private Shell() {
    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static Shell getInstance() {
        if (mInstance == null) {
            mInstance = new Shell();
        }
        return mInstance;
    }

    public static class ShellUtils {
        /**
         * Drops everything up to the first newline as a header; input with no newline yields an
         * empty parcel. Each remaining line's hex words between the first colon and the first
         * quote are written as 32-bit ints, so ffffffff becomes -1. A line that fails to parse is
         * logged and skipped. Example: 0x00: 00000001 0000002a 'x' writes 1 and 42.
         */
        public static Parcel ParseParcel(String output) {
            Parcel result = Parcel.obtain();

            if (output.indexOf("\n") < 0) {
                return result;
            }
            output = output.substring(output.indexOf("\n"));
            output = output.replace("\r", "");
            output = output.trim();
            
            String[] outputArray = output.split("\n");
            Parcel dataParcel = Parcel.obtain();
            for(String line : outputArray) {
                try {
                    line = line.substring(line.indexOf(":") + 1, line.indexOf("'"));
                    line = line.trim();
                    String[] lineArray = line.split(" ");
                    for(String hex : lineArray) {
                        dataParcel.writeInt((int)Long.parseLong(hex, 16));
                    }
                } catch(Exception e) {
                    com.dortatix.logger.Logger.error("[ShellUtils] (ParseParcel) Exception : " + e);
                }
            }

            // The first 8 bytes, two ints, are skipped. Parsed data of 16 bytes or less gives an
            // empty result. The caller owns the returned parcel.
            if (16 < dataParcel.dataSize()) {
                result.appendFrom(dataParcel, 8, dataParcel.dataSize() - 8);
            }
            dataParcel.recycle();

            return result;
        }
    }

    /**
     * Returns the first output line of getprop for the name. It returns an empty string when there
     * is no output or the process fails. stderr is merged into the stream that is read.
     */
    public static String readProp(String _name) {

        String line = "";

        ProcessBuilder builder = null;
        Process process = null;
        BufferedReader reader = null;

        try {
            builder = new ProcessBuilder()
                .command("/system/bin/getprop", _name)
                .redirectErrorStream(true);

            process = builder.start();
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String buffer = null;
            buffer = reader.readLine();
            if (buffer != null) {
                line += buffer;
            }
        } catch  (Exception e) {
            com.dortatix.logger.Logger.error("[ShellUtils] (readProp) Exception : " + e);
            line = "";
        } finally {
            // Runs on every path: the reader is closed first, then the process is destroyed.
            try {
                if (null != reader) {
                    reader.close();
                }
            } catch (IOException e){ }

            if (null != process) {
                process.destroy();
            }
        }

        return line;
    }
}
