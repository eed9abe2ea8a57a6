/*
 * Static helpers shared by the transfer handlers: choosing a handler for an incoming item,
 * converting JSON arrays, bitmaps and files to bytes, building socket frames, and cleaning up
 * transferred files. Incoming items are routed by reading the integer "type" from their JSON as a
 * Transfer.SupportedTypes ordinal. getMatchingHandler and getMatchingHandlerForArray build the
 * concrete handler. isJsonType and isMMType split the same ordinals into JSON-encoded and
 * file-based content. The wallpaper helpers form a chain used by WallpaperHandler:
 * drawableToBitmap, then bitmapToByteArray, then writeWallpaperToFile on the sending side, and
 * readFileToBytes, then getScaledBitMapBaseOnScreenSize, then deleteFileAndFolder on the receiving
 * side.
 */
package com.dortatix.framework.services.transfer.handlers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.dortatix.framework.services.transfer.Transfer;
import com.dortatix.frameworkhost.FrameworkHostService;
import com.dortatix.logger.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.zeromq.ZMQ;

public class TransferHandlerUtils {

    /**
     * Maps each content type to the handler class that serves it; Images, Video, Audio and
     * Documents share MultimediaHandler, and Control has no entry, so a lookup for it yields null.
     */
    public static HashMap<Transfer.SupportedTypes, Class<? extends TransferHandler>> HandlerMapping = new HashMap<>();

    static {
        HandlerMapping.put(Transfer.SupportedTypes.Contacts, ContactHandler.class);
        HandlerMapping.put(Transfer.SupportedTypes.Sms, SmsHandler.class);
        HandlerMapping.put(Transfer.SupportedTypes.Images, MultimediaHandler.class);
        HandlerMapping.put(Transfer.SupportedTypes.Video, MultimediaHandler.class);
        HandlerMapping.put(Transfer.SupportedTypes.Audio, MultimediaHandler.class);
        HandlerMapping.put(Transfer.SupportedTypes.CallLog, CallLogHandler.class);
        HandlerMapping.put(Transfer.SupportedTypes.Calendar, CalendarHandler.class);
        HandlerMapping.put(Transfer.SupportedTypes.Wallpaper, WallpaperHandler.class);
        HandlerMapping.put(Transfer.SupportedTypes.Documents, MultimediaHandler.class);
        HandlerMapping.put(Transfer.SupportedTypes.Apps, AppsHandler.class);
    }

