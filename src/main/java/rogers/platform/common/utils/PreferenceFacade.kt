/*
 * Typed get/set wrapper over a PreferenceProvider for stored strings such as authN, authZ and
 * guid, for feature and display flags, for banner-dismissal times and for per-account state.
 * Constructing it runs reset(), which compares the stored version code with the installed
 * package's version code to set two in-memory flags (first run on install, first run on upgrade),
 * then saves the current version and bumps the launch counter used for rating prompts. Each mark
 * method stores Date().time in milliseconds, and the matching getter returns 0 when nothing was
 * stored. Per-account keys are the account number followed by a suffix constant beginning with an
 * underscore. Subclasses hook into reset through onResetStart().
 */
package rogers.platform.common.utils

import android.app.Application
import java.util.Date
import rogers.platform.common.resources.PreferenceProvider

/**
 * Open so that subclasses can override onResetStart(); preferences is protected so that they can
 * also reach the store directly.
 */
open class PreferenceFacade(
    val app: Application,
    protected val preferences: PreferenceProvider
) {

    /**
     * Kept only in memory and never persisted; set by reset() or setFirstTimeAppLaunched(), and
     * read back through isFirstRunOnInstall.
     */
    private var firstRunOnInstall: Boolean = false
    /**
     * Also in memory only, set by reset(); the persisted counterpart is isFirstRunUpgrade.
     */
    private var firstRunOnUpgrade: Boolean = false

    /**
     * Because reset() runs inside the base constructor, a subclass's onResetStart() override
     * executes before that subclass's own property initializers have run. The two flag fields
     * above are declared earlier, so they are already false at this point.
     */
    init {
        reset()
        // Runs after reset() on every construction, so this key never survives past creation of
        // the facade.
        preferences.removeKey("pref_janrain_logged_in")
    }

    /**
     * commit is handed straight to the provider; reset() relies on the default false.
     */
    private fun setVersionCodeSetting(versionCode: Long, commit: Boolean = false) {
        preferences.setLong(PREF_CURRENT_VERSION_CODE,versionCode,commit)
    }
    /**
     * Passes "" as the default, so an unset code reads as an empty string.
     */
    var activationCode: String
        get() = preferences.getString(ACTIVATION_CODE, "").toString()
        set(code) {
            preferences.setString(ACTIVATION_CODE, code)
        }

    /**
     * Each reset() increments this by one and resetAppLaunchesSinceRating() sets it to 0. It is 0
     * when the key has never been written.
     */
    val appLaunchesSinceRating: Int
        get() = preferences.getInt(PREF_APP_LAUNCHES_SINCE_LAST_RATING, 0)

    /**
     * Read by isEasEmptyTokens and blanked by clearSessionData(); the key is PREF_AN, which is
     * separate from the ID_AN key used by getValueId.
     */
    var authN: String
        get() = preferences.getString(PREF_AN, "").toString()
        set(authN) {
            preferences.setString(PREF_AN, authN)
        }

    var authZ: String
        get() = preferences.getString(PREF_AZ, "").toString()
        set(authZ) {
            preferences.setString(PREF_AZ, authZ)
        }

    /**
     * Called as the first step of reset(), before any version check, so an override sees the flags
     * as they were left by the previous reset.
     */
    open fun onResetStart() {
    }

    /**
     * Mutates and returns the list that was passed in. Each pair's Boolean serves as the default,
     * and the stored value replaces it. Example: [("x", false)] with x stored as true becomes
     * [("x", true)], while an unset key keeps false. Calling set() inside forEach does not trip
     * the ArrayList iterator, because replacing an element leaves the list's size unchanged.
     */
    fun getFeatureCache(featuresToInit: ArrayList<Pair<String, Boolean>>): ArrayList<Pair<String, Boolean>> {
        featuresToInit.forEach {
            val valuePref = preferences.getBoolean(it.first, it.second)
            featuresToInit.set(featuresToInit.indexOf(it), Pair(it.first, valuePref))
        }
        return featuresToInit
    }

    // Reading the request flag consumes it
    var isCtnAuthRequested: Boolean
        get() {
            // The contains check makes an absent key read as false without relying on the default
            // of the one-argument getBoolean.
            val requested = preferences.contains(PREF_CTN_AUTH_REQUEST) && preferences.getBoolean(PREF_CTN_AUTH_REQUEST)
            // The key is removed whether it held true or false, so a second read returns false
            // until the setter runs again.
            preferences.removeKey(PREF_CTN_AUTH_REQUEST)
            return requested
        }
        set(isRequested) {
            preferences.setBoolean(PREF_CTN_AUTH_REQUEST, isRequested)
        }

    /**
     * Stored under the key "FeatureManager" and defaults to false.
     */
    var featureManagerCache: Boolean
        get() = preferences.getBoolean(FEATURE_MANAGER_CACHE, false)
        set(featureManagerCache) {
            preferences.setBoolean(FEATURE_MANAGER_CACHE, featureManagerCache)
        }

    var guid: String
        get() = preferences.getString(PREF_GUID, "").toString()
        set(guid) {
            preferences.setString(PREF_GUID, guid)
        }

    /**
     * Uses a separate key from PREF_CTN_AUTH_REQUEST, so reading this value does not consume it.
     */
    fun getIsCtnAuth(): Boolean = preferences.getBoolean(PREF_CTN_AUTH, false)

    fun setIsCtnAuth(ctnAuth: Boolean) {
        preferences.setBoolean(PREF_CTN_AUTH, ctnAuth)
    }

    var isDataBytesShakeEnabled: Boolean
        get() = preferences.getBoolean(PREF_DATA_BYTES_FEATURE_SHAKE_ENABLED, false)
        set(value) {
            preferences.setBoolean(PREF_DATA_BYTES_FEATURE_SHAKE_ENABLED, value)
        }

    fun getIsVaChatSession(): Boolean = preferences.getBoolean(PREF_VA_SESSION_ACTIVE, false)

    fun setIsVaChatSession(isActive: Boolean) {
        preferences.setBoolean(PREF_VA_SESSION_ACTIVE, isActive)
    }

    /**
     * True only when all three strings are empty. tokenSet and idToken are not checked, although
     * clearSessionData() blanks them as well.
     */
    val isEasEmptyTokens: Boolean
        get() = authN.isEmpty() && authZ.isEmpty() && guid.isEmpty()

    /**
     * Returns 0 until markLastAutoPayBannerDismissedTimestamp() has run, so a comparison against
     * the current time treats the banner as never dismissed.
     */
    fun getLastAutoPayBannerDismissedTimestamp(): Long {
        return preferences.getLong(
            PREF_LAST_AUTOPAY_BANNER_DISMISSED_TIMESTAMP,
            0
        )
    }

    fun getLastAutoPayNonPromoBannerDismissedTimestamp(): Long {
        return preferences.getLong(
            PREF_LAST_AUTOPAY_NON_PROMO_BANNER_DISMISSED_TIMESTAMP,
            0
        )
    }

    fun getLastAutoPayPromoBannerDismissedTimestamp(): Long {
        return preferences.getLong(
            PREF_LAST_AUTOPAY_PROMO_BANNER_DISMISSED_TIMESTAMP,
            0
        )
    }

    /**
     * The key is the account number followed by the suffix; account "123" reads
     * "123_PREF_LAST_BPO_OFFER_BOTTOM_SHEET_DISMISSED_TIMESTAMP". Each account therefore keeps its
     * own time.
     */
    fun getLastBpoOfferDismissedTimestamp(accountNumber: String): Long =
        preferences.getLong("${accountNumber}${PREF_LAST_BPO_OFFER_BOTTOM_SHEET_DISMISSED_TIMESTAMP}", 0)

    fun getLastPrHolderBankBannerDismissedTimestamp(): Long {
        return preferences.getLong(
            PREF_LAST_PR_HOLDER_BANK_BANNER_DISMISSED_TIMESTAMP,
            0
        )
    }

    fun getLastIPPBannerDueBalanceDismissedTimestamp(): Long {
        return preferences.getLong(
            PREF_LAST_IPP_BANNER_DUE_BALANCE_DISMISSED_TIMESTAMP,
            0
        )
    }

    fun getLastIPPBannerOptInDismissedTimestamp(): Long {
        return preferences.getLong(
            PREF_LAST_IPP_BANNER_OPT_IN_DISMISSED_TIMESTAMP,
            0
        )
    }

    fun getLastIPPBannerOptOutDismissedTimestamp(): Long {
        return preferences.getLong(
            PREF_LAST_IPP_BANNER_OPT_OUT_DISMISSED_TIMESTAMP,
            0
        )
    }

    fun getLastMasterBankBannerDismissedTimestamp(): Long =
        preferences.getLong(PREF_LAST_MASTER_BANK_BANNER_DISMISSED_TIMESTAMP, 0)

    fun getLastRatingTriggerTimestamp(): Long {
        return preferences.getLong(
            PREF_LAST_APP_RATING_TIMESTAMP,
            0
        )
    }

    fun getLastStudentBankBannerDismissedTimestamp(): Long =
        preferences.getLong(PREF_LAST_STUDENT_BANK_BANNER_DISMISSED_TIMESTAMP, 0)

    /**
     * The key is built per account, as in getLastBpoOfferDismissedTimestamp, and 0 means no
     * dismissal has been recorded for that account.
     */
    fun getLastTemporarySuspensionBannerDismissedTimestamp(accountNumber: String): Long {
        return preferences.getLong(
            accountNumber + PREF_LAST_TEMPORARY_SUSPENSION_BANNER_DISMISSED_TIMESTAMP,
            0
        )
    }

    fun getLastVisaAutoPayPromoBannerDismissedTimestamp(): Long =
        preferences.getLong(PREF_LAST_VISA_AUTOPAY_PROMO_BANNER_DISMISSED_TIMESTAMP, 0)

    fun getLastVisaBankBannerDismissedTimestamp(): Long {
        return preferences.getLong(PREF_LAST_VISA_BANK_BANNER_DISMISSED_TIMESTAMP, 0)
    }

    /**
     * Returns -1 when no environment index has been stored.
     */
    var selectedEnv: Int
        get() = preferences.getInt(SELECTED_ENV, -1)
        set(index) {
            preferences.setInt(SELECTED_ENV, index)
        }

    /**
     * Defaults to true, so the banner counts as shown for an account until
     * setShowFiveGHIBannerOnUsage(account, false) is called.
     */
    fun getShowFiveGHIBannerOnUsage(accountNumber: String): Boolean {
        return preferences.getBoolean(
            accountNumber + PREF_SHOW_FIVEGHI_BANNER_ON_USAGE,
            true
        )
    }

    var tokenSet: String
        get() = preferences.getString(PREF_TOKEN_SET, "").toString()
        set(token) {
            preferences.setString(PREF_TOKEN_SET, token)
        }

    /**
     * The JVM name is needed because the explicit setIdToken(String) method below would otherwise
     * clash with this property's generated setter. Both write PREF_ID_TOKEN.
     */
    @set:JvmName("setIdTokenValue")
    var idToken: String
        get() = preferences.getString(PREF_ID_TOKEN, "").toString()
        set(idToken) {
            preferences.setString(PREF_ID_TOKEN, idToken)
        }

    /**
     * Blanks the stored EAS tokens (authN, authZ, guid, token set and id token).
     */
    fun clearSessionData() {
        // Assigns through the properties, so the keys are set to "" rather than removed, and
        // isEasEmptyTokens then becomes true. userName and the ID_* values are left alone.
        authN = ""
        authZ = ""
        guid = ""
        tokenSet = ""
        idToken = ""
    }

    var userName: String
        get() = preferences.getString(PREF_USER_NAME, "").toString()
        set(userName) {
            preferences.setString(PREF_USER_NAME, userName)
        }

    fun getVAChatType(): String = preferences.getString(PREF_VA_CHAT_TYPE, "").toString()

    fun setVAChatType(chatType: String) {
        preferences.setString(PREF_VA_CHAT_TYPE, chatType)
    }

    fun getVAGuid(): String = preferences.getString(PREF_VA_GUID, "").toString()

    fun setVAGuid(guid: String) {
        preferences.setString(PREF_VA_GUID, guid)
    }

    fun getVAStatus(): String = preferences.getString(PREF_VA_STATUS, "").toString()

    fun setVAStatus(status: String) {
        preferences.setString(PREF_VA_STATUS, status)
    }

    /**
     * The ID_* constants are keys of their own, so these values are stored apart from the authN,
     * authZ and guid properties. Any id outside the five listed returns the literal "UNKNOWN_ID".
     */
    fun getValueId(id: String): String =
        when (id) {
            ID_GUID -> preferences.getString(ID_GUID, "").toString()
            ID_AN -> preferences.getString(ID_AN, "").toString()
            ID_AZ -> preferences.getString(ID_AZ, "").toString()
            ID_TOKEN_SET -> preferences.getString(ID_TOKEN_SET, "").toString()
            ID_USERNAME -> preferences.getString(ID_USERNAME, "").toString()
            else -> "UNKNOWN_ID"
        }

    /**
     * An id that is not listed is ignored, and nothing is written.
     */
    fun setValueId(id: String, value: String) {
        when (id) {
            ID_GUID -> preferences.setString(ID_GUID, value)
            ID_AN -> preferences.setString(ID_AN, value)
            ID_AZ -> preferences.setString(ID_AZ, value)
            ID_TOKEN_SET -> preferences.setString(ID_TOKEN_SET, value)
            ID_USERNAME -> preferences.setString(ID_USERNAME, value)
        }
    }

    /**
     * Persisted and set to true by reset() whenever the version changes. reset() never sets it
     * back to false, so it stays true across launches until a caller clears it.
     */
    var isFirstRunUpgrade: Boolean
        get() = preferences.getBoolean(PREF_IS_FIRST_RUN_UPGRADE, false)
        set(value) {
            preferences.setBoolean(PREF_IS_FIRST_RUN_UPGRADE, value)
        }

    /**
     * Reflects only the most recent reset() in this process.
     */
    val isFirstRunOnInstall: Boolean
        get() = firstRunOnInstall

    val isFirstRunOnUpgrade: Boolean
        get() = firstRunOnUpgrade

    /**
     * An absent key reads as false.
     */
    var isPpcOfferVisited: Boolean
        get() = preferences.contains(PREF_PPC_OFFER_VISITED) &&
                preferences.getBoolean(PREF_PPC_OFFER_VISITED)
        set(value) {
            preferences.setBoolean(PREF_PPC_OFFER_VISITED, value)
        }

    /**
     * The getter reads only DataCollectionHelper.SHOW_DATA_COLLECTION_PAGE. The setter writes both
     * that field and the preference, so this class writes the stored value but never reads it
     * back.
     */
    var isShowDataCollection: Boolean
        get() = DataCollectionHelper.SHOW_DATA_COLLECTION_PAGE
        set(data) {
            preferences.setBoolean(PREF_SHOW_DATA_COLLECTION, data)
            DataCollectionHelper.SHOW_DATA_COLLECTION_PAGE = data
        }

    var isAlreadyDisplayedUpfrontEdgePopup30Days: Boolean
        get() = preferences.getBoolean(PREF_IS_UPFRONT_EDGE_POPUP_DISPLAYED_30_DAYS, false)
        set(flag) {
            preferences.setBoolean(PREF_IS_UPFRONT_EDGE_POPUP_DISPLAYED_30_DAYS, flag)
        }

    var isAlreadyDisplayedUpfrontEdgePopup90Days: Boolean
        get() = preferences.getBoolean(PREF_IS_UPFRONT_EDGE_POPUP_DISPLAYED_90_DAYS, false)
        set(flag) {
            preferences.setBoolean(PREF_IS_UPFRONT_EDGE_POPUP_DISPLAYED_90_DAYS, flag)
        }


    /**
     * False until setStreamSaverDialogDisplayed() runs for the same account. Nothing here sets it
     * back to false.
     */
    fun isStreamSaverDialogDisplayed(accountNumber: String): Boolean {
        return preferences.contains(accountNumber + PREF_SET_LAST_DAY_STREAM_SAVER_DECOMMISSION) &&
                preferences.getBoolean(accountNumber + PREF_SET_LAST_DAY_STREAM_SAVER_DECOMMISSION)
    }

    /**
     * Date().time is milliseconds since the epoch, so the stored value is directly comparable with
     * System.currentTimeMillis().
     */
    fun markLastAutoPayBannerDismissedTimestamp() {
        preferences.setLong(
            PREF_LAST_AUTOPAY_BANNER_DISMISSED_TIMESTAMP,
            Date().time
        )
    }

    fun markLastAutoPayNonPromoBannerDismissedTimestamp() {
        preferences.setLong(
            PREF_LAST_AUTOPAY_NON_PROMO_BANNER_DISMISSED_TIMESTAMP,
            Date().time
        )
    }

    fun markLastAutoPayPromoBannerDismissedTimestamp() {
        preferences.setLong(
            PREF_LAST_AUTOPAY_PROMO_BANNER_DISMISSED_TIMESTAMP,
            Date().time
        )
    }

    fun markLastIPPBannerDueBalanceDismissedTimestamp() {
        preferences.setLong(
            PREF_LAST_IPP_BANNER_DUE_BALANCE_DISMISSED_TIMESTAMP,
            Date().time
        )
    }

    fun markLastIPPBannerOptInDismissedTimestamp() {
        preferences.setLong(
            PREF_LAST_IPP_BANNER_OPT_IN_DISMISSED_TIMESTAMP,
            Date().time
        )
    }

    fun markLastIPPBannerOptOutDismissedTimestamp() {
        preferences.setLong(
            PREF_LAST_IPP_BANNER_OPT_OUT_DISMISSED_TIMESTAMP,
            Date().time
        )
    }

    fun markLastMasterBankBannerDismissedTimestamp() {
        preferences.setLong(PREF_LAST_MASTER_BANK_BANNER_DISMISSED_TIMESTAMP, Date().time)

    }

    fun markLastRatingTriggerTimestamp() {
        preferences.setLong(
            PREF_LAST_APP_RATING_TIMESTAMP,
            Date().time
        )
    }

    /**
     * Stored per account under the account number plus the suffix, and read back by
     * getLastTemporarySuspensionBannerDismissedTimestamp with the same account.
     */
    fun markLastTemporarySuspensionBannerDismissedTimestamp(accountNumber: String) {
        preferences.setLong(
            accountNumber + PREF_LAST_TEMPORARY_SUSPENSION_BANNER_DISMISSED_TIMESTAMP,
            Date().time
        )
    }

    fun markLastVisaAutoPayPromoBannerDismissedTimestamp() {
        preferences.setLong(PREF_LAST_VISA_AUTOPAY_PROMO_BANNER_DISMISSED_TIMESTAMP, Date().time)
    }

    fun markLastVisaBankBannerDismissedTimestamp() {
        preferences.setLong(PREF_LAST_VISA_BANK_BANNER_DISMISSED_TIMESTAMP, Date().time)
    }

    /**
     * Can be called again after construction, and each call repeats the version comparison and
     * increments the launch counter once more.
     */
    fun reset() {
        onResetStart()

        val packageInfo = app.packageManager.getPackageInfo(app.packageName, 0)
        // versionName holds the numeric long version code; PackageInfo.longVersionCode requires
        // API 28 or later.
        val versionName = packageInfo.longVersionCode
        // -1 is the sentinel for a version that has never been stored, which reset() treats as a
        // fresh install.
        val storedVersion = preferences.getLong(PREF_CURRENT_VERSION_CODE, -1)
        // Checks the flag before the when block below updates it. It is false on the call from
        // init, so the write happens only on a later reset() or after setFirstTimeAppLaunched().
        // Example: installing version 500 makes the first reset see -1, set the flag and store
        // 500. A second reset in the same process then writes "500" here and clears the flag,
        // because the stored value matches.
        if (firstRunOnInstall) {
            preferences.setString(PREF_IS_FIRST_TIME_APP_LAUNCHED, storedVersion.toString())
        }

        // Any stored code that differs from the installed one, including a lower code, takes the
        // upgrade branch.
        when (storedVersion) {
            -1L -> {
                firstRunOnInstall = true
                firstRunOnUpgrade = false
                isShowDataCollection = true
            }
            versionName -> {
                firstRunOnInstall = false
                firstRunOnUpgrade = false
            }
            else -> {
                firstRunOnInstall = false
                firstRunOnUpgrade = true
                isShowDataCollection = true
                isFirstRunUpgrade = true
            }
        }

        // Stored after the comparison, so the next reset sees this version as the stored one and
        // takes the unchanged branch.
        setVersionCodeSetting(versionName)
        // Increments on every reset(), including repeated calls in the same process.
        preferences.setInt(PREF_APP_LAUNCHES_SINCE_LAST_RATING, appLaunchesSinceRating + 1)
    }

    fun resetAppLaunchesSinceRating() {
        preferences.setInt(PREF_APP_LAUNCHES_SINCE_LAST_RATING, 0)
    }

    /**
     * The caller supplies the raw key, and getFeatureCache reads it back.
     */
    fun setFeatureCache(key: String, featureAccess: Boolean) {
        preferences.setBoolean(key, featureAccess)
    }

    /**
     * Changes only the in-memory flag. The next reset() then writes
     * PREF_IS_FIRST_TIME_APP_LAUNCHED and recomputes the flag.
     */
    fun setFirstTimeAppLaunched() {
        firstRunOnInstall = true
    }

    /**
     * Writes the same key as the idToken property setter.
     */
    fun setIdToken(token: String) {
        preferences.setString(PREF_ID_TOKEN, token)
    }

    /**
     * Returns whatever preferences.setLong returns, because the method uses expression-body form.
     */
    fun setLastBpoOfferDismissedTimestamp(accountNumber: String) =
        preferences.setLong(
            "${accountNumber}${PREF_LAST_BPO_OFFER_BOTTOM_SHEET_DISMISSED_TIMESTAMP}",
            Date().time
        )

    fun setShowFiveGHIBannerOnUsage(accountNumber: String, showBanner: Boolean) {
        preferences.setBoolean(accountNumber + PREF_SHOW_FIVEGHI_BANNER_ON_USAGE, showBanner)
    }

    fun setStreamSaverDialogDisplayed(accountNumber: String) {
        preferences.setBoolean(
            accountNumber + PREF_SET_LAST_DAY_STREAM_SAVER_DECOMMISSION, true
        )
    }

    /** How many qualifying usage loads have counted towards the stream saver banner for that account (0 at first). */
    fun getStreamSaverNewBannerShowDate(accountNumber: String): Int =
        preferences.getInt(accountNumber + PREF_STREAM_SAVER_NEW_BANNER_SHOWN_COUNT, 0)

    /**
     * Overwrites the stored count, so the caller has to pass the incremented value itself.
     */
    fun setStreamSaverNewBannerShownCount(accountNumber: String, count: Int) {
        preferences.setInt(accountNumber + PREF_STREAM_SAVER_NEW_BANNER_SHOWN_COUNT, count)
    }

    /**
     * Constants that begin with an underscore are suffixes for per-account keys; the others are
     * used as complete keys.
     */
    companion object {

        const val PREF_SET_LAST_DAY_STREAM_SAVER_DECOMMISSION = "_PREF_SET_LAST_DAY_STREAM_SAVER_DECOMMISSION"
        const val PREF_STREAM_SAVER_NEW_BANNER_SHOWN_COUNT = "_PREF_STREAM_SAVER_NEW_BANNER_SHOWN_COUNT"
        const val PREF_PPC_OFFER_VISITED = "PREF_PPC_OFFER_VISITED"
        const val PREF_CTN_AUTH_REQUEST = "PREF_CTN_AUTH_REQUEST"
        const val PREF_VA_GUID = "PREF_VA_GUID"
        const val PREF_VA_SESSION_ACTIVE = "PREF_VA_SESSION_ACTIVE"
        const val PREF_VA_STATUS = "PREF_VA_STATUS"
        const val PREF_VA_CHAT_TYPE = "PREF_VA_CHAT_TYPE"

        private const val PREF_CURRENT_VERSION_CODE: String = "PREF_CURRENT_VERSION_CODE"
        const val PREF_USER_NAME = "PREF_USERNAME"
        const val PREF_TOKEN_SET = "PREF_TOKEN_SET"
        const val PREF_ID_TOKEN = "PREF_ID_TOKEN"
        private const val PREF_IS_FIRST_RUN_UPGRADE = "PREF_IS_FIRST_RUN_UPGRADE"
        const val FEATURE_MANAGER_CACHE = "FeatureManager"

        /**
         * Keys used only by getValueId and setValueId. They are distinct from PREF_AN, PREF_AZ and
         * PREF_GUID.
         */
        const val ID_AN = "ID_AN"
        const val ID_AZ = "ID_AZ"
        const val ID_GUID = "ID_GUID"
        private const val ID_TOKEN_SET = "ID_TOKEN_SET"
        private const val ID_USERNAME = "ID_USERNAME"

        private const val PREF_APP_LAUNCHES_SINCE_LAST_RATING =
            "PREF_APP_LAUNCHES_SINCE_LAST_RATING"
        private const val PREF_IS_FIRST_TIME_APP_LAUNCHED = "PREF_IS_FIRST_TIME_APP_LAUNCHED"
        private const val PREF_IS_UPFRONT_EDGE_POPUP_DISPLAYED_90_DAYS =
            "PREF_IS_UPFRONT_EDGE_POPUP_DISPLAYED_90_DAYS"
        private const val PREF_IS_UPFRONT_EDGE_POPUP_DISPLAYED_30_DAYS =
            "PREF_IS_UPFRONT_EDGE_POPUP_DISPLAYED_30_DAYS"
        private const val PREF_AN = "PREF_AUTHN"
        private const val PREF_AZ = "PREF_AUTHZ"
        private const val PREF_CTN_AUTH = "CTN_AUTH"
        private const val PREF_DATA_BYTES_FEATURE_SHAKE_ENABLED =
            "PREF_DATA_BYTES_FEATURE_SHAKE_ENABLED"
        private const val PREF_GUID = "PREF_GUID"
        private const val PREF_LAST_APP_RATING_TIMESTAMP = "PREF_LAST_APP_RATING_TIMESTAMP"
        private const val PREF_LAST_AUTOPAY_BANNER_DISMISSED_TIMESTAMP =
            "PREF_LAST_AUTOPAY_BANNER_DISMISSED_TIMESTAMP"
        private const val PREF_LAST_AUTOPAY_NON_PROMO_BANNER_DISMISSED_TIMESTAMP =
            "PREF_LAST_AUTOPAY_NON_PROMO_BANNER_DISMISSED_TIMESTAMP"
        private const val PREF_LAST_AUTOPAY_PROMO_BANNER_DISMISSED_TIMESTAMP =
            "PREF_LAST_AUTOPAY_PROMO_BANNER_DISMISSED_TIMESTAMP"
        private const val PREF_LAST_BPO_OFFER_BOTTOM_SHEET_DISMISSED_TIMESTAMP = "_PREF_LAST_BPO_OFFER_BOTTOM_SHEET_DISMISSED_TIMESTAMP"
        private const val PREF_LAST_IPP_BANNER_DUE_BALANCE_DISMISSED_TIMESTAMP =
            "PREF_LAST_IPP_BANNER_DUE_BALANCE_DISMISSED_TIMESTAMP"
        private const val PREF_LAST_IPP_BANNER_OPT_IN_DISMISSED_TIMESTAMP =
            "PREF_LAST_IPP_BANNER_OPT_IN_DISMISSED_TIMESTAMP"
        private const val PREF_LAST_IPP_BANNER_OPT_OUT_DISMISSED_TIMESTAMP =
            "PREF_LAST_IPP_BANNER_OPT_OUT_DISMISSED_TIMESTAMP"
        private const val PREF_LAST_PR_HOLDER_BANK_BANNER_DISMISSED_TIMESTAMP =
            "PREF_LAST_PR_HOLDER_BANK_BANNER_DISMISSED_TIMESTAMP"

        private const val PREF_LAST_MASTER_BANK_BANNER_DISMISSED_TIMESTAMP =
            "PREF_LAST_MASTER_BANK_BANNER_DISMISSED_TIMESTAMP"

        private const val PREF_LAST_STUDENT_BANK_BANNER_DISMISSED_TIMESTAMP =
            "PREF_LAST_STUDENT_BANK_BANNER_DISMISSED_TIMESTAMP"
        private const val PREF_LAST_TEMPORARY_SUSPENSION_BANNER_DISMISSED_TIMESTAMP =
            "_PREF_LAST_TEMPORARY_SUSPENSION_BANNER_DISMISSED_TIMESTAMP"
        private const val PREF_LAST_VISA_AUTOPAY_PROMO_BANNER_DISMISSED_TIMESTAMP =
            "PREF_LAST_VISA_AUTOPAY_PROMO_BANNER_DISMISSED_TIMESTAMP"
        private const val PREF_LAST_VISA_BANK_BANNER_DISMISSED_TIMESTAMP =
            "PREF_LAST_VISA_BANK_BANNER_DISMISSED_TIMESTAMP"
        const val PREF_SHOW_DATA_COLLECTION = "PREF_SHOW_DATA_COLLECTION"
        private const val PREF_SHOW_FIVEGHI_BANNER_ON_USAGE = "_PREF_SHOW_FIVEGHI_BANNER_ON_USAGE"
        private const val SELECTED_ENV = "SELECTED_ENV"
        private const val ACTIVATION_CODE = "ACTIVATION_CODE"
    }
}
