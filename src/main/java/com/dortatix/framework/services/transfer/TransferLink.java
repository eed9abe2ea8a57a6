/*
 * Moves content items between two devices over ZeroMQ sockets on the local network; one instance
 * can act as receiver, sender, or both. As receiver, startLinkServerOverLAN binds a PULL socket on
 * port 5555 and a PUSH socket on 5556. A pool thread decodes each incoming chunk header, hands a
 * uuid's first chunk to handleFirstChunk and later chunks to handleReceivedItem, and pushes
 * feedback back on 5556. As sender, linkDevice starts a thread that answers "transfer" and "close"
 * notifications. Items are sent through transferAsSource or transferControl on cached PUSH
 * sockets, while a feedback thread on port+1 turns the receiver's replies into "transferResult"
 * and "inFileProgress" events. Both sides emit a "ready" event before they accept notifications.
 */
package com.dortatix.framework.services.transfer;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.transfer.Transfer.SupportedTypes;
import com.dortatix.framework.services.transfer.handlers.ContactHandler;
import com.dortatix.framework.services.transfer.handlers.TransferHandler;
import com.dortatix.framework.services.transfer.handlers.TransferHandlerUtils;
import com.dortatix.framework.services.transfer.handlers.WallpaperHandler;
import com.dortatix.logger.Logger;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.zeromq.SocketType;
import org.zeromq.ZMQ;

import org.zeromq.ZContext;

/**
 * Shared state: sockets are cached per address, handlers for items in progress are kept by uuid,
 * failed uuids are remembered so their later chunks are dropped, and emitQ holds events for later
 * delivery.
 */
public class TransferLink {

    /**
     * Each ordinal is sent as the single leading character of a feedback message: "1" marks an
     * item-arrived reply and "2" an in-file progress reply; ordinal 0 is never sent here.
     */
    public enum FeedbackMessageType {
        Reserved,
        ItemArrivedFeedback,
        InfileProgressFeedback
    }

    /** Single-letter chunk markers; their names are sent on the wire. */
    public enum ChunkIndicator
    {
        B, // item header
        D, // data chunk
        E, // end of item
        A, // array of items
        L, // data chunk
        V  // ignored
    }

    /**
     * This is only created by initTargetFeedbackThread and reset to null by closeSockets, so at
     * most one feedback reader runs per link session.
     */
    private Thread targetFeedbackThread;
    /**
     * Guarded by synchronizing on the list itself; addToEmitQ, addTransferResultToEmmitQ and
     * emitFromEmitQ all take that lock before touching it.
     */
    public ArrayList<JSONObject> emitQ = new ArrayList<>();
    /**
     * Volatile because the feedback thread polls it while other threads clear it; clearing it only
     * stops the loop after the current recv returns, which takes at most the 10 second receive
     * timeout.
     */
    private volatile boolean targetFeedbackThreadKeepRunning;
    /**
     * Filled in by startLinkServerOverLAN with the LAN address and port 5555, so a peer can use it
     * to reach this device's PULL socket.
     */
    private final TransferLinkDetails serverLinkDetails = new TransferLinkDetails();
    /**
     * Created lazily by getReceivingItemHandler; the server loop always calls that before
     * handleFirstChunk, which relies on the map already existing.
     */
    private ConcurrentHashMap<String, TransferHandler> receivingItemsMap;
    private final Context mContext;
    private HashMap<String, ZMQ.Socket> sockets;
    /**
     * A plain HashSet that is created on first failure; a uuid placed here is never removed, so
     * every later chunk for it is skipped by the server loop.
     */
    private HashSet<String> errorItemsSet;

    public TransferLink(Context context) {
        mContext = context;
        targetFeedbackThread = null;
        targetFeedbackThreadKeepRunning = false;
    }

    /**
     * Records a uuid whose transfer failed, so the receiving loop ignores the rest of its chunks.
     */
    private void addItemToErrorSet(String uuid){
        if (errorItemsSet == null)
            errorItemsSet = new HashSet<>();

        errorItemsSet.add(uuid);
    }


    /**
     * Ends a sender session: the flag stops the feedback loop, and nulling the thread lets a later
     * transfer start a fresh one. Every cached socket is closed and the cache is emptied, so
     * getSocket cannot hand back a closed socket.
     */
    private synchronized void closeSockets(){
        targetFeedbackThreadKeepRunning = false;
        targetFeedbackThread = null;
        if (null != sockets) {
            for (final Map.Entry<String, ZMQ.Socket> entry : sockets.entrySet()) {
                final ZMQ.Socket socket = entry.getValue();
                if (null != socket)
                    socket.close();
            }
            sockets.clear();
        }
    }

    /**
     * Returns null when no handler is registered for the uuid; the server loop reads that null as
     * "this is the first chunk of a new item or array".
     */
    private TransferHandler getReceivingItemHandler(String uuid) {
        if(receivingItemsMap == null)
            receivingItemsMap = new ConcurrentHashMap<>();

        return receivingItemsMap.get(uuid);
    }

    /**
     * A socket is created and connected only the first time an address is seen. Later calls return
     * the cached socket whatever sendingToSocket says, so one address must always be used in one
     * direction.
     */
    private synchronized ZMQ.Socket getSocket(ZContext context, String address, boolean sendingToSocket) {
        if (null == sockets) {
            sockets = new HashMap<String, ZMQ.Socket>();
        }

        ZMQ.Socket socket = null;
        if (sockets.containsKey(address))
            socket = sockets.get(address);
        else {
            // PUSH sockets carry outgoing chunks or control items, and PULL sockets read feedback
            // from the receiver.
            socket = context.createSocket(sendingToSocket ? SocketType.PUSH : SocketType.PULL);
            socket.connect(address);
            if(!sendingToSocket) {
                // With a 10 second timeout, recv returns null instead of blocking forever, which
                // lets the feedback loop re-check its keep-running flag.
                socket.setReceiveTimeOut(10000);
            }
            sockets.put(address, socket);
        }
        return socket;
    }

    /**
     * Collects the "uuid" string of each object in order. An element without a uuid is logged and
     * skipped rather than aborting, and a null array yields an empty list.
     */
    private ArrayList<String> getUUIDsFromArray(JSONArray jsonArray) {
        ArrayList<String> uuids = new ArrayList<>();
        for (int index = 0; null != jsonArray && index < jsonArray.length(); index++) {
            try {
                JSONObject object = jsonArray.getJSONObject(index);
                uuids.add(object.getString("uuid"));
            } catch (Exception e) {
                Logger.error("[TransferLink] (getUUIDsFromArray) failed to get uuid from index: " + index + " Exception: " + e);
            }
        }
        return uuids;
    }

