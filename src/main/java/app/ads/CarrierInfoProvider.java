/*
 * Builds a CarrierInfo snapshot from the Android telephony service. getCarrierInfo checks the
 * READ_PHONE_STATE permission first, then fetches the TelephonyManager, and queries the operator
 * only when isSimReady passes.
 */
package app.ads;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

/**
 * Reads carrier information from the telephony service
 */
public class CarrierInfoProvider {

    /**
     * Returns null when the permission is denied or the SIM is not ready, and a null
     * TelephonyManager counts as not ready.
     */
    public CarrierInfo getCarrierInfo(Context context){
        if(isPermissionDenied(context)){
            AdLog2.logVerbose("CarrierBuilder", "Permission READ_PHONE_STATE not granted");
            return null;
        }

        CarrierInfo carrierInfo = null;
        final TelephonyManager telephonyManager = getTelephonyManager(context);
        if(isSimReady(telephonyManager)){
            String mobileCountryCode = null;
            String mobileNetworkCode = null;
            final String simOperator = telephonyManager.getSimOperator();
            // The SIM operator string is split after its third character, so "310260" gives
            // country code "310" and network code "260"; an empty operator leaves both null.
            if(!TextUtils.isEmpty(simOperator)) {
                mobileCountryCode = simOperator.substring(0, 3);
                mobileNetworkCode = simOperator.substring(3);
            }

            final String carrierName = telephonyManager.getNetworkOperatorName();
            final String isoCountryCode = telephonyManager.getNetworkCountryIso();
            final int phoneType = telephonyManager.getPhoneType();

            carrierInfo = new CarrierInfo(simOperator, mobileCountryCode, mobileNetworkCode, carrierName, isoCountryCode, phoneType);
        }

        return carrierInfo;
    }

    /**
     * Any exception from getSystemService is logged and swallowed, so callers get null instead.
     */
    public final TelephonyManager getTelephonyManager(Context context) {
        TelephonyManager telephonyManager = null;
        if (context != null) {
            try {
                telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            } catch (Exception ex) {
                AdLog2.logInfo("CarrierBuilder", "Unable to retrieve TELEPHONY_SERVICE " + ex.toString());
            }
        }
        return telephonyManager;
    }

    /**
     * All three conditions must hold, and PHONE_TYPE_NONE rules out devices with no phone radio.
     */
    public final boolean isSimReady(TelephonyManager tm){
        return tm != null &&
                tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE &&
                tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * A null context reports not denied, so getCarrierInfo continues and then gets a null manager.
     */
    public final boolean isPermissionDenied(Context context){
        return context != null &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_DENIED;
    }
}
