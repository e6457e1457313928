package app.callback;

import java.util.List;

/**
 * New names entered in a name dialog, one for each item being named.
 */
public interface RenameCallback {
    void onRename(List<String> newNames);
}
