package com.dortatix.framework.services.switchservice.senders;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.switchservice.SwitchErrorCode;
import com.dortatix.framework.services.switchservice.items.DatabaseSwitchItem;
import com.dortatix.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Counts contacts per account and sends the raw contacts of accounts not known to AccountManager,
 * grouped by raw_contact_id, in chunks.
 */
public class ContactsSender extends SwitchItemSender {

    private Context mCtx;
    /**
     * Columns copied for each data row. contactProjection also holds raw_contact_id and the
     * account columns used for grouping and filtering.
     */
    private static final String[] contactsValues = {"mimetype", "data1", "data2", "data3", "data4", "data5", "data6",
	    "data7", "data8", "data9", "data10", "data11", "data12", "data13", "data14"
    };

    private static final String[] contactProjection = {"raw_contact_id", "account_name", "account_type", "mimetype",
	    "data1", "data2", "data3", "data4", "data5", "data6", "data7", "data8", "data9", "data10", "data11", "data12",
	    "data13", "data14"
    };
    private int mOnlineAccountContacts = 0;
    private int mLocalAccountContacts = 0;
    private List mAccounts = new ArrayList();

    public ContactsSender(Context c, String switchId) {
	super(c, switchId);
	mCtx = c;
	mAccounts = getAccounts(mCtx);

    }

    private static List<String> getAccounts(Context context) {
	AccountManager manager = AccountManager.get(context);
	Account[] accounts = manager.getAccounts();
	List<String> names = new ArrayList<String>();

	for (int i = 0; i < accounts.length; i++) {

	    names.add(accounts[i].type);
	}

	return names;
    }

    /**
     * Counts raw contacts with neither account name nor type and adds them to the local count. The
     * "null" strings are a marker that getNextItem matches to query with IS NULL. When there are
     * none the object stays empty, so callers can skip it by its length.
     */
    private JSONObject getNullAccountContacts() {
	JSONObject nullAccountContacts = new JSONObject();
	try {

	    Cursor count = mCtx.getContentResolver().query(
		ContactsContract.RawContacts.CONTENT_URI,
		new String[]{"account_type", "account_name"}, "account_name IS NULL AND account_type IS NULL AND deleted='0'",
		null, null);

	    if (count != null && count.getCount() > 0) {
		nullAccountContacts.put("accountName", "null");
		nullAccountContacts.put("accountType", "null");
		nullAccountContacts.put("onlineAccount", false);
		nullAccountContacts.put("amount", count.getCount());
		mLocalAccountContacts += count.getCount();
	    }

	} catch (Exception e) {
	    Logger.log("[ContactSender] getNullAccountContacts Exception " + e.toString());
	}

	return nullAccountContacts;
    }


    /**
     * Counts only contacts of accounts not known to AccountManager plus those with no account.
     * This is also the amount in the finished result.
     */
    @Override
    public int getCount() {

	return mLocalAccountContacts;
    }

    @Override
    public String getName() {
	return "contacts";
    }

    @Override
    public JSONArray getItemCount() {
	ContentResolver cr = mCtx.getContentResolver();

	Cursor cur = null;
	HashMap<String, Integer> accountCount = new HashMap<String, Integer>();
	JSONArray itemCount = new JSONArray();
	// Called before the loop, so null-account contacts are already in mLocalAccountContacts.
	JSONObject nullAccountContacts = getNullAccountContacts();

	/*
	 * Counts raw contacts per account; accounts whose type is known to AccountManager are marked as online
	 */
	try {
	    cur = cr.query(ContactsContract.RawContacts.CONTENT_URI, new String[]{"account_name", "account_type", "deleted"},
		"account_name IS NOT NULL AND account_type " +
		"IS NOT NULL AND deleted='0'", null, null
	    );

	    while (cur.moveToNext()) {
		String accountName = cur.getString(cur.getColumnIndex("account_name"));
		String accountType = cur.getString(cur.getColumnIndex("account_type"));

		JSONObject account = new JSONObject();
		account.put("accountName", accountName);
		account.put("accountType", accountType);
		if (mAccounts.contains(accountType)) {
		    account.put("onlineAccount", true);
		} else {
		    account.put("onlineAccount", false);
		}
		// Placeholder; the real amount is filled in after all rows are counted.
		account.put("amount", 0);

		// Counting is keyed by account name only. A name reused under another type adds to the
		// first entry, which keeps the first row's type and onlineAccount flag.
		if (accountCount.get(accountName) == null) {
		    accountCount.put(accountName, 1);
		    itemCount.put(account);
		} else {
		    Integer count = accountCount.get(accountName) + 1;
		    accountCount.put(accountName, count);
		}
	    }

	    for (int i = 0; i < itemCount.length(); i++) {
		int amount = accountCount.get(itemCount.getJSONObject(i).getString("accountName"));
		itemCount.getJSONObject(i).put("amount", amount);
		if (itemCount.getJSONObject(i).getBoolean("onlineAccount")) {
		    mOnlineAccountContacts += amount;
		} else {
		    mLocalAccountContacts += amount;
		}
	    }

	    if (nullAccountContacts.length() != 0) {
		itemCount.put(nullAccountContacts);
	    }

	} catch (Exception e) {
	    Logger.log("[ContactsSender] getItemCount Exception while query itemCount " + e.toString());

	} finally {
	    if (cur != null) {
		if (!cur.isClosed()) {
		    cur.close();
		}
	    }
	}

	return itemCount;
    }

