/*
 * Models a campaign shown in a web view, carrying an optional local creative Uri and a map of web
 * view attributes. When an action occurs, tagCampaignEvent builds the impression attributes
 * (schema versions plus whatever the subclass adds), logs the impression, tags the subclass's
 * conversion event with those attributes and asks for an immediate upload, all inside one catch
 * that logs any failure. Parcel handling defers to Campaign.
 */
package com.localytics.android;

import android.net.Uri;
import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public abstract class WebViewCampaign extends Campaign {
    @Nullable
    public Uri localCreativeUri;
    public Map<String, String> webViewAttributes;

    public WebViewCampaign(@NonNull Builder<?> builder)
    {
        super(builder);
    }

    @Nullable
    public Uri getCreativeFilePath()
    {
        return localCreativeUri;
    }

    /**
     * Always adds client schema version "5"; the server version is added only when it is non-zero,
     * e.g. getSchemaVersion() of 3 gives "Schema Version - Server" = "3". Subclass attributes are
     * added last, so a subclass key with the same name overwrites these.
     */
    public Map<String, String> getImpressionEventAttributes(@NonNull final String actionUrl)
    {
        final HashMap<String, String> attributes = new HashMap<>();

        attributes.put("Schema Version - Client", String.valueOf(5));

        if (getSchemaVersion() != 0)
        {
            attributes.put("Schema Version - Server", Long.toString(getSchemaVersion()));
        }

        attributes.putAll(getExtraCampaignEventAttributes(actionUrl));

        return attributes;
    }

    public abstract @NonNull
    String getConversionEventName();

    public abstract @NonNull
    Map<String, String> getExtraCampaignEventAttributes(@NonNull final String actionUrl);

    public Map<String, String> getWebViewAttributes()
    {
        return webViewAttributes;
    }

    /**
     * Any exception from building attributes, logging, tagging or uploading is caught and logged
     * together with actionUrl, so callers never see a failure; the steps after the failing one are
     * skipped.
     */
    public void tagCampaignEvent(@NonNull final LocalyticsDelegate localyticsDelegate, @NonNull final String actionUrl, final MarketingLogger logger,
                                 final String tagDescription)
    {
        try
        {
            final Map<String, String> attributes = getImpressionEventAttributes(actionUrl);
            final String eventName = getConversionEventName();

            logger.logWebViewImpression(this, attributes, tagDescription);
            localyticsDelegate.tagEvent(eventName, attributes);

            // Upload immediately
            localyticsDelegate.upload();

            // The attribute dump is built only when logging is enabled; HashMap iteration order is
            // unspecified, so the keys appear in no fixed order.
            if (localyticsDelegate.isLoggingEnabled())
            {
                // For logging purposes
                final StringBuilder tagBuilder = new StringBuilder();
                for (Map.Entry<String, String> currentEntry : attributes.entrySet())
                {
                    tagBuilder.append(" Key = ").append(currentEntry.getKey()).append(", Value = ").append(currentEntry.getValue());
                }

                final String message = String.format("Marketing event tagged successfully.\n   Attributes Dictionary = \n%s", tagBuilder.toString());
                logger.log(Logger.LogLevel.VERBOSE, message);
            }
        }
        catch (final Exception e)
        {
            final String exceptionMessage = String.format("Failed to tag marketing action: %s", actionUrl);
            logger.log(Logger.LogLevel.ERROR, exceptionMessage, e);
        }
    }

    /**
     * Writes nothing beyond the superclass state; localCreativeUri and webViewAttributes are not
     * written here.
     */
    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags)
    {
        super.writeToParcel(dest, flags);
    }

    public WebViewCampaign(final @NonNull Parcel in)
    {
        super(in);
    }
}
