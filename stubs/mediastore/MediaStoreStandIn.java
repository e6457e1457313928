// Stand-in for Android's media provider (authority "media"), which the host (Robolectric) does not
// have: it answers the app's MediaStore queries from the files that are on external storage and
// deletes a file when its row is deleted. It reads selections of "column op value" terms joined by
// and / or, op one of = < > <= >= != LIKE (as SQLite's LIKE); a term it cannot read selects no row.
// Register it where the app runs in the host:
//   Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class MediaStoreStandIn extends ContentProvider {

    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic");
    private static final List<String> VIDEO = Arrays.asList("mp4", "m4v", "3gp", "mkv", "mov", "avi", "flv", "webm", "mpg", "mpeg");
    private static final List<String> AUDIO = Arrays.asList("mp3", "m4a", "ogg", "wav", "aac", "flac", "amr");

    private static final Map<String, String> MIME = new java.util.HashMap<>();

    static {
        String[] pairs = {"jpg", "image/jpeg", "jpeg", "image/jpeg", "png", "image/png", "gif", "image/gif",
                "webp", "image/webp", "bmp", "image/bmp", "heic", "image/heic", "mp4", "video/mp4",
                "m4v", "video/mp4", "3gp", "video/3gpp", "mkv", "video/x-matroska", "mov", "video/quicktime",
                "avi", "video/x-msvideo", "flv", "video/x-flv", "webm", "video/webm", "mpg", "video/mpeg",
                "mpeg", "video/mpeg", "mp3", "audio/mpeg", "m4a", "audio/mp4", "ogg", "audio/ogg",
                "wav", "audio/x-wav", "aac", "audio/aac", "flac", "audio/flac", "amr", "audio/amr",
                "pdf", "application/pdf", "txt", "text/plain", "apk", "application/vnd.android.package-archive"};
        for (int i = 0; i < pairs.length; i += 2) {
            MIME.put(pairs[i], pairs[i + 1]);
        }
    }

    /** Row ids stay the same for a path as long as the process lives. */
    private static final Map<String, Long> IDS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<Object[]> rows = new ArrayList<>();
        String[] columns = projection != null ? projection
                : new String[]{"_id", "_display_name", "title", "_data", "_size", "date_added", "date_modified", "mime_type"};
        long onlyId = idOf(uri);
        for (File file : files(uri)) {
            long id = IDS.computeIfAbsent(file.getAbsolutePath(), p -> NEXT_ID.getAndIncrement());
            if (onlyId >= 0 && id != onlyId) {
                continue;
            }
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = value(file, id, columns[i]);
            }
            if (matches(file, id, selection, selectionArgs)) {
                rows.add(row);
            }
        }
        sort(rows, columns, sortOrder);
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Object[] row : rows) {
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        long onlyId = idOf(uri);
        int count = 0;
        for (File file : files(uri)) {
            Long id = IDS.get(file.getAbsolutePath());
            if ((onlyId < 0 || (id != null && id == onlyId)) && matches(file, id == null ? -1 : id, selection, selectionArgs)) {
                if (file.delete()) {
                    IDS.remove(file.getAbsolutePath());
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /** The row id at the end of the uri, or -1. */
    private static long idOf(Uri uri) {
        try {
            return ContentUris.parseId(uri);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** The files of the kind the uri names (images, video, audio, or any file). */
    private static List<File> files(Uri uri) {
        List<String> segments = uri.getPathSegments();
        List<String> kind = segments.contains("images") ? IMAGES
                : segments.contains("video") ? VIDEO
                : segments.contains("audio") ? AUDIO
                : null;
        List<File> out = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), kind, out);
        return out;
    }

    private static void collect(File dir, List<String> kind, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, kind, out);
            } else if (kind == null || kind.contains(extension(child))) {
                out.add(child);
            }
        }
    }

    private static String extension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static Object value(File file, long id, String column) {
        String name = file.getName();
        switch (column) {
            case "_id":
                return id;
            case "_display_name":
                return name;
            case "title":
                int dot = name.lastIndexOf('.');
                return dot < 0 ? name : name.substring(0, dot);
            case "_data":
                return file.getAbsolutePath();
            case "_size":
                return file.length();
            case "date_added":
            case "date_modified":
                return file.lastModified() / 1000;
            case "datetaken":
                return file.lastModified();
            case "mime_type":
                return MIME.get(extension(file));
            default:
                // Columns a plain file cannot tell (duration, width, ...).
                return null;
        }
    }

    /**
     * Selections of the form "column op value" joined by "and" / "or" (and binding tighter; op one
     * of = < > <= >= != LIKE, value a number, a quoted text or ?; LIKE as SQLite's: % any run of
     * characters, _ one, ASCII case ignored); a term of another form selects no row.
     */
    private static boolean matches(File file, long id, String selection, String[] args) {
        if (selection == null || selection.trim().isEmpty()) {
            return true;
        }
        int[] arg = {0};
        for (String any : selection.split("(?i)\\s+or\\s+")) {
            boolean all = true;
            for (String term : any.split("(?i)\\s+and\\s+")) {
                all &= term(file, id, term, args, arg);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private static boolean term(File file, long id, String term, String[] args, int[] arg) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("\\s*\\(?\\s*(\\w+)\\s*(<=|>=|!=|=|<|>|(?i:like)\\b)\\s*('?)([^')]*)'?\\s*\\)?\\s*").matcher(term);
        if (!m.matches()) {
            return false;
        }
        String expected = m.group(4).trim();
        if ("?".equals(expected) && args != null && arg[0] < args.length) {
            expected = args[arg[0]++];
        }
        return compare(value(file, id, m.group(1)), m.group(2), expected);
    }

    private static boolean like(String actual, String pattern) {
        StringBuilder regex = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            regex.append(c == '%' ? ".*" : c == '_' ? "." : java.util.regex.Pattern.quote(String.valueOf(c)));
        }
        return java.util.regex.Pattern.compile(regex.toString(), java.util.regex.Pattern.CASE_INSENSITIVE | java.util.regex.Pattern.DOTALL)
                .matcher(actual).matches();
    }

    private static boolean compare(Object actual, String op, String expected) {
        if (actual == null) {
            return false;
        }
        if (op.equalsIgnoreCase("like")) {
            return like(actual.toString(), expected);
        }
        int c;
        if (actual instanceof Number) {
            try {
                c = Double.compare(((Number) actual).doubleValue(), Double.parseDouble(expected.trim()));
            } catch (NumberFormatException e) {
                return false;
            }
        } else {
            c = actual.toString().compareTo(expected);
        }
        switch (op) {
            case "=":
                return c == 0;
            case "!=":
                return c != 0;
            case "<":
                return c < 0;
            case ">":
                return c > 0;
            case "<=":
                return c <= 0;
            default:
                return c >= 0;
        }
    }

    /** Sort orders of the form "column [ASC|DESC]". */
    private static void sort(List<Object[]> rows, String[] columns, String sortOrder) {
        if (sortOrder == null || sortOrder.trim().isEmpty()) {
            return;
        }
        String[] parts = sortOrder.trim().split("\\s+");
        int index = Arrays.asList(columns).indexOf(parts[0]);
        if (index < 0) {
            return;
        }
        Comparator<Object[]> byColumn = (a, b) -> {
            Object x = a[index];
            Object y = b[index];
            if (x instanceof Number && y instanceof Number) {
                return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
            }
            return String.valueOf(x).compareTo(String.valueOf(y));
        };
        rows.sort(parts.length > 1 && parts[1].equalsIgnoreCase("DESC") ? byColumn.reversed() : byColumn);
    }
}
