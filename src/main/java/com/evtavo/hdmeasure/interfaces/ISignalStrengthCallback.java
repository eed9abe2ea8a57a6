/*
 * Receives radio updates: cell info, display info, signal strength, service state with the
 * operator, data connection state and call state.
 */
package com.evtavo.hdmeasure.interfaces;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.models.DisplayInfo;
import com.evtavo.hdmeasure.models.ServiceState;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public interface ISignalStrengthCallback {
    /**
     * Either argument may be null, for example when no cell is currently reported.
     */
    void onCellInfoChanged(@Nullable JSONObject strongestCell, @Nullable JSONArray allCells);

    void onDisplayInfoChanged(DisplayInfo displayInfo);

    void onSignalStrengthUpdate(JSONObject signalStrength);

    void onServiceStateUpdate(ServiceState serviceState, android.telephony.ServiceState telephonyServiceState, String networkOperator);

    void onDataConnectionStateUpdate(int state);

    void onCallStateUpdate(int state);
}