    @Override
    public Promise getNextItem(final int buffSize, final JSONObject opts) {

	final Promise promise = new Promise();
	new Thread(new Runnable() {

	    @Override
	    public void run() {

		Logger.log("[ContactsSender] getNextItem starting reading contacts");
		JSONObject ev = new JSONObject();
		JSONObject data = new JSONObject();

		try {
		    ev.put("type", "contacts");

		    // opts must carry the array from getItemCount under "contacts". A missing key throws,
		    // nothing is sent, and the finished result is still resolved below.
		    JSONArray itemCount = opts.getJSONArray("contacts");
		    int buffer = 0;
		    String lastRawContactId = "";

		    for (int i = 0; i < itemCount.length(); ++i) {
			JSONObject account = itemCount.getJSONObject(i);
			String accountName = account.getString("accountName");
			String accountType = account.getString("accountType");
			boolean onlineAccount = account.getBoolean("onlineAccount");

			if (!onlineAccount) {

			    Cursor cur = null;
			    if (accountName.equals("null") && accountType.equals("null")) {
				cur = mCtx.getContentResolver().query(ContactsContract.Data.CONTENT_URI, contactProjection,
				    "account_name IS NULL" + " AND " + "account_type IS NULL", null, null);
			    } else {
				cur = mCtx.getContentResolver().query(ContactsContract.Data.CONTENT_URI, contactProjection,
				    "account_name=? and account_type=?",
				    new String[]{accountName, accountType}, null
				);
			    }


			    if (cur != null) {
				while (cur.moveToNext()) {
				    String rawContactId = cur.getString(cur.getColumnIndex("raw_contact_id"));

				    // Rows of one raw contact are expected to come back adjacent; each new id
				    // starts a new array in data.
				    if (!lastRawContactId.equals(rawContactId)) {

					// A chunk is flushed only when buffer exceeds buffSize, before the next
					// contact is added. A chunk therefore holds up to buffSize + 1 contacts, e.g.
					// 101 for a buffSize of 100.
					if (buffer > buffSize) {
					    Logger.log("[ContactsSender] sending chunk");
					    ev.put("amount", buffer);
					    promise.event(new DatabaseSwitchItem(ev, data));

					    data = new JSONObject();
					    buffer = 0;
					}

					data.put(rawContactId, new JSONArray());
					buffer++;
					lastRawContactId = rawContactId;

				    }

				    JSONObject cV = new JSONObject();
				    for (String key : contactsValues) {
					try {
					    cV.put(key, cur.getString(cur.getColumnIndex(key)));
					} catch (Exception e) {
					    Logger.log("[ContactsSender] Value does not exists");
					}
				    }

				    data.getJSONArray(lastRawContactId).put(cV);
				}

				// What remains is sent at the end of each account, so a chunk never mixes
				// accounts.
				if (data.length() > 0) {
				    Logger.log("[ContactsSender] sending files");
				    ev.put("amount", buffer);
				    promise.event(new DatabaseSwitchItem(ev, data));

				    data = new JSONObject();
				    buffer = 0;
				}
				if (cur != null) {
				    if (!cur.isClosed()) {
					cur.close();
				    }
				}

			    }
			}

		    }

		} catch (Exception e) {

		    Logger.log("[ContactsSender] getNextItem Exception in " + e.getMessage());
		}

		Logger.log("[ContactsSender] getNextItem Finished getting contacts");
		JSONObject done = new JSONObject();
		// Reached even after an exception above, so the finished result is resolved whether or not
		// every account was read.
		try {

		    done.put("type", SwitchErrorCode.FINISHED);
		    done.put("amount", getCount());
		    promise.resolve(done);
		} catch (JSONException e) {
		    Logger.log("[ContactsSender] getNextItem Exception when sending done: " + e.getMessage());
		}

	    }
	}).start();

	return promise;
    }
}
