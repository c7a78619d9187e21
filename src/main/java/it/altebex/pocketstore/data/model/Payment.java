/*
 * Maps the payment method and status codes to localized labels from App's resources. A code that
 * isn't one of the listed constants gets the not-defined label instead of null.
 */
package it.altebex.pocketstore.data.model;

import it.altebex.pocketstore.App;
import it.altebex.pocketstore.R;
import it.altebex.pocketstore.utils.constant.CommonConstants;

/**
 * Payment block of an order: method and status are CommonConstants.PAYMENT_* codes.
 */
public class Payment {

    public String method;
    public String status;

    public String getMethodText() {
        // The string switch compares the method with the CommonConstants codes by equals. For
        // example, an unlisted method code returns payment_method_not_defined.
        switch (method) {
            case CommonConstants.PAYMENT_METHOD_CASH:
                return App.getInstance().getString(R.string.payment_method_cash);
            case CommonConstants.PAYMENT_METHOD_CREDIT_CARD:
                return App.getInstance().getString(R.string.payment_method_credit_card);
            default:
                return App.getInstance().getString(R.string.payment_method_not_defined);
        }
    }

    public String getStatusText() {
        switch (status) {
            case CommonConstants.PAYMENT_STATUS_PENDING:
                return App.getInstance().getString(R.string.payment_status_pending);
            case CommonConstants.PAYMENT_STATUS_DONE:
                return App.getInstance().getString(R.string.payment_status_done);
            default:
                return App.getInstance().getString(R.string.payment_status_not_defined);
        }
    }

}
