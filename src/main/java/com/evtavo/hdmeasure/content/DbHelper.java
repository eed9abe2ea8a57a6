/*
 * Keeps one process-wide SQLiteOpenHelper for the "testresults" database at schema version 23 and
 * moves older schemas up to it. The static contracts list supplies the create and drop statements:
 * onCreate runs every create statement in list order, and recreateDb drops every table before
 * calling onCreate. When the framework calls onUpgrade, doUpgrade runs the chained UpgradeVersion
 * steps from the stored version through step 22. It reports progress to an optional callback that
 * getInstance can replace at any time. A failing step and any downgrade both end in a full drop
 * and recreate that discards the stored rows.
 */
package com.evtavo.hdmeasure.content;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.evtavo.hdauthenticate.HDAuthenticate;
import com.evtavo.hdauthenticate.IHDAuthenticate;
import com.evtavo.hdmeasure.content.contracts.AlarmContract;
import com.evtavo.hdmeasure.content.contracts.AppUsageContract;
import com.evtavo.hdmeasure.content.contracts.BaseContract;
import com.evtavo.hdmeasure.content.contracts.DataStatsContract;
import com.evtavo.hdmeasure.content.contracts.EventLogContract;
import com.evtavo.hdmeasure.content.contracts.TestResultsContract;
import com.evtavo.hdmeasure.content.contracts.UsageDataStatsContract;
import com.evtavo.hdmeasure.content.upgrades.UpgradeVersion1;
import com.evtavo.hdmeasure.content.upgrades.UpgradeVersion10;
import com.evtavo.hdmeasure.content.upgrades.UpgradeVersion11;
import com.evtavo.hdmeasure.content.upgrades.UpgradeVersion12;
import com.evtavo.hdmeasure.content.upgrades.UpgradeVersion13;
import com.evtavo.hdmeasure.content.upgrades.UpgradeVersion14;
import com.evtavo.hdmeasure.content.upgrades.UpgradeVersion15;
import com.evtavo.hdmeasure.content.upgrades.UpgradeVersion16;
import com.evtavo.hdmeasure.content.upgrades.UpgradeVersion17;
import com.evtavo.hdmeasure.content.upgrades.UpgradeVersion18;
import com.evtavo.hdmeasure.content.upgrades.UpgradeVersion19;
import com.evtavo.hdmeasure.content.upgrades.UpgradeVersion2;
import com.evtavo.hdmeasure.content.upgrades.UpgradeVersion20;
import com.evtavo.hdmeasure.content.upgrades.UpgradeVersion21;
import com.evtavo.hdmeasure.content.upgrades.UpgradeVersion22;
import com.evtavo.hdmeasure.content.upgrades.UpgradeVersion3;
import com.evtavo.hdmeasure.content.upgrades.UpgradeVersion4;
import com.evtavo.hdmeasure.content.upgrades.UpgradeVersion5;
import com.evtavo.hdmeasure.content.upgrades.UpgradeVersion6;
import com.evtavo.hdmeasure.content.upgrades.UpgradeVersion7;
import com.evtavo.hdmeasure.content.upgrades.UpgradeVersion8;
import com.evtavo.hdmeasure.content.upgrades.UpgradeVersion9;
import com.evtavo.hdmeasure.interfaces.IUpgradeProgressCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor is private, so every caller goes through getInstance. The version given to the
 * framework is 23, one above the highest case in doUpgrade, so a database at any version from 1 to
 * 22 runs through to the last step.
 */
@SuppressWarnings("unused")
public class DbHelper extends SQLiteOpenHelper {
	/**
	 * Volatile so that the unlocked first check in getInstance sees a fully constructed helper
	 * published by another thread.
	 */
	private static volatile DbHelper mInstance;

