package com.dortatix.framework.services.device.helpers.storage;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.StatFs;

import com.dortatix.framework.R;
import com.dortatix.framework.services.device.helpers.NativeInterface;
import com.dortatix.framework.services.device.helpers.utils.ApplicationUtils;
import com.dortatix.logger.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import android.content.pm.IPackageStatsObserver;
import unnamed.IMountService;

/**
 * Helper class used for fetching storage details.
 */

@SuppressLint({ "NewApi", "DefaultLocale" })
public class StorageInfo
{
	  // Sums package sizes reported for one storage location. Once the expected number of answers
	  // has arrived, it hands the total to the caller through m_appsReady.
	  public class StatsObserver extends IPackageStatsObserver.Stub
	  {
				public boolean m_bIsData = false;
				public boolean m_bIsExternalEmulated = false;
				public int m_nNumberOfApps = 0;
				public int m_nAppsReceived = 0;
				/**
				 * A running size of all app packages received so far.
				 */
				public long m_uAppsSize = 0;
				/**
				 * Message of the worker that sent the requests, the summed size is handed back through it.
				 */
				public volatile Message m_appsReady = null;
				/**
				 * Constructs StatsObserver with given configuration, the summed size is handed back
				 * to caller through 'm_appsReady'.
				 * 
				 * @param bIsData
				 *            true if 'private' or 'secure' storage location is checked, false if 'public'
				 *            storage location is checked
				 * @param bIsExternalEmulated
				 *            true if external storage location is host of internal device storage,
				 *            false otherwise
				 * @param nNumberOfApps
				 *            number of packages to wait for before signaling the caller
				 */
				public StatsObserver(boolean bIsData,
						                 boolean bIsExternalEmulated,
						                 int nNumberOfApps)
				{
					  m_bIsData              = bIsData;
					  m_bIsExternalEmulated  = bIsExternalEmulated;
					  m_nNumberOfApps        = nNumberOfApps;
				}

				/**
		     * Dispatched once size of given package is known, packages size is summed on external event.
		     * Observer is filled and object of it is returned to caller.
		     */
				@Override
				public void onGetStatsCompleted(PackageStats pStats,
						                            boolean succeeded) throws RemoteException
		    {
		        int nAPILevel = android.os.Build.VERSION.SDK_INT;
		        
						synchronized (this) {
								// Which PackageStats fields count depends on the location. On
								// emulated storage the public pass adds code, OBB and external
								// code sizes and the data pass adds nothing. On non-emulated
								// storage the data pass adds code, cache and data, while the
								// public pass adds only OBB and external code sizes.
								if (m_bIsExternalEmulated) {
										if (m_bIsData==false) {
												m_uAppsSize += pStats.codeSize;
												// externalObbSize is read only from API 11 and
												// externalCodeSize only from API 14; older levels
												// skip them.
												if (nAPILevel >= android.os.Build.VERSION_CODES.HONEYCOMB) {
														m_uAppsSize += pStats.externalObbSize;
														if (nAPILevel >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
																m_uAppsSize += pStats.externalCodeSize;
														}
												}
										}
								} else {
										if (m_bIsData) {
												m_uAppsSize += pStats.codeSize +
												               pStats.cacheSize +
												               pStats.dataSize;
										} else {
												if (nAPILevel >= android.os.Build.VERSION_CODES.HONEYCOMB) {
														m_uAppsSize += pStats.externalObbSize;
														if (nAPILevel >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
																m_uAppsSize += pStats.externalCodeSize;
														}
												}
										}
								}
								
								// Every answer is counted, including ones with succeeded false, so
								// the total is delivered once nNumberOfApps answers arrive,
								// whatever their outcome.
								m_nAppsReceived++;
								
								if (m_nAppsReceived == m_nNumberOfApps) {
										// The Message signalled is the one m_appsReady holds,
										// set by the worker that sent the requests.
										synchronized (m_appsReady) {
												m_appsReady.obj = Long.valueOf(m_uAppsSize);
												m_appsReady.notify();
										}
								}
						}
				}
	  }
    /**
     * AIDL interface observer, used for fetching applications packages sizes. Dispatched once
     * 'getPackageSizeInfo' is called with given package, then signalized back to caller with
     * gathered information.
     */
	  public class AppsUsageStatsObserver extends IPackageStatsObserver.Stub {

        public int m_nNumberOfApps = 0;
        public int m_nAppsReceived = 0;
        public Message m_appsUsageMessage = null;
        public HashMap<String, Boolean> m_mapCurrentRunningApps = null;
        public long totalAppsSize = 0;
				
        /// An array of all calculated apps, each app data will contain : name + size + (isrunning).
        public JSONArray m_appsUsage = new JSONArray();

				/**
				 * Constructs AppsUsageStatsObserver with given configuration, will be filled and returned
				 * back to caller.
				 * 
				 * @param nNumberOfApps                  Total number of apps to wait for
				 * @param appsUsageMessage               Message to be updated with the calculated apps usage array
				 */
				public AppsUsageStatsObserver(int nNumberOfApps,
						                          Message appsUsageMessage)
				{
						m_appsUsageMessage         = appsUsageMessage;
						m_nNumberOfApps            = nNumberOfApps;
						// The running apps map is taken once at construction, so apps started
						// later are not marked Running.
						m_mapCurrentRunningApps    = ApplicationUtils.GetCurrentRunningApps(m_ctxContext);
        }
				
