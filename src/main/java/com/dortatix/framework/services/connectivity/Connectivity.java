/*
 * Exposes connectivity queries and controls for a framework service: mobile subscription, SIM,
 * cell and call or SMS usage details, Wi‑Fi access point scans, NFC tag detection, and Bluetooth
 * and Wi‑Fi state toggling and listening. Each public method returns a Promise that is resolved,
 * rejected, or fed events, and setServiceMethodsMap binds IPC request codes to these methods by
 * name, with their parameter names and types. Several operations block the calling thread on a
 * lock or latch until a broadcast receiver, timer or callback releases it. Listeners keep their
 * receivers registered until a notification named "stop" arrives, and some operations temporarily
 * raise the secure location mode or power on radios, restoring them afterwards.
 */
package com.dortatix.framework.services.connectivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.provider.CallLog;
import android.provider.Settings;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoTdscdma;
import android.telephony.CellInfoWcdma;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.euicc.EuiccManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.Service;
import com.dortatix.framework.services.device.execute.executables.ActivityForResult;
import com.dortatix.framework.services.device.helpers.PermissionManager;
import com.dortatix.logger.Logger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Service subclass. mContext, mServiceMethodsMap, mNativeMethodParamNames, mNativeMethodParamTypes
 * and mServiceName are assigned or read here but declared in the base class.
 */
public class Connectivity extends Service {

    /**
     * Maps the current data network type to a lower-case label. Any code not listed, such as NR or
     * an unknown type, falls back to the phone type label from getPhoneTypeName. For example, an
     * unlisted network type on a GSM phone yields "gsm", so callers can receive either a network
     * label or a phone-type label in the same field.
     */
    private String getNetworkTypeName(TelephonyManager telephonyManager) {
        String networkTypeName;

        switch (telephonyManager.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                networkTypeName = "1xrtt";
                break;
            case TelephonyManager.NETWORK_TYPE_CDMA:
                networkTypeName = "cdma";
                break;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                networkTypeName = "edge";
                break;
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                networkTypeName = "ehrpd";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                networkTypeName = "evdo_0";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                networkTypeName = "evdo_A";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                networkTypeName = "evdo_B";
                break;
            case TelephonyManager.NETWORK_TYPE_GPRS:
                networkTypeName = "gprs";
                break;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                networkTypeName = "hsdpa";
                break;
            case TelephonyManager.NETWORK_TYPE_HSPA:
                networkTypeName = "hspa";
                break;
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                networkTypeName = "hspap";
                break;
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                networkTypeName = "hsupa";
                break;
            case TelephonyManager.NETWORK_TYPE_IDEN:
                networkTypeName = "iden";
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:
                networkTypeName = "lte";
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS:
                networkTypeName = "umts";
                break;
            default:
                networkTypeName = getPhoneTypeName(telephonyManager.getPhoneType());
                break;
        }

        return networkTypeName;
    }

    /**
     * Converts a TelephonyManager phone type constant into a label. Any value outside the four
     * handled cases keeps the initial "unknown".
     */
    private String getPhoneTypeName(int phoneType) {
        String phoneTypeName = "unknown";

        try {
            switch (phoneType) {
                case TelephonyManager.PHONE_TYPE_CDMA:
                    phoneTypeName = "cdma";
                    break;
                case TelephonyManager.PHONE_TYPE_GSM:
                    phoneTypeName = "gsm";
                    break;
                case TelephonyManager.PHONE_TYPE_NONE:
                    phoneTypeName = "noRadio";
                    break;
                case TelephonyManager.PHONE_TYPE_SIP:
                    phoneTypeName = "sip";
                    break;
            }
        } catch (Exception error) {
            Logger.error("[Connectivity] (getPhoneTypeName) Failed to getPhoneType " + error);
        }

        return phoneTypeName;
    }

    /**
     * Maps a data connection state to a label. The integers 0 to 3 match TelephonyManager's
     * DATA_DISCONNECTED, DATA_CONNECTING, DATA_CONNECTED and DATA_SUSPENDED, and any other value,
     * such as a negative one, returns "unknown".
     */
    private String getDataStateAsString(int dataState) {
        String dataStateName = "unknown";

        try {
            switch (dataState) {
                case 0:
                    dataStateName = "disconnected";
                    break;
                case 1:
                    dataStateName = "connecting";
                    break;
                case 2:
                    dataStateName = "connected";
                    break;
                case 3:
                    dataStateName = "suspended";
                    break;
            }
        } catch (Exception error) {
            Logger.error("[Connectivity] (getDataStateAsString) Failed to dataState " + error);
        }

        return dataStateName;
    }

    /**
     * Maps a data activity code to a label. The integers 0 to 4 match TelephonyManager's
     * DATA_ACTIVITY_NONE, IN, OUT, INOUT and DORMANT, and any other value returns "unknown".
     */
    private String getDataActivityAsString(int dataActivity) {
        String dataActivityName = "unknown";

        try {
            switch (dataActivity) {
                case 0:
                    dataActivityName = "none";
                    break;
                case 1:
                    dataActivityName = "in";
                    break;
                case 2:
                    dataActivityName = "out";
                    break;
                case 3:
                    dataActivityName = "inout";
                    break;
                case 4:
                    dataActivityName = "dormant";
                    break;
            }
        } catch (Exception error) {
            Logger.error("[Connectivity] (getDataStateAsString) Failed to dataState " + error);
        }

        return dataActivityName;
    }

