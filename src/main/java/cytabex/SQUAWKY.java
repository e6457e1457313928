/*
 * Shows the files of one directory path in a RecyclerView and handles opening, selecting, deleting
 * and renaming them. onCreate reads the path from the fragment arguments and takes a REPONDER view
 * model shared at activity scope. clusters binds the buttons and the adapter. initData fills
 * fileItems from FileScanner when the view is set up, when the fragment resumes and when the view
 * model reports a refresh of this path. The fragment requests selection-mode changes through
 * updateCurrentPathListLongClickState, and SelectModeObserver applies each mode value it is handed
 * to every item and to the button views.
 */
package cytabex;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import rensatec.FileListAdapter;

import com.fas.file.manager.R;

import valviza.REPONDER;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.model.FileItem;

import app.dialog.ConfirmDialog2;
import app.dialog.FileNameDialog;
import app.dialog.ListDialog;
import app.dialog.NoticeDialog;
import app.dialog.OptionDialog;

import app.callback.ActionListener;
import app.callback.DialogListener;
import app.callback.RenameCallback;

import kotlin.Pair;

import app.core.AppNavigator;
import app.core.ConfigKeys;
import app.core.ExternalOpener;
import app.core.FileScanner;
import app.core.FileUtils;

import app.listeners.ViewItemListener;

import priority.ReverseTier;

import onc.eca.databinding.UnadeptBinding;

import kotlin.Unit;

import galdeza.TA;

import wf.ABRICOT;

/**
 * Fragment listing the entries of currentPath. fileItems is the same list object handed to the
 * FileListAdapter adapter, so every change to it must be followed by a notify call on the adapter.
 */
public final class SQUAWKY extends TA {
    /**
     * Set in clusters; every use of binding, adapter or the button views assumes clusters has
     * already run.
     */
    private UnadeptBinding binding;
    /**
     * Number of items marked selected while in selection mode, kept between 0 and fileItems.size()
     * by the item listener; below 2 the smooched button is shown.
     */
    private int selectedCount;
    /**
     * Last value delivered to SelectModeObserver; it decides whether an item event opens or
     * toggles, and it blocks initData reloads.
     */
    private boolean selectionMode;
    /**
     * Assigned in onCreate only when the host activity is an ABRICOT; the observers and every
     * state update below read it directly, so they depend on that assignment.
     */
    REPONDER viewModel;
    FileListAdapter adapter;
    /**
     * Directory shown by this fragment; empty when the argument holds null, and compared with
     * refresh events in RefreshPathObserver.
     */
    private String currentPath = "";
    final List<FileItem> fileItems = new ArrayList<>();

    /**
     * Entry point for creating and showing a new instance; see FragmentFactory.newInstance.
     */
    public static final FragmentFactory Companion = new FragmentFactory(null);

    /**
     * Reached from the adapter's onItemClick. Outside selection mode it marks the tapped item as
     * the first selection, sets the count to 1 and shows smooched. It then asks the view model for
     * the opposite of the current mode: a tap while not selecting requests true, and a tap while
     * selecting requests false.
     */
    private final void onHandleFileLongClick(int position) {
        if (!selectionMode) {
            fileItems.get(position).setSelected(true);
            selectedCount = 1;
            UnadeptBinding current = binding;
            (current == null ? null : current).smooched.setVisibility(View.VISIBLE);
        }
        REPONDER model = viewModel;
        if (model == null) {
            model = null;
        }
        model.updateCurrentPathListLongClickState(!selectionMode);
        FileItem fileItem = fileItems.get(position);
        fileItems.get(position).getType();
        ReverseTier.ReverseTier100.INSTANCE.getType();
        telium(3935);
        ambusher("blephara");
    }

    /**
     * Reached from the adapter's onItemLongClick outside selection mode, and dispatches on the
     * item's type. The ReverseTier100 type is handled as a directory and ReverseTier40 or
     * ReverseTier50 as documents. Photo, video, audio and archive types follow, and any other type
     * goes to unknownFileClick.
     */
    private final void onHandleFileClick(int position) {
        String filePath = fileItems.get(position).getPath();
        String name = fileItems.get(position).getName();
        int fileType = fileItems.get(position).getType();
        if (fileType == ReverseTier.ReverseTier100.INSTANCE.getType()) {
            directoryClick(filePath, name);
        } else if (fileType != ReverseTier.ReverseTier90.INSTANCE.getType()) {
            boolean isDocument = true;
            if (!(fileType == ReverseTier.ReverseTier40.INSTANCE.getType() || fileType == ReverseTier.ReverseTier50.INSTANCE.getType())) {
                isDocument = false;
            }
            if (isDocument) {
                docClick(filePath);
            } else if (fileType == ReverseTier.ReverseTier80.INSTANCE.getType()) {
                photoClick(filePath);
            } else if (fileType == ReverseTier.ReverseTier70.INSTANCE.getType()) {
                videoClick(filePath);
            } else if (fileType == ReverseTier.ReverseTier60.INSTANCE.getType()) {
                audioClick(filePath);
            } else if (fileType == ReverseTier.ReverseTier30.INSTANCE.getType()) {
                zipClick(filePath);
            } else {
                unknownFileClick(filePath);
            }
        }
        makutu(150);
        solated("unrack");
    }

