/*
 * Reads Android's battery statistics by reaching the hidden internal stats classes through
 * reflection. Prepare asks the battery stats system service for a serialized snapshot and
 * unmarshals it into a Parcel. It then builds a reflected BatteryStatsImpl from that Parcel and
 * keeps the class and instance in two fields that every accessor reuses. Each public accessor
 * first calls Prepare, then looks up the hidden method by name and invokes it, returning -1, false
 * or null on any failure. The nested classes each wrap one reflected object as a
 * class-and-instance pair, given directly or created by scanning member classes by name.
 */
package com.dortatix.framework.services.device.helpers.battery;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.util.SparseArray;

import com.dortatix.shell.Shell;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * The outer class holds one reflected snapshot. The nested wrappers are non-static inner classes,
 * so creating one needs an enclosing instance, as in outer.new Uid(o).
 */
@SuppressLint("NewApi")
public class BatteryStatsImpl 
{
	/**
	 * Stays null until Prepare reaches the Class.forName step, and every accessor calls getMethod
	 * on it. It is public, so code outside this class can use it to reach further hidden methods.
	 */
	public Class<?> m_rBatteryStatsImpl = null;
	/**
	 * Stays non-null only after the Parcel constructor succeeds. Prepare treats "both fields set"
	 * as already prepared, so a snapshot is fetched once and then reused rather than refreshed.
	 */
	private Object m_bsiInstance        = null;
	
	/**
	 * Prepare runs eagerly here, but its failure is swallowed. Each accessor calls Prepare again,
	 * so a failed first attempt is retried on the next call.
	 */
	public BatteryStatsImpl()
	{
		Prepare();
	}
	
	/**
	 * Only public fields are found, including inherited ones. A missing or non-int field ends in
	 * the catch and yields -1, which cannot be told apart from a field whose real value is -1.
	 * field.getInt(null) works only for static fields; an instance field throws and also yields
	 * -1.
	 */
	public static int GetStaticInt(String aName)
	{
		int result            = -1;
		Class<?> bsiClass     = null;
		
		try
		{
			bsiClass = Class.forName("com.android.internal.os.BatteryStatsImpl");
			Field field = bsiClass.getField(aName);
			field.setAccessible(true);
			result = field.getInt(null);
		}
		catch (Exception e) {}
		
		return result;
	}
	
	/**
	 * Returns true only when both fields are set. Otherwise it fetches the raw statistics bytes
	 * through the service binder, or through a shell command on older SDKs. It rewinds the Parcel,
	 * passes it to the hidden Parcel constructor and always recycles the Parcel afterwards.
	 */
	private boolean Prepare()
	{
		boolean result = (m_rBatteryStatsImpl != null && m_bsiInstance != null);
		
		if (!result)
		{
			// Declared outside the try so the finally block can recycle it on every path,
			// including failure.
			Parcel dataResult = null;
			try
			{
				System.currentTimeMillis();

				Class<?> rBatteryStatsClass = null;
				
				try
				{
					rBatteryStatsClass = Class.forName("com.android.internal.app.IBatteryStats");
					// Takes the first public member class of the interface and expects it to
					// declare a static asInterface(IBinder). If it does not, or the array is
					// empty, the exception is not an InvocationTargetException, so it skips the
					// shell fallback and Prepare returns false.
					Class<?> rBinderClass = rBatteryStatsClass.getClasses()[0];

					Method umAsInterface = rBinderClass.getMethod("asInterface", IBinder.class);
					
					Class<?> rServiceManagerClass = Class.forName("android.os.ServiceManager");
					Method umGetShortcut = rServiceManagerClass.getMethod("getService", String.class);
					
					IBinder rBinder = null;
					// A null receiver works because getService is static. A null result means no
					// service is registered under that name.
					Object o = umGetShortcut.invoke(null, "batteryinfo"); 

					if (o != null)
						rBinder = (IBinder)o;
					else
					{
						// The legacy service name is not registered; fall back to the newer one
						rBinder = (IBinder)umGetShortcut.invoke(null, "batterystats");
					}
					
					// Turns the raw binder into a callable interface object, so getStatistics can
					// be invoked on it reflectively.
					Object binderService = umAsInterface.invoke(null, rBinder);
					Method umGetStatistics = rBatteryStatsClass.getMethod("getStatistics");

					// An exception thrown inside the service call arrives wrapped as
					// InvocationTargetException and is handled below. At that point dataResult is
					// still null, because Parcel.obtain has not run yet.
					byte [] dataAsArray = (byte[])umGetStatistics.invoke(binderService);
					// The Parcel is obtained even when the array is null. In that case the
					// constructor receives an empty Parcel instead of null.
					dataResult = Parcel.obtain();
					
					if (dataAsArray != null)
						dataResult.unmarshall(dataAsArray, 0, dataAsArray.length);
				}
				catch (InvocationTargetException e)
				{
					// Only this exception type leads to the shell fallback, and only below SDK 21.
					// On SDK 21 and above, dataResult stays null here and the constructor is
					// invoked with null.
					if (Build.VERSION.SDK_INT < 21)
					{
						// The service name follows the SDK level: "batteryinfo" below 18,
						// "batterystats" from 18 up to 20.
						String svcName = "batteryinfo"; // legacy for SDK < 18
						
						if (Build.VERSION.SDK_INT >= 18)
							svcName = "batterystats";
						
						Shell sh = Shell.getInstance();
						// Runs "service call" with transaction code 1 through the app's Shell
						// helper. An empty or null reply leaves dataResult null. A non-empty reply
						// is turned into a Parcel by ParseParcel.
						String out = sh.SendCommand("service call "+svcName+" 1");
						if (out != null && !out.isEmpty())
							dataResult = Shell.ShellUtils.ParseParcel(out);
					}
				}
				
				// Loaded after the fetch on both paths, so a failed fetch still sets this field
				// while m_bsiInstance may remain null.
				m_rBatteryStatsImpl = Class.forName("com.android.internal.os.BatteryStatsImpl");
				// getConstructor finds only a public constructor whose single parameter is exactly
				// Parcel. Any other signature throws and makes Prepare return false.
				Constructor<?> constructor = m_rBatteryStatsImpl.getConstructor(Parcel.class);

				if (dataResult != null)
				{ 
					// unmarshall leaves the read position at the end of the data. Without
					// rewinding, the constructor would start reading past the bytes it needs.
					dataResult.setDataPosition(0); 
				} 
				
				// Any exception thrown while constructing, including one caused by a null or
				// truncated Parcel, reaches the outer catch. m_bsiInstance then stays null, so the
				// next accessor call retries the whole fetch.
				m_bsiInstance = constructor.newInstance(dataResult); 
				result = (m_bsiInstance != null); 
			}
			catch (Exception e)  {}
			finally
			{
				// Recycled right after construction, so the constructed object must have read
				// everything it needs from the Parcel by this point.
				if (dataResult != null)
					dataResult.recycle();
			}
		}
		
		return result;
	}
	
