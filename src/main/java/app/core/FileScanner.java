/*
 * Lists a directory's entries as FileItem records with a type code and an icon, and classifies
 * file names by extension. For entries treated as files, listFiles calls getFileType, which tries
 * the apk, text, document, archive, image, video and audio checks in that order. It returns the
 * first match's ReverseTier type, or the ReverseTier0 type when nothing matches. Readable
 * directories get the ReverseTier100 type instead. The list is then sorted through
 * FileTypeComparator, and the extension arrays are shared static state read by the is* checks.
 */
package app.core;

import com.fas.file.manager.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.model.FileItem;

import priority.ReverseTier;

public final class FileScanner {
    public static final FileScanner instance;
    public static final String[] TEXT_EXTENSIONS;
    public static final String[] ARCHIVE_EXTENSIONS;
    public static final String[] DOCUMENT_EXTENSIONS;
    public static final String[] AUDIO_EXTENSIONS;
    public static final String[] VIDEO_EXTENSIONS;
    public static final String[] IMAGE_EXTENSIONS;

    static {
        FileScanner file_scanner = new FileScanner();
        instance = file_scanner;
        TEXT_EXTENSIONS = new String[]{".txt", ".xml", ".js", ".html", ".log"};
        ARCHIVE_EXTENSIONS = new String[]{".zip", ".rar", ".7z", ".tar"};
        DOCUMENT_EXTENSIONS = new String[]{".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".csv"};
        AUDIO_EXTENSIONS = new String[]{".mp3", ".m4a", ".ogg"};
        VIDEO_EXTENSIONS = new String[]{".m4v", ".mp4", ".f4v", ".avi", ".mkv", ".vob", ".flv", ".3gp", ".mpg", ".mov", ".mpeg", ".rmvb"};
        IMAGE_EXTENSIONS = new String[]{".png", ".jpg", ".jpeg", ".png", ".gif", ".webp"};
    }

    /**
     * Returns an empty list when the path does not exist, is not a listable directory, or has no
     * entries.
     */
    public final List<FileItem> listFiles(String absolutePath) {
        int length;
        ArrayList arrayList = new ArrayList();
        File file = new File(absolutePath);
        if (file.exists()) {
            File[] listFiles = file.listFiles();
            if (!(listFiles == null || (length = listFiles.length) == 0)) {
                for (int i = 0; i < length; i++) {
                    File it = listFiles[i];
                    int i2 = 0;
                    int i3 = 0;
                    // A directory that cannot be read also takes this branch and is classified by
                    // its name like a file.
                    if (!it.isDirectory() || !it.canRead()) {
                        i3 = instance.getFileType(it.getName());
                        // Only the text, document, archive and audio types get their own icons
                        // here; apk, image, video and unknown types all share hg.
                        if (i3 == ReverseTier.ReverseTier50.INSTANCE.getType()) {
                            i2 = R.drawable.fg;
                        } else if (i3 == ReverseTier.ReverseTier40.INSTANCE.getType()) {
                            // Documents pick an icon by suffix, ignoring case, in this order:
                            // .pdf, then .doc/.docx, then .xls/.xlsx/.csv, then .ppt/.pptx. The
                            // text-type icon is the last resort.
                            i2 = StringsKt.endsWith(it.getName(), ".pdf", true) ? R.drawable.ck : (StringsKt.endsWith(it.getName(), ".doc", true) || StringsKt.endsWith(it.getName(), ".docx", true)) ? R.drawable.me : (StringsKt.endsWith(it.getName(), ".xls", true) || StringsKt.endsWith(it.getName(), ".xlsx", true) || StringsKt.endsWith(it.getName(), ".csv", true)) ? R.drawable.ka : (StringsKt.endsWith(it.getName(), ".ppt", true) || StringsKt.endsWith(it.getName(), ".pptx", true)) ? R.drawable.hw : R.drawable.fg;
                        } else if (i3 == ReverseTier.ReverseTier30.INSTANCE.getType()) {
                            i2 = R.drawable.gg;
                        } else if (i3 == ReverseTier.ReverseTier60.INSTANCE.getType()) {
                            i2 = R.drawable.f3;
                        } else {
                            i2 = R.drawable.hg;
                        }
                    } else {
                        // Readable directories always get the ReverseTier100 type. The folder-name
                        // match is exact and case-sensitive, so "movies" gets the default folder
                        // icon.
                        i3 = ReverseTier.ReverseTier100.INSTANCE.getType();
                        String name = it.getName();
                        if (name != null) {
                            switch (name) {
                                case "Movies":
                                    i2 = R.drawable.f7;
                                    break;
                                case "Pictures":
                                    i2 = R.drawable.nt;
                                    break;
                                case "DCIM":
                                    i2 = R.drawable.lg;
                                    break;
                                case "Music":
                                    i2 = R.drawable.jt;
                                    break;
                                case "Android":
                                    i2 = R.drawable.cz;
                                    break;
                                default:
                                    i2 = R.drawable.ge;
                                    break;
                            }
                        } else {
                            i2 = R.drawable.ge;
                        }
                    }
                    String name2 = it.getName();
                    String absolutePath2 = it.getAbsolutePath();
                    arrayList.add(new FileItem(name2, i2, absolutePath2, it.lastModified(), i3, false, false, 96, null));
                }
                // The sort is stable, so items of equal type keep the order File.listFiles
                // returned.
                if (arrayList.size() > 1) {
                    CollectionsKt.sortWith(arrayList, new FileTypeComparator<>());
                }
            }
        }
        return arrayList;
    }

    /**
     * Checks run in a fixed order and the first match decides. An exception from any check is
     * printed, and the name then gets the ReverseTier0 type, the same as a name that no check
     * matches.
     */
    public final int getFileType(String filePath) {
        String str = filePath;
        try {
            if (isApk(str)) {
                return ReverseTier.ReverseTier90.INSTANCE.getType();
            }
            if (isText(str)) {
                return ReverseTier.ReverseTier50.INSTANCE.getType();
            }
            if (isDocument(str)) {
                return ReverseTier.ReverseTier40.INSTANCE.getType();
            }
            if (isArchive(str)) {
                return ReverseTier.ReverseTier30.INSTANCE.getType();
            }
            if (isImage(str)) {
                return ReverseTier.ReverseTier80.INSTANCE.getType();
            }
            if (isVideo(str)) {
                return ReverseTier.ReverseTier70.INSTANCE.getType();
            }
            if (isAudio(str)) {
                return ReverseTier.ReverseTier60.INSTANCE.getType();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ReverseTier.ReverseTier0.INSTANCE.getType();
    }

    public final boolean isApk(String str) {
        // Unlike the other checks, this suffix comparison is case-sensitive; the suffix comes from
        // ConfigKeys.getKeyName15.
        return StringsKt.endsWith(str, ConfigKeys.getKeyName15(), false);
    }

    public final boolean isText(String str) {
        // Each extension check ignores case, so "REPORT.TXT" counts as text. Matching is by suffix
        // only, so "notes.json" does not match ".js".
        for (String str2 : TEXT_EXTENSIONS) {
            if (StringsKt.endsWith(str, str2, true)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isArchive(String str) {
        String[] strArr = ARCHIVE_EXTENSIONS;
        for (String str2 : strArr) {
            if (StringsKt.endsWith(str, str2, true)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isDocument(String str) {
        String[] strArr = DOCUMENT_EXTENSIONS;
        for (String str2 : strArr) {
            if (StringsKt.endsWith(str, str2, true)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isAudio(String str) {
        String[] strArr = AUDIO_EXTENSIONS;
        for (String str2 : strArr) {
            if (StringsKt.endsWith(str, str2, true)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isVideo(String str) {
        String[] strArr = VIDEO_EXTENSIONS;
        for (String str2 : strArr) {
            if (StringsKt.endsWith(str, str2, true)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isImage(String str) {
        String[] strArr = IMAGE_EXTENSIONS;
        for (String str2 : strArr) {
            if (StringsKt.endsWith(str, str2, true)) {
                return true;
            }
        }
        return false;
    }

    // Orders items by type, highest type first.
    public static final class FileTypeComparator<T> implements Comparator {
        @Override
        public final int compare(Object t, Object t2) {
            // Passing t2 before t reverses the natural order, giving descending getType values.
            return Intrinsics.compare(((FileItem) t2).getType(), ((FileItem) t).getType());
        }
    }
}
