/*
 * Applies the names returned from a multi-rename dialog to a fragment's file list. Each selected
 * item is renamed on disk in list order and refreshed from the renamed file. The whole list is
 * then redrawn, and the fragment's view model is told to leave the long-click state.
 */
package cytabex;

import rensatec.FileListAdapter;

import valviza.REPONDER;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import app.model.FileItem;

import app.callback.RenameCallback;

import app.core.FileUtils;

public final class RenameMultipleCallback implements RenameCallback {
    public final List<FileItem> fileItems;
    public final SQUAWKY fragment;

    @Override
    public void onRename(List<String> newNames) {
        // Nothing is renamed unless there is exactly one new name per item this callback was built
        // with; the long-click state is cleared either way.
        if (newNames.size() == this.fileItems.size()) {
            SQUAWKY squawky = this.fragment;
            Iterator iterator = squawky.fileItems.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                FileItem fileItem = (FileItem) next;
                if (fileItem.isSelected()) {
                    File file = new File(fileItem.getPath());
                    // index counts only selected items: with selected rows 1 and 4 and names [a,
                    // b], row 1 gets a and row 4 gets b.
                    if (index < newNames.size()) {
                        String newName = FileUtils.instance.renameFile(file, newNames.get(index));
                        if (newName != null) {
                            File newFile = new File(newName);
                            if (newFile.exists()) {
                                fileItem.setName(newFile.getName());
                                fileItem.setLastModified(newFile.lastModified());
                                fileItem.setPath(newFile.getAbsolutePath());
                            }
                        }
                    }
                    index++;
                }
            }
            FileListAdapter beek = squawky.adapter;
            if (beek == null) {
                beek = null;
            }
            beek.notifyDataSetChanged();
        }
        REPONDER model = this.fragment.viewModel;
        if (model == null) {
            model = null;
        }
        model.updateCurrentPathListLongClickState(false);
    }

    public RenameMultipleCallback(List<FileItem> fileItems, SQUAWKY fragment) {
        this.fileItems = fileItems;
        this.fragment = fragment;
    }
}
