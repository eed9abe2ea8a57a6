/*
 * Keeps three in-memory caches of Result values keyed by int, one each for info, settings and
 * execute results, behind one lazily created instance. Each entry is stored with the time it was
 * added. The isCached* checks treat an entry older than maxCacheTime as gone and delete it, while
 * the getCached* reads ignore age, so calling isCached before reading is what drops stale entries.
 * getCachedValue and isCached search the three maps in the order info, settings, execute.
 */
package com.dortatix.framework.internals;

import androidx.core.util.Pair;

import com.dortatix.framework.services.device.Result;
import com.dortatix.logger.Logger;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public class CacheManager
{
	private static CacheManager mInstance = null;

	public final static int maxCacheTime = 5*60*1000; // 5 minutes in ms

	private ConcurrentHashMap<Integer, Pair<Long, Result> > mMapInfoCache = new ConcurrentHashMap<Integer, Pair<Long, Result>>(); // Long is the time the value joined the cache in ms
	private ConcurrentHashMap<Integer, Pair<Long, Result> > mMapSettingsCache = new ConcurrentHashMap<Integer, Pair<Long, Result>>();
	private ConcurrentHashMap<Integer, Pair<Long, Result> > mMapExecuteCache = new ConcurrentHashMap<Integer, Pair<Long, Result>>();
	private HashSet<Integer> mSetCacheableVals = new HashSet<Integer>();

	private CacheManager()
	{

	}

	/**
	 * Creates the instance on the first call and runs initCacheableValues on it once; later calls
	 * return the same object.
	 */
	public static CacheManager GetInstance()
	{
		if (mInstance == null)
		{
			mInstance = new CacheManager();
			mInstance.initCacheableValues();
		}

		return mInstance;
	}

	/**
	 * Putting a key that is already present replaces its value and resets its timestamp to now,
	 * which gives it a full maxCacheTime again.
	 */
	public void addCacheExecuteValue(int nKey, Result argResult)
	{
		if (mMapExecuteCache != null)
		{
			Pair<Long, Result> pair = new Pair(System.currentTimeMillis(), argResult);
			mMapExecuteCache.put(nKey, pair);
		}
	}

	public void addCacheInfoValue(int nKey, Result argResult)
	{
		if (mMapInfoCache != null)
		{
			Pair<Long, Result> pair = new Pair(System.currentTimeMillis(), argResult);
			mMapInfoCache.put(nKey, pair);
		}
	}

	public void addCacheSettingsValue(int nKey, Result argResult)
	{
		if (mMapSettingsCache != null)
		{
			Pair<Long, Result> pair = new Pair(System.currentTimeMillis(), argResult);
			mMapSettingsCache.put(nKey, pair);
		}
	}

	public void clearCache()
	{
		clearInfoCache();
		clearSettingsCache();
		clearExecuteCache();
	}

	public void clearExecuteCache()
	{
		if (mMapExecuteCache != null)
		{
			mMapExecuteCache.clear();
		}
	}

	public void clearInfoCache()
	{
		if (mMapInfoCache != null)
		{
			mMapInfoCache.clear();
		}
	}

	public void clearSettingsCache()
	{
		if (mMapSettingsCache != null)
		{
			mMapSettingsCache.clear();
		}
	}

	/**
	 * Returns the stored Result whatever its age, or a new Result when the key is absent, so the
	 * caller never gets null; call isCachedInExecuteCache first to discard an expired entry.
	 */
	public Result getCachedExecuteValue(int nKey)
	{
		Result returnedVal = new Result();
		if (mMapExecuteCache != null)
		{
			Pair<Long, Result> pair = mMapExecuteCache.get(nKey);
			if (pair != null)
			{
				returnedVal = pair.second;
			}
		}
		return returnedVal;
	}

	public Result getCachedInfoValue(int nKey)
	{
		Result returnedVal = new Result();
		if (mMapInfoCache != null)
		{
			Pair<Long, Result> pair = mMapInfoCache.get(nKey);
			if (pair != null)
			{
				returnedVal = pair.second;
			}
		}
		return returnedVal;
	}

	public Result getCachedSettingsValue(int nKey)
	{
		Result returnedVal = new Result();
		if (mMapSettingsCache != null)
		{
			Pair<Long, Result> pair = mMapSettingsCache.get(nKey);
			if (pair != null)
			{
				returnedVal = pair.second;
			}
		}
		return returnedVal;
	}

	/**
	 * Takes the info entry if its answer is non-null, else the settings entry, else whatever the
	 * execute lookup gives, including a new Result on a miss.
	 */
	public Result getCachedValue(int nKey)
	{
		Result res = getCachedInfoValue(nKey);
		if (res.getAnswer() != null)
		{
			return res;
		}

		res = getCachedSettingsValue(nKey);
		if (res.getAnswer() != null)
		{
			return res;
		}

		res = getCachedExecuteValue(nKey);

		return res;
	}

	public boolean isCacheable(int nKey)
	{
		return mSetCacheableVals.contains(nKey);
	}

	public boolean isCached(int nKey)
	{
		// Stops at the first map holding a fresh entry, so later maps are not checked and their
		// stale entries are not removed on that call.
		return isCachedInInfoCache(nKey) || isCachedInSettingsCache(nKey) || isCachedInExecuteCache(nKey);
	}

	public boolean isCachedInExecuteCache(int nKey)
	{
		boolean bCached = false;
		try
		{
			if (mMapExecuteCache != null)
			{
				if (mMapExecuteCache.containsKey(nKey))
				{
					long nCurTime = System.currentTimeMillis();
					long nValTime = mMapExecuteCache.get(nKey).first;
					// Freshness is strict: an entry added at 0 ms is still cached at 299999 ms but
					// removed at 300000 ms, since 300000 < 300000 is false.
					if (nCurTime - nValTime < maxCacheTime)
					{
						bCached = true;
					}
					else
					{
						// After this removal, getCachedExecuteValue for this key returns a new
						// Result instead of the old value.
						mMapExecuteCache.remove(nKey);
					}
				}
			}
		}
		catch (Exception ex)
		{
			// Any exception is logged and reported as not cached rather than thrown to the caller.
			Logger.error("[isCachedInExecuteCache] Exception " + ex);
			bCached = false;
		}
		return bCached;
	}

	public boolean isCachedInInfoCache(int nKey)
	{
		boolean bCached = false;
		try
		{
			if (mMapInfoCache != null)
			{
				if (mMapInfoCache.containsKey(nKey))
				{
					long nCurTime = System.currentTimeMillis();
					long nValTime = mMapInfoCache.get(nKey).first;
					if (nCurTime - nValTime < maxCacheTime)
					{
						bCached = true;
					}
					else
					{
						mMapInfoCache.remove(nKey);
					}
				}
			}
		}
		catch (Exception ex)
		{
			Logger.error("[isCachedInSettingsCache] Exception " + ex);
			bCached = false;
		}
		return bCached;
	}

	public boolean isCachedInSettingsCache(int nKey)
	{
		boolean bCached = false;
		try
		{
			if (mMapSettingsCache != null)
			{
				if (mMapSettingsCache.containsKey(nKey))
				{
					long nCurTime = System.currentTimeMillis();
					long nValTime = mMapSettingsCache.get(nKey).first;
					if (nCurTime - nValTime < maxCacheTime)
					{
						bCached = true;
					}
					else
					{
						mMapSettingsCache.remove(nKey);
					}
				}
			}
		}
		catch (Exception ex)
		{
			Logger.error("[isCachedInSettingsCache] Exception " + ex);
			bCached = false;
		}
		return bCached;
	}

	private void initCacheableValues()
	{
	}
}
