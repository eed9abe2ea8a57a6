/*
 * Handles a file transferred as raw bytes over the socket. The stream preparation, chunk writing,
 * closing and socket streaming are delegated to TransferHandler's own implementations. On top of
 * that it keeps a byte count of received chunks for progress reporting, and throttles
 * shouldSendInFileProgress to one true result per second. Unlike the content handlers, it never
 * writes provider items: writeContentItem throws. Handlers built from received JSON convert
 * "file:" paths before storing them.
 */
package com.dortatix.framework.services.transfer.handlers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dortatix.framework.services.transfer.Transfer;
import com.dortatix.framework.services.transfer.TransferableContentItemStatus;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

import org.json.JSONException;
import org.json.JSONObject;
import org.zeromq.ZMQ;

public class MultimediaHandler extends TransferHandler {
    private String filePath;
    /**
     * Running total of bytes passed through writeChunksFromSocket, returned by getInFileProgress.
     */
    private long dataReceived;
    /**
     * Time in milliseconds of the last allowed progress report; the starting value 0 lets the
     * first check pass.
     */
    private long lastInFileProgressSent;
    private JSONObject item;

    public MultimediaHandler(String id, String filePath, String title, long fileSize) {
        super(id, title, fileSize);
        this.filePath = filePath;
        this.dataReceived = 0;
        this.lastInFileProgressSent = 0;
    }

    public MultimediaHandler(JSONObject fileObject) throws JSONException {
        super(null, null, 0L);

        JSONObject fileObjectDetails = fileObject.getJSONObject("details");
        String filePath = fileObjectDetails.getString("path");

        // Paths starting with "file:" go through parseIOSPathToAndroidPath, and any other path is
        // kept unchanged.
        if (filePath.startsWith("file:")) {
            filePath = TransferHandlerUtils.parseIOSPathToAndroidPath(filePath);
        }

        this.filePath = filePath;

        setId(fileObjectDetails.getString("id"));
        setName(fileObjectDetails.getString("name"));
        setSize(fileObjectDetails.getLong("size"));

        item = fileObject;
    }

    @Override
    public boolean hasWritePermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean shouldReadFromSocket() {
        return true;
    }

    @Override
    public boolean shouldWriteToSocket() {
        return true;
    }

    @Override
    public boolean prepareFileOutputStream(String filePath) {
        return super.prepareFileOutputStream(filePath);
    }

    @Override
    public FileInputStream getReadStream(String filePath) throws FileNotFoundException {
        return super.getReadStream(filePath);
    }

    @Override
    public Transfer.SupportedTypes getHandlerContentType() {
        // Every instance reports the Images type, whatever the file is.
        return Transfer.SupportedTypes.Images;
    }

    @Override
    public TransferableContentItemStatus writeContentItem(Context context) throws Exception {
        throw new Exception("Multimedia handler should not write items");
    }

    @Override
    public JSONObject getItemJsonObject() throws Exception {
        return item;
    }

    @Override
    public TransferableContentItemStatus writeChunksFromSocket(Context context, byte[] chunks) {
        // Bytes are counted before delegating, so a chunk counts even if the write in super fails,
        // and a null chunk adds 0.
        dataReceived += (chunks != null) ? chunks.length : 0;
        return super.writeChunksFromSocket(context, chunks);
    }

    @Override
    public TransferableContentItemStatus closeOutputStream(Context context, long expectedFileSize, String path) {
        return super.closeOutputStream(context, expectedFileSize, path);
    }

    @Override
    public int getNumberOfChunks() {
        return super.getNumberOfChunks();
    }

    @Override
    public TransferableContentItemStatus writeStreamToSocket(FileInputStream fis, long fileSize, int chunksCount, String path, ZMQ.Socket socket, EventCallback callback) {
        return super.writeStreamToSocket(fis, fileSize, chunksCount, path, socket, callback);
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    @Override
    public long getInFileProgress() {
        return dataReceived;
    }

    /**
     * Returns true at most once per second and records the time when it does. For example, with
     * the last send at 5000, a call at 5800 or at 6000 returns false because the test is strict,
     * and a call at 6001 returns true and stores 6001.
     */
    @Override
    public boolean shouldSendInFileProgress() {
        long now = System.currentTimeMillis();
        //only once per second
        boolean result = ((lastInFileProgressSent + 1000) < now);

        if (result) {
            lastInFileProgressSent = now;
        }

        return result;
    }
}
