/*
 * Declares how measurement results are stored and managed. Measurements are inserted one at a
 * time, with test run and server identifiers, or as a batch. Stored entries are read back as
 * TestResultEntry lists or raw Cursors, and can be deleted. Each entry can be marked as uploaded
 * directly, uploaded to S3, or failed. Data usage can be totalled overall or per time period, and
 * the store can be pruned and closed.
 */
package com.evtavo.hdmeasure.interfaces;

import android.database.Cursor;
import android.database.SQLException;

import com.evtavo.hdmeasure.Enums;
import com.evtavo.hdmeasure.content.TestResultEntry;
import com.evtavo.hdmeasure.data.DataUsage;
import com.evtavo.hdmeasure.data.DeviceDataUsage;
import com.evtavo.hdmeasure.models.Measurement;

import java.util.List;

/**
 * Persistence of test results.
 */
public interface IResultManager {

    long insert(Measurement measurement) throws Exception;

    long insert(String testRunUUID, Measurement measurement, String serverId, int testRunId)
            throws Exception;

    long[] insert(List<Measurement> results) throws Exception;

    int selectMaxTestRun();

    List<TestResultEntry> queryAll() throws Exception;

    Cursor queryAllCursor();

    Cursor queryCursor(String selection, String[] selectionArgs) throws Exception;

    Cursor queryById(int id);

    /**
     * The two query overloads differ only in whether an orderBy clause is passed; both cap the
     * result at limit.
     */
    List<TestResultEntry> query(String selection, String[] selectionArgs, int limit)
            throws SQLException;

    List<TestResultEntry> query(String selection, String[] selectionArgs, String orderBy, int limit)
            throws SQLException;

    void delete(int[] ids);

    void delete(int id);

    void deleteAll();

    void setDirectUploaded(int id);

    void setS3Uploaded(int id);

    void setFailed(int id);

    DataUsage getDataUsage();

    DataUsage getDataUsage(Enums.TimePeriod period);

    DeviceDataUsage getDeviceDataUsage(Enums.TimePeriod period);

    void cleanUnUploaded();

    void close();

    void runRetentionClean();

    /**
     * The two flags choose which upload categories are included in the purge.
     */
    void purgeUploaded(boolean includeNone, boolean includeS3);
}