    /**
     * Converts a list of CellInfo into a JSON array with one object per entry, in list order. The
     * exact runtime class selects which technology branch fills the object, and identity and
     * signal fields are added only for registered cells, so an unregistered cell yields just
     * "type" and "registered". A null or empty list returns an empty array. If an exception occurs
     * part-way, the entries completed before it are kept and the partly built one is dropped.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private JSONArray getCellsInfo(List<CellInfo> cellInfoList) {

        // Runtime guard matching the annotation, so callers on older releases get an empty array
        // rather than touching CellInfo types that do not exist there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return new JSONArray();
        }

        // On Q and later, MCC and MNC come from the string getters, which keep leading zeros.
        // Earlier releases use the int getters through String.valueOf, so an MNC of "01" is stored
        // as "1".
        boolean isQOrLater = false;
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
            isQOrLater = true;
        }
        JSONArray cellsInfo = new JSONArray();
        try {
            if (cellInfoList != null && cellInfoList.size() > 0) {
                for (int i = 0; i < cellInfoList.size(); i++) {
                    JSONObject cell = new JSONObject();
                    // Uses class equality rather than instanceof, so only the exact platform class
                    // matches. An entry of any other class, including a subclass, matches no
                    // branch and is still added below as an empty object.
                    if (cellInfoList.get(i).getClass().equals(CellInfoLte.class)) {
                        CellInfoLte cellInfoLte = (CellInfoLte) cellInfoList.get(i);
                        cell.put("type", "lte");
                        cell.put("registered", cellInfoLte.isRegistered());

                        if (cellInfoLte.isRegistered()) {
                            cell.put("cid", cellInfoLte.getCellIdentity().getCi());
                            cell.put("mcc", isQOrLater ? cellInfoLte.getCellIdentity().getMccString() : String.valueOf(cellInfoLte.getCellIdentity().getMcc()));
                            cell.put("mnc", isQOrLater ? cellInfoLte.getCellIdentity().getMncString() : String.valueOf(cellInfoLte.getCellIdentity().getMnc()));
                            cell.put("pci", cellInfoLte.getCellIdentity().getPci());
                            cell.put("trackingAreaCode", cellInfoLte.getCellIdentity().getTac());
                            cell.put("signalStrengthLevel", cellInfoLte.getCellSignalStrength().getLevel());
                            // signalStrength is the value in dBm, while signalStrengthLevel is the
                            // coarse bucket returned by getLevel.
                            cell.put("signalStrength", cellInfoLte.getCellSignalStrength().getDbm());

                            // The EARFCN getter exists from N, while bandwidth and the operator
                            // getters exist from P, hence the separate version gates inside the
                            // registered branch.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                cell.put("earfcn", cellInfoLte.getCellIdentity().getEarfcn());
                            }

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                cell.put("bandwidth", cellInfoLte.getCellIdentity().getBandwidth());
                                cell.put("mobileNetworkOperator", cellInfoLte.getCellIdentity().getMobileNetworkOperator());
                                cell.put("operatorAlphaLong", cellInfoLte.getCellIdentity().getOperatorAlphaLong());
                                cell.put("operatorAlphaShort", cellInfoLte.getCellIdentity().getOperatorAlphaShort());
                            }

                        }
                    }

                    if (cellInfoList.get(i).getClass().equals(CellInfoGsm.class)) {
                        CellInfoGsm cellInfoGsm = (CellInfoGsm) cellInfoList.get(i);
                        cell.put("type", "gsm");
                        cell.put("registered", cellInfoGsm.isRegistered());

                        if (cellInfoGsm.isRegistered()) {
                            // GSM cells report cid, psc and location area code instead of the LTE
                            // pci and tracking area code. ARFCN is added from N and the operator
                            // names from P.
                            cell.put("cid", cellInfoGsm.getCellIdentity().getCid());
                            cell.put("mcc", isQOrLater ? cellInfoGsm.getCellIdentity().getMccString() : String.valueOf(cellInfoGsm.getCellIdentity().getMcc()));
                            cell.put("mnc", isQOrLater ? cellInfoGsm.getCellIdentity().getMncString() : String.valueOf(cellInfoGsm.getCellIdentity().getMnc()));
                            cell.put("psc", cellInfoGsm.getCellIdentity().getPsc());
                            cell.put("locationAreaCode", cellInfoGsm.getCellIdentity().getLac());
                            cell.put("signalStrengthLevel", cellInfoGsm.getCellSignalStrength().getLevel());
                            cell.put("signalStrength", cellInfoGsm.getCellSignalStrength().getDbm());

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                cell.put("arfcn", cellInfoGsm.getCellIdentity().getArfcn());
                            }

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                cell.put("operatorAlphaLong", cellInfoGsm.getCellIdentity().getOperatorAlphaLong());
                                cell.put("operatorAlphaShort", cellInfoGsm.getCellIdentity().getOperatorAlphaShort());
                                cell.put("mobileNetworkOperator", cellInfoGsm.getCellIdentity().getMobileNetworkOperator());
                            }
                        }
                    }

                    // CDMA cells carry no MCC or MNC. They report base station, network and system
                    // ids, and the latitude and longitude are stored exactly as the cell identity
                    // returns them, without conversion.
                    if (cellInfoList.get(i).getClass().equals(CellInfoCdma.class)) {
                        CellInfoCdma cellInfoCdma = (CellInfoCdma) cellInfoList.get(i);
                        cell.put("type", "cdma");
                        cell.put("registered", cellInfoCdma.isRegistered());

                        if (cellInfoCdma.isRegistered()) {
                            cell.put("baseStationId", cellInfoCdma.getCellIdentity().getBasestationId());
                            cell.put("networkId", cellInfoCdma.getCellIdentity().getNetworkId());
                            cell.put("systemId", cellInfoCdma.getCellIdentity().getSystemId());
                            cell.put("latitude", cellInfoCdma.getCellIdentity().getLatitude());
                            cell.put("longitude", cellInfoCdma.getCellIdentity().getLongitude());
                            cell.put("signalStrengthLevel", cellInfoCdma.getCellSignalStrength().getLevel());
                            cell.put("signalStrength", cellInfoCdma.getCellSignalStrength().getDbm());

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                cell.put("operatorAlphaLong", cellInfoCdma.getCellIdentity().getOperatorAlphaLong());
                                cell.put("operatorAlphaShort", cellInfoCdma.getCellIdentity().getOperatorAlphaShort());
                            }
                        }
                    }

                    // WCDMA mirrors the GSM field set, except that the channel number is stored
                    // under "uarfcn".
                    if (cellInfoList.get(i).getClass().equals(CellInfoWcdma.class)) {
                        CellInfoWcdma cellInfoWcdma = (CellInfoWcdma) cellInfoList.get(i);
                        cell.put("type", "wcdma");
                        cell.put("registered", cellInfoWcdma.isRegistered());

                        if (cellInfoWcdma.isRegistered()) {
                            cell.put("cid", cellInfoWcdma.getCellIdentity().getCid());
                            cell.put("mcc", isQOrLater ? cellInfoWcdma.getCellIdentity().getMccString() : String.valueOf(cellInfoWcdma.getCellIdentity().getMcc()));
                            cell.put("mnc", isQOrLater ? cellInfoWcdma.getCellIdentity().getMncString() : String.valueOf(cellInfoWcdma.getCellIdentity().getMnc()));
                            cell.put("psc", cellInfoWcdma.getCellIdentity().getPsc());
                            cell.put("locationAreaCode", cellInfoWcdma.getCellIdentity().getLac());
                            cell.put("signalStrengthLevel", cellInfoWcdma.getCellSignalStrength().getLevel());
                            cell.put("signalStrength", cellInfoWcdma.getCellSignalStrength().getDbm());

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                cell.put("uarfcn", cellInfoWcdma.getCellIdentity().getUarfcn());
                            }

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                cell.put("operatorAlphaLong", cellInfoWcdma.getCellIdentity().getOperatorAlphaLong());
                                cell.put("operatorAlphaShort", cellInfoWcdma.getCellIdentity().getOperatorAlphaShort());
                                cell.put("mobileNetworkOperator", cellInfoWcdma.getCellIdentity().getMobileNetworkOperator());
                            }
                        }
                    }

                    // The TD-SCDMA and NR checks also test the SDK level first. Because &&
                    // short-circuits, their class literals are only evaluated on Q and later,
                    // where those classes exist, and no nested version gates are needed inside.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cellInfoList.get(i).getClass().equals(CellInfoTdscdma.class)) {
                        CellInfoTdscdma cellInfoTdscdma = (CellInfoTdscdma) cellInfoList.get(i);
                        cell.put("type", "tdscdma");
                        cell.put("registered", cellInfoTdscdma.isRegistered());

                        if (cellInfoTdscdma.isRegistered()) {
                            cell.put("cid", cellInfoTdscdma.getCellIdentity().getCid());
                            cell.put("mcc", cellInfoTdscdma.getCellIdentity().getMccString());
                            cell.put("mnc", cellInfoTdscdma.getCellIdentity().getMncString());
                            cell.put("cpid", cellInfoTdscdma.getCellIdentity().getCpid());
                            cell.put("uarfcn", cellInfoTdscdma.getCellIdentity().getUarfcn());
                            cell.put("locationAreaCode", cellInfoTdscdma.getCellIdentity().getLac());
                            cell.put("mobileNetworkOperator", cellInfoTdscdma.getCellIdentity().getMobileNetworkOperator());
                            cell.put("operatorAlphaLong", cellInfoTdscdma.getCellIdentity().getOperatorAlphaLong());
                            cell.put("operatorAlphaShort", cellInfoTdscdma.getCellIdentity().getOperatorAlphaShort());
                            cell.put("signalStrengthLevel", cellInfoTdscdma.getCellSignalStrength().getLevel());
                            cell.put("signalStrength", cellInfoTdscdma.getCellSignalStrength().getDbm());

                        }
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cellInfoList.get(i).getClass().equals(CellInfoNr.class)) {
                        CellInfoNr cellInfoNr = (CellInfoNr) cellInfoList.get(i);
                        // NR cells are labelled "5g" and get only operator names and signal
                        // values. No identifiers are read for them.
                        cell.put("type", "5g");
                        cell.put("registered", cellInfoNr.isRegistered());

                        if (cellInfoNr.isRegistered()) {
                            cell.put("operatorAlphaLong", cellInfoNr.getCellIdentity().getOperatorAlphaLong());
                            cell.put("operatorAlphaShort", cellInfoNr.getCellIdentity().getOperatorAlphaShort());
                            cell.put("signalStrengthLevel", cellInfoNr.getCellSignalStrength().getLevel());
                            cell.put("signalStrength", cellInfoNr.getCellSignalStrength().getDbm());

                        }
                    }
                    // Runs for every list entry, including unrecognised types, which appear as
                    // empty objects, so the array length equals the list size unless an exception
                    // cut the loop short.
                    cellsInfo.put(cell);
                }
            }
        } catch (Exception error) {
            Logger.error("[Connectivity] (getCellsInfo) Exception " + error);
        }

        return cellsInfo;
    }

    /**
     * Builds {simInserted, simState} for one slot. On O and later the raw state is read for the
     * given slot; below O the default SIM is read and slot is ignored. Phone type 2 is
     * TelephonyManager.PHONE_TYPE_CDMA, and on such phones the serial number read here is used to
     * refine raw states 0, 1 and 5.
     */
    @SuppressLint({"NewApi", "MissingPermission"})
    private JSONObject getSimState(TelephonyManager telephonyManager, int slot) {
        // Starts true. Only the absent branch, the CDMA unknown branch and the default case can
        // change it.
        boolean isSimInserted = true;
        boolean isNewApi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;

        JSONObject simState = new JSONObject();

        // Default label that remains for state 1 on non-CDMA phones, and on CDMA phones without an
        // ICC card, because those paths assign no name.
        String simStateName = "absent";
        boolean hasIccCard = telephonyManager.hasIccCard();

        // Reading the serial can throw without the required privileges. The null left behind is
        // then treated like an empty serial in the CDMA checks below.
        String simSerialNumber = null;
        try {
            simSerialNumber = telephonyManager.getSimSerialNumber();
        } catch (Exception error) {
            Logger.error("[Connectivity] (GetSimState) Failed to get getSimSerialNumber " + error);
        }
        int simStateInt = 0;
        if (isNewApi) {
            simStateInt = telephonyManager.getSimState(slot);
        } else {
            simStateInt = telephonyManager.getSimState();
        }
        switch (simStateInt) {
            case 0: //SIM_STATE_UNKNOWN
                // Example: a CDMA phone reporting state 0 with no serial ends as "ready", with
                // simInserted taken from hasIccCard. With a non-empty serial it stays "unknown"
                // and simInserted stays true.
                if (telephonyManager.getPhoneType() != 2) {
                    simStateName = "unknown";
                } else {
                    // On CDMA phones, an empty serial number is reported as ready
                    if (simSerialNumber == null || simSerialNumber.equals("")) {
                        simStateName = "ready";
                        isSimInserted = hasIccCard;
                    } else {
                        simStateName = "unknown";
                    }
                }
                break;
            case 1: //SIM_STATE_ABSENT
                // For CDMA, an ABSENT report is trusted only if hasIccCard agrees. Otherwise the
                // label becomes "unknown" but simInserted stays true.
                if (telephonyManager.getPhoneType() != 2) {
                    isSimInserted = false;
                } else {
                    if (!hasIccCard) {
                        isSimInserted = false;
                    } else {
                        simStateName = "unknown";
                    }
                }
                break;
            case 2: //SIM_STATE_PIN_REQUIRED
                simStateName = "pin_locked";
                break;
            case 3: //SIM_STATE_PUK_REQUIRED
                simStateName = "puk_locked";
                break;
            case 4: //SIM_STATE_NETWORK_LOCKED
                simStateName = "network_locked";
                break;
            case 5: //SIM_STATE_READY
                // On CDMA phones, use the serial number to refine the state
                if (telephonyManager.getPhoneType() != 2) {
                    simStateName = "ready";
                } else {
                    // A CDMA phone that reports READY but returns no serial is downgraded to
                    // "unknown". A non-empty serial confirms "ready".
                    if (simSerialNumber == null || simSerialNumber.equals("")) {
                        simStateName = "unknown";
                    } else {
                        simStateName = "ready";
                    }
                }
                break;
            case 6: //SIM_STATE_NOT_READY
                simStateName = "not_ready";
                break;
            case 7: //SIM_STATE_PERM_DISABLED
                simStateName = "permanently_disabled";
                break;
            case 8: //SIM_STATE_CARD_IO_ERROR
                simStateName = "faulty";
                break;
            case 9: //SIM_STATE_CARD_RESTRICTED
                simStateName = "restricted";
                break;
            // States 11 and 13 have explicit cases here. 11 keeps simInserted true with an
            // "unknown" label, while 13 reports "invalid".
            case 11:
                simStateName = "unknown";
                break;
            case 13:
                simStateName = "invalid";
                break;
            // Any other value, such as 10 or 12, is reported as "unknown" with simInserted false.
            default:
                simStateName = "unknown";
                isSimInserted = false;
                break;
        }

        // If either put fails, the returned object may lack a key, and the caller's get on it then
        // throws inside the caller's try.
        try {
            simState.put("simInserted", isSimInserted);
            simState.put("simState", simStateName);
        } catch (JSONException e) {
            Logger.error("[Connectivity] (getSimState) JSONException " + e);
        }

        return simState;
    }

