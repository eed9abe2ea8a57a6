/*
 * One object that can serve as a GoogleMap's info-window long-click, marker-click and
 * info-window-click listener, passing the renderer and Marker to a static DefaultClusterRenderer
 * helper. Only long clicks depend on kind: 0 calls a, other values call c.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

public final class ClusterMarkerListener implements
		GoogleMap.OnInfoWindowLongClickListener,
		GoogleMap.OnMarkerClickListener,
		GoogleMap.OnInfoWindowClickListener {
	public final DefaultClusterRenderer renderer;
	public final int kind;

	public ClusterMarkerListener(DefaultClusterRenderer renderer, int kind) {
		this.kind = kind;
		this.renderer = renderer;
	}

	@Override
	public final void onInfoWindowLongClick(final Marker marker) {
		switch (kind) {
			case 0:
				DefaultClusterRenderer.a(renderer, marker);
				break;
			default:
				DefaultClusterRenderer.c(renderer, marker);
				break;
		}
	}

	@Override
	public final boolean onMarkerClick(final Marker marker) {
		// The helper's boolean is returned as is; under GoogleMap's contract, true consumes the
		// click and skips the default behavior.
		return DefaultClusterRenderer.b(renderer, marker);
	}

	@Override
	public final void onInfoWindowClick(final Marker marker) {
		DefaultClusterRenderer.d(renderer, marker);
	}
}
