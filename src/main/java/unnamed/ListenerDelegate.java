/*
 * One object that holds a delegate implements eight listener and callback interfaces and forwards
 * each callback to the delegate or to a static helper given it. Most methods cast the delegate to
 * the type they need. An instance therefore suits only the callbacks that match its delegate's
 * runtime type; the others throw ClassCastException. The Task continuation turns a registration
 * result bundle into a token string or an IOException.
 */
package unnamed;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.lanvotro.instrument.internal.du;

import java.io.IOException;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.json.JSONObject;

public final class ListenerDelegate implements FirebaseInstanceIdInternal.NewTokenListener, Continuation, ReadOnlyProperty,
		AccessibilityManagerCompat.TouchExplorationStateChangeListener, AnimatableView.Listener,
		ViewUtils.OnApplyWindowInsetsListener, com.lanvotro.instrument.internal.fr,
		com.lanvotro.instrument.internal.fb {
	/**
	 * Its runtime type decides which callbacks work: for example, an Animator serves
	 * onAnimationEnd and a SearchView serves onApplyWindowInsets.
	 */
	public final Object delegate;

	public ListenerDelegate(Object delegate) {
		this.delegate = delegate;
	}

	/**
	 * The delegate is passed uncast with the owner and property, so SavedStateHandleSaverKt.b
	 * decides which types it accepts.
	 */
	@Override
	public Object getValue(Object thisRef, KProperty property) {
		return SavedStateHandleSaverKt.b(this.delegate, thisRef, property);
	}

	/**
	 * Calls start on the delegate Animator each time the animatable view reports that its
	 * animation ended.
	 */
	@Override
	public void onAnimationEnd() {
		((Animator) this.delegate).start();
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
		return SearchView.a((SearchView) this.delegate, view, insets, padding);
	}

	/**
	 * The enabled flag and the SearchBar delegate go to SearchBar's static helper on every touch
	 * exploration change.
	 */
	@Override
	public void onTouchExplorationStateChanged(boolean enabled) {
		SearchBar.a((SearchBar) this.delegate, enabled);
	}

	@Override
	public void sendEvent(int code, String name, JSONObject data, com.lanvotro.instrument.internal.dz[] parts) {
		du.a((du) this.delegate, code, name, data, parts);
	}

	@Override
	public void sendScrollData(com.lanvotro.instrument.internal.ex scrollData) {
		com.lanvotro.instrument.internal.am.d((com.lanvotro.instrument.internal.am) this.delegate, scrollData);
	}

	@Override
	public Object then(Task task) throws IOException {
		// Fails fast when the delegate is missing or of the wrong type.
		((RegistrationRpc) this.delegate).getClass();
		// getResult(IOException.class) rethrows an IOException raised by the task as is; a null
		// bundle counts as the service being unavailable.
		Bundle bundle = (Bundle) task.getResult(IOException.class);
		if (bundle == null) {
			throw new IOException("SERVICE_NOT_AVAILABLE");
		}
		// registration_id is checked first and unregistered second, and the first non-null one
		// becomes the continuation's result.
		String string = bundle.getString("registration_id");
		if (string == null) {
			string = bundle.getString("unregistered");
			if (string == null) {
				String error = bundle.getString("error");
				// One error value becomes INSTANCE_ID_RESET, any other non-null error becomes the
				// IOException message, and a missing error falls back to SERVICE_NOT_AVAILABLE.
				if ("".equals(error)) {
					throw new IOException("INSTANCE_ID_RESET");
				} else if (error != null) {
					throw new IOException(error);
				} else {
					bundle.toString();
					new Throwable();
					throw new IOException("SERVICE_NOT_AVAILABLE");
				}
			}
		}
		return string;
	}
}
