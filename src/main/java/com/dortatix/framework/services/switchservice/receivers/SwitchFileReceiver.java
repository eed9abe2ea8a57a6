/*
 * Runs on its own thread as the receiving end of a file transfer. run creates the per-type count
 * map, opens a server socket, announces its port through an initiated event and waits for the peer
 * to connect. Each frame read by getNextItemFromSocket carries metadata and file bytes. The bytes
 * are written to the metadata path after createFile checks that the path lies under external
 * storage, and the result for each frame is sent back as a 4-byte code. A frame whose metadata
 * type is FINISHED stops the loop, closes the sockets, requests a media rescan and resolves the
 * promise, while progress per type is posted as events on that same promise.
 */
package com.dortatix.framework.services.switchservice.receivers;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.switchservice.SocketUtils;
import com.dortatix.framework.services.switchservice.SwitchErrorCode;
import com.dortatix.logger.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * receives files over a socket and writes them to the paths given in their metadata
 */
public class SwitchFileReceiver extends SwitchReceiver implements Runnable {
	/**
	 * Chunk size for copying file content from the socket; each read is also capped by the bytes
	 * still missing for the current file.
	 */
	private static final int BUFFER_SIZE = 32 * 1024;	
	/**
	 * accept waits at most this many milliseconds for the peer. A timeout makes connectToSocket
	 * return false and close the server socket.
	 */
	private static final int SERVER_SOCKET_TIMEOUT = 5000;
	private int mTotalCount = 0;
	/**
	 * Holds the sum of the amount fields seen for each metadata type. It is created in run, so
	 * getCount and getNextItemFromSocket need run to have started.
	 */
	private HashMap<String, Integer> mCount;
	private Context mContext = null;
	private Promise mPromise = null;
	/**
	 * Cleared by stop, which ends the loop in run after the current frame.
	 */
	private boolean mRun = true;
	private BufferedInputStream mIS;
	private BufferedOutputStream mOS;
	private Socket mSocket;
	/**
	 * Stream for the file currently being written; it is closed in the finally block of
	 * getNextItemFromSocket after each frame.
	 */
	public FileOutputStream fo = null;
	private int mPortNumber = 0;
	public ServerSocket mTargetSocket;
	
	public SwitchFileReceiver(Context ctx, Promise promise) {
		mContext = ctx;
		mPromise = promise;
	}

	private boolean connectToSocket()
	{
		Boolean connect = true;
		
		try {
			Logger.log("[SwitchFileReceiver] Target device Trying to log in");
			// Make Connection to Originator device
			mTargetSocket = new ServerSocket(); 
			// Set before findPort is called, since SO_REUSEADDR only affects a bind that happens
			// after it.
			mTargetSocket.setReuseAddress(true); 
			Logger.log("[SwitchFileReceiver] Target device Binding...");

			// The returned port is stored for notifyInitiated to advertise.
			mPortNumber = SocketUtils.findPort(mTargetSocket);
			
			mTargetSocket.setSoTimeout(SERVER_SOCKET_TIMEOUT);
			Logger.log("[SwitchFileReceiver] Target device Waiting for target...");
			
			// Must come before accept, which blocks until the peer, told the port by this event,
			// connects or SERVER_SOCKET_TIMEOUT passes.
			notifyInitiated();
			mSocket = mTargetSocket.accept();
			Logger.log("[SwitchFileReceiver] SwitchFileReceiver Connected");
			
			mIS = new BufferedInputStream(mSocket.getInputStream());
			mOS = new BufferedOutputStream(mSocket.getOutputStream());
		}
		catch (Exception e) {
			Logger.log("[SwitchFileReceiver] connectToSocket - Exception while trying to connectToSocket " + e.toString());
			connect = false;
			try {
				if (mTargetSocket != null && !mTargetSocket.isClosed())
					mTargetSocket.close();
			} catch (IOException ex) {
				Logger.log("[SwitchFileReceiver] connectToSocket, closing server socket has error, " + ex);
			}
		}
		
		return connect;
	}
	
	private boolean isRunning() {
		return mRun; 
	}
	
	private void refreshGallery(File file) {
		  MediaScannerConnection.scanFile(mContext,
		            new String[] { file.toString() }, null,
		            new MediaScannerConnection.OnScanCompletedListener() {
		              public void onScanCompleted(String path, Uri uri) {
		              }
		      });
	}	
	
	/**
	 * Broadcasts a media-mounted intent for the external storage root through a shell command so
	 * the storage is rescanned. If the command fails to run, the failure is only logged and the
	 * promise is still resolved with FINISHED.
	 */
	private void notifyDone() {
		try {
			Runtime.getRuntime().exec(
			"am broadcast -a android.intent.action.MEDIA_MOUNTED -d file://" +  Environment.getExternalStorageDirectory());
		} catch (IOException e) {
			Logger.log("[SwitchFileReceiver] notifyDone error rereshing gallery: " + e);
		}
		mPromise.resolve(SwitchErrorCode.FINISHED);
		Logger.log("[SwitchFileReceiver] notifyProgress finished, closing ");

	}
	
