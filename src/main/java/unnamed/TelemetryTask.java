/*
 * Serves three callback interfaces with three Object slots and a long whose meaning depends on
 * which method runs. As a GuardedOperation, subject is a Throwable, context its Thread and data a
 * Session; as a CriticalSection, subject is an Uploader, context an Iterable and data a
 * TransportContext; as a DeferredHandler, the second constructor's Strings and StaticSessionData
 * are forwarded. Call only the method that matches how the instance was filled, since each casts
 * the slots to its own types.
 */
package unnamed;

import com.dynatrace.agent.RumEventDispatcher;
import com.dynatrace.agent.events.error.ErrorEvent;
import com.dynatrace.android.agent.CrashReporter;
import com.dynatrace.android.agent.GuardedEventDispatcher;
import com.dynatrace.android.agent.data.Session;
import com.dynatrace.android.agent.mixed.SessionInformationGenerator;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import org.json.JSONObject;

public final class TelemetryTask implements
	GuardedEventDispatcher.GuardedOperation,
	SynchronizationGuard.CriticalSection,
	Deferred.DeferredHandler {

	public final Object subject;
	public final Object context;
	public final Object data;
	public final long delayMillis;

	public TelemetryTask(final Object subject, final Object context, final Object data, long delayMillis) {
		this.subject = subject;
		this.context = context;
		this.data = data;
		this.delayMillis = delayMillis;
	}

	/**
	 * The parameter order differs from the general constructor: delayMillis comes third and data
	 * last.
	 */
	public TelemetryTask(final String subject, final String context, long delayMillis, final StaticSessionData data) {
		this.subject = subject;
		this.context = context;
		this.delayMillis = delayMillis;
		this.data = data;
	}

	@Override
	public final void execute(RumEventDispatcher rumEventDispatcher) {
		Object[] args = new Object[2];
		Throwable throwable = (Throwable) subject;
		args[0] = throwable;
		args[1] = (Thread) context;
		Session session = (Session) data;
		String crashReporterTag = CrashReporter.c;
		JSONObject crashEvent = ErrorEvent.crashEvent(throwable);
		// No event is dispatched when ErrorEvent.crashEvent returns null for the throwable.
		if (crashEvent != null) {
			// The Throwable and Thread travel in args, while the Session is turned into session
			// info by SessionInformationGenerator.
			rumEventDispatcher.dispatchEvent(
					crashEvent,
					delayMillis,
					0L,
					SessionInformationGenerator.generate(session),
					false,
					args
			);
		}
	}

	/**
	 * Records a failure for the Iterable in context, then sets the next call time for the
	 * TransportContext to g.getTime() plus delayMillis, for example 1000 + 30000 = 31000; it
	 * returns null.
	 */
	@Override
	public final Object execute() {
		((Uploader) subject).c.recordFailure((Iterable) context);
		((Uploader) subject).c.recordNextCallTime((TransportContext) data, ((Uploader) subject).g.getTime() + delayMillis);

		return null;
	}

	@Override
	public final void handle(Provider provider) {
		CrashlyticsNativeComponentDeferredProxy.b(
				(String) subject,
				(String) context,
				delayMillis,
				(StaticSessionData) data,
				provider
		);
	}
}
