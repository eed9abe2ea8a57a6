/*
 * Reads and changes device settings such as radios, location, display, audio, roaming and APNs,
 * and returns each outcome as a Result that carries an answer and an ErrorCode. Each public method
 * stands alone and no call order is needed. Getters query the Settings providers or system
 * services. Setters either write a setting directly, call a service, or open a system settings
 * screen and report continueOnDevice so the user can finish the change there. The only shared
 * state is the Context and the DeviceUtilites instance set in the constructor, and most methods
 * log only the exception class name when something fails.
 */
package com.dortatix.framework.services.device.settings;

import android.annotation.TargetApi;
import android.app.WallpaperManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.provider.Telephony;

import com.dortatix.framework.services.device.Result;
import com.dortatix.framework.services.device.Types.ErrorCode;
import com.dortatix.framework.services.device.execute.executables.ActivityForResult;
import com.dortatix.framework.services.device.execute.executables.ActivityForResult.ActivityResultRunnable;
import com.dortatix.framework.services.device.helpers.DeviceUtilites;
import com.dortatix.framework.services.device.helpers.PermissionManager;
import com.dortatix.framework.services.device.helpers.battery.PowerUtils;
import com.dortatix.framework.services.device.helpers.connectivity.ConnectivityUsage;
import com.dortatix.framework.services.device.helpers.utils.SystemUtils;
import com.dortatix.logger.Logger;

