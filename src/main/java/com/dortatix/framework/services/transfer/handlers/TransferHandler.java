/*
 * Base for handlers that move one content item between device storage and a ZeroMQ data socket. On
 * the sending side, getReadStream opens the file and writeStreamToSocket sends it as frames, each
 * a protocol prefix followed by file bytes, reporting progress through EventCallback. On the
 * receiving side, prepareFileOutputStream creates the file and stores a buffered DataOutputStream
 * in dos. writeChunksFromSocket then appends each frame minus its first ADDITIONAL_LENGTH bytes,
 * and closeOutputStream flushes, closes and checks the file size. So prepareFileOutputStream must
 * come before the writes, and closeOutputStream after them. Subclasses supply the content type,
 * the permission check and item-level writing.
 */
package com.dortatix.framework.services.transfer.handlers;

import android.content.Context;

import com.dortatix.framework.services.transfer.Transfer;
import com.dortatix.framework.services.transfer.TransferLink;
import com.dortatix.framework.services.transfer.TransferableContentItemStatus;
import com.dortatix.logger.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONObject;
import org.zeromq.ZMQ;

public abstract class TransferHandler {
    /**
     * 8192*8 = 65536 bytes, the largest frame including its protocol prefix; the send buffer has
     * the same size.
     */
    public static final long DEFAULT_BUFFER_SIZE = 8192*8;// 64KB
    /**
     * Header bytes at the start of each incoming frame, skipped by writeChunksFromSocket and
     * counted against every chunk by getNumberOfChunks.
     */
    public static final long ADDITIONAL_LENGTH = 38L;
    private DataOutputStream dos;
    private long size;
    private String id;
    private String name;
    /**
     * Checked before each read in writeStreamToSocket; once set, the loop stops and the method
     * still reports Ok.
     */
    private boolean shouldStopWritingChunks;

    public TransferHandler(String id, String name,long size){
        this.id = id;
        this.name = name;
        this.size = size;
    }

    /**
     * Builds a new array with the chunk first and the protocol bytes after it, then hands the
     * combined array to the callback.
     */
    private void onChunkAvailableAppendAdditionalBytesAndSend(byte[] bytesRead, byte[] protocolAdditionalBytes, int protocolAdditionalBytesLength, EventCallback eventCallback) {
        int totalLength = bytesRead.length + protocolAdditionalBytesLength;
        byte[] buffToSend = new byte[totalLength];

        //chunk + additional bytes = buffToSend
        System.arraycopy(bytesRead,0,buffToSend,0,bytesRead.length);
        System.arraycopy(protocolAdditionalBytes,0,buffToSend,bytesRead.length, protocolAdditionalBytesLength);

        //sent the chunk
        eventCallback.onChunkAvailable(buffToSend, totalLength);
    }

    private void setDataOutputStream(FileOutputStream fos) {
        // Buffered, so bytes written may stay in memory until closeOutputStream flushes them.
        this.dos = new DataOutputStream(new BufferedOutputStream(fos));
    }

    /**
     * The result depends only on whether the file at uri matches byteCount. Close errors are just
     * logged, and a null dos still leads to the size check.
     */
    public TransferableContentItemStatus closeOutputStream(Context context, long byteCount, String uri) {
        if (dos != null) {
            try {
                dos.flush();
                dos.close();
            } catch (IOException e) {
                Logger.error("[TransferHandler] (closeOutputStream) failed to close outputStream: "+e);
            }
        }

        return TransferHandlerUtils.isFileMatchingSize(uri,byteCount) ? TransferableContentItemStatus.Ok : TransferableContentItemStatus.GeneralError;
    }

    public abstract String getFilePath() throws Exception;
    public abstract Transfer.SupportedTypes getHandlerContentType();

    public DataOutputStream getDataOutputStream() {
        return dos;
    }
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Each chunk carries 65536 - 38 = 65498 file bytes. Size 65498 gives 38 + 65498 = 65536, so 1
     * chunk. Size 100000 goes to 34502 and then to -30996, so 2 chunks. Size 0 returns 1.
     */
    public int getNumberOfChunks() {
        long remainingSize = this.getSize();
        if(ADDITIONAL_LENGTH + remainingSize <= DEFAULT_BUFFER_SIZE){
            return 1;
        }

        int numberOfChunks = 0;
        while (remainingSize > 0){
            remainingSize = remainingSize - DEFAULT_BUFFER_SIZE + ADDITIONAL_LENGTH;
            numberOfChunks++;
        }

        return numberOfChunks;
    }

