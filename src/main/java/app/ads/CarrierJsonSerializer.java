/*
 * Converts a CarrierInfo into a JSON object with five hyphenated keys, and returns an empty object
 * rather than null for null input.
 */
package app.ads;

import org.json.JSONObject;

public class CarrierJsonSerializer {
    public JSONObject toJson(final CarrierInfo carrierInfo){
        if(carrierInfo == null){
            return new JSONObject();
        }

        // The raw SIM operator string is not emitted, only its split country and network codes.
        return JsonBuilder.object(
                JsonBuilder.entry("carrier-name", carrierInfo.getCarrierName()),
                JsonBuilder.entry("mobile-country-code", carrierInfo.getMobileCountryCode()),
                JsonBuilder.entry("mobile-network-code", carrierInfo.getMobileNetworkCode()),
                JsonBuilder.entry("iso-country-code", carrierInfo.getIsoCountryCode()),
                JsonBuilder.entry("phone-type", carrierInfo.getPhoneType()));
    }
}
