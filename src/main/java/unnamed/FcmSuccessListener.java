/*
 * Task success listener that hands context, key and the result to FcmHelper.a when kind is 0 and
 * FcmHelper.b otherwise. The result is cast to Void, which only null passes, so attach it to
 * Task<Void>.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.evtavo.hdmeasure.helpers.FcmHelper;

public final class FcmSuccessListener implements OnSuccessListener {
	public final Context context;
	public final String key;
	public final int kind;

	public FcmSuccessListener(Context context, String key, int kind) {
		this.kind = kind;
		this.context = context;
		this.key = key;
	}

	@Override
	public final void onSuccess(Object o) {
		switch (kind) {
			case 0:
				FcmHelper.a(
						context,
						key,
						(Void) o
				);
				break;
			default:
				FcmHelper.b(
						context,
						key,
						(Void) o
				);
				break;
		}
	}
}
