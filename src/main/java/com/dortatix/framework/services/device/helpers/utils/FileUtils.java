package com.dortatix.framework.services.device.helpers.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Vector;

import org.json.JSONObject;

public class FileUtils
{
    public static final String LATEST_IMAGE = "0";
    public static final String LATEST_VIDEO = "1";

    /**
     * Returns {"path": ...} for the most recently taken image ("0") or video ("1"). Any other
     * type, no media, a null path or a path containing ".." yields an empty object.
     */
    public static JSONObject GetLastMMPath(Context context, String type)
    {
        JSONObject result = new JSONObject();
        try
        {
            Cursor mediaCursor = null;

            switch (type)
            {
                case LATEST_IMAGE:
                    String[] image_proj = {  MediaStore.Images.Media._ID,   MediaStore.Images.Media.DATA,
                            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_TAKEN,
                            MediaStore.Images.Media.MIME_TYPE };
                    mediaCursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            image_proj, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
                    break;
                case LATEST_VIDEO:
                    String[] video_proj = {  MediaStore.Video.Media._ID,   MediaStore.Video.Media.DATA,
                            MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATE_TAKEN,
                            MediaStore.Video.Media.MIME_TYPE };
                    mediaCursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            video_proj, null, null, MediaStore.Video.Media.DATE_TAKEN + " DESC");
                    break;

            }

            try
            {
                if(mediaCursor != null && mediaCursor.moveToFirst())
                {
                    // Index 1 is the DATA column in both projections above.
                    String path = mediaCursor.getString(1);
                    if(path != null && !path.contains(".."))
                    {
                        result.put("path", path);
                    }
                }
            }
            finally
            {
                if(mediaCursor != null)
                {
                    mediaCursor.close();
                }
            }
        }
        catch (Exception ex)
        {

        }
        return result;
    }

    /**
     * This method parses a content of csv format.
     *
     * @param csvIndex
     *            an index of key for using hashMap
     * @param csvContents
     *            content of csv format
     * @return a map containing a data set of list.
     */
    public static HashMap<String, Vector<String[]>> ParseCSV(final int csvIndex, final String csvContents) {

        // Lines are split on plain commas with no quote handling, and trailing empty tokens are
        // dropped. Rows are kept in input order under tokens[csvIndex]. A row needs at least
        // csvIndex + 2 tokens: with csvIndex 1, "a,b" is skipped and "a,b,c" is stored under "b".
        final HashMap<String, Vector<String[]>> hashMap = new HashMap<String, Vector<String[]>>();

        BufferedReader readBuffer = null;

        try {
            // Open a reader over the contents
            readBuffer = new BufferedReader(new StringReader(csvContents));

            String line = "";

            // Read through the lines of the contents.
            while ((line = readBuffer.readLine()) != null) {
                final String[] tokens = line.split(",");

                // if the length of the line is smaller than the number of key,
                // do not store the data
                if (tokens.length > csvIndex + 1) {

                    final String key = tokens[csvIndex];

                    // Get the list which is saved with this key in hash map if
                    // there are no data,
                    // it return null.
                    Vector<String[]> list = hashMap.get(key);
                    // if the lets(value) return from an hash map is null,
                    // create the table of
                    // element
                    if (list == null) {
                        list = new Vector<String[]>();
                    }
                    // Add one more data to list and update the hash map.
                    // For keeping information of original csv format, store tokens into items
                    list.add(tokens);
                    hashMap.put(key, list);
                }
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Close the reader anyways.
            if (readBuffer != null) {
                try {
                    readBuffer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return hashMap;
    }

    /**
     * Returns the canonical path of filename, with ".." and symbolic links resolved. Throws
     * IllegalStateException if that path is neither the canonical parentDir nor inside it. A relative
     * filename is resolved against the working directory, not parentDir, so it must already
     * include parentDir to pass.
     */
    public static String validateFilenameInDir(String filename, String parentDir) throws IOException
    {
        String filePath = new File(filename).getCanonicalPath();
        String parentPath = new File(parentDir).getCanonicalPath();
        if (!filePath.equals(parentPath) && !filePath.startsWith(
                parentPath.endsWith(File.separator) ? parentPath : parentPath + File.separator)) {
            throw new IllegalStateException("This file is outside the intended extraction directory.");
        }
        return filePath;
    }
}
