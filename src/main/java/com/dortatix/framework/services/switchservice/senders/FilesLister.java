package com.dortatix.framework.services.switchservice.senders;

import android.os.Environment;

import com.dortatix.framework.services.switchservice.items.FileType;
import com.dortatix.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists image, video and audio files under external storage. The scan runs once, when the single
 * instance is created.
 */
public class FilesLister {

    private static FilesLister filesLister;

    private static final String[] imageFormats = {".png", ".jpg", ".jpeg", ".gif", ".bmp", ".tiff", ".tif"};
    private static final String[] videoFormats = {".mkv", ".avi", ".mp4", ".mpg", ".mpeg", ".wmv", ".mov"};
    private static final String[] audioFormats = {".mp3", ".mid", ".wav", ".wma", ".flac", ".m4a"};

    private ArrayList<FileType> mListOfImages = new ArrayList<FileType>();
    private ArrayList<FileType> mListOfVideos = new ArrayList<FileType>();
    private ArrayList<FileType> mListOfAudio = new ArrayList<FileType>();

    private HashMap<String, ArrayList<FileType>> mMapOfFiles = new HashMap<String, ArrayList<FileType>>();

    private long mSizeImages = 0, mSizeVideos = 0, mSizeAudio = 0;


    private FilesLister() {

        mMapOfFiles = scanRecursively(Environment.getExternalStorageDirectory());

    }

    /**
     * The first call runs the full scan on the calling thread. The result is kept for the life of
     * the process, so later storage changes are not seen.
     */
    public static FilesLister getInstance() {
        if (filesLister == null) {
            filesLister = new FilesLister();
        }

        return filesLister;
    }

    /**
     * Case-insensitive suffix match. Locale.ENGLISH keeps the lowercasing independent of the
     * device language.
     */
    private boolean scanForFormats(String fileString, String[] formats) {
        for (String format : formats) {
            if (fileString.toLowerCase(Locale.ENGLISH).endsWith(format)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Every level adds into the same member lists and size totals. The map returned by nested
     * calls is dropped, and the top-level map holds everything found.
     */
    private HashMap<String, ArrayList<FileType>> scanRecursively(File rootDirectory) {

        File[] rootFiles = rootDirectory.listFiles();
        HashMap<String, ArrayList<FileType>> map = new HashMap<String, ArrayList<FileType>>();
        //Directory could not be listed, nothing to scan
        if (rootFiles != null) {

            for (File node : rootFiles) {
                // The .nomedia marker is checked only in the directory being listed. Its
                // subdirectories are still scanned unless they carry their own marker.
                File nMedia = new File(rootDirectory.getPath() + "/.nomedia");

                if (node.isDirectory()) {
                    //Skip hidden subdirectories
                    if (node.isHidden()) {
                        continue;
                    }
                    scanRecursively(node);

                } else {
                    // Hidden files are still listed; only hidden directories are skipped.
                    String filename = node.getAbsolutePath();

                    //Skip files in directories marked with .nomedia
                    if (nMedia.exists()) {
                        continue;
                    }
                    // Checked in image, video, audio order, so a file lands in at most one list.
                    if (scanForFormats(filename, imageFormats)) {

                        // File.length gives bytes; the totals are longs, so large libraries do not
                        // overflow them.
                        long size = node.length();
                        mListOfImages.add(new FileType(node.getAbsolutePath(), size));
                        mSizeImages += size;
                    } else if (scanForFormats(filename, videoFormats)) {
                        long size = node.length();
                        mListOfVideos.add(new FileType(node.getAbsolutePath(), size));
                        mSizeVideos += size;

                    } else if (scanForFormats(filename, audioFormats)) {
                        long size = node.length();
                        mListOfAudio.add(new FileType(node.getAbsolutePath(), size));
                        mSizeAudio += size;
                    }

                }
            }
        }

        map.put("images", mListOfImages);
        map.put("videos", mListOfVideos);
        map.put("audio", mListOfAudio);

        return map;
    }

    /**
     * Returns three entries, each with a single-element data array holding the file count and the
     * total size in bytes.
     */
    public JSONArray getCount() {
        JSONArray arr = new JSONArray();
        try {
            JSONObject images = new JSONObject();
            images.put("type", "images");
            images.put("data", new JSONArray());
            JSONObject imgData = new JSONObject();
            imgData.put("amount", mListOfImages.size());
            imgData.put("size", mSizeImages);
            images.getJSONArray("data").put(imgData);

            JSONObject videos = new JSONObject();
            videos.put("type", "videos");
            videos.put("data", new JSONArray());
            JSONObject vidData = new JSONObject();
            vidData.put("amount", mListOfVideos.size());
            vidData.put("size", mSizeVideos);
            videos.getJSONArray("data").put(vidData);

            JSONObject audio = new JSONObject();
            audio.put("type", "audio");
            audio.put("data", new JSONArray());
            JSONObject audData = new JSONObject();
            audData.put("amount", mListOfAudio.size());
            audData.put("size", mSizeAudio);
            audio.getJSONArray("data").put(audData);

            arr.put(images);
            arr.put(videos);
            arr.put(audio);

        } catch (JSONException e) {
            Logger.log("[FileLister] Exception while trying to prepare itemCount: " + e.toString());
        }

        return arr;
    }

    /**
     * Returns the map built by the scan; its lists are the same objects the counts are taken from.
     */
    public Map<String, ArrayList<FileType>> getFiles() {
        return mMapOfFiles;
    }

}
