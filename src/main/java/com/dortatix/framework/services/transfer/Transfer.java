package com.dortatix.framework.services.transfer;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.Service;
import com.dortatix.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Transfer - wireless content transfer between two devices over a TransferLink.
 * The target starts the link server (startLinkServer) and reports getLinkDetails; the source
 * links to it (linkDevice) and then notifies the returned promise with {name: "transfer", ...}
 * for each batch and {name: "close"} at the end. Both promises carry the link's events.
 */
public class Transfer extends Service {
    /**
     * The content types; the ordinal is the type number exchanged between the two devices, so
     * the order must not change.
     */
    public enum SupportedTypes {
        Control, Contacts, Sms, Images, Video, Audio, CallLog, Calendar, Wallpaper, Documents, Apps
    }

    private TransferLink mLink;

    private synchronized TransferLink link() {
        if (mLink == null) {
            mLink = new TransferLink(mContext);
        }
        return mLink;
    }

    // the connection types as TransferLinkConnectionType; unknown numbers are skipped
    public static TransferLinkConnectionType[] toConnectionTypes(JSONArray types) {
        List<TransferLinkConnectionType> list = new ArrayList<>();
        for (int i = 0; types != null && i < types.length(); i++) {
            TransferLinkConnectionType type = TransferLinkConnectionType.valueOf(types.optInt(i, -1));
            if (type != null) list.add(type);
        }
        return list.toArray(new TransferLinkConnectionType[0]);
    }

    public Promise startLinkServer(JSONArray preferredConnections) {
        return link().startLinkServer(toConnectionTypes(preferredConnections));
    }

    public Promise linkDevice(JSONObject linkDetails) {
        try {
            return link().linkDevice(new TransferLinkDetails(linkDetails));
        } catch (Exception e) {
            Logger.error("[Transfer] (linkDevice) bad link details " + e);
            return Promise.rejectImmediate(null);
        }
    }

    public Promise getLinkDetails() {
        TransferLinkDetails details = link().getLinkDetails();
        if (details == null || details.type == null) {
            return Promise.rejectImmediate(null);
        }
        return Promise.resolveImmediate(details.toJSONObject());
    }

    @Override
    public void setServiceName() {
        mServiceName = "transfer";
    }

    @Override
    public void setServiceMethodsMap() {
        mServiceMethodsMap.put(IPC.request.START_LINK_SERVER, "startLinkServer");
        mServiceMethodsMap.put(IPC.request.LINK_DEVICE, "linkDevice");
        mServiceMethodsMap.put(IPC.request.GET_LINK_DETAILS, "getLinkDetails");

        mNativeMethodParamNames.put("startLinkServer", new String[]{"preferredConnections"});
        mNativeMethodParamNames.put("linkDevice", new String[]{"linkDetails"});
        mNativeMethodParamNames.put("getLinkDetails", new String[]{});

        mNativeMethodParamTypes.put("startLinkServer", new Class[]{JSONArray.class});
        mNativeMethodParamTypes.put("linkDevice", new Class[]{JSONObject.class});
        mNativeMethodParamTypes.put("getLinkDetails", new Class[]{});
    }

    @Override
    public Promise internalServiceInitialize() {
        return Promise.resolveImmediate(null);
    }
}
