/*
 * Authenticates an Android app against a remote backend and keeps its anonymous and logged-in
 * sessions alive through one shared instance, built from credentials packed into manifest
 * metadata. Requests go through readAPI, writeAPI or the login methods, which add stored cookies,
 * a session JWT, a user agent and browser/user uuids, and reject servers whose certificate chain
 * matches no pinned key. Tokens and the config JSON are cached in a "settings" preference, with an
 * in-memory SoftReference copy guarded by sSettingsLock. Startup runs as two chained AsyncTasks:
 * init loads preferences and legacy values, then InitialiseHDAuthenticateAPI refreshes tokens and
 * config, sends first heartbeats, starts the heartbeat Timer and wakes waiting threads.
 */
package com.evtavo.hdauthenticate;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.kittinunf.fuel.core.FuelError;
import com.evtavo.hdauthenticate.session.SessionManagerImpl;
import com.evtavo.shared.SBShared;
import com.evtavo.shared.auth.ApiAuth;
import com.evtavo.shared.entity.MainConfig;
import com.evtavo.shared.entity.Session;
import com.evtavo.shared.network.SBApi;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Checksum;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.ParseException;

import org.json.simple.parser.JSONParser;

/**
 * Only one instance may exist: the constructor throws if instance is already set, so callers
 * obtain it through getInstance.
 */
public class HDAuthenticate implements IHDAuthenticate {
	/**
	 * Manifest metadata keys read by the constructor. API_KEY holds Base64 text that decodes to
	 * four colon-separated Base64 parts, in the order customer id, application id, domain,
	 * password. SUBDOMAIN_PREFIX is optional; when absent, the URL builders do not rewrite the
	 * host per subdomain.
	 */
	private static final String META_SUBDOMAIN_PREFIX = "com.evtavo.hdauthenticate.SUBDOMAIN_PREFIX";
	private static final String META_API_KEY = "com.evtavo.hdauthenticate.API_KEY";

	/**
	 * Volatile so the unsynchronized first check in getInstance sees a fully constructed object
	 * published by another thread.
	 */
	private static volatile HDAuthenticate instance = null;
	/**
	 * Monitor that the initialisation task's onPostExecute notifies, together with the
	 * mInitLockPair condition, once config and tokens are both present; the change of
	 * mIsInitialising to false also happens while holding it.
	 */
	private static final Object isInitialisingLock = new Object();

	private static final String COOKIES_HEADER = "Set-Cookie";
	private static final String VERSION = "";
	private static final String TAG = "HDAuthenticate";
	/**
	 * Substituted for the <api_version> placeholder in URL fragments, and part of the logging URL
	 * built by SendToLogging.
	 */
	private final String mApiVersion = "2010-11-22";
	private String mDomain;
	private String mApi;
	private final HDAuthApi api;
	private String mCustomerId; // public customer id
	private String mApplicationId; // secret customer id
	private String mPassword; // application password
	/**
	 * Domain from the manifest key, kept unchanged so the URL builders can tell whether mDomain
	 * has been overridden.
	 */
	private String mFixedDomain;
	@Nullable
	private String mSubDomainPrefix;

	private String mCustAppIdAuth; // contains application id, /customer/<application id>/auth/

	/**
	 * Hex SHA-256 digests of certificate public keys; validatePins accepts a connection when any
	 * certificate in the server chain hashes to one of these.
	 */
	private static final Set<String> mKeyPins = new HashSet<>();
	static {
		// SPKI Fingerprint
		mKeyPins.add("30f64b3129668457834ecd6112b3482a137545e721c9ec1ec9fca28a3cccb486");
		mKeyPins.add("facb7cdcbe0f1efaa09d0cf8f78382b75e7266cb89c8eed301ceb114101d1e23");
		mKeyPins.add("2a3f2807a6e5ed45d70c077a3d2feb31eb34adc3c9cf7eaf6d22029da327f1b8");
		mKeyPins.add("dd09db59e7ae9707aee971fbfc562a1482c0b6e4d85e565b104158a945a27e7e");
	}

	private final String mAppName;
	private final String mAppVersionNumber;
	private SharedPreferences mPrefs;

	private String mVersion;
	private String mUserAgent = null;
	private String mAndroidVersion = Build.VERSION.RELEASE;
	private String mPhoneModel = Build.MODEL;
	private int mAndroidApiVersion = Build.VERSION.SDK_INT;
	/**
	 * -1 means no port is appended; any other value is inserted after the host by the URL
	 * builders.
	 */
	private int mPort = -1;
	private long mConfigTime = 0;
	/**
	 * Starts true, so enableHeartbeat does not start the timer and isInitialised does not launch a
	 * second initialisation before the first InitialiseHDAuthenticateAPI has finished.
	 */
	private boolean mIsInitialising = true;
	private boolean mHeartbeatEnabled = true;
	/**
	 * Tokens from the settings cache or the tokens endpoint. Once set, the array holds at least 15
	 * entries: index 0 ends the config path in getConfigFromApi and index 14 is used by register.
	 */
	private String[] mTokens = null;
	/**
	 * Raw config JSON text; getConfiguration, mInitParams and mLocalisation are all derived from
	 * it.
	 */
	private String mConfiguration = null;
	private Timer mHeartbeatTimer = null;
	private JSONObject mInitParams;
	private JSONObject mLocalisation;
	/**
	 * In-memory copy of the parsed settings. The garbage collector may clear it, after which
	 * getHiddenSettings parses the stored text again.
	 */
	private SoftReference<JSONObject> mSettingsObject = new SoftReference<>(null);
	private CookieManager mCookieManager;
	private final Context mApplicationContext;
	private boolean mLoggedIn;
	private boolean mExpiredLogin;
	private boolean mInstallChecked; // tracks whether the install check has been done
	private SessionManagerImpl mSessionManager;
	private final SBShared mShared;
	private final CoroutineScope mMainScope = CoroutineScopeKt.MainScope();
	// Held by callers of getInitialisingLock while they wait for the initialisation to finish.
	private final ReentrantLock mInitLock = new ReentrantLock();
	/**
	 * Condition on mInitLock, signalled with signalAll when initialisation ends with both config
	 * and tokens; a waiter must hold mInitLock to await it.
	 */
	private final Pair<ReentrantLock, Condition> mInitLockPair = new Pair<>(mInitLock, mInitLock.newCondition());
	/**
	 * Insertion-ordered, so the user agent lists libraries in the order addVersion registered
	 * them. It is accessed only while synchronized on the map itself.
	 */
	private final Map<String, String> mLibVersions = new LinkedHashMap<>();
	private MainConfig mMainConfig;
	/**
	 * Config text that mMainConfig was parsed from, so getConfiguration parses again only when
	 * mConfiguration has changed.
	 */
	private String mMainConfigSource;

	private boolean connectivity = true;
	// used by SendToLogging
	private String mMessageForLogging;

	/**
	 * Start time in milliseconds of the last heartbeat; startHeartbeat uses it to space out
	 * immediate heartbeats.
	 */
	private long mLastHeartbeat = 0;

	// used for synchronisation when sessions are being linked
	private final Object mSessionLock = new Object();

	/**
	 * Decodes the manifest API key, derives the customer paths, and creates the session manager
	 * and the shared client. It then starts the asynchronous init and finally builds the
	 * HDAuthApi; init only schedules AsyncTasks and returns at once.
	 */
	private HDAuthenticate(Context applicationContext, boolean noConfigUpdate) {

		// The application context is kept so the singleton does not hold on to an Activity passed
		// in by a caller.
		mApplicationContext = applicationContext.getApplicationContext();

		if (instance != null) {
			throw new RuntimeException("Use getInstance() method to get the singleton instance of this class");
		}

		// Build fields can be empty; "Unknown" keeps the user agent readable.
		if (mPhoneModel == null || mPhoneModel.equals("")) {
			mPhoneModel = "Unknown";
		}

		if (mAndroidVersion == null || mAndroidVersion.equals("")) {
			mAndroidVersion = "Unknown";
		}

		String customerId = null;
		String applicationId = null;
		String domain = null;
		String pass = null;
		String versionName;
		// Any failure in this block is caught, such as missing metadata, fewer than four parts or
		// bad Base64. Values decoded before the failure stay set and the rest stay null, so the
		// null check below rejects the setup. versionName becomes "unknown" on any failure, even
		// one that happens only in the package lookup after all four parts were decoded.
		try {
			ApplicationInfo app = applicationContext.getPackageManager().getApplicationInfo(applicationContext.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = app.metaData;
			String hdauth_enc = bundle.getString(META_API_KEY);
			mSubDomainPrefix = bundle.getString(META_SUBDOMAIN_PREFIX);
			// The outer decode yields text of the form a:b:c:d, and each part is itself Base64,
			// decoded separately below.
			String[] apikeyparts = new String(Base64.decode(hdauth_enc, 0)).split(":");

			customerId = new String(Base64.decode(apikeyparts[0], 0));
			String message = "Initialising: " + customerId;
			applicationId = new String(Base64.decode(apikeyparts[1], 0));
			domain = new String(Base64.decode(apikeyparts[2], 0));
			pass = new String(Base64.decode(apikeyparts[3], 0));
			versionName = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0).versionName;
		} catch (Exception e) {
			e.printStackTrace();
			versionName = "unknown";
		}

		if (customerId == null || applicationId == null || domain == null || pass == null) {
			throw new IllegalStateException("HDAuth init is not correct, make sure Manifest metadata values are set correctly");
		}
		mCustomerId = customerId;
		mApplicationId = applicationId;
		mDomain = domain;
		mFixedDomain = domain;
		mPassword = pass;
		mApi = "api";
		mAppName = getApplicationName(applicationContext);
		mAppVersionNumber = versionName;
		// Path segment used by the URL placeholders and the config URL; init rebuilds it if a
		// language override replaces mApplicationId.
		mCustAppIdAuth = "/customer/" + mApplicationId + "/auth/";
		mSessionManager = new SessionManagerImpl(mApplicationContext, this);
		// The shared layer talks to the same backend: domain "protocol://host" from the API key.
		String[] endpoint = domain.split("://", 2);
		mShared = new SBShared(mApplicationContext, new ApiAuth.AppSettings(customerId, applicationId,
				endpoint.length > 1 ? endpoint[0] : "https", endpoint[endpoint.length - 1], pass, mApi), null);
		// init schedules its work on AsyncTask threads and returns, so the constructor does not
		// wait for settings or config.
		init(noConfigUpdate);

		// The HDAuthApi base uses the API subdomain; setApi, setDomain and setPort push a rebuilt
		// base into it.
		api = new HDAuthApi(buildDomain(SubDomain.API),this);
	}

	/**
	 * With no session the browser uuid stays empty, so appendSession returns the URL unchanged.
	 */
	private String appendSession(String url) {
		return appendSession(url, null);
	}