				/**
		     * Dispatched once size of given package is known, packages size is signalized back to caller
		     * on external event.
		     * Observer is filled and object of it is returned to caller.
		     */
				public void onGetStatsCompleted(PackageStats pStats,
						                            boolean succeeded) throws RemoteException
		    { 
		    		synchronized (this)
		    		{
		    			  JSONObject jsAppData    = new JSONObject();
		    				
		    				// calculates the total size
						    long lTotalSize = pStats.codeSize +
						                      pStats.dataSize;
						    int nAPILevel = android.os.Build.VERSION.SDK_INT;
						    
						    // Example total: code 10 MB plus data 5 MB plus OBB 2 MB gives 17 MB;
						    // the external fields are read only from API 11 and 14.
						    if (nAPILevel >= android.os.Build.VERSION_CODES.HONEYCOMB) {
						    		lTotalSize += pStats.externalObbSize +
						    					        pStats.externalDataSize +
						    					        pStats.externalMediaSize;
						    		if (nAPILevel >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
						    			  lTotalSize += pStats.externalCodeSize;
						    		}
						    }
						    
		    				// If any put fails, the app is left out of m_appsUsage. It is still
		    				// counted below, so completion still occurs.
		    				try {
		    						jsAppData.put("Name",          pStats.packageName);
		    						jsAppData.put("Label",         ApplicationUtils.GetPackageLabel(m_ctxContext,
		    																														                        pStats.packageName));
		    						jsAppData.put("Size",          Long.valueOf(lTotalSize));
		    							
		    							totalAppsSize += lTotalSize;
		    							if ((m_mapCurrentRunningApps != null)  &&
		    							    (m_mapCurrentRunningApps.containsKey(pStats.packageName)))
		    							{
		    									jsAppData.put("Running",    Boolean.valueOf(true));
		    							}
	    								
		    							boolean bIsThirdParty = true;
		    							// The ApplicationInfo is looked up in
		    							// m_mapPackageApplicationInfo. When none is recorded for
		    							// the package, the app is reported as third party.
		    							ApplicationInfo currentAppsignalfo;
		    							synchronized (m_mapPackageApplicationInfo) {
		    									currentAppsignalfo = m_mapPackageApplicationInfo.get(pStats.packageName);
		    							}
		    							
		    							if (currentAppsignalfo != null) {
		    									// An app is not third party when FLAG_SYSTEM or flag
		    									// bit 0x80 is set.
		    									if (((currentAppsignalfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) ||
		    									    ((currentAppsignalfo.flags & 0x80) != 0))
		    									{
		    											bIsThirdParty = false;
		    									}
		    							}
		    							jsAppData.put("IsThirdParty", Boolean.valueOf(bIsThirdParty));
		    							m_appsUsage.put(jsAppData);
		    					  
		    				} catch (Exception ex)
		    				{
		    				}
		    		
		    		// The message is signalled when the count reaches the number of apps
		    		// requested. The count is kept under this observer's lock, as answers
		    		// arrive on several binder threads at once.
		    		m_nAppsReceived++;
		        if (m_nAppsReceived == m_nNumberOfApps)
		        {
		        	  // The caller holds this message's monitor until it calls wait(), so this
		        	  // block cannot notify before the caller waits.
		        	  synchronized (m_appsUsageMessage)
			        	{
			        			Message myAppsUsageMsg = m_appsUsageMessage;
			        			myAppsUsageMsg.obj = m_appsUsage;
			        			myAppsUsageMsg.notify();
			        	}
		        }
		    		}
		    }
    }

    /** Caller context, used throughout class methods */
    public Context m_ctxContext;

    /** Partitions (File class) found in vold.fstab, mapped to true */
    public HashMap<File, Boolean> m_partitionsList = new HashMap<File, Boolean>();

    /** HashMap used to have a pre-calculated map of installed apps, used in calculation of apps usage statistics */
    public HashMap<String, ApplicationInfo> m_mapPackageApplicationInfo = new HashMap<String, ApplicationInfo>();
    
    /** HashMap used to contain a mapping between all mounted volumes in the system and their data */
    public HashMap<String, JSONObject> m_storageVolumeMap = new HashMap<String, JSONObject>();
    
    // Set by SetPartitionsList or GetSDCardInfo; stays null until an SD card path is found.
    public String m_sdCardPath = null;

    public StorageInfo(Context ctxContext)
    {
        m_ctxContext = ctxContext;
        m_sdCardPath = null;
    }
    /**
     * @return Free External Memory Size.
     */
    private static long GetFreeExternalStorageSize()
    {
        android.os.StatFs statFs = new android.os.StatFs(android.os.Environment
                .getExternalStorageDirectory().getPath());
        long blockSize = statFs.getBlockSize();
        // getFreeBlocks includes root-reserved blocks, so this can exceed the 'Free' that
        // StorageUsage reports from getAvailableBlocks.
        long availableBlocks = statFs.getFreeBlocks();
        return availableBlocks * blockSize;
    }

    /**
     * @return Free Internal Memory Size, measured on the external storage directory
     */
    private static long GetFreenternalStorageSize()
    {
        android.os.StatFs statFs = new android.os.StatFs(android.os.Environment
                .getExternalStorageDirectory().getPath());
        long blockSize = statFs.getBlockSize();
        long availableBlocks = statFs.getFreeBlocks();
        return availableBlocks * blockSize;
    }

    /**
     * Returns the storage size in bytes, rounded up to the next typical model capacity
     * when it lies between two of them.
     */
    private static long GetModelCapacity()
    {
        android.os.StatFs statFs = new android.os.StatFs(
                android.os.Environment.getExternalStorageDirectory().getPath());
        long blockSize = statFs.getBlockSize();
        long totalBlocks = statFs.getBlockCount();
        long capacityStorage = blockSize * totalBlocks;
        // Truncates to whole GiB, so 57.3 GiB becomes 57.
        int realStorage = (int)(capacityStorage/1024/1024/1024);    
        // Bounds are exclusive. 57 GiB maps to 64 GiB, but a value of exactly 0, 8, 16, 32, 64 or
        // 128, or one of 256 and above, falls through and returns the measured byte count.
        if ( 0 < realStorage && realStorage < 8)
        {
        	// The long factor keeps the product in 64 bits; the same product in int arithmetic
        	// would overflow.
        	return 8*1024L*1024L*1024L;           	
        }
        else if (8 < realStorage && realStorage < 16)
        {
        	return 16*1024L*1024L*1024L;
        	
        }
        else if (16 < realStorage && realStorage < 32)
        {
        	return 32*1024L*1024L*1024L;
        	
        }
        else if (32 < realStorage && realStorage < 64)
        {
        	return 64*1024L*1024L*1024L;
        	
        }
        else if (64 < realStorage && realStorage < 128)
        {
        	return 128L*1024L*1024L*1024L;
        	        	
        }
        else if (128 < realStorage && realStorage < 256)
        {
        	return 256L*1024L*1024L*1024L;
        	
        }
        else
        	return   capacityStorage;     
    }
    /**
     * Returns storage info that is measured in bytes.
     * 
     * @return storageInfo - JSON object with mapped free/total external/internal storage sizes,
     *         values that could not be fetched are missing
     */
    public static JSONObject GetStorageInfo()
    {
        JSONObject jsStorageInfo = new JSONObject();
        // Keys are put in order and the first exception ends the block, so a failure leaves only
        // the keys put before it.
        try {
            jsStorageInfo.put("FreeExternalStorageSize", GetFreeExternalStorageSize());
            jsStorageInfo.put("TotalExternalStorageSize", GetTotalExternalStorageSize());
            jsStorageInfo.put("FreeInternalStorageSize", GetFreenternalStorageSize());
            jsStorageInfo.put("TotalInternalStorageSize", GetTotalInternalStorageSize());
            jsStorageInfo.put("IsExternalStorageRemoveable", 
                              Environment.isExternalStorageRemovable());
        } catch (Exception ex) {
        }
        return (jsStorageInfo);
    }

