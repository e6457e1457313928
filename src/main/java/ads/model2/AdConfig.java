package ads.model2;

/**
 * Per-unit configuration object the server sends under "eijrid"; read by no caller.
 */
public class AdConfig {
}
