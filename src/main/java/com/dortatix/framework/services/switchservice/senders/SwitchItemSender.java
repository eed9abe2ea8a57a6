/*
 * Streams database items to a remote receiver over a TCP socket and reports the outcome through a
 * Promise. After initSender stores the promise, metadata and port, run connects, emits an
 * "initiated" event and asks the subclass's getNextItem for a data promise. Each item that promise
 * emits is framed by wrapItem, written by socketWrite, and answered by a four-byte response code
 * that getResponseCode reads. A FINISHED response closes the socket and resolves with OK, while
 * other responses add to the sent-item count and emit a "progress" event. The mRun flag, cleared
 * by stop, is shared state that turns later sends into no-ops once the socket has been closed.
 */
package com.dortatix.framework.services.switchservice.senders;

import android.content.Context;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.switchservice.SwitchErrorCode;
import com.dortatix.framework.services.switchservice.items.DatabaseSwitchItem;
import com.dortatix.logger.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply the item source: getNextItem returns a promise whose events carry
 * DatabaseSwitchItem instances and whose done value becomes the metadata of the last item, while
 * getName and getCount fill the event payloads. initSender must be called before run, because run
 * and every notify method use mPromise.
 */
public abstract class SwitchItemSender extends SwitchSender implements Runnable {
    /**
     * Used both as the connect timeout and as the read timeout, in milliseconds, so a receiver
     * that stays silent for 30 seconds makes getResponseCode fail.
     */
    private static final int CLIENT_SOCKET_TIMEOUT = 30000;
    /**
     * Passed to getNextItem as the number of items requested; what that count means is left to the
     * subclass.
     */
    private static final int BUFFER_COUNT_TO_TRANSFER = 500;
    private Context mContext = null;
    private BufferedInputStream mIS;
    private BufferedOutputStream mOS;
    private int mPortNumber = 0;
    private Socket mSocket = null;
    /**
     * Cleared by stop and never set back, so one instance handles a single transfer.
     */
    private boolean mRun = true;
    /**
     * Running sum of each item's meta "amount", reported as sentItems in progress events.
     */
    private int mTransferredCount = 0;
    private JSONObject mMeta;
    private Promise mPromise;
    /**
     * Receives every response code, including null when reading the response failed.
     */
    private List<SwitchErrorCode> mListOfResponse = new ArrayList<>();
    private String mTargetAddress;
    /**
     * Incremented after each emitted item is sent and used only in a log line.
     */
    private int mCountOfChunks = 0;
    /**
     * Replaced by the subclass's promise in run when the connection succeeds; otherwise the
     * callbacks in run are attached to this initial promise.
     */
    private Promise mPromiseGetData = new Promise();

    public SwitchItemSender(Context context, String targetAddress) {
        this.mContext = context;
        mTargetAddress = targetAddress;
    }

    /**
     * Finish transmitting data to socket and close socket.
     */
    private void closeSocketAndFinish() {
        Logger.log("[closeSocketAndFinish] finished handling socket, closing");
        // Acts only while the socket is open, so a second call after closing does nothing and does
        // not resolve twice.
        if (mSocket != null && !mSocket.isClosed()) {
            try {
                stop();
                mSocket.close();
                // Reached only when close did not throw; if it throws, the promise is not resolved
                // here.
                resolveWithErrorCode(SwitchErrorCode.OK);
            } catch (Exception e) {
                Logger.log("[closeSocketAndFinish] Exception while trying to close socket " + e.toString());
            }
        }
    }

    /**
     * Close the socket and resolve the promise with the given error code.
     */
    private void closeSocketWithError(SwitchErrorCode errCode) {
        // Stops first so that a send waiting on the lock sees isStopped and returns. Unlike
        // closeSocketAndFinish, the promise is resolved even when close throws.
        stop();
        try {
            mSocket.close();
        } catch (Exception e) {
            Logger.log("[closeSocketWithError] Exception while trying to close socket " + e.toString());
        }
        resolveWithErrorCode(errCode);
    }

