package com.dortatix.framework.services.switchservice.senders;

import android.content.Context;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.switchservice.SwitchErrorCode;
import com.dortatix.framework.services.switchservice.items.FileType;
import com.dortatix.logger.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SwitchFileSender - sends the media files found by FilesLister (images, videos, audio) to the
 * target's SwitchFileReceiver over one socket. Each file is one frame: total length (8 bytes),
 * meta length (4 bytes), meta {type, path, amount: 1}, then the file's bytes; lengths are
 * little-endian and the total counts the 12 header bytes. The receiver answers each frame with a
 * SwitchErrorCode; a last frame {type: "FINISHED", amount: files sent} ends the transfer. Only
 * the types given a promise through setPromise are sent.
 */
public class SwitchFileSender extends SwitchSender {
    private static final int CLIENT_SOCKET_TIMEOUT = 30000;
    private static final int BUFFER_SIZE = 32 * 1024;

    private static SwitchFileSender mInstance;

    private final Context mContext;
    private String mTargetAddress;
    private int mPortNumber;
    private final Map<String, Promise> mPromises = new LinkedHashMap<>();
    private final Map<String, Integer> mSent = new LinkedHashMap<>();
    private int mCount = 0;

    private SwitchFileSender(Context context, String targetAddress) {
        mContext = context;
        mTargetAddress = targetAddress;
    }

    public static synchronized SwitchFileSender getInstance(Context context, String targetAddress) {
        if (mInstance == null) {
            mInstance = new SwitchFileSender(context, targetAddress);
        } else {
            mInstance.mTargetAddress = targetAddress;
        }
        return mInstance;
    }

    /**
     * Puts the count of each media type ({type, data: [{amount, size}]}) into the scan result
     * and returns them as {type: data}.
     */
    public static JSONObject handleFileItemCount(JSONArray itemCount, JSONObject scanRes) throws JSONException {
        JSONObject result = new JSONObject();
        for (int i = 0; i < itemCount.length(); i++) {
            JSONObject entry = itemCount.getJSONObject(i);
            String type = entry.getString("type");
            scanRes.put(type, entry.getJSONArray("data"));
            result.put(type, entry.getJSONArray("data"));
        }
        return result;
    }

    /**
     * The frame header of one file: total length (header + meta + file) then the meta length,
     * both little-endian.
     */
    public static byte[] frameHeader(int metaLength, long fileLength) {
        return ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN)
                .putLong(12L + metaLength + fileLength)
                .putInt(metaLength)
                .array();
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public JSONArray getItemCount() {
        return FilesLister.getInstance().getCount();
    }

    // files are read from disk while sending, no batches are prepared
    @Override
    public Promise getNextItem(int numberOfItems, JSONObject meta) {
        return Promise.resolveImmediate(null);
    }

    @Override
    public void initSender(Promise promise, JSONObject meta, int portNumber) {
        mPortNumber = portNumber;
    }

    @Override
    public synchronized void setPromise(String name, Promise promise) {
        mPromises.put(name, promise);
    }

    private static void event(Promise promise, String name, JSONObject data) {
        try {
            promise.event(new JSONObject().put("name", name).put("data", data));
        } catch (JSONException e) {
            Logger.log("[SwitchFileSender] event - Exception " + e);
        }
    }

    private void progress(String type, int total) throws JSONException {
        Promise promise = mPromises.get(type);
        if (promise == null) return;
        event(promise, "progress", new JSONObject().put(type, new JSONObject().put("sentItems", mSent.get(type)).put("totalItems", total)));
    }

    private static SwitchErrorCode readResponse(InputStream in) throws Exception {
        byte[] data = new byte[4];
        int read = 0;
        while (read < 4) {
            int n = in.read(data, read, 4 - read);
            if (n == -1) return SwitchErrorCode.GENERAL_ERROR;
            read += n;
        }
        int code = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).getInt();
        SwitchErrorCode[] codes = SwitchErrorCode.values();
        return code >= 0 && code < codes.length ? codes[code] : SwitchErrorCode.GENERAL_ERROR;
    }

    private SwitchErrorCode sendFile(OutputStream out, InputStream in, String type, FileType file) throws Exception {
        byte[] meta = new JSONObject().put("type", type).put("path", file.getPath()).put("amount", 1).toString().getBytes("utf-8");
        File f = new File(file.getPath());
        out.write(frameHeader(meta.length, f.length()));
        out.write(meta);
        byte[] buffer = new byte[BUFFER_SIZE];
        try (InputStream fileIn = new BufferedInputStream(new FileInputStream(f))) {
            int n;
            while ((n = fileIn.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        out.flush();
        return readResponse(in);
    }

    private void resolveAll(SwitchErrorCode code) {
        for (Promise promise : mPromises.values()) {
            try {
                promise.resolve(new JSONObject().put("errorCode", code.ordinal()));
            } catch (JSONException e) {
            }
        }
    }

    @Override
    public void run() {
        Map<String, ArrayList<FileType>> files = FilesLister.getInstance().getFiles();
        Socket socket = new Socket();
        SwitchErrorCode result = SwitchErrorCode.OK;
        try {
            socket.connect(new InetSocketAddress(mTargetAddress, mPortNumber), CLIENT_SOCKET_TIMEOUT);
            socket.setSoTimeout(CLIENT_SOCKET_TIMEOUT);
            OutputStream out = new BufferedOutputStream(socket.getOutputStream());
            InputStream in = new BufferedInputStream(socket.getInputStream());
            for (Map.Entry<String, Promise> entry : mPromises.entrySet()) {
                ArrayList<FileType> list = files.get(entry.getKey());
                event(entry.getValue(), "initiated", new JSONObject().put(entry.getKey(),
                        new JSONObject().put("sentItems", 0).put("totalItems", list == null ? 0 : list.size())));
            }
            sending:
            for (String type : mPromises.keySet()) {
                ArrayList<FileType> list = files.get(type);
                if (list == null) continue;
                mSent.put(type, 0);
                for (FileType file : list) {
                    SwitchErrorCode code = sendFile(out, in, type, file);
                    if (code == SwitchErrorCode.FINISHED) break sending;
                    if (code == SwitchErrorCode.OK) {
                        mSent.put(type, mSent.get(type) + 1);
                        mCount++;
                    }
                    progress(type, list.size());
                }
            }
            byte[] meta = new JSONObject().put("type", SwitchErrorCode.FINISHED.name()).put("amount", mCount).toString().getBytes("utf-8");
            out.write(frameHeader(meta.length, 0));
            out.write(meta);
            out.flush();
            readResponse(in);
        } catch (Exception e) {
            Logger.log("[SwitchFileSender] run - Exception " + e);
            result = SwitchErrorCode.GENERAL_ERROR;
        } finally {
            try {
                socket.close();
            } catch (Exception e) {
            }
        }
        resolveAll(result);
    }
}
