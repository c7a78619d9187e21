/*
 * Turns the raw order head into display text through App's resources: the order number, the status
 * label and the ready-button label. A date formatter takes the date as an argument. Null status
 * codes and null costs are handled, so callers get null or 0.0 instead of an exception.
 */
package it.altebex.pocketstore.data.model;

import it.altebex.pocketstore.App;
import it.altebex.pocketstore.R;
import it.altebex.pocketstore.utils.common.Utils;
import it.altebex.pocketstore.utils.constant.CommonConstants;

/**
 * Head of an order: number, date, CommonConstants.ORDER_STATUS_* status, delivery address,
 * payment and the costs added to the carts.
 */
public class OrderData {

    public int id;
    public String date;
    public Integer status;
    public Address address;
    public Payment payment;
    public Double extraCosts;
    public Double shippingTax;

    public String getOrderNumberText() {
        // Needs App.onCreate to have run, since resources are read through App.getInstance. The id
        // fills the order_number format.
        return App.getInstance().getString(R.string.order_number, id);
    }

    public String getFormattedDate(String date, String pattern) {
        return Utils.getFormattedDate(date, pattern);
    }

    public String getStatusText() {
        // Checked first because switching on a null Integer would throw when it is unboxed.
        // Unknown codes also give null.
        if (status == null) {
            return null;
        }
        switch (status) {
            case CommonConstants.ORDER_STATUS_TO_PREPARE:
                return App.getInstance().getString(R.string.order_status_to_prepare);
            case CommonConstants.ORDER_STATUS_TAKEN:
                return App.getInstance().getString(R.string.order_status_taken);
            case CommonConstants.ORDER_STATUS_READY:
                return App.getInstance().getString(R.string.order_status_ready);
            case CommonConstants.ORDER_STATUS_DELIVERED:
                return App.getInstance().getString(R.string.order_status_delivered);
            case CommonConstants.ORDER_STATUS_CANCELLED:
                return App.getInstance().getString(R.string.order_status_cancelled);
            default:
                return null;
        }
    }

    /**
     * Label of the ready button: only an order still to prepare or taken can be made ready.
     */
    public String getOperationText() {
        // The null check comes before the == tests because comparing the Integer with an int
        // constant unboxes it.
        if (status != null && (status == CommonConstants.ORDER_STATUS_TO_PREPARE || status == CommonConstants.ORDER_STATUS_TAKEN)) {
            return App.getInstance().getString(R.string.order_operation_ready);
        }
        return null;
    }

    public Double getExtraCosts() {
        // A missing cost reads as 0.0. For example, extraCosts null and shippingTax 2.5 give 0.0
        // and 2.5. The public fields themselves stay null.
        return extraCosts != null ? extraCosts : 0.0;
    }

    public Double getShippingTax() {
        return shippingTax != null ? shippingTax : 0.0;
    }

}