	/**
	 * Every accessor from here down follows one pattern: Prepare, a fresh getMethod lookup with an
	 * exact parameter list, invoke, then an unboxing cast. Any failure leaves the -1 or null
	 * default. As an example, if Prepare fails, computeBatteryRealtime(now, 0) returns -1 without
	 * touching reflection.
	 */
	public long computeBatteryRealtime(long curTime, int which)
	{
		long result = -1;

		if (Prepare())
		{
			try
			{
				Method umComputeBatteryRealtime = m_rBatteryStatsImpl.getMethod("computeBatteryRealtime", long.class, int.class);
				// The cast to Long requires the hidden method to return a boxed long. A method
				// returning int would throw ClassCastException here, which is caught and yields
				// -1.
				result = (Long)umComputeBatteryRealtime.invoke(m_bsiInstance, curTime, which);
			}
			catch (Exception e)  {}
		}

		return result;
	}
	
	public long computeBatteryUptime(long curTime, int which)
	{
		long result = -1;

		if (Prepare())
		{
			try
			{
				Method umComputeBatteryUptime = m_rBatteryStatsImpl.getMethod("computeBatteryUptime", long.class, int.class);
				result = (Long)umComputeBatteryUptime.invoke(m_bsiInstance, curTime, which);
			}
			catch (Exception e)  {}
		}

		return result;
	}
	
	/**
	 * A false result means either that the hidden method returned false or that the call failed.
	 * The two cases cannot be distinguished.
	 */
	public boolean finishIteratingHistoryLocked()
	{
		boolean result = false;

		if (Prepare())
		{
			try
			{
				Method umFinishIteratingHistoryLocked = m_rBatteryStatsImpl.getMethod("finishIteratingHistoryLocked");
				// The cast to Boolean expects a boxed boolean result; any other result type is
				// caught and leaves false.
				result = (Boolean)umFinishIteratingHistoryLocked.invoke(m_bsiInstance);
			}
			catch (Exception e)  {}
		}

		return result;
	}
	
	public long getAwakeTimeBattery()
	{
		long result = -1;

		if (Prepare())
		{
			try
			{
				Method umGetAwakeTimeBattery = m_rBatteryStatsImpl.getMethod("getAwakeTimeBattery");
				result = (Long)umGetAwakeTimeBattery.invoke(m_bsiInstance);
			}
			catch (Exception e)  {}
		}

		return result;
	}
	
	public long getAwakeTimePlugged()
	{
		long result = -1;

		if (Prepare())
		{
			try
			{
				Method umGetAwakeTimePlugged = m_rBatteryStatsImpl.getMethod("getAwakeTimePlugged");
				result = (Long)umGetAwakeTimePlugged.invoke(m_bsiInstance);
			}
			catch (Exception e)  {}
		}

		return result;
	}
	
	public long getBluetoothOnTime(long elapsedRealtimeUs, int which)
	{
		long result = -1;

		if (Prepare())
		{
			try
			{
				Method umGetBluetoothOnTime = m_rBatteryStatsImpl.getMethod("getBluetoothOnTime", long.class, int.class);
				// The parameter list (long, int) must match the hidden signature exactly, or
				// getMethod throws and the result stays -1.
				result = (Long)umGetBluetoothOnTime.invoke(m_bsiInstance, elapsedRealtimeUs, which);
			}
			catch (Exception e)  {}
		}

		return result;
	}
	