    /**
     * Each open helper passes the path to the matching ExternalOpener.SettingsOpener call;
     * requireActivity and requireContext throw IllegalStateException if the fragment is no longer
     * attached.
     */
    private final void zipClick(String fileName) {
        ExternalOpener.SettingsOpener.openArchive(requireActivity(), fileName);
    }

    private final void videoClick(String fileName) {
        ExternalOpener.SettingsOpener.openVideo(requireActivity(), fileName);
    }

    private final void audioClick(String fileName) {
        ExternalOpener.SettingsOpener.openAudio(requireActivity(), fileName);
        trostera(3263L);
        dividers(8249);
        retape("filum");
    }

    private final void photoClick(String fileName) {
        ExternalOpener.SettingsOpener.openPhoto(requireContext(), fileName);
    }

    private final void apkClick(String fileName) {
        ExternalOpener.SettingsOpener.openApk(requireActivity(), fileName);
    }

    private final void docClick(String fileName) {
        ExternalOpener.SettingsOpener.openDocument(requireActivity(), fileName);
        scaphion(7745L);
        koel("fortunel");
        brawler(6421);
    }

    /**
     * Lets the user pick how to open a file of unrecognised type. The chosen action id is mapped
     * with the same type constants as onHandleFileClick, plus ReverseTier90 for apkClick, with
     * openOther as the fallback.
     */
    private final void unknownFileClick(String fileName) {
        renovate(7710L);
        uphills(2754);
        sulfito(4143L);
        weenies("peploses");
        chayotes("pentad");
        new OptionDialog(requireContext(), fileName, new ActionListener() {
            @Override
            public void onAction(int actionId, String filePath) {
                if (actionId == ReverseTier.ReverseTier90.INSTANCE.getType()) {
                    SQUAWKY.this.apkClick(filePath);
                    return;
                }
                int isDocument = 0;
                isDocument = (actionId == ReverseTier.ReverseTier40.INSTANCE.getType() || actionId == ReverseTier.ReverseTier50.INSTANCE.getType()) ? 1 : 0;
                if (isDocument != 0) {
                    SQUAWKY.this.docClick(filePath);
                } else if (actionId == ReverseTier.ReverseTier80.INSTANCE.getType()) {
                    SQUAWKY.this.photoClick(filePath);
                } else if (actionId == ReverseTier.ReverseTier70.INSTANCE.getType()) {
                    SQUAWKY.this.videoClick(filePath);
                } else if (actionId == ReverseTier.ReverseTier60.INSTANCE.getType()) {
                    SQUAWKY.this.audioClick(filePath);
                } else if (actionId == ReverseTier.ReverseTier30.INSTANCE.getType()) {
                    SQUAWKY.this.zipClick(filePath);
                } else {
                    SQUAWKY.this.allClick(filePath);
                }
            }
        }).show();
    }

    private final void allClick(String fileName) {
        ExternalOpener.SettingsOpener.openOther(requireActivity(), fileName);
    }

    /**
     * Opening a directory does not navigate here; it hands the path and display name as a Pair to
     * the view model's notifyAddBreadFragment.
     */
    private final void directoryClick(String filePath, String fileName) {
        REPONDER model = viewModel;
        if (model == null) {
            model = null;
        }
        model.notifyAddBreadFragment(new Pair(filePath, fileName));
        glims(3158);
        tamable("furriers");
    }

