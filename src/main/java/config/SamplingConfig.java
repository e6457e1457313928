package config;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Sampling rates of the app's activities (percent per activity key): rollActivity draws 0..99 and
 * says whether the draw falls under the key's rate. A key without a rate never rolls in.
 */
public class SamplingConfig {
    private final Map<String, Integer> rates = new HashMap<>();
    private final Random random = new Random();

    public void setRate(String activity, int percent) {
        rates.put(activity, percent);
    }

    public boolean rollActivity(String activity) {
        Integer percent = rates.get(activity);
        return percent != null && random.nextInt(100) < percent;
    }
}
