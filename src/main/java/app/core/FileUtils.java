/*
 * Performs basic file-system operations on java.io.File. Exceptions are caught and printed, and
 * failure is reported as false or null rather than thrown.
 */
package app.core;

import java.io.File;

import kotlin.text.StringsKt;

public final class FileUtils {
    public static final FileUtils instance = new FileUtils();

    public final boolean createFile(String path, String fileName) {
        try {
            // An empty path or name returns false before the disk is touched.
            if (path.length() == 0) {
                return false;
            }
            if (fileName.length() == 0) {
                return false;
            }
            File file = new File(path, fileName);
            // An existing file is deleted first so the call ends with a new empty file. If that
            // delete fails the file still exists, and createNewFile returns false.
            if (file.exists()) {
                file.delete();
            }
            return file.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final boolean createDirectory(String path, String dirName) {
        try {
            if (path.length() == 0) {
                return false;
            }
            if (dirName.length() == 0) {
                return false;
            }
            File file = new File(path, dirName);
            // Anything already at that path counts as success, including a regular file.
            if (file.exists()) {
                return true;
            }
            return file.mkdirs();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A null file and a missing file both give false.
     */
    public final boolean deleteFile(File file) {
        try {
            if (file != null) {
                if (file.exists()) {
                    return file.delete();
                }
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public final void deleteRecursively(File file) {
        try {
            // Children are deleted before their parent because File.delete fails on a non-empty
            // directory; failures on individual entries are ignored.
            File[] listFiles = file.listFiles();
            if (!(listFiles == null || listFiles.length == 0)) {
                for (File file2 : listFiles) {
                    if (file2.isDirectory()) {
                        deleteRecursively(file2);
                    } else {
                        file2.delete();
                    }
                }
            }
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String renameFile(File file, String targetName) {
        if (file != null) {
            try {
                // Keeps everything up to and including the last "/". For "/sdcard/a.txt" the slash
                // is at index 7, so the parent is "/sdcard/" and the target is that directory plus
                // targetName.
                int lastSlash = StringsKt.lastIndexOf(file.getAbsolutePath(), "/", StringsKt.getLastIndex(file.getAbsolutePath()), false) + 1;
                if (file.getAbsolutePath().length() > lastSlash) {
                    String substring = file.getAbsolutePath().substring(0, lastSlash);
                    File file2 = new File(substring, targetName);
                    // An existing target is never overwritten; null is returned, just as for a
                    // failed rename.
                    if (file2.exists()) {
                        return null;
                    }
                    if (file.renameTo(file2)) {
                        return file2.getAbsolutePath();
                    }
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
