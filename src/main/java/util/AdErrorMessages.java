package util;

import app.util.StringConstants;

/**
 * The name ad/bidding/AdController.java uses for app.util.StringConstants: its decodedStringNN()
 * getters are those of StringConstants, reached through this subclass.
 */
public class AdErrorMessages extends StringConstants {
}