    /**
     * Splits the items into one JSONArray per SupportedTypes value, taken from each object's
     * integer "type" used as an ordinal. A JSONException stops grouping at that element but keeps
     * the groups already built.
     */
    private ConcurrentHashMap<SupportedTypes, JSONArray> groupJSONArrayByTypes(final JSONArray jsonArray) {
        ConcurrentHashMap<SupportedTypes, JSONArray> groupedTypesMap = new ConcurrentHashMap<>();

        if(jsonArray != null) {
            try {
                for (int index = 0; index < jsonArray.length(); index++) {
                    JSONObject object = jsonArray.getJSONObject(index);
                    // For example, "type": 2 selects SupportedTypes.values()[2], whatever that
                    // constant is.
                    SupportedTypes types = SupportedTypes.values()[object.getInt("type")];
                    if(!groupedTypesMap.containsKey(types))
                        groupedTypesMap.put(types, new JSONArray());

                    groupedTypesMap.get(types).put(object);
                }
            } catch (JSONException e) {
                Logger.error("[TransferLink] (sortJSONArrayByTypes) Exception: " + e);
            }
        }

        return groupedTypesMap;
    }

    /**
     * Sends a single B chunk under the all-zero uuid with the Control type, carrying the control
     * word as payload. The promise resolves with true when the socket accepted the message and
     * rejects with false otherwise.
     */
    private Promise handleControlItem(String controlItem, ZMQ.Socket outSocket){
        Logger.error("[TransferLink] (handleControlItem) Sending control item to target:" + controlItem);
        Promise emitter = new Promise();
        // The receiver identifies control chunks by the Control type ordinal alone and then
        // compares the payload text, for example "close".
        byte[] chunk = TransferHandlerUtils.getCombinedByteArray(Integer.toHexString(SupportedTypes.Control.ordinal()), "00000000-0000-0000-0000-000000000000", ChunkIndicator.B.name(),  controlItem);
        boolean res = outSocket.send(chunk,0);
        if (res)
            emitter.resolve(true);
        else
            emitter.reject(false);
        return emitter;
    }

    /**
     * Starts a new receiving item. An array is written entirely here and reported at once. A
     * single item is only registered, and its data arrives in later chunks. Any exception leaves
     * the result as GeneralError.
     */
    private TransferableContentItemStatus handleFirstChunk(String uuid, int type, String item, boolean isArray, Promise emitter){
        TransferableContentItemStatus status = TransferableContentItemStatus.GeneralError;
        if (isArray){ //the array always holds items of one type
            try {
                SupportedTypes itemType = SupportedTypes.values()[type];
                JSONArray itemArray = new JSONArray(item);
                Logger.error("[TransferLink] (handleFirstChunk) ARRAY Accepted: " + itemArray.toString());
                TransferHandler arrayHandler = TransferHandlerUtils.getMatchingHandlerForArray(itemType, itemArray);
                // The handler is registered before writing so the uuid is visible as in progress,
                // then removed right after because an array has no later chunks.
                receivingItemsMap.put(uuid, arrayHandler);
                status = arrayHandler.writeContentItem(mContext);
                // After removal, a repeated A chunk with the same uuid would be treated as a new
                // array again.
                removeUuidItemFromMap(uuid);
                sendItemsArrivedEvent(null, itemArray, status, emitter);
            } catch (Exception e) {
                Logger.error("[TransferLink] (handleFirstChunk) Exception Failed to convert accepted byte array to JSONArray: " + item);
            }
        }
        else { //Not Array!!!
            //Received item
            try {
                JSONObject itemJSON = new JSONObject(item);
                TransferHandler handler = TransferHandlerUtils.getMatchingHandler(mContext, itemJSON);
                // A false result covers a null handler, missing write permission and a failed
                // output-stream setup; all three are reported as MissingPermission.
                if (!prepareReceivedItem(handler))
                {
                    return TransferableContentItemStatus.MissingPermission;
                }
                receivingItemsMap.put(uuid, handler);

                Logger.error("[TransferLink] (handleFirstChunk) ITEM Accepted: " + itemJSON.toString());
                // The item's own "status" field, defaulting to 1 when absent, is only logged; the
                // returned status is Ok whenever the handler was prepared.
                int itemStatus = itemJSON.optInt("status", 1);
                if (itemStatus == 1)
                    Logger.error("[TransferLink] (handleFirstChunk) Current accepted item has status ERROR: " + item);
                status = TransferableContentItemStatus.Ok;
            } catch (Exception e) {
                Logger.error("[TransferLink] (handleFirstChunk) Exception Failed to handle first chunk: " + item);
            }
        }

        return status;
    }

    /**
     * Applies a follow-up chunk to the registered handler. Socket-reading handlers write data on D
     * or L chunks and finish on E; other handlers store the item through writeContentItem on every
     * chunk.
     */
    private TransferableContentItemStatus handleReceivedItem(TransferHandler handler, String chunkIndicator, byte[] item, Promise emitter){ //only Non Array!!!
        TransferableContentItemStatus status = TransferableContentItemStatus.GeneralError;
        try {
            String receivingFilePath = handler.getFilePath();
            if (handler.shouldReadFromSocket()) {
                // Without a target path or an open stream from prepareReceivedItem there is
                // nowhere to write, so GeneralError is returned and the server loop discards the
                // item.
                if (receivingFilePath == null || handler.getDataOutputStream() == null) {
                    return status;
                }

                // Any indicator other than D, L or E, such as a second B for the same uuid, leaves
                // the status as GeneralError, which the server loop treats as a failed item.
                if (ChunkIndicator.D.name().equals(chunkIndicator) || ChunkIndicator.L.name().equals(chunkIndicator))
                {
                    status = handler.writeChunksFromSocket(mContext, item);
                }
                else if (ChunkIndicator.E.name().equals(chunkIndicator)) {
                    // A wallpaper is applied from the received file instead of only closing the
                    // stream; both paths then report the item with its final status through an
                    // itemsArrived event.
                    if (handler instanceof WallpaperHandler) {
                        status = ((WallpaperHandler) handler).setWallpaper(mContext, receivingFilePath);
                        Logger.error("[TransferLink] (handleReceivedItem) WallpaperHandler is setting... status: " + status);
                    } else {
                        status = handler.closeOutputStream(mContext, handler.getSize(), receivingFilePath);
                        Logger.error("[TransferLink] (handleReceivedItem) file is saving... status: " + status);
                    }
                    sendItemsArrivedEvent(handler.getItemJsonObject(), null, status, emitter);
                }
            }
            else {
                // Items that do not stream bytes are written in one go from their JSON
                // description.
                status = handler.writeContentItem(mContext);
            }
        }
        catch (Exception e){
            Logger.error("[TransferLink] (handleReceivedItem) Exception: " + e);
            status = TransferableContentItemStatus.GeneralError;
        }
        return status;
    }

