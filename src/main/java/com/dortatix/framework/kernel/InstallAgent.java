/*
 * Copies the "configuration" asset tree into the app's files directory on a background thread,
 * skipping the copy when the boot file already records the current container version. initialize
 * reads the first line of <filesDir>/boot and compares it, ignoring case, with
 * FrameworkHostService.containerVersion. If they differ, copyFileOrDir walks the asset tree
 * recursively, creating directories and handing each leaf to copyFile. After a fully successful
 * copy, the version is written back to the boot file. The returned Promise resolves with null
 * whether or not the copy succeeded.
 */
package com.dortatix.framework.kernel;

import android.content.Context;
import android.content.res.AssetManager;

import com.dortatix.framework.internals.Promise;
import com.dortatix.frameworkhost.FrameworkHostService;
import com.dortatix.logger.Logger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class InstallAgent {
    /**
     * Writes to destinationPath + "/" + the asset path, so parent directories must already exist;
     * copyFileOrDir creates them before recursing. A failure is logged and returns false, and can
     * leave a partial file or none.
     */
    private static boolean copyFile(Context ctx, String fileNameOrDirectory, String destinationPath) {
        AssetManager assetManager = ctx.getAssets();
        InputStream in = null;
        OutputStream out = null;

        try {
            in = assetManager.open(fileNameOrDirectory);

            // The destination mirrors the asset path, e.g. "configuration/a.json" becomes
            // <dest>/configuration/a.json.
            String destFileName = destinationPath + "/" + fileNameOrDirectory;

            out = new FileOutputStream(destFileName);

            byte[] buffer = new byte[1024];
            int read;
            // read returns -1 only at end of stream; each chunk of up to 1024 bytes is written
            // with its real length, so the last, shorter chunk adds no stale bytes.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                out.flush();
            }

            // Each stream is set to null once closed so the finally block does not close it again;
            // after an exception, finally closes whichever stream is still open.
            in.close();
            in = null;

            out.close();
            out = null;
        } catch (Exception e) {
            Logger.log("[InstallAgent] (copyFile) Failed to copy " + fileNameOrDirectory + ": " + e);
            // The finally block still runs before this return, so streams are closed on failure
            // too.
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    Logger.log("[InstallAgent] (copyFile) Failed to close OutputStream: " + e);
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Logger.log("[InstallAgent] (copyFile) Failed to close InputStream: " + e);
                }
            }
        }
        return true;
    }

    /**
     * AssetManager.list returns an empty array for a plain file, so an empty listing is copied as
     * a file. For example, "configuration" containing "a.json" creates <dest>/configuration and
     * then copies "configuration/a.json" to <dest>/configuration/a.json. Returns false if any
     * copy failed.
     */
    private static boolean copyFileOrDir(Context ctx, String path, String destinationPath) {
        AssetManager assetManager = ctx.getAssets();
        String assets[] = null;
        boolean copied = true;

        try {
            assets = assetManager.list(path);
            if (assets.length == 0) {
                copied = copyFile(ctx, path, destinationPath);
            } else {
                String fullPath = "" + path;
                String dir = destinationPath + "/" + fullPath;
                File subDir = new File(dir);
                // mkdirs also creates missing parents; its result is not checked, so a failure
                // only shows up later when copyFile cannot open its output.
                if (!subDir.exists()) subDir.mkdirs();
                for (int i = 0; i < assets.length; ++i) {
                    // The &= operator does not short-circuit, so the remaining entries are still
                    // copied after one fails, but the overall result stays false.
                    copied &= copyFileOrDir(ctx, path + "/" + assets[i], destinationPath);
                }
            }
        } catch (IOException ex) {
            Logger.log("[InstallAgent] (copyFileOrDir) Failed to list " + path + ": " + ex);
            // A listing failure abandons this whole subtree.
            return false;
        }
        return copied;
    }

    /**
     * Returns at once; the Promise is resolved from the worker thread once the check and any copy
     * have finished.
     */
    public static Promise initialize(final Context ctx) {
        final Promise pr = new Promise();

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String bootFileName = ctx.getFilesDir().getAbsolutePath() + "/boot";

                // Assets are installed unless the boot file proves the current container version is already installed
                boolean needInstall = true;

                File bootFile = new File(bootFileName);
                if (bootFile.exists()) {
                    FileReader fileReader = null;
                    BufferedReader bufferedReader = null;

                    try {
                        fileReader = new FileReader(bootFile);
                        bufferedReader = new BufferedReader(fileReader);

                        // Only the first line is read. An empty file gives null, which
                        // equalsIgnoreCase never matches, so an install follows. An IOException
                        // leaves needInstall at its true default.
                        String currentContainerVersion = bufferedReader.readLine();
                        bufferedReader.close();
                        fileReader.close();

                        // Example: version "1.2" with "1.2" or "1.2"'s case variant in the file
                        // gives false and skips the copy; an empty containerVersion forces an
                        // install on every start.
                        needInstall = FrameworkHostService.containerVersion.isEmpty() || !(FrameworkHostService.containerVersion.equalsIgnoreCase(currentContainerVersion));
                    } catch (IOException e) {

                    } finally {
                        try {
                            if (fileReader != null) fileReader.close();
                            if (bufferedReader != null) bufferedReader.close();
                        } catch (Exception e) {
                            Logger.log("[InstallAgent] (initialize) Failed to close steams1: " + e);
                        }
                    }
                } else {
                    try {
                        // An empty boot file is created and a failure here is ignored; either way
                        // the next start reads no version and installs again unless this run
                        // writes one.
                        bootFile.createNewFile();
                    } catch (IOException e) {

                    }
                    needInstall = true;
                }

                if (!needInstall) {
                    // Already installed: resolve without copying anything.
                    pr.resolve(null);
                    return;
                }

                String assetsToCopy[] = {"configuration"};
                boolean copied = true;

                for (String currentAsset : assetsToCopy) {
                    // Copies to the files directory root, so asset "configuration" lands at
                    // <filesDir>/configuration.
                    copied &= copyFileOrDir(ctx, currentAsset, ctx.getFilesDir().getAbsolutePath());
                }

                // The version is recorded only when every copy succeeded, so a failed install is
                // run again on the next start, and only when non-empty, which also keeps the
                // buffer size below at 1 or more; BufferedWriter rejects a size of 0.
                if (copied && !FrameworkHostService.containerVersion.isEmpty()) {
                    FileWriter fileWriter = null;
                    BufferedWriter bufferedWriter = null;

                    try {
                        // false opens in overwrite mode, so the file holds only the latest
                        // version.
                        fileWriter = new FileWriter(bootFile, false);
                        // The buffer is sized to exactly the version's length, so the single write
                        // fits in it.
                        bufferedWriter = new BufferedWriter(fileWriter, FrameworkHostService.containerVersion.length());
                        bufferedWriter.write(FrameworkHostService.containerVersion);
                        bufferedWriter.close();
                    } catch (Exception e) {
                    } finally {
                        try {
                            if (bufferedWriter != null) bufferedWriter.close();
                            if (fileWriter != null) fileWriter.close();
                        } catch (IOException e) {
                            Logger.log("[InstallAgent] (initialize) Failed to close steams2: " + e);
                        }
                    }
                }
                // Resolved even when a copy failed; the only trace of failure is the log and the
                // unchanged boot file.
                pr.resolve(null);
            }
        });
        thread.start();
        // The caller receives the Promise before the worker thread has done any work.
        return pr;
    }
}
