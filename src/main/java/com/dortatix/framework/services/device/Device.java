/*
 * Exposes device queries and actions as an IPC service: getDeviceInfo and getSettings read batches
 * of integer keys, setSettings writes them, and execute runs numbered actions whose outcome
 * arrives through a Promise. Each entry point builds a fresh inner Info, Settings or Execute
 * object. That object maps a key to one call on InfoInternal, SettingsInternal, ExecuteInternal or
 * SuggestionInternal and gets back a Result. Info and settings reads go through the CacheManager
 * singleton, and execute first checks its execute cache. internalServiceInitialize must run before
 * the batch methods, which use mCacheInstance without a null check.
 */
package com.dortatix.framework.services.device;

import android.media.AudioManager;

import com.dortatix.framework.internals.CacheManager;
import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.Service;
import com.dortatix.framework.services.device.execute.ExecuteInternal;
import com.dortatix.framework.services.device.execute.SuggestionInternal;
import com.dortatix.framework.services.device.helpers.PermissionManager;
import com.dortatix.framework.services.device.info.InfoInternal;
import com.dortatix.framework.services.device.settings.SettingsInternal;
import com.dortatix.logger.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Device extends Service {
	/**
	 * Incremented after every execute call, including cache hits and failures, so each call sees a
	 * distinct number starting at 1.
	 */
	private int mnContextIterator = 1; // used as an iterator by -execute- function
	/**
	 * Holds 0 until the first diagnostic start; only the most recent start is kept, so an abort
	 * targets the last test started.
	 */
	private int mnDiagEventLastContext = 0; // used by startDiagnosticTest and diagnosticTestAbort functions
                                      // to save last diagnostic test context and
                                      // perform the abort from the same context
	private CacheManager mCacheInstance;
	private PermissionManager mPermissionManager;
	
	/**
	 * Inner, non-static class so lookups can use the enclosing service's mContext; the private
	 * constructor lets only Device create it.
	 */
	public class Info {
		private Info() {
			
		}
	  
	  /**
	   * Maps an info key to one InfoInternal getter, building a new InfoInternal per call. Keys
	   * with no case, such as 0, 23 to 25 or anything above 42, return the default Result:
	   * generalError with a null answer.
	   */
	  public Result get(int key) {
			InfoInternal infoInternal = new InfoInternal(mContext);
			Result result = new Result();
		  
			switch (key) {
				case 1:
					result = infoInternal.getEid();
					break;
							
				case 2:
					result = infoInternal.getMake();
					break;
							
				case 3:
					result = infoInternal.getModel();
					break;
							
				case 4:
					result = infoInternal.getOperatingSystem();
					break;
							
				case 5:
					result = infoInternal.getSoftwareVersion();
					break;
									
				case 6:
					result = infoInternal.getSubModelInfo();
					break;
			 	
				case 7:
					result = infoInternal.getOsAtLeast(true);
					break;
							
				case 8:
					result = infoInternal.getBatteryInfo();
					break;
				
				case 9:
				    result = infoInternal.getBatteryUsageSinceCharge();
					break;
					
				case 10:
				    result = infoInternal.getBatteryAverageLifeMsec();
					break;
				
				case 11:
					result = infoInternal.getUserInstalledApps();
					break;
					
				case 12:
					result = infoInternal.getStorageExtendedDetails();
					break;
				
				case 13:
					result = infoInternal.getStorageCapacityDetails();
					break;
				
				case 14:
					result = infoInternal.getInstalledApps();
					break;
									
				case 15:
					result = infoInternal.getSDCardInfo();
					break; 
									
				case 16:
					result = infoInternal.getAppsUsage();
					break;
									
				case 17:
					result = infoInternal.getDataInfo();
					break;
							
				case 18:
					result = infoInternal.getWifiInfo();
					break;
									
				case 19:
					result = infoInternal.getDataAppsUsage();
					break;
									
				case 20:
					result = infoInternal.getServiceStatus();
					break;
									
				case 21:
					result = infoInternal.getSignalStrength();
					break;
									
				case 22:
					result = infoInternal.getIsRooted();
					break;
									
				case 26:
					result = infoInternal.getMobileNetworkInfo();
					break;
										
				case 27:
					result = infoInternal.getWirelessChargingMode();
					break;
									
				case 28:
					result = infoInternal.isProximitySensorExist();
					break; 
					
				case 29:
					result = infoInternal.isHumiditySensorExist();
					break;
					
				case 30:
					result = infoInternal.getDeviceCapabilities();
					break;
					
				case 31:
					result = infoInternal.getUnknownApps();
					break;
					
				case 32:
					result = infoInternal.getRAMAvailable();
					break;
					
				case 33:
					result = infoInternal.getRAMTotal();
					break;
					
				case 34:
					result = infoInternal.getInstalledPackagesList();
					break;
					
				case 35:
					result = infoInternal.getScreenLockInfo();
					break;
					
				case 36:
					result = infoInternal.getSecurityPatchLevel();
					break;
					
				case 37:
					result = infoInternal.getUniqueId();
					break;
					
				case 38:
					result = infoInternal.getBluetoothInfo();
					break;
					
				case 39:
					result = infoInternal.getStorageEncryptionStatus();
					break;
					
				case 40:
					result = infoInternal.getlastRebootTime();
					break;
					
				case 41:
					result = infoInternal.isFindMyMobileEnabled(mContext);
					break;
					
				case 42:
					result = infoInternal.getDisplayCutoutRects();
					break;
			}
			
			return result;
	  }
	}
	  
	/**
	 * The get and set tables share most key numbers, so key 16 reads and writes the alarm volume,
	 * but they differ: 26 and 30 exist only in set, and 9 to 13 only in get.
	 */
	public class Settings {
		private Settings() {
		}
		
		/**
		 * Keys without a case, for example 15, 26, 30 or 31, return the default Result with
		 * generalError and a null answer.
		 */
		public Result get(int key) {
			SettingsInternal settingsInternal = new SettingsInternal(mContext);
			Result result = new Result();
			  
			switch (key) {
				case 1:
					result = settingsInternal.getBluetoothState();
					break;
				
				case 2:
					result = settingsInternal.getWifiState();
					break;
				case 3:
				  result = settingsInternal.getAutoScreenBrightnessState();
				  break;
				case 4:
					result = settingsInternal.getGPSState();
					break;
									
				case 5:
					result = settingsInternal.getScreenOffTimeout();
					break;
				case 6:
					result = settingsInternal.getAirplaneModeState();
					break;
				
				case 7:
					result = settingsInternal.getDataRoamingState();
					break;
									
				case 8:
					result = settingsInternal.getNFCState();
					break;
				
				case 9:
					result = settingsInternal.getSimCardExistence();
					break;
									  
				case 10:
					result = settingsInternal.getDataSync();
					break;
									
				case 11:
					result = settingsInternal.getDNDStatus();
					break;
									  
				case 12:
					result = settingsInternal.getDataState();
					break;
									  
				case 13:
					result = settingsInternal.getLiveWallpaper();
					break;
				
				case 14:
					result = settingsInternal.getIsBluetoothDiscoverable();
					break;
					
				case 16:
					// Keys 16 to 22 all call getStreamVolume and differ only in the stream passed.
					result = settingsInternal.getStreamVolume(AudioManager.STREAM_ALARM);
					break;
				case 17:
					result = settingsInternal.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
					break;
				case 18:
					result = settingsInternal.getStreamVolume(AudioManager.STREAM_MUSIC);
					break;
				case 19:
					result = settingsInternal.getStreamVolume(AudioManager.STREAM_RING);
					break;
				case 20:
					result = settingsInternal.getStreamVolume(AudioManager.STREAM_SYSTEM);
					break;
				case 21:
					result = settingsInternal.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
					break;
				case 22:
					// Bluetooth SCO stream
					result = settingsInternal.getStreamVolume(6);
					break;
					
				case 23:
					result = settingsInternal.getHotSpotEnabled();
					break;
					
				case 24:
					result = settingsInternal.getPowerSavingMode();
					break;

				case 25:
					result = settingsInternal.getApn();
					break;

				case 27:
					result = settingsInternal.getScreenBrightnessLevel();
					break;
		
				case 28:
					result = settingsInternal.getPermissionData();
					break;		
				
				case 29:
					result = settingsInternal.getFRPEnabled();
					break;
				case 32:
					result = settingsInternal.getNetworkLocationState();
					break;		
			}
			
			return result;
		}
		  	  
		/**
		 * Passes the raw string value through unparsed; each SettingsInternal setter interprets
		 * it. Unlisted keys, such as 9 or 24, return generalError without calling any setter.
		 */
		public Result set(int key, String value) {
			SettingsInternal settingsInternal = new SettingsInternal(mContext);
			Result result = new Result();
			
			switch(key) {
				case 1:
					result = settingsInternal.setBluetoothState(value);
					break;
									
				case 2:
					result = settingsInternal.setWifiState(value);
					break;
					  				  
				case 3:
					result = settingsInternal.setAutoScreenBrightnessState(value);
					break;
					
				case 4:
					result = settingsInternal.setGPSState(value);
					break;
					  				  
				case 5:
					result = settingsInternal.setScreenOffTimeout(value);
					break;
									
				case 6:
					result = settingsInternal.setAirplaneModeState(value);
					break;
									
				case 7:
					result = settingsInternal.setDataRoamingState(value);
					break;
					
				case 8:
					result = settingsInternal.setNFCState(value);
					break;
					  
				case 14:
				    result = settingsInternal.setBluetoothDiscoverable(value);
				    break;
					  
				case 16:
					result = settingsInternal.setStreamVolume(AudioManager.STREAM_ALARM, value);
					break;
				
				case 17:
					result = settingsInternal.setStreamVolume(AudioManager.STREAM_NOTIFICATION, value);
					break;
									
				case 18:
					result = settingsInternal.setStreamVolume(AudioManager.STREAM_MUSIC, value);
					break;
									
				case 19:
					result = settingsInternal.setStreamVolume(AudioManager.STREAM_RING, value);
					break;
									  
				case 20:
					result = settingsInternal.setStreamVolume(AudioManager.STREAM_SYSTEM, value);
					break;
									  
				case 21:
					result = settingsInternal.setStreamVolume(AudioManager.STREAM_VOICE_CALL, value);
					break;

				case 22:
					// Bluetooth SCO stream
					result = settingsInternal.setStreamVolume(6, value);
					break;
									  
				case 23:
					result = settingsInternal.setHotSpotEnabled(value);
					break;
					
				case 30:
					result = settingsInternal.keepDeviceScreenOn(value);
					break;

				case 26:
					result = settingsInternal.setWifiP2pEnabled(value);
					break;
				case 27:
					result = settingsInternal.setScreenBrightnessLevel(value);
					break;
			}
			
			return result;
		}
	}
	  
	/**
	 * Created anew for each execute call; it keeps no state of its own and reads and writes the
	 * enclosing service's context counters.
	 */
	public class Execute {
		private Execute() {
		}
		
		/**
		 * keyCode is narrowed to short for every handler. An unmatched keyCode resolves the promise
		 * with a null value and generalError. Only cases 1, 2, 5, 9 and 10 receive the
		 * per-call context.
		 */
		public void start(int keyCode, JSONArray arguments, Promise promise) {
			// Both helpers are constructed on every call, though only key 14 uses
			// SuggestionInternal.
			ExecuteInternal execute = new ExecuteInternal(mContext);
			SuggestionInternal suggestion = new SuggestionInternal(mContext);
			
			switch (keyCode) {
				case 1:
				case 2:
					// get the diagnostic test context to be able to abort the test
					mnDiagEventLastContext = mnContextIterator;
					execute.startDiagnosticTest((short)keyCode, arguments, promise, mnContextIterator);
					break;

				case 3:
					// Uses the recorded context instead of the current counter: if a start at key
					// 2 ran with context 4, an abort sent when the counter reads 6 still targets
					// 4. Before any start it passes 0.
					execute.diagnosticTestAbort((short)keyCode, arguments, promise, mnDiagEventLastContext);
					break;
					
				case 4:
					execute.diagnosticTestAnswer((short)keyCode, arguments, promise);
				    break;
				  
				case 5:
					// Ping also receives the current counter but, unlike keys 1 and 2, does not
					// record it, so key 3 never targets a ping's context.
					execute.executePingTest((short)keyCode, arguments, promise, mnContextIterator);
					break;
									  							  
				case 12:
					execute.openBrowser((short)keyCode, arguments, promise);
					break;
					
				case 15:
					execute.executeSearchMarket((short)keyCode, arguments, promise);
					break;
				
				case 6:
					execute.executeUninstallPackage((short)keyCode, arguments, promise);
					break;
					
				case 11:
					execute.executeScan((short)keyCode, arguments, promise);
					break;
				  
				case 7:
					execute.executeSystemCloseProcess((short)keyCode, arguments, promise);
					break;
				  
				case 8:
				    execute.executeOTAUpdate((short)keyCode, arguments, promise);
					  break;
				  
				case 9:
					// Keys 9 and 10 call the same method and differ only in the boolean flag,
					// false here and true for key 10.
					execute.executeFactoryReset((short)keyCode, arguments, promise, false, mnContextIterator);
					break;
				  
				case 10:
					execute.executeFactoryReset((short)keyCode, arguments, promise, true, mnContextIterator);
					break;
					
				case 16:
					execute.resetApn((short)keyCode, arguments, promise);
					break;
					
				case 20:
					execute.openApplicationByPackageName((short)keyCode, arguments, promise);
					break;
	
				case 22:
					execute.openApplicationInfo((short)keyCode, arguments, promise);
					break;
				
				case 21:
					execute.assertPermissions((short)keyCode, arguments, promise);
					break;
					
				case 13:
					execute.launchRecentApps((short)keyCode, arguments, promise);
					break;
				
				case 17:
					execute.getMultimedia((short)keyCode, arguments, promise);
					break;
					
				case 18:
					execute.createShortcut((short)keyCode, arguments, promise);
					break;
					
				case 19:
					execute.openDialer((short)keyCode, arguments, promise);
					break;
					
				case 23:
					execute.startUsageStatsPermissionScreen((short)keyCode, arguments, promise);
					break;
					
				case 24:
					execute.getApplicationIcons((short)keyCode, arguments, promise);
					break;
					
				case 25:
					execute.openAppSettings((short)keyCode, arguments, promise);
					break;
					
				case 26:
					// Keys 26 to 28 receive a context explicitly; key 28 gets the application
					// context rather than the service's own.
					execute.getAddressInfo(mContext, (short)keyCode, arguments, promise);
					break;
					
				case 27:
					execute.drainBattery(mContext, (short)keyCode, arguments, promise);
					break;
					
				case 28:
					execute.startTransfer(mContext.getApplicationContext(), (short)keyCode, arguments, promise);
					break;
				// The default label sits before case 14, but label order does not affect matching,
				// so key 14 still reaches the suggestion handler. Since keys 1 to 28 all have
				// cases, only values below 1 or above 28 land here.
				default:
					// The reported code is the int narrowed to short, so 65537 would be reported
					// as 1.
					ExecuteInternal.resolve(promise, (short)keyCode, null, Types.ErrorCode.generalError);
					break;
				case 14:
					suggestion.handleSuggestion((short)keyCode, arguments, promise);
					break; 
			}
		}
	}
		
	/**
	 * Each call gets a new Promise and Execute. A cache hit resolves at once with the cached value
	 * and skips start, ignoring the arguments. Unlike the batch reads, this path tolerates a null
	 * cache.
	 */
	public Promise execute(int keyCode, JSONArray arguments) {
		Logger.log("[Device] Executing " + keyCode);
		Execute execute = null;
		Promise promise = new Promise();
		
		try {
			execute = new Execute();
			
			if (mCacheInstance != null &&
				mCacheInstance.isCachedInExecuteCache(keyCode)) {
				
				promise.resolve(mCacheInstance.getCachedExecuteValue(keyCode));
			} else {
				// start resolves the promise through the chosen handler; execute itself resolves
				// it only on a cache hit or an exception.
				execute.start(keyCode, arguments, promise);
			}
		} catch (Exception exception) {
			// After an exception the promise resolves with a null value and generalError.
			Logger.log("[Device] Exception (execute), keyCode: " + keyCode + " " + exception);
			ExecuteInternal.resolve(promise, (short)keyCode, null, Types.ErrorCode.generalError);
		}
		// Runs after the try on every path, so the next call sees a new context: a call made while
		// the counter is 1 leaves it at 2.
		mnContextIterator++;
		return promise;
	}
											
	/**
	 * Expects an array of objects each holding an integer key, such as [{"key":3},{"key":8}], and
	 * resolves with {"values":[...]} holding one item per request, in request order, duplicates
	 * included.
	 */
	public Promise getDeviceInfo(JSONArray arguments) {
		Logger.log("[Device] Getting Device Info");
		Info info = null;
		Result result;
		Promise promise = new Promise();
		JSONObject answerItem = null;
		JSONArray values = new JSONArray();
		JSONObject returnValue = new JSONObject();
		
		try {
			info = new Info();
			
			for (int i = 0; i < arguments.length(); i++) {
				answerItem = new JSONObject();
				int key = ((JSONObject)arguments.get(i)).getInt("key");
				
				// A cache hit returns the stored Result and skips InfoInternal entirely.
				if (mCacheInstance.isCachedInInfoCache(key)) {
					result = mCacheInstance.getCachedInfoValue(key);
				} else {
					result = info.get(key);
					// Only cacheable keys with a successful, non-null answer are stored, so
					// failures are retried on the next request. isCacheable takes the bare key,
					// the same check getSettings applies to settings keys.
					if (mCacheInstance.isCacheable(key)) {
						if (result.getErrorCode() == Types.ErrorCode.success &&
						   result.getAnswer() != null) {
							mCacheInstance.addCacheInfoValue(key, result);
						}
					}
				}
				
				answerItem.put("key", key);
				// org.json removes a key whose value is null, so an item with no answer carries
				// only key and errorCode.
				answerItem.put("value", result.getAnswer());
				// The error code is sent as the enum ordinal, so reordering Types.ErrorCode
				// changes the numbers clients receive.
				answerItem.put("errorCode", result.getErrorCode().ordinal());
				
				values.put(answerItem);
			}
			
			// values is attached only after the loop, so a JSONException partway through resolves
			// an empty object.
			returnValue.put("values", values);
		} catch (JSONException exception) {
			Logger.log("[Device] JSON Parse exception");
		} finally {
			// Resolving in finally means the promise resolves on every exit, including exceptions
			// other than JSONException, which then still propagate to the caller.
			promise.resolve(returnValue);
		}
		
		return promise;
	}
	
	/**
	 * Resolves synchronously with a fixed string, not a JSONObject.
	 */
	public Promise getHandle() {
		Promise promise = new Promise();
		promise.resolve("{result: 1}");
		
		return promise;
	}
	
	/**
	 * Same request shape and caching rules as getDeviceInfo, but using the settings cache. On any
	 * exception, including a null arguments array, the promise resolves without a "values" entry.
	 */
	public Promise getSettings(JSONArray arguments) {
		Logger.log("[Device] Getting Settings");
		
		Settings settings = null;
		Result result;
		Promise promise = new Promise();
		
		try {
			settings = new Settings();
			JSONObject answerItem = null;

			JSONArray values = new JSONArray();
			JSONObject returnValue = new JSONObject();
						
			for (int i = 0; i < arguments.length(); i++) {
				answerItem = new JSONObject();
				int key = ((JSONObject)arguments.get(i)).getInt("key");
				
				// The settings cache is separate from the info cache, so the same key number can
				// hold one cached value in each.
				if (mCacheInstance.isCachedInSettingsCache(key)) {
					result = mCacheInstance.getCachedSettingsValue(key);
				} else {
					result = settings.get(key);
					if (mCacheInstance.isCacheable(key)) {
						if (result.getErrorCode() == Types.ErrorCode.success &&
								result.getAnswer() != null) {
							mCacheInstance.addCacheSettingsValue(key, result);
						}
					}
				}
						
				answerItem.put("key", key);
				answerItem.put("value", result.getAnswer());
				answerItem.put("errorCode", result.getErrorCode().ordinal());
						
				values.put(answerItem);
			}
			
			returnValue.put("values", values);
			promise.resolve(returnValue);
		} catch (Exception exception) {
			Logger.log("[Device] Exception (getSettings): " + exception.getClass().getSimpleName());
			// Drops any partial results and resolves an empty object, unlike setSettings, which
			// keeps completed items.
			promise.resolve(new JSONObject());
		}
	
		return promise; 
	}
	
	@Override
	public Promise internalServiceInitialize() {
	    // The batch read methods depend on mCacheInstance being set here; both singletons are
	    // fetched before the superclass initialization runs.
	    mCacheInstance = CacheManager.GetInstance();
	    mPermissionManager = PermissionManager.GetInstance(this.mContext);
		return super.internalServiceInitialize();
	}
	
	@Override
	public void setServiceMethodsMap() {
		// Routes each IPC request to a method of this class by name; the strings match the public
		// method names exactly.
		mServiceMethodsMap.put(IPC.protocol.request.info.GET, "getDeviceInfo");
		mServiceMethodsMap.put(IPC.protocol.request.settings.GET, "getSettings");
		mServiceMethodsMap.put(IPC.protocol.request.settings.SET, "setSettings");
		mServiceMethodsMap.put(IPC.protocol.request.control.EXECUTE, "execute");
		mServiceMethodsMap.put(IPC.protocol.request.GET_HANDLE, "getHandle");
	
		// Names and types form parallel arrays per method: execute takes code as int, then params
		// as JSONArray. getHandle has no entries because it takes no arguments.
		mNativeMethodParamNames.put("getDeviceInfo", new String[] { "values" });
		mNativeMethodParamNames.put("getSettings", new String[] { "values" });
		mNativeMethodParamNames.put("setSettings", new String[] { "values" });
		mNativeMethodParamNames.put("execute", new String[] { "code", "params" });
		
		mNativeMethodParamTypes.put("getDeviceInfo", new Class[] { JSONArray.class });
		mNativeMethodParamTypes.put("getSettings", new Class[] { JSONArray.class });
		mNativeMethodParamTypes.put("setSettings", new Class[] { JSONArray.class });
		mNativeMethodParamTypes.put("execute", new Class[] { int.class, JSONArray.class });	
	}
	
	@Override
	public void setServiceName() {
		mServiceName = "device";
	}
	
	/**
	 * A null arguments array resolves with an empty "values" list. Each item needs an integer
	 * "key" and a string "value". On any exception the promise resolves with the items completed
	 * so far. Each answer item echoes the requested value, not the value read back from the device.
	 */
	public Promise setSettings(JSONArray arguments) {
		Logger.log("[Device] Setting Settings");
		
		Settings settings;
		JSONArray values = new JSONArray();
		JSONObject returnValue = new JSONObject();
		Result result;
		Promise promise = new Promise();
		
			try {
				settings = new Settings();
				JSONObject answerItem = null;

				// Attaching the array before the loop makes items added later visible in
				// returnValue, since the object holds the array itself; this is what lets the
				// catch block return completed items.
				returnValue.put("values", values);
						
				if (arguments != null) {
					for (int i = 0; i < arguments.length(); i++) {
						answerItem = new JSONObject();
						JSONObject valuesItem = (JSONObject)arguments.get(i);
						int key = valuesItem.getInt("key");
						String value = valuesItem.getString("value");
						// Each item is applied as soon as it is read, so items before a failing
						// one have already been passed to SettingsInternal.
						result = settings.set(key, value);
						
						answerItem.put("key", key);
						answerItem.put("value", value);
						answerItem.put("errorCode", result.getErrorCode().ordinal());
						  
						values.put(answerItem);
					}
				}
				
				returnValue.put("values", values);
				promise.resolve(returnValue);
			} catch (Exception exception) {
				Logger.log("[Device] Exception (setSettings): " + exception.getClass().getSimpleName());
				promise.resolve(returnValue);
			}
		
		return promise; 
	}
}
