/*
 * Loads diagnostic resources (drawables, SVG images, fonts and a sound player) either from the
 * app's "diagnosticsResources" asset folder or from a plain folder path, chosen by
 * bOnDeviceApplication. A single shared instance is obtained through GetInstance, and each loader
 * first checks its own HashMap so a name is read and decoded once per process. Asset-based SVGs
 * and fonts are first copied to a file in the cache directory by createFileFromInputStream, then
 * read back with getTextFromFile or Typeface.createFromFile. Load failures are swallowed and
 * reported as a null result.
 */
package com.dortatix.diagnostics;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.dortatix.logger.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import unnamed.SvgResource;
import unnamed.SvgParser;

public class ResourcesLoader {
    /**
     * Created on the first GetInstance call; every later call returns it and ignores the Context
     * passed in.
     */
    private static ResourcesLoader m_Instance;

    private Context m_ctxContext;
    /**
     * Caches keyed by the exact name or URI passed in; entries are never removed.
     */
    private HashMap<String, Typeface> m_TypefaceMap;
    private HashMap<String, Drawable> m_DrawablesMap;
    /**
     * Shared by GetSVGResourceFromDevice and GetSVGResourceFromWeb, so a device name and a URL
     * string with the same text would hit the same entry.
     */
    private HashMap<String, SvgResource> m_SVGMap;
    private AssetManager m_assetManager;

    /**
     * Chooses the source in every loader: true reads assets or the default ringtone, false reads
     * files under m_resourceFolder.
     */
    private boolean bOnDeviceApplication;
    /**
     * Used as a plain string prefix, so it needs a trailing separator: "data/local/tmp/hwd_res/" +
     * "icon.png" gives "data/local/tmp/hwd_res/icon.png".
     */
    public String m_resourceFolder;
    private ResourcesLoader() {
    }

    private ResourcesLoader(Context ctx) {
        m_ctxContext = ctx;
        m_TypefaceMap = new HashMap<String, Typeface>();
        m_DrawablesMap = new HashMap<String, Drawable>();
        m_SVGMap = new HashMap<String, SvgResource>();
        m_assetManager = m_ctxContext.getAssets();
        m_resourceFolder = "data/local/tmp/hwd_res/";
        bOnDeviceApplication = true;
    }

    public static ResourcesLoader GetInstance(Context ctx) {
        if (m_Instance == null)
            m_Instance = new ResourcesLoader(ctx);

        return m_Instance;
    }

