package app.listeners;

import listeners.ItemClickListener;

/**
 * The screens' name for the adapters' ItemClickListener.
 */
public interface ViewItemListener extends ItemClickListener {
}