	/**
	 * Builds an event named progress whose data.progressInfo.<type>.receivedItems holds the
	 * running amount for that type. For example, type image after amounts 3 and 2 gives
	 * receivedItems 5.
	 */
	private void notifyProgress(JSONObject metaData) {
		JSONObject event = new JSONObject();
		JSONObject data = new JSONObject();
		try {
			String type = metaData.getString("type");
			data.put("progressInfo", new JSONObject());
			data.getJSONObject("progressInfo").put(type, new JSONObject());
			data.getJSONObject("progressInfo").getJSONObject(type).put("receivedItems", getCount(type));
			Logger.log("[SwitchFileReceiver] notifyProgress sending progress: " + getCount(type));			
			event.put("name", "progress");
			event.put("data", data);
			mPromise.event(event);
		} catch (JSONException e) {
			Logger.log("[SwitchFileReceiver] Exception while trying to post progress " + e.toString());

		}
		
	}	
	
	/**
	 * Creates the file described by the metadata, including its parent directories.
	 * @param metaData metadata holding the file path
	 * @return true if the path could be read and the file exists or was created
	 */
	private boolean createFile(JSONObject metaData) {
		Logger.log("[SwitchFileReceiver] create new file started, " + metaData);
		boolean isOK = true;
		File parentDir = null;
		File f = null;

		try {
			String path = metaData.getString("path");
			// Appending the separator makes the check a directory-prefix test. With a root of
			// /ext, the path /ext2/a is rejected, and /ext/../etc/a canonicalizes to /etc/a and is
			// rejected too.
			String base = Environment.getExternalStorageDirectory().getCanonicalPath() + File.separator;
			if (!new File(path).getCanonicalPath().startsWith(base)) {
				Logger.log("[SwitchFileReceiver] path is outside external storage");
				return false;
			}
			// The parent directory is everything before the last slash in the raw path, so
			// /ext/Music/a.mp3 gives /ext/Music.
			parentDir = new File(path.substring(0,path.lastIndexOf("/")));
			f = new File(path);
		}
		catch (IOException ex) {
			isOK = false;
		}
		catch (JSONException ex) {
			isOK = false;	
		}	

		if (parentDir != null)
		{
			//if parent is not there we must create folder structure
			if (!parentDir.exists()) {
				parentDir.mkdirs();
				Logger.log("[SwitchFileReceiver] create new file created file");
			}
			
			if (f != null  && !f.exists()) {
				try {					
					// refreshGallery asks the media scanner to index the new file; its completion
					// callback does nothing.
					f.createNewFile();
					refreshGallery(f);
				} catch (IOException e) {
					isOK = false;	
					Logger.log("[SwitchFileReceiver] failed to create new file");					
				}	
			}
		}
		
		return isOK;
	}
	
	private void notifyInitiated() {
		JSONObject event = new JSONObject();		
		try {
			event.put("name", "initiated");
			event.put("data", new JSONObject());
			event.getJSONObject("data").put("type", "media");
			// The peer connects to this port. The type is fixed to media for file transfers.
			event.getJSONObject("data").put("port", mPortNumber);
			Logger.log("[SwitchFileReceiver] Initiated event: " + event);
			mPromise.event(event);
			
		} catch (JSONException e) {
			Logger.log("[SwitchItemSender] notifyInitiated - Exception " + e.toString());

		}
	}
	
	private void signalResult(SwitchErrorCode result) {
		try {
		// The code is sent as the enum ordinal in 4 little-endian bytes, so ordinal 2 becomes 02
		// 00 00 00. The peer therefore depends on the declaration order of SwitchErrorCode.
		int b = result.ordinal();
		byte[] bb = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(b).array();
		mOS.write(bb, 0, bb.length);
		mOS.flush();		
		Logger.log("[SwitchFileReceiver] signal result -  result sent " + result);
		}
		catch (Exception e)
		{
			Logger.log("[SwitchFileReceiver] Exception in signalResult -" + e.toString());
		}
	}

