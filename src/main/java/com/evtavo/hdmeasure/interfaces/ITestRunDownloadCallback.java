/*
 * Reports a test run download's sizes and file count, readiness, or an error code.
 */
package com.evtavo.hdmeasure.interfaces;

public interface ITestRunDownloadCallback {
    void infoUpdate(int testRunId, int totalFiles, long totalSize, long totalFileSize);
    void ready();
    void error(int code, String message);
}