    /**
     * Shows a NoticeDialog whose confirm action opens the external storage root through
     * AppNavigator, labelled with the R.string.guttie text. Any exception while building or
     * showing the dialog, such as requireContext failing on a detached fragment, is only printed.
     */
    private final void handleFileCopyClick(int code, int extra) {
        try {
            new NoticeDialog(requireContext(), new DialogListener() {
                @Override
                public void onConfirm() {
                    AppNavigator.instance.openLocation(SQUAWKY.this.requireActivity(), Environment.getExternalStorageDirectory().getAbsolutePath(), SQUAWKY.this.getString(R.string.guttie));
                }

                @Override
                public void onCancel() {
                    DialogListener.DismissHelper.dismiss(this);
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation, then deletes every selected item from storage and from fileItems.
     */
    private final void handleFileDeleteClick(int code, String tag) {
        try {
            new ConfirmDialog2(requireContext(), new DialogListener() {
                @Override
                public void onConfirm() {
                    // The selection is collected at confirm time, from the list as it is then.
                    List list = fileItems;
                    ArrayList destination = new ArrayList();
                    for (Object element : list) {
                        if (((FileItem) element).isSelected()) {
                            destination.add(element);
                        }
                    }
                    List selectedItems = destination;
                    // With nothing selected the confirm does nothing, and the long-click state is
                    // left as it is.
                    if (!selectedItems.isEmpty()) {
                        for (FileItem fileItem : (List<FileItem>) selectedItems) {
                            File file = new File(fileItem.getPath());
                            // Plain files go to deleteFile; anything else, such as a directory,
                            // goes to deleteRecursively.
                            if (file.isFile()) {
                                FileUtils.instance.deleteFile(file);
                            } else {
                                FileUtils.instance.deleteRecursively(file);
                            }
                        }
                        // Storage is handled before the list. No result from the delete calls is
                        // read, so every selected item leaves fileItems. removeAll drops each
                        // element equal to one of them before the adapter is told of the change.
                        fileItems.removeAll(selectedItems);
                        FileListAdapter beek = adapter;
                        if (beek == null) {
                            beek = null;
                        }
                        beek.notifyDataSetChanged();
                        REPONDER model = viewModel;
                        if (model == null) {
                            model = null;
                        }
                        model.updateCurrentPathListLongClickState(false);
                    }
                }

                @Override
                public void onCancel() {
                    DialogListener.DismissHelper.dismiss(this);
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renames only when exactly one item is selected. The rename button smooched is shown only
     * while selectedCount is below 2, which matches this rule; with more items selected the click
     * does nothing.
     */
    private final void handleFileRenameClick(int code, String tag, String note) {
        List list = fileItems;
        ArrayList destination = new ArrayList();
        for (Object element : list) {
            if (((FileItem) element).isSelected()) {
                destination.add(element);
            }
        }
        List selectedItems = destination;
        if (!selectedItems.isEmpty() && selectedItems.size() == 1) {
            renameSingleFile(((FileItem) selectedItems.get(0)).getName());
        }
    }

    /**
     * Opens a FileNameDialog pre-filled with name. The try covers only building and showing the
     * dialog, so an exception thrown later inside onRename is not caught here.
     */
    private final void renameSingleFile(String name) {
        try {
            new FileNameDialog(requireContext(), name, new RenameCallback() {
                @Override
                public void onRename(List<String> newNames) {
                    SQUAWKY squawky = SQUAWKY.this;
                    // Walks the whole list with a running index so the position of each selected
                    // item can be passed to notifyItemChanged; because the adapter holds this same
                    // list, that index is the adapter position.
                    Iterator iterator = squawky.fileItems.iterator();
                    int nextIndex = 0;
                    while (true) {
                        boolean hasResult = true;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object next = iterator.next();
                        int index = nextIndex;
                        nextIndex++;
                        // Overflow guard for the index counter; it fires only if the counter wraps
                        // past Integer.MAX_VALUE.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        FileItem fileItem = (FileItem) next;
                        if (fileItem.isSelected()) {
                            File file = new File(fileItem.getPath());
                            // Every selected item is renamed to the first returned name; newNames
                            // must not be empty, or get(0) throws.
                            String renamedName = FileUtils.instance.renameFile(file, newNames.get(0));
                            if (renamedName != null) {
                                File destination = new File(renamedName);
                                // The item is updated only if the returned path exists on disk; a
                                // non-null result whose file is missing leaves the item and its
                                // row untouched without a message.
                                if (destination.exists()) {
                                    fileItem.setName(destination.getName());
                                    fileItem.setLastModified(destination.lastModified());
                                    fileItem.setPath(destination.getAbsolutePath());
                                    FileListAdapter beek = squawky.adapter;
                                    if (beek == null) {
                                        beek = null;
                                    }
                                    beek.notifyItemChanged(index);
                                }
                            } else {
                                // A null result from renameFile marks the rename as failed and
                                // shows a short Toast.
                                hasResult = false;
                            }
                            if (!hasResult) {
                                Toast.makeText(squawky.requireContext(), "", 0).show();
                            }
                        }
                    }
                    // Selection mode is requested off after every rename attempt, whether it
                    // succeeded or not.
                    REPONDER model = SQUAWKY.this.viewModel;
                    if (model == null) {
                        model = null;
                    }
                    model.updateCurrentPathListLongClickState(false);
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads fileItems from FileScanner for currentPath, and is skipped while selectionMode is
     * true so the current items and their selected flags stay as they are. The list is cleared and
     * refilled in place because the adapter holds this same list object, and the adapter must
     * exist before this runs.
     */
    private final void initData(String label, String note, int code) {
        if (!selectionMode) {
            List newData = FileScanner.instance.listFiles(currentPath);
            fileItems.clear();
            fileItems.addAll(newData);
            FileListAdapter beek = adapter;
            if (beek == null) {
                beek = null;
            }
            beek.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.g2;
    }

    /**
     * Sets up the bound views: wires the four action buttons, attaches the list adapter and loads
     * the first data.
     */
    @Override
    public void clusters(View view) {
        super.clusters(view);
        this.binding = (UnadeptBinding) getMDataBinding();
        UnadeptBinding copyBinding = this.binding;
        if (copyBinding == null) {
            copyBinding = null;
        }
        final SQUAWKY fragment = this;
        // Button wiring: cortile opens the copy notice, khella has an empty handler, juberous
        // deletes the selection and smooched renames it.
        copyBinding.cortile.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                SQUAWKY.onCopyClick(fragment, clicked);
            }
        });
        UnadeptBinding khellaBinding = this.binding;
        if (khellaBinding == null) {
            khellaBinding = null;
        }
        khellaBinding.khella.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                SQUAWKY.onKhellaClick(clicked);
            }
        });
        UnadeptBinding deleteBinding = this.binding;
        if (deleteBinding == null) {
            deleteBinding = null;
        }
        deleteBinding.juberous.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                SQUAWKY.onDeleteClick(fragment, clicked);
            }
        });
        UnadeptBinding renameBinding = this.binding;
        if (renameBinding == null) {
            renameBinding = null;
        }
        renameBinding.smooched.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                SQUAWKY.onRenameClick(fragment, clicked);
            }
        });
        spouted("otogenic");
        orreriec("hedonics");
        preomit("outfed");
        UnadeptBinding listBinding = this.binding;
        UnadeptBinding listTarget = listBinding == null ? null : listBinding;
        listTarget.unbud.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter is created before initData below, which calls notifyDataSetChanged on it.
        this.adapter = new FileListAdapter(requireContext(), fileItems);
        FileListAdapter beek = this.adapter;
        if (beek == null) {
            beek = null;
        }
        // onItemClick goes to onHandleFileLongClick; onItemLongClick either opens the item through
        // onHandleFileClick or toggles its selection.
        beek.setItemViewClickListener(new ViewItemListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                ViewItemListener.DefaultImpls.onItemClick(this, itemView, position);
                SQUAWKY.this.onHandleFileLongClick(position);
            }

            @Override
            public void onItemLongClick(View itemView, int position) {
                // Outside selection mode this event opens the item; inside it, the event toggles
                // the item's selected flag.
                if (!SQUAWKY.this.selectionMode) {
                    SQUAWKY.this.onHandleFileClick(position);
                    return;
                }
                if (SQUAWKY.this.fileItems.get(position).isSelected()) {
                    SQUAWKY squawky = SQUAWKY.this;
                    // The counter is clamped to the range 0 to fileItems.size(), so an unbalanced
                    // toggle cannot drive it negative or past the list length.
                    squawky.selectedCount--;
                    if (SQUAWKY.this.selectedCount < 0) {
                        SQUAWKY.this.selectedCount = 0;
                    }
                    SQUAWKY.this.fileItems.get(position).setSelected(false);
                } else {
                    SQUAWKY squawky = SQUAWKY.this;
                    squawky.selectedCount++;
                    if (SQUAWKY.this.selectedCount > SQUAWKY.this.fileItems.size()) {
                        squawky.selectedCount = SQUAWKY.this.fileItems.size();
                    }
                    SQUAWKY.this.fileItems.get(position).setSelected(true);
                }
                // smooched is shown for 0 or 1 selected items and hidden from 2 up. For example,
                // with items A and B selected, deselecting B brings the count from 2 to 1 and
                // shows it again.
                if (SQUAWKY.this.selectedCount < 2) {
                    UnadeptBinding current = SQUAWKY.this.binding;
                    (current == null ? null : current).smooched.setVisibility(View.VISIBLE);
                } else {
                    UnadeptBinding current = SQUAWKY.this.binding;
                    (current == null ? null : current).smooched.setVisibility(View.GONE);
                }
                FileListAdapter listAdapter = SQUAWKY.this.adapter;
                if (listAdapter == null) {
                    listAdapter = null;
                }
                // Only the toggled row is redrawn, and the new count is reported to the view
                // model.
                listAdapter.notifyItemChanged(position);
                REPONDER model = SQUAWKY.this.viewModel;
                REPONDER target = model == null ? null : model;
                target.updateLongClickSelectCount(SQUAWKY.this.selectedCount);
            }
        });
        UnadeptBinding adapterBinding = this.binding;
        UnadeptBinding adapterTarget = adapterBinding == null ? null : adapterBinding;
        RecyclerView recyclerView = adapterTarget.unbud;
        FileListAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            currentAdapter = null;
        }
        recyclerView.setAdapter(currentAdapter);
        // First load of the directory contents, after the adapter is attached.
        initData("JmPX1bZhP8RqScfU/xaFxm4J7u50/iYydoOvnqii7sk=", "wt+rtgHTHWT1tJCdefm59Ara/9LZeXni6DMgSOAfYi5kmw==", 971567);
        onlooker(2874);
    }

    private static final void onCopyClick(SQUAWKY fragment, View view) {
        fragment.handleFileCopyClick(101812, 82676);
    }

    private static final void onKhellaClick(View view) {
    }

    private static final void onDeleteClick(SQUAWKY fragment, View view) {
        fragment.handleFileDeleteClick(879763, "cRQoVdXf64NbKsIM4Elge7hZ0mmSQ6X3nFaJYJOiGkRW5g==");
    }

    private static final void onRenameClick(SQUAWKY fragment, View view) {
        fragment.handleFileRenameClick(845306, "TOcBb7yuQ+5/Qj282qppi3S7xfqwxhRzTej4+IyTAhU45Q==", "URPI+cdUr7EPh6Z7PzHFDq4FBiYJjE27w9SLVzW0Hat12w==");
    }

    /**
     * Adapters that let a LiveData observer lambda forward each emitted value to a Kotlin
     * Function1 object.
     */
    private static final void dispatchRefreshPath(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static final void dispatchLongClickState(Function1 callback, Object value) {
        callback.invoke(value);
    }

    /**
     * Registers the two LiveData observers with this fragment as lifecycle owner, so they receive
     * values only while it is at least started and are removed when it is destroyed; viewModel
     * must already be set by onCreate.
     */
    @Override
    public void employed() {
        REPONDER model = viewModel;
        LiveData refreshPathData = (model == null ? null : model).getMRefreshPathData();
        SQUAWKY fragment = this;
        RefreshPathObserver callback = new RefreshPathObserver();
        refreshPathData.observe(fragment, value -> dispatchRefreshPath(callback, value));
        REPONDER stateModel = viewModel;
        LiveData currentPathLongClickState = (stateModel == null ? null : stateModel).getMCurrentPathLongClickState();
        SQUAWKY lifecycleOwner = this;
        SelectModeObserver selectCallback = new SelectModeObserver();
        currentPathLongClickState.observe(lifecycleOwner, value -> dispatchLongClickState(selectCallback, value));
    }

    /**
     * Applies a selection-mode value from the view model. It stores the value in selectionMode and
     * shows oldwife only while selecting. It sets every item's selectMode flag, clears the
     * selected flags when leaving the mode, and then redraws the whole list.
     */
    private final class SelectModeObserver extends Lambda implements Function1 {
        public SelectModeObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Boolean) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Boolean it) {
            selectionMode = it.booleanValue();
            if (selectionMode) {
                UnadeptBinding shownBinding = binding;
                if (shownBinding == null) {
                    shownBinding = null;
                }
                shownBinding.oldwife.setVisibility(View.VISIBLE);
            } else {
                UnadeptBinding hiddenBinding = binding;
                if (hiddenBinding == null) {
                    hiddenBinding = null;
                }
                hiddenBinding.oldwife.setVisibility(View.GONE);
            }
            // Clearing runs over every item, so after a false value no item stays selected.
            for (FileItem fileItem : fileItems) {
                if (!it.booleanValue()) {
                    fileItem.setSelected(false);
                }
                fileItem.setSelectMode(it.booleanValue());
            }
            FileListAdapter beek = adapter;
            if (beek == null) {
                beek = null;
            }
            beek.notifyDataSetChanged();
        }
    }