	public int getBluetoothPingCount()
	{
		int result = -1;

		if (Prepare())
		{
			try
			{
				Method umGetBluetoothPingCount = m_rBatteryStatsImpl.getMethod("getBluetoothPingCount");
				// The result is unboxed as Integer. Integer accessors share the same -1 default,
				// so a genuine count of -1 would be indistinguishable from failure.
				result = (Integer)umGetBluetoothPingCount.invoke(m_bsiInstance);
			}
			catch (Exception e)  {}
		}

		return result;
	}
	
	public int getDischargeCurrentLevel()
	{
		int result = -1;

		if (Prepare())
		{
			try
			{
				Method umGetDischargeCurrentLevel = m_rBatteryStatsImpl.getMethod("getDischargeCurrentLevel");
				// A real level of -1 would look the same as a failed lookup to callers.
				result = (Integer)umGetDischargeCurrentLevel.invoke(m_bsiInstance);
			}
			catch (Exception e)  {}
		}

		return result;
	}
	
	public int getDischargeStartLevel()
	{
		int result = -1;

		if (Prepare())
		{
			try
			{
				Method umGetDischargeStartLevel = m_rBatteryStatsImpl.getMethod("getDischargeStartLevel");
				result = (Integer)umGetDischargeStartLevel.invoke(m_bsiInstance);
			}
			catch (Exception e)  {}
		}

		return result;
	}
	
	public long getGlobalWifiRunningTime(long elapsedRealtimeUs, int which)
	{
		long result = -1;

		if (Prepare())
		{
			try
			{
				Method umGetGlobalWifiRunningTime = m_rBatteryStatsImpl.getMethod("getGlobalWifiRunningTime", long.class, int.class);
				result = (Long)umGetGlobalWifiRunningTime.invoke(m_bsiInstance, elapsedRealtimeUs, which);
			}
			catch (Exception e)  {}
		}

		return result;
	}
	
	public int getHighDischargeAmountSinceCharge()
	{
		int result = -1;

		if (Prepare())
		{
			try
			{
				Method umGetHighDischargeAmountSinceCharge = m_rBatteryStatsImpl.getMethod("getHighDischargeAmountSinceCharge");
				// Both discharge-amount accessors use the same int pattern, so only a negative
				// result signals failure.
				result = (Integer)umGetHighDischargeAmountSinceCharge.invoke(m_bsiInstance);
			}
			catch (Exception e)  {}
		}

		return result;
	}

	public int getLowDischargeAmountSinceCharge()
	{
		int result = -1;

		if (Prepare())
		{
			try
			{
				Method umGetLowDischargeAmountSinceCharge = m_rBatteryStatsImpl.getMethod("getLowDischargeAmountSinceCharge");
				result = (Integer)umGetLowDischargeAmountSinceCharge.invoke(m_bsiInstance);
			}
			catch (Exception e)  {}
		}

		return result;
	}
	
	public long getMobileTcpBytesReceived(int which)
	{
		long result = -1;

		if (Prepare())
		{
			try
			{
				Method umGetMobileTcpBytesReceived = m_rBatteryStatsImpl.getMethod("getMobileTcpBytesReceived", int.class);
				// The single int argument is passed through unchanged to the hidden method.
				result = (Long)umGetMobileTcpBytesReceived.invoke(m_bsiInstance, which);
			}
			catch (Exception e)  {}
		}

		return result;
	}
	
	public long getMobileTcpBytesSent(int which)
	{
		long result = -1;

		if (Prepare())
		{
			try
			{
				Method umGetMobileTcpBytesSent = m_rBatteryStatsImpl.getMethod("getMobileTcpBytesSent", int.class);
				result = (Long)umGetMobileTcpBytesSent.invoke(m_bsiInstance, which);
			}
			catch (Exception e)  {}
		}

		return result;
	}
	
	public boolean getNextHistoryLocked(HistoryItem out)
	{
		boolean result = false;

		if (Prepare())
		{
			try
			{
				// The parameter type comes from the HistoryItem wrapper's resolved class. If that
				// class was not found, or out is null, the lookup throws inside the try and the
				// method returns false.
				Method umGetNextHistoryLocked = m_rBatteryStatsImpl.getMethod("getNextHistoryLocked", out.m_rHistoryItem);
				// The hidden method fills out.m_hiInstance in place, so the HistoryItem getters
				// read the newest entry after each call that returns true.
				result = (Boolean)umGetNextHistoryLocked.invoke(m_bsiInstance, out.m_hiInstance);
			}
			catch (Exception e)  {}
		}

		return result;
	}
	
	public long getPhoneOnTime(long elapsedRealtimeUs, int which)
	{
		long result = -1;

		if (Prepare())
		{
			try
			{
				Method umGetPhoneOnTime = m_rBatteryStatsImpl.getMethod("getPhoneOnTime", long.class, int.class);
				result = (Long)umGetPhoneOnTime.invoke(m_bsiInstance, elapsedRealtimeUs, which);
			}
			catch (Exception e)  {}
		}

		return result;
	}
	
