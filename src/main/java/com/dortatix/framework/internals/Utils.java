/*
 * Reads typed values out of a JSONObject of arguments and converts org.json trees into plain Java
 * collections. jsonToList and jsonToMap call each other, so every nested JSONArray becomes a List
 * and every nested JSONObject becomes a Map, at any depth.
 */
package com.dortatix.framework.internals;

import com.dortatix.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {
	/**
	 * Picks the typed getter from expectedArgType, boxing primitives, and falls back to get for
	 * other classes. A missing or mistyped argument is logged and yields the plain Object created
	 * above, not null, so failure shows up as a value of type Object.
	 */
	public static final Object getArgument(Class expectedArgType, JSONObject argsContainer, String argName) {
		Object arg = new Object();
		
		try {
			if (expectedArgType == int.class)
				arg = argsContainer.getInt(argName);
			else if (expectedArgType == double.class)
				arg = argsContainer.getDouble(argName);
			else if (expectedArgType == long.class)
				arg = argsContainer.getLong(argName);
			else if (expectedArgType == boolean.class)
				arg = argsContainer.getBoolean(argName);
			else if (expectedArgType == String.class)
				arg = argsContainer.getString(argName);
			else if (expectedArgType == JSONObject.class)
				arg = argsContainer.getJSONObject(argName);
			else if (expectedArgType == JSONArray.class)
				arg = argsContainer.getJSONArray(argName);
			else
				arg = argsContainer.get(argName);

		} catch (Exception ex) {
			Logger.log("[Utils] Exception (getArgument): " + ex.toString());
		}

		return arg;
	}

	public static List<Object> jsonToList(JSONArray array) throws JSONException {
		List<Object> result = new ArrayList<Object>();
		
		for(int i = 0; i < array.length(); i++) {
			// Scalars, including JSONObject.NULL, are added unchanged.
			Object data = array.get(i);
			
			if(data instanceof JSONArray) {
				data = jsonToList((JSONArray)data);
			}
			else if(data instanceof JSONObject) {
				data = jsonToMap((JSONObject)data);
			}
			result.add(data);
		}
		
		return result;
	}
	
	public static Map<String, Object> jsonToMap(JSONObject object) throws JSONException {
		Map<String, Object> result = new HashMap<String, Object>();
		// Entry order follows the HashMap, not the JSON object's key order.
		Iterator<String> keysItr = object.keys();
		
		while(keysItr.hasNext()) {
			String key = keysItr.next();
			Object data = object.get(key);
			
			if(data instanceof JSONArray) {
				data = jsonToList((JSONArray)data);
			}
			else if(data instanceof JSONObject) {
				data = jsonToMap((JSONObject)data);
			}
			result.put(key, data);
		}
		
		return result;
	}
}