	/**
	 * Each contract instance is shared by all callers. The static block below adds each one to
	 * contracts, whose order decides the order of the create and drop statements.
	 */
	public final static TestResultsContract CONTRACT_TEST_RESULTS = new TestResultsContract();
	private final static BaseContract CONTRACT_ALARMS = new AlarmContract();
	private final static BaseContract CONTRACT_DATA_STATS = new DataStatsContract();
	public final static BaseContract CONTRACT_APP_USAGE = new AppUsageContract();
	public final static BaseContract CONTRACT_EVENT_LOG = new EventLogContract();
	public final static BaseContract CONTRACT_USAGE_DATA_STATS = new UsageDataStatsContract();

	/**
	 * Filled once by the static block and iterated by onCreate and recreateDb, so a contract left
	 * out of it gets no table created or dropped here.
	 */
	private final static List<BaseContract> contracts = new ArrayList<>();

	private final Context mContext;
	/**
	 * Null while no listener is registered, and every use in doUpgrade and onUpgrade checks for
	 * null first. It is replaced only through registerCallback, which also pushes the new value to
	 * every step.
	 */
	@Nullable
	private IUpgradeProgressCallback mCallback;
	private final String mBrowserUuid;

	// Upgrade steps, created in the constructor with the current callback
	private final UpgradeVersion1 mUpgradeVersion1;
	private final UpgradeVersion2 mUpgradeVersion2;
	private final UpgradeVersion3 mUpgradeVersion3;
	private final UpgradeVersion4 mUpgradeVersion4;
	private final UpgradeVersion5 mUpgradeVersion5;
	private final UpgradeVersion6 mUpgradeVersion6;
	private final UpgradeVersion7 mUpgradeVersion7;
	private final UpgradeVersion8 mUpgradeVersion8;
	private final UpgradeVersion9 mUpgradeVersion9;
	private final UpgradeVersion10 mUpgradeVersion10;
	private final UpgradeVersion11 mUpgradeVersion11;
	private final UpgradeVersion12 mUpgradeVersion12;
	private final UpgradeVersion13 mUpgradeVersion13;
	private final UpgradeVersion14 mUpgradeVersion14;
	private final UpgradeVersion15 mUpgradeVersion15;
	private final UpgradeVersion16 mUpgradeVersion16;
	private final UpgradeVersion17 mUpgradeVersion17;
	private final UpgradeVersion18 mUpgradeVersion18;
	private final UpgradeVersion19 mUpgradeVersion19;
	private final UpgradeVersion20 mUpgradeVersion20;
	private final UpgradeVersion21 mUpgradeVersion21;
	private final UpgradeVersion22 mUpgradeVersion22;

	static {
		// Tables are created in this order and dropped in this same order.
		contracts.add(CONTRACT_TEST_RESULTS);
		contracts.add(CONTRACT_ALARMS);
		contracts.add(CONTRACT_DATA_STATS);
		contracts.add(CONTRACT_APP_USAGE);
		contracts.add(CONTRACT_EVENT_LOG);
		contracts.add(CONTRACT_USAGE_DATA_STATS);
	}

	/**
	 * Resolves the browser UUID through the session manager's measurement session before
	 * delegating. It is synchronized on the class, the same lock the three-argument overload
	 * takes, so the nested lock there is simply reentrant.
	 */
	public synchronized static DbHelper getInstance(final Context context) {
		final IHDAuthenticate session = HDAuthenticate.getInstance(context);
		return getInstance(context, session.getSessionManager().getMeasSession().getBrowserUuid());
	}


	/**
	 * Passes a null callback, which leaves any callback already registered in place, because the
	 * three-argument overload only registers non-null callbacks.
	 */
	public synchronized static DbHelper getInstance(final Context context, final String mBrowserUuid) {
		return getInstance(context, mBrowserUuid, null);
	}

