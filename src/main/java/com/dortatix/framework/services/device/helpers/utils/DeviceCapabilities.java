/*
 * Builds a JSON report of device capabilities for a given API level, grouped under "info",
 * "settings", "suggestions" and "execute". It reflects over the nested classes of Types, and each
 * field of a recognised nested class becomes an entry holding "automatic" and "supported" flags.
 * Fixed per-key overrides then adjust those flags by API level and by the model and manufacturer
 * of the running device. Any failure yields an empty object.
 */
package com.dortatix.framework.services.device.helpers.utils;

import android.os.Build;

import com.dortatix.framework.services.device.Types;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceCapabilities
{
	/**
	 * These are matched against the simple names of the nested classes of Types; a nested class
	 * with any other name adds nothing to the report.
	 */
	private static final String CLASS_TYPE_INFO = "InfoTypes";
	private static final String CLASS_TYPE_SETTINGS = "SettingTypes";
	private static final String CLASS_TYPE_SUGGESTIONS = "SuggestionTypes";
	private static final String CLASS_TYPE_EXECUTE = "ExecuteTypes";

	public static JSONObject GetCapabilities(int apiLevel)
	{
		JSONObject result = new JSONObject();

		final JSONObject info = new JSONObject();
		final JSONObject settings = new JSONObject();
		final JSONObject suggestions = new JSONObject();
		final JSONObject execute = new JSONObject();

		// Baseline for every entry: from API 5 up everything starts supported, and below it
		// everything starts unsupported.
		boolean isSupported = apiLevel >= 5;

		try
		{
			Class<?>[] internalTypes = Types.class.getDeclaredClasses();
			for (Class<?> subType : internalTypes)
			{
				Field[] fields = subType.getDeclaredFields();
				String className = subType.getSimpleName();

				for (Field field : fields)
				{
					String item = field.getName();
					// skip synthetic fields
					if(item.indexOf('$') != -1) continue;

					JSONObject capabilityObj = new JSONObject();

					switch (className)
					{
						case CLASS_TYPE_INFO:
							capabilityObj.put("automatic", isSupported);
							capabilityObj.put("supported", isSupported);
							info.put(item, capabilityObj);
							break;
						case CLASS_TYPE_SETTINGS:
							capabilityObj.put("automatic", isSupported);
							capabilityObj.put("supported", isSupported);
							settings.put(item, capabilityObj);
							break;
						case CLASS_TYPE_SUGGESTIONS:
							// Suggestions are never automatic, whatever the API level.
							capabilityObj.put("automatic", false);
							capabilityObj.put("supported", isSupported);
							suggestions.put(item, capabilityObj);
							break;
						case CLASS_TYPE_EXECUTE:
							capabilityObj.put("automatic", isSupported);
							capabilityObj.put("supported", isSupported);
							execute.put(item, capabilityObj);
							break;
					}
				}
			}

			// The overrides must run after the loop because SetSupported and SetAutomatic read the
			// entry with getJSONObject, which throws when the key is missing. The catch then
			// swallows the error, and since result is only filled at the end, the caller gets an
			// empty object.
			SetSupported(info,"batteryUsageSinceCharge", false);
			SetAutomatic(info,"batteryUsageSinceCharge", false);

			SetSupported(info,"batteryAverageLifeMsec", false);
			SetAutomatic(info,"batteryAverageLifeMsec", true);

			// HONEYCOMB_MR1 is API 12, so apiLevel 11 gives false and 12 gives true. Only
			// "supported" changes here; "automatic" keeps the baseline.
			SetSupported(info,"connectivityDataAppsUsage", (apiLevel >= Build.VERSION_CODES.HONEYCOMB_MR1) );

			// This depends on the device the code runs on, not on the apiLevel argument.
			SetSupported(info,"generalUnknownApps", !IsDeviceAffected());
			SetAutomatic(info,"generalUnknownApps", !IsDeviceAffected());

			SetSupported(info,"storageAppsUsage", !IsDeviceAffected());
			SetAutomatic(info,"storageAppsUsage", !IsDeviceAffected());

			// KITKAT is API 19, so apiLevel 18 gives true and 19 gives false. "supported" keeps
			// the baseline.
			SetAutomatic(settings,"connectivityGPSEnabled", apiLevel < Build.VERSION_CODES.KITKAT);

			SetAutomatic(settings,"connectivityAirplaneModeEnabled", apiLevel < Build.VERSION_CODES.KITKAT);

			// JELLY_BEAN_MR1 is API 17.
			SetAutomatic(settings,"connectivityDataRoamingEnabled", apiLevel < Build.VERSION_CODES.JELLY_BEAN_MR1 );

			SetSupported(settings,"connectivityNFCEnabled", false);
			SetAutomatic(settings,"connectivityNFCEnabled",false);

			SetSupported(execute,"systemCloseProcess", false);
			SetAutomatic(execute,"systemCloseProcess", false);

			SetSupported(execute,"storageUninstallPackage", true);
			SetAutomatic(execute,"storageUninstallPackage",false);

			SetSupported(execute,"systemOTAUpdate", false);
			SetAutomatic(execute,"systemOTAUpdate",false);


			result.put("info", info);
			result.put("settings", settings);
			result.put("suggestions", suggestions);
			result.put("execute", execute);
		}
		catch (Exception ex)
		{

		}

		return result;
	}

	private static boolean IsDeviceAffected()
	{
		// For example, an LG device on API 19 whose model lacks "nexus" counts as affected, while
		// an LG "Nexus 5" does not.
		boolean nexus = Build.MODEL.toLowerCase().contains("nexus");

		boolean isLGManufacturer = Build.MANUFACTURER.equalsIgnoreCase("LG")
			|| Build.MANUFACTURER.equalsIgnoreCase("LGE");

		// SDK_INT above 18 means API 19 or later.
		boolean isKitKatVersion = Build.VERSION.SDK_INT > 18;

		return isLGManufacturer && isKitKatVersion && (!nexus);
	}

	/**
	 * Overwrites one flag of an existing entry and throws JSONException if type is absent or is
	 * not an object.
	 */
	private static void SetAutomatic(JSONObject obj, String type, boolean value) throws JSONException {
		JSONObject capabilities = obj.getJSONObject(type);
		capabilities.put("automatic", value);
	}
	private static void SetSupported(JSONObject obj, String type, boolean value) throws JSONException {
		JSONObject capabilities = obj.getJSONObject(type);
		capabilities.put("supported", value);
	}
}
