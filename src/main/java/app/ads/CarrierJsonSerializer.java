package app.ads;

import org.json.JSONObject;

public class CarrierJsonSerializer {
    public JSONObject toJson(final CarrierInfo carrierInfo){
        // Null carrier info, as returned when permission is denied or the SIM isn't ready, becomes
        // an empty object rather than null.
        if(carrierInfo == null){
            return new JSONObject();
        }

        return JsonUtils.object(
                JsonUtils.pair("carrier-name", carrierInfo.getCarrierName()),
                JsonUtils.pair("mobile-country-code", carrierInfo.getMobileCountryCode()),
                JsonUtils.pair("mobile-network-code", carrierInfo.getMobileNetworkCode()),
                JsonUtils.pair("iso-country-code", carrierInfo.getIsoCountryCode()),
                JsonUtils.pair("phone-type", carrierInfo.getPhoneType()));
    }
}
