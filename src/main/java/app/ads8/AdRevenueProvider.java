package app.ads8;

import ad.callback.AdLoadListener;

/** Extensão de {@link AdLoadListener} sem membros adicionais. */
public interface AdRevenueProvider extends AdLoadListener {
}