	/**
	 * Gets the DbHelper instance if it already has been initialized
	 * initializes it in case it hasn't
	 * registers the callback used for db upgrades
	 * use null-value if no upgrades will be performed
	 */
	public static DbHelper getInstance(final Context context,
									   final String mBrowserUuid,
									   @Nullable final IUpgradeProgressCallback callback) {
		// double-checked locking
		if (mInstance == null) {
			// Only the first caller constructs the helper, so the browser UUID passed by later
			// calls is ignored. The application context is stored so the singleton does not hold
			// on to the caller's activity or service.
			synchronized (DbHelper.class) {
				if (mInstance == null) {
					mInstance = new DbHelper(context.getApplicationContext(), mBrowserUuid, callback);
				}
			}
		}

		// it is possible that the callback still has to be registered, so register callback here
		if (callback != null) {
			// Runs on every call with a non-null callback, including the first one. The newest
			// callback therefore replaces any earlier one in the helper and in all 22 steps. A
			// null argument never clears it here; only unregisterCallback does.
			mInstance.registerCallback(callback);
		}

		return mInstance;
	}

	private DbHelper(final Context context,
					 final String browserUuid,
					 @Nullable final IUpgradeProgressCallback callback) {
		// Opens the "testresults" file with the default cursor factory at version 23. On first
		// open the framework compares this with the stored version to choose between onCreate,
		// onUpgrade and onDowngrade.
		super(context, "testresults", null, 23);
		mBrowserUuid = browserUuid;
		mContext = context;

		// mCallback starts as null, so skipping the assignment for a null argument leaves it
		// unset.
		if (callback != null) {
			mCallback = callback;
		}

		// init all upgradeversion objects and pass them the callback (can be null)
		mUpgradeVersion1 = new UpgradeVersion1(mCallback);
		mUpgradeVersion2 = new UpgradeVersion2(mCallback);
		mUpgradeVersion3 = new UpgradeVersion3(mCallback);
		mUpgradeVersion4 = new UpgradeVersion4(mCallback);
		mUpgradeVersion5 = new UpgradeVersion5(mCallback);
		mUpgradeVersion6 = new UpgradeVersion6(mCallback);
		mUpgradeVersion7 = new UpgradeVersion7(mCallback);
		mUpgradeVersion8 = new UpgradeVersion8(mCallback);
		mUpgradeVersion9 = new UpgradeVersion9(mCallback);
		mUpgradeVersion10 = new UpgradeVersion10(mCallback);
		mUpgradeVersion11 = new UpgradeVersion11(mCallback);
		mUpgradeVersion12 = new UpgradeVersion12(mCallback);
		mUpgradeVersion13 = new UpgradeVersion13(mCallback);
		mUpgradeVersion14 = new UpgradeVersion14(mCallback);
		mUpgradeVersion15 = new UpgradeVersion15(mCallback);
		mUpgradeVersion16 = new UpgradeVersion16(mCallback);
		mUpgradeVersion17 = new UpgradeVersion17(mCallback);
		mUpgradeVersion18 = new UpgradeVersion18(mCallback);
		mUpgradeVersion19 = new UpgradeVersion19(mCallback);
		mUpgradeVersion20 = new UpgradeVersion20(mCallback);
		mUpgradeVersion21 = new UpgradeVersion21(mCallback);
		mUpgradeVersion22 = new UpgradeVersion22(mCallback);
	}

