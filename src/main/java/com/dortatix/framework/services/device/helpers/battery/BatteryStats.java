/*
 * Reflection access to the platform class android.os.BatteryStats: the constructor keeps its Class
 * object, or null if the lookup fails, and GetStaticInt reads a public static int constant by
 * name.
 */
package com.dortatix.framework.services.device.helpers.battery;

import java.lang.reflect.Field;

public class BatteryStats {
	public Class<?> m_rBatteryStat;

	public BatteryStats() {

		m_rBatteryStat = null;

		try {
			m_rBatteryStat=Class.forName("android.os.BatteryStats");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public static int GetStaticInt(String _constantName)
	{
		 try {		           
			 Class<?> bs = Class.forName("android.os.BatteryStats");
	         Field noPlugged = bs.getField(_constantName);
	         noPlugged.setAccessible(true);
	         return noPlugged.getInt(null);
		 } catch (Exception e) {
			 e.getClass().getSimpleName();
		 }
		 // Any lookup or read failure yields -1.
		 return -1;
	}
	
}
