package app.bean;

/**
 * Body of an ad request to the app's ad server: the device info (outlook) and the ad unit asked
 * for (wind).
 */
public class WeatherInfo {
    private Object outlook;
    private String wind;

    public Object getOutlook() {
        return outlook;
    }

    public void setOutlook(Object outlook) {
        this.outlook = outlook;
    }

    public String getWind() {
        return wind;
    }

    public void setWind(String wind) {
        this.wind = wind;
    }
}
