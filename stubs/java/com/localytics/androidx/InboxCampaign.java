// Stand-in for the Localytics SDK's inbox campaign (vendor repository, not on Maven Central).
package com.localytics.androidx;

public class InboxCampaign {
    private final long campaignId;
    private final String title;
    private final String summary;
    private final boolean visible;
    private boolean read;

    public InboxCampaign(long campaignId, String title, String summary) {
        this.campaignId = campaignId;
        this.title = title;
        this.summary = summary;
        this.visible = true;
    }

    public long getCampaignId() {
        return campaignId;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isRead() {
        return read;
    }

    public void markAsRead() {
        read = true;
    }
}
