package device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.belnovo.boxutca.model.Boxutca_APP;

import java.util.Locale;

/**
 * Geo check of the device: streams with geo restriction play only in Hungary. The country is the
 * mobile network's, or the device locale's when there is no mobile network.
 */
public class DeviceCheck {
    public static final String ALLOWED_COUNTRY = "hu";

    /** Result of the last check: true when the device may play restricted streams. */
    private static volatile boolean allowed = false;

    public interface Callback {
        void onResult(boolean allowed);
    }

    /** Checks the device and hands the result to callback on the main thread. */
    public static void check(Callback callback) {
        TelephonyManager telephony = (TelephonyManager) Boxutca_APP.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony != null ? telephony.getNetworkCountryIso() : null;
        if (country == null || country.isEmpty()) {
            country = Locale.getDefault().getCountry();
        }
        allowed = ALLOWED_COUNTRY.equalsIgnoreCase(country);
        final boolean result = allowed;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }

    /** The last check's result (true: allowed), without checking again. */
    public static boolean isAllowed() {
        return allowed;
    }
}
