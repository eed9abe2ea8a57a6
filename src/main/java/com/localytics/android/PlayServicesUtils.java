package com.localytics.android;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.gcm.OneoffTask;

import java.util.concurrent.TimeUnit;

import unnamed.l81;
import unnamed.m81;
import unnamed.mx0;

public class PlayServicesUtils
{
    /**
     * Whether the GCM library was found in the classpath.
     */
    private final static boolean GCM_IN_CLASSPATH;

    /**
     * Whether the FCM library was found in the classpath.
     */
    private final static boolean FCM_IN_CLASSPATH;

    /**
     * Whether the Location library was found in the classpath.
     */
    private final static boolean LOCATION_IN_CLASSPATH;

    /**
     * Whether the Advertising library was found in the classpath.
     **/
    private final static boolean ADVERTISING_IN_CLASSPATH;

    /**
     * Whether the Android InstallReferrer client was found in the classpath.
     * We need this to make calls to the client, and to that end, we need the client dependency in the classpath.
     * */
    private static final boolean ATTRIBUTION_IN_CLASSPATH;

    static {
        // If GCM is in the classpath
        boolean hasGcmClassPath = false;
        // Catching Throwable rather than only ClassNotFoundException also absorbs linkage errors
        // from a class that is present but cannot load, so the static initializer never fails and
        // the flag just stays false.
        try
        {
            Class.forName("l81");
            hasGcmClassPath = true;
        }
        catch (final Throwable ignored)
        {
            // Do nothing here and initialize to false.
        }

        // Each flag is fixed once, when this class loads; a library added or removed later is not
        // seen until the process restarts.
        GCM_IN_CLASSPATH = hasGcmClassPath;

        // If FCM is in the classpath
        boolean hasFcm = false;
        try
        {
            Class.forName("com.google.firebase.iid.FirebaseInstanceId");
            hasFcm = true;
        }
        catch (final Throwable ignored)
        {
            // Do nothing here and initialize to false.
        }

        FCM_IN_CLASSPATH = hasFcm;

        // If Location is in the classpath
        boolean hasLocationClassPath = false;
        try
        {
            Class.forName("oq5");
            hasLocationClassPath = true;
        }
        catch (final Throwable ignored)
        {
            // Do nothing here and initialize to false.
        }

        LOCATION_IN_CLASSPATH = hasLocationClassPath;

        // If Advertising is in the classpath
        boolean hasAdvertisingClassPath = false;
        try
        {
            Class.forName("np0");
            hasAdvertisingClassPath = true;
        }
        catch (final Throwable ignored)
        {
            // Do nothing here and initialize to false.
        }

        ADVERTISING_IN_CLASSPATH = hasAdvertisingClassPath;

        // If Attribution is in the classpath
        boolean hasAdvertiserClassPath = false;
        try
        {
            Class.forName("com.android.installreferrer.api.InstallReferrerClient");
            hasAdvertiserClassPath = true;
        } catch (Throwable throwable) {
            // Do nothing here and initialize to false.
        }

        ATTRIBUTION_IN_CLASSPATH = hasAdvertiserClassPath;
    }

    /**
     * See comments on {@link #isServiceInManifest(Context, Class, Logger)}
     *
     * @param context the context to use.
     *
     * @return true if the service can be used, false otherwise.
     */
    private static boolean canUseGCMNetworkManager(final Context context)
    {
        // The classpath flag is checked first, so the device check is skipped entirely when it is
        // false.
        return isGCMAvailable() && isPlayServicesAvailableOnDevice(context);
    }

    public static void cancelBackgroundTask(final @NonNull Context context, final String jobTag, final @NonNull Class<? extends m81> backgroundServiceClass, final Logger logger)
    {
        final boolean isTaskEnabled = LocalyticsConfiguration.getInstance().isPlacesBackgroundServiceEnabled();
        // Cancelling requires the same three conditions as scheduling; if any of them fails, the
        // call does nothing and logs nothing.
        if (canUseGCMNetworkManager(context) && isServiceInManifest(context, backgroundServiceClass, logger) && isTaskEnabled)
        {
            final l81 scheduler = l81.b(context);
            scheduler.a(jobTag, backgroundServiceClass);
        }
    }

