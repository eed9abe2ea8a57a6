// Stand-in for the Localytics SDK (vendor repository, not on Maven Central): keeps tags, profile and inbox in memory.
package com.localytics.androidx;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Localytics {
    public enum ProfileScope { APPLICATION, ORGANIZATION }

    private static Application application;
    private static final List<String> screens = new ArrayList<>();
    private static final List<String> events = new ArrayList<>();
    private static final Map<String, String> profile = new LinkedHashMap<>();
    private static final Map<String, String> customer = new LinkedHashMap<>();
    private static final List<InboxCampaign> inboxCampaigns = new ArrayList<>();
    private static Activity resumedActivity;
    private static String pushRegistrationId;

    private Localytics() {
    }

    public static synchronized void autoIntegrate(Application app) {
        application = app;
    }

    public static synchronized void setProfileAttribute(String name, String value, ProfileScope scope) {
        profile.put(scope.name() + ":" + name, value);
    }

    public static synchronized void setProfileAttribute(String name, String value) {
        setProfileAttribute(name, value, ProfileScope.APPLICATION);
    }

    public static synchronized void tagScreen(String screen) {
        screens.add(screen);
    }

    public static synchronized void tagEvent(String eventName, Map<String, String> attributes) {
        events.add(eventName);
    }

    public static synchronized void onNewIntent(Activity activity, Intent intent) {
        resumedActivity = activity;
    }

    public static synchronized void onActivityResume(Activity activity) {
        resumedActivity = activity;
    }

    public static synchronized void onActivityPause(Activity activity) {
        if (resumedActivity == activity) resumedActivity = null;
    }

    /** Campaigns held here; the stand-in gets none from a server, so callers may add them. */
    public static synchronized void addInboxCampaign(InboxCampaign campaign) {
        inboxCampaigns.add(campaign);
    }

    public static synchronized List<InboxCampaign> getInboxCampaigns() {
        List<InboxCampaign> visible = new ArrayList<>();
        for (InboxCampaign campaign : inboxCampaigns) {
            if (campaign.isVisible()) visible.add(campaign);
        }
        return visible;
    }

    public static synchronized List<InboxCampaign> getAllInboxCampaigns() {
        return Collections.unmodifiableList(new ArrayList<>(inboxCampaigns));
    }

    public static synchronized int getInboxCampaignsUnreadCount() {
        int count = 0;
        for (InboxCampaign campaign : getInboxCampaigns()) {
            if (!campaign.isRead()) count++;
        }
        return count;
    }

    public static void refreshInboxCampaigns(InboxRefreshListener listener) {
        listener.localyticsRefreshedInboxCampaigns(getInboxCampaigns());
    }

    public static synchronized void setPushRegistrationId(String id) {
        pushRegistrationId = id;
    }

    /** True when the message carries Localytics data (the "ll" key), as the SDK decides. */
    public static boolean handleFirebaseMessage(Map<String, String> data) {
        return data != null && data.containsKey("ll");
    }

    public static synchronized void tagCustomerLoggedIn(Customer customer, String method, Map<String, String> attributes) {
        setCustomerId(customer.getCustomerId());
        setCustomerFirstName(customer.getFirstName());
        events.add("Localytics Customer Logged In:" + method);
    }

    public static synchronized void setCustomerId(String id) {
        customer.put("id", id);
    }

    public static synchronized void setCustomerFirstName(String firstName) {
        customer.put("firstName", firstName);
    }
}