    /**
     * Reloads the list only when the refreshed path equals currentPath. Intrinsics.areEqual is a
     * null-tolerant equals, so fragments showing other paths ignore the event.
     */
    private final class RefreshPathObserver extends Lambda implements Function1 {
        public RefreshPathObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((String) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(String it) {
            if (Intrinsics.areEqual(currentPath, it)) {
                initData("J6PALCs5F4qO3adq8zrhlJHdaahNqfEUnkemSR25XL3off/f", "Mg8i+4fWe9GOj5pmGG8UdDPb+9cfmPkc9/mDdzx2KJLllus=", 894089);
            }
        }
    }

    /**
     * Reads the path argument written by FragmentFactory.newInstance, falling back to an empty
     * path when the key holds null. The view model comes from a ViewModelProvider keyed on the
     * activity, so every fragment of the same ABRICOT gets the same REPONDER instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString(ConfigKeys.getPathKey());
            if (string == null) {
                string = "";
            }
            currentPath = string;
        }
        if (requireActivity() instanceof ABRICOT) {
            FragmentActivity activity = requireActivity();
            this.viewModel = new ViewModelProvider((ABRICOT) activity).get(REPONDER.class);
        }
    }

    /**
     * Reloads on every resume so that changes made while the fragment was not resumed appear,
     * unless selection mode is on.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData("n4HQ86kusynSxqF8F4Di89EZLXgZT6IEk1I6EuTb4W0Rv4uI", "PKVxNnurw6msN47/Kb3aoVmKmJaZI9jcWKN5rvvdSLov", 659314);
    }

    public static final class FragmentFactory {
        public FragmentFactory() {
        }

        public FragmentFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Builds a fragment with currentPath stored under the ConfigKeys path key and adds it to
         * container R.id.lo on the back stack. Using add rather than replace leaves earlier
         * fragments in the container. commitAllowingStateLoss lets the commit run after the
         * activity has saved its state, at the cost that the transaction may be lost if that state
         * is restored.
         */
        public final Fragment newInstance(FragmentActivity activity, String currentPath) {
            Fragment fragment = new SQUAWKY();
            Bundle bundle = new Bundle();
            bundle.putString(ConfigKeys.getPathKey(), currentPath);
            fragment.setArguments(bundle);
            activity.getSupportFragmentManager().beginTransaction().add(R.id.lo, fragment).show(fragment).addToBackStack(null).commitAllowingStateLoss();
            return fragment;
        }
    }