	/**
	 * runs every upgrade step from the old version up to the latest one,
	 * falling through the switch cases
	 * <p>
	 * if any step fails with an exception, all tables are dropped and recreated
	 *
	 * @param oldVersion the current version in which the db is now
	 * @param db         SQLite db to upgrade
	 */
	private void doUpgrade(final int oldVersion, final SQLiteDatabase db) throws Exception {
		// Counts the steps actually started, for progress reporting, and only advances while a
		// callback is set. Example: oldVersion 20 enters at case 20 and falls through to 21 and
		// 22, reporting 1, 2 and 3.
		int updateCounter = 0;
		try {
			// No case has a break, so entering at oldVersion runs that step and every later one in
			// ascending order. The order of the cases is the order in which schema changes are
			// applied.
			switch (oldVersion) {
				case 1:
					if (mCallback != null) {
						mCallback.onStartUpgrade(++updateCounter);
					}
					mUpgradeVersion1.upgrade(db);
				case 2:
					if (mCallback != null) {
						mCallback.onStartUpgrade(++updateCounter);
					}
					mUpgradeVersion2.upgrade(db);
				case 3:
					if (mCallback != null) {
						mCallback.onStartUpgrade(++updateCounter);
					}
					mUpgradeVersion3.upgrade(db);
				case 4:
					if (mCallback != null) {
						mCallback.onStartUpgrade(++updateCounter);
					}
					mUpgradeVersion4.upgrade(db);
				case 5:
					if (mCallback != null) {
						mCallback.onStartUpgrade(++updateCounter);
					}
					mUpgradeVersion5.upgrade(db);

				case 6:
					if (mCallback != null) {
						mCallback.onStartUpgrade(++updateCounter);
					}
					mUpgradeVersion6.upgrade(db);

				case 7:
					if (mCallback != null) {
						mCallback.onStartUpgrade(++updateCounter);
					}
					mUpgradeVersion7.upgrade(db);

				case 8:
					if (mCallback != null) {
						mCallback.onStartUpgrade(++updateCounter);
					}
					mUpgradeVersion8.upgrade(db);

				case 9:
					if (mCallback != null) {
						mCallback.onStartUpgrade(++updateCounter);
					}
					mUpgradeVersion9.upgrade(db);

				case 10:
					if (mCallback != null) {
						mCallback.onStartUpgrade(++updateCounter);
					}
					mUpgradeVersion10.upgrade(db);

				case 11:
					if (mCallback != null) {
						mCallback.onStartUpgrade(++updateCounter);
					}
					mUpgradeVersion11.upgrade(db);

				case 12:
					if (mCallback != null) {
						mCallback.onStartUpgrade(++updateCounter);
					}
					mUpgradeVersion12.upgrade(db);

				case 13:
					if (mCallback != null) {
						mCallback.onStartUpgrade(++updateCounter);
					}
					mUpgradeVersion13.upgrade(db);

				case 14:
					if (mCallback != null) {
						mCallback.onStartUpgrade(++updateCounter);
					}
					mUpgradeVersion14.upgrade(db);

				case 15:
					if (mCallback != null) {
						mCallback.onStartUpgrade(++updateCounter);
					}
					mUpgradeVersion15.upgrade(db);

				case 16:
					if (mCallback != null) {
						mCallback.onStartUpgrade(++updateCounter);
					}
					mUpgradeVersion16.upgrade(db);

				case 17:
					if (mCallback != null) {
						mCallback.onStartUpgrade(++updateCounter);
					}
					mUpgradeVersion17.upgrade(db);

				case 18:
					if (mCallback != null) {
						mCallback.onStartUpgrade(++updateCounter);
					}
					mUpgradeVersion18.upgrade(db);

				case 19:
					if (mCallback != null) {
						mCallback.onStartUpgrade(++updateCounter);
					}
					mUpgradeVersion19.upgrade(db);

				case 20:
					if (mCallback != null) {
						mCallback.onStartUpgrade(++updateCounter);
					}
					mUpgradeVersion20.upgrade(db);

				case 21:
					if (mCallback != null) {
						mCallback.onStartUpgrade(++updateCounter);
					}
					mUpgradeVersion21.upgrade(db);

				case 22:
					if (mCallback != null) {
						mCallback.onStartUpgrade(++updateCounter);
					}
					mUpgradeVersion22.upgrade(db);

				default:
					break;
			}
		} catch (Exception e) {
			// a failed upgrade forces recreation of the database;
			// the open transaction is ended for the recreation and restarted afterwards
			boolean isLocked = db.inTransaction();
			// SQLiteOpenHelper runs onUpgrade inside a transaction. Ending it here without marking
			// it successful rolls back what the steps did inside it, and the drop and recreate
			// then run outside any transaction.
			if (isLocked) {
				db.endTransaction();
			}

			recreateDb(db);

			if (isLocked) {
				// Starts a fresh transaction so that the framework's own setVersion,
				// setTransactionSuccessful and endTransaction after onUpgrade still have one to
				// work in. The recreation has already run outside it.
				db.beginTransaction();
			}
		} finally {
			// Runs after success, after recreation, and also if recreation throws. A registered
			// listener therefore gets exactly one onFinish per doUpgrade call.
			if (mCallback != null) {
				mCallback.onFinish();
			}
		}
	}