	private SwitchErrorCode getNextItemFromSocket() {

		SwitchErrorCode res = SwitchErrorCode.OK;
		// Frame layout: an 8-byte little-endian total length, a 4-byte little-endian metadata
		// length, the metadata JSON, then the file content.
		byte[] bContLen = new byte[8];
		byte[] bLenMeta = new byte[4];
		JSONObject item = new JSONObject();
		try {			
			int n = 0;
			Logger.log("[SwitchFileReceiver] getNextItemFromSocket - got next item");			
			n += mIS.read(bContLen, 0, bContLen.length);
			ByteBuffer bb = ByteBuffer.wrap(bContLen);
			bb.order(ByteOrder.LITTLE_ENDIAN);
			// contLen counts the whole frame, headers included. A zero length is treated as an
			// error and stops the receiver.
			long contLen = bb.getLong();
			Logger.log("[SwitchFileReceiver] getNextItemFromSocket - got length " + contLen);
			if (contLen == 0)
			{
				res = SwitchErrorCode.GENERAL_ERROR;
				stop(res);
			}
			else
			{
				n += mIS.read(bLenMeta, 0, bLenMeta.length);

				bb = ByteBuffer.wrap(bLenMeta);
				bb.order(ByteOrder.LITTLE_ENDIAN);
				int lenMeta = bb.getInt();
				Logger.log("[SwitchFileReceiver] getNextItemFromSocket - got length of meta " + lenMeta);		
				byte[] bMeta = new byte[lenMeta];
				Logger.log("[SwitchFileReceiver] getNextItemFromSocket - started reading meta ");
				int metaRead = 0;
				while (metaRead < lenMeta) {
					int r = mIS.read(bMeta, metaRead, lenMeta - metaRead);
					if (r == -1) {
						throw new IOException("end of stream while reading meta");
					}
					metaRead += r;
				}
				n += metaRead;
				Logger.log("[SwitchFileReceiver] getNextItemFromSocket - got meta ");	
				// Decoded with the platform default charset.
				String meta = new String(bMeta);			

				Logger.log("[SwitchFileReceiver] getNextItemFromSocket - start reading buffer ");

				// Before the content is read, contLen is reduced by n, the header and metadata
				// bytes. A total of 1,112 with 100 metadata bytes leaves 1,112 - (8 + 4 + 100) =
				// 1,000 content bytes.
				item = new JSONObject(meta);	

				// remaining bytes of the file content
				contLen = contLen - n;			
				// The FINISHED marker skips file writing and returns early, so it neither adds to
				// the counts nor posts progress.
				if (!isDone(item))
				{
					boolean isOK = true;

					//create new file according to meta data of incoming data
					isOK = createFile(item);

					if (isOK)
					{
						// FileOutputStream truncates any file already at the path, so an existing
						// file is overwritten by the received content.
						fo = new FileOutputStream(new File(item.getString("path")));

						byte[] buffer = new byte[BUFFER_SIZE];
						int bytesRead = 0;
						int received = 0;
						do {
							// Each read is capped at the bytes still missing for this file so that
							// bytes of the next frame are not consumed.
							bytesRead = mIS.read(buffer, 0, (int) Math.min(buffer.length, contLen - received));
							if (bytesRead == -1) {
								throw new IOException("end of stream while reading file");
							}
							fo.write(buffer, 0, bytesRead);

							received += bytesRead;
						} while (received < contLen);
					}
				} 
				else {
					res = SwitchErrorCode.FINISHED;
					stop(res);
					return res;				
				}
			}
		}  
		catch (SocketException e) {
			// A socket error stops the receiver. Any other exception returns GENERAL_ERROR and
			// leaves the loop in run going on to the next frame.
			Logger.log("[SwitchFileReceiver] SocketException (receiveFiles): " + e.toString());
			res = SwitchErrorCode.GENERAL_ERROR;
			stop(res);
		}
		catch (Exception e) {
			Logger.log("[SwitchFileReceiver] Exception (receiveFiles): " + e.toString());
			res = SwitchErrorCode.GENERAL_ERROR;
		} finally {
			try {
				if (fo!=null)
					fo.close();
			}
			catch (Exception ex) {
				Logger.log("[SwitchFileReceiver] Error while trying to close FileOutputStream " + ex);
			}
		}

		String type = null;
		try
		{
			type = item.getString("type");
			if (!mCount.containsKey(type)) {
				mCount.put(type, 0);
			}
			// Counts add the metadata amount rather than 1. Missing type or amount fields only
			// skip the counting.
			mCount.put(type, mCount.get(type) + item.getInt("amount"));
		}
		catch (JSONException ex) {
			Logger.log("[SwitchFileReceiver] Error while trying to get amount from metaData " + ex);
		}
		
		// Progress is posted once per frame that reaches this point, carrying the updated total
		// for the frame's type.
		notifyProgress(item);
		
		return res;

	}

	@Override
	public void run() {
		mCount = new HashMap<String, Integer>();
		// Lets connect to socket
		boolean connect = connectToSocket();

		if (connect)
		{
			// stop, called from inside getNextItemFromSocket on this same thread, ends the loop.
			while(isRunning())
			{
				SwitchErrorCode result = getNextItemFromSocket();
				// FINISHED resolves the promise. Every other result, OK or error, is sent back as
				// the acknowledgement for that frame.
				if (result.equals(SwitchErrorCode.FINISHED))
				{
					notifyDone();
				} else
				{					
					signalResult(result);
				}
			}
		}
	}

	/**
	 * The final code is sent before the sockets close, since mOS writes through mSocket and cannot
	 * be used once it is closed.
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
		Logger.log("[SwitchFileReceiver] checking if done");	
			// If this is the last item
			if (metaData.getString("type").equals(SwitchErrorCode.FINISHED.name()))
			{
				// For the FINISHED marker, amount carries the total the sender announced.
				mTotalCount = metaData.getInt("amount");
	
				Logger.log("[SwitchFileReceiver] done, send response to source device, mTotalCount: " + mTotalCount);	
				isDone = true;
			}
		
		return isDone;
	}

	
	public int getCount(String type) {
		// Types that have not been seen report 0.
		return mCount.containsKey(type) ? mCount.get(type) : 0;
	}
}
