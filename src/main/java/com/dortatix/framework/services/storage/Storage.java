/*
 * Collects storage statistics and launches system apps for browsing files and media.
 * getStorageContentList takes arrays of enum ordinals and calls queryContentByEnum for each
 * storage/content pair. queryContentByEnum picks a MediaStore URI and an optional extension
 * filter, then queryFilesFromDevice adds a volume or path condition and sums the size column into
 * {quantity, size}. getLastUsedAppsList combines usage statistics with per-app storage statistics
 * for non-system packages. The open* methods build an intent, check that an activity can handle
 * it, and resolve once ActivityForResult reports that the launched activity returned;
 * setServiceMethodsMap registers all of these for IPC.
 */
package com.dortatix.framework.services.storage;

import android.annotation.SuppressLint;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.Service;
import com.dortatix.framework.services.device.execute.executables.ActivityForResult;
import com.dortatix.framework.services.device.helpers.storage.StorageInfo;
import com.dortatix.framework.services.device.helpers.utils.ApplicationUtils;
import com.dortatix.logger.Logger;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class Storage extends Service {

    /**
     * Callers refer to these constants by ordinal, so reordering them changes what the numbers
     * passed to getStorageContentList mean: 0 is Audio and 3 is Documents.
     */
    public enum ContentType {Audio, Image, Video, Documents, Temporary}

    /**
     * Ordinals are used here as well: 0 is Internal and 1 is External.
     */
    public enum StorageType {Internal, External}

    /**
     * Joins one LIKE clause per extension on the file path column, separated by OR. For example,
     * ["pdf","csv"] gives "_data LIKE '%.pdf' OR _data LIKE '%.csv'". An empty list returns null,
     * which queryFilesFromDevice treats as having no extra filter.
     */
    private String buildSelectionForExtension(final List<String> extensions) {
        final StringBuilder buf = new StringBuilder();

        for (String extension : extensions) {
            if (buf.length() == 0)
                buf.append(MediaStore.Files.FileColumns.DATA + " LIKE '%." + extension + "'");
            else
                buf.append(" OR " + MediaStore.Files.FileColumns.DATA + " LIKE '%." + extension + "'");
        }

        if (buf.length() > 0)
            return buf.toString();

        return null;
    }

    /**
     * True only when the intent is non-null and the package manager resolves an activity for it;
     * flags 0 requests no extra match filtering.
     */
    public static boolean isIntentWorks(Context context, Intent intent) {
        return intent != null && context.getPackageManager().resolveActivity(
                intent, 0) != null;
    }

    /**
     * Returns {quantity, size} for one storage/content pair. A content type with no case below, or
     * a query that throws, yields an empty object. The cases differ only in URI and selector; the
     * storage type reaches the query only as isInternal.
     */
    private JSONObject queryContentByEnum(Context context, StorageType storageType, ContentType contentType) {
        String selector;
        boolean isInternal;
        Uri contentUri;
        String[] select;
        JSONObject result = new JSONObject();
        // From Android Q the volume-name column is projected, so queryFilesFromDevice can filter
        // on index 2. Before Q it filters on the path at index 0.
        boolean isSDKAndVolumeSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

        if (isSDKAndVolumeSupported) {
            select = new String[]{
                    MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.SIZE,
                    MediaStore.MediaColumns.VOLUME_NAME
            };
        } else {
            select = new String[]{
                    MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.SIZE
            };
        }

        try {
            switch (contentType) {
                case Audio:
                    selector = null;
                    isInternal = false;
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    if (storageType == StorageType.Internal)
                        isInternal = true;
                    result = queryFilesFromDevice(context, contentUri, select, selector, null, isInternal);
                    break;
                case Image:
                    selector = null;
                    isInternal = false;
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    if (storageType == StorageType.Internal)
                        isInternal = true;
                    result = queryFilesFromDevice(context, contentUri, select, selector, null, isInternal);
                    break;
                case Video:
                    selector = null;
                    isInternal = false;
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    if (storageType == StorageType.Internal)
                        isInternal = true;
                    result = queryFilesFromDevice(context, contentUri, select, selector, null, isInternal);
                    break;
                case Documents:
                    // Documents have no dedicated MediaStore table, so files in the generic files
                    // table are matched by their extension.
                    List<String> mediaFormatsfilter = Arrays.asList("pdf", "csv", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "html", "rtx", "rtf", "txt");
                    selector = buildSelectionForExtension(mediaFormatsfilter);
                    isInternal = false;
                    contentUri = MediaStore.Files.getContentUri("external");
                    if (storageType == StorageType.Internal)
                        isInternal = true;
                    result = queryFilesFromDevice(context, contentUri, select, selector, null, isInternal);
                    break;
            }
        } catch (Exception e) {
            Logger.error("[Storage] (queryContentByEnum) Exception: " + e);
        }

        return result;
    }

    @SuppressLint("NewApi")
    public Promise getLastUsedAppsList() {
        final Promise promise = new Promise();
        final JSONArray result = new JSONArray();
        final PackageManager pm = mContext.getPackageManager();

        try {
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                promise.reject(null);
                return promise;
            }

            final UsageStatsManager usageStatsManager = (UsageStatsManager) mContext.getSystemService(Context.USAGE_STATS_SERVICE);
            final StorageStatsManager storageStatsManager = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                    (StorageStatsManager) mContext.getSystemService(Context.STORAGE_STATS_SERVICE) : null;

            if (usageStatsManager != null) {
                // The window starts on the first of January of a fixed year and keeps the current
                // time of day; it ends now.
                final Calendar beginCal = Calendar.getInstance();
                beginCal.set(Calendar.DAY_OF_MONTH, 1);
                beginCal.set(Calendar.MONTH, Calendar.JANUARY);
                beginCal.set(Calendar.YEAR, 2017);

                // Aggregation merges usage stats per package, so each package name appears once as
                // a key.
                final Map<String, UsageStats> map = usageStatsManager.queryAndAggregateUsageStats(beginCal.getTimeInMillis(), System.currentTimeMillis());
                final Set<String> keySet = map.keySet();
                if (!map.isEmpty()) {
                    for (String pkgName : keySet) {
                        JSONObject json = new JSONObject();
                        // A failure on one package is logged and skips only that package's entry.
                        try {
                            if (!ApplicationUtils.isSystemApp(mContext, pkgName)) {
                                long lastUsed = map.get(pkgName).getLastTimeUsed();
                                json.put("packageName", pkgName);
                                json.put("label", ApplicationUtils.GetPackageLabel(mContext, pkgName));
                                json.put("lastUsed", lastUsed);

                                try {
                                    final ApplicationInfo apiInfo = pm.getApplicationInfo(pkgName, 0);
                                    if (apiInfo != null && storageStatsManager != null) {
                                        // storageUuid and uid select the volume and the owner
                                        // whose byte counts are summed.
                                        final StorageStats storageStats = storageStatsManager.queryStatsForUid(apiInfo.storageUuid, apiInfo.uid);
                                        json.put("size", storageStats.getAppBytes() + storageStats.getDataBytes() + storageStats.getCacheBytes());
                                    }
                                } catch (PackageManager.NameNotFoundException e) {
                                    Logger.error("[Storage] (getLastUsedAppsList) failed to put app SIZE in result: " + e);
                                }

                                result.put(json);
                            }
                        } catch (Exception e) {
                            Logger.error("[Storage] (getLastUsedAppsList) failed to put app stats in result: " + e);
                        }
                    }
                }
            } else {
                promise.reject(null);
            }
        } catch (Exception e) {
            Logger.error("[Storage] (getLastUsedAppsList) Exception: " + e);
            promise.reject(null);
        }

        promise.resolve(result);
        return promise;
    }

    /**
     * Both arguments are arrays of enum ordinals. Results are nested under ordinal strings; for
     * example, storageTypes [0] with contentTypes [1,3] gives {"0":{"1":{...},"3":{...}}}. A
     * non-integer or out-of-range value ends the loop. Storage types finished before it are kept,
     * while the failing one and any later ones are dropped.
     */
    public Promise getStorageContentList(final JSONArray storageTypes, final JSONArray contentTypes) {
        final Promise promise = new Promise();
        final JSONObject result = new JSONObject();
        StorageType[] wantedStorageTypes = StorageType.values();
        ContentType[] wantedContentTypes = ContentType.values();

        final int storageTypeCount = storageTypes.length();
        final int contentTypeCount = contentTypes.length();

        for (int i = 0; i < storageTypeCount; i++) {
            try {
                int storageTypeIdx = storageTypes.getInt(i);
                final JSONObject internalJson = new JSONObject();
                for (int j = 0; j < contentTypeCount; j++) {
                    int _contentTypeIdx = contentTypes.getInt(j);
                    internalJson.put(String.valueOf(_contentTypeIdx), queryContentByEnum(mContext, wantedStorageTypes[storageTypeIdx], wantedContentTypes[_contentTypeIdx]));
                }
                result.put(String.valueOf(storageTypeIdx), internalJson);
            } catch (Exception e) {
                Logger.error("[Storage] (getStorageContentList) Exception: " + e);
                break;
            }
        }

        promise.resolve(result);
        return promise;
    }

    public Promise isSdCardInserted() {
        final Promise promise = new Promise();

        // Resolves false when the SD card info has no "Present" boolean.
        promise.resolve(new StorageInfo(mContext).GetSDCardInfo().optBoolean("Present", false));
        return promise;
    }

    public Promise openDeviceFileManager() {
        final Promise promise = new Promise();

        Intent intent;
        if (Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
            intent = mContext.getPackageManager().getLaunchIntentForPackage("com.sec.android.app.myfiles");
            // getLaunchIntentForPackage returns null when the package is not installed;
            // isIntentWorks then fails and the promise is rejected.
            if (intent != null)
                intent.setAction("samsung.myfiles.intent.action.LAUNCH_MY_FILES");
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setType("*/*");
        }

        if (isIntentWorks(mContext, intent)) {
            // The promise resolves with null once the launched activity returns, whatever its
            // result code or data.
            ActivityForResult.startActivityForResult(mContext, intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK), new ActivityForResult.ActivityResultRunnable() {
                @Override
                public void run(int requestCode, Intent data) {
                    promise.resolve(null);
                }
            });
        } else {
            promise.reject(null);
        }

        return promise;
    }

    public Promise openDeviceGallery() {
        final Promise promise = new Promise();

        try {
            // Builds an ACTION_MAIN launcher intent whose selector targets an app in the gallery
            // category.
            final Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_GALLERY);

            if (isIntentWorks(mContext, intent)) {
                ActivityForResult.startActivityForResult(mContext, intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK), new ActivityForResult.ActivityResultRunnable() {
                    @Override
                    public void run(int requestCode, Intent data) {
                        promise.resolve(null);
                    }
                });
            } else {
                promise.reject(null);
            }
        } catch (Exception e) {
            // Any exception while building or launching the intent is logged, and the promise is
            // rejected with null.
            Logger.error("[Storage] (launchDeviceGallery) Exception: " + e);
            promise.reject(null);
        }

        return promise;
    }

    public Promise openFileManagerAudio() {
        final Promise promise = new Promise();

        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);

        String[] mimetypes = {"audio/wav", "audio/mp3", "audio/m4a", "audio/mpeg", "audio/aac", "audio/ogg", "audio/midi"};
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);

        if (isIntentWorks(mContext, intent)) {
            ActivityForResult.startActivityForResult(mContext, intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK), new ActivityForResult.ActivityResultRunnable() {
                @Override
                public void run(int requestCode, Intent data) {
                    promise.resolve(null);
                }
            });
        } else {
            promise.reject(null);
        }

        return promise;
    }

    /**
     * Counts rows and sums their sizes for one MediaStore URI. projections must hold the path at
     * index 0, the size at 1 and, from Q onward, the volume name at 2. The single "?" argument is
     * "external_primary" on Q and later, or the external storage path wrapped in % before Q.
     * isInternal keeps the rows that match it, and also excludes /system/ paths when a selection
     * is given; otherwise it keeps the rows that do not match. For example, on Q with internal
     * storage and a null selection, the query is "volume_name LIKE ?" with the argument
     * "external_primary".
     */
    public JSONObject queryFilesFromDevice(final Context context, final Uri contentUri, final String[] projections, String selection, final String order, boolean isInternal) {
        boolean isSDKAndVolumeSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        long totalSize = 0;
        Cursor cursor = null;
        final JSONObject result = new JSONObject();

        try {
            if (isInternal) {
                selection = (selection == null)
                        ? projections[isSDKAndVolumeSupported ? 2 : 0] + " LIKE ? "
                        : projections[isSDKAndVolumeSupported ? 2 : 0] + " LIKE ? AND NOT " + projections[0] + " LIKE '/system/%' AND (" + selection + ")";
            } else {
                selection = (selection == null)
                        ? projections[isSDKAndVolumeSupported ? 2 : 0] + " NOT LIKE ? "
                        : projections[isSDKAndVolumeSupported ? 2 : 0] + " NOT LIKE ? AND (" + selection + ")";
            }

            final String[] externalStorage = {
                    isSDKAndVolumeSupported
                            ? "external_primary"
                            : "%" + Environment.getExternalStorageDirectory().getAbsolutePath() + "%"
            };

            cursor = context.getContentResolver().query(contentUri, projections, selection, externalStorage, order);
            if (cursor != null) {
                // The size column index is looked up once, before the row loop.
                final int sizeColumn = cursor.getColumnIndex(projections[1]);

                // quantity comes from the row count before iteration. When the cursor is null only
                // size (0) is set, and if the query throws the result stays empty.
                result.put("quantity", (long) cursor.getCount());
                while (cursor.moveToNext()) {
                    totalSize += cursor.getLong(sizeColumn);
                }

                cursor.close();
            }

            result.put("size", totalSize);

        } catch (Exception e) {
            Logger.error("[Storage] (queryFilesFromDevice) Exception: " + e);
        }

        return result;
    }

    @Override
    public void setServiceName() {
        this.mServiceName = "storage";
    }

    @Override
    public void setServiceMethodsMap() {
        // These requests are registered in the same pattern as other services: each method name
        // keys parameter-name and parameter-type arrays in signature order. getStorageContentList
        // is the only method here that takes arguments.
        mServiceMethodsMap.put(IPC.request.GET_STORAGE_CONTENT_LIST, "getStorageContentList");
        mServiceMethodsMap.put(IPC.request.GET_LAST_USED_APPS_LIST, "getLastUsedAppsList");
        mServiceMethodsMap.put(IPC.request.OPEN_DEVICE_GALLERY, "openDeviceGallery");
        mServiceMethodsMap.put(IPC.request.OPEN_DEVICE_FILE_MANAGER, "openDeviceFileManager");
        mServiceMethodsMap.put(IPC.request.IS_SDCARD_INSERTED, "isSdCardInserted");
        mServiceMethodsMap.put(IPC.request.OPEN_DEVICE_FILE_MANAGER_AUDIO, "openFileManagerAudio");

        mNativeMethodParamNames.put("getStorageContentList", new String[]{"storageTypes", "contentTypes"});
        mNativeMethodParamNames.put("getLastUsedAppsList", new String[]{});
        mNativeMethodParamNames.put("openDeviceGallery", new String[]{});
        mNativeMethodParamNames.put("openDeviceFileManager", new String[]{});
        mNativeMethodParamNames.put("isSdCardInserted", new String[]{});
        mNativeMethodParamNames.put("openFileManagerAudio", new String[]{});

        mNativeMethodParamTypes.put("getStorageContentList", new Class[]{JSONArray.class, JSONArray.class});
        mNativeMethodParamTypes.put("getLastUsedAppsList", new Class[]{});
        mNativeMethodParamTypes.put("openDeviceGallery", new Class[]{});
        mNativeMethodParamTypes.put("openDeviceFileManager", new Class[]{});
        mNativeMethodParamTypes.put("isSdCardInserted", new Class[]{});
        mNativeMethodParamTypes.put("openFileManagerAudio", new Class[]{});
    }
}
