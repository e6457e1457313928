package app.model4;

/**
 * Result of an ad source request handed to app.callback.ItemCallback; no caller reads its content.
 */
public class LabelList {
}
