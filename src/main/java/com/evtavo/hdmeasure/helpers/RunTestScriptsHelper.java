/*
 * Turns the cell list reported by a TelephonyManager into json-simple JSON for test results. Both
 * public entry points walk the list, build one JSONObject per cell through the private per-cell
 * converter, and file it under either registered_cells or neighbours according to
 * CellInfo.isRegistered(). The returned object uses a registered cell's own fields as its top
 * level and adds the two arrays to it. The per-cell converter chooses fields by the concrete
 * CellInfo subtype. Some values come from public getters and others from
 * CellInfoHelper.safeRetrieve given a private field name.
 */
package com.evtavo.hdmeasure.helpers;

import android.os.Build;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityNr;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.TelephonyManager;

import androidx.annotation.Nullable;

import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class RunTestScriptsHelper{

    /**
     * Reads the current cells itself. getAllCellInfo needs location permission; when that is
     * refused, the SecurityException is swallowed and null is returned, the same result as when
     * the platform reports no list at all.
     */
    public static JSONObject getCellInfo(TelephonyManager tm){

        try{
            List<CellInfo> cellInfos = tm.getAllCellInfo();
            if(cellInfos != null){
                //get neighbours
                JSONArray neighbours     = new JSONArray();
                JSONArray registered     = new JSONArray();
                JSONObject nvp           = new JSONObject();
                // A registered cell is converted twice, once to become the top-level object and
                // once for the registered array. The two are therefore separate objects, and
                // putting the arrays on the top level does not place them inside the array entry.
                // With two registered cells, the later one's fields end up at the top level.
                for(CellInfo cellInfo : cellInfos){
                    if(cellInfo.isRegistered()){
                        nvp = getCellInfo(cellInfo);
                        registered.add(getCellInfo(cellInfo));
                    }else{
                        neighbours.add(getCellInfo(cellInfo));
                    }
                }

                // If no cell was registered, nvp is still the empty object created above, so the
                // result holds only the two arrays.
                nvp.put("neighbours", neighbours);
                nvp.put("registered_cells", registered);
                return nvp;
            }
        }catch(SecurityException ignore){

        }
        return null;
    }

    /**
     * Builds the JSON for one cell. status and a class-name type are written first, so a cell of
     * an unhandled subtype still carries both. Each handled branch then replaces type with a
     * generation label (2G, 3G, 4G or 5G) and adds its own identity and signal fields.
     */
    private static JSONObject getCellInfo(CellInfo cellInfo) {
        JSONObject nvp = new JSONObject();
        int sdk = android.os.Build.VERSION.SDK_INT;

        int status = cellInfo.getCellConnectionStatus();
        nvp.put("status", status);
        nvp.put("type", cellInfo.getClass().toString());

        if(cellInfo instanceof CellInfoWcdma) {
            //3G
            CellInfoWcdma cellInfoWcdma = (CellInfoWcdma) cellInfo;
            CellIdentityWcdma identityWcdma = cellInfoWcdma.getCellIdentity();
            // The channel number is read by private field name through CellInfoHelper.safeRetrieve
            // rather than through a getter; every other value in this method looked up by a string
            // name is obtained the same way.
            nvp.put("arfcn", CellInfoHelper.safeRetrieve(identityWcdma, "mUarfcn"));

            nvp.put("type", "3G");
            nvp.put("cid", CellInfoHelper.checkInt(identityWcdma.getCid()));
            nvp.put("mLac", CellInfoHelper.checkInt(identityWcdma.getLac()));
            nvp.put("psc", CellInfoHelper.checkInt(identityWcdma.getPsc()));
            CellSignalStrengthWcdma cellStrengthWcdma = cellInfoWcdma.getCellSignalStrength();
            nvp.put("dbm", CellInfoHelper.checkInt(cellStrengthWcdma.getDbm()));
            nvp.put("asu", CellInfoHelper.checkInt(cellStrengthWcdma.getAsuLevel()));
            nvp.put("ber", CellInfoHelper.safeRetrieve(cellStrengthWcdma, "mBitErrorRate"));
            nvp.put("ecno", CellInfoHelper.safeRetrieve(cellStrengthWcdma, "mEcNo"));
            nvp.put("rssi", CellInfoHelper.safeRetrieve(cellStrengthWcdma, "mRssi"));
            nvp.put("rscp", CellInfoHelper.safeRetrieve(cellStrengthWcdma, "mRscp"));
        } else if (cellInfo instanceof CellInfoGsm) {
            //2G
            CellInfoGsm cellInfoGsm = (CellInfoGsm) cellInfo;
            CellIdentityGsm identityGsm = cellInfoGsm.getCellIdentity();
            nvp.put("arfcn", CellInfoHelper.safeRetrieve(identityGsm,"mArfcn"));
            nvp.put("bsic", CellInfoHelper.safeRetrieve(identityGsm,"mBsic"));
            nvp.put("type", "2G");
            nvp.put("cid", CellInfoHelper.checkInt(identityGsm.getCid()));
            nvp.put("mLac", CellInfoHelper.checkInt(identityGsm.getLac()));
            CellSignalStrengthGsm cellStrengthGsm = cellInfoGsm.getCellSignalStrength();
            nvp.put("dbm", CellInfoHelper.checkInt(cellStrengthGsm.getDbm()));
            // For GSM, rssi is filled from getDbm(), so it carries the same number as dbm.
            nvp.put("rssi", CellInfoHelper.checkInt(cellStrengthGsm.getDbm()));
            nvp.put("asu", CellInfoHelper.checkInt(cellStrengthGsm.getAsuLevel()));

            // CellSignalStrengthGsm.getBitErrorRate() exists only from API 29 (Q), so older
            // releases read the private field instead.
            if(sdk >= Build.VERSION_CODES.Q) {
                nvp.put("ber", cellStrengthGsm.getBitErrorRate());
            }else {
                nvp.put("ber", CellInfoHelper.safeRetrieve(cellStrengthGsm,"mBitErrorRate"));
            }
        } else if (cellInfo instanceof CellInfoLte) {
            // 4G
            CellInfoLte cellInfoLte = (CellInfoLte) cellInfo;
            CellIdentityLte identityLte = cellInfoLte.getCellIdentity();
            nvp.put("arfcn", CellInfoHelper.safeRetrieve(identityLte, "mEarfcn"));

            nvp.put("type", "4G");
            nvp.put("ci", CellInfoHelper.checkInt(identityLte.getCi()));
            nvp.put("pci", CellInfoHelper.checkInt(identityLte.getPci()));
            nvp.put("tac", CellInfoHelper.checkInt(identityLte.getTac()));
            nvp.put("bandwidth", CellInfoHelper.safeRetrieve(identityLte,"mBandwidth"));

            CellSignalStrengthLte cellStrengthLte = cellInfoLte.getCellSignalStrength();
            // The LTE signal values are stored exactly as returned, without the
            // CellInfoHelper.checkInt pass that the identity fields get.
            nvp.put("asu",cellStrengthLte.getAsuLevel());
            nvp.put("dbm", cellStrengthLte.getDbm());
            nvp.put("rsrp", cellStrengthLte.getRsrp());
            nvp.put("rsrq", cellStrengthLte.getRsrq());
            nvp.put("cqi", cellStrengthLte.getCqi());
            nvp.put("rssnr", cellStrengthLte.getRssnr());

            // CellSignalStrengthLte.getRssi() likewise exists only from API 29.
            if(sdk >= Build.VERSION_CODES.Q) {
                nvp.put("rssi", cellStrengthLte.getRssi());
            }else {
                nvp.put("rssi", CellInfoHelper.safeRetrieve(cellStrengthLte,"mRssi"));
            }
            nvp.put("ta",cellStrengthLte.getTimingAdvance());

        } else if (sdk >= Build.VERSION_CODES.Q && cellInfo instanceof CellInfoNr) {
            // 5G
            CellInfoNr cellInfoNr = (CellInfoNr) cellInfo;
            // CellInfoNr exists only from API 29, so this branch is also gated on SDK level; on
            // older releases such cells keep only status and the class-name type.
            // getCellIdentity() is declared to return the general CellIdentity, hence the cast.
            CellIdentityNr identityNr = (CellIdentityNr) cellInfoNr.getCellIdentity();
            nvp.put("arfcn", identityNr.getNrarfcn());
            nvp.put("type", "5G");
            nvp.put("nci",CellInfoHelper.checkLong(identityNr.getNci()));
            nvp.put("pci", CellInfoHelper.checkInt(identityNr.getPci()));
            nvp.put("tac", CellInfoHelper.checkInt(identityNr.getTac()));

            // Cast to CellSignalStrengthNr
            CellSignalStrengthNr signalStrengthNr = (CellSignalStrengthNr) cellInfoNr.getCellSignalStrength();
            // A positive dBm reading other than the Integer.MAX_VALUE "unavailable" marker is
            // negated before the ASU level is derived, so 95 becomes -95 and gives ASU 45. Unlike
            // the other branches, asu and dbm are stored here as strings.
            int dbmLTE = signalStrengthNr.getDbm();
            if (dbmLTE > 0 && dbmLTE != Integer.MAX_VALUE) {
                dbmLTE *= -1;
            }
            nvp.put("asu", "" + calculateAsuLevelLte(dbmLTE));
            nvp.put("dbm", "" + dbmLTE);

            nvp.put("csi_rsrp", signalStrengthNr.getCsiRsrp());
            nvp.put("csi_rsrq", signalStrengthNr.getCsiRsrq());
            nvp.put("csi_sinr", signalStrengthNr.getCsiSinr());
            nvp.put("ss_rsrp", signalStrengthNr.getSsRsrp());
            nvp.put("ss_rsrq", signalStrengthNr.getSsRsrq());
            nvp.put("ss_sinr", signalStrengthNr.getSsSinr());
        }
        return nvp;
    }

    /**
     * Maps a dBm value to an ASU level. The Integer.MAX_VALUE marker gives 99, -140 or lower gives
     * 0, -43 or higher gives 97, and anything in between gives dBm + 140, so -100 yields 40.
     */
    private static int calculateAsuLevelLte(int cId) {
        if (cId == Integer.MAX_VALUE) {
            return 99;
        } else if (cId <= -140) {
            return 0;
        } else if (cId >= -43) {
            return 97;
        } else {
            return cId + 140;
        }
    }

    /**
     * Groups cells the same way as getCellInfo(TelephonyManager), but for a list the caller
     * already holds, and it never returns null: a null list yields an object holding two empty
     * arrays.
     */
    public static JSONObject processCellInfo(@Nullable List<CellInfo> cellInfos) {
        JSONArray neighbours     = new JSONArray();
        JSONArray registered     = new JSONArray();
        JSONObject nvp           = new JSONObject();

        if(cellInfos != null) {
            for(CellInfo cellInfo : cellInfos){
                if(cellInfo.isRegistered()){
                    nvp = getCellInfo(cellInfo);
                    registered.add(getCellInfo(cellInfo));
                }else{
                    neighbours.add(getCellInfo(cellInfo));
                }
            }
        }

        nvp.put("neighbours", neighbours);
        nvp.put("registered_cells", registered);
        return nvp;
    }
}
