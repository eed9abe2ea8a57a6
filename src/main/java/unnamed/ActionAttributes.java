/*
 * Builds the JSON attributes of an action event from the action type, the optional option ids, an
 * optional transaction block and an optional location block. Payee and payer builders are made
 * first so the transaction-details object can hold them as nested objects. Every object here is a
 * JsonObjectBuilder, so empty strings and null values are left out rather than written as JSON
 * null.
 */
package unnamed;

import com.obridex.accountprotection.api.ActionEventOptions;
import com.obridex.accountprotection.api.TransactionData;

public final class ActionAttributes extends EventCollector.JsonObjectBuilder {

    public ActionAttributes(String actionType, ActionEventOptions actionEventOptions, TransactionData transactionData, LocationData locationData) {
        putIfNotEmpty("action_type", actionType);
        // Without options, only action_type and any transaction or location blocks are written;
        // each id is also skipped on its own when null or empty.
        if (actionEventOptions != null) {
            putIfNotEmpty("reference_user_id", actionEventOptions.getReferenceUserId());
            putIfNotEmpty("correlation_id", actionEventOptions.getCorrelationId());
            putIfNotEmpty("claimed_user_id", actionEventOptions.getClaimUserId());
        }

        if (transactionData != null) {
            // Payee and payer are copied field by field into their own builders; only the payee
            // carries a bank identifier.
            final Payee payee = new Payee(
                    transactionData.getPayee().getName(),
                    transactionData.getPayee().getBankIdentifier(),
                    transactionData.getPayee().getBranchIdentifier(),
                    transactionData.getPayee().getAccountNumber()
            );
            final Payer payer = new Payer(
                    transactionData.getPayer().getName(),
                    transactionData.getPayer().getBranchIdentifier(),
                    transactionData.getPayer().getAccountNumber()
            );
            final TransactionDetails details = new TransactionDetails(
                    transactionData.getAmount(),
                    transactionData.getCurrency(),
                    transactionData.getTransactionDate(),
                    transactionData.getReason(),
                    payee,
                    payer
            );
            // The finished details object is stored as a nested JSON object under transactionData.
            put("transactionData", details);
        }
        if (locationData != null) {
            // Reuses the location payload builder, so location inside an action has the same keys
            // as in a standalone location event.
            put("locationData", new LocationEvent.LocationDataPayload(locationData));
        }
    }

    public static final class TransactionDetails extends EventCollector.JsonObjectBuilder {
        public TransactionDetails(Double amount, String currency, Long transactionDate, String reason, Payee payee, Payer payer) {
            put("amount", amount);
            putIfNotEmpty("currency", currency);
            putIfNotEmpty("reason", reason);
            // Amount and transactionDate are boxed values, so they resolve to put(String, Object)
            // and are skipped when null rather than unboxed.
            put("transactionDate", transactionDate);
            put("payee", payee);
            put("payer", payer);
        }
    }

    public static final class Payer extends EventCollector.JsonObjectBuilder {
        public Payer(String name, String branchIdentifier, String accountNumber) {
            putIfNotEmpty("name", name);
            putIfNotEmpty("branchIdentifier", branchIdentifier);
            putIfNotEmpty("accountNumber", accountNumber);
        }
    }

    public static final class Payee extends EventCollector.JsonObjectBuilder {
        public Payee(String name, String bankIdentifier, String branchIdentifier, String accountNumber) {
            putIfNotEmpty("name", name);
            putIfNotEmpty("bankIdentifier", bankIdentifier);
            putIfNotEmpty("branchIdentifier", branchIdentifier);
            putIfNotEmpty("accountNumber", accountNumber);
        }
    }
}