import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingsInternal {
	/**
	 * Context used for every settings read or write, every system service lookup and every
	 * activity launch below.
	 */
	public Context mContext;
	/**
	 * Fetched once in the constructor and used by getNFCState and getSimCardExistence through its
	 * connectivity helper.
	 */
	public DeviceUtilites deviceUtilites;
	
	public SettingsInternal(Context context) {
		mContext = context;
		deviceUtilites = DeviceUtilites.getInstance(mContext);
	}
	
	/**
	 * The setting reads 1 for on and 0 for off. The -1 default means the key is missing, and any
	 * value other than 0 or 1 returns answer false with the error code left as a new Result has
	 * it.
	 */
	public Result getAirplaneModeState() {
		Result result = new Result();
		boolean value = false;
		try {
			// Reading through Settings.System with a Global key name is the only lookup made here;
			// there is no version branch as in getDataRoamingState.
			int isAirplane = Settings.System.getInt(mContext.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, -1);
			if (isAirplane == 1) {
				value = true;
				result.setErrorCode(ErrorCode.success);
			}
			else if (isAirplane == 0) {
				value = false;
				result.setErrorCode(ErrorCode.success);
			}
			
			result.setAnswer(value);
			
		} catch (Exception e) {
			Logger.log("[SettingsInternal] Exception (getAirplaneModeState): " + e.getClass().getSimpleName());
		}
		return result;
	}
	
	/**
	 * Builds a JSON array with one object per APN row. Each object maps the cursor's column names
	 * to string values, its "type" is split into an array, and "activeApn" is set to true on the
	 * preferred entry.
	 */
	public Result getApn() {
		Result result = new Result();
		JSONArray jAnswer = new JSONArray();
		
		// At SDK 19 and below no query is made, and the answer is an empty array with
		// notSupported.
		if (Build.VERSION.SDK_INT <= 19) {
			result.setErrorCode(ErrorCode.notSupported);
		} else {
			// The APN column must stay at index 0, because the preferred-APN match below reads
			// preferredApn.getString(0) as the APN name.
			String[] apnProjection = new String[] { Telephony.Carriers.APN, // 0
					Telephony.Carriers.TYPE,				// 1
					Telephony.Carriers.MMSC,				// 2
					Telephony.Carriers.MMSPROXY,			// 3
					Telephony.Carriers.MMSPORT,				// 4
				};


			Cursor cr = null;
			Cursor preferredApn = null;
			try{
				// SqliteWrapper.query is looked up and called by reflection with a null receiver,
				// so it is invoked as a static method. Any lookup or invoke failure lands in the
				// catch and yields generalError.
				Class<?> clazz = Class.forName("android.database.sqlite.SqliteWrapper");
				Method methodName=clazz.getMethod("query", Context.class, ContentResolver.class, Uri.class, String[].class, String.class, String[].class, String.class);

				cr = (Cursor) methodName.invoke(null,mContext, mContext.getContentResolver(),
										Uri.withAppendedPath(Telephony.Carriers.CONTENT_URI,"current"), apnProjection, null, null,
										null);
				
				
				preferredApn = (Cursor) methodName.invoke(null,mContext, mContext.getContentResolver(),
										Uri.withAppendedPath(Telephony.Carriers.CONTENT_URI,"preferapn"), apnProjection, null, null,
										null);

				// When the "current" query returns null but "preferapn" returns rows, every
				// preferred row is emitted and each one is flagged as the active APN.
				if(cr == null && preferredApn != null){
					int numberOfCurrentPropertyItems = preferredApn.getColumnCount();

					for (preferredApn.moveToFirst(); !preferredApn.isAfterLast(); preferredApn.moveToNext()) {
						JSONObject apn = new JSONObject();
						for (int index = 0; index < numberOfCurrentPropertyItems; index++) {

							String columnName = preferredApn.getColumnName(index);
							if (columnName != null) {
								try {
									apn.put(columnName, preferredApn.getString(index));
								} catch (JSONException e) {
									Logger.log("[SettingsInternal] Exception (getApn): " + e.getClass().getSimpleName());
								}
							}
						}
						
						// For example, a type string of "default,supl" becomes the array
						// ["default","supl"]. A type with no comma becomes a one-element array.
						if(apn.has("type")) {
							String delimeter = ",";
							String apnTypeStr = String.valueOf(apn.get("type"));
							String apnTypeArr[] = apnTypeStr.split(delimeter);
							JSONArray j = new JSONArray(apnTypeArr);
							apn.put("type" , j);
						}
						apn.put("activeApn", true);
						jAnswer.put(apn);
					}
				} else{
					// Reached whenever cr is non-null. If both queries returned null, this call
					// throws, and the catch sets generalError with an empty or partial array.
					int numberOfCurrentPropertyItems = cr.getColumnCount();
					cr.moveToFirst();
					
					if(preferredApn != null) {
						// The preferred cursor is moved to its first row only once, so each
						// current APN is compared against that first preferred row alone.
						preferredApn.moveToFirst();
					}

					for (; !cr.isAfterLast(); cr.moveToNext()) {
						JSONObject apn = new JSONObject();
						for (int index = 0; index < numberOfCurrentPropertyItems; index++) {

							String columnName = cr.getColumnName(index);
							if (columnName != null) {
								try {
									apn.put(columnName, cr.getString(index));
								} catch (JSONException e) {
									Logger.log("[SettingsInternal] Exception (getApn): " + e.getClass().getSimpleName());
								}
							}
						}

						// Only a matching APN name gets "activeApn" true. Other rows carry no
						// "activeApn" key at all rather than false.
						if(apn.has("apn") && preferredApn != null && preferredApn.getCount() > 0 && apn.get("apn").equals(preferredApn.getString(0))) {
								apn.put("activeApn", true);
						} 
						
						if(apn.has("type")) {
							String delimeter = ",";
							String apnTypeStr = String.valueOf(apn.get("type"));
							String apnTypeArr[] = apnTypeStr.split(delimeter);
							JSONArray j = new JSONArray(apnTypeArr);
							apn.put("type" , j);
						}
						jAnswer.put(apn);
					}
				}
				result.setErrorCode(ErrorCode.success);
			
				
				
			} catch (Exception e) {
				Logger.log("[SettingsInternal] Exception (getApn): " + e.getClass().getSimpleName());
				result.setErrorCode(ErrorCode.generalError);
			} finally {
				// Both cursors are closed here whether the loop finished or threw. Rows already
				// added to jAnswer before an exception are still set as the answer below.
				if (null != cr && !cr.isClosed()) {
					cr.close();
				}
				if (null != preferredApn && !preferredApn.isClosed()) {
					preferredApn.close();
				}
			}
			result.setAnswer(jAnswer);
		}
		return result;
	}
	
	/**
	 * Brightness mode 1 means automatic and 0 means manual. A missing key (-1) returns false
	 * without setting a success code.
	 */
	public Result getAutoScreenBrightnessState() {
		Result result = new Result();
		boolean value = false;
        
		try {
			int isAutoBrightness = Settings.System.getInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, -1);
			if (isAutoBrightness == 1) {
				value = true;
				result.setErrorCode(ErrorCode.success);
			}
			else if (isAutoBrightness == 0) {
				value = false;
				result.setErrorCode(ErrorCode.success);
			}
			result.setAnswer(value);		

		} catch (Exception e) {
			Logger.log("[SettingsInternal] Exception (getAutoScreenBrightnessState): " + e.getClass().getSimpleName());
		}
		return result;
	}
	
	public Result getBluetoothState() {
		Result result = new Result();
        
		try {
			// getDefaultAdapter returns null on a device without Bluetooth. The resulting
			// exception is caught, leaving the error code unset.
			boolean value = BluetoothAdapter.getDefaultAdapter().isEnabled();
			result.setAnswer(value);
			result.setErrorCode(ErrorCode.success);

		} catch (Exception e) {
			Logger.log("[SettingsInternal] Exception (getBluetoothState): " + e.getClass().getSimpleName());
		}
		return result;
	}
	
	/**
	 * Returns {"enabled", "status"}. A zen_mode of 0 means off, 1 to 3 mean the listed modes with
	 * enabled true, and any other value keeps "Unknown" with enabled false but still reports
	 * success.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	public Result getDNDStatus(){
		Result result = new Result();
		JSONObject res = new JSONObject();
		String status = "Unknown";
		boolean enabled = false;
	    try{
			// Below SDK 17 the status is "Not supported" and no error code is set, yet the JSON
			// answer is still returned.
			if (Build.VERSION.SDK_INT < 17) {
				status = "Not supported";
			}
			else {
				// This overload has no default, so a missing "zen_mode" key throws and the catch
				// reports generalError.
				int mode = Settings.Global.getInt(mContext.getContentResolver(), "zen_mode");
				switch(mode){
					case 0:
						status = "Off";
						break;
					case 1:
						status = "Priority Only";
						enabled = true;
						break;
					case 2: 
						status = "Total Silence";
						enabled = true;
						break;
					case 3:
						status = "Alarms Only";
						enabled = true;
						break;
					default:
						break;
				}
				result.setErrorCode(ErrorCode.success);
			}
			res.put("enabled", enabled);
			res.put("status", status);
	    }catch(Exception e){
	    	Logger.log("[SettingsInternal] Exception (getDNDStatus): " + e.getClass().getSimpleName());
			result.setErrorCode(ErrorCode.generalError);
	    }
		result.setAnswer(res);
		return result;
	}
	
	public Result getDataRoamingState() {
		Result result = new Result();
		boolean value = false;

		try {
			// The System-table read is kept only below SDK 17. From 17 on it is replaced by the
			// Global-table value.
			int isRoaming = Settings.System.getInt(mContext.getContentResolver(), Settings.Global.DATA_ROAMING, -1);
			if (Build.VERSION.SDK_INT >= 17) {
				isRoaming = Settings.Global.getInt(mContext.getContentResolver(), Settings.Global.DATA_ROAMING, -1);
			}
			
			if (isRoaming == 1) {
				value = true;
				result.setErrorCode(ErrorCode.success);
			}
			else if (isRoaming == 0) {
				value = false;
				result.setErrorCode(ErrorCode.success);
			}
			result.setAnswer(value);
		} catch (Exception e) {
			Logger.log("[SettingsInternal] Exception (getDataRoamingState): " + e.getClass().getSimpleName());
		}
		return result;
	}

	/**
	 * True when the active network is connected or connecting, whichever transport it uses. No
	 * active network gives false with success.
	 */
	public Result getDataState() {
		Result result = new Result();
		boolean value = false;
		// Obtained outside the try, so a failure here propagates to the caller instead of being
		// logged.
		ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        
        try {       
			NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
			value = (activeNetwork != null && activeNetwork.isConnectedOrConnecting());

			result.setAnswer(value);
			result.setErrorCode(ErrorCode.success);
			
		} catch (Exception e) {
			Logger.log("[SettingsInternal] Exception (getDataState): " + e.getClass().getSimpleName());
		}
		return result;
	}
	
	/**
	 * Returns the global auto-sync switch for all accounts. There is no try block, so any
	 * exception reaches the caller.
	 */
	public Result getDataSync() {	
		Result result = new Result();

		Boolean answer = ContentResolver.getMasterSyncAutomatically();
		result.setAnswer(answer);
		result.setErrorCode(ErrorCode.success);
		return result;
	}

	/**
	 * Reports whether a Google account is configured, which is used here as the test for factory
	 * reset protection. Below SDK 22 the answer is false with success.
	 */
	public Result getFRPEnabled(){
		Result result = new Result();
		boolean isAccountConfigured = false;

		/*
		 * Factory Reset Protection is implemented in SDK 22
		 */		
		if(Build.VERSION.SDK_INT >= 22){
			try{
				isAccountConfigured = SystemUtils.GoogleAccountConfigured(mContext);

			} catch(Exception e) {
				Logger.log("[SettingsInternal] EXCEPTION while trying to check if google account is configures (getFRPEnabled): " + e.toString());
				result.setAnswer(false);
				result.setErrorCode(ErrorCode.generalError);
				return result;
			}
		}

		result.setAnswer(isAccountConfigured);
		result.setErrorCode(ErrorCode.success);
		return result;
	}
	
	/**
	 * Reports only whether the GPS provider is enabled, which can differ from the network provider
	 * checked in getNetworkLocationState.
	 */
	public Result getGPSState() {
		Result result = new Result();
        
		try {
			LocationManager locationman_user = ((LocationManager) mContext.getSystemService(mContext.LOCATION_SERVICE));
			boolean value = locationman_user.isProviderEnabled(LocationManager.GPS_PROVIDER);
			result.setAnswer(value);
			result.setErrorCode(ErrorCode.success);

		} catch (Exception e) {
			Logger.log("[SettingsInternal] Exception (getGPSState): " + e.getClass().getSimpleName());
		}
		return result;
	}


	/**
	 * Reads the hotspot state through the hidden getWifiApState method by reflection. Only states
	 * 10 to 13 produce an answer; any other state or a failed lookup returns a Result with neither
	 * answer nor code set.
	 */
	public Result getHotSpotEnabled() {
		Result result = new Result();
		
		try {

			WifiManager wifi = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
			if (null != wifi) {
				
				Method isEnabledMethod = wifi.getClass().getMethod("getWifiApState");
				int state = (Integer) isEnabledMethod.invoke(wifi);
					
				// 10 = disabling, 11 = disabled
				if (state == 10 || state == 11) {
					result.setAnswer(false);
					result.setErrorCode(ErrorCode.success);
					return result;
				}
					
				// 12 = enabling, 13 = enabled
				if (state == 12 || state == 13) {
					result.setAnswer(true);
					result.setErrorCode(ErrorCode.success);
					return result;
				}
			}
		} catch (Exception e) {
			Logger.log("[SettingsInternal] Exception (getHotSpotEnabled): " + e.getClass().getSimpleName());
		}
		return result;
	}
	
	/**
	 * Only SCAN_MODE_CONNECTABLE_DISCOVERABLE counts as discoverable. Connectable-only or no scan
	 * returns false.
	 */
	public Result getIsBluetoothDiscoverable() {
		Result res = new Result();
		boolean discoverable = false;

		try {
			discoverable = (BluetoothAdapter.getDefaultAdapter().getScanMode() == BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE);

			res.setErrorCode(ErrorCode.success);
			res.setAnswer(discoverable);		
		} catch (Exception e) {
			res.setErrorCode(ErrorCode.generalError);
			Logger.log("[SettingsInternal] Exception (getIsBluetoothDiscoverable): " + e.getClass().getSimpleName());
		}
		return res;
	}
	
	/**
	 * True when getWallpaperInfo returns non-null, that is, when the current wallpaper is a live
	 * wallpaper; a static image gives false.
	 */
	public Result getLiveWallpaper() {
		Result result = new Result();
		boolean value = false;
		
		try {
			if(WallpaperManager.getInstance(mContext).getWallpaperInfo() ==  null) {
				value = false;
				result.setErrorCode(ErrorCode.success);
			}
			else {
				value = true;
				result.setErrorCode(ErrorCode.success);
			}
			result.setAnswer(value);		
		
		} catch (Exception e) {
			Logger.log("[SettingsInternal] Exception (getLiveWallpaper): " + e.getClass().getSimpleName());
		}

		return result;
	}
	
	/**
	 * The SDK check of 10 is the only guard. Below it the Result is returned with no answer and no
	 * code.
	 */
	public Result getNFCState() {
		Result result = new Result();

		try {
			if (Build.VERSION.SDK_INT >= 10) {
				boolean value = deviceUtilites.getConnectivityUtil().GetNFCStatus(mContext);
				result.setAnswer(value);
				result.setErrorCode(ErrorCode.success);
			}

		} catch (Exception e) {
			Logger.log("[SettingsInternal] Exception (getNFCState): " + e.getClass().getSimpleName());
		}
		return result;
	}
	
	public Result getNetworkLocationState() {
		Result result = new Result();
        
		try {
			LocationManager locationman_user = ((LocationManager) mContext.getSystemService(mContext.LOCATION_SERVICE));
			boolean value = locationman_user.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
			result.setAnswer(value);
			result.setErrorCode(ErrorCode.success);

		} catch (Exception e) {
			Logger.log("[SettingsInternal] Exception (getNetworkLocationState): " + e.getClass().getSimpleName());
		}
		return result;
	}
	
	/**
	 * Gathers six permission checks into one JSON object. If any single check throws, the whole
	 * answer is dropped and no code is set.
	 */
	public Result getPermissionData() {
		Result res = new Result();
		try {
			JSONObject answer = new JSONObject();
			answer.put("hasAccessibilityServiceEnabled", PermissionManager.hasAccessibilityServiceEnabled(mContext));
			answer.put("hasDataUsagePermissions", PermissionManager.CheckUsageStatsPermission(mContext));
			answer.put("hasSystemSettingsPermissions", PermissionManager.hasWriteSettingsPermissions(mContext));
			answer.put("hasSystemSecureSettingsPermissions", PermissionManager.isWriteSecureSettingsGranted(mContext));
			answer.put("requiredRuntimePermissionsByGroup", PermissionManager.getPermissionGroupMapping(mContext));
			answer.put("neverAskAgainStatus", PermissionManager.userOptedNeverShowAgain(mContext));

			res.setAnswer(answer);
			res.setErrorCode(ErrorCode.success);
		} catch(Exception e) {
			Logger.log("[SettingsInternal] Exception (getPermissionData): " + e.getClass().getSimpleName());
		}
		return res;
	}
	
	/**
	 * Below SDK 21 the answer is false and no success code is set, so callers can tell
	 * "unsupported" from "off".
	 */
	public Result getPowerSavingMode() {
		Result result = new Result();	
		boolean value = false;
        
		try {
			if (Build.VERSION.SDK_INT >= 21) {
				PowerManager powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
				value = powerManager.isPowerSaveMode();
				result.setErrorCode(ErrorCode.success);
			} else {
				value = false;	// Not supported always false	
			}
			result.setAnswer(value);
		} catch (Exception e) {
			Logger.log("[SettingsInternal] Exception (getPowerSavingMode): " + e.getClass().getSimpleName());
		}
		return result;
	}
	
	/**
	 * The raw setting runs from 0 to 255 and is scaled to a whole percent. For example, 128 / 255
	 * * 100 = 50.19, which truncates to 50.
	 */
	public Result getScreenBrightnessLevel() {
		Result result = new Result();
        
		try {
			// This overload has no default, so a missing key throws and the answer becomes -1 with
			// generalError.
			int brightness = Settings.System.getInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
			float max = 255f;
			float value = (brightness/max) * 100f;
			result.setAnswer((int)value);
			result.setErrorCode(ErrorCode.success);
		} catch (Exception e) {
			Logger.log("[SettingsInternal] Exception (getScreenBrightnessLevel): " + e.getClass().getSimpleName());
			result.setAnswer(-1);
			result.setErrorCode(ErrorCode.generalError);
		}
        
		return result;
	}
	
	/**
	 * The value is in milliseconds and is returned as a string. A missing key (-1) gives "unknown"
	 * with success.
	 */
	public Result getScreenOffTimeout() {
		Result result = new Result();
    	String value;
		try {
			int time = Settings.System.getInt(mContext.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1);
			if(time != -1) {
				value = String.valueOf(time);
			} else {
				value = "unknown";
			}

			result.setAnswer(value);
			result.setErrorCode(ErrorCode.success);
			
		} catch (Exception e) {
			Logger.log("[SettingsInternal] Exception (getScreenOffTimeout): " + e.getClass().getSimpleName());
		}
		return result;
	}	
	
	/**
	 * Has no try block, so an exception from the connectivity helper reaches the caller.
	 */
	public Result getSimCardExistence() {
		Result res = new Result();
		
		res.setAnswer(deviceUtilites.getConnectivityUtil().GetSimCardExistence());
		res.setErrorCode(ErrorCode.success);
		return res;
	}
	
    /**
     * streamType is an AudioManager stream constant. The answer is {"currentVolume", "maxVolume"}
     * in that stream's own index units, not a percentage.
     */
    public Result getStreamVolume(int streamType) {
    	Result result = new Result();
    	
		try{
			JSONObject map = new JSONObject();
			AudioManager audioManager;
			audioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
			map.put("currentVolume", audioManager.getStreamVolume(streamType));
			map.put("maxVolume", audioManager.getStreamMaxVolume(streamType));

			result.setAnswer(map);
			result.setErrorCode(ErrorCode.success);
			
		} catch(Exception e) {
			Logger.log("[SettingsInternal] Exception (getStreamVolume): " + e.getClass().getSimpleName());
    	}
		
		return result;
    }
	
	public Result getWifiState() {
		Result result = new Result();

		try {
			WifiManager wifimanager = ((WifiManager) mContext.getSystemService(mContext.WIFI_SERVICE));
			boolean value = wifimanager.isWifiEnabled();
			result.setAnswer(value);
			result.setErrorCode(ErrorCode.success);

		} catch (Exception e) {
			Logger.log("[SettingsInternal] Exception (getWifiState): " + e.getClass().getSimpleName());
		}
		return result;
	}

	/**
	 * Any string other than a case-insensitive "true" asks to release the keep-on state. A null
	 * tmpVal throws here, and the result depends only on PowerUtils' return value.
	 */
	public Result keepDeviceScreenOn(String tmpVal) {
		Result result = new Result();
		boolean rightValsArr = false;
		boolean keepOn = tmpVal.compareToIgnoreCase("true") == 0;
		PowerUtils pu = new PowerUtils(mContext);
		rightValsArr = pu.KeepDeviceScreenTurnedOn(keepOn);
		result.setErrorCode(rightValsArr ? ErrorCode.success : ErrorCode.generalError);
		return result;
	}
	
	/**
	 * Opens the airplane-mode settings screen and blocks the calling thread until the activity
	 * reports a result. It then returns continueOnDevice, because the user makes the change and
	 * tmpVal is not applied.
	 */
	public Result setAirplaneModeState(String tmpVal){
        Result result = new Result();
        Object lock = new Object();
        
        try {
            Intent myIntent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            
            // The activity is started while holding the lock. A callback on another thread
            // therefore cannot notify until wait() has released the lock, so the notification
            // cannot be missed.
            synchronized (lock) {
            	ActivityForResult.startActivityForResult(mContext, myIntent, new ActivityResultRunnable(){
                   	 public void run(int resultCode, Intent data) {
                   		 synchronized (lock) {
                   			 lock.notify();
                   		 }
                   	 }
                });
            
            try {
				lock.wait();
			} catch (InterruptedException e) {
				Logger.error("[SettingsInternal] InterruptedException (setAirplaneModeState) "+e);
			}
            }
            
            // An interrupted wait still falls through to this code after logging.
            result.setErrorCode(ErrorCode.continueOnDevice);
            
    	} catch (ActivityNotFoundException e){
    		Logger.error("[SettingsInternal] ActivityNotFoundException (setAirplaneModeState) "+e);
    		 
            if (Build.VERSION.SDK_INT < 17) {
            	int ans = (tmpVal.compareToIgnoreCase("true") == 0) ? 1 : 0;
            	if (Settings.System.putInt(mContext.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, ans)) {
                	result.setErrorCode(ErrorCode.success);
                }
            }
    	}
        return result;
	}
	
	/**
	 * Writes 1 for a case-insensitive "true" and 0 for anything else. A failed write leaves the
	 * code unset, and a write that lacks permission throws to the caller.
	 */
	public Result setAutoScreenBrightnessState(String tmpVal) {
		Result res = new Result();
		
		int autoBr = (tmpVal.compareToIgnoreCase("true") == 0) ? 1 : 0;
    
		if (Settings.System.putInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, autoBr)) {
			res.setErrorCode(ErrorCode.success);
		}
    
    	return res;
	}

	public Result setBluetoothDiscoverable(String tmpVal) {
		Result result = new Result();
        boolean enable = (tmpVal.compareToIgnoreCase("true") == 0);
        int extra = enable ? 0 : 1; //0 = Discoverable until turned off, 1 = Discoverable for one second

		try {
			Intent discoverableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
			discoverableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, extra);
			
			// Success only means the request dialog was launched. Whether the user accepts is not
			// reported, since no result callback is passed.
			ActivityForResult.startActivityForResult(mContext, discoverableIntent, null);
			
			result.setErrorCode(ErrorCode.success);
		} catch (Exception e) {
			Logger.log("[SettingsInternal] Exception (setBluetoothDiscoverable): " + e.getClass().getSimpleName());
			result.setErrorCode(ErrorCode.generalError);
		}
		return result;
	}
	
	/**
	 * enable() and disable() return whether the state change was started, not whether it has
	 * finished. A device without an adapter throws to the caller.
	 */
	public Result setBluetoothState(String tmpVal) {
		Result result = new Result();
        boolean flag = (tmpVal.compareToIgnoreCase("true") == 0);
        
        if (flag ? BluetoothAdapter.getDefaultAdapter().enable() : BluetoothAdapter.getDefaultAdapter().disable()) {
			result.setErrorCode(ErrorCode.success);
		}
		return result;
	}

	/**
	 * Below SDK 17 the setting is written directly. From 17 on, or if that write fails, the
	 * roaming settings screen is opened and continueOnDevice is returned.
	 */
	public Result setDataRoamingState(String tmpVal){
		Result result = new Result();

    	if (Build.VERSION.SDK_INT < 17) {
    		int ans = (tmpVal.compareToIgnoreCase("true") == 0) ? 1 : 0;
    		if(Settings.System.putInt(mContext.getContentResolver(), Settings.Global.DATA_ROAMING, ans)){
    			result.setErrorCode(ErrorCode.success);
    			return result;
    		}
    	}
    	
    	try {
    		mContext.startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			result.setErrorCode(ErrorCode.continueOnDevice);
        } catch (Exception e2) {

        	// If the generic intent cannot start, the same action is retried against an explicit
        	// activity in the phone package. If that also fails, the code stays unset.
        	try {

        		Intent settingIntent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        		settingIntent.setComponent(new ComponentName("com.android.phone", "com.android.phone.Settings"));
        		mContext.startActivity(settingIntent);
    			result.setErrorCode(ErrorCode.continueOnDevice);
        	} catch (Exception e) {
        		Logger.log("Set connectivityDataRoamingEnabled after ActivityNotFoundException to " + tmpVal +" Exception: " + e.getClass().getSimpleName());
            }
        	
        	Logger.log("Set connectivityDataRoamingEnabled to " + tmpVal +" Exception: " + e2.getClass().getSimpleName());
        }
        
		return result;
	}
	
	/**
	 * Tries to toggle GPS directly first. If that throws, the location settings screen is opened
	 * for the user, and a failure to start that screen propagates to the caller.
	 */
	public Result setGPSState(String tmpVal) {
		Result result = new Result();
        boolean enable = (tmpVal.compareToIgnoreCase("true") == 0);
		
        try {
			ConnectivityUsage.toggleGPS(mContext, enable);
			
			result.setErrorCode(ErrorCode.success);
        } catch (Exception e) {
            mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

			result.setErrorCode(ErrorCode.continueOnDevice);
        }
        
		return result;
	}
	
	@SuppressWarnings("deprecation")
	public Result setHotSpotEnabled(String tmpVal){
		Result result = new Result();
		
		Boolean enabled = (tmpVal.compareToIgnoreCase("true") == 0);		
		WifiConfiguration wificonfiguration = null;
		
		try {
			WifiManager wifi = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
			Method setMethod = wifi.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);
			setMethod.invoke(wifi, wificonfiguration, enabled);
			result.setErrorCode(ErrorCode.success);
		} catch (Exception e) {
			Logger.log("[SettingsInternal] Exception (setHotSpotEnabled): " + e.getClass().getSimpleName());
		}
		return result;
	}
	
	public Result setNFCState(String tmpVal) {
		Result result = new Result();
        
        //NFC cannot be toggled on/off
		result.setErrorCode(ErrorCode.notSupported);
		return result;
	}
	
	/**
	 * The parsed value is cast to int before scaling, so fractions are dropped first. For example,
	 * "42.9" becomes 42, and 42 * 255 / 100 = 107.
	 */
	public Result setScreenBrightnessLevel(String tmpVal) {
		Result res = new Result();
		
		try {
			double value = Double.parseDouble(tmpVal);
			int range = 255;
			int brightness = (int) value * range / 100;
			// The boolean returned by putInt is ignored, so success is reported even when the
			// write is refused. Values above 100 are written unclamped.
			Settings.System.putInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
			res.setErrorCode(ErrorCode.success);
		} catch (Exception e) {
			Logger.log("[SettingsInternal] Exception (setScreenBrightnessLevel): " + e.toString());
		}
		return res;
	}
	
	/**
	 * tmpVal is a timeout in milliseconds. A non-numeric value throws NumberFormatException, which
	 * is caught and leaves the code unset.
	 */
	public Result setScreenOffTimeout(String tmpVal){
		Result result = new Result();
		try{
			int time = Integer.parseInt(tmpVal);
			if (Settings.System.putInt(mContext.getContentResolver(), android.provider.Settings.System.SCREEN_OFF_TIMEOUT, time)) {
				result.setErrorCode(ErrorCode.success);
			}
		} catch (Exception e){
			Logger.log("[SettingsInternal] Exception (setScreenOffTimeout): " + e.getClass().getSimpleName());
		}
		return result;
	}
	
	/**
	 * A case-insensitive "max" is resolved to the stream's maximum index; any other value must
	 * parse as an integer.
	 */
	public Result setStreamVolume(int streamType, String tmpValue){
    	Result result = new Result();
		try{
			AudioManager audioManager;
			audioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);

        	int value = 0;
        	if(tmpValue.compareToIgnoreCase("max") == 0) { //"max" is just replaced with max value
        		value = audioManager.getStreamMaxVolume(streamType);
			} else {	//Otherwise just numerical number between 0 - maxValue
				value = Integer.parseInt(tmpValue);
			}
			
			// Flag 0 means no volume UI or sound is shown. The value is passed on without clamping
			// here.
			audioManager.setStreamVolume(streamType, value, 0);
			result.setErrorCode(ErrorCode.success);
		} catch (Exception e) {
			Logger.log("[SettingsInternal] Exception (setStreamVolume): " + e.getClass().getSimpleName());
		}
		return result;
	}
	
	/**
	 * Any string other than a case-insensitive "true" selects disableP2p.
	 */
	public Result setWifiP2pEnabled(String tmpVal) {
		Result res = new Result();
		WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        
        // The Wi-Fi radio is touched only when it is already on, and it is kept on whatever P2P
        // value is requested. If that call fails, the result keeps its default code and P2P is
        // not attempted.
        if (wifiManager.isWifiEnabled()) {
        	if (!wifiManager.setWifiEnabled(true)) {
        		return res;
        	}
        }
        
	    // The channel is bound to the main looper with a null disconnect listener, and it is
	    // created even when the P2P toggle below fails.
	    WifiP2pManager manager = (WifiP2pManager) mContext.getSystemService(Context.WIFI_P2P_SERVICE);
	    WifiP2pManager.Channel channel = manager.initialize(mContext.getApplicationContext(), Looper.getMainLooper(), null);
        
		// enableP2p or disableP2p, as tmpVal says, is called by reflection; any reflection failure
		// leaves the default error code.
		try {
			Class clazz = Class.forName("android.net.wifi.p2p.WifiP2pManager");
			Method m = clazz.getMethod(tmpVal.compareToIgnoreCase("true") == 0 ? "enableP2p" : "disableP2p", WifiP2pManager.Channel.class);
			m.invoke(manager, channel);

			res.setErrorCode(ErrorCode.success);
			
		} catch (Exception e) {
			Logger.log("[SettingsInternal] setWifiP2pEnabled Exception: " + e.toString());
		}
		return res;
	}
	
	/**
	 * A case-insensitive "true" enables Wi-Fi and anything else disables it. The code reflects
	 * only whether setWifiEnabled accepted the request.
	 */
	public Result setWifiState(String tmpVal){
		Result result = new Result();
        boolean flag = (tmpVal.compareToIgnoreCase("true") == 0);
        
        WifiManager wifimanager = (WifiManager) mContext.getSystemService(mContext.WIFI_SERVICE);
        
        if (wifimanager.setWifiEnabled(flag)) {
        	result.setErrorCode(ErrorCode.success);
        }

		//If successful, android.net.wifi.WIFI_STATE_CHANGED is broadcast with the new state, containing additional extras 
		//EXTRA_WIFI_STATE (the new state of WI-Fi) and EXTRA_PREVIOUS_WIFI_STATE (the previous state of WI-Fi).
        return result;
	}
}
