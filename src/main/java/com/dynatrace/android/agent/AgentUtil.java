package com.dynatrace.android.agent;

import com.dynatrace.android.agent.conf.AgentMode;
import com.dynatrace.android.agent.conf.Configuration;
import com.dynatrace.android.agent.data.Session;
import com.dynatrace.android.agent.util.Utility;

import java.net.HttpURLConnection;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This class provides internal helper functions for the OneAgent.
 */
public final class AgentUtil {
	// prevent instantiation
	private AgentUtil() { }

	/**
	 * Creates correlation tag for the currently active action.
	 * If there is no currently active action, the current AutoAction is used.
	 * If the agent is not active or the event couldn't be started (e.g. while privacy rules prohibited this event), 'null' is returned.
	 */
	public static WebReqTag getRequestTag() {
		// When the agent is not running, no tag is created and nothing is recorded.
		if (!Core.state.running.get()) {
			return null; // agent not active
		}

		// The action open on this thread takes precedence; the auto action is only a fallback.
		DTXActionImpl action = ActionThreadLocal.getCurrentAction();

		if (action == null) {
			action = DTXAutoAction.getAutoAction();
		}

		long tagId = 0;
		WebReqTag tag = null;
		Session session = null;
		int serverId = 0;

		if (action != null) {
			tagId = action.getTagId(); // if no action is present tagId stays 0
			tag = action.getWebReqTag();
			session = action.session;
			serverId = action.serverId;
		}

		// Without a tag from an action, a tag with id 0 is built from the active session and the
		// configured server id. Resetting tagId to 0 makes the segment pending instead of a child
		// of the action.
		if (tag == null) {
			session = Session.determineActiveSession(false);
			serverId = AdkSettings.getInstance().serverId;
			tag = new WebReqTag(0L, serverId, session);
			tagId = 0;
		}

		// Privacy rules belong to the session, so this check runs only after the session has been
		// resolved.
		if (!session.getPrivacyRules().shouldCollectEvent(EventType.WEB_REQUEST)) {
			return null;
		}

		CustomSegment segment = new CustomSegment(tag.toString(), 100, EventType.PLACEHOLDER, tagId, session, serverId, true);

		if (tagId == 0) {
			// no action open --> remember the segment for the current thread
			Configuration configuration = AdkSettings.getInstance().getConfiguration();
			// Pending segments are kept only when there is no configuration or the mode is not
			// SAAS. Otherwise the segment is dropped, but the tag is still returned.
			if (configuration == null || configuration.agentMode != AgentMode.SAAS) {
				ConcurrentHashMap<Long, Vector<CustomSegment>> pendingSegments = DTXActionImpl.pendingSegments;
				// Segments are keyed by thread id, so each thread gets its own list.
				Vector<CustomSegment> segments = pendingSegments.get(Thread.currentThread().getId());
				if (segments == null) {
					segments = new Vector<>();
					pendingSegments.put(Thread.currentThread().getId(), segments);
				}
				segments.add(segment);
			}
		} else {
			// A nonzero tagId only comes from an action, so action is non-null here.
			action.addChildEvent(segment);
		}

		if (Global.DEBUG) {
			Utility.zlogD(Core.LOGTAG, String.format("Added an event %s id=%d pid=%d", segment.getName(), segment.getTagId(), segment.getParentTagId()));
		}
		return tag;
	}

	public static WebReqTag internalTagRequest(DTXActionImpl action, HttpURLConnection conn) {
		// The connection is not used; tagging depends only on the action.
		return internalTagRequest(action);
	}

	public static WebReqTag internalTagRequest(DTXActionImpl action) {
		return action.createWebReqTag();
	}
}