    // Returns the combined total of the system, data and, when present, vendor partitions, rounded
    // to whole GiB. For example, 2.6 GiB plus 25.4 GiB gives 28.
    private static long GetSystemStorageSize()
    {
        int nAPILevel = android.os.Build.VERSION.SDK_INT;
        long lSystemSize = 0;
        double dGBSize = 0;
        
        if (nAPILevel < android.os.Build.VERSION_CODES.JELLY_BEAN_MR2)
        {
            // get partitions sizes is supported only on API level 18+
            return 0;
        }
        
        StatFs systemStat=null,
               dataStat  =null,
               vendorStat=null;

        try {
            systemStat = new StatFs(Environment.getRootDirectory().getPath());
        } catch (Exception ex) {
        }
        try {
            dataStat = new StatFs(Environment.getDataDirectory().getPath());
        } catch (Exception ex) {
        }
        try {
            vendorStat = new StatFs("/vendor");
        } catch (Exception ex) {
        }
        // Without a vendor partition, a failure on the system or data partition leaves the size at
        // 0.
        if (vendorStat == null) {
        	try {
        		lSystemSize = systemStat.getTotalBytes() +
        		              dataStat.getTotalBytes();
        	} catch(Exception ex) {
        	}
        }
        else
        {
        	lSystemSize = systemStat.getTotalBytes() +
                        dataStat.getTotalBytes() +
                      vendorStat.getTotalBytes();
        }
 
        dGBSize = lSystemSize / 1024.0 / 1024.0 / 1024.0;
        return((long)(double)Math.round(dGBSize));
    }
    
    private static long GetTotalExternalStorageSize()
    {
        android.os.StatFs statFs = new android.os.StatFs(android.os.Environment
                .getExternalStorageDirectory().getPath());
        long blockSize = statFs.getBlockSize();
        long totalBlocks = statFs.getBlockCount();
        return blockSize * totalBlocks;
    }

    private static long GetTotalInternalStorageSize()
    {
        android.os.StatFs statFs = new android.os.StatFs(
                android.os.Environment.getExternalStorageDirectory().getPath());
        long blockSize = statFs.getBlockSize();
        long totalBlocks = statFs.getBlockCount();
        return blockSize * totalBlocks;
    }

		private void InitFileTypeMap()
		{
				InputStream inputStream = m_ctxContext.getResources().openRawResource(R.raw.file_types_raw);
				
				try {
						synchronized (this) {
								// The whole resource is read into one buffer sized by available()
								// and handed to the native side as one string. Any exception is
								// ignored.
								byte[] bytesBuffer = new byte[inputStream.available()];
								inputStream.read(bytesBuffer);
								NativeInterface.ntvPrepareExtentionMap(new String(bytesBuffer));
						}
				} catch(Exception ex) {
						ex.getClass().getSimpleName();
				}
		}

