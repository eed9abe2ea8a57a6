/*
 * Wraps an action as a timed event of type "action", with attributes from ActionAttributes and
 * custom attributes attached only when the map has entries.
 */
package unnamed;

import com.obridex.accountprotection.api.ActionEventOptions;
import com.obridex.accountprotection.api.TransactionData;

import java.util.Map;

public final class ActionEvent extends EventCollector.TimedEvent {

    public ActionEvent(String actionType, Long eventTimestampMillis, ActionEventOptions actionEventOptions, TransactionData transactionData, Map<String, Object> customAttributes, LocationData locationData) {
        super(eventTimestampMillis, new ActionAttributes(actionType, actionEventOptions, transactionData, locationData), customAttributes);
    }
}
