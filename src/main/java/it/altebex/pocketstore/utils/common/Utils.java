package it.altebex.pocketstore.utils.common;

import it.altebex.pocketstore.App;
import it.altebex.pocketstore.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Utils {

    /**
     * The backend's date format.
     */
    private final static String SERVER_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * A price with two decimals and the currency, e.g. "25.0" gives "25.00 €".
     */
    public static String getPriceTextWithCurrency(String price) {
        try {
            price = String.format(Locale.US, "%.2f", Double.parseDouble(price));
        } catch (NumberFormatException e) {
            // Not a number: shown as it is
        }
        return App.getInstance().getString(R.string.price_with_currency, price);
    }

    /**
     * A backend date shown with the pattern; a date in another form is returned unchanged.
     */
    public static String getFormattedDate(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault())
                    .format(new SimpleDateFormat(SERVER_DATE_PATTERN, Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

}
