/*
 * Exposes two extension schemas: liteSchema is always built, while fullSchema is created
 * reflectively from com.google.protobuf.ExtensionSchemaFull when that class loads.
 */
package unnamed;

public final class ExtensionSchemas {
    public static final com.google.android.gms.internal.measurement.w0 liteSchema = new com.google.android.gms.internal.measurement.w0();
    public static final com.google.android.gms.internal.measurement.x0<?> fullSchema;

    static {
        com.google.android.gms.internal.measurement.x0<?> schema = null;
        try {
            // Any Exception here, such as ClassNotFoundException when the class is absent, leaves
            // schema null, so readers of fullSchema must handle null.
            schema = (com.google.android.gms.internal.measurement.x0) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
        }
        fullSchema = schema;
    }
}
