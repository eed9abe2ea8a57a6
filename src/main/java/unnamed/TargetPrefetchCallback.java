/*
 * Network callback for a prefetch request. Kinds 0 and 1 hand the connection straight to
 * extension.o; any other kind parses the JSON response here, and each path of that handling ends
 * with one extension.i call carrying event plus an error text, or null on success. On HTTP 200
 * with an empty or missing message, it resets extension.c, applies session params and edgeHost,
 * publishes shared state, then merges the named prefetch entries, trimmed to allowed keys, into
 * the cache and clears their stale marks.
 */
package unnamed;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.services.HttpConnecting;
import com.adobe.marketing.mobile.services.Log;
import com.adobe.marketing.mobile.services.NetworkCallback;
import com.adobe.marketing.mobile.target.TargetExtension;
import com.adobe.marketing.mobile.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TargetPrefetchCallback implements NetworkCallback {
	public final int kind;
	public final TargetExtension extension;
	public final Event event;

	public TargetPrefetchCallback(TargetExtension extension, Event event, int kind) {
		this.kind = kind;
		this.extension = extension;
		this.event = event;
	}

	@Override
	public final void call(final HttpConnecting connection) {
		switch (kind) {
			case 0:
				// Kinds 0 and 1 behave the same and return here; only other kinds reach the
				// handling below.
				extension.o(event, connection);
				return;
			case 1:
				extension.o(event, connection);
				return;
			default:
				break;
		}
		// With no connection there is nothing to read or close, so only the fixed text goes to
		// extension.i.
		if (connection == null) {
			Log.warning(
					"Target",
					"TargetExtension",
					"prefetchMboxContent - Unable to prefetch mbox content, Error %s",
					"Unable to open connection"
			);
			extension.i("Unable to open connection", event);
		} else {
			// The body is parsed and the status read before close(), while the connection is still
			// open.
			final JSONObject response = TargetJsonParser.parseResponse(connection);
			final String errorMessage = response == null ? null : response.optString(
					"message",
					null
			);
			final int responseCode = connection.getResponseCode();
			connection.close();

			if (null == response) {
				Log.debug(
						"Target",
						"TargetExtension",
						"prefetchMboxContent - (%s)Null response Json"
				);
				// errorMessage is always null on this path, so the text becomes "Null response
				// Json null".
				extension.i(
						String.format("%s %s", "Null response Json", errorMessage),
						event
				);
			} else {
				// Only a status of 200 with no message text refreshes the cache; every other case
				// ends in an error text.
				if (StringUtils.isNullOrEmpty(errorMessage)) {
					if (responseCode != 200) {
						Log.warning(
								"Target",
								"TargetExtension",
								"prefetchMboxContent - Unable to prefetch mbox content, Error %s",
								Strings.concat("Errors returned in Target response: ", responseCode)
						);
						// Only the log line carries the status code; the text passed to
						// extension.i is the bare prefix.
						extension.i(
								"Errors returned in Target response: ",
								event
						);
					} else {
						// cachedMbox is extension.c itself, so clear and setLoaded(false) act on
						// the live cache before the new data is applied.
						final MboxCache cachedMbox = extension.c;
						cachedMbox.clear();
						cachedMbox.setLoaded(false);

						extension.u(TargetJsonParser.parseSessionParams(response));
						cachedMbox.setEdgeHost(
								response.optString("edgeHost", "")
						);

						// Create Target shared state
						extension.getApi()
								.createSharedState(cachedMbox.getSharedState(), event);

						// Shared state was published above from cachedMbox as it stood then: after
						// session params and edgeHost, before any mbox below is added.
						JSONArray prefetchedContent = TargetJsonParser.getMboxArray(
								"prefetch",
								response
						);
						// Stays null when the response has no prefetch array, and the loop below
						// is then skipped.
						HashMap<String, JSONObject> prefetchedMboxes = prefetchedContent == null ? null : new HashMap<String, JSONObject>();
						if (prefetchedContent != null) {
							for (int i = 0; i < prefetchedContent.length(); ++i) {
								final JSONObject mbox = prefetchedContent.optJSONObject(i);
								// optJSONObject yields null for entries that are not objects, and
								// those are skipped.
								if (mbox != null) {
									final String prefetchName = mbox.optString("name", "");
									// Entries with no name or an empty name are dropped, since the
									// name is their map key.
									if (StringUtils.isNullOrEmpty(prefetchName)) {
										continue;
									}

									// Keys are copied first, so mbox.remove does not change the
									// map the keys() iterator is walking.
									for (String key : new ArrayList<String>() {{
										Iterator<String> iterator = mbox.keys();
										while (iterator.hasNext()) {
											add(iterator.next());
										}
									}}) {
										// Any field not listed in AllowedKeys.keys is stripped
										// before the entry is cached.
										if (!AllowedKeys.keys.contains(key)) {
											mbox.remove(key);
										}
									}

									// When two entries share a name, the later one replaces the
									// earlier.
									prefetchedMboxes.put(prefetchName, mbox);
								}
							}
						}

						if (MboxValidator.isEmpty(prefetchedMboxes)) {
							Log.debug(
									"Target",
									"TargetExtension",
									"No prefetch mbox content in Target response"
							);
							extension.i(
									"No prefetch mbox content in Target response",
									event
							);
						} else {
							if (!MboxValidator.isEmpty(prefetchedMboxes)) {
								cachedMbox.cachedMboxes.putAll(prefetchedMboxes);
							}

							// Every name now in cachedMboxes is taken out of staleLocations.
							for (String name : cachedMbox.cachedMboxes.keySet()) {
								if (null != name) {
									cachedMbox.staleLocations.remove(name);
								}
							}

							Log.debug(
									"Target",
									"TargetExtension",
									"prefetchMboxContent - Current cached mboxes : %s, size: %d",
									Arrays.toString(cachedMbox.cachedMboxes.keySet().toArray()),
									cachedMbox.cachedMboxes.size()
							);
							// A null text is the success signal; every failure path passes a
							// message.
							extension.i(null, event);
						}
					}
				} else {
					// Only messages containing "Notification", such as "Notification failed", also
					// clear the cache; other errors leave it as it was.
					if (errorMessage != null && errorMessage.contains("Notification")) {
						extension.c.clear();
					}
					Log.error(
							"Target",
							"TargetExtension",
							"Errors returned in Target response: " + errorMessage
					);
					// For example, a message "timeout" yields "Errors returned in Target response:
					// timeout".
					extension.i(
							"Errors returned in Target response: " + errorMessage,
							event
					);
				}
			}
		}
	}
}
