/*
 * Receives window attach events with an Orientation, and detach events.
 */
package app.ads;

public interface WindowListener {
    void onAttach(Orientation orientation);
    void onDetachedFromWindow();
}