    /**
     * Resolves a content URI to a file path by querying all columns (null projection) and
     * returning the DATA column of the first row whose title equals name; returns the URI's own
     * path when the query yields no cursor, and null when no row matches.
     */
    private String GetRealPathFromURI(Uri data, Context context, String name) {
        String path = null;
        String[] proj = null;
        Cursor cursor = context.getContentResolver().query(data, proj, null, null, null);
        if (cursor == null) {
            path = data.getPath();
        } else {
            int index = 0;
            // The index check mirrors the row count, so the loop stops after at most getCount()
            // rows.
            while (cursor.moveToNext() && index < cursor.getCount()) {
                String dataName = cursor.getString(cursor.getColumnIndex(MediaStore.EXTRA_MEDIA_TITLE));
                if (name.equals(dataName)) {
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                    break;
                }
                index++;
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Copies the stream into a cache file and returns it, or null on any IO failure; both streams
     * are closed here, so callers must not rely on the stream afterwards.
     */
    @Nullable
    private File createFileFromInputStream(InputStream inputStream, String fileName) {
        java.io.OutputStream outputStream = null;
        File file = null;
        try {
            // fileName is appended directly to the cache directory path with no separator added,
            // so any separator must come from fileName itself.
            String TEMP_DIR_PATH = m_ctxContext.getCacheDir() + fileName;
            file = new File(TEMP_DIR_PATH);
            outputStream = new FileOutputStream(file);

            byte[] buffer = new byte[1024];
            int length;

            // read returns -1 at end of stream, which ends the loop.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.close();

            inputStream.close();
            return file;

        } catch (IOException e) {
            Logger.log("[ResourcesLoader] (createFileFromInputStream) Exception: " + e);
            return null;
        } finally {
            try {
                if (outputStream != null) outputStream.close();
            } catch (IOException e) {
                Logger.log("[ResourcesLoader] (createFileFromInputStream) failed to release outputStream");
                return null;
            }
            try {
                if (inputStream != null) inputStream.close();
            } catch (IOException e) {
                Logger.log("[ResourcesLoader] (createFileFromInputStream) failed to release outputStream");
                return null;
            }
        }
    }

    /**
     * Returns null rather than a partial array whenever the file cannot be fully read.
     */
    @Nullable
    private byte[] getBytesFromFile(File file) {
        // Get the size of the file
        long length = file.length();

        // You cannot create an array using a long type.
        // It needs to be an int type.
        // Before converting to an int type, check
        // to ensure that file is not larger than Integer.MAX_VALUE.
        if (length > Integer.MAX_VALUE) {
            return null;
        }

        // Create the byte array to hold the data
        byte[] bytes = new byte[(int) length];

        // Read in the bytes
        int offset = 0;
        int numRead = 0;

        InputStream is = null;

        try {
            is = new FileInputStream(file);
            // Loops because one read call may return fewer bytes than asked; it stops when the
            // array is full or read returns -1.
            while (offset < bytes.length && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
                offset += numRead;
            }
            // Close the input stream and return bytes
            is.close();
        } catch (Exception e) {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ex) {
                }
            }
            return null;
        }

        // Ensure all the bytes have been read in
        if (offset < bytes.length) {
            return null;
        }

        return bytes;
    }

    /**
     * Returns the file's lines each followed by '\n', so "a\r\nb" becomes "a\nb\n"; returns null
     * on a read error.
     */
    private String getTextFromFile(File file) {
        StringBuilder text = new StringBuilder();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(file));
            String line;
            while ((line = br.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
        } catch (IOException e) {
            return null;
        } finally {
            try {
                if (br != null)
                    br.close();
            } catch (IOException e) {
            }
        }
        return text.toString();
    }

    /**
     * Removes the temporary copy that GetExternalFileMediaPlayer writes; File.delete reports a
     * missing file by returning false, which is ignored here.
     */
    public void DeleteSoundFile() {
        File mp3File = new File(m_ctxContext.getApplicationContext().getCacheDir() + "/musicfile.mp3");
        mp3File.delete();
    }

    /**
     * Returns the cached drawable, or decodes it from the asset or folder file; only non-null
     * results are cached, so a failed name is retried on the next call.
     */
    public Drawable GetDrawableResourceFromDevice(String resourceName) {
        if (m_DrawablesMap.containsKey(resourceName))
            return m_DrawablesMap.get(resourceName);

        Drawable retval = null;
        try {
            if (bOnDeviceApplication)
                retval = Drawable.createFromStream(m_assetManager.open("diagnosticsResources/" + resourceName), resourceName);
            else
                retval = Drawable.createFromPath(m_resourceFolder + resourceName);

            if (retval != null)
                m_DrawablesMap.put(resourceName, retval);
        } catch (Exception e) {
        }
        return retval;
    }

    /**
     * Builds a prepared MediaPlayer, or returns null on failure. In asset mode it plays the
     * device's default ringtone and resourceName is not used; otherwise it copies the named file
     * to cache/musicfile.mp3 and plays that copy.
     */
    public MediaPlayer GetExternalFileMediaPlayer(String resourceName, String playerType) {
        int androidVersion = Build.VERSION.SDK_INT;
        MediaPlayer mediaPlayer = null;
        InputStream inputStream = null;
        FileOutputStream fos = null;
        FileInputStream fis = null;

        if (bOnDeviceApplication) {
            // Resolves the ringtone URI to a real file path so the player can be fed a file
            // descriptor.
            Uri notification = RingtoneManager.getActualDefaultRingtoneUri(m_ctxContext, RingtoneManager.TYPE_RINGTONE);
            Ringtone r = RingtoneManager.getRingtone(m_ctxContext.getApplicationContext(), notification);
            try {
                String path = GetRealPathFromURI(notification, m_ctxContext, r.getTitle(m_ctxContext));
                fis = new FileInputStream(path);

                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(fis.getFD());

                // On API 26 and above, "Earpiece" routes audio through the voice-call stream; any
                // other playerType, and every older device, uses the music stream.
                if (androidVersion >= Build.VERSION_CODES.O) {
                    if (playerType.equals("Earpiece")) {
                        AudioAttributes.Builder builder = new AudioAttributes.Builder();
                        builder.setUsage(AudioAttributes.USAGE_MEDIA);
                        builder.setLegacyStreamType(AudioManager.STREAM_VOICE_CALL);
                        mediaPlayer.setAudioAttributes(builder.build());
                    } else {
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    }
                } else {
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                }

                // Synchronous prepare, so the returned player can be started at once.
                mediaPlayer.prepare();
            } catch (Exception e) {
                // Any failure, including a null path from GetRealPathFromURI, yields a null
                // player.
                mediaPlayer = null;
                Logger.log("[ResourcesLoader] (GetExternalFileMediaPlayer) couldn't play sound file exception1 " + e);
            } finally {
                try {
                    if (fis != null)
                        fis.close();
                } catch (IOException e) {
                    Logger.log("[ResourcesLoader] (GetExternalFileMediaPlayer) Failed to close resources_1");
                }
            }
        } else {
            try {
                File mp3File;
                byte[] buffer;
                if (bOnDeviceApplication) {
                    inputStream = m_assetManager.open("diagnosticsResources/" + resourceName);
                    File tempFile = createFileFromInputStream(inputStream, resourceName);
                    inputStream.close();
                    buffer = getBytesFromFile(tempFile);
                } else
                    buffer = getBytesFromFile(new File(m_resourceFolder + resourceName));

                // An empty or unreadable file leaves mediaPlayer null without raising an error.
                if (buffer != null && buffer.length > 0) {
                    // A fixed name, so each call overwrites the previous copy.
                    mp3File = new File(m_ctxContext.getApplicationContext().getCacheDir() + "/musicfile.mp3");
                    fos = new FileOutputStream(mp3File);
                    fos.write(buffer);
                    fos.close();

                    mediaPlayer = new MediaPlayer();

                    fis = new FileInputStream(mp3File);
                    mediaPlayer.setDataSource(fis.getFD());

                    if (androidVersion >= Build.VERSION_CODES.O) {
                        if (playerType.equals("Earpiece")) {
                            AudioAttributes.Builder builder = new AudioAttributes.Builder();
                            builder.setUsage(AudioAttributes.USAGE_MEDIA);
                            builder.setLegacyStreamType(AudioManager.STREAM_VOICE_CALL);
                            mediaPlayer.setAudioAttributes(builder.build());
                        } else {
                            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        }
                    } else {
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    }

                    mediaPlayer.prepare();


                }
            } catch (IOException e) {
                mediaPlayer = null;
                Logger.log("[ResourcesLoader] (GetExternalFileMediaPlayer) couldn't play sound file exception2 " + e);
            } finally {
                try {
                    if (inputStream != null)
                        inputStream.close();
                } catch (Exception e) {
                    Logger.log("[ResourcesLoader] (GetExternalFileMediaPlayer) Failed to close inputStream " + e);
                }

                try {
                    if (fis != null)
                        fis.close();
                } catch (Exception e) {
                    Logger.log("[ResourcesLoader] (GetExternalFileMediaPlayer) Failed to close fis " + e);
                }

                try {
                    if (fos != null)
                        fos.close();
                } catch (IOException e) {
                    Logger.log("[ResourcesLoader] (GetExternalFileMediaPlayer) Failed to close fos " + e);
                }
            }
        }

        return mediaPlayer;
    }

    /**
     * Reads the SVG text from the asset copy or the folder file and parses it; whatever the parser
     * returns is cached under resourceName, so later calls skip both the read and the parse.
     */
    public SvgResource GetSVGResourceFromDevice(String resourceName) {
        if (m_SVGMap.containsKey(resourceName))
            return m_SVGMap.get(resourceName);

        SvgResource retval = null;
        try {
            File tempFile;
            if (bOnDeviceApplication) {
                InputStream is = m_assetManager.open("diagnosticsResources/" + resourceName);
                tempFile = createFileFromInputStream(is, resourceName);
            } else
                tempFile = new File(m_resourceFolder + resourceName);

            if (tempFile != null) {
                String svgText = getTextFromFile(tempFile);
                retval = SvgParser.parseString(svgText);
                m_SVGMap.put(resourceName, retval);
            }
        } catch (Exception e) {
        }
        return retval;
    }

    /**
     * Downloads and parses the SVG from the URL on the calling thread; it is cached only when
     * opening and parsing finish without an exception.
     */
    public SvgResource GetSVGResourceFromWeb(String resourceURI) {
        if (m_SVGMap.containsKey(resourceURI))
            return m_SVGMap.get(resourceURI);

        SvgResource retval = null;
        try {
            URL url = new URL(resourceURI);
            retval = SvgParser.parseStream(url.openStream());
            m_SVGMap.put(resourceURI, retval);
        } catch (Exception e) {
        }
        return retval;
    }

    /**
     * Typeface.createFromFile needs a real file, so an asset font is first copied to the cache
     * directory; only non-null typefaces are cached.
     */
    public Typeface LoadFont(String fontResource) {
        if (m_TypefaceMap.containsKey(fontResource))
            return m_TypefaceMap.get(fontResource);

        Typeface tf = null;
        try {
            if (bOnDeviceApplication) {
                InputStream is = m_assetManager.open("diagnosticsResources/" + fontResource);
                File file = createFileFromInputStream(is, fontResource);
                if (file != null)
                    tf = Typeface.createFromFile(file);
            } else
                tf = Typeface.createFromFile(new File(m_resourceFolder + fontResource));

            if (tf != null)
                m_TypefaceMap.put(fontResource, tf);
        } catch (Exception e) {
        }
        return tf;
    }

    /**
     * Affects only later loads from the folder; resources already in the caches keep what the
     * earlier folder gave.
     */
    public void setResourceFolder(String resourceFolder) {
        m_resourceFolder = resourceFolder;
    }
}
