package model.data;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.core.ApplicationHolder;

/**
 * The SIM of the device: its operator code (MCC+MNC) as primary and its country code as secondary;
 * null when the device has no telephony.
 */
public final class SimInfoProvider {

    public static TextHolder getTextHolder() {
        try {
            TelephonyManager tm = (TelephonyManager) ApplicationHolder.provider.currentApplication()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return null;
            }
            return new TextHolder(tm.getSimOperator(), tm.getSimCountryIso());
        } catch (Exception e) {
            return null;
        }
    }
}
