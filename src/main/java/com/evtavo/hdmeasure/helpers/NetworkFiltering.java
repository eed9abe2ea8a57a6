/*
 * Decides which configured test servers, upload rules and visual test rules fit the current
 * connection, using the Wi-Fi state, SSID and operator given at construction. An SSID rule matches
 * by "*" or exact name. An operator rule matches by "*", by exact name or by a trailing-asterisk
 * prefix such as "demo*". filterServers returns a list or throws NoTestServerException.
 * uploadFilter and visualTestFilter return true on the first matching entry in
 * HDMeasure.getConfig().
 */
package com.evtavo.hdmeasure.helpers;

import com.evtavo.hdmeasure.HDMeasure;
import com.evtavo.hdmeasure.exceptions.NoTestServerException;
import com.evtavo.hdmeasure.models.Config;

import java.util.ArrayList;
import java.util.List;

public class NetworkFiltering {
    private static final String TAG = NetworkFiltering.class.getSimpleName();
    private final String mWifiSsid;
    private final boolean mWifiConnected;
    private final String mOperator;
    /**
     * When true, filterServers ignores the per-server filters and takes every allowed server for
     * the current connection type.
     */
    private final boolean mForceSelection;

    /**
     * When false, dev-only entries are skipped by filterServers and uploadFilter; visualTestFilter
     * does not check this flag.
     */
    private final boolean mAllowDev;

    public NetworkFiltering(boolean wifiConnected, String wifiSsid, String operator,
                            boolean forceSelection, boolean allowdev) {
        mAllowDev = allowdev;
        mForceSelection = forceSelection;
        mWifiConnected = wifiConnected;
        mWifiSsid = wifiSsid;
        mOperator = operator;
    }

    /**
     * Sorts servers into Wi-Fi and mobile lists in input order, then returns the list for the
     * current connection. On Wi-Fi the result may be empty without an exception, while on mobile
     * an empty result throws. A server is added once per matching filter entry, so two matching
     * entries put it in the list twice.
     */
    public List<Config.TestServer> filterServers(List<Config.TestServer> testServers) throws NoTestServerException {

        List<Config.TestServer> mobileServers = new ArrayList<>();
        List<Config.TestServer> wifiServers = new ArrayList<>();

        if (testServers == null) {
            throw new NoTestServerException("null servers was passed");
        }

        for (int i = 0; i < testServers.size(); i++) {

            final Config.TestServer candidate = testServers.get(i);

            if( candidate.isDevOnly() && !mAllowDev) {
                continue;
            }

            final List<Config.NetworkFilter> networkFilter = candidate.getNetworkFilter();
            final List<Config.WifiFilter> wifiFilter = candidate.getWifiFilter();

            // Forced selection bypasses both filters and the early operator check, so every
            // allowed server lands in the list for the current connection type.
            if(mForceSelection) {
                if(mWifiConnected) {
                    wifiServers.add(candidate);
                } else {
                    mobileServers.add(candidate);
                }
            } else if(networkFilter != null && !mWifiConnected) {

                for (int k = 0; k < networkFilter.size(); k++) {
                    final Config.NetworkFilter operatorFilter = networkFilter.get(k);
                    final String operatorName = operatorFilter.getNetworkId();
                    // An entry without an operator name is skipped rather than failing the whole
                    // server.
                    if (operatorName == null) {
                        continue;
                    }

                    boolean containsOperator = false;
                    if(operatorName.equals("*") || operatorName.equals(mOperator)) {
                        containsOperator = true;
                    } else {
                        //check if we need to handle the basic asterisk wildcard of demo*
                        boolean wildcard = operatorName.endsWith("*");
                        if(wildcard) {
                            // Every asterisk is removed, not only the trailing one. "demo*" gives
                            // "demo", which matches the operator "demonet" but not "mydemo".
                            String search = operatorName.replace("*", "");
                            if(mOperator.startsWith(search)) {
                                containsOperator = true;
                            }
                        }
                    }
                    if (containsOperator) {
                        mobileServers.add(candidate);
                    }
                }

                // This check runs only when the candidate with a network filter is the last one, so
                // later candidates are still considered.
                if (i == testServers.size() - 1 && mobileServers.isEmpty()) {
                    throw new NoTestServerException("network operator " + mOperator + " did not match any test servers");
                }

            } else if(wifiFilter != null && mWifiConnected) {

                for (int k = 0; k < wifiFilter.size(); k++) {
                    final Config.WifiFilter wifiFilterItem = wifiFilter.get(k);
                    // SSID entries match only "*" or the exact SSID; there is no prefix wildcard
                    // here as there is for operators.
                    if( wifiFilterItem.getWifiSsid().equals("*") || wifiFilterItem.getWifiSsid().equals(mWifiSsid) ) {
                        wifiServers.add(candidate);
                    }
                }
            }
        }

        //If we are currently on a wifi network only return the wifi servers
        if(mWifiConnected) {
            return wifiServers;
        } else {
            //else we'll try and load some mobile servers
            if( mobileServers.size() > 0 ) {
                return mobileServers;
            } else {
                throw new NoTestServerException("could not find any test servers");
            }
        }
    }

