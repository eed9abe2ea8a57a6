/*
 * Adds a fixed source tag and the measurement session's browser and user ids to the caller's map,
 * then joins every entry into one "key=value&" string. logMsg wraps a single message in a new map
 * and passes it through log.
 */
package com.evtavo.hdmeasure.helpers;

import android.content.Context;

import com.evtavo.hdauthenticate.HDAuthenticate;
import com.evtavo.hdauthenticate.IHDAuthenticate;
import com.evtavo.shared.entity.Session;

import java.util.HashMap;
import java.util.Map;

public class LogUtils {

    public static void log(Context context, Map<String, String> logData) {
        IHDAuthenticate hdAuth = HDAuthenticate.getInstance(context);
        // This writes into the caller's map, so these three keys replace any the caller set and
        // remain after the call.
        logData.put("source", "hdmeasure");
        Session session = hdAuth.getSessionManager().getMeasSession();
        logData.put("browser_uuid", session.getBrowserUuid());
        logData.put("user_uuid", session.getUserUuid());

        // The three added keys are always present, so at least one entry is appended and the
        // trailing-& cut below never runs on an empty string.
        String postdata = "";
        for(String key : logData.keySet()) {
            String value = logData.get(key);
            // Only values pass through hdAuth.tidyup; keys go in unchanged, in the map's iteration
            // order.
            value = hdAuth.tidyup(value);
            String dataEntry = key + "=" + value + "&";
            postdata += dataEntry;
        }
        //remove last & character
        postdata = postdata.substring(0, postdata.length()-1);

    }

    public static void logMsg(Context context, String msg) {
        HashMap<String, String> map = new HashMap<>();
        map.put("message", msg);
        log(context, map);
    }


}
