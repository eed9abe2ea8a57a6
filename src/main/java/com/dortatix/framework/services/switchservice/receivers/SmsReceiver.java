/*
 * Writes SMS records received from the peer into the device's SMS content provider. Each incoming
 * item's data maps content URI strings to lists of records, and the records for the inbox, outbox,
 * sent and draft URIs are handed to DBHelper.applyBatch. Other keys are skipped. The Integer each
 * batch callback receives is added to mCount, which SwitchItemReceiver compares with the total
 * announced by the sender to decide when the transfer is finished.
 */
package com.dortatix.framework.services.switchservice.receivers;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.dortatix.framework.internals.DBHelper;
import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.switchservice.SwitchErrorCode;
import com.dortatix.framework.services.switchservice.items.DatabaseSwitchItem;
import com.dortatix.logger.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;

public class SmsReceiver extends SwitchItemReceiver {
	private static final Uri URI_SMS_INBOX = Uri.parse("content://sms/inbox");
	private static final Uri URI_SMS_OUTBOX = Uri.parse("content://sms/outbox");
	private static final Uri URI_SMS_SENT = Uri.parse("content://sms/sent");
	private static final Uri URI_SMS_DRAFT = Uri.parse("content://sms/draft");
	private static final Uri[] SMS_URI_LIST = {URI_SMS_INBOX, URI_SMS_OUTBOX, URI_SMS_SENT, URI_SMS_DRAFT};


	private Context mCtx = null;
	private int mCount = 0;
	
	public SmsReceiver(Context ctx, final Promise promise) {
		super(ctx, promise);
		mCtx = ctx;
	}

	@Override
	public int getCount() {
		return mCount;
	}

	@Override
	public SwitchErrorCode handleSwitchItem(final DatabaseSwitchItem item, final Promise promise) {
		Logger.log("[SmsReceiver] handleNextItem started");
		SwitchErrorCode res = SwitchErrorCode.GENERAL_ERROR;

		ContentResolver resolver = mCtx.getContentResolver();

		try
		{		
			JSONObject subCategories =	item.getData().getJSONObject("subCategories");
			JSONArray keys = subCategories.names();

			for (int i = 0; i < keys.length (); ++i) {
				String key = keys.getString(i); 
				JSONArray data = subCategories.getJSONObject(key).getJSONArray("details");

				Uri uri = Uri.parse(key);
				if (!Arrays.asList(SMS_URI_LIST).contains(uri)) {
					Logger.log("[SmsReceiver] skipping unknown sub-category: " + key);
					continue;
				}

				DBHelper.applyBatch(resolver, uri, data).onEvent(new Promise.PromiseCallback()
				{
					@Override
					public void onTrigger(Object data)
					{
						// Updating mCount before firing the metadata matters: the event reaches
						// notifyProgress in SwitchItemReceiver when this runs from its loop, and
						// notifyProgress reads getCount().
						mCount += (Integer)data;
						promise.event(item.getMetaData());
						Logger.log("[SmsReceiver] handleNextItem result for item: " + data);
					}
				});

				// OK only means that at least one known sub-category was passed to applyBatch; it
				// does not depend on the counts the callback receives. An item whose keys are all
				// unknown returns GENERAL_ERROR.
				res = SwitchErrorCode.OK;
			}
			

		} catch(Exception ex)
		{
			Logger.log("[SwitchService] Exception in handleSwitchItem in Sms - " + ex.getMessage());
			res = SwitchErrorCode.GENERAL_ERROR;
		} 
		
		return res;
	}
	@Override
	public String getName() {
		return "sms";
	}

}