	public long getPhoneSignalScanningTime(long elapsedRealtimeUs, int which)
	{
		long result = -1;

		if (Prepare())
		{
			try
			{
				Method umGetPhoneSignalScanningTime = m_rBatteryStatsImpl.getMethod("getPhoneSignalScanningTime", long.class, int.class);
				result = (Long)umGetPhoneSignalScanningTime.invoke(m_bsiInstance, elapsedRealtimeUs, which);
			}
			catch (Exception e)  {}
		}

		return result;
	}
	
	public long getPhoneSignalStrengthTime(int strengthBin, long elapsedRealtimeUs, int which)
	{
		long result = -1;

		if (Prepare())
		{
			try
			{
				Method umGetPhoneSignalStrengthTime = m_rBatteryStatsImpl.getMethod("getPhoneSignalStrengthTime", int.class, long.class, int.class);
				// The order of the three arguments (bin, time, which) must match the hidden
				// signature int, long, int.
				result = (Long)umGetPhoneSignalStrengthTime.invoke(m_bsiInstance, strengthBin, elapsedRealtimeUs, which);
			}
			catch (Exception e)  {}
		}

		return result;
	}
	
	public long getRadioDataUptime()
	{
		long result = -1;

		if (Prepare())
		{
			try
			{
				Method umGetRadioDataUptime = m_rBatteryStatsImpl.getMethod("getRadioDataUptime");
				// This getter takes no arguments, unlike the time accessors around it that take a
				// timestamp and a which value.
				result = (Long)umGetRadioDataUptime.invoke(m_bsiInstance);
			}
			catch (Exception e)  {}
		}

		return result;
	}
	
	public long getScreenBrightnessTime(int brightnessBin, long elapsedRealtimeUs, int which)
	{
		long result = -1;

		if (Prepare())
		{
			try
			{
				Method umGetScreenBrightnessTime = m_rBatteryStatsImpl.getMethod("getScreenBrightnessTime", int.class, long.class, int.class);
				// Uses the same three-argument int, long, int lookup as
				// getPhoneSignalStrengthTime, with the brightness bin first.
				result = (Long)umGetScreenBrightnessTime.invoke(m_bsiInstance, brightnessBin, elapsedRealtimeUs, which);
			}
			catch (Exception e)  {}
		}

		return result;
	}
	
	public long getScreenOnTime(long elapsedRealtimeUs, int which)
	{
		long result = -1;

		if (Prepare())
		{
			try
			{
				Method umGetScreenOnTime = m_rBatteryStatsImpl.getMethod("getScreenOnTime", long.class, int.class);
				result = (Long)umGetScreenOnTime.invoke(m_bsiInstance, elapsedRealtimeUs, which);
			}
			catch (Exception e)  {}
		}

		return result;
	}
	
	public long getTotalTcpBytesReceived(int which)
	{
		long result = -1;

		if (Prepare())
		{
			try
			{
				Method umGetTotalTcpBytesReceived = m_rBatteryStatsImpl.getMethod("getTotalTcpBytesReceived", int.class);
				// This and the TCP bytes accessors around it take only the which argument and
				// return a boxed long.
				result = (Long)umGetTotalTcpBytesReceived.invoke(m_bsiInstance, which);
			}
			catch (Exception e)  {}
		}

		return result;
	}
	
	public long getTotalTcpBytesSent(int which)
	{
		long result = -1;

		if (Prepare())
		{
			try
			{
				Method umGetTotalTcpBytesSent = m_rBatteryStatsImpl.getMethod("getTotalTcpBytesSent", int.class);
				result = (Long)umGetTotalTcpBytesSent.invoke(m_bsiInstance, which);
			}
			catch (Exception e)  {}
		}

		return result;
	}
	
	public SparseArray<?> getUidStats()
	{
		SparseArray<?> result = null;

		if (Prepare())
		{
			try
			{
				Method umGetUidStats = m_rBatteryStatsImpl.getMethod("getUidStats");
				// The returned array holds raw reflected objects. The Uid(Object) constructor
				// accepts one of them and takes its class from the object itself.
				result = (SparseArray<?>)umGetUidStats.invoke(m_bsiInstance);
			}
			catch (Exception e)  {}
		}

		return result;
	}
	
	public long getWifiOnTime(long elapsedRealtimeUs, int which)
	{
		long result = -1;

		if (Prepare())
		{
			try
			{
				Method umGetWifiOnTime = m_rBatteryStatsImpl.getMethod("getWifiOnTime", long.class, int.class);
				// Returns -1 when preparation or the lookup fails, as with the other timed
				// accessors.
				result = (Long)umGetWifiOnTime.invoke(m_bsiInstance, elapsedRealtimeUs, which);
			}
			catch (Exception e)  {}
		}

		return result;
	}
	
	public boolean startIteratingHistoryLocked()
	{
		boolean result = false;

		if (Prepare())
		{
			try
			{
				Method umStartIteratingHistoryLocked = m_rBatteryStatsImpl.getMethod("startIteratingHistoryLocked");
				// A false result covers both a false return from the hidden method and any
				// reflection failure.
				result = (Boolean)umStartIteratingHistoryLocked.invoke(m_bsiInstance);
			}
			catch (Exception e)  {}
		}

		return result;
	}
	
