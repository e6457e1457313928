package app.callback;

/**
 * Choice made in a dialog: its index and, where the dialog has one, its text.
 */
public interface ActionListener {
    void onAction(int which, String text);
}
