package listeners;

import android.view.View;

/**
 * Row taps reported by the app's list adapters: onItemClick (nothing by default) and
 * onItemLongClick.
 */
public interface ItemClickListener {
    default void onItemClick(View view, int position) {
        DefaultImpls.onItemClick(this, view, position);
    }

    void onItemLongClick(View view, int position);

    /**
     * The default onItemClick, callable from implementations that override it.
     */
    final class DefaultImpls {
        public static void onItemClick(ItemClickListener listener, View view, int position) {
        }
    }
}