 	/**
 	 * Wraps one reflected history entry. The constants let callers decode the packed int returned
 	 * by getStates without going through reflection.
 	 */
 	public final class HistoryItem
 	{
 		//  Event types
 		public static final byte CMD_NULL        = 0;
 		/**
 		 * These command codes are compared against getCmd().
 		 */
 		public static final byte CMD_UPDATE      = 1;
 		public static final byte CMD_START       = 2;
 		public static final byte CMD_OVERFLOW    = 3;

 		//  Battery history command
 		public static final byte CMD_UPDATE_DEPRECATED = 0;

 		/**
 		 * The single-bit flags are tested with a bitwise AND. For example, (getStates() &
 		 * STATE_SCREEN_ON_FLAG) != 0 checks bit 20.
 		 */
 		public static final int STATE_SCREEN_ON_FLAG          = 1<<20;
 		public static final int STATE_GPS_ON_FLAG             = 1<<28;
 		public static final int STATE_PHONE_SCANNING_FLAG     = 1<<27;
 		public static final int STATE_AUDIO_ON_FLAG           = 1<<22;
 		public static final int STATE_VIDEO_ON_FLAG           = 1<<21;
 		public static final int STATE_WIFI_RUNNING_FLAG       = 1<<26;
 		public static final int STATE_WIFI_FULL_LOCK_FLAG     = 1<<25;
 		public static final int STATE_WIFI_SCAN_FLAG          = 1<<24;
 		public static final int STATE_WAKE_LOCK_FLAG          = 1<<30;
 		public static final int STATE_SENSOR_ON_FLAG          = 1<<29;
 		public static final int STATE_BATTERY_PLUGGED_FLAG    = 1<<19;

 		public static final int STATE_PHONE_STATE_SHIFT       = 8;
 		/**
 		 * The mask covers bits 8 to 11, so it equals 0xF00. The phone state is (states & MASK) >>
 		 * SHIFT; for example, states 0x350 gives (0x300) >> 8 = 3.
 		 */
 		public static final int STATE_PHONE_STATE_MASK        = 0xf << STATE_PHONE_STATE_SHIFT;
 		public static final int STATE_WIFI_ON_FLAG            = 1<<17;
 		public static final int STATE_BLUETOOTH_ON_FLAG       = 1<<16;
 		public static final int STATE_PHONE_IN_CALL_FLAG      = 1<<18;
 		public static final int STATE_WIFI_MULTICAST_ON_FLAG  = 1<<23;

 		public static final int STATE_DATA_CONNECTION_SHIFT   = 12;
 		/**
 		 * The data connection field covers bits 12 to 15, with mask 0xF000.
 		 */
 		public static final int STATE_DATA_CONNECTION_MASK    = 0xf << STATE_DATA_CONNECTION_SHIFT;

 		public static final int STATE_SIGNAL_STRENGTH_SHIFT   = 4;
 		/**
 		 * The signal strength field covers bits 4 to 7, with mask 0xF0.
 		 */
 		public static final int STATE_SIGNAL_STRENGTH_MASK    = 0xf << STATE_SIGNAL_STRENGTH_SHIFT;

 		public static final int STATE_BRIGHTNESS_SHIFT        = 0;
 		/**
 		 * The brightness field covers the lowest four bits, with mask 0xF and shift 0.
 		 */
 		public static final int STATE_BRIGHTNESS_MASK         = 0xf << STATE_BRIGHTNESS_SHIFT;

 		/**
 		 * The four bits combine to 0x101C0000: bits 18, 19, 20 and 28.
 		 */
 		public static final int MOST_INTERESTING_STATES       = 
 				STATE_BATTERY_PLUGGED_FLAG | 
 				STATE_SCREEN_ON_FLAG | 
 				STATE_GPS_ON_FLAG |
 				STATE_PHONE_IN_CALL_FLAG;
 		
 		/** Time of this event. */
 		public long time;

 		/**
 		 * Both fields stay null if the constructor cannot find or instantiate the hidden class.
 		 */
 		public Class<?> m_rHistoryItem = null;
 		public Object m_hiInstance     = null;
 		
 		/**
 		 * getClasses returns public member classes including inherited ones. That is how a class
 		 * declared in android.os.BatteryStats can appear when scanning BatteryStatsImpl. The name
 		 * match ignores case, and the public no-argument constructor is required.
 		 */
 		public HistoryItem()
 		{
 			try
 			{
 				Class<?> batteryStatsImplClass = Class.forName("com.android.internal.os.BatteryStatsImpl");

 				// getClasses is called again on every iteration and in the loop test, each time
 				// building a new array.
 				for (int i = 0; i < batteryStatsImplClass.getClasses().length; i++)
 				{
 					Class<?> c = batteryStatsImplClass.getClasses()[i];
 					
 					if (c.getName().compareToIgnoreCase("android.os.BatteryStats$HistoryItem") == 0)
 					{
 						m_rHistoryItem = c;
 						Constructor<?> con = m_rHistoryItem.getConstructor();
 						m_hiInstance = con.newInstance();
 						break;
 					}
 				}
			}
			catch (Exception e)  {}
 		}
 		
