/*
 * Measures directory trees and formats a byte count as a size and a unit. calculateDirectorySize
 * walks the tree recursively and sums file lengths through DecimalMath. formatSize divides a count
 * step by step until the value is under one of the next unit. FILE_TYPES pairs file extensions
 * with media types, and FILE_TYPE_GROUPS is an empty list.
 */
package app2;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.media.MediaType;
import app.media.TypedMedia;
import kotlin.collections.CollectionsKt;

public final class FileSizeHelper {
    public static final FileSizeHelper INSTANCE = new FileSizeHelper();

    /**
     * Fixed list that pairs each extension, written with its leading dot, with one MediaType. It
     * is built once when the class loads.
     */
    public static final List<TypedMedia> FILE_TYPES = CollectionsKt.listOf(new TypedMedia[]{new TypedMedia(".apk", MediaType.OTHER_TYPE), new TypedMedia(".zip", MediaType.OTHER_TYPE), new TypedMedia(".rar", MediaType.OTHER_TYPE), new TypedMedia(".tar.gz", MediaType.OTHER_TYPE), new TypedMedia(".mp3", MediaType.AUDIO_TYPE), new TypedMedia(".m4a", MediaType.AUDIO_TYPE), new TypedMedia(".m4v", MediaType.VIDEO_TYPE), new TypedMedia(".mp4", MediaType.VIDEO_TYPE), new TypedMedia(".f4v", MediaType.VIDEO_TYPE), new TypedMedia(".avi", MediaType.VIDEO_TYPE), new TypedMedia(".mkv", MediaType.VIDEO_TYPE), new TypedMedia(".vob", MediaType.VIDEO_TYPE), new TypedMedia(".flv", MediaType.VIDEO_TYPE), new TypedMedia(".3gp", MediaType.VIDEO_TYPE), new TypedMedia(".mpg", MediaType.VIDEO_TYPE), new TypedMedia(".mpeg", MediaType.VIDEO_TYPE), new TypedMedia(".rmvb", MediaType.VIDEO_TYPE), new TypedMedia(".rm", MediaType.VIDEO_TYPE), new TypedMedia(".wmv", MediaType.VIDEO_TYPE), new TypedMedia(".asx", MediaType.VIDEO_TYPE), new TypedMedia(".asf", MediaType.VIDEO_TYPE), new TypedMedia(".mov", MediaType.VIDEO_TYPE), new TypedMedia(".png", MediaType.IMAGE_TYPE), new TypedMedia(".jpg", MediaType.IMAGE_TYPE), new TypedMedia(".jpeg", MediaType.IMAGE_TYPE), new TypedMedia(".gif", MediaType.IMAGE_TYPE), new TypedMedia(".pdf", MediaType.DOCUMENT_TYPE), new TypedMedia(".docx", MediaType.DOCUMENT_TYPE), new TypedMedia(".doc", MediaType.DOCUMENT_TYPE), new TypedMedia(".pptx", MediaType.DOCUMENT_TYPE), new TypedMedia(".xlsx", MediaType.DOCUMENT_TYPE), new TypedMedia(".txt", MediaType.DOCUMENT_TYPE), new TypedMedia(".xml", MediaType.DOCUMENT_TYPE), new TypedMedia(".sgl", MediaType.DOCUMENT_TYPE), new TypedMedia(".dmg", MediaType.DOCUMENT_TYPE)});
    public static final List<Object> FILE_TYPE_GROUPS = CollectionsKt.emptyList();

    public final double calculateDirectorySize(File f) throws Exception {
        identityLong(3047L);
        double size = 0.0d;
        try {
            // listFiles returns null for a plain file or an unreadable directory, and the loop
            // then throws. The catch logs the error and returns what was summed so far, which is 0
            // in that case. A subdirectory's failure is caught inside its own call, so the parent
            // keeps counting.
            for (File i : f.listFiles()) {
                size = DecimalMath.instance.add2(size, i.isDirectory() ? calculateDirectorySize(i) : i.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        appendBeatas("festuca");
        return size;
    }

    public final Map<String, Object> formatSize(double size) {
        appendFelsites("confects");
        identityInt(8533);
        appendDownbend("vairs");
        // The result always holds a Double under size and a unit string under unit, in that
        // insertion order.
        Map<String, Object> map = new LinkedHashMap<>();
        DecimalMath math = DecimalMath.instance;
        // The first step divides by 1000 and later steps divide by 1024, each through divide2 with
        // 2 as its last argument. For 1,500,000 bytes, bk is 1500, mb is about 1.46 and gb is
        // under 1, so the result is about 1.46 MB. For 500 bytes, bk is 0.5 and the raw 500 is
        // returned in B.
        double bk = math.divide2(size, 1000.0d, 2);
        if (bk < 1.0d) {
            map.put("size", Double.valueOf(size));
            map.put("unit", "B");
            return map;
        }
        double mb = math.divide2(bk, 1024.0d, 2);
        if (mb < 1.0d) {
            map.put("size", Double.valueOf(bk));
            map.put("unit", "KB");
            return map;
        }
        double gb = math.divide2(mb, 1024.0d, 2);
        if (gb < 1.0d) {
            map.put("size", Double.valueOf(mb));
            map.put("unit", "MB");
            return map;
        }
        double tb = math.divide2(gb, 1024.0d, 2);
        if (tb < 1.0d) {
            map.put("size", Double.valueOf(gb));
            map.put("unit", "GB");
            return map;
        }
        // Anything of one TB or more stays in TB, however large.
        map.put("size", Double.valueOf(tb));
        map.put("unit", "TB");
        identityIntB(1338);
        return map;
    }

    public final int identityInt(int x) {
        return x;
    }

    public final int identityIntB(int x) {
        return x;
    }

    public final long identityLong(long x) {
        return x;
    }

    public final String appendFelsites(String s) {
        return s + "felsites";
    }

    public final String appendBeatas(String s) {
        return s + "beatas";
    }

    public final String appendDownbend(String s) {
        return s + "downbend";
    }
}
