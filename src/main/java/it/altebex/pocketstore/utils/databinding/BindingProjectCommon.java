/*
 * Binding adapter that colours a TextView by order status: a value equal to ORDER_STATUS_DELIVERED
 * (3) makes the text red, and any other value, such as 0 for to prepare, makes it black.
 */
package it.altebex.pocketstore.utils.databinding;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import it.altebex.pocketstore.R;
import it.altebex.pocketstore.utils.constant.CommonConstants;

public interface BindingProjectCommon {

    @BindingAdapter("setTextColor")
    static void setTextColor(TextView textView, int value) {
        if(value == CommonConstants.ORDER_STATUS_DELIVERED) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.red));
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.black));
        }
    }

}