    /**
     * Returns true as soon as one allowed upload filter matches the current SSID or operator, by
     * the same rules as filterServers. An empty filter list, or no match, gives false.
     */
    public boolean uploadFilter() {
        final List<Config.UploadFilter> uploadFilter = HDMeasure.getConfig().getUploadFilters();
        for(int i=0; i<uploadFilter.size(); i++) {
            final Config.UploadFilter filter = uploadFilter.get(i);

            if(filter.isDevOnly() && !mAllowDev) {
                continue;
            }

            if( mWifiConnected) {
                final String wifiSsid = filter.getWifiSsid();
                // A filter without an SSID cannot match on Wi-Fi, so it is passed over. The same
                // holds for a filter without an operator name off Wi-Fi.
                if(wifiSsid == null) {
                    continue;
                }
                if( wifiSsid.equals("*") ) {
                    return true;
                } else {
                    if(wifiSsid.equals(mWifiSsid)) {
                        return true;
                    }
                }
            } else {
                //Mobile network checking
                final String operatorName = filter.getNetworkId();
                if(operatorName == null) {
                    continue;
                } else {
                    if( operatorName.equals("*") ) {
                        return true;
                    } else if(operatorName.equals(mOperator)) {
                        return true;
                    } else {
                        //check if we need to handle the basic asterisk wildcard of demo*
                        boolean wildcard = operatorName.endsWith("*");
                        if(wildcard) {
                            final String search = operatorName.replace("*", "");
                            if(mOperator.startsWith(search)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Applies the same matching as uploadFilter to the visual test filters, except that dev-only
     * entries are not skipped here.
     */
    public boolean visualTestFilter() {
        final List<Config.VisualTestFilter> visualTestFilters = HDMeasure.getConfig().getVisualTestFilter();

        for(int i=0; i<visualTestFilters.size(); i++) {
            final Config.VisualTestFilter filter = visualTestFilters.get(i);
            if( mWifiConnected) {
                final String wifiSsid = filter.getWifiSsid();
                if(wifiSsid == null) {
                    continue;
                }
                if( wifiSsid.equals("*") ) {
                    return true;
                } else {
                    if(wifiSsid.equals(mWifiSsid)) {
                        return true;
                    }
                }
            } else {
                //Mobile network checking
                final String operatorName = filter.getNetworkId();
                if(operatorName == null) {
                    continue;
                } else {
                    if( operatorName.equals("*") ) {
                        return true;
                    } else if(operatorName.equals(mOperator)) {
                        return true;
                    } else {
                        //check if we need to handle the basic asterisk wildcard of demo*
                        boolean wildcard = operatorName.endsWith("*");
                        if(wildcard) {
                            final String search = operatorName.replace("*", "");
                            if(mOperator.startsWith(search)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
}
