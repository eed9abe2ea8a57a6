package com.evtavo.hdmeasure.techsupport;

/**
 * Screens that follow a tech support session (TechSupportManagerImpl tells them each step).
 */
public interface TechSupportLifecycle {
    void onNegotiateStep1Complete(AuthCodeResponse authCodeResponse);

    void onSessionError(String errorMessage);

    void onNegotiateExpired();

    void onTechSupportEnabled();

    void onAuthCodeError(String errorMessage);

    void onPinError(String errorMessage, boolean sessionAborted);

    void onDisabled();
}
