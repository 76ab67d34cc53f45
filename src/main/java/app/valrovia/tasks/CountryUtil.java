package app.valrovia.tasks;

import java.util.Locale;

/** The user's country for order and error reports: the device locale's country code (for example "US"). */
public final class CountryUtil {
    private CountryUtil() {
    }

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }
}
