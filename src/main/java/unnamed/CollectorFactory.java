/*
 * Turns one batch of touch events into a GestureData result.
 */
package unnamed;

import com.obridex.accountprotection.collection.dynamic.GestureData;

public interface CollectorFactory {
     GestureData createCollector(TouchEventBatch batch);
}
