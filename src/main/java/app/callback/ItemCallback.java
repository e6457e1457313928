package app.callback;

import app.model4.LabelList;

/**
 * Outcome of an ad source request: the error text, or the list it produced.
 */
public interface ItemCallback {
    void onTextEntered(String errorMessage);

    void onResult(LabelList result);
}
