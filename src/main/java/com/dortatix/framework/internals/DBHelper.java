/*
 * Inserts JSON records into a content provider and checks which columns the provider has.
 * applyBatch and bulkInsert each run on a new thread and return a Promise at once. Each JSON
 * object in the array becomes one insert row whose fields are its non-empty values read as
 * strings; entries that are not objects are skipped. applyBatch reports the result count of each
 * committed chunk through event, while bulkInsert reports the inserted row count through event and
 * then resolve. removeIncompatibleColumns calls isColumnExists for each field of the first record
 * and strips missing columns from every record.
 */
package com.dortatix.framework.internals;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.dortatix.logger.Logger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DBHelper
{
    /**
     * Callers follow progress with onEvent: the promise gets one event per flushed chunk, carrying
     * that chunk's result count, and is neither resolved nor rejected here.
     */
    public static Promise applyBatch(final ContentResolver cr, final Uri dataUri, final JSONArray jsonArr)
    {
        final Promise promise = new Promise();

        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
                int nLength = jsonArr.length();
                int nQuota = 400; // operations are flushed in chunks of this size
                JSONObject jsonRecord;
                for (int i = 0; i < nLength; i++)
                {
                    ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(dataUri);
                    try
                    {
                        jsonRecord = jsonArr.getJSONObject(i);
                    }
                    catch (JSONException e)
                    {
                        // A non-object entry is skipped with no operation and no log.
                        continue;
                    }
                    JSONArray jarr = jsonRecord.names();
                    for (int j = 0; jarr != null && j < jarr.length(); j++)
                    {
                        try
                        {
                            String name = jarr.getString(j);
                            String value = jsonRecord.getString(name);
                            // An empty string is left out of the insert instead of being stored as
                            // an empty value.
                            if (value.compareTo("") != 0)
                            {
                                builder.withValue(name, value);
                            }
                        }
                        catch (Exception e)
                        {
                            // A field that can't be read is logged and dropped, and the rest of
                            // the record is still inserted.
                            Logger.error("[DBHelper] applyBatch Exception: " + e.toString());
                        }
                    }
                    ops.add(builder.build());
                    // A flush happens once the list exceeds nQuota, so at 401 operations: 1000
                    // records go out as 401 and 401, and the last 198 are sent after the loop.
                    if (ops.size() > nQuota)
                    {
                        try
                        {
                            ContentProviderResult[] results = cr.applyBatch(dataUri.getAuthority(), ops);
                            promise.event(results.length);
                            // A fresh list is started only after a successful batch.
                            ops = new ArrayList<ContentProviderOperation>();
                        }
                        catch (Exception e)
                        {
                            Logger.error("[DBHelper] applyBatch Exception: " + e.toString());
                        }
                    }
                }
                // Sends the remainder below the threshold; an empty input array sends nothing and
                // raises no event.
                if (ops.size() > 0)
                {
                    try
                    {
                        ContentProviderResult[] results = cr.applyBatch(dataUri.getAuthority(), ops);
                        promise.event(results.length);
                    }
                    catch (Exception e)
                    {
                        Logger.error("[DBHelper] applyBatch Exception: " + e.toString());
                    }
                }
            }
        }).start();
        return promise;
    }

    /**
     * Makes one bulkInsert call for all records; the promise gets event and then resolve with the
     * row count, or reject with the exception text.
     */
    public static Promise bulkInsert(final ContentResolver cr, final Uri dataUri, final JSONArray jsonArr)
    {
        final Promise promise = new Promise();

        new Thread(new Runnable()
        {
            public void run()
            {
                // Slots stay aligned with input indexes; a non-object entry leaves its slot null,
                // and those nulls are filtered out below.
                ContentValues[] records = new ContentValues[jsonArr.length()];
                JSONObject jsonRecord;
                for (int i = 0; i < jsonArr.length(); i++)
                {
                    try
                    {
                        jsonRecord = jsonArr.getJSONObject(i);
                    } catch (JSONException e)
                    {
                        continue;
                    }
                    records[i] = new ContentValues();

                    JSONArray jarr = jsonRecord.names();
                    for (int j = 0; jarr != null && j < jarr.length(); j++)
                    {
                        try
                        {
                            String name = jarr.getString(j);
                            String value = jsonRecord.getString(name);
                            if (value.compareTo("") != 0)
                            {
                                records[i].put(name, value);
                            }
                        } catch (Exception e)
                        {
                            Logger.error("bulkInsert", "Failed to create field, " + e.toString());
                            // A bad field rejects the promise, but the loop goes on and the insert
                            // below still runs, so resolve can follow this reject.
                            promise.reject(e.toString());
                        }
                    }
                }

                try
                {
                    ArrayList<ContentValues> filled = new ArrayList<ContentValues>();
                    for (ContentValues cv : records)
                    {
                        if (cv != null)
                        {
                            filled.add(cv);
                        }
                    }
                    // For input [object, 5, object] the filled array holds two ContentValues.
                    int rowsAffected = cr.bulkInsert(dataUri, filled.toArray(new ContentValues[filled.size()]));
                    promise.event(rowsAffected);
                    promise.resolve(rowsAffected);
                } catch (Exception e)
                {
                    Logger.error("bulkInsert", "Failed to insert bulk, " + e.toString());
                    promise.reject(e.toString());
                }
            }
        }).start();
        return promise;
    }

    // Check the column exists in the db table
    public static boolean isColumnExists(String column, Uri dataUri, Context context){
        // The name goes into the sort order clause, so only plain identifiers are accepted
        if (column == null || !column.matches("[A-Za-z_][A-Za-z0-9_]*")) {
            return false;
        }
        Cursor cursor = null;
        try {
            // LIMIT 0 appended to the sort order asks for no rows, so only the cursor's column
            // list is read; if the query throws or returns null, the exception is caught and false
            // is returned.
            cursor = context.getContentResolver().query(dataUri,
                    null, null, null, column + " LIMIT 0");
            if (cursor.getColumnIndex(column) != -1){
                return true;
            }
        } catch (Exception e){
            Logger.error("isColumnExists", "Exception in building JSON: " + e.getClass().getSimpleName());
        } finally {
            if(cursor != null && !cursor.isClosed()){
                cursor.close();
            }
        }
        return false;
    }

    // Remove from every record the fields whose columns don't exist at the given uri.
    public static JSONArray removeIncompatibleColumns(JSONArray contacts, Uri dataUri, Context context){
        try {
            // Only the first record's field names are checked, so fields found only in later
            // records stay; an empty array throws here and is returned unchanged.
            JSONArray sampleContactData = contacts.getJSONObject(0).names();
            for(int i = 0; i < sampleContactData.length(); i++){
                String column = sampleContactData.getString(i);
                boolean exists = isColumnExists(column, dataUri, context);
                if(!exists){
                    for(int j = 0; j < contacts.length(); j++){
                        // Records are changed in place and the same array is returned; remove does
                        // nothing to a record that lacks the field.
                        contacts.getJSONObject(j).remove(column);
                    }
                }
            }
        } catch (JSONException e)
        {
            Logger.error("IncompatibleColumns", "Exception in building JSON: " + e.getClass().getSimpleName());
        }
        return contacts;
    }
}
