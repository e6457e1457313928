package adloader;

import api.model.Article;

import app.config2.ToggleListener;

/** Classe base com implementações vazias para {@link ToggleListener}. */
public abstract class AbstractAdCallback implements ToggleListener {


    /**
     * Subclasses override only the callbacks they need; all others do nothing.
     */
    @Override
    public void onEnabled(boolean value) {

    }

    @Override
    public void onResult(boolean success, Article article) {

    }

    @Override
    public void onDisabled(boolean value) {

    }
}