    /**
     * Returns a stream only for an existing file and otherwise throws FileNotFoundException. On
     * "Too many open files" it logs, sleeps 2 seconds, and calls itself again with no retry limit.
     */
    public FileInputStream getReadStream(String uri) throws FileNotFoundException {
        try {
            File file = new File(uri);
            if (file.exists()) {
                return new FileInputStream(file);
            }
        } catch (FileNotFoundException e) {
            if (e.getMessage() != null && e.getMessage().contains("Too many open files")) { //error: Too many open files exist
                try {
                    Logger.error("Too many open files: Thread waits 2 sec");
                    Thread.sleep(2000); //wait 2 sec
                } catch (Exception ex) {
                    Logger.error("[TransferHandler] (getReadStream) failed to wait on thread "+ex);
                }
                return getReadStream(uri);
            }
        }

        Logger.error("[TransferHandler] (getReadStream) File not found in the provided path: "+uri);
        throw new FileNotFoundException("File not found in the provided path: "+uri);
    }

    public long getSize() {
        return size;
    }
    public abstract boolean hasWritePermission(Context context);

    /**
     * The base reports no progress inside a file; this fits shouldSendInFileProgress returning
     * false.
     */
    public long getInFileProgress() {
        return 0;
    }

    public boolean prepareFileOutputStream(String uri) {

        FileOutputStream fos = null;

        try {
            // A uri with no "/" makes lastIndexOf return -1, so substring throws; the catch logs
            // it and the method returns false.
            File folder = new File(uri.substring(0, uri.lastIndexOf("/")));
            File file = new File(uri);

            if (!folder.exists()) {
                // The mkdirs result is not checked; if the folder still does not exist,
                // createNewFile throws and the catch handles it.
                folder.mkdirs();
            }

            if (file.exists()) {
                Logger.error("[TransferHandler] (prepareFileOutputStream) file already exists, rewriting " +uri);
                // Deleting first means the new transfer never appends to stale content.
                file.delete();
            }

            file.createNewFile();

            fos = new FileOutputStream(uri);
            setDataOutputStream(fos);
        } catch (Exception ex) {
            Logger.error("[TransferHandler] (prepareFileOutputStream) Exception: " +ex);
        }

        // True only when the FileOutputStream was opened and dos was set.
        return fos != null;
    }

    /**
     * True only when the file existed and delete succeeded; a missing file gives false.
     */
    public boolean removeFileFromDevice(String uri){
        try{
            File file = new File(uri);
            if (file.exists()) {
                return file.delete();
            }
        }
        catch(Exception ex){
            Logger.error("[TransferHandler] (removeFileFromDevice) Exception: "+ex);
        }

        return false;
    }

    public boolean shouldSendInFileProgress(){
        return false;
    }

    public abstract boolean shouldReadFromSocket();

