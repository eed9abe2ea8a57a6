package unnamed;

import com.obridex.accountprotection.collection.dynamic.DynamicCollector;

/**
 * Creates a DynamicCollector for the given TouchEventBatch.
 */
public interface CollectorFactory {
     DynamicCollector createCollector(TouchEventBatch batch);
}