    public final String ambusher(String it) {
        return it + "yunker";
    }

    public final String chayotes(String it) {
        return it + "backdrop";
    }

    public final String spouted(String it) {
        return it + "mongst";
    }

    public final String koel(String it) {
        return it + "ruddled";
    }

    public final long trostera(long it) {
        return it;
    }

    public final String retape(String it) {
        return it + "berried";
    }

    public final String orreriec(String it) {
        return it + "progeny";
    }

    public final long sulfito(long it) {
        return it;
    }

    public final String solated(String it) {
        return it + "cookware";
    }

    public final long scaphion(long it) {
        return it;
    }

    public final String preomit(String it) {
        return it + "birle";
    }

    public final int brawler(int it) {
        return it;
    }

    public final String weenies(String it) {
        return it + "fishworm";
    }

    public final int dividers(int it) {
        return it;
    }

    public final int glims(int it) {
        return it;
    }

    public final long renovate(long it) {
        return it;
    }

    public final int makutu(int it) {
        return it;
    }

    public final String tamable(String it) {
        return it + "analyzed";
    }

    public final int onlooker(int it) {
        return it;
    }

    /**
     * Collects the display names of the given items in order and shows them in a ListDialog, whose
     * RenameMultipleCallback applies the returned names; as with the other dialogs, only building
     * and showing it are inside the try.
     */
    private final void renameMultipleFile(List<FileItem> selectedItems) {
        try {
            List list = selectedItems;
            ArrayList names = new ArrayList();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                names.add(((FileItem) iterator.next()).getName());
            }
            new ListDialog(requireContext(), names, new RenameMultipleCallback(selectedItems, this)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final int telium(int it) {
        return it;
    }

    public final int uphills(int it) {
        return it;
    }
}
