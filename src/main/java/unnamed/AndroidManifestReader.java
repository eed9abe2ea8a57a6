/*
 * Reads the app's compiled AndroidManifest.xml once, when the object is constructed, and stores it
 * as JSON in manifestJson. It gets the application context through the Adobe ServiceProvider and
 * opens the manifest from the package context's assets. The opened parser is passed to
 * XmlJsonParser.parseToJson. If there is no context, or any exception is thrown while opening or
 * parsing, the result is an empty JSONObject.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.XmlResourceParser;

import com.adobe.marketing.mobile.services.Log;
import com.adobe.marketing.mobile.services.ServiceProvider;

import org.json.JSONObject;

public final class AndroidManifestReader {

    // Fields
    public final JSONObject manifestJson;

    public AndroidManifestReader() {
        JSONObject parsedManifest;
        XmlResourceParser parser = null;

        try {
            Context context = ServiceProvider.getInstance()
                    .getAppContextService()
                    .getApplicationContext();

            if (context == null) {
                parsedManifest = new JSONObject();
            } else {
                final String manifestFile = "AndroidManifest.xml";
                final AssetManager assetManager = context
                        .createPackageContext(context.getPackageName(), 0)
                        .getAssets();
                parser = assetManager.openXmlResourceParser(manifestFile);
                parser.next();

                parsedManifest = XmlJsonParser.parseToJson(parser);
            }
        } catch (Exception e) {
            // The failure is only logged at debug level under the Assurance tag, and the
            // constructor still completes normally.
            Log.debug("Assurance", "Failed to create parse %s file. Error: %s", "AndroidManifest.xml", e.getMessage());
            parsedManifest = new JSONObject();
        } finally {
            // Runs on both success and failure, and closes the parser only if it was actually
            // opened.
            if (parser != null) {
                parser.close();
            }
        }

        this.manifestJson = parsedManifest;
    }


}