    /**
     * Reads one reply whose first character is a status ordinal and whose remainder is a uuid. For
     * example "1abc" gives ordinal 1 and uuid "abc". A failure status puts the uuid in the error
     * set and tells the handler to stop writing chunks.
     */
    private void handleResponseFromTargetDevice(TransferHandler located, ZMQ.Socket inTargetFeedbackSocket) {
        try {
            byte[] chunk = readNextChunk(inTargetFeedbackSocket);
            String responseTransferStatus = new String(chunk);
            // An empty chunk from readNextChunk makes substring throw, and that case is only
            // logged by the catch below.
            String resObject = responseTransferStatus.substring(0, 1);
            String uuid = responseTransferStatus.substring(1);

            TransferableContentItemStatus status = TransferableContentItemStatus.values()[Integer.parseInt(resObject)];
            Logger.error("handleErrorResponseFromTargetDevice status: " + resObject + ", uuid: " + uuid);

            // Only GeneralError and MissingPermission stop the item; any other status is just
            // logged.
            if (status == TransferableContentItemStatus.GeneralError || status == TransferableContentItemStatus.MissingPermission) {
               addItemToErrorSet(uuid);
                located.setShouldStopWritingChunks(true);
            }
        } catch (Exception ex) {
            Logger.error("[TransferLink] (handleResponseFromTargetDevice) failed to handle response from target device " + ex );
        }
    }