    /**
     * Returns true only when an NFC manager and its default adapter exist and the adapter reports
     * enabled. A missing manager, a missing adapter or any exception all yield false, so callers
     * cannot tell unsupported from disabled.
     */
    private boolean internalIsNfcEnabled() {
        NfcManager manager = (NfcManager) mContext.getApplicationContext().getSystemService(Context.NFC_SERVICE);
        NfcAdapter adapter = null;
        boolean isEnabled = false;

        try {
            if (manager != null) {
                adapter = manager.getDefaultAdapter();
            }

            if (adapter != null && adapter.isEnabled()) {
                isEnabled = true;
            }
        } catch (Exception error) {

        }

        return isEnabled;
    }

    /**
     * Puts one value into the given JSONObject and returns that same object, so callers chain
     * calls by reassignment. The put overload is chosen by runtime type. A SecurityException value
     * is stored as "missingPermission"; null and any other Exception go through put with null,
     * which in Android's JSONObject removes any existing mapping, so the key ends up absent. A
     * failing put is logged and the object is returned unchanged.
     */
    private JSONObject mobileConnectionInfoProxy(JSONObject mobileConnectionInfo, String key, Object value) {

        try {
            if (value == null) {
                mobileConnectionInfo.put(key, null);
                return mobileConnectionInfo;
            }
            if (value instanceof String) {
                mobileConnectionInfo.put(key, (String) value);
                return mobileConnectionInfo;
            } else if (value instanceof Integer) {
                mobileConnectionInfo.put(key, (int) value);
                return mobileConnectionInfo;
            } else if (value instanceof Boolean) {
                mobileConnectionInfo.put(key, (boolean) value);
                return mobileConnectionInfo;
            } else if (value instanceof Long) {
                // Long values, such as the summed call durations, take this branch.
                mobileConnectionInfo.put(key, (long) value);
                return mobileConnectionInfo;
            } else if (value instanceof Float) {
                mobileConnectionInfo.put(key, (float) value);
                return mobileConnectionInfo;
            } else if (value instanceof Double) {
                mobileConnectionInfo.put(key, (double) value);
                return mobileConnectionInfo;
            } else if (value instanceof JSONObject) {
                mobileConnectionInfo.put(key, (JSONObject) value);
                return mobileConnectionInfo;
            } else if (value instanceof JSONArray) {
                mobileConnectionInfo.put(key, (JSONArray) value);
                return mobileConnectionInfo;
            } else if (value instanceof SecurityException) {
                mobileConnectionInfo.put(key, "missingPermission");
                return mobileConnectionInfo;
            } else if (value instanceof Exception) {
                mobileConnectionInfo.put(key, null);
                return mobileConnectionInfo;
            }
        } catch (Exception error) {
            Logger.error("[Connectivity] (mobileConnectionInfoProxy) Exception for key: " + key + " error: " + error);
            return mobileConnectionInfo;
        }

        // Types not matched above, such as a CharSequence that is not a String, go through the
        // generic put.
        try {
            mobileConnectionInfo.put(key, value);
            return mobileConnectionInfo;
        } catch (Exception e) {
            return mobileConnectionInfo;
        }
    }


    /**
     * Arms a one-shot timer that, after timeout ms, rejects the promise and wakes a thread waiting
     * on objectToRelease. Resolving or failing the promise, or a "stop" notification, shuts the
     * timer down and notifies the same object. The caller is expected to hold the monitor of
     * objectToRelease and then wait on it, so that each notify here has a waiter to wake.
     */
    private void notifyLockedObjectTimer(int timeout, final Object objectToRelease, final Promise promise) {
        final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
        timer.schedule(new Runnable() {

            @Override
            public void run() {
                // The timer thread must own the monitor to call notify. It can only do so once the
                // caller's wait has released the monitor.
                synchronized (objectToRelease) {
                    promise.reject(null);
                    objectToRelease.notify();
                }
            }
        }, timeout, TimeUnit.MILLISECONDS);

        promise.onDone(new Promise.PromiseCallback() {

            @Override
            public void onTrigger(Object data) {
                synchronized (objectToRelease) {
                    // Cancels the pending timeout task once the promise has settled, so it does
                    // not run afterwards.
                    if (!timer.isShutdown()) {
                        timer.shutdownNow();
                    }
                    objectToRelease.notify();
                }

            }
        });

        promise.onFail(new Promise.PromiseCallback() {

            @Override
            public void onTrigger(Object data) {
                synchronized (objectToRelease) {
                    if (!timer.isShutdown()) {
                        timer.shutdownNow();
                    }
                    objectToRelease.notify();
                }

            }
        });

        promise.onNotify(new Promise.PromiseCallback() {

            @Override
            public void onTrigger(Object data) {
                JSONObject info = (JSONObject) data;
                try {
                    if (info.getJSONObject("notification").getString("name").equals("stop")) {

                        // Acts only while the timer is still live, so a stop arriving after
                        // shutdown does nothing here.
                        if (timer != null && !timer.isShutdown()) {
                            synchronized (objectToRelease) {
                                timer.shutdownNow();
                                objectToRelease.notify();
                            }
                        }
                    }
                } catch (JSONException e) {
                    Logger.error("[Connectivity] (notifyLockedObjectTimer) (onTrigger) Exception " + e);
                }
            }
        });
    }

