/*
 * Sets up collection of user interaction events and defines the event payloads that the listeners
 * in this package build. The constructor binds to the application context, fetches the shared
 * settings and creates one lifecycle handler. registerLifecycleCallbacks attaches that handler to
 * the Application, and collect hands it the listener that receives events unless the settings list
 * all six interaction types. Each nested event class wraps a payload builder under the type
 * "interaction"; callers in this package pass the current time in milliseconds as the duration
 * argument. Each payload writes an interaction_type key plus its own fields.
 */
package com.obridex.accountprotection.collection.dynamic;

import android.app.Application;
import android.content.Context;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.json.JSONArray;

import unnamed.EventCollector;
import unnamed.Collector;
import unnamed.RiskIdConfigManager;

public final class InteractionCollector extends EventCollector {

    /**
     * Always the application context taken in the constructor; registerLifecycleCallbacks casts it
     * to Application.
     */
    public final Context context;
    public final RiskIdConfigManager settings;

    /**
     * Created once per collector; collect gives it the listener, and it is the object registered
     * for activity lifecycle callbacks.
     */
    public final ActivityLifecycleCallbacksHandler lifecycleHandler;

    @Override
    @NonNull
    public final String getName() {
        // The same string each event class below passes as its event type.
        return "interaction";
    }

    public InteractionCollector(@NonNull final Context context) {
        // The context must be assigned first, because the settings lookup and the handler below
        // both use this.context.
        this.context = context.getApplicationContext();
        this.settings = RiskIdConfigManager.Companion.getInstance(this.context);
        this.lifecycleHandler = new ActivityLifecycleCallbacksHandler(this.context, this.settings);
    }


    /**
     * Until this runs, the lifecycle handler receives no activity events, whatever collect has set
     * on it.
     */
    public final void registerLifecycleCallbacks() {
        Application app = (Application) (this.context.getApplicationContext());
        app.registerActivityLifecycleCallbacks(this.lifecycleHandler);
    }

    // Collection stays off only when every interaction type is listed in the settings
    @Override
    public final boolean collect(@NonNull final JsonObjectBuilder base, @NonNull final Collector.CollectorListener callback) {
        // The feature list is fetched for each check. A null list, or one holding five of the six
        // names (for example all but "click"), falls to the else branch and collection starts.
        if (settings.getFeatures() != null &&
                settings.getFeatures().contains("page_load") &&
                settings.getFeatures().contains("fragment_load") &&
                settings.getFeatures().contains("touch") &&
                settings.getFeatures().contains("input") &&
                settings.getFeatures().contains("click") &&
                settings.getFeatures().contains("screenshot")) {
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Interaction collector -> collection disabled");
        } else {
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Interaction collector -> start collecting");
            // Starting collection means only giving the handler the listener; the disabled branch
            // sets no listener.
            lifecycleHandler.setCollectorCallback(callback);
        }
        // Returns true whether or not collection was enabled.
        return true;
    }

    /**
     * Records screenshot of a targeted event.
     */
    public static final class ScreenshotEvent extends TimedEvent {
        public ScreenshotEvent(Long duration, String location, String destinationPath) {
            // The destination path is stored under the "fileName" key, and the interaction_type is
            // fixed to "screenshot".
            super("interaction", duration, new ScreenshotData(location, destinationPath));
        }
    }

    public static final class ScreenshotData extends JsonObjectBuilder {

        public ScreenshotData(String location, String destinationPath) {
            putIfNotEmpty("interaction_type", "screenshot");
            putIfNotEmpty("location", location);
            putIfNotEmpty("fileName", destinationPath);
        }
    }


    /**
     * Record input change event
     */
    public static final class InputEvent extends TimedEvent {
        public InputEvent(Long duration, String targetId, int length) {
            // Only the text length is carried, never the text itself.
            super("interaction", duration, new InputData(targetId, length));
        }
    }

