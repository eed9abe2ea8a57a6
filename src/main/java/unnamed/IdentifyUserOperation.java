/*
 * Builds an identify-user event from the session's user tag and hands it to the RUM dispatcher
 * when executed. The tag is capped at 250 characters and wrapped in a JSONObject. A null or empty
 * tag, or a JSONException, leaves event null, so nothing is dispatched.
 */
package unnamed;

import com.dynatrace.agent.RumEventDispatcher;
import com.dynatrace.android.agent.Core;
import com.dynatrace.android.agent.GuardedEventDispatcher;
import com.dynatrace.android.agent.TimeLineProvider;
import com.dynatrace.android.agent.data.Session;
import com.dynatrace.android.agent.mixed.SessionInformationGenerator;
import com.dynatrace.android.agent.util.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdentifyUserOperation implements GuardedEventDispatcher.GuardedOperation {
	public final Session session;

	public IdentifyUserOperation(Session session) {
		this.session = session;
	}

	@Override
	public final void execute(RumEventDispatcher rumEventDispatcher) {
		String coreTag = Core.a;
		JSONObject event = null;
		String userTag = this.session.getUserTag();
		if (userTag != null && !userTag.isEmpty()) {
			// For example, a 300-character tag keeps only its first 250 characters; shorter tags
			// pass through unchanged.
			if (userTag.length() > 250) {
				userTag = userTag.substring(0, 250);
			}
			try {
				JSONObject generated = new JSONObject();
				generated.put("", userTag);
				Utility.devLog("dtxEventGeneration", "identifyUser event was generated: " + generated);
				event = generated;
			} catch (JSONException e) {
				Utility.devLog("dtxEventGeneration", "identifyUser event can't be generated");
			}
		}
		if (event != null) {
			// Stamped with the current system time and paired with session information generated
			// from this same session.
			rumEventDispatcher.dispatchEvent(event, TimeLineProvider.getSystemTime(), 0L, SessionInformationGenerator.generate(this.session), true, null);
		}
	}
}