    /**
     * Starts the sender's feedback reader unless one is already running. It reads from the
     * receiver's PUSH socket at the given address and reports results through the same emitter the
     * sender uses.
     */
    private void initTargetFeedbackThread(final ZContext context, final String adddress, final Promise emmiter) {
        if (null == targetFeedbackThread) {
            targetFeedbackThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The socket is fetched on the feedback thread itself and comes from the
                    // shared cache, so closeSockets closes it as well.
                    ZMQ.Socket inTargetFeedbackSocket = getSocket(context, adddress, false);
                    while (targetFeedbackThreadKeepRunning) {
                        try {
                            byte[] chunk = inTargetFeedbackSocket.recv();
                            // Timeouts give null, and a message needs more than three bytes: a
                            // one-character type followed by a JSON object.
                            if (null != chunk && chunk.length > 3){
                                String feedback = new String(chunk);
                                // The leading digit is compared with the FeedbackMessageType
                                // ordinals, for example "1{\"status\":\"0\",\"uuids\":[\"x\"]}" is
                                // an item-arrived reply for uuid x.
                                String feedbackMessageType = feedback.substring(0,1);
                                JSONObject msgObj = new JSONObject(feedback.substring(1));
                                if (feedbackMessageType.equals("" + FeedbackMessageType.ItemArrivedFeedback.ordinal())){
                                    try {
                                        String status =  msgObj.getString("status");
                                        JSONArray uuidsJSONArray = msgObj.getJSONArray("uuids");
                                        ArrayList<String> uuidsArray = TransferHandlerUtils.convertJSONArrayToArrayList(uuidsJSONArray);
                                        Logger.log("[TransferLink] (initTargetFeedbackThread-run) received feedback status:" + status + " uuidsStr:" + uuidsJSONArray.toString());
                                        // Only the exact string "0" counts as success; any other
                                        // status string is reported as GeneralError for all the
                                        // listed uuids.
                                        TransferableContentItemStatus transferableStatus = status.equals("0") ? TransferableContentItemStatus.Ok : TransferableContentItemStatus.GeneralError;

                                        emitTransferfResult(emmiter,uuidsArray,transferableStatus);

                                    } catch (JSONException e) {
                                        Logger.log("[TransferLink]", "InfileProgress json invalid");
                                    }
                                }
                                // Progress messages are forwarded unchanged as the data of an
                                // "inFileProgress" event.
                                if (feedbackMessageType.equals("" + FeedbackMessageType.InfileProgressFeedback.ordinal()))
                                {
                                    Logger.log("[TransferLink] (got inFileProgressFeedback) " + feedback);
                                    try {
                                        JSONObject event = new JSONObject();
                                        event.put("name", "inFileProgress");
                                        event.put("data", msgObj);
                                        emmiter.event(event);
                                    } catch (JSONException e) {
                                        Logger.log("[TransferLink]", "InfileProgress json invalid");
                                    }

                                }
                            }

                        } catch (Exception ex) {
                            Logger.error("[TransferLink] (initTargetFeedbackThread-run) failed to parse target device response: " + ex);
                        }
                    }
                }
            });
            Logger.error("[TransferLink] (initTargetFeedbackThread) starting feedback thread");
            // The flag must be true before start, or the loop would see false and exit
            // immediately.
            targetFeedbackThreadKeepRunning = true;
            targetFeedbackThread.start();
        }
    }

    private ExecutorService initThreadPool(final int threadPoolSize) {
        return Executors.newFixedThreadPool(threadPoolSize);
    }

    /**
     * Returns an emitter at once and sets up the session on its own thread. That thread creates
     * the ZeroMQ context, subscribes to notifications and then emits "ready".
     */
    private Promise linkDeviceOverLAN(final TransferLinkDetails details){

        final Promise emitter = new Promise();
        Thread deviceLinkThread = new Thread(new Runnable() {
            public void run() {
                // This context is shared by every socket of the session and is closed only after a
                // successful "close" control send.
                final ZContext context = new ZContext();

                // Notifications are JSON objects with a "name": "close" sends the control word,
                // and "transfer" sends the items listed under "notification".
                emitter.onNotify(new Promise.PromiseCallback()
                {
                    @Override
                    public void onTrigger(Object data)
                    {
                        JSONObject event = (JSONObject) data;
                        String name = event.optString("name");
                        if (name.equals("close")) {
                            Logger.error("[TransferLink] (transferPromise:close) ");
                            // The event's name, "close", becomes the control payload; the receiver
                            // ends its loop when it reads exactly that text.
                            Promise promise = transferControl(context, details, event,emitter);
                            promise.onFail(new Promise.PromiseCallback() {
                                @Override
                                public void onTrigger(Object data) {
                                    Logger.error("[TransferLink] (transferPromise:close) Failed!!!!");
                                }
                            });

                            promise.onDone(new Promise.PromiseCallback() {
                                @Override
                                public void onTrigger(Object data) {
                                    Logger.error("[TransferLink] (transferPromise:close) Done!");
                                    // Sockets are closed and the cache is cleared before the
                                    // context is closed, so no cached socket from this context
                                    // survives for a later session.
                                    closeSockets();
                                    context.close();
                                }
                            });
                        }
                        else if (name.equals("transfer")) {
                            Promise transferPromise = transferAsSource(context, details, event, emitter);
                            transferPromise.onFail(new Promise.PromiseCallback() {
                                @Override
                                public void onTrigger(Object data) {
                                    Logger.error("[TransferLink] (transferPromise) Failed!!!!");
                                }
                            });

                            transferPromise.onDone(new Promise.PromiseCallback() {
                                @Override
                                public void onTrigger(Object data) {
                                    Logger.error("[TransferLink] (transferPromise) Done!");
                                }
                            });
                        }
                    }
                });

                // "ready" is emitted only after the notify listener is attached, so a caller that
                // reacts to it by sending "transfer" is heard.
                JSONObject event = new JSONObject();
                try {
                    event.put("name", "ready");
                    event.put("data", new JSONObject());
                } catch (JSONException e) {
                }
                emitter.event(event);
            }
        });
        deviceLinkThread.start();
        return emitter;
    }

    /**
     * Splits a reply by position: characters 0, 1 and 2 each become one entry and the rest becomes
     * the fourth. It returns null for null or empty input. If the text is shorter than three
     * characters, substring throws before anything is added, so an empty list is returned.
     */
    private ArrayList<String> parseItemArrivedResponse(byte[] itemArrivedMessage) {
         if (null == itemArrivedMessage || itemArrivedMessage.length == 0)
            return null;

        String itemArrivedAck =  new String(itemArrivedMessage);
        ArrayList<String> itemArrivedArray = new ArrayList<>();
        try {
            // For "ab7OK" the list is ["a", "b", "7", "OK"].
            String uuid = itemArrivedAck.substring(0, 1);
            String type = itemArrivedAck.substring(1, 2);
            String chunkNumber = itemArrivedAck.substring(2, 3);
            String confirmationStatus = itemArrivedAck.substring(3);

            itemArrivedArray.add(uuid);
            itemArrivedArray.add(type);
            itemArrivedArray.add(chunkNumber);
            itemArrivedArray.add(confirmationStatus);
        } catch (Exception ex) {
            Logger.error("[TransferLink] (parseItemArrivedResponse) Exception: " + ex);
        }

        return itemArrivedArray;
    }

    /**
     * Gets a handler ready to receive. Stream-based handlers need write permission and an opened
     * output stream at their file path, while other handlers only need to exist. An exception
     * counts as failure.
     */
    private boolean prepareReceivedItem(TransferHandler handler){
        try {
            if (handler != null && handler.shouldReadFromSocket()) {
                if (!handler.hasWritePermission(mContext)) {
                    Logger.error("[TransferLink] (prepareReceivedItem) missing permission for received item");
                    return false;
                }
                return handler.prepareFileOutputStream(handler.getFilePath());
            }
            // Reached for non-null handlers that do not read from the socket, and for a null
            // handler, which returns false.
            return handler != null;
        }catch (Exception e){
            Logger.error("[TransferLink] (prepareReceivedItem) Exception: " + e);
        }
        return false;
    }

    /**
     * Drops a failed item. Partly written media or document files are deleted, other types are
     * only unregistered, and a uuid with no handler is left alone.
     */
    private void removeItemFromTargetDevice(String uuid) {
        TransferHandler located = getReceivingItemHandler(uuid);
        if (null == located) {
            return;
        }

        try {
            SupportedTypes itemType = located.getHandlerContentType();
            // Only these four types are written as files on this device, so only they leave a file
            // to remove.
            if (SupportedTypes.Images.equals(itemType) ||
                    SupportedTypes.Audio.equals(itemType) ||
                    SupportedTypes.Video.equals(itemType) ||
                    SupportedTypes.Documents.equals(itemType))
                located.removeFileFromDevice(located.getFilePath());


            receivingItemsMap.remove(uuid);
        } catch (Exception ex) {
            Logger.error("[TransferLink] (removeItemFromTargetDevice) failed to remove item " + ex );
        }
    }

    /**
     * Returns false for a null or empty uuid or one that is not registered; true only when an
     * entry was actually removed.
     */
    private boolean removeUuidItemFromMap(String uuidStr){
        return uuidStr != null && uuidStr.length() > 0 && receivingItemsMap.containsKey(uuidStr) && receivingItemsMap.remove(uuidStr) != null;
    }

    /**
     * Sends a whole group of same-type items as one A chunk whose header uses the first item's
     * uuid and whose payload is the JSON array. The promise carries the list of every uuid in the
     * group.
     */
    private Promise sendArrayToTarget(JSONArray contentItemsArray, SupportedTypes type,final ZMQ.Socket outSocket) {
        final Promise promise = new Promise();
        ArrayList<String> uuids = null;
        boolean isRejected = false;
        try {
            uuids = getUUIDsFromArray(contentItemsArray);
            // Contact entries get extra fields added in place before serialising, so the receiver
            // gets the enriched objects.
            if (type == SupportedTypes.Contacts)
                ContactHandler.AddContactsFields(mContext, contentItemsArray);

            Logger.error("[TransferLink] (handleSentArray) ARRAY " + contentItemsArray.length() + ":items to send: " + contentItemsArray.toString());

            // An empty array makes getJSONObject(0) throw, which takes the catch path and rejects
            // with an empty uuid list.
            boolean data = outSocket.send(
                    TransferHandlerUtils.getCombinedByteArray(Integer.toHexString(type.ordinal()),
                            contentItemsArray.getJSONObject(0).getString("uuid"),
                            ChunkIndicator.A.name(),
                            contentItemsArray.toString()),
                    0);
            Logger.error("[TransferLink] (handleSentArray) array sent waiting for response " + data);
            if (!data){
                promise.reject(uuids);
            }
        } catch (Exception e) {
            // This flag stops the finally block from also resolving a promise that was already
            // rejected by an exception.
            isRejected = true;
            promise.reject(uuids);
            Logger.error("[TransferLink] (handleSentArray) Exception: " + e);
        } finally {
            if (!isRejected)
                promise.resolve(uuids);
        }
        return promise;
    }

    /**
     * Fills the caller's JSON object with id, size, name and type, then pushes it with the "2"
     * prefix. The caller reuses the same object as the data of its local inFileProgress event, so
     * both sides see identical fields.
     */
    private boolean sendInFileProgressFeedbackToSource(ZMQ.Socket outSocket, String fileId, String fileName, int fileType, long fileSize, JSONObject res){
        String fileTypeStr = "" + fileType;
        try {
            res.put("id", fileId);
            res.put("size", fileSize);
            res.put("name", fileName);
            res.put("type", fileTypeStr);
        } catch (JSONException e) {
        }
        // The ordinal is prepended without a separator, for example
        // "2{\"id\":\"u1\",\"size\":1024,...}"; the sender splits at the first character.
        String item = FeedbackMessageType.InfileProgressFeedback.ordinal() + res.toString();
        byte [] byteItem = item.getBytes();
        boolean sendItemRet = outSocket.send(byteItem);
        Logger.error("[TransferLink] (sendItemArrivedResponse) sending inFileProgressFeedback : " + item + " ret:"+sendItemRet);
        return sendItemRet;

    }

    /**
     * Builds the item-arrived reply the sender's feedback thread parses: a "1" prefix followed by
     * {"status": status ordinal as text, "uuids": [...]}.
     */
    private boolean sendItemArrivedFeedbackToSource(ZMQ.Socket outSocket, TransferableContentItemStatus status, String uuid, ArrayList<String> uuidsArray)
    {
        JSONObject res = new JSONObject ();
        JSONArray uuidsJSONArray = new JSONArray ();
        byte [] byteItem;
        boolean sendItemRet = false;

        // A non-null list wins even if a single uuid is also given; the array case passes both,
        // and only the list is used.
        if(uuidsArray != null) {
            for (String uuidStr : uuidsArray) {
                uuidsJSONArray.put(uuidStr);
            }
        }
        else if(uuid != null) {
            uuidsJSONArray.put(uuid);
        }

        try {
            res.put("status","" + status.ordinal());
            res.put("uuids", uuidsJSONArray);
            Logger.error("[TransferLink] (sendItemArrivedResponse) sending feedback uuids " + uuidsJSONArray.toString());
        } catch (JSONException e) {
            Logger.error("[TransferLink] (sendItemArrivedResponse) exception sending feedback uuids " + uuidsJSONArray.toString());
        }

        // When the JSON fields fail to be set, the message still goes out with whatever fields
        // were added.
        String item = FeedbackMessageType.ItemArrivedFeedback.ordinal() + res.toString();

        byteItem = item.getBytes();
        sendItemRet = outSocket.send(byteItem);

        return sendItemRet;
    }


    /**
     * Sends one item. It sends a B chunk with the item's JSON, then either streams the file
     * through the handler or, for handlers that do not write to the socket, sends the closing E
     * chunk at once. The promise carries a one-element uuid list.
     */
    private Promise sendItemToTarget(JSONObject contentItem,final ZMQ.Socket outSocket) {
        Promise promise = new Promise();
        try {
            String uuid = contentItem.optString("uuid");
            ArrayList<String> uuids = new ArrayList<>();
            uuids.add(uuid);

            Logger.error("[TransferLink] (SendItemToTarget) ITEM to send: " + contentItem.toString());

            final int type = contentItem.getInt("type");
            // The type is sent as hex text, so type 10 becomes "a", which is the single digit the
            // receiver parses with radix 16.
            byte[] byteChunk = TransferHandlerUtils.getCombinedByteArray(Integer.toHexString((type)), uuid, ChunkIndicator.B.name(), contentItem.toString());

            Logger.error("[TransferHandler] (writeStreamToSocket) sending B");
            if (!outSocket.send(byteChunk,0)) {
                Logger.error("[TransferHandler] (writeStreamToSocket) send B failed!");
            }

            // The handler is looked up after the header has been sent, so the receiver registers
            // the item even if no matching handler exists here.
            TransferHandler handler = TransferHandlerUtils.getMatchingHandler(mContext, contentItem);
            if(handler != null) {
                if(handler.shouldWriteToSocket()) {
                    handler.writeStreamToSocket(handler.getReadStream(handler.getFilePath()),
                                                handler.getSize(),
                                                type, uuid, outSocket,
                                                new TransferHandler.EventCallback() {
                                                    @Override
                                                    public void onError(String error) {
                                                        Logger.error("[TransferLink] (SendItemToTarget) onError: " + error);
                                                        promise.reject(uuids);
                                                    }

                                                    @Override
                                                    public void onChunkAvailable(byte[] chunk, int streamSize) {
                                                    }

                                                    @Override
                                                    public void onDone(TransferableContentItemStatus status) {
                                                        // writeLastChunk always returns "E" as its third
                                                        // element, so this branch resolves once streaming
                                                        // finishes, whether or not the E send itself
                                                        // succeeded.
                                                        String[] lastChunkArr = writeLastChunk(type, uuid, outSocket);
                                                        String chunkIndicator = lastChunkArr[2];
                                                        Logger.error("[TransferLink] (SendItemToTarget) onDone chunkIndicator: " + chunkIndicator);
                                                        // The comparison relies on the indicator text;
                                                        // changing ChunkIndicator names would break both
                                                        // this check and the receiver's parsing.
                                                        if (chunkIndicator.equals(ChunkIndicator.E.name())) {
                                                            promise.resolve(uuids);
                                                        }
                                                    }
                                                });
                }
                else {
                    // Here the E chunk's send result decides: its status ordinal is compared with
                    // Ok to reject or resolve.
                    String[] lastChunkArr = writeLastChunk(type, uuid, outSocket);
                    int lastChunSuccess = Integer.parseInt(lastChunkArr[1]);
                    if (lastChunSuccess != TransferableContentItemStatus.Ok.ordinal()) {
                        promise.reject(uuids);
                    }
                    else {
                        promise.resolve(uuids);
                    }
                }
            }
        } catch (Exception ex) {
            Logger.error("[TransferLink] (handleSentItem) Exception: " + ex);
            promise.reject(null);
        }

        return promise;
    }

    /**
     * Emits "itemsArrived" to the local listener. A single item gets a "status" field set to the
     * status ordinal and is wrapped in a one-element array. An array is passed through unchanged
     * without a status.
     */
    private void sendItemsArrivedEvent(JSONObject item, JSONArray itemArray, TransferableContentItemStatus status, Promise emitter)
    {
        JSONObject event = new JSONObject();
        try {
            if(item != null)
                item.put("status", status.ordinal());

            event.put("name", "itemsArrived");
            // The single item is modified in place, so the handler's own JSON object now carries
            // the status too.
            event.put("data", item != null ? new JSONArray().put(item) : itemArray);
        }
        catch (JSONException e) {
            Logger.error("[TransferLink] (sendItemsArrivedEvent) failed to send items arrived event " + e);
        }

        Logger.error("[TransferLink] (sendItemsArrivedEvent) Sending itemsArrived event");
        emitter.event(event);
    }

    /**
     * Sends a two-frame message, an identity frame followed by the status frame; only the second
     * send's result is returned.
     */
    private boolean sendStatusResponse(final ZMQ.Socket outSocket,final byte[] fromIdentity,final byte[] statusChunk){
        outSocket.send(fromIdentity, ZMQ.SNDMORE);
        boolean ret = outSocket.send(statusChunk, 0);
        return ret;
    }

    /**
     * Binds the receiver's sockets, emits "ready", and starts the receive loop on a two-thread
     * pool. It then records this device's Wi-Fi address in serverLinkDetails for the sender to
     * connect to. The emitter resolves only when a "close" notification arrives.
     */
    private Promise startLinkServerOverLAN() {
        Logger.log("[TransferLink] (startLinkServerOverLAN):");
        final Promise emitter = new Promise();
        final ZContext zContext = new ZContext();

        // Port 5555 receives every chunk; with its 10 second timeout, recv returns null
        // periodically instead of blocking.
        final ZMQ.Socket inSocket = zContext.createSocket(SocketType.PULL);
        inSocket.bind(new StringBuilder().append("tcp://*:").append(5555).toString());
        inSocket.setReceiveTimeOut(10000);

        // Port 5556 carries feedback back to the sender, which connects to the advertised port
        // plus one.
        final ZMQ.Socket outSocket = zContext.createSocket(SocketType.PUSH);
        outSocket.bind(new StringBuilder().append("tcp://*:").append(5556).toString());

        // A "close" notification closes the whole context and resolves the server emitter; the
        // loop itself raises it when it receives the close control item.
        emitter.onNotify(new Promise.PromiseCallback()
        {
            @Override
            public void onTrigger(Object data)
            {
                JSONObject event = (JSONObject) data;
                String name = event.optString("name");
                if (name.equals("close")) {
                    Logger.error("[TransferLink] (startLinkServerOverLAN) On Close");
                    zContext.close();
                    targetFeedbackThreadKeepRunning = false;
                    emitter.resolve(null);
                }
            }
        });

        JSONObject event = new JSONObject();
        try {
            event.put("name", "ready");
            event.put("data", new JSONObject());
        } catch (JSONException e) {
        }
        emitter.event(event);

        // A one-element array so the anonymous Runnable can increment it; each run of the task
        // names its thread with the next number, "Transfer 1", "Transfer 2" and so on.
        final int[] threadNameNumber = {1};
        // Only one task is submitted here; the second thread is used when the task resubmits
        // itself after an exception.
        final ExecutorService threadPool = initThreadPool(2);
        threadPool.execute(new Runnable() {
            public void run() {
                Logger.logOnDebugBuild("[TransferLink] (startLinkServerOverLAN) Run");
                Thread.currentThread().setName("Transfer " + threadNameNumber[0]++);
                int count = 0;
                // The loop exits on interruption, on the close control item, or after an exception
                // hands the work to a fresh run of the same task.
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        Logger.logOnDebugBuild("[TransferLink] (startLinkServerOverLAN) recv at " + System.currentTimeMillis());
                        byte[] ba;
                        // A null result is the receive timeout firing with no message.
                        ba = inSocket.recv(0);
                        count++;
                        Logger.log("[TransferLink] (startLinkServerOverLAN) recv " + count + " done at:" + System.currentTimeMillis());
                        if (ba == null) {
                            Logger.log("[TransferLink] (startLinkServerOverLAN) recv null continue");
                            continue;
                        }
                        // The first 38 bytes form the header: byte 0 is the type as one hex digit,
                        // byte 1 the chunk indicator letter, and bytes 2 to 37 a 36-character
                        // uuid.
                        String metaData = new String(Arrays.copyOf(ba, 16 + 4 + 18)); //header + UUID + type #
                        int currentType = Integer.parseInt(metaData.substring(0, 1), 16);
                        String currentChunkIndicator = metaData.substring(1, 2); // chunkIndicator
                        // The payload after the header is decoded as text only for B chunks or
                        // JSON-based types; binary data chunks leave item empty and are passed to
                        // handlers as the raw message.
                        String item = currentChunkIndicator.equals(ChunkIndicator.B.name()) || TransferHandlerUtils.isJsonType(currentType) ? new String(ba).substring(16 + 4 + 18) : ""; // first item always start of an item, or if this is non byte type
                        // A control item other than "close" is not consumed here and continues
                        // through the normal uuid handling below.
                        if (currentType == SupportedTypes.Control.ordinal())
                        {
                            Logger.log("[TransferLink] Recieved Control item:" + item);
                            if (item.equals("close")) {
                                TransferHandlerUtils.refreshGallery(mContext, Environment.getExternalStorageDirectory().getPath());
                                JSONObject controlEvent = new JSONObject();
                                controlEvent.put("name", "close");
                                emitter.notify(controlEvent);
                                threadPool.shutdown();
                                break;
                            }
                        }

                        // Everything after the first two header characters, i.e. the 36-character
                        // uuid.
                        String currentUUIDStr = metaData.substring(2);
                        Logger.logErrorOnDebugBuild("[TransferLink] (startLinkServerOverLAN) Handling uuid: " + currentUUIDStr + " Chunk: " + currentChunkIndicator + " Type: " + currentType + " Thread: " + Thread.currentThread().getName());

                        TransferableContentItemStatus status = null;
                        // V chunks are dropped before the error-set and handler checks.
                        if(currentChunkIndicator.equals(ChunkIndicator.V.name())) {
                            Logger.log("[TransferLink] (startLinkServerOverLAN) Ignoring current chunk: " + currentChunkIndicator);
                            continue;
                        }

                        boolean isArray = currentChunkIndicator.equals(ChunkIndicator.A.name());
                        // Chunks of an item that already failed are dropped, so a large failed
                        // file does not keep rewriting errors.
                        if(errorItemsSet != null && errorItemsSet.contains(currentUUIDStr)) { //items map ERROR map
                            Logger.error("[TransferLink] (startLinkServerOverLAN) map of ERROR contains this UUID - IGNORING!: ");
                            continue;
                        }

                       TransferHandler receivingItemHandler = getReceivingItemHandler(currentUUIDStr);
                       // The first chunk seen for a uuid, whatever its indicator, goes to
                       // handleFirstChunk; a B chunk normally comes first, as sendItemToTarget
                       // sends it before any data.
                       boolean isFirstChunk = receivingItemHandler == null;
                        if (isFirstChunk) { //start of an item / array
                            status = handleFirstChunk(currentUUIDStr, currentType, item, isArray, emitter);
                            // Arrays are acknowledged immediately with every uuid they contained;
                            // single items are acknowledged later on their E chunk.
                            if (isArray) {
                                try {
                                    JSONArray itemArray = new JSONArray(item);
                                    ArrayList<String> uuids = getUUIDsFromArray(itemArray);
                                    sendItemArrivedFeedbackToSource(outSocket,status,currentUUIDStr,uuids);
                                } catch (JSONException e) {
                                    Logger.error("[TransferLink] (startLinkServerOverLAN) parsing batched data as array failed ");
                                }
                            }
                        } else {//middle of an item
                            status = handleReceivedItem(receivingItemHandler, currentChunkIndicator, ba, emitter);
                            // Progress is reported only on D chunks, both to the sender and as a
                            // local inFileProgress event that shares the same JSON object.
                            if (currentChunkIndicator.equals(ChunkIndicator.D.name())) {
                                if(receivingItemHandler.shouldSendInFileProgress()){
                                    JSONObject inFileProgress = new JSONObject();
                                    sendInFileProgressFeedbackToSource(outSocket, currentUUIDStr, receivingItemHandler.getName(), currentType, receivingItemHandler.getInFileProgress(), inFileProgress);

                                    JSONObject event = new JSONObject();
                                    event.put("name", "inFileProgress");
                                    event.put("data", inFileProgress);
                                    emitter.event(event);
                                }
                            }
                            // E completes the item: the sender gets the final status and the
                            // handler is unregistered, so the uuid could start a new item later.
                            if (currentChunkIndicator.equals(ChunkIndicator.E.name())) {
                                sendItemArrivedFeedbackToSource(outSocket, status, currentUUIDStr, null);
                                removeUuidItemFromMap(currentUUIDStr);
                            }
                        }

                        // On failure the sender is told, further chunks are stopped and ignored
                        // through the error set, and any partial file is deleted.
                        // removeItemFromTargetDevice finds nothing to delete if the item was
                        // already unregistered.
                        if (status == TransferableContentItemStatus.GeneralError || status == TransferableContentItemStatus.MissingPermission) {
                            Logger.error("[TransferLink] (startLinkServerOverLAN) Item arrived error status: " + status.name() + " item: " + item);
                            if (null != receivingItemHandler)
                                receivingItemHandler.setShouldStopWritingChunks(true);
                            addItemToErrorSet(currentUUIDStr);
                            sendItemArrivedFeedbackToSource(outSocket, status, currentUUIDStr, null);
                            removeItemFromTargetDevice(currentUUIDStr);
                        }
                    }
                    catch (Exception ex) {
                        // After an exception the same Runnable is resubmitted and this run ends,
                        // so receiving continues on the pool with a new thread name.
                        Logger.error("[TransferLink] (startLinkServerOverLAN) Exception: " + ex);
                        threadPool.execute(this);
                        break;
                    }
                }
            }
        });

        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String ipAddress = "";
        try {
            // On failure the emitter is rejected, but the details below are still set with an
            // empty address.
            ipAddress = InetAddress.getByAddress(
                    ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(wifiInfo.getIpAddress()).array()).getHostAddress();
        } catch (UnknownHostException ex) {
            emitter.reject(null);
            Logger.error("[TransferLink] (startLinkServerOverLAN) Failed to get ipAddress " + ex);
        }

        // The advertised port is the PULL socket's; the sender derives the feedback port by adding
        // one.
        serverLinkDetails.type = TransferLinkConnectionType.LAN;
        serverLinkDetails.address = ipAddress;
        serverLinkDetails.port = 5555;

        return emitter;
    }

    /**
     * Sends every item listed under the notification's "notification" key, grouped by type. Each
     * type is either sent as one batch or item by item. Every send's outcome, success or failure,
     * is forwarded to the single returned promise.
     */
    private Promise transferAsSource(final ZContext context, TransferLinkDetails details, JSONObject data, final Promise emitter) {
        final Promise promise = new Promise();
        JSONArray notification = data.optJSONArray("notification");
        // A missing or malformed "notification" yields an empty map, so the loop does nothing.
        ConcurrentHashMap<SupportedTypes, JSONArray> groupedContentItems = groupJSONArrayByTypes(notification);

        for (final SupportedTypes type: groupedContentItems.keySet()){
            // Every type uses the same cached PUSH socket to the receiver's port, because the
            // address string does not change.
            ZMQ.Socket outSocket = getSocket(context, "tcp://" + details.address + ":" + details.port, true);
            // The feedback thread is started on the first pass and reused afterwards, since
            // initTargetFeedbackThread does nothing while one exists.
            final String socketName = "tcp://" + details.address + ":" + (details.port + 1);
            initTargetFeedbackThread(context,socketName,emitter);

            JSONArray itemsArray = groupedContentItems.get(type);
            boolean canTransferBatches = false;
            Class handler = TransferHandlerUtils.HandlerMapping.get(type);
            try {
                if (handler == null)
                {
                    Logger.error("[TransferLink] (transferAsSource) handler is null for contentType: " + type + " Skipping!");
                    continue;
                }
                // Each handler class must expose a static no-argument canTransferBatches method;
                // if reflection fails, the type falls back to item-by-item sending.
                canTransferBatches = (Boolean) handler.getMethod("canTransferBatches").invoke(null);
            }
            catch (Exception e){
                Logger.error("[TransferLink] (transferAsSource) failed to get canTransferBatches method" + e);
            }
            // Batch types travel as one A chunk; others go through sendItemToTarget, one B/data/E
            // sequence per item.
            if(canTransferBatches){
                Promise handleSentArrayPromise = sendArrayToTarget(itemsArray, type,outSocket);
                handleSentArrayPromise.onDone(new Promise.PromiseCallback() {
                    @Override
                    public void onTrigger(Object data)
                    {
                        Logger.log("[TransferLink] (transferAsSource) handleSentArrayPromise onDone");
                        promise.resolve(null);
                    }
                });
                handleSentArrayPromise.onFail(new Promise.PromiseCallback() {
                    @Override
                    public void onTrigger(Object data)
                    {
                        promise.reject(null);
                    }
                });
            }
            else {
                // Items are started in order on the same socket; a failing item is logged and the
                // loop continues with the next.
                for (int index = 0; null != itemsArray && index < itemsArray.length(); index++) {
                    try {
                        JSONObject contentItem = itemsArray.getJSONObject(index);

                        Promise handleSentItemPromise = sendItemToTarget(contentItem, outSocket);
                        handleSentItemPromise.onDone(new Promise.PromiseCallback() {
                            @Override
                            public void onTrigger(Object data)
                            {
                                promise.resolve(null);
                            }
                        });
                        handleSentItemPromise.onFail(new Promise.PromiseCallback() {
                            @Override
                            public void onTrigger(Object data)
                            {
                                promise.reject(null);
                            }
                        });

                        Logger.log("contentItem: " + contentItem.toString());
                    } catch (Exception ex) {
                        Logger.error("[TransferLink] (transferAsSource) failed to handle item " + ex);
                    }
                }
            }
        }
        return promise;
    }

    /*
     * Transferring a control item
     */
    private Promise transferControl(final ZContext context, TransferLinkDetails details, JSONObject data, final Promise eventsPromise) {
        // Sends a control word through the cached PUSH socket to the receiver and mirrors the
        // result into the returned promise.
        String socketName = "tcp://" + details.address + ":" + details.port;

        Logger.log("[TransferLink] (transferControl) handleItemPromise Socket:" + socketName );
        final Promise promise = new Promise();
        ZMQ.Socket outSocket = getSocket(context, "tcp://" + details.address + ":" + details.port, true);
        // The event's name is the control payload itself; linkDeviceOverLAN only calls this with
        // "close".
        final String item = data.optString("name");
        final Promise controlItemPromise = handleControlItem(item,outSocket);

        controlItemPromise.onDone(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object data)
            {
                Logger.log("[TransferLink] (transferControl) controlItemPromise succeeded");
                promise.resolve(data);
            }
        });
        controlItemPromise.onFail(new Promise.PromiseCallback() {
            @Override
            public void onTrigger(Object data)
            {
                Logger.log("[TransferLink] (transferControl) controlItemPromise failed to handle " + item );
                promise.reject(data);
            }
        });

        return promise;
    }

    /**
     * Sends an E chunk with no payload and returns [uuid, status ordinal as text, "E"]. The status
     * is Ok only when the socket exists and accepted the send, and GeneralError otherwise.
     */
    private String[] writeLastChunk(int type, String uuid, ZMQ.Socket outSocket) {
        String hexType = Integer.toHexString((type));
        byte[] byteChunk = TransferHandlerUtils.getCombinedByteArray(hexType, uuid, ChunkIndicator.E.name(), null);
        boolean success = false;
        if(outSocket != null)
            success = outSocket.send(byteChunk, 0);

        TransferableContentItemStatus itemStatus = success ? TransferableContentItemStatus.Ok : TransferableContentItemStatus.GeneralError;
        return new String[] {uuid, String.valueOf(itemStatus.ordinal()), ChunkIndicator.E.name()};
    }


    /**
     * Queues an event under the emitQ lock; it is delivered only when emitFromEmitQ is called.
     */
    public void addToEmitQ(JSONObject data){
        long start = System.currentTimeMillis();
        synchronized (emitQ)
        {
            emitQ.add(data);
            Logger.error("[TransferLink] addToEmitQ:" + (System.currentTimeMillis() - start));
        }
    }



    /**
     * Builds a transferResult event and queues it; returns false without queuing when the uuid
     * list is null or empty.
     */
    public boolean addTransferResultToEmmitQ(ArrayList<String> uuids, TransferableContentItemStatus status) {
        JSONObject event = buildTransferResult(uuids,status);
        synchronized (emitQ)
        {
            if (event != null) {
                addToEmitQ(event);
            }
        }
        return event != null;

    }


    /**
     * Builds {"name": "transferResult", "data": [{"uuid", "transferStatus"}...]} with one entry
     * per uuid, all sharing the same status ordinal.
     */
    public JSONObject buildTransferResult(ArrayList<String> uuids, TransferableContentItemStatus status) {
        JSONObject event = new JSONObject ();
        JSONArray data = new JSONArray ();
        try
        {
            // Returns null, not an empty event, so callers can tell nothing was built.
            if(uuids == null || uuids.size() == 0) {
                Logger.error("[TransferLink] (sendTransferResultEvent) Ignoring empty uuid!");
                return null;
            }

            for(String uuid : uuids) {
                JSONObject transferItem = new JSONObject();
                transferItem.put("uuid", uuid);
                // A null status is reported as GeneralError.
                transferItem.put("transferStatus", status != null ? status.ordinal() : TransferableContentItemStatus.GeneralError.ordinal());
                data.put(transferItem);
            }

            Logger.error("[TransferLink] (sendTransferResultEvent) Sending event: " + data.toString());

            event.put("name", "transferResult");
            event.put("data", data);
        } catch (JSONException e)
        {
            Logger.error("[TransferLink] (sendTransferResultEvent) failed to build event " + e);
        }

        return event;
    }



    /**
     * Delivers the queued events in insertion order, then empties the queue, all while holding the
     * lock, so events added meanwhile wait for the next drain.
     */
    public void emitFromEmitQ(final Promise emitter){
        synchronized (emitQ)
        {
            if (emitQ.size() > 0)
                Logger.error("[TransferLink] emitFromEmitQ size:" + emitQ.size());

            for (int i = 0; i < emitQ.size(); i++)
            {
                emitter.event(emitQ.get(i));
            }
            emitQ.clear();

        }
    }

    /**
     * Emits the event immediately, bypassing emitQ; with an empty uuid list the emitted value is
     * the null from buildTransferResult. It always returns true.
     */
    public boolean emitTransferfResult(final Promise emitter,ArrayList<String> uuids, TransferableContentItemStatus status)
    {
        Logger.error("[TransferLink] (emitTransferfResult)  ");
        emitter.event(buildTransferResult(uuids,status));
        return true;
    }


    public TransferLinkDetails getLinkDetails() {
        return this.serverLinkDetails;
    }

    /**
     * Only LAN is accepted; any other type gets an already-rejected promise with a message.
     */
    public Promise linkDevice(TransferLinkDetails details) {
        if (TransferLinkConnectionType.LAN != details.type) {
            return new Promise().reject("Only LAN connection is currently supported");
        }

        return linkDeviceOverLAN(details);
    }

    /**
     * Returns an empty array, never null, when the socket is null, recv times out, or recv throws.
     */
    public byte[] readNextChunk(final ZMQ.Socket socket) {
        if (null != socket)
            try {
                byte[] chunk;
                chunk = socket.recv(0);
                if (null != chunk)
                    return chunk;
            } catch (Exception ex) {
                Logger.error("[TransferLink] (readNextChunk) Exception, failed to read next chunk " + ex );
            }

        return new byte[0];
    }

    /**
     * Picks LAN when the list is empty or contains LAN. For example, [] and [LAN] both start the
     * LAN server, while a non-empty list without LAN is rejected.
     */
    public Promise startLinkServer(TransferLinkConnectionType[] preferredServerConnections) {
        Logger.log("[TransferLink] (startLinkServer)");
        // A null default means a non-empty list must itself contain LAN.
        TransferLinkConnectionType defaultType = preferredServerConnections.length > 0 ? null : TransferLinkConnectionType.LAN;

        for (TransferLinkConnectionType type : preferredServerConnections) {
            if (TransferLinkConnectionType.LAN == type) {
                defaultType = type;
                break;
            }
        }

        if (null == defaultType) {
            return new Promise().reject("None of the preferred types are supported");
        }

        return startLinkServerOverLAN();
    }

    /**
     * Sends with SNDMORE, so the chunk is one frame of a multi-part message that is only complete
     * after a final send without that flag.
     */
    public boolean writeNextChunk(final ZMQ.Socket socket, final byte[] chunk) {
        if (null != socket)
            return socket.send(chunk, ZMQ.SNDMORE);

        return false;
    }
}
