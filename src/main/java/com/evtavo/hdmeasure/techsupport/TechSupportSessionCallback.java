/*
 * Turns a session update into one of two actions on the stored manager. The action is picked by
 * the int given at construction, which cannot change afterward because both fields are final.
 */
package com.evtavo.hdmeasure.techsupport;

import com.evtavo.hdauthenticate.SessionCallback;

public final class TechSupportSessionCallback implements SessionCallback {

    public final int callbackType;
    public final TechSupportManagerImpl manager;

    public TechSupportSessionCallback(TechSupportManagerImpl techSupportManagerImpl, int i) {
        this.callbackType = i;
        this.manager = techSupportManagerImpl;
    }

    @Override
    public final void sessionUpdated() {
        int callbackType = this.callbackType;
        TechSupportManagerImpl techSupportManagerImpl = this.manager;
        // 0: session expiry negotiated, otherwise: tech support stopped
        switch (callbackType) {
            // Only 0 takes this branch; every other value, negative ones included, falls to the
            // default and runs disableTechSupport.
            case 0:
                TechSupportManagerImpl$negotiateExpire$1$1.notifyNegotiateExpired(techSupportManagerImpl);
                return;
            default:
                TechSupportManagerImpl$stopTechSupport$1$1.disableTechSupport(techSupportManagerImpl);
                return;
        }
    }
}