	private void recreateDb(final SQLiteDatabase db) {
		// drop all old tables
		for (BaseContract contract : contracts) {
			contract.getDropTable();
			// Every contract's drop statement runs before any create, so onCreate below starts
			// with no contract tables present.
			db.execSQL(contract.getDropTable());
		}
		// recreate db
		onCreate(db);
	}

	/**
	 * The same value goes to the helper and to all 22 step objects, so progress from doUpgrade and
	 * from inside the steps reaches a single listener. Passing null clears all of them.
	 */
	private void registerCallback(@Nullable final IUpgradeProgressCallback callback) {
		mCallback = callback;

		// set callback to all  upgradeversion classes
		mUpgradeVersion1.setCallback(mCallback);
		mUpgradeVersion2.setCallback(mCallback);
		mUpgradeVersion3.setCallback(mCallback);
		mUpgradeVersion4.setCallback(mCallback);
		mUpgradeVersion5.setCallback(mCallback);
		mUpgradeVersion6.setCallback(mCallback);
		mUpgradeVersion7.setCallback(mCallback);
		mUpgradeVersion8.setCallback(mCallback);
		mUpgradeVersion9.setCallback(mCallback);
		mUpgradeVersion10.setCallback(mCallback);
		mUpgradeVersion11.setCallback(mCallback);
		mUpgradeVersion12.setCallback(mCallback);
		mUpgradeVersion13.setCallback(mCallback);
		mUpgradeVersion14.setCallback(mCallback);
		mUpgradeVersion15.setCallback(mCallback);
		mUpgradeVersion16.setCallback(mCallback);
		mUpgradeVersion17.setCallback(mCallback);
		mUpgradeVersion18.setCallback(mCallback);
		mUpgradeVersion19.setCallback(mCallback);
		mUpgradeVersion20.setCallback(mCallback);
		mUpgradeVersion21.setCallback(mCallback);
		mUpgradeVersion22.setCallback(mCallback);

	}

	/**
	 * Called when the database is created for the first time. This is where the
	 * creation of tables and the initial population of the tables should happen.
	 *
	 * @param db The database.
	 */
	@Override
	public void onCreate(final SQLiteDatabase db) {
		// Runs one create statement per contract, in list order. This happens on a fresh file and
		// again from recreateDb.
		for (BaseContract contract : contracts) {
			db.execSQL(contract.getCreateTable());
		}
	}

	@Override
	public void onDowngrade(final SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any move to a lower version drops and recreates every table, so stored data is lost
		// rather than converted.
		recreateDb(db);
	}

	/**
	 * Synchronized on the helper, so two threads cannot run upgrade steps through it at the same
	 * time.
	 */
	@Override
	public synchronized void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
		// only known old versions can be upgraded
		if (oldVersion > 0 && oldVersion <= 22) {
			// Only stored versions 1 to 22 have a starting case in doUpgrade; 0 or anything higher
			// takes the else branch.
			try {
				// report the number of upgrade steps
				if (mCallback != null) {
					// The total number of steps equals the version gap. With newVersion 23 and
					// oldVersion 20 this reports 3, matching the three cases doUpgrade runs from
					// 20.
					mCallback.setUpgradeCount(newVersion - oldVersion);
				}
				doUpgrade(oldVersion, db);

			} catch (Exception die) {
				// Exceptions from doUpgrade, including one thrown while recreating, are rethrown
				// unchecked because the overridden method cannot declare checked ones. The
				// framework's transaction then ends without being marked successful.
				throw new RuntimeException(die);
			}
		} else {
            // Reached for a stored version of 0 or above 22.
            throw new IllegalStateException("onUpgrade() with unknown old version number");
        }
	}



	/**
	 * Clears the listener from the helper and from every step, so later upgrades report no
	 * progress.
	 */
	public void unregisterCallback() {
		registerCallback(null);
	}


}