    /**
     * Fetches partitions data, all returned elements are marked as 'used'.
     * <p>The SD card path is taken from the StorageVolume list when available (a removable volume
     *     with usb as a substring is an OTG device and thus is NOT a real SD card).
     *     
     *     Otherwise it is taken from the vold.fstab entries that are found in the mount table.
     */
    @SuppressLint("DefaultLocale")
		private void SetPartitionsList()
    {
				int nAPILevel = android.os.Build.VERSION.SDK_INT;

				if (nAPILevel >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
						// Call the storage manager to get a list of storage paths;
						// getVolumeList API in StorageManager class is supported starting API level 14+
						// returned array contains 'StorageVolume' values.
						try {
								// Reflection based code to call the StorageManager's getVolumeList() method
								Class<?> storageManagerClass = Class.forName("android.os.storage.StorageManager");
								Object storageManagerObject = null;
								try {
										// StorageManager constructors differ between platform
										// levels, so (Looper), (ContentResolver, Looper) and
										// (Context, Looper) are tried in that order. If none
										// exists, the volume list is skipped.
										Constructor<?> storageManagerClassConstructor = storageManagerClass.getConstructor(Looper.class);
										storageManagerObject = storageManagerClassConstructor.newInstance(m_ctxContext.getMainLooper());
								} catch (NoSuchMethodException e) {
										// Other versions of StorageManager take different constructor arguments
										try {
												Constructor<?> storageManagerClassConstructor = 
													storageManagerClass.getConstructor(ContentResolver.class, Looper.class);
												storageManagerObject = storageManagerClassConstructor.newInstance(m_ctxContext.getContentResolver(), m_ctxContext.getMainLooper());
										} catch (NoSuchMethodException e2) {
												Constructor<?> storageManagerClassConstructor = storageManagerClass.getConstructor(Context.class, Looper.class);
												storageManagerObject = storageManagerClassConstructor.newInstance(m_ctxContext, m_ctxContext.getMainLooper());
										}
								}

								Method getVolumeListMethod = storageManagerClass.getMethod("getVolumeList");
								Object[] storageVolumeObjectsList = (Object[]) getVolumeListMethod.invoke(storageManagerObject);
								Class<?> storageVolumeClass = null;
								
								if (storageVolumeObjectsList.length > 0) {
										// Only take the class type from the first object in the list of storage volumes
										storageVolumeClass = storageVolumeObjectsList[0].getClass();
								} else {
										// For some reason no volume exists in the system - we should still prepare for it
										storageVolumeClass = Class.forName("android.os.storage.StorageVolume");
								}

								// All info fields that we want to extract from the StorageVolume class
								Field mSubSystemField;
								Method getPathMethod, isRemovableMethod, isEmulatedMethod;
								try {
										// mSubSystem is a private field that may be absent. When
										// it is missing, the removable and usb rule below picks
										// the SD card instead.
										mSubSystemField = storageVolumeClass.getDeclaredField("mSubSystem");
										mSubSystemField.setAccessible(true); 
								} catch (Exception e) {
										mSubSystemField = null;
								}
								
								getPathMethod   = storageVolumeClass.getMethod("getPath");
								isRemovableMethod = storageVolumeClass.getMethod("isRemovable");
								isEmulatedMethod  = storageVolumeClass.getMethod("isEmulated");
								
								// Every volume is recorded in m_storageVolumeMap, keyed by path. A
								// failure on one volume skips only that volume.
								for (int i=0; i<storageVolumeObjectsList.length; i++) {
										try {
												String sCurPath        = (String)getPathMethod.invoke(storageVolumeObjectsList[i]);
												boolean bIsRemoveable = (Boolean)isRemovableMethod.invoke(storageVolumeObjectsList[i]); // True if storage is not permanently attached to the device
												boolean bIsEmulated   = (Boolean)isEmulatedMethod.invoke(storageVolumeObjectsList[i]);  // True if storage is emulated
												JSONObject jsVolume   = new JSONObject();
												jsVolume.put("Removable", bIsRemoveable);
												jsVolume.put("Emulated", bIsEmulated);
												
												if (mSubSystemField != null) {
														String sSubSystem  = (String)mSubSystemField.get(storageVolumeObjectsList[i]);
														jsVolume.put("SubSystem", sSubSystem);
														// With mSubSystem, only a volume whose subsystem is
														// "sd" on API 18+ is taken, and a later match
														// overwrites an earlier one.
														if ((nAPILevel >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) &&
														    (sSubSystem.compareToIgnoreCase("sd")==0)) {
																m_sdCardPath    = sCurPath;
														}
												} else {
														if (bIsRemoveable) {
																// Without mSubSystem, the first removable volume
																// whose path does not contain "usb" wins.
																if ((m_sdCardPath == null) && (sCurPath.toLowerCase().contains("usb") == false)) {
																		m_sdCardPath = sCurPath;
																}
												  }
												}
												m_storageVolumeMap.put(sCurPath, jsVolume);
										} catch (Exception ex2) {
										}									
								}
						} catch (Exception ex1) {
								// Volume list is not available, the vold.fstab fallback below is used
						}
				}
				
        // The vold.fstab fallback runs only when the volume list did not yield an SD card path;
        // m_partitionsList is filled only here.
        if (m_sdCardPath == null) {
            FileReader fr = null, frmount = null;
            BufferedReader br = null, brmount = null;

            File file = new File("/system/etc/vold.fstab");
            File mounts = new File("/proc/mounts");

            String mountsFileStr = "";
            try {
                // Open the files
                fr = new FileReader(file);
                // If /proc/mounts cannot be read, mountsFileStr stays empty and only lines
                // mentioning mmc_host are accepted.
                frmount = new FileReader(mounts);
                brmount = new BufferedReader(frmount);

                StringBuilder strBuild = new StringBuilder();

                String line;
                while ((line = brmount.readLine()) != null) {
                    // Lines are joined without separators, so the check below is a plain substring
                    // search over the whole mount table.
                    strBuild.append(line);
                }
                mountsFileStr = strBuild.toString();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // If vold.fstab cannot be opened, fr stays null and this fallback finds nothing.
            if (fr != null) {
                try {
                    br = new BufferedReader(fr);
                    String str = null;
                    str = br.readLine();
                    while (str != null) {
                        str = str.trim();
                        String[] tmpStrArr = null;
                        if (str.startsWith("dev_mount") == true) {
                            boolean bIsRemovable = false;
                            // Splits on single whitespace characters. "dev_mount sdcard
                            // /mnt/sdcard auto" gives "/mnt/sdcard" as the third token, but two
                            // spaces in a row produce an empty token and shift it.
                            tmpStrArr = str.split("\\s");
                            if (tmpStrArr.length > 2) {
                                String sMountPoint = tmpStrArr[2];
                                
                                // A mount point counts when the line names mmc_host, or when it is
                                // longer than four characters and appears in the mount table.
                                if ((str.toLowerCase().contains("mmc_host")) || ((sMountPoint.length() > 4) && (mountsFileStr.contains(sMountPoint)))) {
                                    m_partitionsList.put(new File(sMountPoint), true);
                                    if (m_sdCardPath == null) {
                                        // A mount point known from the volume list is taken only
                                        // if that volume is removable. An unknown one is taken
                                        // unless it is the primary external storage directory.
                                        if (m_storageVolumeMap.containsKey(sMountPoint) == true) {
                                            try {
                                                bIsRemovable = m_storageVolumeMap.get(sMountPoint).getBoolean("Removable");
                                            } catch (Exception ex2) {
                                                
                                            }
                                            if (bIsRemovable)
                                            	m_sdCardPath = sMountPoint;
                                        } else {
                                            if (Environment.getExternalStorageDirectory().getAbsolutePath().equals(sMountPoint)==false) {
                                                m_sdCardPath = sMountPoint;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        str = br.readLine();
                    }
                } catch (IOException ex) {
                    Logger.error(
                        "[StorageInfo] (SetPartitionsList) Exception: " 
                          + ex.toString());
                } finally {
                    if(fr!=null){
                        try {
                            fr.close();
                        } catch (IOException ex) {
                            Logger.error(
                                    "[StorageInfo] (SetPartitionsList) failed to close fr FileReader: " 
                                      + ex.toString());

                        }
                    }
                    if(frmount!=null){
                        try {
                            frmount.close();
                        } catch (IOException ex) {
                            Logger.error(
                                       "[StorageInfo] (SetPartitionsList) failed to close frmount FileReader: "
                                        + ex.toString());

                        }
                    }
                    if(br!=null){
                        try {
                            br.close();
                        } catch (IOException ex) {
                            Logger.error(
                                       "[StorageInfo] (SetPartitionsList) failed to close br BufferedReader: "
                                        + ex.toString());

                        }
                    }
                    if(brmount!=null){
                        try {
                            brmount.close();
                        } catch (IOException ex) {
                            Logger.error(
                                       "[StorageInfo] (SetPartitionsList) failed to close brmount BufferedReader: "
                                        + ex.toString());

                        }
                    }
                }
            }
        }
    } // end SetPartitionsList()
    
    /** 
     * Counts estimate of all sizes of a given directory file path, the object that is passed along
     * to inner thread is updated with various summations aliased by tags.
     *
     * @param f                    Directory file to be summed 
     * @param bExtended            Flag for fetching also file types and apps sizes
     * @param bCalcApps            Flag for fetching installed apps sizes
     * @param bIsData              Flag to mark if device memory is the case this operation is dispatched from
     * @param bIsEmulated          Flag to mark if external storage is emulated or not
     * @param jsRet                Object entity to be updated with gathered information
     */
    private void StorageUsage(final File f, 
    		                      final boolean bExtended,
    		                      final boolean bCalcApps,
    		                      final boolean bIsData,
    		                      final boolean bIsEmulated,
    		                      final JSONObject jsRet)
    {
        // The call count is raised on the caller's thread before the worker starts, so
        // WaitForStorageUsage already sees this call as pending even if the worker has not run
        // yet.
        m_nStorageUsageCallRefCount++;
    
        Thread calcUsageThread = new Thread(new java.lang.Runnable()
        {
                public void run() {
                    try {
                        
                        long lCalcImages = 0,
                             lCalcAudio  = 0,
                             lCalcVideo  = 0,
                             lCalcDoc    = 0;
                        long lUsed   = 0;
                        // Category keys start at 0, so they exist even when their calculation
                        // fails.
                        if (bExtended) {
                            jsRet.put("Video", Long.valueOf(lCalcVideo));
                            jsRet.put("Image", Long.valueOf(lCalcImages));
                            jsRet.put("Audio", Long.valueOf(lCalcAudio));
                            
                            jsRet.put("Doc", Long.valueOf(lCalcDoc));
                            
                            jsRet.put("Apps", Long.valueOf(0L));
                            
                            if (m_partitionsList.isEmpty()) {
                                SetPartitionsList();
                            }
                            
                            // FileList adds one key per file extension to jsRet.
                            FileList(f, jsRet);
                            
                            if (bCalcApps) {
                            	try {
	                            		final Message appsReady = new Message();
	                            		StorageInfo.this.appsReady = appsReady;
	
	                            		// Holding the monitor of appsReady while the size requests
	                            		// go out means the observer's final synchronized block
	                            		// cannot run until wait() below releases it. So the
	                            		// completion signal cannot be missed, even if every answer
	                            		// arrives at once.
	                            		synchronized (appsReady)
	                            		{
	                            				try {
		                        					List<ApplicationInfo> listInstalledApps = ApplicationUtils.GetInstalledApps(m_ctxContext,
		                        							                                                                 PackageManager.MATCH_DISABLED_COMPONENTS);
		                        					
		                        					PackageManager currentPackageManager = m_ctxContext.getPackageManager();
		                        					
		                        					Method getPackageSizeInfoMethod = currentPackageManager.getClass().getMethod("getPackageSizeInfo",
		                        																																																					      String.class,
		                        																																																					      IPackageStatsObserver.class);
		                        		        
		                        					StatsObserver myStatsObserver = new StatsObserver(bIsData,
		                        							                                                  bIsEmulated,
		                        							                                                  listInstalledApps.size());
		                        					
		                        					myStatsObserver.m_appsReady = appsReady;
		                        					for (ApplicationInfo receivedPackageInfo : listInstalledApps) {
		                        							getPackageSizeInfoMethod.invoke(currentPackageManager,
		                        																							  receivedPackageInfo.packageName,
		                        																							  myStatsObserver);
																						}
	                            				} catch (Exception ex) {
	                            						Logger.log (ex.getClass().getSimpleName());
	                            				}
	                        	    		
	                    		    		Logger.log("Waiting for all Storage Usage answers...");
	                    		    		// Waits at most 15 seconds. If the last answer has not
	                    		    		// come by then, obj is still null and 'Apps' keeps the
	                    		    		// 0 put above.
	                    		    		appsReady.wait(15000L);
	                    		    		Logger.log("Finished waiting for all Storage Usage answers...");
	                    		    		
	                    		    		// Keep 'Apps' at 0 when not all answers arrived in time
	                    		    		if (appsReady.obj != null) {
	                    		    				jsRet.put("Apps",
	                    		    						      ((Long)appsReady.obj).longValue());
	                    		    		}
	                            		}
                            	}
                        	    catch (InterruptedException ex)
                        	    {
                        	    	ex.printStackTrace();
                        	    }
                            }
                            
                            // The category sum runs before 'Path', 'Total', 'Free' and 'Used' are
                            // put, so only the category and per-extension sizes end up in lUsed.
                            // Moving it later would fold those keys into the sum.
                            synchronized (jsRet)
                            {
                    				  Iterator it = jsRet.keys();
                    				  while(it.hasNext())
                    				  { 
                    				  	  try {
                    				  			  // A value that is not a Long raises an exception
                    				  			  // here, which is logged and skipped, so only numeric
                    				  			  // size entries are counted.
                    				  			  lUsed += (Long)jsRet.get((String)it.next());
                    				  	  } catch(Exception ex)
                    				  	  {
                    				  	  	  Logger.log (ex.getClass().getSimpleName());
                    				  	  }
                    				  }
                            }
                        } 
                        jsRet.put("Path", f.getPath());
                        
                        // Get filesystem info to verify total size of device filesystem
                        android.os.StatFs statFs = new android.os.StatFs(f.getPath());
                        long blockSize   = statFs.getBlockSize();
                        long freeBlocks  = statFs.getAvailableBlocks();
                        long totalBlocks = statFs.getBlockCount();
                        if (f.getPath().equals(m_sdCardPath)) {
                            // SD card reports its real size from the filesystem blocks.
                            jsRet.put("Total",
                                      Long.valueOf(blockSize * totalBlocks));
                        } else {
                            jsRet.put("Total",
                                      Long.valueOf(GetModelCapacity()));
                        }
                        jsRet.put("Free",
                                  Long.valueOf(blockSize * freeBlocks));
                        
                        // Used is derived from Total, which is GetModelCapacity() for every path
                        // but the SD card path, so it includes the gap between the rounded
                        // capacity and the measured blocks. For example, a 57 GiB filesystem with
                        // 10 GiB free reports Total 64 GiB and Used 54 GiB.
                        jsRet.put("Used", 
                            Long.valueOf(jsRet.getLong("Total") - jsRet.getLong("Free")));
                        
                        // Other is the used space minus everything attributed to a category. For
                        // example, Used 20 GB with 15 GB of categories leaves Other at 5 GB; it is
                        // negative when the categories exceed Used.
                        if (bExtended) {
                            // Extract 'Other'.
                            jsRet.put("Other", 
                                Long.valueOf(jsRet.getLong("Used") - lUsed));
                        }
                    } catch (Exception ex) {
                        Logger.log (ex.getClass().getSimpleName());
                    }
                    // Every worker reaches this block, including after an exception, so each
                    // counted call is matched by exactly one return.
                    synchronized (m_objStorageUsageWaiter) {
                        m_nStorageUsageRetRefCount++;
                        m_objStorageUsageWaiter.notify();
                    }
                }
        });
        
        calcUsageThread.start();    
    }

    private void WaitForStorageUsage() 
    {
        // The count check and wait() share this monitor with the worker's increment and notify, so
        // a return cannot slip in between the check and the wait.
        synchronized (m_objStorageUsageWaiter) {
            if (m_nStorageUsageCallRefCount != m_nStorageUsageRetRefCount) {
                try {
                    m_objStorageUsageWaiter.wait();
                    // Each notify wakes a single pass. The recursive call rechecks the counts and
                    // waits again until every started worker has returned.
                    WaitForStorageUsage();
                } catch (InterruptedException ex) {
                    Logger.log (ex.getClass().getSimpleName());
                }
            }
            // Both counts are reset so the next batch of StorageUsage calls starts from zero.
            m_nStorageUsageRetRefCount = m_nStorageUsageCallRefCount = 0;
        }
    }
    /**
     * Counts all sizes of directory files registered by 'NativeInterface.ntvExtensionSizeList'. For each
     * file type - a field named after the type is put with the accumulated size in long type.
     *
     * @param f                      Directory file to be summed.
     * @param jsFileExtentionsSize   Object updated with the sizes of all file types this folder contains.
     */
    public void FileList(File f, JSONObject jsFileExtentionsSize)
    {
        try {
            String sExtSzList = null;
            // The native call returns one "extension:size" pair per line; "jpg:2048" becomes key
            // "jpg" with 2048. These keys share the object with the category sizes and are summed
            // with them in StorageUsage.
            sExtSzList = NativeInterface.ntvExtensionSizeList(f.getAbsolutePath());
            String[] srcArray = sExtSzList.split("\n");
            // A malformed line throws and ends the loop, so pairs after it are not added.
            for (String sExtTuple : srcArray) {
                String[] a = sExtTuple.split(":");
                jsFileExtentionsSize.put(a[0], Long.parseLong(a[1]));
            }
        } catch (Exception ex) {
        }   
    }
    
    /**
     * Fetches all applications sizes. On API 26+ StorageStatsManager is used, otherwise the hidden
     * 'getPackageSizeInfo' is called for each package and the method waits on a local message
     * until the observer has received all answers.
     *
     * @return jsApps - JSONObject that contains all installed application sizes
     */
    public JSONObject GetAppsStorageUsage()
    {
        int nAPILevel = android.os.Build.VERSION.SDK_INT;
        JSONObject jsAppsUsage = new JSONObject();
        
        // API 26+ takes the StorageStatsManager path and returns without the observer wait.
        if (nAPILevel >= android.os.Build.VERSION_CODES.O)
        {
    				try {
    						jsAppsUsage.put("AppsStorageUsage", GetAppsStorageUsageAboveOreo());
    				} catch (Exception ex) {
    						Logger.log ("[GetAppsStorageUsage] EXCEPTION while calling GetAppsStorageUsageAboveOreo: " + ex.toString());
    				}
    				return(jsAppsUsage);
        }
        
    		Message usageMessage = new Message();
        
        // Holding this message's monitor while the requests go out keeps the observer from
        // signalling before wait() below releases it.
        synchronized (usageMessage)
        {
        		List<ApplicationInfo> listInstalledApps = ApplicationUtils.GetInstalledApps(m_ctxContext,
        				                                                                            PackageManager.MATCH_DISABLED_COMPONENTS);
        		
        		AppsUsageStatsObserver appsUsageStatsObserver = new AppsUsageStatsObserver(listInstalledApps.size(),
        				                                                                       usageMessage);
        		
        		PackageManager currentPackageManager = m_ctxContext.getPackageManager();
        			
        		Method getPackageSizeInfoMethod;
        		try {
        				getPackageSizeInfoMethod = currentPackageManager.getClass().getMethod("getPackageSizeInfo",
        																																															  String.class,
        																																															  IPackageStatsObserver.class);
        				for (ApplicationInfo receivedPackageInfo : listInstalledApps) {
        						// Each package's ApplicationInfo is recorded before its size
        						// request is sent; the observer looks it up here to decide
        						// IsThirdParty.
        						synchronized (m_mapPackageApplicationInfo) {
        								if (m_mapPackageApplicationInfo.containsKey(receivedPackageInfo.packageName) == false) {
        										m_mapPackageApplicationInfo.put(receivedPackageInfo.packageName,
        																										receivedPackageInfo);
        								}
        						}
        						
        						getPackageSizeInfoMethod.invoke(currentPackageManager,
        																							receivedPackageInfo.packageName,
        																							appsUsageStatsObserver);
        				}
        				
        				// No timeout: this returns only once the observer has counted every
        				// requested package.
        				usageMessage.wait();
        				jsAppsUsage.put("AppsStorageUsage", usageMessage.obj);
        				
        		} catch (Exception ex) {
        				// Any failure here leaves 'AppsStorageUsage' absent.
        				Logger.log(ex.toString());
        		}

        }

      	Logger.log("Finished collecting AppsStorageUsage");
        
        return jsAppsUsage;
    }

		private JSONArray GetAppsStorageUsageAboveOreo() {
			
				// StorageStatsManager symbols are reached through reflection
				Logger.log ("[GetAppsStorageUsageAboveOreo] Device is above android 8 (oreo), calculate apps storage using StorageStatsManager API");
				JSONArray jsArrApps = new JSONArray();
				
				Class<?> cStorageStatsManager = null;
				Class<?> cStorageStatsClass   = null;
				
				Method storageStatsGetCacheMethod  = null,
							 storageStatsGetAppsMethod   = null,
							 storageStatsGetDataMethod   = null,
							 statsMgrStatsForUidMethod   = null;
				
				Field appInfoFieldUuid = null;
				
				// Any missing symbol ends the method with an empty array.
				try {
						cStorageStatsManager          = Class.forName("android.app.usage.StorageStatsManager");
						cStorageStatsClass            = Class.forName("android.app.usage.StorageStats");
						
						statsMgrStatsForUidMethod     = cStorageStatsManager.getMethod("queryStatsForUid", 
								                                                       UUID.class, 
								                                                       Integer.TYPE);

						storageStatsGetAppsMethod     = cStorageStatsClass.getMethod("getAppBytes");
						storageStatsGetCacheMethod    = cStorageStatsClass.getMethod("getCacheBytes");
						storageStatsGetDataMethod     = cStorageStatsClass.getMethod("getDataBytes");
						
						appInfoFieldUuid              = ApplicationInfo.class.getField("storageUuid");
				} catch (Exception e) {
						Logger.log ("[GetAppsStorageUsageAboveOreo] EXCEPTION while reflecting our way through new SDK 26 symbols: " + e.toString());
						return(jsArrApps);
				}
				
				List<ApplicationInfo> listInstalledApps = m_ctxContext.getPackageManager().getInstalledApplications(
				                                                                              PackageManager.MATCH_DISABLED_COMPONENTS);
				
				Object offlineAppsStorageStatsManager = m_ctxContext.getSystemService("storagestats");
				long lAppsSize = 0L;
				HashMap<String, Boolean> mapCurrentRunningApps = ApplicationUtils.GetCurrentRunningApps(m_ctxContext);
				
				for (ApplicationInfo pai:listInstalledApps)
				{
						try
						{
								JSONObject jsApp = new JSONObject();
								
								Object storageStatsObject = statsMgrStatsForUidMethod.invoke(offlineAppsStorageStatsManager,
										                                                         appInfoFieldUuid.get(pai),
										                                                         pai.uid);
								
								
								if (m_mapPackageApplicationInfo.containsKey(pai.packageName) == false) {
										m_mapPackageApplicationInfo.put(pai.packageName,
																										pai);
								}
								
								ApplicationInfo currentApp = m_mapPackageApplicationInfo.get(pai.packageName);
								
								// App size is cache plus app plus data bytes, e.g. 1 + 40 + 9 MB
								// gives 50 MB.
								long lCurrentAppSize = (Long)storageStatsGetCacheMethod.invoke(storageStatsObject) +
										                   (Long)storageStatsGetAppsMethod.invoke(storageStatsObject) +
										                   (Long)storageStatsGetDataMethod.invoke(storageStatsObject); 
								
								lAppsSize  += lCurrentAppSize;
								// The running total is logged in MiB.
								Logger.log("[GetAppsStorageUsageAboveOreo] Package: " + pai.packageName +  " takes " + lCurrentAppSize + 
										               " bytes and total apps is " + (lAppsSize/1024)/1024);
								
								jsApp.put("Name",  pai.packageName);
								jsApp.put("Label", ApplicationUtils.GetPackageLabel(m_ctxContext, pai.packageName));
			    			jsApp.put("Size",            lCurrentAppSize);
			    							
			    			if ((mapCurrentRunningApps != null)  &&
			    					(mapCurrentRunningApps.containsKey(pai.packageName)))
			    			{
			    					jsApp.put("Running",    Boolean.valueOf(true));
			    			}
		    					
			    			boolean bIsThirdParty = true;
												
			    			if (currentApp != null) {
			    					if (((currentApp.flags & ApplicationInfo.FLAG_SYSTEM) != 0) ||
			    							((currentApp.flags & 0x80) != 0))
			    					{
			    							bIsThirdParty = false;
			    					}
			    			}
			    			jsApp.put("IsThirdParty", Boolean.valueOf(bIsThirdParty));
			    			jsArrApps.put(jsApp);
								
						} catch(Exception ex)
						{
								// A failing package is left out and the loop continues.
								Logger.log("[GetAppsStorageUsageAboveOreo] EXCEPTION while getting info for package: " + pai.packageName + ":" + ex.toString());
						}
				}

				return(jsArrApps);
		}
    
    /**
     * Recieves all SD card properties: Path, Avilablilty, State (Mounted/Present).
     */
    @SuppressLint( "NewApi" )
    public JSONObject GetSDCardInfo()
	{
		String sSDCardState = "";
		int nAPILevel     = android.os.Build.VERSION.SDK_INT;
		JSONObject jsInfo = new JSONObject();
		
		try {
			SetPartitionsList();
			
			// When no SD card path was found, the primary external storage directory is used if it
			// is removable. Below API 9, where that check does not exist, it is used
			// unconditionally.
			if (m_sdCardPath == null){
				// get ready element from environment.
				if ( nAPILevel < 9 || 
	                 ( nAPILevel>=9 && Environment.isExternalStorageRemovable()) ) { 
					m_sdCardPath = android.os.Environment.getExternalStorageDirectory().getPath();
				}
			}
							
			// construct returned element
			jsInfo.put( "Available", false) ;

			if (m_sdCardPath != null) {
				IBinder mountServiceBinder;
				
				Class<?> cServiceManager = Class.forName("android.os.ServiceManager");
				
				Method getServiceMethod = cServiceManager.getMethod("getService", 
																														String.class);
				mountServiceBinder = (IBinder)getServiceMethod.invoke(null,	// static method, so the 1st parameter should be ignored
														                                  "mount");
				
				IMountService mountService = IMountService.Stub.asInterface(mountServiceBinder);
				
				try {
					sSDCardState = mountService.getVolumeState(m_sdCardPath);
					
					if ( null == sSDCardState || "".equals(sSDCardState) )
					{
						throw new Exception();
					}
				} catch (Exception mountServiceException) {
					// If the mount service fails or returns an empty state, API 21+ asks for the
					// state of that path. Older levels fall back to the primary external storage
					// state.
					if (nAPILevel >= android.os.Build.VERSION_CODES.LOLLIPOP) {
				  		
						try {
							
							File externalStorageDir = new File(m_sdCardPath);
							sSDCardState = Environment.getExternalStorageState(externalStorageDir);
						} catch (Exception ex3) {
							Logger.log("Exception caught - Failed fetching SDCard state using new file object");
						}
					} else {
				  		sSDCardState = Environment.getExternalStorageState();
				  	}
				}
				
				jsInfo.put( "Available", true );
				jsInfo.put( "Path", m_sdCardPath );
				jsInfo.put( "State", sSDCardState );
				// Mounted covers both read-write and read-only mounts.
				jsInfo.put( "Mounted",  ( 0 == sSDCardState.compareToIgnoreCase( Environment.MEDIA_MOUNTED ) || 0 == sSDCardState.compareToIgnoreCase( Environment.MEDIA_MOUNTED_READ_ONLY ) ) );
				// Present is false for unknown, removed, bad-removal and "eject" states, and true
				// for every other state, including unmounted.
				jsInfo.put( "Present", (  !(0 == sSDCardState.compareToIgnoreCase( Environment.MEDIA_UNKNOWN ) || 
						                        0 == sSDCardState.compareToIgnoreCase( Environment.MEDIA_REMOVED )      ||
						                        0 == sSDCardState.compareToIgnoreCase( Environment.MEDIA_BAD_REMOVAL )  ||
						                        0 == sSDCardState.compareToIgnoreCase( "eject" ) ) ) );
			}
		} catch (Exception ex1) {
			Logger.log("Exception caught - Failed fetching SD Card information");
		}
		
		return(jsInfo);
	}
    
    /**
     * Retrieves storage usage of the external storage, the device memory, the SD card and an
     * internal storage volume. Usage is calculated on worker threads, which are waited for
     * before returning.
     * 
     * @param bExtended - If set as true, then file types and Apps extended sections are calculated,
     *                    Otherwise, they are ignored.
     * @return storageJSON - Final JSON of this member.
     */
	public JSONObject GetStorageInfoEx(boolean bExtended)
	{
		int nAPILevel     = android.os.Build.VERSION.SDK_INT;
		JSONObject jsInternal, jsExternal, jsRetJSON;
		jsRetJSON = new JSONObject();
		try{
			JSONObject jsSD;
			JSONObject jsDeviceMemory;
			String sExternalStorageDir, sDeviceMemoryDir, sInternalStorageTmpNode = null;
			// internal device storage may be emulated on /mmc memory card
			boolean bIsEmulated;
			
			if ( ( nAPILevel >= android.os.Build.VERSION_CODES.HONEYCOMB ) && ( Environment.isExternalStorageEmulated() ) ) {
				bIsEmulated = true;
			} else {
				bIsEmulated = false;
			}
			
			// API 17+ reads the legacy external directory through a hidden method. If that fails,
			// the EXTERNAL_STORAGE environment variable is used.
			if (nAPILevel >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
				try {
					 Method getExternalStorageMethod = Environment.class.getMethod("getLegacyExternalStorageDirectory");
					 sExternalStorageDir = getExternalStorageMethod.invoke(null).toString();
				} catch (Exception ex) {
					 // Fallback to the environment variable.
					 sExternalStorageDir = System.getenv("EXTERNAL_STORAGE");
				}
			} else {
				 sExternalStorageDir = android.os.Environment.getExternalStorageDirectory().toString();
			}
			
			sDeviceMemoryDir = android.os.Environment.getDataDirectory().toString();
			
			// GetSDCardInfo also runs SetPartitionsList, which fills m_storageVolumeMap for the
			// InternalStorage search below.
			jsSD = GetSDCardInfo();
			boolean bIsSDCardMounted = false;
			String sSDCardPath = "";
			String sSDCardDir = null;
			
			if ( jsSD.has( "Path" ) ) {
				sSDCardDir = jsSD.getString( "Path" );
				sSDCardPath = sSDCardDir;
				
					if ( jsSD.has( "Mounted" ) ) {
							bIsSDCardMounted = jsSD.getBoolean( "Mounted" );
					}
					if ( sSDCardDir.compareTo(sExternalStorageDir) == 0 ) {
							// SD card is the same as the External Storage - prevent it from being counted twice
							sSDCardDir = null;
					}
			}
			/*
			 * Get a system level file object of external storage and measure storage-related parameters.
			 */
			File external = new File(sExternalStorageDir);
			jsExternal = new JSONObject();
			jsExternal.put("Primary", true);
			// Measured with apps counted by the public-storage rules (bCalcApps true, bIsData
			// false).
			StorageUsage(external, bExtended, true, false, bIsEmulated, jsExternal );
			sInternalStorageTmpNode = System.getenv("INTERNAL_STORAGE");
			if (sInternalStorageTmpNode == null)
			{
				sInternalStorageTmpNode = "";
			}
			/*
			 * External storage that is not removable, or that is the internal storage, is the device's own storage
			 */
			if ( (nAPILevel >= android.os.Build.VERSION_CODES.GINGERBREAD) &&
			      (!Environment.isExternalStorageRemovable()) ||
			      (sInternalStorageTmpNode.compareToIgnoreCase(sExternalStorageDir) == 0) ) {
					// Emulated external storage is stored as DeviceMemory, so the data directory
					// is then not measured separately.
					if (bIsEmulated) {
							jsRetJSON.put("DeviceMemory", jsExternal);
					} else {
							jsRetJSON.put("InternalStorage", jsExternal);
					}
			} else {
					if ( (sSDCardPath.compareTo(sExternalStorageDir)==0) && (bIsSDCardMounted) ) {
							jsRetJSON.put("ExternalStorage", jsExternal);
					}
			}
			if (jsRetJSON.has("DeviceMemory") == false) {
				File internal = new File(sDeviceMemoryDir);
	            jsDeviceMemory = new JSONObject();                        
				// Device memory is measured as the data pass (bIsData true), so apps are counted
				// by the data-side rules.
				StorageUsage(internal, bExtended, true, true, bIsEmulated, jsDeviceMemory);
				jsRetJSON.put("DeviceMemory", jsDeviceMemory);
			}
			if ( (sSDCardDir != null) && (bIsSDCardMounted)) {
					if ( jsRetJSON.has( "ExternalStorage" ) == false ) {
						// so we have SD card element
						File sdCard = new File( sSDCardDir );
						jsSD = new JSONObject();
						// The SD card is measured without app sizes.
						StorageUsage( sdCard, bExtended, false, false, bIsEmulated, jsSD );
						jsRetJSON.put("ExternalStorage", (Object)jsSD);
					}
			}
			if (jsRetJSON.has("InternalStorage") == false) {
				String sInternalStorageDirDetected;
				
				for (String sCurrentStorageVolume:m_storageVolumeMap.keySet()) {
					sInternalStorageDirDetected = sCurrentStorageVolume;
					String sSubSystem  = null;
					boolean bIsRemoveable = false;
					
					try {
						bIsRemoveable  = (Boolean)m_storageVolumeMap.get(sCurrentStorageVolume).getBoolean("Removable");
					} catch (Exception ex2) {
					}
					try {
	    		  sSubSystem  = (String)m_storageVolumeMap.get(sCurrentStorageVolume).getString("SubSystem");
					} catch (Exception ex3) {
						ex3.toString();
					}
					// Taking the first storage volume which is neither removable nor USB
					if (((bIsRemoveable == false) &&
						  ((sSubSystem==null) || (sSubSystem.toLowerCase().contains("usb") == false))) &&
						  ((sInternalStorageDirDetected.compareTo(sDeviceMemoryDir) != 0) &&
						   (sInternalStorageDirDetected.compareTo(sExternalStorageDir) != 0))) {
						try {
								File internal = new File(sInternalStorageDirDetected);
          			jsInternal = new JSONObject();
							  StorageUsage(internal, bExtended, false, false, bIsEmulated, jsInternal);
							  WaitForStorageUsage();
							  if (jsInternal.getLong("Total") != 0) { // Total space reported as 0 - probably uninitialized partition
							  	  jsRetJSON.put("InternalStorage", jsInternal);
							  }
						} catch (Exception ex4) {
						}
						// Only the first matching volume is measured, whether or not it was added.
						break;
					}
				}
			}
		}
		catch(Exception ex)
		{
			Logger.log(ex.getClass().getSimpleName());
		}
		
		// Called outside the try, so workers started before an exception are still waited for. The
		// objects already put into jsRetJSON are filled in place by those workers.
		WaitForStorageUsage();
			
		return (jsRetJSON);
	}

	// Counts of StorageUsage calls started and returned; WaitForStorageUsage resets both to 0.
	private int m_nStorageUsageCallRefCount = 0;
	private int m_nStorageUsageRetRefCount  = 0;
	public  Object m_objStorageUsageWaiter  = new Object();
	// Replaced by each StorageUsage worker that calculates app sizes.
	public Message appsReady;
}