 		/**
 		 * Reads a public field of the wrapped instance. On failure it prints the stack trace and
 		 * returns null. The getters below then unbox null, which throws NullPointerException to
 		 * their caller instead of returning a sentinel value.
 		 */
 		private Object getField(String aName)
 		{
 			Object result = null;
 			try
 			{
 				Field curField = m_rHistoryItem.getField(aName);
 				curField.setAccessible(true);
 				result = curField.get(m_hiInstance);
 			}
 			catch (Exception e) {e.printStackTrace();}
 			
 			return result;
 		}
 		

 		public byte getBatteryHealth()
 		{
 			// The unboxing cast requires the hidden field to be a byte. A field of any other type
 			// throws ClassCastException here, which is not caught.
 			return (Byte)getField("batteryHealth");
 		}
 		
 		public byte getBatteryLevel()
 		{
 			return (Byte)getField("batteryLevel");
 		}
 		
 		public byte getBatteryPlugType()
 		{
 			return (Byte)getField("batteryPlugType");
 		}

 		public byte getBatteryStatus()
 		{
 			return (Byte)getField("batteryStatus");
 		}

 		/**
 		 * Both char getters return an unsigned 16-bit value. Casting it to int gives its numeric
 		 * reading.
 		 */
 		public char getBatteryTemperature()
 		{ 
 			return (Character)getField("batteryTemperature");
 		}
 		
 		public char getBatteryVoltage()
 		{
 			return (Character)getField("batteryVoltage");
 		}
 		
 		public byte getCmd()
 		{
 			// Returns the raw command byte, which can be compared with the CMD_ constants above.
 			return (Byte)getField("cmd");
 		}

 		public int getStates()
 		{
 			// Returns the packed flags and bit fields described by the STATE_ constants.
 			return (Integer)getField("states");
 		}
 		
 		public long getTime()
 		{
 			// Reads the time field of the reflected instance, not the local public time field.
 			return (Long)getField("time");
 		}
 		
 		/**
 		 * Wraps an existing entry. A null argument throws NullPointerException from getClass.
 		 */
 		public HistoryItem (Object o)
 		{
 			m_rHistoryItem = o.getClass();
 			m_hiInstance   = o;
 		}
 	}
 	
 	/**
 	 * Wraps a reflected timer object, such as one returned by getSensorTime, and calls it through
 	 * its runtime class.
 	 */
 	public final class Timer
 	{
 		public Class<?> m_rTimer   = null;
 		public Object m_timerInstance = null;
 		
 		public Timer (Object o)
 		{
 			// The class is taken from the runtime object, so methods of subclasses are found too.
 			// A null argument throws here.
 			m_rTimer      = o.getClass();
 			m_timerInstance = o;
 		}
 		
 		public long getTotalTimeLocked(long curTime, int which)
 		{
 			long result = -1;

 			// m_rTimer is set only by the constructor, so this guard is false only if that
 			// constructor did not complete.
 			if (m_rTimer != null)
 			{
 				try
 				{
 					// This mechanism can be used for easy access to methods of hidden classes
 	 				// (Using reflection)
 					Method f = m_rTimer.getMethod("getTotalTimeLocked", long.class, int.class);
 					// The result must be a boxed long; any failure leaves -1.
 					result = (Long)f.invoke(m_timerInstance, curTime, which);
 				}
 				catch (Exception e)
 				{
 				}
 			}
 			
 			return result;
 		}
 	}
 	
 	/**
 	 * Wraps one per-UID statistics object, either one taken from getUidStats or one newly built
 	 * from a UID number.
 	 */
 	public final class Uid
 	{
 		
 		/**
 		 * Both fields stay null if the Uid(int) constructor finds no matching class. Every getter
 		 * then returns its default without reflection.
 		 */
 		public Class<?> m_rUid   = null;
 		public Object m_uidInstance = null;

 		
 		public Uid (Object o)
 		{
 			m_rUid      = o.getClass();
 			m_uidInstance = o;
 		}

 		/**
 		 * Scans for the member class by name and builds it with a public int constructor. Any
 		 * failure leaves both fields null.
 		 */
 		public Uid (int aUid)
 		{
 			try
 			{
 				Class<?> batteryStatsImplClass = Class.forName("com.android.internal.os.BatteryStatsImpl");

 				for (int i = 0; i < batteryStatsImplClass.getClasses().length; i++)
 				{
 					Class<?> c = batteryStatsImplClass.getClasses()[i];
 					
 					if (c.getName().compareToIgnoreCase("com.android.internal.os.BatteryStatsImpl$Uid") == 0)
 					{
 						m_rUid = c;
 						Constructor<?> con = m_rUid.getConstructor(int.class);
 						m_uidInstance = con.newInstance(aUid);
 						break;
 					}
 				}
			}
			catch (Exception e)  {}
 		}
 		
 		/**
 		 * The cast only checks that the result is a Map. Key and value types are not checked, so a
 		 * wrong key type surfaces only where the map is used.
 		 */
 		public Map<String,?> getProcessStats()
 		{
 			Map<String,?> result = null; 
 			
 			if (m_rUid != null)
 			{
 				try
 				{
 					Method f = m_rUid.getMethod("getProcessStats");
 					result = (Map<String,?>)f.invoke(m_uidInstance);
 				}
 				catch (Exception e)
 				{
 				}
 			}
 			
 			return result;
 		}
 		
