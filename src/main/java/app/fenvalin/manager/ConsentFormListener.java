/*
 * Logs the result of dismissing the consent form: a FormError, if there is one, is logged with its
 * code and message, and the line saying consent was gathered is then logged in every case, error
 * or not.
 */
package app.fenvalin.manager;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import logging.AdLogger;

public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            StringBuilder sb = new StringBuilder("requestConsentInfoUpdate Consent gathering failed, ");
            sb.append(formError.getErrorCode());
            sb.append(": ");
            sb.append(formError.getMessage());
            AdLogger.log(sb.toString());
        }
        AdLogger.log("requestConsentInfoUpdate Consent has been gathered.");
    }
}
