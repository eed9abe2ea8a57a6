/*
 * Static wrappers over newer Android APIs. They cover typed Bundle reads of saved content-card
 * handler state and a location, back-callback registration, package-manager flag factories,
 * WebView algorithmic darkening, BoringLayout measuring and construction, and an editor-bounds
 * builder. Each method makes a single platform call.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.webkit.WebSettings;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.braze.ui.contentcards.handlers.IContentCardsUpdateHandler;
import com.braze.ui.contentcards.handlers.IContentCardsViewBindingHandler;

public final class PlatformCompat {
    public static Object getUpdateHandler(Bundle bundle) {
        // The typed getParcelable returns null when nothing of the requested class is stored under
        // the key.
        return bundle.getParcelable("UPDATE_HANDLER_SAVED_INSTANCE_STATE_KEY", IContentCardsUpdateHandler.class);
    }

    public static Object getViewBindingHandler(Bundle bundle) {
        return bundle.getParcelable("VIEW_BINDING_HANDLER_SAVED_INSTANCE_STATE_KEY", IContentCardsViewBindingHandler.class);
    }

    public static Object getLayoutManagerState(Bundle bundle) {
        // Asks only for the Parcelable base type, so any saved layout-manager state is returned as
        // is.
        return bundle.getParcelable("LAYOUT_MANAGER_SAVED_INSTANCE_STATE_KEY", Parcelable.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback callback) {
        // Priority 1000000 is above the platform default of 0, so this callback is offered back
        // events before default-priority ones.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Object getLocation(Bundle bundle) {
        // Reads a Location stored under the key location; the result is null when it is absent.
        return bundle.getParcelable("location", Location.class);
    }

    public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        // Both flag factories return flags built from 0L, which request no optional data.
        return PackageManager.ApplicationInfoFlags.of(0L);
    }

    public static PackageManager.ResolveInfoFlags resolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static void allowAlgorithmicDarkening(WebSettings webSettings) {
        // Passes true, which lets the WebView darken page content algorithmically.
        webSettings.setAlgorithmicDarkeningAllowed(true);
    }

    public static BoringLayout.Metrics measureBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Returns Metrics when the text fits BoringLayout's single-line case, and null otherwise.
        // The true argument enables fallback line spacing, and the null lets the call create a new
        // Metrics object.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout newBoringLayout(CharSequence charSequence, TextPaint textPaint, int outerWidth, Layout.Alignment alignment, float spacingMultiplier, float spacingAmount, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt truncateAt, int ellipsizedWidth, boolean useFallbackLineSpacing) {
        // Arguments pass through unchanged and in order; ellipsizedWidth only has an effect when
        // truncateAt is not null.
        return new BoringLayout(charSequence, textPaint, outerWidth, alignment, spacingMultiplier, spacingAmount, metrics, includePad, truncateAt, ellipsizedWidth, useFallbackLineSpacing);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static void registerAppCompatBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, androidx.appcompat.app.b callback) {
        // Uses the same 1000000 priority as registerBackCallback, but for an AppCompat callback
        // object.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object obj) {
        // Unchecked cast; it throws ClassCastException when obj is not an OnBackInvokedCallback.
        return (OnBackInvokedCallback) obj;
    }
}
