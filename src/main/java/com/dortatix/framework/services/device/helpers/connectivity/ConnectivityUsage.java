/*
 * Collects per-app network data usage into a JSON array, one object per installed app whose
 * counters come out valid. The constructor starts a background collection when the API level and
 * permissions allow. GetAppDataUsage later waits for or reruns that collection through
 * CollectAppDataUsage, which keeps the last result and its start time in shared fields.
 * ParseAppDataUsage walks the installed apps and picks a source by API level: on Marshmallow and
 * later it queries the platform usage-stats service by reflection over a window of at most seven
 * days, otherwise it reads the since-boot TrafficStats counters. Both paths turn totals into
 * per-day averages.
 */
package com.dortatix.framework.services.device.helpers.connectivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.dortatix.framework.services.device.helpers.PermissionManager;
import com.dortatix.framework.services.device.helpers.utils.ApplicationUtils;
import com.dortatix.logger.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConnectivityUsage {

	private Context m_ctxContext;

	/**
	 * Result of the most recent finished collection, written by the worker thread and returned by
	 * CollectAppDataUsage; null until a collection completes.
	 */
	private JSONArray m_jArrLastCollected;
	/**
	 * Start time in milliseconds of the last collection; 0 means none was started, and the cache
	 * check in CollectAppDataUsage treats 0 like a fresh timestamp.
	 */
	private long m_nLastCollectTime;
	/**
	 * Worker running ParseAppDataUsage; while it is alive, later calls join it instead of starting
	 * another.
	 */
	private Thread m_threadCollect;
	/**
	 * Reflection wrapper recreated at the start of each ParseAppDataUsage run.
	 */
	public NetworkStatsService m_netstats;

	/**
	 * Starts an asynchronous collection right away so a later GetAppDataUsage can join it. Below
	 * Honeycomb MR1 nothing starts. On Marshmallow and later it also needs usage-stats access and
	 * READ_PHONE_STATE; without them it returns with the timestamp left at 0.
	 */
	@SuppressLint("NewApi")
	public ConnectivityUsage( Context context) {
		m_ctxContext = context;
		m_threadCollect = null;
		m_nLastCollectTime = 0;
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR1) {
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M &&
					(!PermissionManager.CheckUsageStatsPermission(context) ||
					!PermissionManager.hasPermission(m_ctxContext, Manifest.permission.READ_PHONE_STATE))) {
				return;
			}
			m_nLastCollectTime = System.currentTimeMillis();
			CollectAppDataUsage(false,false);
		}
	}

	/**
	 * If a collection is still running, this joins it and returns that result whatever the flags.
	 * With bConsiderTime, a non-empty cached array younger than five minutes is returned without
	 * new work. Otherwise a new worker is started. With bWait the call blocks until that worker
	 * finishes; without it, the previous array (null on the first call) is returned while the
	 * worker runs. Example: cached at 10:00 and called with bConsiderTime at 10:03 returns the
	 * cache, while a call at 10:06 recollects.
	 */
	private JSONArray CollectAppDataUsage(boolean bWait,boolean bConsiderTime){
		if (m_threadCollect != null && m_threadCollect.isAlive()) {
			try {
				m_threadCollect.join();
			} catch (InterruptedException e) {
				// On interruption the join is abandoned and whatever array is stored at that
				// moment is returned.
				e.printStackTrace();
			}
		} else {
			if (bConsiderTime){
				if (m_jArrLastCollected != null && m_jArrLastCollected.length() > 0) {
					if (m_nLastCollectTime == 0 ||
							(System.currentTimeMillis() - m_nLastCollectTime) < 5 * 60 * 1000) {
						return m_jArrLastCollected;
					}
				}
			}
			m_threadCollect = new Thread() {
				public void run() {
					Logger.log("Trying to obtain Apps Data Usage");
					// The timestamp is taken before parsing, so the five-minute age counts from
					// the start of the collection and the log line reports how long parsing took.
					m_nLastCollectTime = System.currentTimeMillis();
					m_jArrLastCollected = ParseAppDataUsage();
					Logger.log("[ConnectivityUsage] Finished getting Apps Data Usage: " +
							(System.currentTimeMillis() - m_nLastCollectTime));
				}
			};
			m_threadCollect.start();
			if (bWait) {
				try {
					m_threadCollect.join();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		return m_jArrLastCollected;
	}


	/**
	 * Per-app counters; -1 in a field marks a value not obtained, which ParseAppDataUsage uses to
	 * drop the app.
	 */
	public class DataUsage {
	    public long rxBytes;
	    public long txBytes;
	    public long rxPackets;
	    public long txPackets;

	    public long totalBytes;
	    public long totalPackets;
	    
		private  DataUsage(){
			rxBytes = -1;
			txBytes = -1;
			rxPackets = -1;
			txPackets = -1;
			totalBytes = -1;
			totalPackets = -1;
		}
	};
	
	
	
	/**
	 * Fills usage with mobile traffic for one UID between startDate and endDate, loading the
	 * usage-stats classes by name. The subscriber id is passed only when
	 * ConnectivityInfo.m_IsDeviceBelowAndroidQ is set and stays null otherwise. A failure before
	 * the buckets are read is logged and leaves usage at -1, so the app is later skipped.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	private void GetAppDataUsageAboveMarshmallow(int nUID, DataUsage usage, Date startDate, Date endDate)
	{
		String subscriberId = null;

		TelephonyManager tm = (TelephonyManager) m_ctxContext.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			if (ConnectivityInfo.m_IsDeviceBelowAndroidQ){
				subscriberId = tm.getSubscriberId();
			}
		}
		catch(Exception err)
		{
			Logger.error("[GetAppDataUsageAboveMarshmallow] Exception " + err);
		}
		
		
		try{

			Object networkStatsManager = m_ctxContext.getSystemService(Context.NETWORK_STATS_SERVICE);
			Class<?> NetworkStats_class = Class.forName("android.app.usage.NetworkStats");
			Method NetworkStats_close = NetworkStats_class.getMethod("close");
			Class<?>networkStatsManagerClass = Class.forName("android.app.usage.NetworkStatsManager"); 
			Method method = networkStatsManagerClass.getMethod("queryDetailsForUid", new Class[]{int.class, String.class, long.class, long.class, int.class});

			try { 
				// value for networkType is 1 for WiFi and 0 for mobile data
				int CELLULAR_NETWORKS_TYPE = 0;
				// queryDetailsForUid takes the network type, subscriber id, start and end in epoch
				// milliseconds, and the UID.
				Object networkStats = method.invoke(networkStatsManager, new Object[]{CELLULAR_NETWORKS_TYPE, subscriberId,startDate.getTime(), endDate.getTime(), nUID}); 
				// The window length in whole days becomes the divisor, giving a per-day average; a
				// window under one day gives 0 and no division.
				getDataFromBucket(networkStats, usage, TimeUnit.MILLISECONDS.toDays(endDate.getTime() - startDate.getTime()));
				NetworkStats_close.invoke(networkStats);
			} catch (Exception e) {
                Logger.log("[ConnectivityUsage] Exception1: " + e);
            }
		}catch(Exception err){
			Logger.log("[ConnectivityUsage] Exception2: " + err);
		}
	}
	
	/**
	 * Fills usage from TrafficStats counters, which count since boot, and divides each positive
	 * counter by the days since boot to give a per-day average. Negative counters, which
	 * TrafficStats returns when a value is unsupported, are kept as they are.
	 */
	@SuppressLint("NewApi")
	private void GetAppDataUsageUnderICS(int nUID, DataUsage usage, long nDaysSinceLastBoot)
	{
		usage.rxBytes = TrafficStats.getUidRxBytes(nUID);
		usage.txBytes = TrafficStats.getUidTxBytes(nUID);
		usage.rxPackets = TrafficStats.getUidRxPackets(nUID);
		usage.txPackets = TrafficStats.getUidTxPackets(nUID);

		if (nDaysSinceLastBoot > 0)
		{
			if (usage.txBytes > 0)
				usage.txBytes = usage.txBytes / nDaysSinceLastBoot;
			if (usage.rxBytes > 0)
				usage.rxBytes = usage.rxBytes / nDaysSinceLastBoot;
			if (usage.txPackets > 0)
				usage.txPackets = usage.txPackets / nDaysSinceLastBoot;
			if (usage.rxPackets > 0)
				usage.rxPackets = usage.rxPackets / nDaysSinceLastBoot;
		}

		usage.totalBytes = usage.txBytes + usage.rxBytes;
		usage.totalPackets = usage.txPackets + usage.rxPackets;

		// When both tx and rx stayed -1, their sum is -2; it is folded back to -1 so totals keep
		// the single not-available marker.
		if (usage.totalBytes == -2)
			usage.totalBytes = -1;
		if (usage.totalPackets == -2)
			usage.totalPackets = -1;
	}


	/**
	 * Loads a class by name, returning null instead of throwing when it cannot be found or loaded.
	 */
	public static Class<?> GetClass(String className) {
		Class classo = null;
		try {
			classo = Class.forName(className);
		} catch (Exception e) {
		}
		return classo;
	}

	public static Class<?> GetNetworkStatsClass() {
		return GetClass("android.net.NetworkStats");
	}

	
	/**
	 * Reflection bridge to the hidden netstats binder service: the constructor builds a
	 * NetworkTemplate and binds the service interface, and getSummaryForAllUid opens a session to
	 * read totals. Any failure in the constructor is swallowed and leaves fields null. Later calls
	 * then fail inside their own try and return null.
	 */
	public class NetworkStatsService {


		public Class<?> NetworkTemplate;
		public Class<?> INetworkStatsService;
		public Class<?> INetworkStatsSession;

		public Object m_networkTpl = null;
		public Object m_instance = null;

		public NetworkStatsService() {
			try {
				NetworkTemplate = Class.forName("android.net.NetworkTemplate");
				// Uses the first public constructor and chooses its argument list by arity,
				// passing an int and one or two empty strings.
				Constructor<?> ctor = NetworkTemplate.getConstructors()[0];

				if (ctor.getParameterTypes().length < 3)
					m_networkTpl = ctor.newInstance(1, "");

				if (ctor.getParameterTypes().length >= 3)
					m_networkTpl = ctor.newInstance(1, "", "");

				Class<?> ServiceManager = Class.forName("android.os.ServiceManager");
				Method getService = ServiceManager.getMethod("getService", String.class);
				// The static ServiceManager.getService returns the raw binder registered under the
				// netstats name.
				Object INetworkStatsService_b = getService.invoke(null, "netstats");

				INetworkStatsService = Class.forName("android.net.INetworkStatsService");
				INetworkStatsSession = Class.forName("android.net.INetworkStatsSession");

				// The first nested class of the interface is taken as its stub, whose static
				// asInterface turns the binder into a callable proxy.
				m_instance = INetworkStatsService.getClasses()[0].getMethod("asInterface", IBinder.class).invoke(null, INetworkStatsService_b);
			} catch (Exception e) {
			}
		}

		/**
		 * Opens a session and asks for the summary across all UIDs over the full range of long
		 * time values. It wraps the result in NetworkStats and closes the session in finally, even
		 * if the query throws. Returns null on any failure.
		 */
		public NetworkStats getSummaryForAllUid() {
			NetworkStats ns = null;
			try {
				Method openSession = INetworkStatsService.getMethod("openSession", new Class[] {});
				Method close = INetworkStatsSession.getMethod("close");
				Object INetworkStatsSession_i = openSession.invoke(m_instance);

				try {
					Method getSummaryForAllUid = INetworkStatsSession.getMethod("getSummaryForAllUid", NetworkTemplate, long.class, long.class, boolean.class);

					Object res = getSummaryForAllUid.invoke(INetworkStatsSession_i, m_networkTpl, Long.MIN_VALUE, Long.MAX_VALUE, false);
					ns = new NetworkStats(res);
				} finally {
					close.invoke(INetworkStatsSession_i); // close session
				}
			} catch (Exception e) {
				Logger.log("[ConnectivityUsage] getSummaryForAllUid exception: " + e);
			}
			return ns;
		}
	}

	/**
	 * Wraps a hidden android.net.NetworkStats instance and reads its totals by reflection.
	 */
	public class NetworkStats {

		public Object m_instance;

		public Class<?> NetworkStats_class;
		public Class<?> NetworkStats_Entry_class;

		public NetworkStats(Object instance) {
			try {
				NetworkStats_class = GetNetworkStatsClass();
				NetworkStats_Entry_class = Class.forName("android.net.NetworkStats$Entry");
				m_instance = instance;
			} catch (Exception e) {
			}
		}

		/**
		 * Calls getTotal with null as the entry argument, copies the four public counters of the
		 * returned entry into data, and sums them. On failure data keeps its prior values.
		 */
		public void getTotal(DataUsage data) {
			try {
				Method getTotal = NetworkStats_class.getMethod("getTotal", NetworkStats_Entry_class);
				Object entry = getTotal.invoke(m_instance, (Object) null);
				Field rxBytes = NetworkStats_Entry_class.getField("rxBytes");
				Field rxPackets = NetworkStats_Entry_class.getField("rxPackets");
				Field txBytes = NetworkStats_Entry_class.getField("txBytes");
				Field txPackets = NetworkStats_Entry_class.getField("txPackets");
				data.rxBytes = (long) (Long) rxBytes.get(entry);
				data.rxPackets = (long) (Long) rxPackets.get(entry);
				data.txBytes = (long) (Long) txBytes.get(entry);
				data.txPackets = (long) (Long) txPackets.get(entry);

				data.totalBytes = data.rxBytes + data.txBytes;
				data.totalPackets = data.rxPackets + data.txPackets;
			} catch (Exception e) {
				Logger.log("[ConnectivityUsage] getTotal exception: " + e);
			}
		}
	}

	/**
	 * Drains every bucket from a usage-stats NetworkStats object, summing tx and rx bytes and
	 * packets. When the window length in days is positive, it divides each sum by it, then writes
	 * the results into data. The sums start at 0, so an empty or failed read yields zeros rather
	 * than -1. Example: 70,000 received bytes over a 7-day window stores rxBytes 10,000.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	private static DataUsage getDataFromBucket(Object networkStats, DataUsage data, long nDaysSinceLastBoot) {
		long rxBytes = 0;
		long txBytes = 0;
		long rxPackets = 0;
		long txPackets = 0;
		
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
			try {
				Class<?> NetworkStats_Bucket_class = Class.forName("android.app.usage.NetworkStats$Bucket");
				Method getTxBytes = NetworkStats_Bucket_class.getMethod("getTxBytes");
				Method getRxBytes = NetworkStats_Bucket_class.getMethod("getRxBytes");
				Method getTxPackets = NetworkStats_Bucket_class.getMethod("getTxPackets");
				Method getRxPackets = NetworkStats_Bucket_class.getMethod("getRxPackets");

				Class<?> NetworkStats_class = Class.forName("android.app.usage.NetworkStats");
				Method hasNextBucket = NetworkStats_class.getMethod("hasNextBucket");
				Method getNextBucket = NetworkStats_class.getMethod("getNextBucket", new Class[]{NetworkStats_Bucket_class});


				while ((Boolean) hasNextBucket.invoke(networkStats)) {
					// A fresh bucket instance is created for each getNextBucket call to fill.
					Object bucketRaw = NetworkStats_Bucket_class.newInstance();
					getNextBucket.invoke(networkStats,new Object[]{bucketRaw});
					
					txBytes += (long) (Long) getTxBytes.invoke(bucketRaw);
					rxBytes += (long) (Long) getRxBytes.invoke(bucketRaw);
					txPackets += (long) (Long) getTxPackets.invoke(bucketRaw);
					rxPackets += (long) (Long) getRxPackets.invoke(bucketRaw);
				}
				
			} catch (Exception e) {
				 Logger.log("[ConnectivityUsage] Exception3: " + e.getClass().getSimpleName());
			}
		}

		if (nDaysSinceLastBoot > 0)
		{
			txBytes = txBytes / nDaysSinceLastBoot;
			rxBytes = rxBytes / nDaysSinceLastBoot;
			txPackets = txPackets / nDaysSinceLastBoot;
			rxPackets = rxPackets / nDaysSinceLastBoot;
		}

		data.rxBytes = rxBytes;
		data.txBytes = txBytes;
		data.rxPackets = rxPackets;
		data.txPackets = txPackets;

		data.totalBytes = txBytes + rxBytes;
		data.totalPackets = txPackets + rxPackets;
		return data;
	}

	/**
	 * Broadcasts a GPS-enabled change and an intent to the settings widget provider, then reads
	 * the allowed location providers. If the presence of gps does not match the requested state,
	 * it opens the location settings activity and returns 10; otherwise it returns 0.
	 */
	public static short toggleGPS(Context context, boolean enable) {
		short outRes = 0;
		Intent gpsChange = new Intent("android.location.GPS_ENABLED_CHANGE");
		gpsChange.putExtra("enabled", enable);
		context.sendBroadcast(gpsChange);
		Intent ctrlIntent = new Intent();
       	ctrlIntent.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider");
       	ctrlIntent.addCategory(Intent.CATEGORY_ALTERNATIVE);
       	ctrlIntent.setData(Uri.parse("3"));
       	context.sendBroadcast(ctrlIntent);

       	String provider = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
       	if((!enable && provider.contains("gps"))||(enable && !provider.contains("gps"))){
       		
	       	Intent intent = ApplicationUtils.GetActivityIntent(new ComponentName("com.android.settings","com.android.settings.Settings$LocationSettingsActivity"));
			context.startActivity(intent);
			
			outRes = 10;
		}
		return outRes;
	}
	
	
	/**
	 * Blocking entry point: joins a running collection, or else starts a fresh one and waits,
	 * ignoring the five-minute cache.
	 */
	public JSONArray GetAppDataUsage() {		
		return CollectAppDataUsage(true,false);
	}

	
	/**
	 * Runs on the collector thread. For each installed app it starts from the base JSON built by
	 * ApplicationUtils and picks a usage source by API level. Only apps whose received, sent and
	 * total bytes are all non-negative are added, with those three values.
	 */
	private JSONArray ParseAppDataUsage() {
		JSONArray json = new JSONArray();

		HashMap<String, Boolean> CurrentRunningApplications = ApplicationUtils.GetCurrentRunningApps(m_ctxContext);
		HashMap<String, Long> m_LastUsedApplications = ApplicationUtils.GetLastUsedApplications(m_ctxContext);
		List<ApplicationInfo> Applications_List = ApplicationUtils.GetInstalledApps(m_ctxContext, 512);

		m_netstats = new NetworkStatsService();

		
		// Days since boot, the averaging divisor below Marshmallow; it is 0 within the first day,
		// and the counters are then used undivided.
		long nDaysSinceLastBoot = TimeUnit.MILLISECONDS.toDays(SystemClock.elapsedRealtime());
		long nTime = 0;

		for (ApplicationInfo applicationInfo : Applications_List)
		{
			DataUsage data = new DataUsage();
			JSONObject application = ApplicationUtils.GetApplicationBaseJson(m_ctxContext, applicationInfo, CurrentRunningApplications, m_LastUsedApplications);
						
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
			{
				 nTime = 0;
				 Date now = new Date();
				 try {
					 nTime = application.getLong("InstallTime");
				 }
				 catch (JSONException e){
					 Logger.log("[ConnectivityUsage] Error getting InstallTime");
				 }
				 // A missing or non-positive InstallTime counts as unknown. The window starts at
				 // install time when the app is at most seven days old, else seven days before
				 // now. Example: an app installed 3 days ago gets a 3-day window divided by 3, and
				 // one installed 20 days ago gets now minus 7 days, divided by 7.
				 Date installDate = nTime > 0 ? new Date(nTime) : null;
				 
				 //max of 7 days
				 if (installDate == null || TimeUnit.MILLISECONDS.toDays(now.getTime() - installDate.getTime()) > 7){
					 
					 Calendar dateCal = Calendar.getInstance();
					 dateCal.setTime(now);
					 dateCal.add(Calendar.DAY_OF_YEAR, -7);
					 
					 installDate = dateCal.getTime();
				 }
				 
						 
				 GetAppDataUsageAboveMarshmallow(applicationInfo.uid, data, installDate, now);
			}
			else
			{
				
				GetAppDataUsageUnderICS(applicationInfo.uid, data, nDaysSinceLastBoot);
			}

			//Only add objects that has valid data
			if (data.rxBytes >= 0 && data.txBytes >= 0 && data.totalBytes >= 0){
				try {
					application.put("ReceivedBytes", data.rxBytes);
					application.put("SentBytes", data.txBytes);
					application.put("TotalBytes", data.totalBytes);
				} catch (Exception e) {
					Logger.error("[ConnectivityUsage] (ParseAppDataUsage) failed to put result in json " + e);
				}
				
				json.put(application);
			}
		}
		
		return json;
	}
}
