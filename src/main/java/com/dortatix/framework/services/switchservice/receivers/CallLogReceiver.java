package com.dortatix.framework.services.switchservice.receivers;

import android.content.Context;
import android.provider.CallLog;

import com.dortatix.framework.internals.DBHelper;
import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.switchservice.SwitchErrorCode;
import com.dortatix.framework.services.switchservice.items.DatabaseSwitchItem;
import com.dortatix.logger.Logger;

import org.json.JSONArray;

/**
 * Writes the call log records that CallLogSender sends ("details", keyed by CallLog.Calls
 * columns) into this device's call log.
 */
public class CallLogReceiver extends SwitchItemReceiver {
	private Context mCtx = null;
	private int mCount = 0;

	public CallLogReceiver(Context ctx, final Promise promise) {
		super(ctx, promise);
		mCtx = ctx;
	}

	@Override
	public int getCount() {
		return mCount;
	}

	@Override
	public SwitchErrorCode handleSwitchItem(final DatabaseSwitchItem item, final Promise promise) {
		SwitchErrorCode res = SwitchErrorCode.GENERAL_ERROR;
		try {
			JSONArray records = item.getData().getJSONArray("details");
			DBHelper.applyBatch(mCtx.getContentResolver(), CallLog.Calls.CONTENT_URI, records).onEvent(new Promise.PromiseCallback() {
				@Override
				public void onTrigger(Object data) {
					mCount += (Integer) data;
					promise.event(item.getMetaData());
				}
			});
			res = SwitchErrorCode.OK;
		} catch (Exception ex) {
			Logger.log("[CallLogReceiver] Exception in handleSwitchItem - " + ex.getMessage());
		}
		return res;
	}

	@Override
	public String getName() {
		return "callLog";
	}
}
