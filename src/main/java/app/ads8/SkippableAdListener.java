package app.ads8;

import ad.callback.AdInteractionListener;

/** {@link ad.callback.AdInteractionListener} com eventos de pular/fechar. */
public interface SkippableAdListener extends AdInteractionListener {
    /**
     * Adds skip and close events on top of the interaction callbacks.
     */
    void onAdSkip();

    void onAdClose();
}