 		/**
 		 * Its values are raw objects that can be wrapped with Sensor(Object).
 		 */
 		public Map<Integer,?> getSensorStats()
 		{
 			Map<Integer,?> result = null;

 			if (m_rUid != null)
 			{
 				try
 				{
 					Method f = m_rUid.getMethod("getSensorStats");
 					result = (Map<Integer,?>)f.invoke(m_uidInstance);
 				}
 				catch (Exception e)
 				{
 				}
 			}

 			return result;
 		}
 		
 		/**
 		 * Returns -1 both on failure and before the class is resolved.
 		 */
 		public long getTcpBytesReceived(int arg0)
 		{
 			long result = -1;
 			
 			if (m_rUid != null)
 			{
 				try
 				{
 					Method f = m_rUid.getMethod("getTcpBytesReceived", int.class);
 					result = (Long)f.invoke(m_uidInstance, arg0);
 				}
 				catch (Exception e)
 				{
 				}
 			}
 			
 			return result;
 		}
 		
 		public long getTcpBytesSent(int arg0)
 		{
 			long result = -1;
 			
 			if (m_rUid != null)
 			{
 				try
 				{
 					Method f = m_rUid.getMethod("getTcpBytesSent", int.class);
 					result = (Long)f.invoke(m_uidInstance, arg0);
 				}
 				catch (Exception e)
 				{
 				}
 			}
 			
 			return result;
 		}
 		
 		/**
 		 * Returns -1 when unresolved, so a real UID of -1 cannot be recognised.
 		 */
 		public int getUid()
 		{
 			int result = -1;
 			
 			if (m_rUid != null)
 			{
 				try
 				{
 					Method f = m_rUid.getMethod("getUid");
 					result = (Integer)f.invoke(m_uidInstance);
 				}
 				catch (Exception e)
 				{
 				}
 			}
 			
 			return result;
 		}
 		 		
 		/**
 		 * Its values are raw objects that can be wrapped with Wakelock(Object).
 		 */
 		public Map<String, ?> getWakelockStats()
 		{
 			Map<String, ?> result = null;

 			if (m_rUid != null)
 			{
 				try
 				{
 					Method f = m_rUid.getMethod("getWakelockStats");
 					result = (Map<String, ?>)f.invoke(m_uidInstance);
 				}
 				catch (Exception e)
 				{
 				}
 			}

 			return result;
 		}
 		
 		/**
 		 * The two arguments are passed through as long and int, matching the looked-up signature.
 		 */
 		public long getWifiRunningTime(long arg0, int arg1)
 		{
 			long result = -1;
 			
 			if (m_rUid != null)
 			{
 				try
 				{
 					Method f = m_rUid.getMethod("getWifiRunningTime", long.class, int.class);
 					result = (Long)f.invoke(m_uidInstance, arg0, arg1);
 				}
 				catch (Exception e)
 				{
 				}
 			}
 			
 			return result;
 		}
 		
 		/**
 		 * Inner class of Uid, so creating one needs a Uid instance.
 		 */
 		public final class Proc
 		{
 			public Class<?> m_rProc  = null;
 			public Object m_procInstance = null;

 			public Proc (Object o)
 			{
 				m_rProc      = o.getClass();
 				m_procInstance = o;
 			}
 			
 			/**
 			 * Searches the Uid member class, then its own member classes. The break leaves only
 			 * the inner loop, so the outer loop keeps scanning, though no other class has the Uid
 			 * name.
 			 */
 			public Proc ()
 			{
 				try
 				{
 					Class<?> batteryStatsImplClass = Class.forName("com.android.internal.os.BatteryStatsImpl");

 					for (int i = 0; i < batteryStatsImplClass.getClasses().length; i++)
 					{
 						Class<?> c = batteryStatsImplClass.getClasses()[i];
 						
 						if (c.getName().compareToIgnoreCase("com.android.internal.os.BatteryStatsImpl$Uid") == 0)
 						{
 							for (int j = 0; j < c.getClasses().length; j++)
 							{
 								Class<?> p = c.getClasses()[j];
 								if (p.getName().compareToIgnoreCase("com.android.internal.os.BatteryStatsImpl$Uid$Proc") == 0)
 								{
 									m_rProc = p;
 									Constructor<?> con = m_rProc.getConstructor();

 									m_procInstance = con.newInstance();

 									break;
 								}
 							}
 						}
 							
 					}
				}
				catch (Exception e)  {}
 			}
 			
 			public long getForegroundTime(int arg0)
 			{
 				long result = -1;

 				if (m_rProc != null)
 				{
 					try
 					{
 						// Every Proc getter returns -1 when m_rProc is unset or the call fails.
 						Method f = m_rProc.getMethod("getForegroundTime", int.class);
 						result = (Long)f.invoke(m_procInstance, arg0);
 					}
 					catch (Exception e)
 					{
 					}
 				}

 				return result;
 			}

 			public long getSystemTime(int arg0)
 			{
 				long result = -1;

 				if (m_rProc != null)
 				{
 					try
 					{
 						Method f = m_rProc.getMethod("getSystemTime", int.class);
 						result = (Long)f.invoke(m_procInstance, arg0);
 					}
 					catch (Exception e)
 					{
 					}
 				}

 				return result;
 			}

