/*
 * Support routines for a storage scan: path-string parsing, recursive directory sizing, a fixed
 * list of junk directories, and grouping media records into AdBeanHolder entries. The remaining
 * methods persist timestamps, a string and a completion flag in the "os_core" MMKV store under
 * keys from ConfigKeys. saveScanTime and isCacheExpired share key 03, and markCompleted and
 * isNotCompleted share key 06. The small append and identity helpers at the end return a value
 * derived from their argument that every caller discards, so they do not influence any result.
 */
package app.core;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import app.media.AudioRecord;
import model.AdBeanHolder;

public final class StorageScanner {
    public static final StorageScanner INSTANCE = new StorageScanner();

    // expired after 5 minutes
    public final boolean isCacheExpired() {
        // getStoredTimestamp ignores both of its arguments. If no scan time was ever saved, it
        // reads 0, so the difference is the full current epoch time and the result is true.
        return System.currentTimeMillis() - getStoredTimestamp(770282, "jaZRrS9p1HvTwPmggluujXsBRlmCXZH31e446LcbftRCFIY=") >= 300000;
    }

    public final String getLastPathSegment(String input) {
        if (input == null || input.length() == 0) {
            return "";
        }
        try {
            boolean endsWithSlash = StringsKt.endsWith(input, "/", false);
            // Kotlin's split keeps empty pieces. "/a/b/c.mp3" becomes ["", "a", "b", "c.mp3"],
            // size 4, index 2, giving the folder name "b".
            List<String> segments = StringsKt.split(input, new String[]{"/"}, false, 0);
            // without a trailing slash the second to last segment is taken
            int index = segments.size() - (endsWithSlash ? 1 : 2);
            // Index 0 is rejected, so "a/b" with size 2 and index 0 returns an empty string.
            if (index > 0) {
                return segments.get(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public final double getFileSize(File directory) {
        returnInt(1242);
        appendAlowe("beardie");
        passLong(3096L);
        double total = 0.0;
        try {
            // listFiles gives null for a non-directory or an unreadable one, and that case adds
            // nothing to the total.
            File[] listFiles = directory.listFiles();
            if (listFiles != null && listFiles.length != 0) {
                for (File file : listFiles) {
                    // Subdirectories recurse, and file lengths are summed in bytes as a double. An
                    // exception stops the walk but still returns the total reached so far.
                    total = sum(total, file.isDirectory() 
                            ? getFileSize(file) 
                            : file.length());
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            keepInt(4260);
            appendArcubos("scablike");
            returnLong(8511L);
        }
        sameInt(3123);
        keepLong(817L);
        return total;
    }

    public final List<String> getJunkDirectories() {
        // Fixed paths under storage/emulated/0, written without a leading slash.
        return CollectionsKt.listOf(new String[]{"storage/emulated/0/Huawei", "storage/emulated/0/Pictures/.thumbnails", "storage/emulated/0/DCIM/.thumbnails", "storage/emulated/0/Shareit/.thumbnails", "storage/emulated/0/.DataStorage", "storage/emulated/0/.com.taobao.dp", "storage/emulated/0/.UTSystemConfig", "storage/emulated/0/Android/obj/.um", "storage/emulated/0/mipush", "storage/emulated/0/tencent/beacon", "storage/emulated/0/.hiidosdk", "storage/emulated/0/doMobile", "storage/emulated/0/SPVideoCache"});
    }

    public final List<String> getSelfPackageNames() {
        return CollectionsKt.listOf(new String[]{
                ApplicationHolder.provider.currentApplication().getPackageName()});
    }

    /**
     * Splits a list into runs of consecutive records that share a relative date label, a type and
     * a folder name, producing one AdBeanHolder per run. The list must be mutable, because each
     * run is removed from it and the list ends empty. Runs are consecutive only, so [A today type
     * 1 "x", B today type 1 "x", C yesterday type 1 "x"] gives {A, B} then {C}. Equal keys
     * separated by other records form separate groups. An empty list throws at get(0) and returns
     * an empty result.
     */
    public final List<AdBeanHolder> buildUsageGroups(List<AudioRecord> list) {
        List<AudioRecord> arrayList;
        String str;
        List<AdBeanHolder> arrayList2 = new ArrayList<>();
        try {
            int i2;
            do {
                // dateTaken is multiplied by 1000 because Date expects milliseconds.
                String str2 = DateUtils.getRelativeTime(new Date(list.get(0).getDateTaken() * ((long) 1000)));
                i2 = list.get(0).getType();
                str = getLastPathSegment(list.get(0).getPath());
                List<AudioRecord> arrayList3 = new ArrayList<>();
                // collect the leading run of records sharing date, type and folder
                for (AudioRecord audioRecord : list) {
                    if (!(Intrinsics.areEqual(str2, DateUtils.getRelativeTime(new Date(audioRecord.getDateTaken() * ((long) 1000))))
                        && i2 == audioRecord.getType() 
                        && Intrinsics.areEqual(str, getLastPathSegment(audioRecord.getPath())))) {
                        break;
                    }
                    arrayList3.add(audioRecord);
                }
                arrayList = arrayList3;
                if (!arrayList.isEmpty()) {
                    List<String> list2 = new ArrayList<>();
                    for (AudioRecord record : arrayList) {
                        list2.add(record.getPath());
                    }
                    int type = arrayList.get(0).getType();
                    String parentPath = getParentPath(arrayList.get(0).getPath());
                    // The tag records only the first record's size, not a sum over the group.
                    String tag = "" + arrayList.get(0).getSize();
                    arrayList2.add(new AdBeanHolder(
                            type, str, str2, parentPath, tag, list2));
                }
                list.removeAll(arrayList);
            } while (!list.isEmpty());
            return arrayList2;
        } catch (Exception e) {
            e.printStackTrace();
            return arrayList2;
        }
    }

    public final double sum(double d, double d2) {
        echoLong(2911L);
        identityLong(5870L);
        // Each double is converted through its decimal string so that BigDecimal adds the shortest
        // decimal forms rather than their exact binary expansions.
        BigDecimal first = new BigDecimal(String.valueOf(d));
        BigDecimal second = new BigDecimal(String.valueOf(d2));
        appendTideward("protocol");
        identityInt(7340);
        appendVictal("mersion");
        echoInt(6988);
        passInt(8505);
        return first
                .add(second)
                .doubleValue();
    }

    public final void saveInstallTime() {
        MmkvStore.encodeLong("os_core", ConfigKeys.getKeyName22(), System.currentTimeMillis());
    }

    public final String getParentPath(String path) {
        if (path == null || path.length() == 0) {
            return "";
        }
        try {
            if (StringsKt.endsWith(path, "/", false)) {
                // A trailing slash is only stripped, so "/a/b/" returns "/a/b" rather than "/a".
                return path.substring(0, path.length() - 1);
            }
            // For "/a/b/c.mp3" the last slash sits at index 4, giving "/a/b". A path without a
            // slash gives -1, substring then throws, and the catch returns an empty string.
            int slashIndex = StringsKt.lastIndexOf(path, "/", StringsKt.getLastIndex(path), false);
            if (path.length() > slashIndex) {
                return path.substring(0, slashIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public final void saveFirstLaunchTime() {
        MmkvStore.encodeLong("os_core", ConfigKeys.getKeyName16(), System.currentTimeMillis());
    }

    public final void saveLastUpdateTime() {
        MmkvStore.encodeLong("os_core", ConfigKeys.getKeyName24(), System.currentTimeMillis());
    }

    public final boolean isNotCompleted() {
        // decodeBool defaults to false, so this is true until markCompleted has stored true under
        // the same key.
        return !MmkvStore.decodeBool("os_core", ConfigKeys.getKeyName06());
    }

    public final String getStoredString() {
        // Returns an empty string when nothing has been stored under this key.
        return MmkvStore.decodeString("os_core", ConfigKeys.getKeyName14());
    }

    public final long getStoredTimestamp(int code, String tag) {
        return MmkvStore.decodeLong("os_core", ConfigKeys.getKeyName03());
    }

    public final void saveScanTime() {
        // Writes the timestamp that isCacheExpired compares against the current time.
        MmkvStore.encodeLong("os_core", ConfigKeys.getKeyName03(), System.currentTimeMillis());
    }

    public final void markCompleted() {
        MmkvStore.encodeBool("os_core", ConfigKeys.getKeyName06(), true);
    }

    public final String appendTideward(String s) { return s + "tideward"; }
    public final String appendAlowe(String s) { return s + "alowe"; }
    public final String appendVictal(String s) { return s + "victal"; }
    public final String appendArcubos(String s) { return s + "arcubos"; }

    public final long identityLong(long value) { return value; }
    public final long echoLong(long value) { return value; }
    public final long passLong(long value) { return value; }
    public final long keepLong(long value) { return value; }
    public final long returnLong(long value) { return value; }
    public final int identityInt(int value) { return value; }
    public final int echoInt(int value) { return value; }
    public final int passInt(int value) { return value; }
    public final int keepInt(int value) { return value; }
    public final int returnInt(int value) { return value; }
    public final int sameInt(int value) { return value; }
}
