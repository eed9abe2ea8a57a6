/*
 * Interface constants computed by methods; first reading zeroCode or startupTracked initializes
 * the interface, constructing one StartupTracker.
 */
package unnamed;

public interface  StartupConstants {

    static boolean trackStartup(){
        new StartupTracker();
         return true;
    }

    int zeroCode = zeroCodeValue();
    boolean startupTracked = trackStartup();

    static int zeroCodeValue (){
        return 0;
    }
}