    public static final class InputData extends JsonObjectBuilder {
        public InputData(String targetId, Integer length) {
            putIfNotEmpty("interaction_type", "input");
            // A null targetId leaves the location key out of the payload.
            if (targetId != null) {
                putIfNotEmpty("location", targetId);
            }
            // Length is written with put, whatever its value.
            put("length", length);
        }
    }

    /**
     * Records a scroll event on the targeted view.
     */
    public static final class ScrollEvent extends TimedEvent {
        /**
         * Unlike input and screenshot events, the interaction type here is supplied by the caller.
         */
        public ScrollEvent(Long duration, String interactionType, JSONArray trail, boolean scrolled, boolean overlay, int keyboardHeight) {
            super("interaction", duration, new ScrollData(interactionType, trail, scrolled, overlay, keyboardHeight));
        }
    }

    public static final class ScrollData extends JsonObjectBuilder {
        /**
         * The trail array and the overlay and keyboard-height values are stored as given.
         */
        public ScrollData(@NonNull final String interactionType, JSONArray trail, Boolean scrolled, boolean overlay, int keyboardHeight) {
            putIfNotEmpty("interaction_type", interactionType);
            put("scrolled", scrolled);
            put("trail", trail);
            put("isOverlayDetected", overlay);
            put("keyboardHeight", keyboardHeight);
        }
    }

    /**
     * Records touch event on the targeted view.
     */
    public static final class TouchEvent2 extends TimedEvent {
        /**
         * Takes the interaction type before the duration, an argument order unlike the other event
         * classes.
         */
        public TouchEvent2(String interactionType, Long duration, String targetId, String targetGroup, MotionEvent event, boolean overlay, int keyboardHeight) {
            super("interaction", duration, new TouchData(interactionType, targetId, targetGroup, event, overlay, keyboardHeight));

        }
    }

    public static final class TouchData extends JsonObjectBuilder {
        /**
         * Target id and group are added only when non-null, under target_id and target_type.
         */
        public TouchData(@NonNull final String interactionType, final String targetId, final String targetGroup, final MotionEvent event, boolean overlay, int keyboardHeight) {
            putIfNotEmpty("interaction_type", interactionType);
            if (targetId != null) {
                putIfNotEmpty("target_id", targetId);
            }
            if (targetGroup != null) {
                putIfNotEmpty("target_type", targetGroup);
            }

            put("isOverlayDetected", overlay);
            put("keyboardHeight", keyboardHeight);

            // Pressure and size are written as text with at most two decimals, for example 0.4567
            // becomes "0.46" and 1.0 becomes "1".
            NumberFormat df = new DecimalFormat("0.##");
            // With a null event the payload keeps only the type, the target fields and the overlay
            // and keyboard values.
            if (event != null) {
                // x and y come from getRawX and getRawY (screen coordinates), while offsetX and
                // offsetY are relative to the touched view.
                putFloat("x", event.getRawX());
                putFloat("y", event.getRawY());
                putIfNotEmpty("pressure", df.format(event.getPressure()));
                putIfNotEmpty("size", df.format(event.getSize()));
                putFloat("offsetX", event.getX());
                putFloat("offsetY", event.getY());
                // Tool type of the pointer behind the current action, such as finger or stylus.
                put("toolType", event.getToolType(event.getActionIndex()));
            }
        }
    }

    /**
     * Records a location (page or fragment) for the given interaction type.
     */
    public static final class LocationEvent extends TimedEvent {
        /**
         * Used for page or fragment locations, with the interaction type chosen by the caller.
         */
        public LocationEvent(String interactionType, Long duration, String pageInfo) {
            super("interaction", duration, new LocationData(interactionType, pageInfo));
        }
    }

    public static final class LocationData extends JsonObjectBuilder {
        public LocationData(@NonNull final String interactionType, final String pageInfo) {
            putIfNotEmpty("interaction_type", interactionType);
            // pageInfo goes under "location", the same key used by the screenshot and input
            // payloads.
            putIfNotEmpty("location", pageInfo);
        }
    }
}
