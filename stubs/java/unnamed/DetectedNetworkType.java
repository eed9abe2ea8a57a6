// Stand-in for NetMonster Core (cz.mroczis, JitPack only): the radio technology a detector found.
package unnamed;

public abstract class DetectedNetworkType {
    public abstract static class Nr extends DetectedNetworkType {
        /** Connected to a 5G NR cell (standalone, or as secondary cell next to LTE). */
        public static final class Connected extends Nr {
        }
    }

    public static final class Other extends DetectedNetworkType {
    }
}
