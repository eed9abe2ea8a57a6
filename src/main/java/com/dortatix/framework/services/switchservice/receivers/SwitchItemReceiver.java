/*
 * Base for receivers that take database records, such as SMS, over a socket and hand each record
 * to a subclass. run registers a progress callback, opens a server socket, announces its port and
 * getName through an initiated event, and then reads frames until stop clears mRun. Each parsed
 * frame becomes a DatabaseSwitchItem, which is acknowledged to the peer at once and then passed to
 * handleSwitchItem on a worker thread together with the progress promise. Progress events from
 * handlers are republished on the main promise. That promise is resolved with FINISHED once the
 * subclass count reaches the total from the FINISHED marker, or once metadata says isFinished.
 */
package com.dortatix.framework.services.switchservice.receivers;

import android.content.Context;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.switchservice.SocketUtils;
import com.dortatix.framework.services.switchservice.SwitchErrorCode;
import com.dortatix.framework.services.switchservice.items.DatabaseSwitchItem;
import com.dortatix.logger.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SwitchItemReceiver extends SwitchReceiver implements Runnable {
	private static final int SERVER_SOCKET_TIMEOUT = 5000;
	private int mTotalCount = 0;
	private Context mContext = null;
	private Promise mPromise = null;
	/**
	 * Handed to handleSwitchItem. Events fired on it reach notifyProgress through the callback
	 * registered in run.
	 */
	private Promise mProgressPromise = new Promise();
	private boolean mRun = true;
	private BufferedInputStream mIS;
	private BufferedOutputStream mOS;
	private Socket mSocket;
	private int mPortNumber = 0;
	private ServerSocket mTargetSocket;
	private ThreadPoolExecutor mCallsExecutor;


	public SwitchItemReceiver(Context ctx, Promise promise) {
		mContext = ctx;
		mPromise = promise;
		int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();
		// With an unbounded queue, a ThreadPoolExecutor adds threads beyond the core size only
		// when the queue is full. In practice one thread runs the handleSwitchItem calls, in the
		// order the items arrive.
		mCallsExecutor = new ThreadPoolExecutor(1, NUMBER_OF_CORES*2, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
		// Lets that single thread exit after 60 idle seconds.
		mCallsExecutor.allowCoreThreadTimeOut(true);
	}

	private boolean connectToSocket()
	{
		Boolean connect = true;
		
		try {
			Logger.log("[SwitchItemReceiver] Target device Trying to log in");
			// Make Connection to Originator device
			mTargetSocket = new ServerSocket(); 
			mTargetSocket.setReuseAddress(true); 
			Logger.log("[SwitchItemReceiver] Target device Binding...");

			mPortNumber = SocketUtils.findPort(mTargetSocket);
			
			mTargetSocket.setSoTimeout(SERVER_SOCKET_TIMEOUT);
			Logger.log("[SwitchItemReceiver] Target device Waiting for target...");
			
			notifyInitiated();
			// accept blocks for up to SERVER_SOCKET_TIMEOUT milliseconds. If connecting fails, run
			// calls stop with GENERAL_ERROR.
			mSocket = mTargetSocket.accept();
			Logger.log("[SwitchItemReceiver] SwitchItemReceiver Connected");
			
			mIS = new BufferedInputStream(mSocket.getInputStream());
			mOS = new BufferedOutputStream(mSocket.getOutputStream());
		}
		catch (Exception e) {
			Logger.log("[SwitchItemReceiver] connectToSocket - Exception while trying to connectToSocket " + e.toString());
			connect = false;
		}
		
		return connect;
	}
	
	private boolean isRunning() {
		return mRun; 
	}

	/**
	 * Loops until length bytes are in the buffer starting at index 0, since one read may return
	 * fewer. An early end of stream throws, and on a normal return the total equals length.
	 */
	private int readFully(byte[] buffer, int length) throws IOException {
		int total = 0;
		while (total < length) {
			int r = mIS.read(buffer, total, length - total);
			if (r == -1) {
				throw new IOException("Stream ended before all bytes were read");
			}
			total += r;
		}
		return total;
	}
	

	
	private void notifyInitiated() {
		JSONObject event = new JSONObject();		
		try {
			event.put("name", "initiated");
			event.put("data", new JSONObject());
			event.getJSONObject("data").put("port", mPortNumber);
			// The subclass name tells the peer which kind of data this port expects.
			event.getJSONObject("data").put("type", getName());
			Logger.log("[SwitchFileReceiver] Initiated event: " + event + " from: " + getName());
			mPromise.event(event);
			
		} catch (JSONException e) {
			Logger.log("[SwitchItemSender] notifyInitiated - Exception " + e.toString());

		}
	}
	
	/**
	 * Called for every event a handler fires. The metadata's type only names the progressInfo key,
	 * while receivedItems is the subclass's overall count from getCount().
	 */
	private void notifyProgress(JSONObject metaData) {
		Logger.log("[SwitchItemReceiver] notifyProgress started, " + metaData);

		JSONObject event = new JSONObject();
		JSONObject data = new JSONObject();
		try {
			data.put("progressInfo", new JSONObject());
			data.getJSONObject("progressInfo").put(metaData.getString("type"), new JSONObject());
			data.getJSONObject("progressInfo").getJSONObject(metaData.getString("type")).put("receivedItems", getCount());
			Logger.log("[SwitchItemReceiver] notifyProgress sending progress: " + getCount());
			event.put("name", "progress");
			event.put("data", data);
			mPromise.event(event);
		} catch (JSONException e) {
			Logger.log("[SwitchItemReceiver] Exception while trying to post progress " + e.toString());
		}
		
		Logger.log("[SwitchItemReceiver] comparing mTotalCount: " + mTotalCount + " to getCount(): " + getCount());
		boolean isFinished = false;
		try
		{
			isFinished = metaData.getBoolean("isFinished");
		} catch(Exception e)
		{
			
		}
		// Finishes when the total is known and matched, or when the metadata carries isFinished
		// true. For example, a FINISHED marker with amount 120 finishes once getCount() reaches
		// 120. While mTotalCount is 0 no total is known, so only isFinished can finish. A missing
		// or non-boolean isFinished counts as false.
		if ((mTotalCount != 0  && (mTotalCount == getCount())) || isFinished)
		{
			mPromise.resolve(SwitchErrorCode.FINISHED);
			Logger.log("[SwitchItemReceiver] notifyProgress finished, closing ");
		}
	}	
	
	private void signalResult(SwitchErrorCode result) {
		try {
		int b = result.ordinal();
		byte[] bb = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(b).array();
		mOS.write(bb, 0, bb.length);
		mOS.flush();		
		Logger.log("[SwitchItemReceiver] signal result -  result sent " + result);
		}
		catch (Exception e)
		{
			Logger.log("[SwitchItemReceiver] Exception in signalResult -" + e.toString());
		}
	}

	private DatabaseSwitchItem getNextItemFromSocket() {
		SwitchErrorCode res = SwitchErrorCode.OK;
		// Same framing as file transfers but with a 4-byte total length: total, metadata length,
		// metadata JSON, then a JSON body.
		byte[] bContLen = new byte[4];
		byte[] bLenMeta = new byte[4];
		DatabaseSwitchItem item  = null;
		try {			
			int n = 0;
			Logger.log("[SwitchItemReceiver] getNextItemFromSocket - got next item");			
			n += readFully(bContLen, bContLen.length);
			ByteBuffer bb = ByteBuffer.wrap(bContLen);
			bb.order(ByteOrder.LITTLE_ENDIAN);
			int contLen = bb.getInt(); 
			Logger.log("[SwitchItemReceiver] getNextItemFromSocket - got length " + contLen);		

			if (contLen == 0)
			{
				stop(SwitchErrorCode.GENERAL_ERROR);
			} else
			{
				n += readFully(bLenMeta, bLenMeta.length);

				bb = ByteBuffer.wrap(bLenMeta);
				bb.order(ByteOrder.LITTLE_ENDIAN);
				int lenMeta = bb.getInt();
				Logger.log("[SwitchItemReceiver] getNextItemFromSocket - got length of meta " + lenMeta);		
				byte[] bMeta = new byte[lenMeta];
				Logger.log("[SwitchItemReceiver] getNextItemFromSocket - started reading meta ");
				n += readFully(bMeta, lenMeta);		
				Logger.log("[SwitchItemReceiver] getNextItemFromSocket - got meta ");	
				String meta = new String(bMeta);			

				Logger.log("[SwitchItemReceiver] getNextItemFromSocket - start reading buffer ");

				// isDone reads the type and stores the total for the FINISHED marker. A metadata
				// parse error lands in the generic catch, which returns null without signalling a
				// result.
				if (!isDone(new JSONObject(meta)))
				{
									// The body size is the total minus header and metadata: a
									// total of 1,000 with 50 metadata bytes gives 1,000 - (4 + 4 +
									// 50) = 942 bytes.
									byte[] buffer = new byte[contLen - n];
									int bytesRead = 0;
									int total = 0;
									do {
										bytesRead = mIS.read(buffer, total, buffer.length - total);
										if (bytesRead == -1) {
											throw new IOException("Stream ended before item body was read");
										}
										total += bytesRead;
										Logger.log("[SwitchItemReceiver] getNextItemFromSocket read files " + total + " read " + (buffer.length - total));
									} while (total != -1 && total < buffer.length);

									String bufferStr = new String(buffer);
									
									try
									{
										item = new DatabaseSwitchItem(new JSONObject(meta), new JSONObject(bufferStr));
									}
									catch (JSONException ex) {
										Logger.log("[SwitchItemReceiver] getNextItemFromSocket - Exception while trying to parse JSON" + ex.toString());
										res = SwitchErrorCode.GENERAL_ERROR;
									} 
									// The acknowledgement goes out before the item is handled on
									// the executor. It reports only receipt and parsing, not the
									// outcome of handleSwitchItem.
									signalResult(res);	
		
							} else 
						{
							// Returns null after stopping, so run queues nothing. Completion of
							// the promise still depends on notifyProgress seeing the count reach
							// the announced total.
							stop(SwitchErrorCode.FINISHED);
						}

			}
		}
		catch (IOException e) {
			// Stream errors, including the peer closing mid-frame, stop the receiver with
			// GENERAL_ERROR.
			Logger.log("[SwitchItemReceiver] IOException (receiveFiles): " + e.toString());
			stop(SwitchErrorCode.GENERAL_ERROR);
		}
		catch (Exception e) {
			Logger.log("[SwitchItemReceiver] Exception (receiveFiles): " + e.toString());
		} 
		return item;
	}

	@Override
	public void run() {
		// Forward progress events from item handlers to notifyProgress
		mProgressPromise.onEvent(new Promise.PromiseCallback() {
			
			@Override
			public void onTrigger(Object o) {
				notifyProgress((JSONObject)o);
				
			}
		});

		// Lets connect to socket
		boolean connect = connectToSocket();
		
		if (connect)
		{
			while(isRunning())
			{
				// null comes back whenever no item was parsed. The loop ends once stop has cleared
				// mRun.
				final DatabaseSwitchItem nextItemFromSocket = getNextItemFromSocket();
				if (nextItemFromSocket != null)
				{
					// Handle the item on the executor's thread pool
					mCallsExecutor.execute(new Runnable() {
						@Override
						public void run()
						{
							Logger.log("[SwitchItemReceiver] - run - handling item: " + nextItemFromSocket.getMetaData());
							// The returned code is ignored here, so results show up only through
							// progress events.
							handleSwitchItem(nextItemFromSocket, mProgressPromise);
						}
					});
				}
			}
		}
		else
		{
			stop(SwitchErrorCode.GENERAL_ERROR);
		}
	}


	/**
	 * The code is sent before the sockets close because it travels over mOS, which cannot be used
	 * once mSocket is closed. Callers include the read loop itself when it meets the FINISHED
	 * marker or an error.
	 */
	public void stop(SwitchErrorCode threadResult) {
		mRun = false;
		signalResult(threadResult);
		
    	try {
        	if (mSocket != null && !mSocket.isClosed())
        	{
        		mSocket.close();
        		mSocket = null;
        	}
        	if (mTargetSocket != null && !mTargetSocket.isClosed())
        	{
        		mTargetSocket.close();
        		mTargetSocket = null;
        	}
		} catch (IOException e) {				
			Logger.log("[SwitchFileReceiver] stop, closing socket has error, " + e);
		}

	}
	
	/**
	 * Checks whether the metadata marks the end of the transfer and stores the total count.
	 * @param metaData metadata of the received item
	 * @return true if this is the final item
	 * @throws JSONException if the metadata lacks the expected fields
	 */
	private boolean isDone(JSONObject metaData) throws JSONException {
		boolean isDone = false;
		Logger.log("[SwitchItemReceiver] checking if done");	
			// If this is the last item
			if (metaData.getString("type").equals(SwitchErrorCode.FINISHED.name()))
			{
				Logger.log("[SwitchItemReceiver] mTotalCount is " + metaData.getInt("amount"));	

				// This is the total announced by the sender, later compared with getCount() in
				// notifyProgress.
				mTotalCount = metaData.getInt("amount");
	
				Logger.log("[SwitchItemReceiver] done, send response to source device");	
				isDone = true;
			}
		
		return isDone;
	}
	
	/**
	 * SmsReceiver, for instance, adds to its count and then fires the item metadata on
	 * progressPromise, so notifyProgress sees the new count.
	 */
	public abstract SwitchErrorCode handleSwitchItem(DatabaseSwitchItem switchItem, Promise progressPromise);
	
	/**
	 * Items applied so far; notifyProgress compares this with the announced total to decide
	 * completion.
	 */
	public abstract int getCount();
	/**
	 * Sent as the type of the initiated event.
	 */
	public abstract String getName();
}