 			public long getTimeAtCpuSpeedStep(int arg0, int arg1)
 			{
 				long result = -1;

 				if (m_rProc != null)
 				{
 					try
 					{
 						// Both int arguments are passed in order to the two-int hidden method.
 						Method f = m_rProc.getMethod("getTimeAtCpuSpeedStep", int.class, int.class);
 						result = (Long)f.invoke(m_procInstance, arg0, arg1);
 					}
 					catch (Exception e)
 					{
 					}
 				}

 				return result;
 			}

 			public long getUserTime(int arg0)
 			{
 				long result = -1;

 				if (m_rProc != null)
 				{
 					try
 					{
 						Method f = m_rProc.getMethod("getUserTime", int.class);
 						result = (Long)f.invoke(m_procInstance, arg0);
 					}
 					catch (Exception e)
 					{
 					}
 				}

 				return result;
 			}
 		}

 		public final class Sensor
 		{
 			public Class<?> m_rSensor   = null;
 			public Object m_sensorInstance = null;

 			// Fake sensor value
 			public static final int GPS = -10000;
 			
 			public Sensor (Object o)
 			{
 				m_rSensor      = o.getClass();
 				m_sensorInstance = o;
 			}
 			
 			/**
 			 * Uses the same two-level name scan as Proc(). A missing no-argument constructor
 			 * leaves both fields null.
 			 */
 			public Sensor ()
 			{
 				try
 				{
 					Class<?> batteryStatsImplClass = Class.forName("com.android.internal.os.BatteryStatsImpl");

 					for (int i = 0; i < batteryStatsImplClass.getClasses().length; i++)
 					{
 						Class<?> c = batteryStatsImplClass.getClasses()[i];
 						
 						if (c.getName().compareToIgnoreCase("com.android.internal.os.BatteryStatsImpl$Uid") == 0)
 						{
 							for (int j = 0; j < c.getClasses().length; j++)
 							{
 								Class<?> s = c.getClasses()[j];
 								if (s.getName().compareToIgnoreCase("com.android.internal.os.BatteryStatsImpl$Uid$Sensor") == 0)
 								{
 									m_rSensor = s;
 									Constructor<?> con = m_rSensor.getConstructor();

 									m_sensorInstance = con.newInstance();

 									break;
 								}
 							}
 						}
 							
 					}
				}
				catch (Exception e)  {}
 			}
 			
 			/**
 			 * Returns -1 when the class is unresolved or the call fails.
 			 */
 			public int getHandle()
 			{
 				int result = -1;

 				if (m_rSensor != null)
 				{
 					try
 					{
 						Method f = m_rSensor.getMethod("getHandle");
 						result = (Integer)f.invoke(m_sensorInstance);
 					}
 					catch (Exception e)
 					{
 					}
 				}

 				return result;
 			}
 			
 			/**
 			 * Returns a boxed Integer -1 on failure, or the raw timer object on success. Callers
 			 * must check the type before wrapping the result in Timer.
 			 */
 			public Object getSensorTime()
 			{
 				Object result = -1;

 				if (m_rSensor != null)
 				{
 					try
 					{
 						Method f = m_rSensor.getMethod("getSensorTime");
 						result = f.invoke(m_sensorInstance);
 					}
 					catch (Exception e)
 					{
 					}
 				}

 				return result;
 			}
 		}
 		
 		public final class Wakelock
 		{
 			public Class<?> m_rWakelock   = null;
 			public Object m_wlInstance = null;
 			
 			public Wakelock (Object o)
 			{
 				m_rWakelock      = o.getClass();
 				m_wlInstance = o;
 			}
 			
 			/**
 			 * Same nested scan as the other inner wrappers, but it matches the Wakelock member
 			 * class.
 			 */
 			public Wakelock ()
 			{
 				try
 				{
 					Class<?> batteryStatsImplClass = Class.forName("com.android.internal.os.BatteryStatsImpl");

 					for (int i = 0; i < batteryStatsImplClass.getClasses().length; i++)
 					{
 						Class<?> c = batteryStatsImplClass.getClasses()[i];
 						
 						if (c.getName().compareToIgnoreCase("com.android.internal.os.BatteryStatsImpl$Uid") == 0)
 						{
 							for (int j = 0; j < c.getClasses().length; j++)
 							{
 								Class<?> w = c.getClasses()[j];
 								if (w.getName().compareToIgnoreCase("com.android.internal.os.BatteryStatsImpl$Uid$Wakelock") == 0)
 								{
 									m_rWakelock = w;
 									Constructor<?> con = m_rWakelock.getConstructor();

 									m_wlInstance        = con.newInstance();

 									break;
 								}
 							}
 						}
 							
 					}
				}
				catch (Exception e)  {}
 			}

 			/**
 			 * Returns null on failure, unlike getSensorTime, which returns -1. A non-null result
 			 * is a raw object that can be passed to Timer(Object).
 			 */
 			public Object getWakeTime(int arg0)
 			{
 				Object result = null;

 				if (m_rWakelock != null)
 				{
 					try
 					{
 						Method f = m_rWakelock.getMethod("getWakeTime", int.class);
 						result = f.invoke(m_wlInstance, arg0);
 					}
 					catch (Exception e)
 					{
 					}
 				}

 				return result;
 			}
 		}
 	}      
}