    /**
     * Starts the NfcDetector activity and blocks the calling thread until a local broadcast or a
     * stop notification notifies lock. Results arrive on the same action string that is passed to
     * the activity: "posting" appends a tag record, "finished" resolves with all records,
     * "detectedNoData" appends a bare detected marker and resolves, and "timeout" rejects. The
     * caller already holds lock when calling, and the wait below releases it so the receiver and
     * stop handler can notify.
     */
    public void detectNFCTag(int timeoutMs, final Promise promise, final Object lock) {

        Intent intent = new Intent(mContext, NfcDetector.class);
        intent.putExtra("timeoutMs", timeoutMs);
        intent.putExtra("intentFilterAction", "nfcDetector.extra.nfcDetails");

        // NEW_TASK is required when starting an activity from a context that is not itself an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);

        // Accumulates tag records across "posting" broadcasts until a terminal status arrives.
        final JSONArray jsonArray = new JSONArray();
        final BroadcastReceiver nfcReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent != null) {
                    try {
                        String status = intent.getStringExtra("status");
                        if (status != null) {
                            if (status.equals("finished")) {
                                // Resolves with the records gathered so far. A "finished" with no
                                // earlier postings resolves with an empty array.
                                promise.resolve(jsonArray);
                                synchronized (lock) {
                                    lock.notify();
                                }

                            } else if (status.equals("posting")) {
                                JSONObject nfcDataJson = new JSONObject();
                                nfcDataJson.put("detected", true);
                                nfcDataJson.put("type", intent.getStringExtra("type"));
                                nfcDataJson.put("typeNameField", intent.getStringExtra("typeNameField"));
                                nfcDataJson.put("payload", intent.getStringExtra("payload"));
                                jsonArray.put(nfcDataJson);

                            } else if (status.equals("detectedNoData")) {
                                // Example: a tag with no readable records produces [{"detected":
                                // true}], plus any records already posted.
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("detected", true);
                                jsonArray.put(jsonObject);
                                promise.resolve(jsonArray);
                                synchronized (lock) {
                                    lock.notify();
                                }
                            } else if (status.equals("timeout")) {
                                promise.reject("timeout");
                                synchronized (lock) {
                                    lock.notify();
                                }
                            }
                        }
                    } catch (Exception e) {
                        Logger.error("[Connectivity] (detectNFCTag) (onReceive) Exception: " + e);
                    }
                }
            }
        };

        // LocalBroadcastManager delivers only in-process broadcasts, and it dispatches them
        // through the main looper, so the receiver runs on another thread while this thread is
        // parked in wait.
        IntentFilter intentFilter = new IntentFilter("nfcDetector.extra.nfcDetails");
        final LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        localBroadcastManager.registerReceiver(nfcReceiver, intentFilter);

        promise.onNotify(new Promise.PromiseCallback() {

            @Override
            public void onTrigger(Object data) {
                JSONObject info = (JSONObject) data;
                try {
                    if (info.getJSONObject("notification").getString("name").equals("stop")) {
                        // A stop resolves with null and closes the detector activity before waking
                        // the waiting thread.
                        promise.resolve(null);
                        NfcDetector.closeNfcActivity();

                        synchronized (lock) {
                            try {
                                lock.notify();
                                localBroadcastManager.unregisterReceiver(nfcReceiver);

                            } catch (Exception e) {
                                Logger.error("[Connectivity] (detectNFCTag) unregisterReceiver Exception: " + e);
                            }
                        }
                    }
                } catch (JSONException e) {
                    Logger.log("[Connectivity] (detectNFCTag) Exception (onTrigger): " + e);
                }
            }
        });

        // Re-entering the monitor that detectNfcTag already holds is allowed. wait releases it
        // completely, whatever the re-entry count, so the receiver can take it and notify.
        synchronized (lock) {
            try {
                // No timeout is set: release depends on the detector reporting a status or a stop
                // notification arriving.
                lock.wait();
            } catch (InterruptedException e) {
                Logger.error("[Connectivity] (detectNFCTag) InterruptedException: " + e);
            } finally {
                // Unregisters the receiver whichever path woke the thread, including an interrupt.
                localBroadcastManager.unregisterReceiver(nfcReceiver);
            }
        }
    }

    /**
     * Public entry point. It rejects with "notSupported" below KitKat, tries to switch NFC on if
     * it is off, and then runs detectNFCTag on the same thread. The returned promise has therefore
     * normally settled by the time it is returned. If NFC is still off after a one-second wait,
     * the promise is rejected with null.
     */
    public Promise detectNfcTag(int timeoutMs) {

        final Promise promise = new Promise();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            promise.reject("notSupported");
            return promise;
        }

        final Object lock = new Object();

        // Holding lock here is what detectNFCTag's wait relies on. The same object first serves as
        // a plain one-second pause, since nothing else has a reference to it yet to notify it.
        synchronized (lock) {
            if (!internalIsNfcEnabled()) {

                // setNFCState's own promise is ignored. Success is judged solely by re-reading the
                // adapter state after the pause.
                setNFCState(true);
                try {
                    lock.wait(1000);
                } catch (Exception error) {
                    Logger.error("[Connectivity] (detectNfcTag) failed to wait for enabling nfc " + error);
                }

                if (!internalIsNfcEnabled()) {
                    promise.reject(null);
                    return promise;
                }
            }

            try {
                detectNFCTag(timeoutMs, promise, lock);
            } catch (Exception e) {
                Logger.error("[Connectivity] (detectNfcTag) Exception: " + e);
            }
        }


        return promise;
    }

    /**
     * Scans for Wi‑Fi access points and resolves with {is5GHzBandSupported, scanResults}, where
     * each scan result is {ssid, frequency}. Wi‑Fi is switched on if needed and off again
     * afterwards. On O and later, the secure location mode is raised to high accuracy when
     * secure-settings writes are granted. The calling thread blocks on a lock until the results
     * broadcast, a failed scan start, or a 10 s timeout wakes it.
     */
    public Promise getAccessPointsList() {
        final Promise promise = new Promise();

        final JSONObject result = new JSONObject();
        final WifiManager wifiMgr = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // Records whether this call enabled Wi‑Fi, so that only a radio this method powered on is
        // turned back off.
        boolean wifiProgrammaticallyTurnedOn = false;

        if (wifiMgr != null) {
            try {
                if (!wifiMgr.isWifiEnabled()) {
                    wifiMgr.setWifiEnabled(true);
                    wifiProgrammaticallyTurnedOn = true;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    result.put("is5GHzBandSupported", wifiMgr.is5GHzBandSupported());
                }

                // switch location mode to high accuracy while scanning; the original mode is restored afterwards
                int originalLocationMode = 0;
                boolean locationModeRaised = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The mode is read once to compare and again to save. Both reads default to 0
                    // when the setting is missing.
                    if (Settings.Secure.getInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE, 0) != Settings.Secure.LOCATION_MODE_HIGH_ACCURACY) {
                        originalLocationMode = Settings.Secure.getInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE, 0);

                        // When PermissionManager does not report secure-settings writes as
                        // granted, the mode is left unchanged and the scan still runs.
                        if (PermissionManager.isWriteSecureSettingsGranted(mContext)) {
                            // If the write fails, the method undoes its own Wi‑Fi change and
                            // rejects before any scan starts.
                            if (!Settings.Secure.putInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)) {
                                if (wifiProgrammaticallyTurnedOn) {
                                    wifiMgr.setWifiEnabled(false);
                                }
                                promise.reject(null);
                                return promise;
                            }
                            locationModeRaised = true;
                        }
                    }
                }

                // Effectively final copy, so the receiver's anonymous class can capture the saved
                // mode.
                final int finalOriginalLocationMode = originalLocationMode;

                final Object lock = new Object();
                // A one-element array lets the worker thread hand its receiver back to this
                // thread, which unregisters it after the wait.
                final BroadcastReceiver[] scanReceiver = new BroadcastReceiver[1];
                synchronized (lock) {
                    new Thread(new Runnable() {

                        @Override
                        public void run() {
                            BroadcastReceiver wifiScanReceiver = new BroadcastReceiver() {

                                @Override
                                public void onReceive(Context c, Intent intent) {
                                    // Reads the platform's cached result list when the broadcast
                                    // fires. An entry that fails to serialise is logged and
                                    // skipped, and the rest are still listed.
                                    List<ScanResult> mScanResults = wifiMgr.getScanResults();
                                    JSONArray scanList = new JSONArray();

                                    for (ScanResult scanResult : mScanResults) {
                                        try {
                                            JSONObject scanResultJson = new JSONObject();
                                            scanResultJson.put("ssid", scanResult.SSID);
                                            scanResultJson.put("frequency", scanResult.frequency); // in MHz

                                            scanList.put(scanResultJson);
                                        } catch (Exception e) {
                                            Logger.error("[Connectivity] (getAccessPointList) ScanResult Exception: " + e);
                                        }

                                    }

                                    try {
                                        if (PermissionManager.isWriteSecureSettingsGranted(mContext)) {
                                            Settings.Secure.putInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE, finalOriginalLocationMode);
                                        }
                                        // Unregisters itself so later scan broadcasts do not reach
                                        // this one-shot receiver.
                                        mContext.unregisterReceiver(this);
                                        result.put("scanResults", scanList);
                                    } catch (JSONException | SecurityException error) {
                                        Logger.error("[Connectivity] (getAccessPointList) Exception: " + error);
                                        promise.reject(null);
                                    }
                                    promise.resolve(result);

                                    // Wakes the thread waiting in getAccessPointsList after the
                                    // result has been handed to the promise.
                                    synchronized (lock) {
                                        lock.notify();
                                    }
                                }

                            };
                            scanReceiver[0] = wifiScanReceiver;
                            // Registered before startScan, so the results broadcast from this scan
                            // cannot arrive before a receiver exists.
                            mContext.registerReceiver(wifiScanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));

                            // startScan returns false when the platform does not accept the
                            // request, for example under its scan throttling. That case rejects
                            // with "scanningFailed" and wakes the waiter.
                            boolean success = wifiMgr.startScan();
                            if (!success) {
                                promise.reject("scanningFailed");
                                synchronized (lock) {
                                    lock.notify();
                                }
                            }
                        }
                    }).start();
                }

                try {
                    synchronized (lock) {
                        // Sets a 10 000 ms upper bound. On expiry, the timer rejects the promise
                        // and notifies this same lock.
                        notifyLockedObjectTimer(10000, lock, promise);
                        lock.wait();

                    }
                } catch (Exception e) {
                    promise.reject(null);
                    Logger.error("[Connectivity] (getAccessPointList) Exception on lock wait: " + e);
                }

                // A failed scan start or a timeout ends the wait before the receiver has run, so
                // the location mode is restored and the receiver removed here as well.
                try {
                    if (locationModeRaised) {
                        Settings.Secure.putInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE, finalOriginalLocationMode);
                    }
                    mContext.unregisterReceiver(scanReceiver[0]);
                } catch (Exception e) {
                    // Already unregistered by the receiver after delivering the results.
                }

                // Turns Wi‑Fi off again only if this call turned it on, so a radio the user had
                // enabled stays on.
                if (wifiProgrammaticallyTurnedOn) {
                    wifiMgr.setWifiEnabled(false);
                }

            } catch (Exception e) {
                promise.reject(null);
                Logger.error("[Connectivity] (getAccessPointList) Exception: " + e);
            }
        }
        return promise;
    }

    /**
     * Resolves with the default adapter's enabled flag. On a device without Bluetooth,
     * getDefaultAdapter returns null, the call throws, and the promise is rejected with null.
     */
    public Promise getBluetoothState() {
        Promise promise = new Promise();
        try {
            promise.resolve(BluetoothAdapter.getDefaultAdapter().isEnabled());
        } catch (Exception e) {
            Logger.error("[Connectivity] (getBluetoothState) Exception: " + e);
            promise.reject(null);
        }
        return promise;
    }

    /**
     * Gathers one JSON object describing eSIM support, active subscriptions, telephony identifiers
     * and state, per-slot SIM status, nearby cells, total call durations and SMS counts. Each
     * section runs in its own try, so a failure leaves earlier keys in place and skips only the
     * rest of that section. On M and later without READ_PHONE_STATE, it rejects with
     * "missingPermission" up front. Otherwise it resolves with whatever was collected, possibly
     * after blocking up to 10 s for cell info.
     */
    public Promise getMobileConnectionInfo() {

        int sdkVer = Build.VERSION.SDK_INT;

        Promise promise = new Promise();

        if (sdkVer >= Build.VERSION_CODES.M && mContext.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            promise.reject("missingPermission");
            return promise;
        }

        boolean isQOrLater = false;
        if ((sdkVer >= Build.VERSION_CODES.Q)) {
            isQOrLater = true;
        }
        JSONObject mobileValues = new JSONObject();

        try {
            // eUICC data needs P. A null EID from getEid passes through the proxy and leaves no
            // "eid" key.
            if (sdkVer >= Build.VERSION_CODES.P) {
                EuiccManager euiccManager = (EuiccManager) mContext.getSystemService(Context.EUICC_SERVICE);
                if (euiccManager != null) {
                    mobileValues = mobileConnectionInfoProxy(mobileValues, "isEsimSupported", euiccManager.isEnabled());
                    mobileValues = mobileConnectionInfoProxy(mobileValues, "eid", euiccManager.getEid());
                }
            }

            if (sdkVer >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                SubscriptionManager subscriptionManager = (SubscriptionManager) mContext.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                if (subscriptionManager != null) {

                    // The static default-subscription getters are only called on N and later here.
                    if (sdkVer >= Build.VERSION_CODES.N) {
                        mobileValues = mobileConnectionInfoProxy(mobileValues, "defaultSmsId", SubscriptionManager.getDefaultSmsSubscriptionId());
                        mobileValues = mobileConnectionInfoProxy(mobileValues, "defaultDataId", SubscriptionManager.getDefaultDataSubscriptionId());
                        mobileValues = mobileConnectionInfoProxy(mobileValues, "defaultSubscriptionId", SubscriptionManager.getDefaultSubscriptionId());
                        mobileValues = mobileConnectionInfoProxy(mobileValues, "defaultVoiceCallId", SubscriptionManager.getDefaultVoiceSubscriptionId());
                    }

                    // A null list skips both "subscriptionCount" and "subscriptions".
                    List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();

                    if (subscriptionInfoList != null) {
                        mobileValues = mobileConnectionInfoProxy(mobileValues, "subscriptionCount", subscriptionInfoList.size());
                        JSONArray subscriptions = new JSONArray();

                        for (SubscriptionInfo subscriptionInfo : subscriptionInfoList) {
                            JSONObject subscription = new JSONObject();
                            subscription = mobileConnectionInfoProxy(subscription, "subscriptionId", subscriptionInfo.getSubscriptionId());
                            subscription = mobileConnectionInfoProxy(subscription, "subscriptionNumber", subscriptionInfo.getNumber());
                            subscription = mobileConnectionInfoProxy(subscription, "carrierDisplayName", subscriptionInfo.getDisplayName());
                            subscription = mobileConnectionInfoProxy(subscription, "carrierName", subscriptionInfo.getCarrierName());

                            if (isQOrLater) {
                                subscription = mobileConnectionInfoProxy(subscription, "carrierId", subscriptionInfo.getCarrierId());
                                subscription = mobileConnectionInfoProxy(subscription, "subscriptionType", subscriptionInfo.getSubscriptionType());
                                subscription = mobileConnectionInfoProxy(subscription, "isOpportunistic", subscriptionInfo.isOpportunistic());
                            }

                            subscription = mobileConnectionInfoProxy(subscription, "isDataRoamingEnabled", subscriptionInfo.getDataRoaming());
                            subscription = mobileConnectionInfoProxy(subscription, "simSlotIndex", subscriptionInfo.getSimSlotIndex());
                            // Uses the same Q split as getCellsInfo: the string getters keep
                            // leading zeros, while the int getters lose them.
                            subscription = mobileConnectionInfoProxy(subscription, "mcc", isQOrLater ? subscriptionInfo.getMccString() : String.valueOf(subscriptionInfo.getMcc()));
                            subscription = mobileConnectionInfoProxy(subscription, "mnc", isQOrLater ? subscriptionInfo.getMncString() : String.valueOf(subscriptionInfo.getMnc()));

                            if (sdkVer >= Build.VERSION_CODES.P) {
                                subscription = mobileConnectionInfoProxy(subscription, "isEmbeddedSim", subscriptionInfo.isEmbedded());
                            }

                            subscriptions.put(subscription);
                        }
                        // Added with a direct put, and only after every entry is built. An
                        // exception in the middle of the loop therefore drops the whole
                        // subscriptions array, while the count put earlier remains.
                        mobileValues.put("subscriptions", subscriptions);
                    }
                }
            }
        } catch (Exception error) {
            Logger.error("[Connectivity] (getMobileConnectionInfo) SubscriptionManager Exception " + error);
        }

        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);

        if (telephonyManager != null) {
            try {
                if (sdkVer >= Build.VERSION_CODES.P) {
                    mobileValues = mobileConnectionInfoProxy(mobileValues, "networkAccessIdentifier", telephonyManager.getNai());
                }

                if (sdkVer >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    mobileValues = mobileConnectionInfoProxy(mobileValues, "hasCarrierPrivileges", telephonyManager.hasCarrierPrivileges());
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // A phone count above 1 is reported as dual SIM, so a three-slot device also
                    // reports true.
                    mobileValues = mobileConnectionInfoProxy(mobileValues, "isDualSim", telephonyManager.getPhoneCount() > 1);
                }

                mobileValues = mobileConnectionInfoProxy(mobileValues, "networkType", getNetworkTypeName(telephonyManager));
                mobileValues = mobileConnectionInfoProxy(mobileValues, "dataActivity", getDataActivityAsString(telephonyManager.getDataActivity()));
                mobileValues = mobileConnectionInfoProxy(mobileValues, "dataState", getDataStateAsString(telephonyManager.getDataState()));
                mobileValues = mobileConnectionInfoProxy(mobileValues, "phoneType", getPhoneTypeName(telephonyManager.getPhoneType()));
                mobileValues = mobileConnectionInfoProxy(mobileValues, "voiceMailNumber", telephonyManager.getVoiceMailNumber());
                mobileValues = mobileConnectionInfoProxy(mobileValues, "currentNetworkOperatorCode", telephonyManager.getNetworkOperator());
                mobileValues = mobileConnectionInfoProxy(mobileValues, "currentNetworkOperatorName", telephonyManager.getNetworkOperatorName());
                mobileValues = mobileConnectionInfoProxy(mobileValues, "simNetworkOperatorCode", telephonyManager.getSimOperator());
                mobileValues = mobileConnectionInfoProxy(mobileValues, "simNetworkOperatorName", telephonyManager.getSimOperatorName());
                mobileValues = mobileConnectionInfoProxy(mobileValues, "isRoaming", telephonyManager.isNetworkRoaming());
                // A null group id becomes an empty string. The line number likewise becomes ""
                // when it is null or shorter than five characters, so "1234" is blanked while
                // "12345" is kept.
                mobileValues = mobileConnectionInfoProxy(mobileValues, "gid1", telephonyManager.getGroupIdLevel1() != null ? telephonyManager.getGroupIdLevel1() : "");
                mobileValues = mobileConnectionInfoProxy(mobileValues, "subscriberId", telephonyManager.getSubscriberId());//getIMSI
                mobileValues = mobileConnectionInfoProxy(mobileValues, "simSerialNumber", telephonyManager.getSimSerialNumber());//getICCID
                mobileValues = mobileConnectionInfoProxy(mobileValues, "phoneNumber", telephonyManager.getLine1Number() != null && telephonyManager.getLine1Number().length() >= 5 ? telephonyManager.getLine1Number() : "");
            } catch (Exception error) {
                Logger.error("[Connectivity] (getMobileConnectionInfo) TelephonyManager Exception " + error);
            }

            try {
                // Per-slot SIM status needs getSimState(int), which exists from O. Earlier
                // releases report a single slot 0.
                boolean multiSim = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
                int phoneCount = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? telephonyManager.getPhoneCount() : 0;

                JSONArray simStatus = new JSONArray();
                if (multiSim) {
                    // A phone count of 0 produces an empty simStatus array.
                    for (int i = 0; i < phoneCount; i++) {
                        JSONObject jsonSlotObject = new JSONObject();
                        JSONObject status = getSimState(telephonyManager, i);

                        jsonSlotObject.put("slot", i);
                        jsonSlotObject.put("simInserted", status.get("simInserted"));
                        jsonSlotObject.put("simState", String.valueOf(status.get("simState")));
                        simStatus.put(jsonSlotObject);
                    }
                } else {
                    JSONObject jsonSlotObject = new JSONObject();
                    JSONObject status = getSimState(telephonyManager, 0);
                    jsonSlotObject.put("slot", 0);
                    jsonSlotObject.put("simInserted", status.get("simInserted"));
                    jsonSlotObject.put("simState", String.valueOf(status.get("simState")));

                    simStatus.put(jsonSlotObject);
                }

                // simStatus is added only if every slot succeeded. An exception in any slot drops
                // the whole array.
                mobileValues = mobileConnectionInfoProxy(mobileValues, "simStatus", simStatus);
            } catch (Exception error) {
                Logger.error("[Connectivity] (getMobileConnectionInfo) simStatus Exception " + error);
            }

            try {
                // Cell info is collected only on M and later, and only when both coarse and fine
                // location are granted. Otherwise no "cellsInfo" key is written.
                if (sdkVer >= Build.VERSION_CODES.M && ((mContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) &&
                        mContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // On Q and later a fresh update is requested. The inline executor runs the
                    // callback on whichever thread the platform uses to deliver it.
                    if (isQOrLater) {
                        // The callback writes into this same JSONObject instance, so its
                        // "cellsInfo" key appears in the resolved result once the latch is
                        // released in time.
                        final JSONObject mobileValuesForCallback = mobileValues;
                        // A latch of one: either callback counts it down once, which ends the wait
                        // early.
                        final CountDownLatch cellInfoLatch = new CountDownLatch(1);
                        telephonyManager.requestCellInfoUpdate(new Executor() {
                            @Override
                            public void execute(Runnable command) {
                                if (command != null) {
                                    command.run();
                                }
                            }
                        }, new TelephonyManager.CellInfoCallback() {
                            @Override
                            public void onCellInfo(@NonNull List<CellInfo> cellInfo) {
                                mobileConnectionInfoProxy(mobileValuesForCallback, "cellsInfo", getCellsInfo(cellInfo));
                                cellInfoLatch.countDown();
                            }

                            @Override
                            public void onError(int errorCode, Throwable detail) {
                                // An error only releases the latch, so no "cellsInfo" key is
                                // written.
                                cellInfoLatch.countDown();
                            }

                        });
                        // Waits up to 10 s for the callback so "cellsInfo" is present before the
                        // result is resolved.
                        cellInfoLatch.await(10, TimeUnit.SECONDS);
                    } else {
                        // Before Q, the cached list from getAllCellInfo is used without waiting.
                        mobileValues = mobileConnectionInfoProxy(mobileValues, "cellsInfo", getCellsInfo(telephonyManager.getAllCellInfo()));
                    }
                }
            } catch (Exception error) {
                Logger.error("[Connectivity] (getMobileConnectionInfo) cellsInfo Exception " + error);
            }


        }

        try {
            // Call totals need READ_CALL_LOG. Each row's DURATION, which CallLog stores in
            // seconds, is summed by type; other types, such as missed or rejected calls, are
            // ignored.
            if (sdkVer >= Build.VERSION_CODES.M && mContext.checkSelfPermission(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
                long incomingCall = 0;
                long outgoingCall = 0;
                // Example: rows (outgoing, 30), (incoming, 45) and (outgoing, 12) give
                // outgoingCallTime 42 and incomingCallTime 45.
                Cursor callLogs = mContext.getContentResolver().query(CallLog.Calls.CONTENT_URI, new String[]{CallLog.Calls.TYPE, CallLog.Calls.DURATION}, null, null, null);
                // The inner try/finally closes the cursor even if a column read throws. The outer
                // catch then skips both totals.
                try {
                    if (callLogs != null && callLogs.getCount() > 0) {
                        callLogs.moveToFirst();
                        do {
                            int type = callLogs.getInt(callLogs.getColumnIndex(CallLog.Calls.TYPE));
                            if (type == CallLog.Calls.OUTGOING_TYPE) {
                                outgoingCall += callLogs.getLong(callLogs.getColumnIndex(CallLog.Calls.DURATION));
                            } else if (type == CallLog.Calls.INCOMING_TYPE) {
                                incomingCall += callLogs.getLong(callLogs.getColumnIndex(CallLog.Calls.DURATION));
                            }
                        } while (callLogs.moveToNext());
                    }
                } finally {
                    if (callLogs != null) {
                        callLogs.close();
                    }
                }
                mobileValues = mobileConnectionInfoProxy(mobileValues, "outgoingCallTime", outgoingCall);
                mobileValues = mobileConnectionInfoProxy(mobileValues, "incomingCallTime", incomingCall);
            }

        } catch (Exception error) {
            Logger.error("[Connectivity] (getMobileConnectionInfo) callLogs Exception " + error);
        }

        try {
            Cursor cursor = null;

            // SMS counts read only the row counts of the inbox and sent content URIs, and a null
            // cursor counts as 0. A SecurityException from either query is caught below, leaving
            // that count and any later one absent.
            cursor = mContext.getContentResolver().query(Uri.parse("content://sms/inbox"), null, null, null, null);
            int incomingSms = (cursor != null ? cursor.getCount() : 0);
            if (cursor != null) {
                cursor.close();
            }
            mobileValues = mobileConnectionInfoProxy(mobileValues, "incomingSMSCount", incomingSms);

            cursor = mContext.getContentResolver().query(Uri.parse("content://sms/sent"), null, null, null, null);
            int outgoingSms = (cursor != null ? cursor.getCount() : 0);
            if (cursor != null) {
                cursor.close();
            }

            mobileValues = mobileConnectionInfoProxy(mobileValues, "sentSMSCount", outgoingSms);

        } catch (Exception error) {
            Logger.error("[Connectivity] (getMobileConnectionInfo) SMSCount Exception " + error);
        }

        // Resolves with whatever sections succeeded. Missing keys signal sections that were
        // skipped or failed.
        promise.resolve(mobileValues);
        return promise;
    }

    /**
     * Resolves true only if a WifiManager exists and reports Wi‑Fi enabled; otherwise it resolves
     * false.
     */
    public Promise getWifiState() {
        Promise promise = new Promise();

        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        try {
            promise.resolve(wifiManager != null && wifiManager.isWifiEnabled());
        } catch (Exception e) {
            Logger.log("[Connectivity] (getWifiState) Exception: " + e);
        }
        return promise;
    }

    /**
     * Synchronous wrapper: a device without NFC and a disabled adapter both resolve false.
     */
    public Promise isNfcEnabled() {
        Promise promise = new Promise();
        promise.resolve(internalIsNfcEnabled());
        return promise;
    }

    /**
     * Registers a receiver for adapter state changes and emits a "bluetoothState" event {enabled}
     * through the promise for each final on or off state. Intermediate states are dropped. The
     * promise stays pending until a "stop" notification unregisters the receiver and resolves it
     * with null.
     */
    public Promise listenToBluetoothState() {
        final Promise promise = new Promise();
        final BroadcastReceiver mReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                if (action != null && action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                    final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    // The initial value is never read, because every path through the switch
                    // either assigns it or returns.
                    boolean isEnabled = true;
                    switch (state) {
                        case BluetoothAdapter.STATE_OFF:
                            isEnabled = false;
                            break;
                        case BluetoothAdapter.STATE_ON:
                            isEnabled = true;
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF:
                        case BluetoothAdapter.STATE_TURNING_ON:
                        // Returning skips the event, so listeners never see TURNING_ON,
                        // TURNING_OFF, or a missing extra that defaults to ERROR.
                        default:
                            return;
                    }

                    try {
                        JSONObject jsonDeviceListener = new JSONObject();
                        JSONObject jsonDeviceData = new JSONObject();
                        jsonDeviceListener.put("name", "bluetoothState");
                        jsonDeviceData.put("enabled", isEnabled);
                        jsonDeviceListener.put("data", jsonDeviceData);
                        promise.event(jsonDeviceListener);
                    } catch (JSONException e) {
                        Logger.error("[Connectivity] (listenToBluetoothState) failed to send event " + e);
                    }
                }
            }
        };

        promise.onNotify(new Promise.PromiseCallback() {

            @Override
            public void onTrigger(Object data) {
                JSONObject info = (JSONObject) data;
                try {
                    if (info.getJSONObject("notification").getString("name").equals("stop")) {
                        try {
                            mContext.unregisterReceiver(mReceiver);
                        } catch (Exception e) {
                            Logger.error("[Connectivity] (listenToBluetoothState) unregisterReceiver in stop event Exception: " + e);
                        }
                        promise.resolve(null);
                    }
                } catch (JSONException e) {
                    Logger.error("[Connectivity] (listenToBluetoothState) (onTrigger) Exception " + e);
                }
            }
        });

        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Registered after the stop handler is attached, so a stop handler exists before any event
        // can be emitted.
        mContext.registerReceiver(mReceiver, intentFilter);
        return promise;
    }

    /**
     * Emits a "wifiState" event for every Wi‑Fi state broadcast. enabled is true only for
     * WIFI_STATE_ENABLED, so enabling, disabling, disabled and unknown all send false. Because
     * this broadcast is sticky, registering typically delivers the current state at once. A "stop"
     * notification unregisters the receiver and resolves with null.
     */
    public Promise listenToWifiState() {
        final Promise promise = new Promise();
        final BroadcastReceiver mReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                // A missing extra defaults to WIFI_STATE_UNKNOWN, which reports enabled false.
                int stateWifiInt = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
                boolean isEnabled = false;
                // Only ENABLED changes the flag. The other listed cases leave it false.
                switch (stateWifiInt) {
                    case WifiManager.WIFI_STATE_ENABLED:
                        isEnabled = true;
                        break;
                    case WifiManager.WIFI_STATE_ENABLING:
                        break;
                    case WifiManager.WIFI_STATE_DISABLING:
                        break;
                    case WifiManager.WIFI_STATE_DISABLED:
                        break;
                }

                try {
                    JSONObject jsonDeviceListener = new JSONObject();
                    JSONObject jsonDeviceData = new JSONObject();
                    jsonDeviceListener.put("name", "wifiState");

                    jsonDeviceData.put("enabled", isEnabled);

                    jsonDeviceListener.put("data", jsonDeviceData);
                    promise.event(jsonDeviceListener);
                } catch (JSONException e) {
                    Logger.error("[Connectivity] (listenToWifiState) failed to send event " + e);
                }

            }
        };
        promise.onNotify(new Promise.PromiseCallback() {

            @Override
            public void onTrigger(Object data) {
                JSONObject info = (JSONObject) data;
                try {
                    if (info.getJSONObject("notification").getString("name").equals("stop")) {
                        try {
                            mContext.unregisterReceiver(mReceiver);
                        } catch (Exception e) {
                            Logger.error("[Connectivity] (listenToWifiState) unregisterReceiver in stop event Exception: " + e);
                        }
                        promise.resolve(null);
                    }
                } catch (JSONException e) {
                    Logger.error("[Connectivity] (listenToWifiState) (onTrigger) Exception " + e);
                }
            }
        });

        IntentFilter intentFilter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
        mContext.registerReceiver(mReceiver, intentFilter);
        return promise;
    }

    /**
     * Runs Bluetooth discovery for timeoutMs, emitting a "bluetoothDeviceFound" event {name,
     * address} for each newly seen address, then resolves with null. Bluetooth is enabled if it
     * was off and disabled again at the end. On Q and later, fine location and high-accuracy
     * location mode are required, and the mode is raised temporarily when secure settings can be
     * written. Cleanup runs from the timer or from a "stop" notification; the stop path cancels
     * the timer task, and the timer path shuts the executor, which the stop path checks.
     */
    public Promise scanBluetoothDevices(final int timeoutMs) {

        final Promise promise = new Promise();

        final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            promise.reject("notSupported");
            return promise;
        }

        // Single-element arrays keep these references final for capture by the receiver, timer
        // task and stop handler, while their contents are assigned below.
        final boolean[] isLocationTurnedOnDuringTest = new boolean[1];
        isLocationTurnedOnDuringTest[0] = false;
        final int[] currentLocationState = new int[1];

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mContext.checkSelfPermission(Manifest.permission.BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED) {
            promise.reject("missingPermission");
            return promise;
        }

        final ArrayList<String> devices = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (mContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                promise.reject("missingPermission");
                return promise;
            }
            try {
                // The mode is saved so the timer task or stop handler can restore it.
                currentLocationState[0] = Settings.Secure.getInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE, 0);
            } catch (Exception error) {
                promise.reject(null);
                Logger.error("[Connectivity] (scanBluetoothDevices) Failed to get Location mode " + error);
            }

            // A mode other than high accuracy is raised when secure-settings writes are granted.
            // Without that grant, the call rejects with "missingPermission" before touching the
            // radio.
            if ((currentLocationState[0] != Settings.Secure.LOCATION_MODE_HIGH_ACCURACY) && PermissionManager.isWriteSecureSettingsGranted(mContext)) {
                try {
                    // Stores the success flag from putInt, so a write that did not take effect is
                    // not undone later.
                    isLocationTurnedOnDuringTest[0] = Settings.Secure.putInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
                } catch (Exception error) {
                    promise.reject(null);
                    Logger.error("[Connectivity] (scanBluetoothDevices) failed to change location status " + error);
                }
            } else if (currentLocationState[0] != Settings.Secure.LOCATION_MODE_HIGH_ACCURACY) {
                promise.reject("missingPermission");
                return promise;
            }
        }

        final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

        final boolean isBluetoothEnabled = bluetoothAdapter.isEnabled();
        // enable() returns before the adapter is actually on, so discovery started below may not
        // run. The receiver's STATE_ON branch starts discovery once the adapter comes up.
        if (!isBluetoothEnabled) {
            bluetoothAdapter.enable();
        }

        // Cancelling any running discovery makes startDiscovery begin a fresh inquiry.
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }

        bluetoothAdapter.startDiscovery();

        final IntentFilter intentFilterScan = new IntentFilter();
        intentFilterScan.addAction(BluetoothDevice.ACTION_FOUND);
        intentFilterScan.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

        final BroadcastReceiver mReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    final String action = intent.getAction();
                    if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                        final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);

                        // Only STATE_ON is acted on, and only if discovery is not already running,
                        // so repeated on broadcasts do not restart it.
                        if (state == BluetoothAdapter.STATE_ON) {
                            if (!bluetoothAdapter.isDiscovering()) {
                                bluetoothAdapter.startDiscovery();
                            }
                        }
                    } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                        if (device != null) {
                            // Addresses already reported are skipped. The list grows with each
                            // unique device for the life of the scan.
                            if (!devices.contains(device.getAddress())) {
                                devices.add(device.getAddress());

                                try {
                                    JSONObject jsonDeviceListener = new JSONObject();
                                    JSONObject jsonDeviceData = new JSONObject();
                                    jsonDeviceListener.put("name", "bluetoothDeviceFound");
                                    // getName can return null for devices without a known name.
                                    // Android's JSONObject put then removes the key, so the event
                                    // carries only the address.
                                    jsonDeviceData.put("name", device.getName());
                                    jsonDeviceData.put("address", device.getAddress());
                                    jsonDeviceListener.put("data", jsonDeviceData);
                                    promise.event(jsonDeviceListener);
                                } catch (JSONException e) {
                                    Logger.error("[Connectivity] (scanBluetoothDevices) failed to send event " + e);
                                }
                            }
                        }
                    }
                }
            }
        };

        final Runnable r = new Runnable() {
            @Override
            public void run() {
                try {

                    // shutdown marks the executor, so a later stop notification sees isShutdown
                    // true and skips its own cleanup.
                    timer.shutdown();
                    try {
                        mContext.unregisterReceiver(mReceiver);
                    } catch (Exception e) {
                        Logger.error("[Connectivity] (scanBluetoothDevices) unregisterReceiver in timer Exception: " + e);
                    }

                    if (!isBluetoothEnabled) {
                        // Turns Bluetooth off only when this scan switched it on.
                        setBluetoothState(false);
                    }
                    if (isLocationTurnedOnDuringTest[0]) {
                        try {
                            Settings.Secure.putInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE, currentLocationState[0]);
                        } catch (Exception error) {
                            Logger.error("[Connectivity] (scanBluetoothDevices) failed to change location state1 " + error);
                        }
                    }
                    promise.resolve(null);

                } catch (Exception e) {
                    Logger.error("[Connectivity] (scanBluetoothDevices) failed to report timeout " + e);
                }
            }
        };

        // The scan window starts here. For example, 12000 gives about 12 s of device events before
        // the promise resolves.
        timer.schedule(r, timeoutMs, TimeUnit.MILLISECONDS);

        promise.onNotify(new Promise.PromiseCallback() {

            @Override
            public void onTrigger(Object data) {
                JSONObject info = (JSONObject) data;
                try {
                    // The isShutdown check makes a stop that arrives after the timer has run a
                    // no-op.
                    if (info.getJSONObject("notification").getString("name").equals("stop") && !timer.isShutdown()) {
                        timer.shutdownNow();
                        try {
                            mContext.unregisterReceiver(mReceiver);
                        } catch (Exception e) {
                            Logger.error("[Connectivity] (scanBluetoothDevices) unregisterReceiver in stop event Exception: " + e);
                        }
                        if (!isBluetoothEnabled) {
                            setBluetoothState(false);
                        }
                        if (isLocationTurnedOnDuringTest[0]) {
                            try {
                                Settings.Secure.putInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE, currentLocationState[0]);
                            } catch (Exception error) {
                                Logger.error("[Connectivity] (scanBluetoothDevices) failed to change location state2 " + error);
                            }
                        }
                        promise.resolve(null);
                    }
                } catch (JSONException e) {
                    Logger.error("[Connectivity] (scanBluetoothDevices) (onTrigger) Exception " + e);
                }
            }
        });

        // Registered last. A registration failure is logged, and the promise still resolves at the
        // timeout, just without device events.
        try {
            mContext.registerReceiver(mReceiver, intentFilterScan);
        } catch (Exception error) {
            Logger.error("[Connectivity] (scanBluetoothDevices) registerReceiver Exception: " + error);
        }

        return promise;
    }

    /**
     * Resolves with the boolean returned by enable or disable, which reports whether the request
     * was accepted rather than the final state. A device without an adapter throws here and the
     * promise is rejected with null.
     */
    public Promise setBluetoothState(boolean enable) {
        Promise promise = new Promise();
        try {
            promise.resolve(enable ? BluetoothAdapter.getDefaultAdapter().enable() : BluetoothAdapter.getDefaultAdapter().disable());
        } catch (Exception error) {
            Logger.error("[Connectivity] (setBluetoothState) Exception: " + error);
            promise.reject(null);
        }
        return promise;
    }

    /**
     * Toggles NFC by reflectively invoking the adapter class's declared enable or disable method,
     * then resolves {result: "success"} or {result: "failed"} from its boolean return. Lookup or
     * invocation failures, such as a missing method or denied access, reject with {result:
     * "failed"}. A missing adapter rejects with "notSupported".
     */
    public Promise setNFCState(boolean enable) {
        Promise promise = new Promise();

        NfcManager manager = (NfcManager) mContext.getSystemService(Context.NFC_SERVICE);
        NfcAdapter nfcAdapter = null;

        if (manager != null) {
            nfcAdapter = manager.getDefaultAdapter();
        }

        // Falls back to the static getter when the NfcManager route yields no adapter.
        if (nfcAdapter == null) {
            nfcAdapter = NfcAdapter.getDefaultAdapter(mContext);
        }

        // NFC is not supported
        if (nfcAdapter == null) {
            promise.reject("notSupported");
            return promise;
        }

        boolean result;

        try {
            // getDeclaredMethod sees only methods declared on the runtime class itself, not
            // inherited ones, so the lookup depends on that class declaring a no-argument enable
            // or disable.
            Class<?> clazz = Class.forName(nfcAdapter.getClass().getName());
            Method method = clazz.getDeclaredMethod(enable ? "enable" : "disable");
            // setAccessible allows the call even when the method is not public.
            method.setAccessible(true);
            result = (boolean) method.invoke(nfcAdapter);
        } catch (Exception error) {
            Logger.error("[Connectivity] (setNFCState) Failed to enable / disable NFC toggle " + error);
            try {
                promise.reject(new JSONObject().put("result", "failed"));
            } catch (JSONException failedToEscape) {
                failedToEscape.printStackTrace();
            }
            return promise;
        }

        try {
            promise.resolve(new JSONObject().put("result", result ? "success" : "failed"));
        } catch (JSONException failedToEscape) {
            Logger.error("[Connectivity] (setNFCState) failed to put result in JSON: " + failedToEscape);
        }
        return promise;
    }

    /**
     * Registers each IPC request with the name of the method to invoke, and gives every method its
     * parameter names and parameter types. The three maps must stay in step: a method listed in
     * the first needs entries in the other two, with types matching its Java signature in order.
     */
    @Override
    public void setServiceMethodsMap() {
        mServiceMethodsMap.put(IPC.request.SET_NFC_STATE, "setNFCState");
        mServiceMethodsMap.put(IPC.request.SET_WIFI_STATE, "setWifiState");
        mServiceMethodsMap.put(IPC.request.GET_ACCESS_POINTS_LIST, "getAccessPointsList");
        mServiceMethodsMap.put(IPC.request.DETECT_NFC_TAG, "detectNfcTag");
        mServiceMethodsMap.put(IPC.request.SET_BLUETOOTH_STATE, "setBluetoothState");
        mServiceMethodsMap.put(IPC.request.GET_BLUETOOTH_STATE, "getBluetoothState");
        mServiceMethodsMap.put(IPC.request.GET_MOBILE_CONNECTION_INFO, "getMobileConnectionInfo");
        mServiceMethodsMap.put(IPC.request.IS_NFC_ENABLED, "isNfcEnabled");
        mServiceMethodsMap.put(IPC.request.SCAN_BLUETOOTH_DEVICES, "scanBluetoothDevices");
        mServiceMethodsMap.put(IPC.request.SHOW_SETTINGS_PANEL, "showSettingsPanel");
        mServiceMethodsMap.put(IPC.request.GET_WIFI_STATE, "getWifiState");
        mServiceMethodsMap.put(IPC.request.LISTED_TO_WIFI_STATE, "listenToWifiState");
        mServiceMethodsMap.put(IPC.request.LISTED_TO_BLUETOOTH_STATE, "listenToBluetoothState");

        // Names line up with the types array by position. For example, setNFCState takes one
        // boolean named "toEnable", and showSettingsPanel takes one int named "action".
        mNativeMethodParamNames.put("setNFCState", new String[]{"toEnable"});
        mNativeMethodParamNames.put("setWifiState", new String[]{"toEnable"});
        mNativeMethodParamNames.put("getAccessPointsList", new String[]{});
        mNativeMethodParamNames.put("detectNfcTag", new String[]{"timeoutMs"});
        mNativeMethodParamNames.put("setBluetoothState", new String[]{"enable"});
        mNativeMethodParamNames.put("getBluetoothState", new String[]{});
        mNativeMethodParamNames.put("getMobileConnectionInfo", new String[]{});
        mNativeMethodParamNames.put("isNfcEnabled", new String[]{});
        mNativeMethodParamNames.put("scanBluetoothDevices", new String[]{"timeoutMs"});
        mNativeMethodParamNames.put("showSettingsPanel", new String[]{"action"});
        mNativeMethodParamNames.put("getWifiState", new String[]{});
        mNativeMethodParamNames.put("listenToWifiState", new String[]{});
        mNativeMethodParamNames.put("listenToBluetoothState", new String[]{});

        mNativeMethodParamTypes.put("setNFCState", new Class[]{boolean.class});
        mNativeMethodParamTypes.put("setWifiState", new Class[]{boolean.class});
        mNativeMethodParamTypes.put("getAccessPointsList", new Class[]{});
        mNativeMethodParamTypes.put("detectNfcTag", new Class[]{int.class});
        mNativeMethodParamTypes.put("setBluetoothState", new Class[]{boolean.class});
        mNativeMethodParamTypes.put("getBluetoothState", new Class[]{});
        mNativeMethodParamTypes.put("getMobileConnectionInfo", new Class[]{});
        mNativeMethodParamTypes.put("isNfcEnabled", new Class[]{});
        mNativeMethodParamTypes.put("scanBluetoothDevices", new Class[]{int.class});
        mNativeMethodParamTypes.put("showSettingsPanel", new Class[]{int.class});
        mNativeMethodParamTypes.put("getWifiState", new Class[]{});
        mNativeMethodParamTypes.put("listenToWifiState", new Class[]{});
        mNativeMethodParamTypes.put("listenToBluetoothState", new Class[]{});

    }

    @Override
    public void setServiceName() {
        mServiceName = "connectivity";
    }

    /**
     * Wi‑Fi cannot be toggled directly through setWifiEnabled by apps targeting Q or later. On Q
     * and later this method therefore opens the Wi‑Fi panel, or the full Wi‑Fi settings if no
     * panel activity resolves, and when that activity returns it resolves with whether the current
     * state matches toEnable. Earlier releases call setWifiEnabled and resolve true on success, or
     * reject with null.
     */
    public Promise setWifiState(final boolean toEnable) {
        Promise promise = new Promise();
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        boolean result = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent panelIntent = new Intent(Settings.Panel.ACTION_WIFI);

            // resolveActivity returns null when no activity handles the panel intent, which
            // triggers the settings-screen fallback.
            if (mContext.getPackageManager().resolveActivity(panelIntent, 0) == null) {
                panelIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            }

            ActivityForResult.startActivityForResult(mContext, panelIntent, new ActivityForResult.ActivityResultRunnable() {
                @Override
                public void run(int requestCode, Intent data) {
                    if (wifiManager != null) {
                        // Example: with toEnable true, a user who turns Wi‑Fi on in the panel gets
                        // true; leaving it off gives false rather than a rejection.
                        promise.resolve(toEnable == wifiManager.isWifiEnabled());
                    } else {
                        promise.reject(null);
                    }
                }
            });
        } else {
            if (wifiManager != null) {
                result = wifiManager.setWifiEnabled(toEnable);
            }

            if (result) {
                promise.resolve(result);
            } else {
                promise.reject(null);
            }
        }
        return promise;
    }

    /**
     * Opens a settings panel chosen by index: 0 for Wi‑Fi, 1 for internet connectivity and 2 for
     * NFC. Any other value falls back to Wi‑Fi. The promise resolves with null once the panel
     * activity returns, whatever the user did there, and below Q it rejects with "notSupported".
     */
    public Promise showSettingsPanel(int panel) {
        Promise promise = new Promise();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            promise.reject("notSupported");
            return promise;
        }

        String panelString = Settings.Panel.ACTION_WIFI;
        switch (panel) {
            case 0:
                panelString = Settings.Panel.ACTION_WIFI;
                break;
            case 1:
                panelString = Settings.Panel.ACTION_INTERNET_CONNECTIVITY;
                break;
            case 2:
                panelString = Settings.Panel.ACTION_NFC;
                break;
        }


        ActivityForResult.startActivityForResult(mContext, new Intent(panelString), new ActivityForResult.ActivityResultRunnable() {
            @Override
            public void run(int requestCode, Intent data) {
                promise.resolve(null);
            }
        });

        return promise;
    }

}