    public abstract boolean shouldWriteToSocket();

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShouldStopWritingChunks(boolean shouldStopWritingChunks){
        this.shouldStopWritingChunks = shouldStopWritingChunks;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public TransferableContentItemStatus writeChunksFromSocket(Context context, byte[] headerAndData) {
        try {
            // Both checks return GeneralError without throwing; dos is null until
            // prepareFileOutputStream succeeds.
            if (headerAndData == null) {
                return TransferableContentItemStatus.GeneralError;
            } else if (dos == null) {
                return TransferableContentItemStatus.GeneralError;
            }

            // For example, a 100-byte frame writes its bytes 38 to 99, which is 62 bytes. A frame
            // shorter than 38 bytes gives a negative length, and the resulting exception becomes
            // GeneralError.
            dos.write(headerAndData, (int) ADDITIONAL_LENGTH, (int) (headerAndData.length-ADDITIONAL_LENGTH));
        } catch (Exception ex) {
            Logger.error("[TransferHandler] (writeChunksFromSocket) Exception: " +ex);
            return TransferableContentItemStatus.GeneralError;
        }

        return TransferableContentItemStatus.Ok;
    }

    /**
     * Static, so subclasses hide it with their own version instead of overriding it.
     */
    public static boolean canTransferBatches() {
        return false;
    }

    public abstract JSONObject getItemJsonObject() throws Exception;
    public abstract TransferableContentItemStatus writeContentItem(Context context) throws Exception;

    /**
     * Copies the protocol prefix once into the start of buff. Each read then fills the space after
     * it, so every frame sent is the prefix plus file bytes. The loop ends when byteCount reaches
     * 0 or the stop flag is set; an early end of stream throws. Failed sends are only logged, and onDone(Ok) follows any exit
     * that did not throw.
     */
    public TransferableContentItemStatus writeStreamToSocket(FileInputStream fis, long byteCount, int transferId, String videoUri,
                                                             ZMQ.Socket dataSocket, EventCallback eventCallback) {
        BufferedInputStream bis = null;
        DataInputStream is = null;

        try {
            int bufferSize = 0;
            // Same size as DEFAULT_BUFFER_SIZE, so the prefix plus one read always fits.
            byte[] buff = new byte[8192*8];

            byte[] protocolAdditionalBytes = TransferHandlerUtils.getCombinedByteArray(Integer.toHexString(transferId), videoUri, TransferLink.ChunkIndicator.D.name(),null);
            bufferSize = protocolAdditionalBytes.length;
            // The prefix is copied once, and later reads write only after it, so it stays in place
            // for every frame.
            System.arraycopy(protocolAdditionalBytes,0,buff,0,bufferSize);

            bis = new BufferedInputStream(fis);
            is = new DataInputStream(bis);

            while (!shouldStopWritingChunks && byteCount > 0) {
                // With prefix length p, each read asks for at most 65536 - p bytes, and for less
                // on the last chunk; for example, p = 38 gives 65498.
                int sizeToRead = (int) Math.min(byteCount, DEFAULT_BUFFER_SIZE-bufferSize);

                // A read may return fewer bytes than asked; only numRead is subtracted and sent,
                // so frames can be shorter than the maximum.
                int numRead = is.read(buff, bufferSize, sizeToRead);
                if (numRead < 0) {
                    throw new IOException("Unexpected end of stream, " + byteCount + " bytes missing");
                }
                byteCount -= numRead;

                // Called with null and 0 before every send, so the callback receives a tick per
                // frame rather than the frame data.
                eventCallback.onChunkAvailable(null, 0);
                boolean isSentSuccessfully = dataSocket.send(buff, 0, (bufferSize+numRead), 0);

                if(!isSentSuccessfully){
                    Logger.error("[TransferHandler] (writeStreamToSocket) sent failed");
                }
            }

            is.close();

        } catch (Exception ex) {
            Logger.error("[TransferHandler] (writeStreamToSocket) Exception: "+ex);
            // The error path reports through onError and returns, so onDone is not called after a
            // failure.
            eventCallback.onError(ex.toString());
            return TransferableContentItemStatus.GeneralError;
        } finally {
            // Each stream is closed in its own try, so a failure closing one still lets the others
            // be closed.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    Logger.error("[TransferHandler] (writeStreamToSocket) failed to close fileInputStream: "+e);
                }
            }
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    Logger.error("[TransferHandler] (writeStreamToSocket) failed to close bis: "+e);
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    Logger.error("[TransferHandler] (writeStreamToSocket) failed to close is: "+e);
                }
            }
        }

        eventCallback.onDone(TransferableContentItemStatus.Ok);
        return TransferableContentItemStatus.Ok;
    }

    /**
     * Receives progress, completion and error signals from the streaming methods;
     * writeStreamToSocket passes null and 0 to onChunkAvailable on each frame.
     */
    public static abstract class EventCallback {
        public abstract void onChunkAvailable(byte[] buff, int buffLength);

        public abstract void onDone(TransferableContentItemStatus status);

        public abstract void onError(String errorString);
    }
}