    /**
     * Connect to ServerSocket as a client.
     *
     * @return true on success, false on failure.
     */
    private boolean connectToSocket() {
        try {
            boolean success = true;
            mSocket = new Socket();
            mSocket.setReuseAddress(true);
            // Blocks up to CLIENT_SOCKET_TIMEOUT while connecting; any failure, including an
            // unresolvable address, is caught and reported as false.
            mSocket.connect(new InetSocketAddress(mTargetAddress, mPortNumber), CLIENT_SOCKET_TIMEOUT);
            mSocket.setSoTimeout(CLIENT_SOCKET_TIMEOUT);
            // With buffered streams, bytes reach the socket only on flush, which socketWrite calls
            // after every chunk.
            mOS = new BufferedOutputStream(mSocket.getOutputStream());
            mIS = new BufferedInputStream(mSocket.getInputStream());
            Logger.log("[SwitchItemSender] connectToSocket - connected to:" + mTargetAddress + " in port:" + mPortNumber);
            return success;
        } catch (Exception e) {
            Logger.log("[SwitchItemSender] connectToSocket - Failed connecting to:" + mTargetAddress + " in port:" + mPortNumber + " Exception: " + e.toString());
            return false;
        }
    }

    /**
     * Get the response error code.
     *
     * @return The response error code as sent from the other side.
     */
    private SwitchErrorCode getResponseCode() {
        int read = 0;
        int count = 0;
        SwitchErrorCode errCode = null;
        byte[] data = new byte[4];
        try {
            // Loops because one read may return fewer than four bytes; a -1 at end of stream sets
            // read to -1, which ends the loop and skips decoding.
            while (read != -1 && read < 4) {
                count = mIS.read(data, read, 4 - read);
                if (count == -1) {
                    read = -1;
                } else {
                    read += count;
                }
            }

            if ((read != -1) && (read <= 4)) {
                ByteBuffer wrapped = ByteBuffer.wrap(data);
                // Decoded little-endian, the same byte order wrapItem uses for its header; bytes
                // 3,0,0,0 give 3, which then indexes SwitchErrorCode by ordinal.
                wrapped.order(ByteOrder.LITTLE_ENDIAN);
                int code = wrapped.getInt();
                // A code outside the enum's range throws and is caught below, so the method
                // returns null, as it also does on timeout or end of stream.
                errCode = SwitchErrorCode.values()[code];
                Logger.log("[SwitchItemSender] getResponseCode got " + errCode);
            }
        } catch (Exception e) {
            Logger.log("[SwitchItemSender] Exception in getRseponseCode " + e.toString());
        }
        return errCode;
    }

    /**
     * Check if the operation has been stopped.
     *
     * @return true if the operation has been stopped.
     */
    private boolean isStopped() {
        return !mRun;
    }

