/*
 * Shared helpers: a connect-host pattern with optional dash and any middle part, four key names,
 * and a map emptiness check.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.regex.Pattern;

public final class ParamUtils {

	public static final Pattern CONNECT_HOST_PATTERN = Pattern.compile("(connect)(-)?(.*)(\\.griffon\\.adobe\\.com)");

	public static final HashSet<String> SENSITIVE_KEYS = new HashSet<>(Arrays.asList("clientId", "orgId", "sessionId", "token"));

	/**
	 * True for null or for a map with no entries, so one call covers both.
	 */
	public static boolean isNullOrEmpty(final Map<String, Object> map) {
		return map == null || map.isEmpty();
	}
}
