/*
 * Starts, tracks and looks up the framework's services, each loaded by reflection from a class
 * name built from its service name. Static initialize creates the singleton and starts every
 * ServiceName constant in declaration order, chaining each start on the previous one's Promise.
 * Status is kept in mServiceStatus, and each change is pushed as an event to every Promise handed
 * out by monitor. Services add themselves to mServicesMap through registerService, because the
 * manager passes itself into Service.initialize. getService and serviceCall look services up there
 * and start an unregistered one on demand.
 */
package com.dortatix.framework.kernel;

import android.content.Context;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.Service;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceManager implements IServiceRegisterHandler {
    public enum ServiceStatus {
        PENDING_START, STARTING, STARTED, STOPPING, STOPPED
    }

    /**
     * Declaration order is start order; each constant maps to a class, e.g. Device to
     * com.dortatix.framework.services.device.Device.
     */
    public enum ServiceName {
        Configuration, Host, Logging, Device, PackageManager, Keystore, Auth, Diagnostics, JarvisRouter, Audio, Connectivity, Location, Sensor, Storage, Display, Power, Update, Guidance, Camera, HID
    }

    private static ServiceManager mInstance;
    /**
     * Keyed by whatever name each service passes to registerService.
     */
    private ConcurrentHashMap<String, Service> mServicesMap = new ConcurrentHashMap<>();
    /**
     * Keyed by the ServiceName constant names, e.g. "Device".
     */
    private ConcurrentHashMap<String, ServiceStatus> mServiceStatus = new ConcurrentHashMap<>();
    /**
     * Holds every Promise returned by monitor; each receives every later change event and none is
     * removed.
     */
    private List<Promise> monitorPromises = new ArrayList<>();
    private Context mContext;

    private ServiceManager(Context ctx) {
        mContext = ctx;
    }

    public static ServiceManager getInstance() {
        return mInstance;
    }

    /**
     * An unknown name triggers a lazy start, unless the boot chain has yet to start it. The service
     * is returned only if it registered itself during initialize; otherwise, and before initialize,
     * the result is null.
     */
    public static Service getService(String serviceName) {
        try {
            if (getInstance() != null) {
                if (getInstance().mServicesMap.containsKey(serviceName))
                    return getInstance().mServicesMap.get(serviceName);

                // Capitalised to match the status keys, so "device" finds the "Device" entry; an
                // empty name throws here and the catch turns that into null.
                String key = Character.toUpperCase(serviceName.charAt(0)) + serviceName.substring(1);
                ServiceStatus status = getInstance().mServiceStatus.get(key);
                // Avoids a second start of a service that the boot chain has queued or is running.
                if (status == ServiceStatus.PENDING_START || status == ServiceStatus.STARTING)
                    return null;

                // The returned Promise is discarded, so the lookup below only sees a registration
                // made before initializeService returned.
                getInstance().initializeService(serviceName);

                if (getInstance().mServicesMap.containsKey(serviceName))
                    return getInstance().mServicesMap.get(serviceName);
            }
        } catch (Exception e) {
        }

        return null;
    }

    public static ConcurrentHashMap<String, Service> getServiceMap() {
        try {
            if (getInstance() != null) {
                return getInstance().mServicesMap;
            }
        } catch (Exception e) {
        }

        return null;
    }

    private Promise initializeService(String serviceName) {
        Promise pr = null;

        // Capitalises the first letter to build the class name, e.g. "device" becomes
        // com.dortatix.framework.services.device.Device. An empty name throws here.
        serviceName = Character.toUpperCase(serviceName.charAt(0)) + serviceName.substring(1);
        // "switch" is a Java keyword, so its package and class are switchservice.SwitchService
        if (serviceName.equals("Switch")) serviceName = "SwitchService";

        String serviceLocation = "com.dortatix.framework.services." + serviceName.toLowerCase() + "." + serviceName.toString();

        Constructor constructor;
        try {
            Class serviceClass = Class.forName(serviceLocation);

            constructor = serviceClass.getConstructor();

            Service serviceInstance = (Service) constructor.newInstance();

            serviceInstance.setContext(mContext);

            // Passing this lets the service call registerService.
            pr = serviceInstance.initialize(this);
        } catch (Exception e) {
            // Any failure, such as a missing class, no public no-argument constructor, a class
            // that is not a Service, or an exception during setup, yields a rejected Promise.
            pr = Promise.rejectImmediate(null);
        }

        return pr;
    }

    private Promise initializeServices() {
        final ServiceName[] services = ServiceName.values();

        for (ServiceName name : services) {
            // Marking every service pending first stops getService from starting one ahead of its
            // turn.
            mServiceStatus.put(name.name(), ServiceStatus.PENDING_START);
        }

        Promise pr = initializeService(services[0].name());
        // The first service's STARTING is recorded after its start call and no monitor event is
        // sent for it.
        mServiceStatus.put(services[0].name(), ServiceStatus.STARTING);

        for (int i = 1; i < services.length; i++) {
            final int idx = i;
            // Link i marks services[i-1] STARTED and services[i] STARTING, notifying monitors of
            // each, then returns the start Promise of services[i] so the next link waits for it.
            // Example: when Configuration finishes, Configuration becomes STARTED and Host
            // STARTING.
            pr = pr.onDone(new Promise.PipedPromiseCallback() {
                @Override
                public Promise onTrigger(Object o) {
                    mServiceStatus.put(services[idx - 1].name(), ServiceStatus.STARTED);
                    notifyMonitors(services[idx - 1].name(), ServiceStatus.STARTED);
                    mServiceStatus.put(services[idx].name(), ServiceStatus.STARTING);
                    notifyMonitors(services[idx].name(), ServiceStatus.STARTING);
                    return initializeService(services[idx].name());
                }
            });
        }
        // The final link marks the last constant (HID) STARTED and passes the previous value
        // through.
        pr = pr.onDone(new Promise.PipedPromiseCallback() {
            @Override
            public Promise onTrigger(Object o) {
                mServiceStatus.put(services[services.length - 1].name(), ServiceStatus.STARTED);
                notifyMonitors(services[services.length - 1].name(), ServiceStatus.STARTED);
                return Promise.resolveImmediate(o);
            }
        });
        return pr;
    }

    private void notifyMonitors(String serviceName, ServiceStatus status) {
        JSONObject eventData = new JSONObject();

        // A copy is used so the event shows the statuses at this moment, not later changes.
        HashMap<String, ServiceStatus> statuses = new HashMap<>(ServiceManager.getInstance().mServiceStatus);

        try {
            eventData.put("name", "change");
            eventData.put("status", statuses);
            eventData.put("service", serviceName);
            eventData.put("changedTo", status);
        } catch (JSONException ex) {

        }

        for (Promise pr : monitorPromises) {
            pr.event(eventData);
        }
    }

    /**
     * Delegates to the service's call; an unknown or unavailable service gets a Promise rejected
     * with an empty string.
     */
    public static Promise serviceCall(String serviceName, Integer callId, String parameter) {
        Service service = getService(serviceName);

        if (service != null) {
            return service.call(callId, parameter);
        } else {
            Promise pr = new Promise();
            pr.reject("");
            return pr;
        }
    }

    public Promise initialize() {
        return initializeServices();
    }

    /**
     * Sends an "initial" event with a snapshot of all statuses, then registers the Promise for the
     * "change" events sent by notifyMonitors.
     */
    public Promise monitor() {
        final Promise pr = new Promise();

        JSONObject eventData = new JSONObject();
        HashMap<String, ServiceStatus> statuses = new HashMap<>(ServiceManager.getInstance().mServiceStatus);

        try {
            eventData.put("name", "initial");
            eventData.put("status", statuses);
        } catch (JSONException ex) {

        } finally {
            // In finally, so the event is sent even if building it failed part way.
            pr.event(eventData);
        }

        monitorPromises.add(pr);
        return pr;
    }

    @Override
    public void registerService(String serviceName, Service serviceInstance) {
        // The first registration for a name wins; later ones and nulls are ignored.
        if((serviceName != null) && (serviceInstance != null) &&
                (!mServicesMap.containsKey(serviceName))) {
            mServicesMap.put(serviceName, serviceInstance);
        }
    }

    public static Promise initialize(final Context ctx) {
        if (mInstance == null) {
            mInstance = new ServiceManager(ctx);
            return mInstance.initializeServices();
        } else {
            // A repeat call does not rerun the boot chain and resolves with true rather than the
            // boot result.
            return Promise.resolveImmediate(true);
        }
    }
}