    /**
     * Notify the initiation of files transfer.
     */
    private void notifyInitiated() {
        JSONObject result = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // The counts are nested under the sender's name: {name:"initiated",
            // data:{<name>:{sentItems:0, totalItems:getCount()}}}.
            data.put(getName(), new JSONObject());
            data.getJSONObject(getName()).put("sentItems", 0);
            data.getJSONObject(getName()).put("totalItems", getCount());
            result.put("name", "initiated");
            result.put("data", data);
            mPromise.event(result);
        } catch (JSONException e) {
            Logger.log("[SwitchItemSender] Exception while trying to post progress " + e.toString());
        }
    }

    /**
     * Notify the progress of the file transfer.
     *
     * @param meta details of the progress.
     */
    private void notifyProgress(JSONObject meta) {
        JSONObject result = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // Same shape as the initiated event, but keyed by the item's meta "type" instead of
            // getName, with sentItems holding the running total.
            data.put(meta.getString("type"), new JSONObject());
            data.getJSONObject(meta.getString("type")).put("sentItems", mTransferredCount);
            data.getJSONObject(meta.getString("type")).put("totalItems", getCount());
            result.put("name", "progress");
            result.put("data", data);
            mPromise.event(result);
        } catch (JSONException e) {
            Logger.log("[SwitchItemSender] Exception while trying to post progress " + e.toString());
        }
    }

    /**
     * fulfill the promise with fufilled event.
     *
     * @param errCode the error code to send the callback as fufilled.
     */
    private void resolveWithErrorCode(SwitchErrorCode errCode) {
        JSONObject result = new JSONObject();
        try {
            // The enum ordinal is sent, so receivers depend on the declaration order of the
            // SwitchErrorCode constants.
            result.put("errorCode", errCode.ordinal());
            Logger.log("[resolveWithErrorCode] notifying done of: " + getName());
        } catch (JSONException e) {
            Logger.log("[SwitchItemSender] resolveWithErrorCode Exception in parsing JSON " + e.toString());
        }
        // Resolves even when building the JSON failed, in which case the object may lack
        // errorCode.
        mPromise.resolve(result);
    }

    /**
     * Send an item to the socket and handle the response of the other side.
     */
    private void sendFilesToSocket(DatabaseSwitchItem item) {

        // Holds the instance lock for the whole write-and-read round trip, so the event and done
        // callbacks in run cannot interleave their frames on the socket.
        synchronized (this) {
            if (isStopped()) {
                return;
            }
            Logger.log("[SwitchItemSender] sendFilesToSocket - writing sent item number " + mCountOfChunks);
            // A write failure closes the socket and resolves with GENERAL_ERROR; because stop
            // runs, later items return at the isStopped check above.
            if (socketWrite(item) != SwitchErrorCode.OK) {
                closeSocketWithError(SwitchErrorCode.GENERAL_ERROR);
                return;
            }
            SwitchErrorCode errCode = getResponseCode();

            // A null response from a failed read is not FINISHED, so it falls into the progress
            // branch.
            if (errCode == SwitchErrorCode.FINISHED) {
                closeSocketAndFinish();
            } else {
                try {
                    // An item whose meta lacks an integer "amount" ends the transfer through
                    // closeSocketAndFinish instead of reporting progress.
                    mTransferredCount += item.getMetaData().getInt("amount");
                    notifyProgress(item.getMetaData());
                } catch (JSONException e) {
                    closeSocketAndFinish();
                    Logger.log("[SwitchItemSender] Exception while trying to parse " + e.toString());
                }
            }

            Logger.log("[SwitchItemSender] sendFilesToSocket - got answer from target " + errCode);
            mListOfResponse.add(errCode);
        }
    }

    /**
     * Write given DatabaseSwitchItem to socket.
     *
     * @param item The DatabaseSwitchItem to write.
     * @return Error code status as displayed in enum SwitchErrorCode.
     */
    private SwitchErrorCode socketWrite(DatabaseSwitchItem item) {
        // For meta of 20 bytes and data of 100 bytes the frame is 128 bytes: an 8-byte header,
        // then the meta, then the data.
        byte[] toSend = wrapItem(item);
        int lastByte = 0;
        SwitchErrorCode errCode = SwitchErrorCode.OK;
        try {
            Logger.log("[SwitchItemSender] socketWrite - Started writing bytes " + toSend.length + " Should be transferred");
            // Write in chunks of 8192 bytes
            while (toSend.length - lastByte > 8192) {
                Logger.log("[SwitchItemSender] socketWrite - write bytes " + lastByte + " " + (lastByte + 8192));
                mOS.write(toSend, lastByte, 8192);
                lastByte += 8192;
                mOS.flush();
            }
            Logger.log("[SwitchItemSender] socketWrite - write bytes " + lastByte + " " + toSend.length);
            // Writes the remainder, which is the whole frame when it is 8192 bytes or shorter; a
            // frame of exactly 16384 bytes gets one chunk in the loop and 8192 bytes here.
            mOS.write(toSend, lastByte, toSend.length - lastByte);
            mOS.flush();
        } catch (Exception e) {
            Logger.log("[SwitchItemSender] socketWrite - Exception in writing items " + e.toString());
            errCode = SwitchErrorCode.GENERAL_ERROR;
        }

        return errCode;
    }

    /**
     * Stop the operation.
     */
    private void stop() {
        mRun = false;
    }

    /**
     * Wrap a SwitchItem object in byte array that can be recognized in the receiving side.
     *
     * @param item The DatabaseSwitchItem to parse to byte array.
     * @return The byte array of the item.
     */
    private byte[] wrapItem(DatabaseSwitchItem item) {
        // Either array stays empty if its encoding throws, and its size is then written as zero.
        byte[] metaBytes = new byte[0];
        byte[] dataBytes = new byte[0];
        try {
            metaBytes = item.getMetaData().toString().getBytes("utf-8");

            dataBytes = item.getData().toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            Logger.log("[SwitchItemSender] Exception during wrapItem " + e.toString());
        }
        int metaSize = metaBytes.length;
        int dataSize = dataBytes.length;

        // The total includes the 8 header bytes, so the receiver can read the first four bytes and
        // know how much more to read.
        int totalMessageSize = metaSize + dataSize + 8;

        byte[] toReturn = new byte[totalMessageSize];


        // Both sizes are written as little-endian 32-bit integers, lowest byte first; for the
        // example above, bytes 0-3 are 128,0,0,0 and bytes 4-7 are 20,0,0,0, and the data starts
        // at offset 8 + metaSize.
        toReturn[0] = (byte) totalMessageSize;
        toReturn[1] = (byte) (totalMessageSize >> 8);
        toReturn[2] = (byte) (totalMessageSize >> 16);
        toReturn[3] = (byte) (totalMessageSize >> 24);
        toReturn[4] = (byte) metaSize;
        toReturn[5] = (byte) (metaSize >> 8);
        toReturn[6] = (byte) (metaSize >> 16);
        toReturn[7] = (byte) (metaSize >> 24);

        System.arraycopy(metaBytes,
                0,
                toReturn,
                8,
                metaSize);

        System.arraycopy(dataBytes,
                0,
                toReturn,
                metaSize + 8,
                dataSize);


        Logger.log("[SwitchItemSender] wrapped item to byte array");

        return toReturn;
    }

    @Override
    public void initSender(Promise promise, JSONObject meta, int portNumber) {
        mPromise = promise;
        mMeta = meta;
        mPortNumber = portNumber;
    }

    @Override
    public void run() {
        Logger.log("[SwitchItemSender] started run");

        // The initiated event and the data request happen only after a connection succeeds;
        // otherwise the promise is resolved with GENERAL_ERROR.
        if (connectToSocket()) {
            notifyInitiated();
            mPromiseGetData = getNextItem(BUFFER_COUNT_TO_TRANSFER, mMeta);
        } else {
            resolveWithErrorCode(SwitchErrorCode.GENERAL_ERROR);
            Logger.log("[SwitchItemSender] could not connect to socket " + mPortNumber);
        }

        mPromiseGetData.onEvent(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object data) {
                Logger.log("[SwitchItemSender] got items");
                // Each event carries one DatabaseSwitchItem; any other type makes this cast throw.
                DatabaseSwitchItem item = (DatabaseSwitchItem) data;
                sendFilesToSocket(item);
                mCountOfChunks++;
            }
        });

        mPromiseGetData.onDone(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object data) {
                try {
                    Logger.log("[SwitchItemSender] Finished sending, sending Finished");
                    // The done value becomes the meta of a final item with an empty data object;
                    // if the receiver answers it with FINISHED, closeSocketAndFinish stops the
                    // sender and resolves with OK.
                    sendFilesToSocket(new DatabaseSwitchItem((JSONObject) data, new JSONObject()));
                } catch (Exception e) {
                    Logger.log("[SwitchItemSender] Exception while trying to send done " + e.toString());
                }
                // If the sender is still running after the final item, no FINISHED arrived, so the
                // socket is closed and the promise is resolved with GENERAL_ERROR.
                synchronized (SwitchItemSender.this) {
                    if (!isStopped()) {
                        closeSocketWithError(SwitchErrorCode.GENERAL_ERROR);
                    }
                }
            }
        });
    }


    /**
     * Replaces the promise that later events and the final resolution go to.
     */
    public void setPromise(Promise promise) {
        mPromise = promise;
    }

    public abstract String getName();

    @Override
    public abstract int getCount();

    @Override
    public abstract JSONArray getItemCount();

    @Override
    public abstract Promise getNextItem(int numberOfItems, JSONObject meta);

    /**
     * No-op for item senders.
     */
    @Override
    public void setPromise(String name, Promise promise) {
    }
}
