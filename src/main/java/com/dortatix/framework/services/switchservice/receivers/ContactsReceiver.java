package com.dortatix.framework.services.switchservice.receivers;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.provider.ContactsContract;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.switchservice.SwitchErrorCode;
import com.dortatix.framework.services.switchservice.items.DatabaseSwitchItem;
import com.dortatix.logger.Logger;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Writes the contacts that ContactsSender sends ({rawContactId: [data rows of mimetype and
 * data1..data14]}) as new local contacts (no account): one raw contact per sent id, its data
 * rows under it; empty values are left out.
 */
public class ContactsReceiver extends SwitchItemReceiver {
	private Context mCtx = null;
	private int mCount = 0;

	public ContactsReceiver(Context ctx, final Promise promise) {
		super(ctx, promise);
		mCtx = ctx;
	}

	@Override
	public int getCount() {
		return mCount;
	}

	/**
	 * The operations that insert one sent contact: its raw contact, then its data rows pointing
	 * back at it.
	 */
	public static ArrayList<ContentProviderOperation> buildContactOperations(JSONArray rows) {
		ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
		ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
				.withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
				.withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
				.build());
		for (int i = 0; i < rows.length(); i++) {
			JSONObject row = rows.optJSONObject(i);
			if (row == null || row.optString(ContactsContract.Data.MIMETYPE).isEmpty()) continue;
			ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
					.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0);
			Iterator<String> keys = row.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				if (row.isNull(key)) continue;
				String value = row.optString(key);
				if (!value.isEmpty()) builder.withValue(key, value);
			}
			ops.add(builder.build());
		}
		return ops;
	}

	@Override
	public SwitchErrorCode handleSwitchItem(final DatabaseSwitchItem item, final Promise promise) {
		SwitchErrorCode res = SwitchErrorCode.OK;
		JSONObject contacts = item.getData();
		JSONArray ids = contacts.names();
		for (int i = 0; ids != null && i < ids.length(); i++) {
			try {
				JSONArray rows = contacts.getJSONArray(ids.getString(i));
				mCtx.getContentResolver().applyBatch(ContactsContract.AUTHORITY, buildContactOperations(rows));
				synchronized (this) {
					mCount++;
				}
			} catch (Exception ex) {
				res = SwitchErrorCode.GENERAL_ERROR;
				Logger.log("[ContactsReceiver] Exception in handleSwitchItem - " + ex.getMessage());
			}
		}
		promise.event(item.getMetaData());
		return res;
	}

	@Override
	public String getName() {
		return "contacts";
	}
}
