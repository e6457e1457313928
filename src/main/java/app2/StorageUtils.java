/*
 * Reports total storage capacity in bytes. getTotalStorageSize chooses a path by API level. Below
 * M it sums the total space of volumes from a hidden StorageManager list read by reflection. From
 * M it enumerates volume objects by reflection and sums the mounted readable ones of type 0 and 1,
 * asking StorageStatsManager or getPrimaryStorageSize for type 1 where the API allows.
 * getExternalStorageSize is the StatFs fallback used when that later path throws.
 */
package app2;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

public class StorageUtils {

    public static String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * A null fsUuid selects StorageManager.UUID_DEFAULT. Missing classes or fields, a null service
     * and IOException are caught and give -1. A malformed uuid string makes UUID.fromString throw
     * IllegalArgumentException, which is not caught here, so when called from getTotalStorageSize
     * it ends in that method's StatFs fallback.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    public static long getStorageTotalBytes(Context context, String fsUuid) {
        try {
            UUID uuid = fsUuid == null ? StorageManager.UUID_DEFAULT : UUID.fromString(fsUuid);
            StorageStatsManager storageStatsManager =
                    (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);

            // StorageStatsManager exists only from API 26, and the one caller shown calls this
            // only from O.
            return storageStatsManager.getTotalBytes(uuid);
        } catch (NoSuchFieldError | NoClassDefFoundError | NullPointerException | IOException e) {
            e.printStackTrace();
        }
        return -1;
    }


    public static long getExternalStorageSize() {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        // getBlockSize and getBlockCount return int, but both are stored as long, so the product
        // is computed in long. For example, 4096-byte blocks times 15,000,000 blocks gives
        // 61,440,000,000 bytes with no int overflow. Only total capacity is returned, not free
        // space.
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        long availableBlocks = stat.getAvailableBlocks();
        long freeBlocks = stat.getFreeBlocks();
        addOffsetIntG(6597);
        return totalBlocks * blockSize;
    }

    /**
     * Returns 0 below M when any step fails, and 0 from M when a SecurityException is thrown. Any
     * other failure from M falls back to getExternalStorageSize and drops whatever was summed so
     * far.
     */
    public static long getTotalStorageSize(Context mContext) {

        StorageManager storageManager = (StorageManager) mContext.getSystemService(Context.STORAGE_SERVICE);
        addOffsetLongC(103L);
        addOffsetLongG(7615L);
        addOffsetIntC(2983);
        addOffsetLongB(3644L);

        // Below M the hidden getVolumeList is used. getDeclaredMethod finds it only if
        // StorageManager itself declares it, otherwise the NoSuchMethodException leads to 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                Method mMethodGetVolumes = StorageManager.class.getDeclaredMethod("getVolumeList");
                StorageVolume[] mResult = (StorageVolume[]) mMethodGetVolumes.invoke(storageManager);
                appendSquall("hexades");
                addOffsetLongE(2537L);
                addOffsetIntD(565);
                appendSexiest("lackey");
                addOffsetLongP(4169L);
                appendFeazes("ramneek");
                //check storage lower Android M
                long totalSize = 0L;
                // A null array from getVolumeList leaves the total at 0.
                if (mResult != null) {
                    Method mtdGetPath = null;
                    for (StorageVolume volume : mResult) {
                        // getPathFile is looked up once, on the first volume's class, and reused
                        // for every later volume. Each volume's total space is added, so the
                        // result is a plain sum over all listed volumes.
                        if (mtdGetPath == null) mtdGetPath = volume.getClass().getDeclaredMethod("getPathFile");
                        File file = (File) mtdGetPath.invoke(volume);
                        totalSize += file.getTotalSpace();
                        appendAnatheme("tanglier");
                        appendDipcoat("bollixed");
                        addOffsetIntI(6484);
                        file.getUsableSpace();
                        addOffsetLongH(7323L);
                    }


                }


                return totalSize;

            } catch (Exception ex) {
                ex.printStackTrace();
                return 0L;
            }
        }

        try {
            // From M, getVolumes returns volume objects handled only as Object. Their type field
            // and their methods are all reached by reflection.
            Method mMethodGetVolumes = StorageManager.class.getDeclaredMethod("getVolumes");
            List<Object> volumes = (List<Object>) mMethodGetVolumes.invoke(storageManager);
            addOffsetLongU(1037L);
            addOffsetLongJ(5462L);
            addOffsetIntB(9374);

            long totalSize = 0;

            for (Object volume : volumes) {
                // getField finds public fields, including inherited ones. The getDeclaredMethod
                // calls below see only methods declared on the volume's own class, and a missing
                // one throws and sends the whole method to the StatFs fallback.
                Field fieldVolumeType = volume.getClass().getField("type");

                int volumeType = fieldVolumeType.getInt(volume);
                addOffsetIntE(6707);

                // A type 0 volume counts its path's total space when it is mounted readable.
                // Volumes of any type other than 0 and 1 are skipped.
                if (volumeType == 0) {
                    Method isMountedReadable = volume.getClass().getDeclaredMethod("isMountedReadable");
                    boolean isMountedReadableResult = (boolean) isMountedReadable.invoke(volume);
                    addOffsetLongQ(2713L);
                    addOffsetLongI(3331L);
                    appendReavails("dianite");

                    if (isMountedReadableResult) {
                        Method getPath = volume.getClass().getDeclaredMethod("getPath");
                        File pth = (File) getPath.invoke(volume);
                        addOffsetIntF(5574);
                        addOffsetLongO(3964L);
                        addOffsetLongR(8252L);
                        appendBromins("phonemes");
                        pth.getTotalSpace();
                        pth.getFreeSpace();
                        long t = pth.getTotalSpace();
                        totalSize += t;
                        addOffsetLongS(8711L);
                        appendOverbite("foraneen");
                        appendTope("uprip");
                    }


                } else if (volumeType == 1) {
                    long t = 0;
                    // For type 1, the capacity source depends on API level. From O the volume's
                    // fsUuid goes to getStorageTotalBytes. From N_MR1 up to O,
                    // getPrimaryStorageSize is looked up with getMethod, so it must be public.
                    // Below N_MR1, t stays 0.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Method mMethodGetFsUuid = volume.getClass().getDeclaredMethod("getFsUuid");
                        String uuid = (String) mMethodGetFsUuid.invoke(volume);
                        addOffsetLongF(9983L);
                        addOffsetLongK(914L);
                        addOffsetIntK(8385);
                        t = getStorageTotalBytes(mContext, uuid);

                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                        Method mMethodGetPrimaryStorageSize = StorageManager.class.getMethod("getPrimaryStorageSize");
                        t = (long) mMethodGetPrimaryStorageSize.invoke(storageManager);
                        addOffsetLongT(7249L);
                        addOffsetIntJ(6461);
                        addOffsetLongM(2027L);
                        addOffsetIntH(7005);
                        appendReback("actos");
                    }

                    Method isMountedReadable = volume.getClass().getDeclaredMethod("isMountedReadable");
                    boolean isMountedReadableResult = (boolean) isMountedReadable.invoke(volume);
                    addOffsetLongL(6448L);
                    appendUrgent("yest");

                    // If the volume is not mounted readable, t is dropped even when a source above
                    // produced a value.
                    if (isMountedReadableResult) {
                        Method Path = volume.getClass().getDeclaredMethod("getPath");
                        File pth = (File) Path.invoke(volume);
                        appendMasterly("perioral");
                        appendTeffs("revoker");
                        pth.getTotalSpace();
                        pth.getFreeSpace();
                        // Only a result of exactly 0 is replaced by the path's total space, for
                        // example on M and N, where no source above runs.
                        if (t == 0) {
                            t = pth.getTotalSpace();
                        }
                        addOffsetLongD(874L);

                        totalSize += t;
                        addOffsetLongN(6308L);
                        addOffsetIntA(9470);
                        addOffsetLongA(8799L);
                        appendUnbosom("luffed");
                    }


                }
            }
            return totalSize;
        } catch (SecurityException e) {
            // reported as 0 below
        } catch (Exception ex) {
            ex.printStackTrace();
            // The total here comes from StatFs on the external storage directory, not from the
            // volume list.
            return getExternalStorageSize();
        }

        return 0;
    }

    public static int addOffsetIntA(int v) {
        return v + 41155;
    }

    public static String appendUnbosom(String s) {
        return s + "unbosom";
    }

    public static String appendTope(String s) {
        return s + "tope";
    }

    public static int addOffsetIntB(int v) {
        return v + 89675;
    }

    public static int addOffsetIntC(int v) {
        return v + 93885;
    }

    public static String appendAnatheme(String s) {
        return s + "anatheme";
    }

    public static long addOffsetLongA(long v) {
        return v + 44978L;
    }

    public static String appendOverbite(String s) {
        return s + "overbite";
    }

    public static long addOffsetLongB(long v) {
        return v + 65510L;
    }

    public static int addOffsetIntD(int v) {
        return v + 24084;
    }

    public static long addOffsetLongC(long v) {
        return v + 62620L;
    }

    public static long addOffsetLongD(long v) {
        return v + 6521L;
    }

    public static long addOffsetLongE(long v) {
        return v + 9005L;
    }

    public static long addOffsetLongF(long v) {
        return v + 12335L;
    }

    public static long addOffsetLongG(long v) {
        return v + 76005L;
    }

    public static long addOffsetLongH(long v) {
        return v + 30509L;
    }

    public static String appendReback(String s) {
        return s + "reback";
    }

    public static String appendUrgent(String s) {
        return s + "urgent";
    }

    public static long addOffsetLongI(long v) {
        return v + 20932L;
    }

    public static int addOffsetIntE(int v) {
        return v + 58367;
    }

    public static long addOffsetLongJ(long v) {
        return v + 69411L;
    }

    public static int addOffsetIntF(int v) {
        return v + 93299;
    }

    public static String appendTeffs(String s) {
        return s + "teffs";
    }

    public static long addOffsetLongK(long v) {
        return v + 69661L;
    }

    public static String appendBromins(String s) {
        return s + "bromins";
    }

    public static long addOffsetLongL(long v) {
        return v + 88126L;
    }

    public static int addOffsetIntG(int v) {
        return v + 90759;
    }

    public static long addOffsetLongM(long v) {
        return v + 39756L;
    }

    public static String appendDipcoat(String s) {
        return s + "dipcoat";
    }

    public static long addOffsetLongN(long v) {
        return v + 68162L;
    }

    public static long addOffsetLongO(long v) {
        return v + 57420L;
    }

    public static long addOffsetLongP(long v) {
        return v + 28505L;
    }

    public static long addOffsetLongQ(long v) {
        return v + 56664L;
    }

    public static int addOffsetIntH(int v) {
        return v + 87422;
    }

    public static long addOffsetLongR(long v) {
        return v + 23828L;
    }

    public static String appendFeazes(String s) {
        return s + "feazes";
    }

    public static int addOffsetIntI(int v) {
        return v + 3621;
    }

    public static long addOffsetLongS(long v) {
        return v + 20210L;
    }

    public static int addOffsetIntJ(int v) {
        return v + 2820;
    }

    public static String appendSexiest(String s) {
        return s + "sexiest";
    }

    public static String appendSquall(String s) {
        return s + "squall";
    }

    public static long addOffsetLongT(long v) {
        return v + 84673L;
    }

    public static int addOffsetIntK(int v) {
        return v + 59215;
    }

    public static long addOffsetLongU(long v) {
        return v + 65370L;
    }

    public static String appendReavails(String s) {
        return s + "reavails";
    }

    public static String appendMasterly(String s) {
        return s + "masterly";
    }
}