    /** Checks for the Android InstallReferrer library and attempts to report attribution id. */
    @UiThread
    public static void collectAttributionId(final Context context, final Logger logger, final LocalyticsConsumer<String> onSuccess, final LocalyticsConsumer<Boolean> onFailure) {
        // When the library is absent neither callback is called, so callers must not wait on one.
        if (!isAttributionAvailable()) {
            logger.log(Logger.LogLevel.DEBUG, "The Android InstallReferrer library is unavailable, suppressing check for Attribution ID");
            return;
        }

        final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    // If fetching or consuming the referrer throws, the error is only logged;
                    // neither onSuccess nor onFailure fires.
                    try {
                        ReferrerDetails response = referrerClient.getInstallReferrer();
                        onSuccess.consume(response.getInstallReferrer());

                    } catch (Throwable e) { // Unlikely but handle anyway.
                        logger.log(Logger.LogLevel.ERROR, "Failed to collect attribution id with error", e);
                    }
                } else {
                    logger.log(Logger.LogLevel.DEBUG, "Failed to collect attribution id");

                    // Only try again in case of SERVICE_UNAVAILABLE or SERVICE_DISCONNECTED
                    boolean shouldRetry = (responseCode == -1) // SERVICE_DISCONNECTED
                            || (responseCode == 1);   // SERVICE_UNAVAILABLE

                    // Inform the result handler.
                    onFailure.consume(shouldRetry);
                }
                // Runs after both the OK and the non-OK paths, so the client is released once
                // setup finishes; the disconnect callback below does nothing and does not end the
                // connection.
                referrerClient.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                // Do nothing.
            }
        });
    }

    public static boolean isAdvertisingAvailable()
    {
        return ADVERTISING_IN_CLASSPATH;
    }

    public static boolean isAttributionAvailable()
    {
        return ATTRIBUTION_IN_CLASSPATH;
    }


    public static boolean isFCMAvailable()
    {
        return FCM_IN_CLASSPATH;
    }


    /**
     * Whether the GCM library is in the classpath.
     *
     * @return true if GCM is available, false otherwise.
     */
    public static boolean isGCMAvailable()
    {
        return GCM_IN_CLASSPATH;
    }


    public static boolean isLocationAvailable()
    {
        return LOCATION_IN_CLASSPATH;
    }

    /**
     * Checks whether Google Play Services are available on the device.
     *
     * @return true if the availability check reports success, false otherwise.
     */
    private static boolean isPlayServicesAvailableOnDevice(final Context context)
    {
        return mx0.s().i(context) == 0;
    }

    /**
     * This method checks the Manifest for the given background service or a subclass of it.
     *
     * @param context The context
     * @param service   The service that we expect to be in the manifest.
     * @return true the service is in the manifest, false otherwise.
     */
    private static boolean isServiceInManifest(final @NonNull Context context, final @NonNull Class service, final Logger logger)
    {
        // Check whether service can be scheduled
        final String taskServiceClass = service.getCanonicalName();
        // getCanonicalName is null for anonymous and local classes, so the service must be a named
        // class; a match on either an exact entry or a subclass entry counts.
        return ManifestUtil.isServiceInManifest(context, taskServiceClass, logger) ||
                ManifestUtil.isServiceSubclassedInManifest(context, taskServiceClass, logger);
    }

    public static void scheduleBackgroundTask(
            final @NonNull Context context,
            final @NonNull Class<? extends m81> backgroundServiceClass,
            final String jobTag,
            final int requiredNetwork,
            final Bundle extras,
            final Logger logger)
    {
        final boolean canUseGcmNetworkManager = canUseGCMNetworkManager(context);
        final boolean isTaskEnabled = LocalyticsConfiguration.getInstance().isPlacesBackgroundServiceEnabled();

        if (canUseGcmNetworkManager && isServiceInManifest(context, backgroundServiceClass, logger) && isTaskEnabled)
        {
            final OneoffTask.a taskBuilder = new OneoffTask.a();
            taskBuilder.g(backgroundServiceClass);
            // TimeUnit.SECONDS.toSeconds(30) is simply 30, so the arguments here are 0 and 30.
            taskBuilder.c(0L, TimeUnit.SECONDS.toSeconds(30));
            taskBuilder.h(jobTag);
            taskBuilder.i(true);
            taskBuilder.e(requiredNetwork);
            taskBuilder.f(false);
            taskBuilder.d(extras);
            final OneoffTask task = taskBuilder.b();

            // Reached only when all three checks pass; otherwise the else branch logs an error
            // instead of scheduling.
            l81.b(context).c(task);
        }
        else
        {
            // Reasons are chosen in priority order: library or device first, then a disabled task,
            // then the manifest. A disabled task is reported even if the manifest entry is also
            // missing, because the manifest is not checked on this path.
            String failReason = canUseGcmNetworkManager ? (isTaskEnabled ? "Service not found in manifest" : "BackgroundService not enabled in localytics.xml") :
                    "GCM not imported or unavailable on this device.";
            logger.log(Logger.LogLevel.ERROR, String.format("Unable to schedule task %s. Task failed due to %s", jobTag, failReason));
        }

    }
}