    /**
     * Encodes as PNG, which is lossless, so the quality argument of 100 has no effect; a null
     * bitmap or a compression failure gives an empty array rather than null.
     */
    public static byte[] bitmapToByteArray(Bitmap bitmap) {
        if(bitmap == null) {
            return new byte[0];
        }

        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[]  byteArray = stream.toByteArray();
            return byteArray;
        } catch (Exception e) {
            Logger.error("[TransferHandlerUtils] (bitmapToByteArray) failed to convert bitmap to byteArray " + e);
            return new byte[0];
        }
    }

    /**
     * Integer.MAX_VALUE (2147483647) rounds to 2147483648f as a float, so this is true only for
     * values above 2^31; 2147483648f itself returns false.
     */
    public static boolean isFloatGreaterThanMaxInt(float f) {
        return f > Float.valueOf(Integer.MAX_VALUE);
    }

    /**
     * Entries that getString rejects are logged and skipped, so the list can be shorter than the
     * array; a null array gives an empty list.
     */
    public static ArrayList<String> convertJSONArrayToArrayList(JSONArray jsonArr) {
        ArrayList<String> strList = new ArrayList<String>();

        if(jsonArr != null) {
            for (int i = 0; i < jsonArr.length(); i++) {
                try {
                    strList.add(jsonArr.getString(i));
                } catch (JSONException e) {
                    Logger.error("[TransferHandlerUtils] (convertJSONArrayToArrayList) failed to parse JSONArray " + e);
                }
            }
        }

        return strList;
    }

    /**
     * Entries that are not JSON objects are logged and skipped rather than aborting the
     * conversion; a null array gives an empty list.
     */
    public static ArrayList<JSONObject> convertJSONArrayToJObjectArrayList(JSONArray jsonArr) {
        ArrayList<JSONObject> strList = new ArrayList<>();

        if(jsonArr != null) {
            for (int i = 0; i < jsonArr.length(); i++) {
                try {
                    strList.add(jsonArr.getJSONObject(i));
                } catch (JSONException e) {
                    Logger.error("[TransferHandlerUtils] (convertJSONArrayToJObjectArrayList) failed to parse JSONArray " + e);
                }
            }
        }

        return strList;
    }

    /**
     * Deletes the file, then walks up the tree removing each directory left empty, stopping at the
     * first directory that is non-empty, unreadable or not a directory. For /a/b/c.png, where b
     * then holds nothing, b is removed and /a is checked next. Returns true when the file was
     * already absent; otherwise the result reflects only the file deletion, not the folder
     * cleanup.
     */
    public static boolean deleteFileAndFolder(String path) {

        String upFolder = path.substring(0, path.lastIndexOf("/"));
        File file = new File(path);
        File folder = new File(upFolder);

        if (!file.exists()) {
            return true;
        }

        boolean fileDeleted = file.delete();

        String[] files = folder.list();

        // folder.list() returns null for a path that is not a readable directory, which also ends
        // the walk.
        while (files != null && files.length == 0) {
            String parentPath = folder.getParent();
            folder.delete();
            if (parentPath != null) {
                folder  = new File(parentPath);

                if (folder.isDirectory()) {
                    files = folder.list();
                } else {
                    files = null;
                }


            } else {
                break;
            }
        }

        return fileDeleted;
    }

    /**
     * Concatenates in the order id, binaryChunk, chunkMetadata, then the contact field if one is
     * given. For example, "7", "M", "X" and null give "7XM", encoded with the ZeroMQ charset.
     */
    public static byte[] getCombinedByteArray(String id, String chunkMetadata, String binaryChunk, String contactField) {
        String contactID = contactField == null ? "" : contactField;
        String metadata = id + binaryChunk + chunkMetadata;
        byte[] array = (contactField == null) ? metadata.getBytes(ZMQ.CHARSET) : (metadata + contactID).getBytes(ZMQ.CHARSET);
        return array;
    }

    /**
     * Returns null instead of throwing when "type" is missing, when its ordinal is out of range,
     * when the type is Control, or when the handler constructor fails; callers must check for
     * null.
     */
    public static TransferHandler getMatchingHandler(Context context, JSONObject jsonObject)  {
        TransferHandler transferHandler = null;

        try {
            Logger.log("[TransferHandlerUtils] getMatchingHandler jsonObject: " + jsonObject.toString());
            // The integer is taken as the enum's ordinal, so the sender's enum order must match
            // this one's.
            Transfer.SupportedTypes type = Transfer.SupportedTypes.values()[jsonObject.getInt("type")];

            switch (type) {
                case Contacts:
                    transferHandler = new ContactHandler(jsonObject);
                    break;
                case Calendar:
                    transferHandler = new CalendarHandler(jsonObject);
                    break;
                case CallLog:
                    transferHandler = new CallLogHandler(jsonObject);
                    break;
                case Sms:
                    transferHandler = new SmsHandler(jsonObject);
                    break;
                case Wallpaper:
                    // Wallpaper is the only handler here that needs a Context, because it reads
                    // and sets the device wallpaper.
                    transferHandler = new WallpaperHandler(context, jsonObject);
                    break;
                case Images:
                case Video:
                case Audio:
                case Documents:
                    transferHandler = new MultimediaHandler(jsonObject);
                    break;
                case Apps:
                    transferHandler = new AppsHandler(jsonObject);
                    break;
                default:
                    throw new Exception("Not found matching handler for: " + type.name());
            }

        } catch (Exception e) {
            Logger.error("[TransferHandlerUtils] (getMatchingHandler) failed to get the matching handler " + e);
        }

        return transferHandler;
    }

    /**
     * Only the four list-based JSON types, Contacts, CallLog, Sms and Calendar, can be built from
     * an array; any other type is logged and yields null.
     */
    public static TransferHandler getMatchingHandlerForArray(Transfer.SupportedTypes type, JSONArray jsonArr)  {
        TransferHandler transferHandler = null;

        try {
            switch (type) {
                case Contacts:
                    transferHandler = new ContactHandler(jsonArr);
                    break;
                case CallLog:
                    transferHandler = new CallLogHandler(jsonArr);
                    break;
                case Sms:
                    transferHandler = new SmsHandler(jsonArr);
                    break;
                case Calendar:
                    transferHandler = new CalendarHandler(jsonArr);
                    break;
                default:
                    throw new Exception("Not found matching handler for: " + type.name());
            }

        } catch (Exception e) {
            Logger.error("[TransferHandlerUtils] (getMatchingHandlerForArray) failed to get the matching handler for: " + type + " ,Exception: " + e);
        }

        return transferHandler;
    }

    /**
     * Control plus the five types whose content travels as JSON; any other ordinal, including one
     * outside the enum, counts as multimedia in isMMType.
     */
    public static boolean isJsonType(int type) {
        return  type == Transfer.SupportedTypes.Control.ordinal()
                || type == Transfer.SupportedTypes.Contacts.ordinal()
                || type == Transfer.SupportedTypes.Calendar.ordinal()
                || type == Transfer.SupportedTypes.CallLog.ordinal()
                || type == Transfer.SupportedTypes.Sms.ordinal()
                || type == Transfer.SupportedTypes.Wallpaper.ordinal();
    }

    public static boolean isMMType(int type) {
        return !isJsonType(type);
    }

    /**
     * Stretches the bitmap to the exact display size in pixels, without keeping the aspect ratio,
     * using the container activity's display when one is set and the system window manager
     * otherwise.
     */
    public static Bitmap getScaledBitMapBaseOnScreenSize(Context context, Bitmap bitmap) {
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Activity activity = FrameworkHostService.containerActivity;
            Display display = (activity != null)? activity.getWindowManager().getDefaultDisplay() : ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

            display.getMetrics(displayMetrics);
            Point point = new Point();
            display.getSize(point);

            return Bitmap.createScaledBitmap(bitmap, point.x, point.y, true);

        } catch (Exception e) {
            Logger.error("[TransferHandlerUtils] (getScaledBitMapBaseOnScreenSize) Exception " + e);
        } finally {
            // The input bitmap is recycled on every path, including success, so callers must use
            // only the returned bitmap afterwards; on an exception the result is null.
            if (bitmap != null) {
                bitmap.recycle();
            }
         }

        return null;
    }

    /**
     * Reads the whole file into one array sized from file.length() cast to int. Any read error is
     * rethrown as a FileNotFoundException with the original exception as its cause, so callers
     * handle a single exception type.
     */
    public static byte[] readFileToBytes(String path) throws FileNotFoundException {

        byte[] bytes;
        File file = new File(path);

        if (!file.exists()) {
            throw new FileNotFoundException("file not found in: " + path);
        }
        int size = (int) file.length();
        bytes = new byte[size];
        byte[] tmpBuff = new byte[size];
        FileInputStream fis = new FileInputStream(file);

        try {
            int read = fis.read(bytes, 0, size);
            // A single read may return fewer bytes than requested. For a 10-byte file where the
            // first read returns 6, remain is 4, and the next read's bytes are copied to offset 10
            // - 4 = 6.
            if (read < size) {
                int remain = size - read;
                while (remain > 0) {
                    read = fis.read(tmpBuff, 0, remain);
                    if (read < 0) {
                        throw new IOException("Unexpected end of file, " + remain + " bytes missing");
                    }

                    System.arraycopy(tmpBuff, 0, bytes, size - remain, read);
                    remain -= read;
                }
            }

        } catch (IOException e) {
            Logger.error("[TransferHandlerUtils] (readFileToBytes) Exception " + e);
            FileNotFoundException readError = new FileNotFoundException("failed to read file in: " + path);
            readError.initCause(e);
            throw readError;
        } finally {
            try {
                fis.close();
            } catch (Exception e) {
                Logger.error("[TransferHandlerUtils] (readFileToBytes) failed to close inputSteam " + e);
            }
        }

        return bytes;
    }

    /**
     * Convert a drawable to a bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {

        if (drawable == null) {
            return null;
        }

        // A BitmapDrawable's own bitmap is returned directly instead of drawing a new one.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;
        // Drawables without an intrinsic size, such as a ColorDrawable that reports -1, are drawn
        // into a 1x1 bitmap, which captures a single colour.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888); // Single color
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Asks the media scanner to index the file so it shows up in gallery apps; no MIME type or
     * completion callback is passed.
     */
    public static void refreshGallery(Context context, String filePath) {
        MediaScannerConnection.scanFile(context, new String[]{filePath}, null, null);
    }

    /**
     * Overwrites one fixed file each time, so only the latest wallpaper is kept there. A null
     * bitmap produces an empty file, and the file object is returned even if writing failed after
     * it was created.
     */
    public static File writeWallpaperToFile(Bitmap bitmap) {
        FileOutputStream fOut = null;
        File wallpaperFile = null;

        try {
            File folderDir = new File("/sdcard/Transfer/Wallpaper/");

            if (!folderDir.exists()) {
                folderDir.mkdirs();
            }

            wallpaperFile = new File(folderDir,  "wallpaper.png");

            if (!wallpaperFile.exists()) {
                wallpaperFile.createNewFile();
            }

            byte[] bitmapByteArray = bitmapToByteArray(bitmap);
            fOut = new FileOutputStream(wallpaperFile);
            fOut.write(bitmapByteArray);

        } catch (Exception e) {
            Logger.error("[TransferHandlerUtils] (writeWallpaperToFile) Exception: " + e);
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    Logger.error("[TransferHandlerUtils] (writeWallpaperToFile) failed to close file output stream: " + e);
                }
            }
        }

        return wallpaperFile;
    }

    /**
     * True only when the file exists and its length equals the expected byte count exactly.
     */
    public static boolean isFileMatchingSize(String path, long size) {
        File file = new File(path);

        if (file.exists() && file.length() == size) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Removes every backslash, such as escaped slashes in JSON, and keeps only the last segment,
     * including its leading slash. For example, "\/var\/x\/IMG_1.JPG" becomes
     * "sdcard/DCIM/TransferredContent/IMG_1.JPG".
     */
    public static String parseIOSPathToAndroidPath(String iosPath) {
        String path = iosPath.replaceAll("\\\\", "");
        int lastIndexOfSlash = path.lastIndexOf("/");
        String end = path.substring(lastIndexOfSlash);
        String parsedPath = "sdcard/DCIM/TransferredContent" + end;

        return parsedPath;
    }
}