	/**
	 * Processes a session_check reply for the given session. Error codes 40, 50 and 80 trigger a
	 * second request with the session emptied, and that reply replaces the first for the steps
	 * below. An "ok" reply with token_uuid updates the session through the session manager, and
	 * for the session named login_feedback it also decides the login state. A refresh token is
	 * stored whenever both refresh and expiry are present. Parse errors, a non-numeric error_code
	 * and an expiry that is not an integer propagate to the caller.
	 */
	private void checkHeartbeatResponse(Session session, String jRaw) throws ParseException, IOException {
		JSONParser parser = new JSONParser();
		JSONObject json = (JSONObject) parser.parse(jRaw);

		// Check for errors
		if (json.get("error_code") != null) {
			// json-simple returns JSON integers as Long, so toString gives plain digits for
			// parseInt; a value outside the int range throws NumberFormatException.
			int err_code = Integer.parseInt(json.get("error_code").toString());
			String message = "Error_Code: " + err_code;
			// Only prepares mMessageForLogging; SendToLogging sends it later.
			constructErrorLog(err_code, null);
			// for these error codes request a new session
			if (err_code == 40 || err_code == 50 || err_code == 80) {

				String uri = "/auth/session_check/customer/" + mApplicationId + "/";

				// missingUuids is true here, so getPayloadForHeartBeat empties the session and an
				// empty payload asks the server for new uuids.
				json = (JSONObject) parser.parse(writeAPI(createUrl(SubDomain.API, uri), session, getPayloadForHeartBeat(session, null, true)));
			}
		}

		// update session details
		if (json.get("status") != null && json.get("status").toString().equals("ok") && json.get("token_uuid") != null) {
			// save uuids
			if (session.getName().equals("login_feedback")) {
				// if there is user info in the json, we know they are logged in
				if (json.containsKey("uid") && json.containsKey("username") && json.containsKey("user_hash")) {
					setLoggedIn(true);
				} else {
					// A logged-in user whose reply lacks the user fields counts as an expired
					// login; setExpiredLogin first tries the refresh token.
					if (mLoggedIn) {
						setExpiredLogin();
					}
				}
			}
			try {
				// token_uuid may arrive as a nested object or as JSON text. toString gives JSON
				// text in both cases, so one parse handles either. Failures here are printed and
				// do not stop the refresh-token step below.
				JSONObject tokenResponse = (JSONObject) parser.parse(json.get("token_uuid").toString());
				mSessionManager.updateSession(session, tokenResponse);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// expiry must be a JSON integer, which json-simple returns as Long.
		if (json.get("refresh") != null && json.get("expiry") != null) {
			saveRefreshToken((String) json.get("refresh"), (Long) json.get("expiry"));
		}
	}

	/**
	 * Migrates uuids stored under an older settings layout, whose keys are suffixed with the
	 * application id (for id X, "auth_uuidX"), into the login session. Nothing changes unless all
	 * five values are present. A timestamp or interval that is not a long throws
	 * NumberFormatException to the caller.
	 */
	private void checkLegacy(JSONObject json) {
		String browserUuid1 = (String) json.get("auth_browser_uuid");
		String userUuid = (String) json.get("auth_uuid" + mApplicationId);
		String hash = (String) json.get("auth_enc" + mApplicationId);

		String timestampStr = (String) json.get("auth_timestamp" + mApplicationId);
		String heartbeatIntervalStr = (String) json.get("auth_heartbeat" + mApplicationId);

		long stampLong = -1;
		long heatbeatIntLong = -1;

		if (timestampStr != null) {
			stampLong = Long.parseLong(timestampStr);
		}

		if (heartbeatIntervalStr != null) {
			heatbeatIntLong = Long.parseLong(heartbeatIntervalStr);
		}

		if (browserUuid1 != null && userUuid != null && hash != null && stampLong != -1 && heatbeatIntLong != -1) {
			// move the legacy values into the login session
			Session loginSession = mSessionManager.getLoginSession();
			// Auto-save is off while the five fields are set, and one explicit save() follows.
			loginSession.setAutoSave(false);
			loginSession.setBrowserUuid(browserUuid1);
			loginSession.setUserUuid(userUuid);
			loginSession.setHash(hash);
			loginSession.setTimestamp(stampLong);
			loginSession.setHeartbeatInterval(heatbeatIntLong);
			loginSession.setAutoSave(true);
			loginSession.save();

			// clean up legacy
			json.remove("auth_browser_uuid");
			json.remove("auth_uuid" + mApplicationId);
			json.remove("auth_enc" + mApplicationId);
			json.remove("auth_timestamp" + mApplicationId);
			json.remove("auth_heartbeat" + mApplicationId);

			// Finally save settings file
			saveHiddenSettings(json);
		}
	}

	/**
	 * Sends a heartbeat on the calling thread when the login session is not complete. It is called
	 * from the initialisation task's background thread, so the network call stays off the main
	 * thread.
	 */
	private void checkUuids() {
		Session loginSession = mSessionManager.getLoginSession();
		if (!loginSession.isFullSession()) {
			sendHeartBeatinBG(loginSession);
		}
	}

	/**
	 * Builds the query string for the licensing log and stores it in mMessageForLogging for
	 * SendToLogging. Any code other than -9999 produces a licensing-error message. -9999 uses the
	 * browser_uuid-change text followed by message, which is appended as is and so must already be
	 * encoded query text. With -9999 and a null or empty message, the previous value is kept.
	 */
	private void constructErrorLog(int err_code, String message) {

		// -9999 marks a browser_uuid change
		if (err_code != -9999) {
			String configLoaded = "true";

			String message_to_log = "License error_code: " + err_code + ", config_loaded: " + configLoaded;

			mMessageForLogging = "an=" + tidyup(mAppName) + "&ca=error&n=LicensingError&ua=" + tidyup(getUserAgentString()) + "&msg=" + tidyup(message_to_log)
					+ "&license_error=" + err_code;
		} else if (message != null && !message.equals("")) {

			String message_to_log = "App changed browser_uuid, config_loaded: " + "true";

			mMessageForLogging = "an=" + tidyup(mAppName) + "&ca=error&n=LicensingError&ua=" + tidyup(getUserAgentString()) + "&msg=" + tidyup(message_to_log) + message;
		}

		if (mMessageForLogging != null) {
			String message1 = "mMessageForLogging: " + mMessageForLogging;
		}
	}

	/**
	 * labelRes 0 means the label was given as literal text rather than a string resource, so
	 * nonLocalizedLabel holds it.
	 */
	private static String getApplicationName(Context context) {
		ApplicationInfo applicationInfo = context.getApplicationInfo();
		int stringId = applicationInfo.labelRes;
		return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
	}

	/**
	 * Reads the config from the config subdomain, with a CRC suffix and a 10 second timeout.
	 * mTokens must be non-null and non-empty, since its first entry ends the path. HTTP errors and
	 * pin failures surface as IOException.
	 */
	private String getConfigFromApi(Session session) throws IOException {
		String uri = "/maps/2010-11-22/config" + mCustAppIdAuth + mTokens[0];

		String host = mDomain;
		host = host.replace("http://", "");
		host = host.replace("https://", "");
		if (host.contains(":")) {
			host = host.split(":")[0];
		}
		String url = getUrlForFragment(SubDomain.CONFIG, uri, true);
		return readAPI(url, session, 10000);
	}

	/**
	 * Returns the settings JSON text, preferring the "settings" preference and falling back to the
	 * legacy ".HDHiddenSettings" file, whose lines are joined without separators. The result, even
	 * an empty string after a read failure, is written to the preference, so once the preference
	 * exists the file is not read again.
	 */
	private String getHiddenSettingsFromStore(Context context) {
		// try SharedPreferences first
		if (mPrefs.contains("settings")){
			return mPrefs.getString("settings", "");
		}

		// otherwise try to read existing file
		String settings = "";
		try {
			FileInputStream fin = context.openFileInput(".HDHiddenSettings");
			BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
			StringBuilder sb = new StringBuilder();
			String readString;
			while ((readString = reader.readLine()) != null) {
				sb.append(readString);
			}
			settings = sb.toString();
			fin.close();
		} catch (Exception e) {
		}
		// save it in prefs
		mPrefs.edit().putString("settings", settings).apply();

		return settings;
	}

	@Nullable
	private JSONObject getHiddenSettings(Context context) {
		synchronized (sSettingsLock) {
			JSONObject settingsObj = mSettingsObject.get();

			if (settingsObj == null) {
				// not in memory, so load the stored settings
				String config = "";

				config = getHiddenSettingsFromStore(context);

				if (config.length() > 0) {
					try {
						settingsObj = (JSONObject) new JSONParser().parse(config);
					} catch (org.json.simple.parser.ParseException e) {
						e.printStackTrace();
						return null;
					}
					mSettingsObject = new SoftReference<>(settingsObj);
					return settingsObj;
				} else {
					// nothing stored
					return null;
				}
			} else {
				// this object is still in memory, so use that
				return settingsObj;
			}
		}
	}

	/**
	 * Retrieves the first instance of this singleton.
	 *
	 * @param context the application context for this instance
	 * @return a singleton instance of IHDAuthenticate
	 */
	public static IHDAuthenticate getInstance(Context context) {
		return getInstance(context, false);
	}

	/**
	 * Retrieves the first instance of this singleton.
	 *
	 * @param context the application context for this instance
	 * @param noConfigUpdate if true the config will not be updated when initialising
	 * @return a singleton instance of IHDAuthenticate
	 */
	public static IHDAuthenticate getInstance(Context context, boolean noConfigUpdate) {
		// Double-checked locking on the class. context and noConfigUpdate affect only the call
		// that creates the instance; later calls return that instance whatever they pass.
		if (instance == null) {
			synchronized (HDAuthenticate.class) {
				if (instance == null) {
					instance = new HDAuthenticate(context, noConfigUpdate);
				}
			}
		}
		return instance;
	}

	private String getPayloadForHeartBeat(Session session, @Nullable String action, boolean missingUuids) {
		return getPayloadForHeartBeat(session, action, missingUuids, false);
	}
	/**
	 * Static lock guarding mSettingsObject and the "settings" preference writes in
	 * getHiddenSettings and saveHiddenSettings.
	 */
	private static final Object sSettingsLock = new Object();

	/**
	 * Maps a subdomain to its host label. Callers check for null before calling, since null
	 * matches no branch and throws.
	 */
	private String getSubDomain(SubDomain subDomain) {
		if (subDomain == SubDomain.API) {
			return "api";
		} else if (subDomain == SubDomain.CONFIG) {
			return "config";
		} else if (subDomain == SubDomain.TILES) {
			return "tiles";
		} else {
			throw new IllegalStateException("not valid subdomain");
		}
	}

	/**
	 * Fetches the token list without a CRC suffix, with a 10 second timeout. Network failures
	 * propagate as IOException. A reply that does not parse or lacks "tokens" yields an empty
	 * array, which the caller rejects because it has fewer than 15 entries.
	 */
	private JSONArray getTokensFromApi(Session session) throws IOException {
		JSONArray tokens = new JSONArray();
		String response = readAPI(createUrl(SubDomain.CONFIG, "/maps/2010-11-22/tokens/customer/" +
				mApplicationId), session, 10000);
		try {
			JSONParser parser = new JSONParser();
			JSONObject tokenObj = (JSONObject) parser.parse(response);
			tokens = (JSONArray) parser.parse(tokenObj.get("tokens").toString());
		} catch (Exception e) {
			e.printStackTrace();
		}

		return tokens;

	}

	/**
	 * Loads the settings, migrates legacy uuids, and makes sure a previous_applicationID entry
	 * exists, saving only when one had to be added. The initialisation task treats a settings
	 * object whose only key is previous_applicationID as a first start.
	 */
	private void getUUIDs() {

		JSONObject json = null;
		try {
			json = getHiddenSettings(mApplicationContext);
			if (json != null){
				checkLegacy(json);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// add in extra bits
		if (json == null || json.get("previous_applicationID") == null) {
			if (json == null) {
				json = new JSONObject();
			}
			if (json.get("previous_applicationID") == null) {
				json.put("previous_applicationID", mApplicationId);
			}
			saveHiddenSettings(json);
		}

	}

	/**
	 * Exchanges the stored refresh token for a login through HDAuthApi, returning false at once
	 * when no token is stored. On FuelError it logs out, which clears cookies and requests a new
	 * session if the user was logged in, and removes the token.
	 */
	private boolean loginRefresh() {
		String refreshToken = mPrefs.getString("refreshToken", null);
		if (refreshToken != null) {
			try {
				return api.loginRefreshToken(refreshToken);
			} catch (FuelError e) {
				setLoggedIn(false);
				saveRefreshToken(null, 0);
				e.printStackTrace();
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Returns the asset text with lines joined without separators, or null when the asset cannot
	 * be opened or read; the initialisation task stores that null as is.
	 */
	private static String readAssetFile(Context context, String fileName) {
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)));
			StringBuilder sb = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
			return sb.toString();
		} catch (IOException e) {
			String message = "asset file '" + fileName + "' not found";
			return null;
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Nullable
	private static JSONObject readLanguageOverrides(Context context) {
		JSONObject localeObj;
		try {
			InputStream inputStream = context.getAssets().open("language_overrides.json");
			BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
			StringBuilder sb = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
			reader.close();
			JSONParser parser = new JSONParser();
			localeObj = (JSONObject) parser.parse(sb.toString());

		} catch (Exception e) {
			// no override file found , or error parsing file. Nothing to do.
			return null;
		}
		return localeObj;
	}

	/**
	 * Replaces the cache with this same object and writes its JSON text. apply() updates the
	 * in-memory preferences at once and writes to disk asynchronously.
	 */
	private void saveHiddenSettings(JSONObject settings) {
		synchronized (sSettingsLock) {
			mSettingsObject = new SoftReference<>(settings);
			mPrefs.edit().putString("settings", settings.toJSONString()).apply();
		}
	}

	/**
	 * Passing null removes the refreshToken key, because SharedPreferences treats a null string as
	 * a removal, so loginRefresh then finds no token.
	 */
	private void saveRefreshToken(String refreshToken, long expiryTime) {
		mPrefs.edit().putString("refreshToken", refreshToken).putLong("refreshExpiry", expiryTime).apply();
	}

	/**
	 * Sends a standard heartbeat for the session on the calling thread, requesting offline access.
	 */
	private void sendHeartBeatinBG(@NonNull Session session)  { sendHeartBeatinBG(session, null, null); }

	/**
	 * Called when an access token expires. We try to get a new one using the refresh token,
	 * falling back to a logged out state if we can't refresh.
	 */
	private void setExpiredLogin() {
		// A successful refresh leaves the stored flags unchanged; a failed refresh marks the login
		// as expired and logged out.
		if (!loginRefresh()) {
			mPrefs.edit().putBoolean("loggedIn", false).putBoolean("expiredLogin", true).apply();
			mLoggedIn = false;
			mExpiredLogin = true;
		}
	}

	private void setInstallChecked(boolean b) {
		mInstallChecked = b;
		mPrefs.edit().putBoolean("installChecked", mInstallChecked).apply();
	}

	/**
	 * Sets the logged in state. If this state is changing from true to false, then the cookies
	 * are removed and a new session is requested.
	 * @param isLoggedIn
	 */
	private void setLoggedIn(boolean isLoggedIn) {
		// A change from logged in to logged out clears cookies and requests a new session for the
		// login session on a background thread. newSession then calls back here with mLoggedIn
		// already false, so it does not enter this branch again. The flag is persisted in every
		// case.
		if (!isLoggedIn && mLoggedIn) {
			mLoggedIn = false;
			// wipe cookies
			mCookieManager.getCookieStore().removeAll();
			AsyncTask.execute(new Runnable() {
				@Override
				public void run() {
					try {
						newSession(mSessionManager.getLoginSession());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		} else {
			mLoggedIn = isLoggedIn;
		}
		if (isLoggedIn) {
			mPrefs.edit().putBoolean("expiredLogin", false).apply();
		}

		mPrefs.edit().putBoolean("loggedIn", isLoggedIn).apply();
	}

	/**
	 * Replaces any running heartbeat Timer, since a cancelled Timer cannot be reused. With
	 * sendImmediate, the first heartbeat runs after 100 ms if the last one started at least 10
	 * seconds ago, and after 7000 ms otherwise; a heartbeat 3 seconds ago gives a 7 second delay.
	 * Does nothing while the heartbeat is disabled.
	 */
	private void startHeartbeat(boolean sendImmediate) {
		if (mHeartbeatEnabled) {
			if (mHeartbeatTimer != null) {
				mHeartbeatTimer.cancel();
			}
			Session session = mSessionManager.getLoginSession();
			if (sendImmediate) {
				long delay = 7000;
				// if a heartbeat has just been sent, make sure there is a delay
				if (System.currentTimeMillis() - mLastHeartbeat >= 10000) {
					// a long delay has passed so send immediately
					delay = 100;
				}

				mHeartbeatTimer = new Timer();
				mHeartbeatTimer.schedule(new HeartbeatTimerTask(session, this, false), delay);
			}

			// The interval is in minutes: 5 gives 5 * 1000 * 60 = 300000 ms. Each task is
			// scheduled once, not repeating, and HeartbeatTimerTask schedules the next one. When
			// sendImmediate put a task on this Timer first, that task cancels the Timer if it runs
			// in the foreground, which drops this interval task. Its posted startHeartbeat(false)
			// then builds a new schedule.
			long intervalInMins = session.getHeartbeatInterval();
			if (intervalInMins > 0) {
				// then start normal interval
				if (!sendImmediate) {
					mHeartbeatTimer = new Timer();
				}
				mHeartbeatTimer.schedule(new HeartbeatTimerTask(session, this, false), intervalInMins * 1000 * 60);
			}
		}
	}

	/** Checks the SHA-256 hashes of the server certificates' public keys against the pinned set */
	private static boolean validatePins(HttpsURLConnection connection, Set<String> pins) {
		try {
			Certificate[] untrustedServerCertificates = connection.getServerCertificates();
			MessageDigest hashDigest = MessageDigest.getInstance("SHA-256");
			for (Certificate cert : untrustedServerCertificates) {
				byte[] der = ((X509Certificate) cert).getPublicKey().getEncoded();
				hashDigest.update(der, 0, der.length);
				byte[] digest = hashDigest.digest();

				StringBuilder sb = new StringBuilder();
				for (byte d : digest) {
					// Two lower-case hex digits per byte: 0x0A becomes "0a", because toHexString
					// drops the leading zero that the prefix restores.
					sb.append((d&0xFF)<0x10?"0":"").append(Integer.toHexString(d&0xFF));
				}

				// check if the key is in the pin set
				if (pins.contains(sb.toString())) {
					return true;
				}
			}
			return false;

		} catch (Exception e) {
			e.printStackTrace();
			// Certificate is not valid, so pinning fails
			return false;
		}
	}

	/**
	 * CRC32 of the UTF-8 bytes as upper-case hex, left-padded with zeros to 8 characters. For
	 * example, a checksum of 0x1A2B gives "1A2B", which is padded to "00001A2B".
	 */
	public String CRCCheck(String str) {
		byte bytes[] = str.getBytes(Charset.forName("UTF-8"));
		Checksum checksum = new CRC32();
		checksum.update(bytes, 0, bytes.length);
		String crc = Long.toHexString(checksum.getValue()).toUpperCase();
		int length = crc.length();
		for (int i=1; i<=(8 - length); i++) {
			crc = "0"+crc;
		}
		return crc;
	}

	/**
	 * Logs in with a one-time token, or its hash when isHashed is true, and returns the user's
	 * name from the reply. 403 and 401 raise BadRequestException and MethodNotAllowedException,
	 * and other statuses of 400 or more raise LoginException with the server's error_code and
	 * error. On success it marks the user logged in, stores the refresh token and sends a
	 * heartbeat on the calling thread, so it must run off the main thread.
	 */
	public String apiLogin(String token, boolean isHashed) throws IOException {
		// createUrl replaces the <customer> placeholder with the application id.
		String url = createUrl(SubDomain.API, "/auth/mnlogin/token/customer/<customer>/");
		String params;
		if (isHashed) {
			params = String.format("thash=%s&scope=offline_access",
					token);
		} else {
			params = String.format("token=%s&scope=offline_access",
					token);
		}
		Session session = mSessionManager.getLoginSession();

		StringBuilder response  = new StringBuilder();
		HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();
		try {

			// check if we have cookies that we can add
			if (mCookieManager.getCookieStore().getCookies().size() > 0) {
				urlConnection.setRequestProperty("Cookie", TextUtils.join(";", mCookieManager.getCookieStore().getCookies()));
			}
			urlConnection.setConnectTimeout(7000);
			urlConnection.setReadTimeout(7000);

			urlConnection.setDoOutput(true);
			urlConnection.setDoInput(true);
			urlConnection.setRequestProperty("User-Agent", getUserAgentString());
			urlConnection.setRequestProperty("Connection", "close");
			urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			if (session.getJwt() != null) {
				urlConnection.setRequestProperty("Authorization", session.getJwt());
			}

			urlConnection.connect();

			// Pin check
			if (urlConnection instanceof HttpsURLConnection && !validatePins((HttpsURLConnection) urlConnection, mKeyPins)) {
				throw new PinFailure();
			}

			DataOutputStream tmpos = new DataOutputStream(urlConnection.getOutputStream());
			tmpos.write(params.getBytes(Charset.forName("UTF8")));
			int code = urlConnection.getResponseCode();
			if (code == HttpsURLConnection.HTTP_FORBIDDEN) {
				throw new BadRequestException();
			} else if (code == HttpsURLConnection.HTTP_UNAUTHORIZED) {
				throw new MethodNotAllowedException();
			}
			Map<String, List<String>> headerFields = urlConnection.getHeaderFields();
			// Only the first cookie of each Set-Cookie header is stored, and it is added with a
			// null URI.
			List<String> cookiesHeader = headerFields.get(COOKIES_HEADER);
			if (cookiesHeader != null) {
				for (String header : cookiesHeader) {
					List<HttpCookie> cookies = HttpCookie.parse(header);
					mCookieManager.getCookieStore().add(null, cookies.get(0));
				}
			}
			InputStream stream;
			// getInputStream throws FileNotFoundException for error statuses such as 404, so the
			// error stream is read instead, letting the error JSON be parsed below.
			try {
				stream = urlConnection.getInputStream();
			} catch (FileNotFoundException e) {
				// error responses are read from the error stream
				e.printStackTrace();
				stream = urlConnection.getErrorStream();
			}
			try {
				InputStreamReader in = new InputStreamReader(stream);
				BufferedReader reader = new BufferedReader(in);
				String line;
				while ((line = reader.readLine()) != null) {
					response.append(line);
				}
			} finally {
				stream.close();
			}
			try {
				JSONObject json;
				JSONParser parser = new JSONParser();
				// LoginException is an IOException, so it passes the ParseException handler and
				// reaches the caller; a reply that is not JSON becomes a plain IOException.
				if (code >= 400) {
					json = (JSONObject) parser.parse(response.toString());
					throw new LoginException((Long) json.get("error_code"), (String) json.get("error"));
				}
				json = (JSONObject) parser.parse(response.toString());

				setLoggedIn(true);
				saveRefreshToken((String) json.get("refresh"), (Long) json.get("expiry"));
				sendHeartBeatinBG(session);

				return (String) json.get("name");
			} catch (org.json.simple.parser.ParseException ex) {
				throw new IOException();
			}
		}
		finally {
			urlConnection.disconnect();
		}
	}

	/**
	 * Builds the base domain url including subdomain and port.
	 *
	 * @param forSubDomain the subdomain to use, or null if no subdomains used
	 * @return the generated domain
	 */
	public String buildDomain(@Nullable SubDomain forSubDomain) {
		String tmpDomain = mDomain;
		if (forSubDomain != null && mSubDomainPrefix != null && tmpDomain.equals(mFixedDomain)) {
			tmpDomain = "https://" + mSubDomainPrefix + "-" + getSubDomain(forSubDomain) + ".mapvendor.example";
		}
		if (mPort != -1) {
			if (mApi.equals("")) {
				return tmpDomain + ":" + mPort;
			} else {
				return tmpDomain + ":" + mPort + "/" + mApi;
			}
		} else {
			return tmpDomain + "/" + mApi;
		}
	}

	@Nullable
	public String comboLogin(String username, String passwordOrToken) {
		try {
			return apiLogin(username, passwordOrToken);
		} catch (Exception mnException) {
			return null;
		}
	}

	/**
	 * Replaces the <customer>, <api_version>, <app_id> and <cust_auth> placeholders and prefixes a
	 * base built as in buildDomain; no CRC is added. Example: "/auth/x/<customer>/" with
	 * application id A, no port and mApi "api" becomes base + "/api/auth/x/A/".
	 */
	public String createUrl(@Nullable SubDomain forSubDomain, String fragment) {
		fragment = fragment.replace("<customer>", mApplicationId).replace("<api_version>", mApiVersion).replace("<app_id>", mCustAppIdAuth)
				.replace("<cust_auth>", "customer/" + mApplicationId + "/auth");

		String tmpDomain = mDomain;
		if (forSubDomain != null && mSubDomainPrefix != null && tmpDomain.equals(mFixedDomain)) {
			tmpDomain = "https://" + mSubDomainPrefix + "-" + getSubDomain(forSubDomain) + ".mapvendor.example";
		}
		if (mPort != -1) {
			if (mApi.equals("")) {
				return tmpDomain + ":" + mPort + fragment;
			} else {
				return tmpDomain + ":" + mPort + "/" + mApi + fragment;
			}
		} else {
			return tmpDomain + "/" + mApi + fragment;
		}
	}

	/**
	 * Enables and disables the heartbeat. Enabling does not send a heartbeat straight away.
	 */
	public void enableHeartbeat(boolean heartbeatEnabled) {
		enableHeartbeat(heartbeatEnabled, false);
	}

	/**
	 * Enables and disables the heartbeat.
	 * Passing true to heartbeatEnabled does not automatically send a heartbeat straight away. A
	 * second boolean must be passed as true to force a heartbeat.
	 * Has no effect on the timer while initialising.
	 */
	public void enableHeartbeat(boolean heartbeatEnabled, boolean sendNow) {
		// While initialising, only the flag changes; InitialiseHDAuthenticateAPI starts the timer
		// in onPostExecute when the flag is set. Disabling cancels the current Timer, and
		// HeartbeatTimerTask also checks the flag before sending.
		if (heartbeatEnabled) {
			mHeartbeatEnabled = true;
			if (!mIsInitialising && sendNow) {
				startHeartbeat(true);
			} else if (!mIsInitialising){
				startHeartbeat(false);
			}
		} else {
			mHeartbeatEnabled = false;
			if (mHeartbeatTimer != null) {
				mHeartbeatTimer.cancel();
			}
		}
	}

	public int getAndroidApiVersion() {
		return mAndroidApiVersion;
	}

	public String getAndroidVersion() {
		return mAndroidVersion;
	}

	public String getApiVersion() {
		return mApiVersion;
	}

	public HDAuthApi getApi() {
		return api;
	}

	public String getApiString() {
		return mApi;
	}

	public String getAppName() {
		return mAppName;
	}

	public String getAppVersion() {
		return mAppVersionNumber;
	}

	public Context getApplicationContext() {
		return mApplicationContext;
	}

	public String getApplicationId() {
		return mApplicationId;
	}

	public String getConfig() {
		return mConfiguration;
	}

	public long getConfigTime() {
		return mConfigTime;
	}
	
	public boolean getConnectivity() {
		return connectivity;
	}

	public CookieManager getCookieManager() { return mCookieManager; }

	public String getCustAppId() {
		return mCustAppIdAuth;
	}

	public String getCustomerId() {
		return mCustomerId;
	}

	public String getDomain() {
		return mDomain;
	}
	
	public JSONObject getInitParams() {
		return mInitParams;
	}
	
	/**
	 * Callers lock the first element and then await the condition. signalAll is issued only when
	 * initialisation ends with config and tokens, and a signal sent before a thread starts waiting
	 * is not kept, so waiters check isInitialised as well.
	 */
	public Pair<ReentrantLock, Condition> getInitialisingLock() {
		return mInitLockPair;
	}

	public JSONObject getLocalisation() {
		return mLocalisation;
	}
	
	public String getPassword() {
		return mPassword;
	}

	public String getPhoneModel() {
		return mPhoneModel;
	}
	
	public int getPort() {
		return mPort;
	}

	public SessionManagerImpl getSessionManager() { return mSessionManager; }

	/**
	 * Arrays.asList returns a fixed-size view backed by mTokens rather than a copy; the result is
	 * null until tokens are loaded.
	 */
	public List<String> getTokens() {
		return mTokens == null ? null : Arrays.asList(mTokens);
	}

	/**
	 * Pushes the current token list into the shared client on each call, so tokens refreshed by a
	 * later initialisation reach it the next time it is fetched.
	 */
	public SBShared getShared() {
		// The shared client signs its requests with the tokens this instance fetched.
		mShared.getApi().setTokens(getTokens());
		return mShared;
	}

	public CoroutineScope getMainScope() {
		return mMainScope;
	}

	public String getAppVersionNumber() {
		return mAppVersionNumber;
	}

	/**
	 * Records the version of a library using this instance; the user agent names each one.
	 */
	public void addVersion(String lib, String version) {
		synchronized (mLibVersions) {
			mLibVersions.put(lib, version);
		}
	}

	/**
	 * Example: entries maps=1.2 and nav=3.0 give " maps v1.2 nav v3.0", which is appended to the
	 * user agent.
	 */
	private String libVersions() {
		StringBuilder sb = new StringBuilder();
		synchronized (mLibVersions) {
			for (Map.Entry<String, String> e : mLibVersions.entrySet()) {
				sb.append(" ").append(e.getKey()).append(" v").append(e.getValue());
			}
		}
		return sb.toString();
	}

	/**
	 * The current config parsed as MainConfig, or null while there is none or it does not parse.
	 * It is parsed again only when the config text changed.
	 */
	@Nullable
	public synchronized MainConfig getConfiguration() {
		String config = mConfiguration;
		if (config == null) {
			return null;
		}
		if (!config.equals(mMainConfigSource)) {
			try {
				mMainConfig = SBApi.JSON.decodeFromString(MainConfig.Companion.serializer(), config);
				mMainConfigSource = config;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
		return mMainConfig;
	}

	/**
	 * API subdomain, with the CRC suffix.
	 */
	public String getUrlForFragment(String fragment) {
		return getUrlForFragment(SubDomain.API, fragment, true);
	}

	/**
	 * Returns the user agent string associated with this instance
	 */
	public String getUserAgentString() {
		// Example after setUserAgent("MyApp 2"): "MyApp 2 - Android v14 Model" followed by the
		// library versions. Without a custom value, the app label and version name from the
		// package are used.
		if (mUserAgent != null) {
			return mUserAgent + " - Android v" + mAndroidVersion + " " + mPhoneModel + libVersions();
		}
		return "HDAuthenticate v " + mAppName + " v" + mAppVersionNumber + " Android v" + mAndroidVersion + " " + mPhoneModel + libVersions();
	}

	public String getVersionName() {
		return mVersion;
	}

	/**
	 * First stage of initialisation, run on the AsyncTask thread pool. It creates the cookie
	 * manager, applies a language override, opens the "hdauth" preferences, restores the login
	 * flags and loads the settings. onPostExecute runs on the main thread and launches the second
	 * stage. mPrefs must be assigned before getUUIDs, which reads and writes the settings through
	 * it.
	 */
	public void init(final boolean noConfigUpdate) {
		// run on bg thread because of heavy io
		new AsyncTask<Void, Void, Void>() {
			@Override
			public Void doInBackground(Void... voids) {
				mCookieManager = new CookieManager(new PersistentCookieStore(mApplicationContext), CookiePolicy.ACCEPT_ORIGINAL_SERVER);
				// check if any language overrides apply
				JSONObject langOverrides = readLanguageOverrides(mApplicationContext);
				if (langOverrides != null) {
					String inputLanguage = Locale.getDefault().getLanguage();
					// Device language codes are compared case-insensitively and the first match
					// wins. The override replaces the password and both ids, and rebuilds
					// mCustAppIdAuth; mShared was already built from the manifest values.
					for (Object detectedLanguage : langOverrides.keySet()) {
						if (((String) detectedLanguage).equalsIgnoreCase(inputLanguage)) {

							@SuppressWarnings("unchecked")
							JSONObject newLang = (JSONObject) langOverrides.get(detectedLanguage);

							// change language
							mPassword = (String) newLang.get("password");
							mApplicationId = (String) newLang.get("customer_enc");
							mCustomerId = (String) newLang.get("customer_id");
							mCustAppIdAuth = "/customer/" + mApplicationId + "/auth/";
							break;
						}
					}
				}

				mPrefs = mApplicationContext.getSharedPreferences("hdauth", Context.MODE_PRIVATE);

				mLoggedIn = mPrefs.getBoolean("loggedIn", false);
				mExpiredLogin = mPrefs.getBoolean("expiredLogin", false);
				mInstallChecked = mPrefs.getBoolean("installChecked", false);

				getUUIDs();

				return null;
			}

			@Override
			public void onPostExecute(Void result) {
				// once loading from settings is done, start async task
				new InitialiseHDAuthenticateAPI(HDAuthenticate.this, noConfigUpdate).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

	}

	/**
	 * Posts the URL-encoded credentials with the login session and returns full_name from the
	 * reply, or null if it is absent. The install check is persisted only after a reply that
	 * parses; a non-JSON reply becomes IOException.
	 */
	public String installCheck(String username, String password) throws IOException {
		String url = createUrl(SubDomain.API, "/auth/installation_check/customer/" + mApplicationId + "/");
		String payload;
		payload = "username="+tidyup(username)+"&password="+tidyup(password);
		Session loginSession = mSessionManager.getLoginSession();
		JSONObject json;
		String response = writeAPI(url, loginSession, payload);
		try {
			json = (JSONObject) new JSONParser().parse(response);
		} catch (org.json.simple.parser.ParseException ex) {
			throw new IOException();
		}

		setInstallChecked(true);

		return (String) json.get("full_name");
	}

	public boolean installChecked() {
		return mInstallChecked;
	}

	/**
	 * Resets only the stored config time to "0". expiretime is untouched, and the initialisation
	 * task decides on a fetch from expiretime.
	 */
	public void invalidateConfig() {
		JSONObject json = getHiddenSettings(mApplicationContext);
		if (json != null) {
			json.put("configtime" + mApplicationId, "0");
			saveHiddenSettings(json);
		}
	}

	/**
	 * Empties the legacy settings file only. The "settings" preference, which
	 * getHiddenSettingsFromStore reads first, and the in-memory copy are left as they are.
	 */
	public void invalidateSettings(Context context) {
		try {
			FileOutputStream fout = context.openFileOutput(".HDHiddenSettings", Context.MODE_PRIVATE);
			OutputStreamWriter streamWriter = new OutputStreamWriter(fout);
			streamWriter.write("");
			streamWriter.flush();
			streamWriter.close();
			fout.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public boolean isExpired() {
		return mExpiredLogin;
	}

	/**
	 * Returns true once config, tokens and a browser uuid are available. Restarts the
	 * initialisation if config or tokens are missing and no initialisation is running.
	 */
	public boolean isInitialised() {
		// check we have essentials
		if ((mConfiguration == null || mTokens == null) && !mIsInitialising) {

			new InitialiseHDAuthenticateAPI(HDAuthenticate.this, false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}

		return !(mConfiguration == null || mTokens == null) && mSessionManager.getLoginSession().getBrowserUuid() != null;
	}

	public boolean isInitialising() {
		return mIsInitialising;
	}

	public boolean isLoggedIn() {
		return mLoggedIn;
	}

	/**
	 * Makes oldSession the default and starts its heartbeat task from the main thread, where
	 * AsyncTasks are created. A non-null unlinkedSession turns the heartbeat into a change_device
	 * heartbeat carrying that session's uuids, and syncHeartbeat forces the send even when the
	 * heartbeat is disabled.
	 */
	public void linkSession(final Session oldSession, final boolean syncHeartbeat, final Session unlinkedSession, @Nullable final SessionCallback sessionCallback) {
		synchronized (mSessionLock) {
			oldSession.save();
			mSessionManager.setDefaultSessionKey(oldSession.getName());
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					new SendHeartbeatTask(oldSession, syncHeartbeat, unlinkedSession, sessionCallback, HDAuthenticate.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				}
			});
		}
	}

	public void logout() {
		setLoggedIn(false);
	}

	/**
	 * Requests a fresh session: missingUuids empties the session first, so the payload is empty.
	 * Unlike checkHeartbeatResponse, the login state is set from every ok reply whatever the
	 * session name: logged in when the user fields are present, logged out otherwise. Parse and
	 * network errors propagate.
	 */
	public void newSession(Session session) throws org.json.simple.parser.ParseException, IOException {
		JSONParser parser = new JSONParser();
		String uri = "/auth/session_check/customer/" + mApplicationId + "/";
		JSONObject json = (JSONObject) parser.parse(writeAPI(createUrl(SubDomain.API, uri), session, getPayloadForHeartBeat(session, null, true)));

		// update session details
		if (json.get("status") != null && json.get("status").toString().equals("ok") && json.get("token_uuid") != null) {
			// save uuids
			// if there is user info in the json, we know they are logged in
			if (json.containsKey("uid") && json.containsKey("username") && json.containsKey("user_hash")) {
				setLoggedIn(true);
			} else {
				setLoggedIn(false);
			}
			try {
				JSONObject tokenResponse = (JSONObject) parser.parse(json.get("token_uuid").toString());
				mSessionManager.updateSession(session, tokenResponse);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Stores the end of the pause in milliseconds; for example, 3600 seconds pauses config updates
	 * until 3,600,000 ms from now. The initialisation task reads it only when noConfigUpdate is
	 * false.
	 */
	public void pauseConfigUpdate(Context context, int pausePeriod) {
		mPrefs.edit().putLong("hdauth_pauseConfigTime", new Date().getTime() + pausePeriod * 1000).apply();
	}

	/**
	 * GET without a session, so stored cookies are sent when present, with a 5 second timeout.
	 */
	public String readAPI(String url) throws IOException {
		return readAPI(url, null, 5000);
	}

	/**
	 * Saves form data using the fifteenth token and an API URL with a CRC suffix. The user is
	 * marked logged in as soon as the status is neither 403 nor 401, and that happens before the
	 * body is read.
	 */
	public String register(JSONObject formdata) throws IOException {
		if (mTokens.length <= 14) {
			throw new IOException("invalid tokens");
		}
		String uri = "/alerts/2010-11-22/settings/save/<cust_auth>/" + mTokens[14];
		String url = getUrlForFragment(uri);
		StringBuilder response  = new StringBuilder();
		HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();
		try {

			// check if we have cookies that we can add
			if (mCookieManager.getCookieStore().getCookies().size() > 0) {
				urlConnection.setRequestProperty("Cookie", TextUtils.join(";", mCookieManager.getCookieStore().getCookies()));
			}
			urlConnection.setConnectTimeout(7000);
			urlConnection.setReadTimeout(7000);

			urlConnection.setDoOutput(true);

			urlConnection.setDoInput(true);
			urlConnection.setRequestProperty("User-Agent", getUserAgentString());
			urlConnection.setRequestProperty("Connection", "close");
			urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

			urlConnection.connect();

			// Pin check
			if (urlConnection instanceof HttpsURLConnection && !validatePins((HttpsURLConnection) urlConnection, mKeyPins)) {
				throw new PinFailure();
			}

			// URLEncoder.encode without a charset uses the platform default encoding; the JSON
			// text is the only form field.
			String params = "formdata=" + URLEncoder.encode(formdata.toJSONString());
			DataOutputStream tmpos = new DataOutputStream(urlConnection.getOutputStream());
			tmpos.write(params.getBytes(Charset.forName("UTF8")));
			int code = urlConnection.getResponseCode();
			if (code == HttpsURLConnection.HTTP_FORBIDDEN) {
				throw new BadRequestException();
			} else if (code == HttpsURLConnection.HTTP_UNAUTHORIZED) {
				throw new MethodNotAllowedException();
			}
			setLoggedIn(true);

			InputStream stream = urlConnection.getInputStream();
			try {
				InputStreamReader in = new InputStreamReader(stream);
				BufferedReader reader = new BufferedReader(in);
				String line;
				while ((line = reader.readLine()) != null) {
					response.append(line);
				}
			} finally {
				stream.close();
			}

			return response.toString();

		}
		finally {
			urlConnection.disconnect();
		}
	}

	/**
	 * Fetches the config on a background thread and caches it when the reply holds init_params.
	 * The config time is refreshed even when the text is unchanged, while the expiry time is not.
	 * Network errors end the task after printing the exception.
	 */
	public void requestConfig() {
		AsyncTask.execute(new Runnable() {
			@Override
			public void run() {
				boolean mustSaveSettings = false;
				JSONObject settings = getHiddenSettings(mApplicationContext);
				if (settings == null) {
					settings = new JSONObject();
				}
				JSONParser parser = new JSONParser();
				String configFromApi;
				try {
					configFromApi = getConfigFromApi(mSessionManager.getLoginSession());
				} catch (IOException e) {
					e.printStackTrace();
					return;
				}
				if (configFromApi.length() > 0) {
					if (!configFromApi.equals("Bad Request")) {
						try {
							JSONObject configApiObj = (JSONObject) parser.parse(configFromApi);
							if (configApiObj.get("init_params") != null) {
								if (!configFromApi.equals(mConfiguration)) {
									mConfiguration = configFromApi;
									settings.put("config" + mApplicationId, mConfiguration);
								}
								mConfigTime = System.currentTimeMillis();
								settings.put("configtime" + mApplicationId, "" + mConfigTime);
								mustSaveSettings = true;
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				if (mustSaveSettings) {
					saveHiddenSettings(settings);
				}
			}
		});
	}

	/**
	 * FuelError from HDAuthApi propagates to the caller; the login session supplies the identity.
	 */
	public void requestEmailToken(String email) throws FuelError {
		api.requestEmailToken(email, mSessionManager.getLoginSession());
	}

	public void requestMobileToken(String mobileNumber) throws FuelError {
		api.requestMobileToken(mobileNumber, mSessionManager.getLoginSession(), null);
	}

	/**
	 * Also rebuilds the HDAuthApi base URL; createUrl and buildDomain read mApi on each call.
	 */
	public void setApi(String api) {
		mApi = api;
		this.api.updateInstance(buildDomain(SubDomain.API));
	}

	public void setConnectivity(boolean connected) {
		this.connectivity = connected;
	}

	/**
	 * Any domain other than the manifest one turns off the prefixed subdomain hosts, since the URL
	 * builders compare mDomain with mFixedDomain.
	 */
	public void setDomain(String domain) {
		mDomain = domain;
		this.api.updateInstance(buildDomain(SubDomain.API));
	}

	/**
	 * isInitialised and enableHeartbeat rely on this flag; the initialisation task sets it in
	 * onPreExecute and clears it in onPostExecute.
	 */
	public void setInitialising(boolean mIsInitialising) {
		this.mIsInitialising = mIsInitialising;
	}

	/**
	 * -1 removes the port again.
	 */
	public void setPort(int port) {
		mPort = port;
		this.api.updateInstance(buildDomain(SubDomain.API));
	}

	public void setUserAgent(String userAgent) {
		String message = "Setting UA: " + userAgent;
		mUserAgent = userAgent;
	}

	public void setVersionName(String name) {
		mVersion = name;
	}

	/**
	 * A forced heartbeat for the new default session, with no linked session.
	 */
	public void switchDefaultSession(Session session, SessionCallback sessionCallback) {
		linkSession(session, true, null, sessionCallback);
	}

	/**
	 * URL-encodes with UTF-8 and then also encodes the characters URLEncoder leaves as they are,
	 * turning spaces into %20: "a.b c" becomes "a%2Eb%20c". null gives "". UTF-8 is supported on
	 * every Java platform, so the "VOID" result is not expected in practice.
	 */
	public String tidyup(String message) {
		if (message == null) {
			return "";
		} else {
			try {
				return URLEncoder.encode(message, "UTF-8")
						.replace("+", "%20")
						.replace(".", "%2E")
						.replace("*", "%2A")
						.replace("-", "%2D")
						.replace("_", "%5F");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return "VOID";
	}

	public String writeAPI(String url, Session session) throws IOException {
		return writeAPI(url, new byte[0], session, null);
	}

	public String writeAPI(String url, Session session, String payload) throws IOException {
		return writeAPI(url, payload.getBytes(Charset.forName("UTF8")), session, null);
	}

	public String writeAPI(String url, Session session, String payload, Map<String, String> properties) throws IOException {
		return writeAPI(url, payload.getBytes(Charset.forName("UTF8")), session, properties);
	}

	/**
	 * Same as the three-argument form above, with payload and session in the other order.
	 */
	public String writeAPI(String url, String payload, Session session) throws IOException {
		return writeAPI(url, payload.getBytes(Charset.forName("UTF8")), session, null);
	}

	/**
	 * Logs into the HDAuth backend with a username and password
	 * @param username the username to login with
	 * @param password the password to use
	 * @return the name of the user
	 */
	public String apiLogin(String username, String password) throws IOException {
		String url = createUrl(SubDomain.API, "/auth/mnlogin/customer/<customer>/");
		HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();

		// check if we have cookies that we can add
		if (mCookieManager.getCookieStore().getCookies().size() > 0) {
			urlConnection.setRequestProperty("Cookie", TextUtils.join(";", mCookieManager.getCookieStore().getCookies()));
		}
		Session session = mSessionManager.getLoginSession();
		urlConnection.setConnectTimeout(5000);
		urlConnection.setReadTimeout(5000);

		urlConnection.setDoInput(true);
		urlConnection.setRequestProperty("User-Agent", getUserAgentString());
		urlConnection.setRequestProperty("Accept-Encoding", "gzip");
		urlConnection.setRequestProperty("Connection", "close");
		if (session.getJwt() != null) {
			urlConnection.setRequestProperty("Authorization", session.getJwt());
		}
		urlConnection.connect();

		// Pin check
		if (urlConnection instanceof HttpsURLConnection && !validatePins((HttpsURLConnection) urlConnection, mKeyPins)) {
			// The first connection is closed before throwing, since it is outside the try/finally
			// used for the POST.
			urlConnection.disconnect();
			throw new PinFailure();
		}
		String csrftoken = null;
		Map<String, List<String>> headerFields = urlConnection.getHeaderFields();
		List<String> cookiesHeader = headerFields.get(COOKIES_HEADER);

		if (cookiesHeader != null) {
			for (String header : cookiesHeader) {
				List<HttpCookie> cookies = HttpCookie.parse(header);
				mCookieManager.getCookieStore().add(null, cookies.get(0));
				// Matches a csrftoken value followed by a semicolon, and the last match across all
				// headers wins; for example, "csrftoken=Ab12; Path=/" yields "Ab12".
				Matcher match = Pattern.compile("csrftoken=(\\w+);").matcher(header);
				while (match.find()) {
					csrftoken = match.group(1);
				}
			}
		}
		urlConnection.disconnect();

		// Without the token the form cannot be posted, so the login fails before any credentials
		// are sent.
		if (csrftoken == null) {
			throw new IOException("could not find csrf token");
		}

		String params =  String.format("csrfmiddlewaretoken=%s&username=%s&password=%s&this_is_the_login_form=1&next=&scope=offline_access", csrftoken, tidyup(username), tidyup(password));
		StringBuilder response  = new StringBuilder();
		urlConnection = (HttpURLConnection) new URL(url).openConnection();
		try {

			// check if we have cookies that we can add
			if (mCookieManager.getCookieStore().getCookies().size() > 0) {
				urlConnection.setRequestProperty("Cookie", TextUtils.join(";", mCookieManager.getCookieStore().getCookies()));
			}
			urlConnection.setConnectTimeout(7000);
			urlConnection.setReadTimeout(7000);

			urlConnection.setDoOutput(true);
			urlConnection.setDoInput(true);
			urlConnection.setRequestProperty("User-Agent", getUserAgentString());
			urlConnection.setRequestProperty("Connection", "close");
			urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			if (session.getJwt() != null) {
				urlConnection.setRequestProperty("Authorization", session.getJwt());
			}

			urlConnection.connect();

			// Pin check
			if (urlConnection instanceof HttpsURLConnection && !validatePins((HttpsURLConnection) urlConnection, mKeyPins)) {
				throw new PinFailure();
			}

			DataOutputStream tmpos = new DataOutputStream(urlConnection.getOutputStream());
			tmpos.write(params.getBytes(Charset.forName("UTF8")));
			int code = urlConnection.getResponseCode();
			if (code == HttpsURLConnection.HTTP_FORBIDDEN) {
				throw new BadRequestException();

			} else if (code == HttpsURLConnection.HTTP_UNAUTHORIZED) {
				throw new MethodNotAllowedException();
			}
			headerFields = urlConnection.getHeaderFields();
			cookiesHeader = headerFields.get(COOKIES_HEADER);

			// null out cookies
			mCookieManager.getCookieStore().removeAll();

			if (cookiesHeader != null) {
				for (String header : cookiesHeader) {
					List<HttpCookie> cookies = HttpCookie.parse(header);
					HttpCookie cookie = cookies.get(0);
					// only keep the session cookie, not the csrf one
					if (cookie.getName().equals("sessionid")) {
						mCookieManager.getCookieStore().add(null, cookie);
					}
				}
			}

			InputStream stream;
			try {
				stream = urlConnection.getInputStream();
			} catch (FileNotFoundException e) {
				// error responses are read from the error stream
				e.printStackTrace();
				stream = urlConnection.getErrorStream();
			}
			try {
				InputStreamReader in = new InputStreamReader(stream);
				BufferedReader reader = new BufferedReader(in);
				String line;
				while ((line = reader.readLine()) != null) {
					response.append(line);
				}
			} finally {
				stream.close();
			}
			try {
				JSONObject json;
				JSONParser parser = new JSONParser();
				if (code >= 400) {
					json = (JSONObject) parser.parse(response.toString());
					// The error_code is cast to Long here, as in the token login.
					throw new LoginException((Long) json.get("error_code"), (String) json.get("error"));
				}
				json = (JSONObject) parser.parse(response.toString());

				setLoggedIn(true);
				saveRefreshToken((String) json.get("refresh"), (Long) json.get("expiry"));
				sendHeartBeatinBG(session);

				return (String) json.get("name");
			} catch (org.json.simple.parser.ParseException ex) {
				throw new IOException();
			}
		}
		finally {
			urlConnection.disconnect();
		}
	}

	/**
	 * Posts payload as form data and returns the reply body with lines joined without separators.
	 * Cookies are sent only with no session or with a session named login_feedback. Extra
	 * properties are set last, so they replace default headers of the same name. 403 and 401 map
	 * to the two exception types, other error statuses throw from getInputStream, and a
	 * gzip-encoded reply is unwrapped before reading.
	 */
	public String writeAPI(String url, byte[] payload, @Nullable Session session, @Nullable Map<String, String> properties) throws IOException {
		url = appendSession(url, session);

		StringBuilder response  = new StringBuilder();
		HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();

		try {
			// cookies are sent when there is no session or for the login session
			if (mCookieManager.getCookieStore().getCookies().size() > 0 && session == null) {
				urlConnection.setRequestProperty("Cookie", TextUtils.join(";", mCookieManager.getCookieStore().getCookies()));
			}
			if (session != null && session.getName().equals("login_feedback")) {
				urlConnection.setRequestProperty("Cookie", TextUtils.join(";", mCookieManager.getCookieStore().getCookies()));
			}
			urlConnection.setConnectTimeout(7000);
			urlConnection.setReadTimeout(7000);

			urlConnection.setDoOutput(true);
			urlConnection.setDoInput(true);
			urlConnection.setRequestProperty("User-Agent", getUserAgentString());
			urlConnection.setRequestProperty("Accept-Encoding", "gzip");
			urlConnection.setRequestProperty("Connection", "close");
			urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			if (session != null && session.getJwt() != null) {
				urlConnection.setRequestProperty("Authorization", session.getJwt());
			}
			if (properties != null) {
				for (String key : properties.keySet()) {
					urlConnection.setRequestProperty(key, properties.get(key));
				}
			}
			urlConnection.connect();

			// Pin check
			if (urlConnection instanceof HttpsURLConnection && !validatePins((HttpsURLConnection) urlConnection, mKeyPins)) {
				throw new PinFailure();
			}

			DataOutputStream tmpos = new DataOutputStream(urlConnection.getOutputStream());
			tmpos.write(payload);
			// Reading a header completes the request and fetches the response headers, so this
			// comes after the payload is written.
			String contentEncoding = urlConnection.getHeaderField("Content-Encoding");

			int code = urlConnection.getResponseCode();
			if (code == HttpsURLConnection.HTTP_FORBIDDEN) {
				throw new BadRequestException();
			} else if (code == HttpsURLConnection.HTTP_UNAUTHORIZED) {
				throw new MethodNotAllowedException();
			}
			InputStream stream = urlConnection.getInputStream();
			try {
				if (contentEncoding != null && contentEncoding.equalsIgnoreCase("gzip")) {
					stream = new GZIPInputStream(stream);
				}
				InputStreamReader in = new InputStreamReader(stream);
				BufferedReader reader = new BufferedReader(in);
				String line;
				while ((line = reader.readLine()) != null) {
					response.append(line);
				}
			} finally {
				stream.close();
			}
		}
		finally {
			urlConnection.disconnect();
		}

		return response.toString();
	}

	/**
	 * Adds browser_uuid, plus uuid when known, only to URLs without a query string and only when
	 * the session has a browser uuid. Example: "/check/" with browser uuid b1 and user uuid u1
	 * becomes "/check/?browser_uuid=b1&uuid=u1", while "/check/?x=1" is returned unchanged.
	 */
	private String appendSession(String url, @Nullable Session session) {
		String browserUuid = "";
		String uuid1 = "";

		if (session != null) {
			uuid1 = session.getUserUuid();
			browserUuid = session.getBrowserUuid();
		}

		if (!url.contains("?")) { // no params used in this url as yet
			// only add the uuids when a browser uuid is known
			if (browserUuid != null && !browserUuid.equals("")) {
				url += "?browser_uuid=" + browserUuid;
				if (uuid1 != null && !uuid1.equals("")) { // not anonymous, so add the user uuid as well
					url += "&uuid=" + uuid1;
				}
			}
		}
		return url;
	}

	/**
	 * Builds the payload for a heartbeat
	 *
	 * @param session the session to get the uuids from
	 * @param action  any action that corresponds to the heartbeat
	 * @param missingUuids if true the passed session is emptied and an empty payload is used, so a new session will be requested
	 * @param offlineAccess if true, a longer running access token will be requested
	 * @return the generated payload as a string
	 */
	private String getPayloadForHeartBeat(Session session, @Nullable String action, boolean missingUuids, boolean offlineAccess) {
		String payload = "";
		if (missingUuids) {
			mSessionManager.emptySession(session);

		} else if (session.getBrowserUuid() != null) {
			if (session.getUserUuid() == null) {
				payload = "&browser_uuid=" + session.getBrowserUuid();
			} else {
				// have it all
				if (session.getHash() != null && session.getTimestamp() != -1) {
					String tmpenc = session.getHash();
					long tmptstamp = session.getTimestamp();
					payload = "uuid=" + session.getUserUuid() + "&enc=" + tmpenc + "&browser_uuid=" + session.getBrowserUuid() + "&timestamp=" + tmptstamp;

					if (action != null) {
						payload += "&action=" + action;
					}
				}
			}
		}

		if (offlineAccess) {
			payload += "&scope=offline_access";
		}

		return payload;
	}

	/**
	 * Sends a heartbeat for the given session. If a second session is given, a "change_device"
	 * heartbeat is sent with the uuids of that session.
	 *
	 * @param fromDifferentSession Must not be null
	 * @param toSession            can be null
	 * @param callback             can be null, always called on the main thread afterwards
	 */
	private synchronized void sendHeartBeatinBG(@NonNull Session fromDifferentSession, @Nullable Session toSession, @Nullable SessionCallback callback) {
		// Recorded before sending, so startHeartbeat spaces the next immediate heartbeat from this
		// attempt even if it fails.
		mLastHeartbeat = System.currentTimeMillis();
		String url = createUrl(SubDomain.API, "/auth/session_check/customer/" + mApplicationId + "/");

		try {
			// synchronize because the session objects are changed here
			synchronized (mSessionLock) {
				if (toSession != null) {
					String payload = getPayloadForHeartBeat(toSession, "change_device", false);
					checkHeartbeatResponse(fromDifferentSession, writeAPI(url, fromDifferentSession, payload));
				} else {
					String payload = getPayloadForHeartBeat(fromDifferentSession, null, false, true);
					checkHeartbeatResponse(fromDifferentSession, writeAPI(url, fromDifferentSession, payload));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (callback != null) {
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						callback.sessionUpdated();
					}
				});
			}
		}
	}

	/**
	 * Gets the url for the supplied fragment using the supplied subdomain, or null if no
	 * subdomain. Appends the crc if includeCrc is true.
	 *
	 * @param forSubDomain the subdomain to use, or null to not use a subdomain
	 * @param fragment     the fragment to generate a url for
	 * @param includeCrc   true to include a crc, otherwise false
	 * @return the generated url
	 */
	public String getUrlForFragment(@Nullable SubDomain forSubDomain, String fragment, boolean includeCrc) {
		fragment = fragment.replace("<customer>", mApplicationId).replace("<api_version>", mApiVersion).replace("<app_id>", mCustAppIdAuth)
				.replace("<cust_auth>", "customer/" + mApplicationId + "/auth");

		String strForCrc = "::" + fragment + "::" + mCustomerId + "::" + mPassword + "::";
		String crc = CRCCheck(strForCrc);
		String tmpDomain = mDomain;
		if (forSubDomain != null && mSubDomainPrefix != null && tmpDomain.equals(mFixedDomain)) {
			tmpDomain = "https://" + mSubDomainPrefix + "-" + getSubDomain(forSubDomain) + ".mapvendor.example";
		}
		String url;
		if (mPort != -1) {
			url = tmpDomain + ":" + mPort + fragment;
		} else {
			url = tmpDomain + "/" + mApi + fragment;
		}

		if (includeCrc) {
			url += "::" + crc;
		}
		return url;
	}

	public String readAPI(String url, @Nullable Session session) throws IOException {
		return readAPI(url, session, 5000);
	}

	public void requestMobileToken(String mobileNumber, String countryCode) throws FuelError {
		api.requestMobileToken(mobileNumber, mSessionManager.getLoginSession(), countryCode);
	}

	/**
	 * GETs the URL with the given connect and read timeout and returns the body lines joined
	 * without separators. Cookies and JWT follow the same rules as in writeAPI. Any error status
	 * throws from getInputStream, and gzip-encoded replies are unwrapped.
	 */
	private String readAPI(String url, @Nullable Session session, int timeout) throws IOException {
		url = appendSession(url);

		StringBuilder response  = new StringBuilder();
		HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();

		try {
			// check if we have cookies that we can add
			if (mCookieManager.getCookieStore().getCookies().size() > 0 && session == null) {
				urlConnection.setRequestProperty("Cookie", TextUtils.join(";", mCookieManager.getCookieStore().getCookies()));
			}
			if (session != null && session.getName().equals("login_feedback")) {
				urlConnection.setRequestProperty("Cookie", TextUtils.join(";", mCookieManager.getCookieStore().getCookies()));
			}
			urlConnection.setConnectTimeout(timeout);
			urlConnection.setReadTimeout(timeout);

			urlConnection.setDoInput(true);
			urlConnection.setRequestProperty("User-Agent", getUserAgentString());
			urlConnection.setRequestProperty("Accept-Encoding", "gzip");
			urlConnection.setRequestProperty("Connection", "close");
			if (session != null && session.getJwt() != null) {
				urlConnection.setRequestProperty("Authorization", session.getJwt());
			}
			urlConnection.connect();

			// pin check
			if (urlConnection instanceof HttpsURLConnection && mKeyPins != null && !validatePins((HttpsURLConnection) urlConnection, mKeyPins)) {
				throw new PinFailure();
			}

			String contentEncoding = urlConnection.getHeaderField("Content-Encoding");

			InputStream stream = urlConnection.getInputStream();
			if (contentEncoding != null && contentEncoding.equalsIgnoreCase("gzip")) {
				stream = new GZIPInputStream(stream);
			}

			try {
				InputStreamReader in = new InputStreamReader(stream);
				BufferedReader reader = new BufferedReader(in);
				String line;
				while ((line = reader.readLine()) != null) {
					response.append(line);
				}
			} finally {
				stream.close();
			}
		}
		finally {
			urlConnection.disconnect();
		}

		return response.toString();
	}

	@Override
	public String getUrlForFragment(String fragment, boolean includeCrc) {
		return getUrlForFragment(SubDomain.API, fragment, includeCrc);
	}

	/**
	 * Host labels that getSubDomain returns when a subdomain prefix is configured.
	 */
	public enum SubDomain {
		API,
		CONFIG,
		TILES
	}

	/**
	 * The server's certificate chain held none of the pinned public keys.
	 */
	public static class PinFailure extends IOException {
		public PinFailure() {
			super("Certificate pinning failed");
		}
	}

	/**
	 * Thrown for HTTP 403 by the request methods; as an inner class it needs an instance of the
	 * outer class to be created.
	 */
	public class BadRequestException extends IOException {

	}

	/**
	 * Thrown for HTTP 401 by the request methods.
	 */
	public class MethodNotAllowedException extends IOException {

	}

	/**
	 * Carries error_code and error from a failed login reply with a status of 400 or more, other
	 * than 401 and 403.
	 */
	public class LoginException extends IOException {
		public long code;
		public String msg;

		public LoginException(long code, String msg){
			this.code = code;
			this.msg = msg;
		}
	}

	/**
	 * If forcing is off, the task only runs when the topmost activity belongs to this app
	 */
	public static class HeartbeatTimerTask extends TimerTask {

		private Session session;
		private boolean force;
		private HDAuthenticate hdAuth;

		public HeartbeatTimerTask(Session session, HDAuthenticate hdAuth, boolean force) {

			this.session = session;
			this.hdAuth = hdAuth;
			this.force = force;
		}

		/**
		 * Runs on the Timer thread, or directly on the initialisation thread when forced. An
		 * unforced run returns early while another app is in front, leaving the Timer as it is. It
		 * also stops without rescheduling when the heartbeat is disabled. Otherwise it cancels the
		 * Timer, sends a heartbeat synchronously, sends any pending log text, and posts
		 * startHeartbeat(false) to the main thread to schedule the next run.
		 */
		@Override
		public void run() {

			if (!force) {
				ActivityManager activityManager = (ActivityManager) hdAuth.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
				List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(Integer.MAX_VALUE);

				boolean foreground = false;
				if (taskList.size() > 0) {
					// Compares the package of the topmost activity in the first running task with
					// this app's package, ignoring case.
					foreground = taskList.get(0).topActivity.getPackageName().equalsIgnoreCase(hdAuth.getApplicationContext().getPackageName());
				}

				if (!foreground) {
					return;
				}
			}

			// Cancelling here also drops the interval task that startHeartbeat(true) put on the
			// same Timer; the posted startHeartbeat(false) below creates a new Timer.
			if (hdAuth.mHeartbeatTimer != null) {
				hdAuth.mHeartbeatTimer.cancel();
			}
			if (!force && !hdAuth.mHeartbeatEnabled) {
				return;
			}
			try {
				hdAuth.sendHeartBeatinBG(session);
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						// SendToLogging cancels itself when no log text is pending.
						new SendToLogging(hdAuth).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					}
				});
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			try {
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						hdAuth.startHeartbeat(false);
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static class SendHeartbeatTask extends AsyncTask<Void, Void, Void> {

		private HDAuthenticate hdAuth;
		private boolean force = false;
		private Session session;
		@Nullable
		private Session linkedSession;
		@Nullable
		private SessionCallback mSessionCallback;

		/**
		 * Sends only when the heartbeat is enabled or the task was forced; when the send is
		 * skipped, the callback is not called either.
		 */
		@Override
		public Void doInBackground(Void... params) {
			if (hdAuth.mHeartbeatEnabled || force) {
				hdAuth.sendHeartBeatinBG(session, linkedSession, mSessionCallback);
			}

			return null;
		}

		/**
		 * @param forceSend        true to always send, otherwise only sends when the heartbeat is enabled,
		 *                         see {@link com.evtavo.hdauthenticate.HDAuthenticate#enableHeartbeat(boolean)}
		 * @param linkedSession    if not null, sends a change_device heartbeat instead of
		 *                         normal
		 * @param mSessionCallback called from main thread after the heartbeat has been sent
		 */
		private SendHeartbeatTask(Session session, boolean forceSend, @Nullable Session linkedSession,
								 @Nullable SessionCallback mSessionCallback, HDAuthenticate hdAuth){
			this.force = forceSend;
			this.mSessionCallback = mSessionCallback;
			this.session = session;
			this.linkedSession = linkedSession;
			this.hdAuth = hdAuth;
		}

		/**
		 * Standard heartbeat for the login session: not forced, with no linked session and no
		 * callback.
		 */
		private SendHeartbeatTask(HDAuthenticate hdAuth){
			this.hdAuth = hdAuth;
			session = hdAuth.getSessionManager().getLoginSession();
		}

	}

	/**
	 * Second stage of initialisation. doInBackground loads cached tokens and config, or the
	 * bundled assets on a first start, fetches new ones when the cache has expired or is
	 * incomplete, and sends heartbeats for sessions without uuids. Its result tells onPostExecute
	 * whether the settings object must be saved.
	 */
	public static class InitialiseHDAuthenticateAPI extends AsyncTask<Context, Void, Boolean> {

		public String appId;
		/**
		 * Settings object read in doInBackground and saved in onPostExecute when doInBackground
		 * returns true.
		 */
		public JSONObject settingsObj;
		public HDAuthenticate hdAuth;
		public Session session;
		public boolean noConfigUpdate;

		@Override
		public void onPreExecute() {
			// Runs on the main thread before doInBackground, so isInitialised does not launch
			// another run in the meantime.
			hdAuth.setInitialising(true);
		}

		private InitialiseHDAuthenticateAPI(HDAuthenticate hdAuth, boolean noConfigUpdate) {
			this.noConfigUpdate = noConfigUpdate;
			this.hdAuth = hdAuth;
			// appId is read once here and is the suffix of every settings key used by this run.
			appId = hdAuth.getApplicationId();
			session = this.hdAuth.getSessionManager().getLoginSession();
		}

		@Override
		public Boolean doInBackground(Context... arg0) {

			// updateCachedSettings becomes the task result. getNewTokens starts true, so any path
			// that cannot use the cache ends in a fetch.
			boolean updateCachedSettings = false;
			JSONParser parser = new JSONParser();
			boolean getNewTokens = true;
			// set once a cached config with an expiry time has been loaded
			boolean cachedConfigLoaded = false;
			// set when the bundled initial config has been loaded on first use
			boolean initialConfigLoaded = false;
			JSONArray tokenArray;

			try {
				settingsObj = hdAuth.getHiddenSettings(hdAuth.getApplicationContext());

				// setup dummy tokens and config if this is the first use
				if (settingsObj == null || (settingsObj.size() == 1 && settingsObj.containsKey("previous_applicationID"))) {
					if (settingsObj == null) {
						settingsObj = new JSONObject();
					}

					String tokens = HDAuthenticate.readAssetFile(hdAuth.getApplicationContext(), "initial_tokens.json");
					settingsObj.put("tokens" + appId, tokens);

					String config = HDAuthenticate.readAssetFile(hdAuth.getApplicationContext(), "initial_config.json");
					settingsObj.put("config" + appId, config);
					hdAuth.mConfiguration = config;

					settingsObj.put("expiretime" + appId, 0);

					// True only when the config asset was read; it lets the fetch below run even
					// when noConfigUpdate is set.
					initialConfigLoaded = config != null;
					updateCachedSettings = true;
				}

				// Cached tokens replace mTokens only when there are at least 15. Otherwise mTokens
				// keeps its value, which may be null, and a null value makes the code below ignore
				// the cached config.
				if (settingsObj.get("tokens" + appId) != null) {
					tokenArray = (JSONArray) parser.parse(settingsObj.get("tokens" + appId).toString());

					int len = tokenArray.size();

					if (len >= 15) {
						// create a string array from the stored tokens
						String[] tmpTokens;
						tmpTokens = new String[len];
						for (int i = 0; i < len; i++) {
							tmpTokens[i] = tokenArray.get(i).toString();
						}

						if (!Arrays.equals(tmpTokens, hdAuth.mTokens)) {
							hdAuth.mTokens = tmpTokens;
						}

					}
				}

				if (settingsObj.get("config" + appId) != null) {
					// configtime is restored only when tokens are known.
					if (settingsObj.get("configtime" + appId) != null && hdAuth.mTokens != null) {
						String configTime = settingsObj.get("configtime" + appId).toString();
						hdAuth.mConfigTime = Long.valueOf(configTime);
					}
				}

				// Uses the cached config when config, expiry time and tokens are all present;
				// otherwise getNewTokens stays true and a fetch follows.
				if (settingsObj.get("config" + appId) != null && settingsObj.get("expiretime" + appId) != null && hdAuth.mTokens != null) {

					// we do not want to check for a new config:
					// if the config is still valid OR if the phone is locked
					hdAuth.mConfiguration = settingsObj.get("config" + appId).toString();
					cachedConfigLoaded = true;

					String expireTime = settingsObj.get("expiretime" + appId).toString();
					long expireTimeInt = Long.valueOf(expireTime);

					String message1 = "Config expires at " + expireTimeInt;
					KeyguardManager km = (KeyguardManager) hdAuth.getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);

					// && binds tighter than ||: an expiry of 0 always fetches, while a past expiry
					// fetches only when the keyguard is not restricting input. Example: an expiry
					// 1000 ms ago with the screen locked keeps the cached config.
					if (expireTimeInt == 0 || System.currentTimeMillis() >= expireTimeInt && (km == null || !km.inKeyguardRestrictedInputMode())) {
						getNewTokens = true;
					} else {
						getNewTokens = false;
					}

					// now check the time pause
					if (!noConfigUpdate) {
						long settingsLong = hdAuth.mPrefs.getLong("hdauth_pauseConfigTime", 0);
						if (System.currentTimeMillis() < settingsLong) {
							String message3 = "Config pause time is active and expires at " + settingsLong;
							noConfigUpdate = true;
						}
					}

					// skip the update when config updates are not allowed, unless the initial config was just loaded
					if (noConfigUpdate && !initialConfigLoaded) {
						getNewTokens = false;
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
				getNewTokens = true;
			}

			if (getNewTokens) {

				try {

					// New tokens are accepted only as a whole: at least 15 entries, each exactly 8
					// characters long. Example: 15 tokens with one of 7 characters leave mTokens
					// as it was. A network error also keeps the old tokens.
					tokenArray = hdAuth.getTokensFromApi(session);

					int len = tokenArray.size();

					if (len >= 15) {
						String[] tmpTokens;
						tmpTokens = new String[len];
						boolean validTokenArray = true;
						for (int i = 0; i < len; i++) {
							tmpTokens[i] = tokenArray.get(i).toString();
							// each token must be 8 characters long, or something is wrong
							if (tmpTokens[i].length() != 8) {
								validTokenArray = false;
							}
						}

						if (validTokenArray) {
							// now compare both tokens to see if anything has changed
							if (hdAuth.mTokens == null || !Arrays.equals(hdAuth.mTokens, tmpTokens)) {
								hdAuth.mTokens = tmpTokens;
								// The JSONArray is stored as is; saveHiddenSettings serialises it
								// with the rest of the settings, and the next load reads it back
								// through toString.
								settingsObj.put("tokens" + appId, tokenArray);
								updateCachedSettings = true;
							}
						}

					}

				} catch (IOException e) {
					e.printStackTrace();
				}

				// The config URL ends with the first token, so the fetch needs tokens.
				if (hdAuth.mTokens != null) {
					try {
						String configFromApi = hdAuth.getConfigFromApi(session);
						if (configFromApi.length() > 0) {
							if (!configFromApi.equals("Bad Request")) {
								try {
									JSONObject configApiObj = (JSONObject) parser.parse(configFromApi);
									// Only a JSON reply with init_params is accepted. An empty
									// reply, the text "Bad Request" or other JSON leave the
									// current config and times as they are.
									if (configApiObj.get("init_params") != null) {
										if (!configFromApi.equals(hdAuth.mConfiguration)) {
											hdAuth.mConfiguration = configFromApi;
											if (settingsObj != null) {
												settingsObj.put("config" + appId, hdAuth.mConfiguration);
											}
										}

										JSONObject init_params = (JSONObject) configApiObj.get("init_params");
										if (init_params.containsKey("min_update_interval_mins")) {
											// min_update_interval_mins must be a JSON integer,
											// which json-simple returns as Long. Any other type
											// throws ClassCastException, which is caught below, so
											// the remaining updates for this reply are skipped.
											int min_update_interval_mins = ((Long)init_params.get("min_update_interval_mins")).intValue();
											hdAuth.mPrefs.edit().putInt("configMinUpdateInterval", min_update_interval_mins).apply();
										}

										hdAuth.mConfigTime = System.currentTimeMillis();
										if (settingsObj != null) {
											settingsObj.put("configtime" + appId, "" + hdAuth.mConfigTime);

											// add a random delay to the expiry time
											int interval = hdAuth.mPrefs.getInt("configMinUpdateInterval", 24 * 60) * 60 * 1000;
											long extention = new Random().nextInt(interval);
											long expiry_time = System.currentTimeMillis() + interval + extention;

											settingsObj.put("expiretime" + appId, "" + expiry_time);
										}

										updateCachedSettings = true;
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}

					} catch (IOException e) {
						e.printStackTrace();

						// set config time again
						if (cachedConfigLoaded) {
							settingsObj.put("configtime" + appId, "" + hdAuth.mConfigTime);

							int interval = hdAuth.mPrefs.getInt("configMinUpdateInterval", 24 * 60) * 60 * 1000;
							long expiry_time = System.currentTimeMillis() + (interval * 2) + new Random().nextInt(24 * 60);

							settingsObj.put("expiretime" + appId, "" + expiry_time);
							updateCachedSettings = true;
						}
					}

				}
			}

			// init_params and localisation come from whichever config is current: the bundled
			// asset, the cache or the fetched reply. An unparsable config leaves both as they
			// were.
			if (hdAuth.mConfiguration != null) {
				try {
					JSONObject configObj = (JSONObject) new JSONParser().parse(hdAuth.mConfiguration);
					hdAuth.mInitParams = (JSONObject) configObj.get("init_params");
					hdAuth.mLocalisation = (JSONObject) configObj.get("localisation");
				} catch (org.json.simple.parser.ParseException e) {
					e.printStackTrace();
				}
			}

			// send an immediate heartbeat if needed
			if (hdAuth.mHeartbeatEnabled && (session.getBrowserUuid() == null || session.getUserUuid() == null)) {
				// Posted to the main thread so the task is started from there. It may send a
				// heartbeat for the login session in addition to the forced run below.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						new SendHeartbeatTask(hdAuth).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					}
				});
			}

			// Forced runs skip the foreground and enabled checks and send on this background
			// thread. Each run also cancels the current Timer and posts startHeartbeat(false).
			if (session.getBrowserUuid() == null || session.getUserUuid() == null) {
				// send standard heartbeat timer callback synchronously at init
				new HeartbeatTimerTask(session, hdAuth, true).run();
			}

			// measurement session
			Session measurementSession = hdAuth.getSessionManager().getMeasSession();
			// The measurement session is treated the same way when it lacks either uuid.
			if (measurementSession.getBrowserUuid() == null || measurementSession.getUserUuid() == null) {
				// send standard heartbeat timer callback synchronously at init
				new HeartbeatTimerTask(measurementSession, hdAuth, true).run();
			}


			// reset uuids if no uuids
			hdAuth.checkUuids();

			return updateCachedSettings;
		}

		/**
		 * Runs on the main thread after doInBackground. The timer starts here because
		 * enableHeartbeat leaves it alone while initialising; settings are written only when the
		 * run changed tokens, config or times.
		 */
		@Override
		public void onPostExecute(Boolean result) {
			if (hdAuth.mHeartbeatEnabled) {
				hdAuth.startHeartbeat(false);
			}
			if (result) {
				hdAuth.saveHiddenSettings(settingsObj);
			}

			synchronized (isInitialisingLock) {
				hdAuth.setInitialising(false);
				// A missing browser uuid is replaced by a random UUID without dashes, 32 hex
				// characters, so from then on isInitialised depends only on config and tokens.
				if (session.getBrowserUuid() == null) {
					session.setBrowserUuid(UUID.randomUUID().toString().replace("-", ""));
				}

				// wake up threads waiting for the initialisation
				if (hdAuth.getConfig() != null && hdAuth.getTokens() != null) {
					hdAuth.getUserAgentString();
					isInitialisingLock.notifyAll();
					hdAuth.mInitLock.lock();
					try {
						hdAuth.mInitLockPair.getSecond().signalAll();
					} finally {
						hdAuth.mInitLock.unlock();
					}
				}
			}

			// SendToLogging copies the message in its constructor, so clearing the field right
			// after does not affect the send.
			if (hdAuth.mMessageForLogging != null) {
				new SendToLogging(hdAuth).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				hdAuth.mMessageForLogging = null;
			}
		}
	}

	/**
	 * Sends the pending licensing log text as the query string of a GET to the logging endpoint.
	 */
	public static class SendToLogging extends AsyncTask<String, Void, Boolean> {

		public HDAuthenticate hdAuth;
		@Nullable
		private String message;

		public SendToLogging(HDAuthenticate hdAuth) {
			// The message is captured here; onPreExecute cancels the task when it is null, so
			// doInBackground does not run.
			message = hdAuth.mMessageForLogging;
			this.hdAuth = hdAuth;
		}

		@Override
		public void onPreExecute() {
			if (message == null) {
				super.cancel(true);
			} else {
				super.onPreExecute();
			}
		}

		@Override
		public Boolean doInBackground(String... logstrings) {

			// Built directly from mDomain and mApi, without subdomain rewriting or port. The
			// message is appended after "?" as already-encoded query text.
			String loggingUrl = hdAuth.mDomain + "/" + hdAuth.mApi + "/core/" + hdAuth.mApiVersion + "/logging/customer/" + hdAuth.mApplicationId + "?" + message;

			try {
				// The reply is ignored and errors are only printed; the task result is true either
				// way.
				hdAuth.readAPI(loggingUrl);
			} catch (IOException e) {
				e.printStackTrace();
			}
			return true;
		}
	}
}
