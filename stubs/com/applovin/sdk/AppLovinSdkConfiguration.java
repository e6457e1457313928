// Stand-in for AppLovin SDK: AppLovinSdkConfiguration (country of the device's locale).
package com.applovin.sdk;

import java.util.Locale;

public class AppLovinSdkConfiguration {
    public String getCountryCode() {
        return Locale.getDefault().getCountry();
    }
}
