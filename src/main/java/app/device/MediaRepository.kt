/*
 * Loads file listings from the platform media index (audio, images, video, documents, APKs) and
 * turns each surviving row into an AudioRecord tagged with a ReverseTier type. Before a row is
 * kept, the code checks that its path exists on disk and its size is above zero. The "Since"
 * variants limit rows to a DATE_ADDED window ending now and sort them newest first.
 * refreshLocalState walks external storage for APK files into the shared foundApkPaths list, then
 * hands them to the media scanner, and loadAllMedia waits for that before querying APKs from the
 * index. Other members delete index entries by id or size the per-package cache folders under
 * Android/data.
 */
package app.device

import android.content.ContentUris
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.res.ResourcesCompat
import app.core.ApplicationHolder
import app.core.ConfigKeys
import app.core.DateUtils
import app.core.PackageHelper
import app.core.StorageScanner
import app.listeners.IndexListener
import app.media.AudioRecord
import app.menu2.MenuRecord
import com.fas.file.manager.R
import java.io.File
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import priority.ReverseTier
import priority.ThreadKind

object MediaRepository {

    /**
     * Resolved once, on first access, and reused afterwards; refreshLocalState uses it as the root
     * of the APK walk.
     */
    val externalStorageRoot: String by lazy { Environment.getExternalStorageDirectory().absolutePath }

    val mediaItems = mutableListOf<AudioRecord>()

    /**
     * Each entry begins with a dot and is matched with endsWith against the lower-cased path, so
     * "/Docs/Plan.PDF" becomes "/docs/plan.pdf" and matches ".pdf", while a name merely ending in
     * "pdf" with no dot does not.
     */
    val documentExtensions = arrayOf(
        ".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".txt", ".xml", ".js", ".html",
        ".log"
    )


    /**
     * Hands the paths to MediaScannerConnection with no MIME types and counts completion
     * callbacks, one per path, in a local counter. The listener gets the final count once that
     * counter reaches the list size. For three paths, callbacks raise i to 1, 2 and 3, and only
     * the third one calls onIndexSelected(3). An empty list produces no callbacks, so the listener
     * is never called, which is why refreshLocalState resumes on its own when nothing was found.
     */
    fun scanFiles(files: List<String>, listener: IndexListener) {
        try {
            // The counter is captured by the callback lambda, so it lives only as long as this one
            // scan request.
            var i: Int = 0
            MediaScannerConnection.scanFile(
                ApplicationHolder.application,
                files.toTypedArray<String?>(),
                null
            ) { s, uri ->
                ++i
                // The listener fires only when the last of the requested paths has reported back,
                // not per file.
                if (i >= files.size) {
                    listener.onIndexSelected(i)
                }
            }
        } catch (e: Throwable) {
            // An exception thrown while starting the scan is printed here and the listener is not
            // invoked.
            e.printStackTrace()
        }
    }


    /**
     * A null uri makes the non-null assertion throw a NullPointerException, which this catch
     * handles like any provider failure. Nothing is returned, so callers cannot tell whether a row
     * was removed.
     */
    fun deleteByUri(uri: Uri?) {
        try {
            ApplicationHolder.application.contentResolver.delete(uri!!, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shared accumulator for findApkFiles. Only resetApkPaths clears it, so walking twice without
     * a reset adds every path a second time.
     */
    val foundApkPaths = mutableListOf<String>()


    /**
     * Walks the tree from root and appends matching paths to foundApkPaths, then returns that same
     * list object rather than a new one. Directories are listed only while depth is at most 2.
     * Starting at depth 0, "root/a/b/x.apk" is found because b is listed at depth 2, but
     * "root/a/b/c/y.apk" is not, since c arrives at depth 3 and is skipped. minSizeKb is compared
     * directly with File.length(), which is a byte count; passing 0 lets every file through.
     */
    fun findApkFiles(root: String, minSizeKb: Long, depth: Int): List<String> {
        val rootFile = File(root)

        // A missing root adds nothing and returns whatever the list already holds.
        if (!rootFile.exists()) {
            return foundApkPaths
        }

        // Caps absolute depth regardless of depth. The leading slash yields an empty first
        // element, so "/storage/emulated/0" splits into 4 parts. A path with eight named segments
        // gives 9 parts and is still walked; one more segment gives 10 and stops the walk.
        if (rootFile.absolutePath.split("/").size > 9) {
            return foundApkPaths
        }

        // A directory past depth 2 falls to the else branch, where it is ignored because only
        // plain files are handled there.
        if (rootFile.isDirectory && depth <= 2) {
            val nodes = mutableListOf<File>()
            try {
                // listFiles returns null when the directory cannot be read, and that case, like an
                // empty array, leaves nodes empty so nothing is visited.
                val files = rootFile.listFiles()
                if (files != null && files.isNotEmpty()) {
                    nodes.addAll(files)
                }
            } catch (e: Exception) {
                //可能抛出权限异常
                return foundApkPaths
            }


            if (nodes.isNotEmpty()) {
                for (node in nodes) {
                    if (node.isDirectory) {
                        // The return value is not needed, because the recursive call appends to
                        // the same shared list.
                        findApkFiles(node.path, minSizeKb, depth + 1)
                    } else {
                        // The ".apk" check is case-sensitive on the full path, so "Game.APK" is
                        // not collected here.
                        if (node.length() >= minSizeKb && node.absolutePath.endsWith(".apk")) {
                            foundApkPaths.add(node.absolutePath)
                        }
                    }
                }
            }
        } else {
            // Reached when the root passed in is itself a file. Such a file is added on its suffix
            // alone, without the size check applied to files found while listing.
            if (!rootFile.isDirectory) {
                if (rootFile.absolutePath.endsWith(".apk")) {
                    foundApkPaths.add(rootFile.absolutePath)
                }
            }
        }

        // Callers hold a reference to the shared list itself, so a later reset or walk changes
        // what they see.
        return foundApkPaths
    }

    /**
     * 查询指定天数内的音频文件
     */
    suspend fun queryAudioSince(sinceDays: Int = -30): MutableList<AudioRecord> {
        // Selects audio rows whose DATE_ADDED lies strictly between
        // DateUtils.getTimestampAfterDays(sinceDays) and the current second, newest first. Each
        // kept row becomes a ReverseTier60 record whose dateTaken carries the DATE_ADDED value.
        val result: MutableList<AudioRecord> = ArrayList<AudioRecord>()

        try {
            // DATE_ADDED is stored in seconds, so milliseconds are divided by 1000; 5_000 ms
            // becomes 5.
            val currentTimeSeconds = System.currentTimeMillis() / 1000

            // Both bounds are numbers concatenated into the selection text, so no selection
            // arguments are needed. The upper bound drops rows added in the current second or
            // later.
            val cursor = ApplicationHolder.application.contentResolver
                .query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    arrayOf<String?>(
                        MediaStore.MediaColumns._ID,
                        MediaStore.MediaColumns.DISPLAY_NAME,
                        MediaStore.MediaColumns.DATA,
                        MediaStore.MediaColumns.SIZE,
                        MediaStore.MediaColumns.DATE_ADDED,
                    ),
                    MediaStore.MediaColumns.DATE_ADDED + " > " +
                            DateUtils.getTimestampAfterDays(sinceDays) +
                            " and date_added < " + currentTimeSeconds,
                    null,
                    MediaStore.MediaColumns.DATE_ADDED + " DESC"
                )

            // A null cursor yields an empty list. use closes the cursor even when a row throws,
            // and any exception inside the loop ends the scan, returning the rows collected so
            // far.
            cursor?.use {
                while (it.moveToNext()) {
                    val idCol = it.getColumnIndex(MediaStore.MediaColumns._ID)
                    val nameCol = it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                    val sizeCol = it.getColumnIndex(MediaStore.MediaColumns.SIZE)
                    val dataCol = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                    val dateCol = it.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)

                    val id = it.getLong(idCol)
                    val name = it.getString(nameCol)
                    val size = it.getLong(sizeCol)
                    val path = it.getString(dataCol)
                    val addedDate = it.getLong(dateCol)

                    // Rows whose file is gone or whose recorded size is zero or negative are
                    // dropped, so stale index entries never reach callers.
                    if (File(path).exists() && size > 0) {
                        result.add(
                            AudioRecord(
                                ReverseTier.ReverseTier60.INSTANCE.type,
                                id,
                                name,
                                path,
                                size, dateTaken = addedDate
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * 查询指定天数内的文档
     */
    suspend fun queryFilesSince(sinceDays: Int = -30): MutableList<AudioRecord> {
        // Queries the Files collection for the volume named by ConfigKeys.getKeyName10(), using
        // the same DATE_ADDED window and newest-first order as queryAudioSince. Document types are
        // not filtered in SQL; they are chosen in the loop below by path suffix. The name comes
        // from TITLE rather than DISPLAY_NAME, and kept rows are tagged ReverseTier40.
        val result: MutableList<AudioRecord> = ArrayList<AudioRecord>()

        try {
            val currentTimeSeconds = System.currentTimeMillis() / 1000

            val cursor = ApplicationHolder.application.contentResolver
                .query(
                    MediaStore.Files.getContentUri(ConfigKeys.getKeyName10()),
                    arrayOf<String?>(
                        MediaStore.MediaColumns._ID,
                        MediaStore.MediaColumns.TITLE,
                        MediaStore.MediaColumns.DATA,
                        MediaStore.MediaColumns.SIZE,
                        MediaStore.MediaColumns.DATE_ADDED
                    ),
                    MediaStore.MediaColumns.DATE_ADDED + " > " +
                            DateUtils.getTimestampAfterDays(sinceDays) +
                            " and date_added < " + currentTimeSeconds,
                    null,
                    MediaStore.MediaColumns.DATE_ADDED + " DESC"
                )

            cursor?.use {
                while (it.moveToNext()) {
                    val idCol = it.getColumnIndex(MediaStore.MediaColumns._ID)
                    val titleCol = it.getColumnIndex(MediaStore.MediaColumns.TITLE)
                    val dataCol = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                    val sizeCol = it.getColumnIndex(MediaStore.MediaColumns.SIZE)
                    val dateCol = it.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)

                    val id = it.getLong(idCol)
                    val title = it.getString(titleCol)
                    val size = it.getLong(sizeCol)
                    val path = it.getString(dataCol)
                    val addedDate = it.getLong(dateCol)

                    // Extensions are tried in array order until one matches the path suffix.
                    for (ext in documentExtensions) {
                        // Lower-casing with the default locale lets "Report.DOCX" match ".docx".
                        if (path.lowercase(Locale.getDefault()).endsWith(ext)) {
                            if (File(path).exists() && size > 0) {
                                result.add(
                                    AudioRecord(
                                        ReverseTier.ReverseTier40.INSTANCE.type,
                                        id,
                                        title,
                                        path,
                                        size,
                                        dateTaken = addedDate
                                    )
                                )
                            }
                            // The loop stops at the first matching suffix whether or not the file
                            // passed the existence and size check, so each row is added at most
                            // once.
                            break
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * 查询指定天数内的图片
     */
    suspend fun queryImagesSince(sinceDays: Int = -30): MutableList<AudioRecord> {
        // Same window, order and filtering as queryAudioSince, but over the Images collection,
        // with kept rows tagged ReverseTier80.
        val result: MutableList<AudioRecord> = ArrayList<AudioRecord>()

        try {
            val currentTimeSeconds = System.currentTimeMillis() / 1000

            val cursor = ApplicationHolder.application.contentResolver
                .query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf<String?>(
                        MediaStore.MediaColumns._ID,
                        MediaStore.MediaColumns.DISPLAY_NAME,
                        MediaStore.MediaColumns.DATA,
                        MediaStore.MediaColumns.SIZE,
                        MediaStore.MediaColumns.DATE_ADDED
                    ),
                    MediaStore.MediaColumns.DATE_ADDED + " > " +
                            DateUtils.getTimestampAfterDays(sinceDays) +
                            " and date_added < " + currentTimeSeconds,
                    null,
                    MediaStore.MediaColumns.DATE_ADDED + " DESC"
                )

            cursor?.use {
                while (it.moveToNext()) {
                    val idCol = it.getColumnIndex(MediaStore.MediaColumns._ID)
                    val nameCol = it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                    val sizeCol = it.getColumnIndex(MediaStore.MediaColumns.SIZE)
                    val dataCol = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                    val dateCol = it.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)

                    val id = it.getLong(idCol)
                    val name = it.getString(nameCol)
                    val size = it.getLong(sizeCol)
                    val path = it.getString(dataCol)
                    val addedDate = it.getLong(dateCol)

                    if (File(path).exists() && size > 0) {
                        result.add(
                            AudioRecord(
                                ReverseTier.ReverseTier80.INSTANCE.type,
                                id,
                                name,
                                path,
                                size,
                                dateTaken = addedDate
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }


    /**
     * 查询指定天数内的视频
     */
    suspend fun queryVideosSince(sinceDays: Int = -30): MutableList<AudioRecord> {
        // Same window, order and filtering as queryAudioSince, but over the Video collection, with
        // kept rows tagged ReverseTier70.
        val videos = mutableListOf<AudioRecord>()

        try {
            val currentTimeSeconds = System.currentTimeMillis() / 1000

            val cursor = ApplicationHolder.application.contentResolver
                .query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(
                        MediaStore.MediaColumns._ID,
                        MediaStore.MediaColumns.DISPLAY_NAME,
                        MediaStore.MediaColumns.DATA,
                        MediaStore.MediaColumns.SIZE,
                        MediaStore.MediaColumns.DATE_ADDED
                    ),
                    MediaStore.MediaColumns.DATE_ADDED + " > " +
                            DateUtils.getTimestampAfterDays(sinceDays) +
                            " and date_added < " + currentTimeSeconds,
                    null,
                    MediaStore.MediaColumns.DATE_ADDED + " DESC"
                )

            cursor?.use {
                while (it.moveToNext()) {
                    val idCol = it.getColumnIndex(MediaStore.MediaColumns._ID)
                    val nameCol = it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                    val sizeCol = it.getColumnIndex(MediaStore.MediaColumns.SIZE)
                    val dataCol = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                    val dateCol = it.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)

                    val id = it.getLong(idCol)
                    val name = it.getString(nameCol)
                    val size = it.getLong(sizeCol)
                    val path = it.getString(dataCol)
                    val addedDate = it.getLong(dateCol)

                    if (File(path).exists() && size > 0) {
                        videos.add(
                            AudioRecord(
                                ReverseTier.ReverseTier70.INSTANCE.type,
                                id,
                                name,
                                path,
                                size,
                                dateTaken = addedDate
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return videos
    }


    /**
     * Reads every audio row with no selection and no sort order, so rows come back in the
     * provider's default order. No dateTaken is passed, so records get AudioRecord's default for
     * it. Kept rows are tagged ReverseTier60.
     */
    suspend fun getAllAudio(): MutableList<AudioRecord> {
        val audios = mutableListOf<AudioRecord>()

        try {
            val cursor = ApplicationHolder.application.contentResolver
                .query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(
                        MediaStore.Audio.Media._ID,
                        MediaStore.Audio.Media.DISPLAY_NAME,
                        MediaStore.Audio.Media.DATA,
                        MediaStore.Audio.Media.SIZE
                    ),
                    null,
                    null,
                    null
                )

            cursor?.use {
                while (it.moveToNext()) {
                    val idCol = it.getColumnIndex(MediaStore.Audio.Media._ID)
                    val nameCol = it.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
                    val sizeCol = it.getColumnIndex(MediaStore.Audio.Media.SIZE)
                    val dataCol = it.getColumnIndex(MediaStore.Audio.Media.DATA)

                    val id = it.getLong(idCol)
                    val name = it.getString(nameCol)
                    val size = it.getLong(sizeCol)
                    val path = it.getString(dataCol)

                    if (File(path).exists() && size > 0) {
                        audios.add(
                            AudioRecord(
                                ReverseTier.ReverseTier60.INSTANCE.type,
                                id,
                                name,
                                path,
                                size
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return audios
    }


    /**
     * Always resumes with true, so the Boolean works only as a completion signal. The block runs
     * synchronously: it clears the accumulator, walks external storage, then either resumes at
     * once or waits for the media scanner to report every found path. On the scanner branch the
     * coroutine continues on whichever thread delivers that callback.
     */
    suspend fun refreshLocalState(): Boolean {
        // resetApkPaths ignores its three arguments and only empties foundApkPaths, so the walk
        // below starts from a clean list.
        return suspendCoroutine { continuation ->
            resetApkPaths(
                "71eXJSvQbtjEphswWdSQeRC6CFiRDVYRVR1RoaMMwLPXkKUA",
                "UxA0oiVd7MQv9M8HAjQ8bEV2jmcRsuc42AyV9hlHWFCoGMJ7",
                662081
            )
            // A depth of 0 and a minimum size of 0 mean every ".apk" file up to three levels below
            // the root and its subfolders is collected.
            val paths = findApkFiles(externalStorageRoot, 0, 0)

            // scanFiles never calls back for an empty list, so that case must resume here or the
            // coroutine would stay suspended.
            if (paths.isNotEmpty()) {
                scanFiles(paths, object : IndexListener {
                    override fun onIndexSelected(index: Int) {
                        continuation.resume(true)
                    }
                })
            } else {
                continuation.resume(true)
            }
        }
    }


    /**
     * Reports package cache folders under Android/data whose size exceeds 1024, each as a
     * ThreadKind.Idle record carrying the app's name, icon and cache size. On API 30 and above it
     * returns an empty list without touching the filesystem, since apps there cannot list other
     * packages' Android/data folders.
     */
    suspend fun getAndroidDataCaches(): MutableList<MenuRecord> {
        val caches = mutableListOf<MenuRecord>()

        if (Build.VERSION.SDK_INT >= 30) {
            return caches
        }

        val androidDataDir = Environment.getExternalStorageDirectory().absolutePath +
                "/Android/data/"
        val dataDirFile = File(androidDataDir)

        if (!dataDirFile.exists()) {
            return caches
        }

        // listFiles can return null when the folder cannot be read, and that case is treated like
        // an empty folder.
        val packageDirs = dataDirFile.listFiles()
        if (packageDirs == null || packageDirs.isEmpty()) {
            return caches
        }

        for (packageDir in packageDirs) {
            val packageName = packageDir.name

            // Directories whose names PackageHelper does not report as enabled packages are
            // skipped before any sizing work.
            if (!PackageHelper.INSTANCE.isPackageEnabled(packageName)) {
                continue
            }

            // Own packages are skipped; every other package's cache is checked once
            if (packageName in StorageScanner.INSTANCE.getSelfPackageNames()) {
                continue
            }

                // The cache path is built as Android/data/<package>/cache; packages without that
                // subfolder are skipped.
                val cacheDir = File(dataDirFile.absolutePath + "/" + packageName + "/", "cache")
                if (!cacheDir.exists()) {
                    continue
                }

                val cacheSize = StorageScanner.INSTANCE.getFileSize(cacheDir).toLong()
                // Caches of 1024 or less, as measured by StorageScanner.getFileSize, are left out
                // of the list.
                if (cacheSize > 1024) {
                    // Packages whose name and icon cannot be resolved are dropped. The record
                    // stores the package directory's path, while the size stored is that of its
                    // cache subfolder.
                    val appInfo = PackageHelper.INSTANCE.getAppNameAndIconByPackage(packageName)
                    if (appInfo != null) {
                        caches.add(
                            MenuRecord(
                                0,
                                ThreadKind.Idle.INSTANCE.type,
                                appInfo.image,
                                "" + appInfo.name,
                                packageDir.absolutePath,
                                cacheSize,
                                true
                            )
                        )
                    }
                }
        }
        return caches
    }

    /**
     * Reads every row of the Files collection and keeps those whose path ends in one of
     * documentExtensions, tagging them ReverseTier40. There is no date window and no dateTaken.
     * The body runs synchronously, and resume sits after the try/catch, so the coroutine resumes
     * exactly once, with a partial list if a row threw.
     */
    suspend fun getDocuments(): List<AudioRecord> = suspendCoroutine { result ->
        val documents = mutableListOf<AudioRecord>()

        try {
            val cursor = ApplicationHolder.application.contentResolver
                .query(
                    MediaStore.Files.getContentUri(ConfigKeys.getKeyName10()),
                    arrayOf(
                        MediaStore.MediaColumns._ID,
                        MediaStore.MediaColumns.TITLE,
                        MediaStore.MediaColumns.DATA,
                        MediaStore.MediaColumns.SIZE
                    ),
                    null,
                    null,
                    null
                )

            cursor?.use {
                while (it.moveToNext()) {
                    val idCol = it.getColumnIndex(MediaStore.MediaColumns._ID)
                    val titleCol = it.getColumnIndex(MediaStore.MediaColumns.TITLE)
                    val dataCol = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                    val sizeCol = it.getColumnIndex(MediaStore.MediaColumns.SIZE)

                    val id = it.getLong(idCol)
                    val title = it.getString(titleCol)
                    val size = it.getLong(sizeCol)
                    val path = it.getString(dataCol)

                    // Same first-match rule as queryFilesSince: the break ends the search at the
                    // first matching suffix, so a row is added at most once.
                    for (ext in documentExtensions) {
                        if (path.lowercase(Locale.getDefault()).endsWith(ext)) {
                            if (File(path).exists() && size > 0) {
                                documents.add(
                                    AudioRecord(
                                       ReverseTier.ReverseTier40.INSTANCE.type,
                                        id,
                                        title,
                                        path,
                                        size
                                    )
                                )
                            }
                            break
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        result.resume(documents)
    }

    /**
     * Selects Files rows whose path ends in ".apk" or whose MIME type is the package-archive type;
     * either condition alone is enough. SQLite LIKE ignores ASCII case by default, so "Game.APK"
     * matches here even though findApkFiles skips it. Kept rows are tagged ReverseTier90, and
     * resume comes after the catch, so the coroutine always resumes exactly once.
     */
    suspend fun getApkFiles(): List<AudioRecord> = suspendCoroutine { result ->
        val apks = mutableListOf<AudioRecord>()

        try {
            val cursor =
                ApplicationHolder.application.contentResolver
                    .query(
                        MediaStore.Files.getContentUri(ConfigKeys.getKeyName10()),
                        arrayOf(
                            MediaStore.MediaColumns._ID,
                            MediaStore.Files.FileColumns.MIME_TYPE,
                            MediaStore.MediaColumns.TITLE,
                            MediaStore.MediaColumns.DATA,
                            MediaStore.MediaColumns.SIZE
                        ),
                        "(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.apk'" +
                                " OR " + MediaStore.Files.FileColumns.MIME_TYPE + " = 'application/vnd.android.package-archive' )",
                        null,
                        null
                    )

            cursor?.use {
                while (it.moveToNext()) {
                    val idCol = it.getColumnIndex(MediaStore.MediaColumns._ID)
                    val titleCol = it.getColumnIndex(MediaStore.MediaColumns.TITLE)
                    val dataCol = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                    val sizeCol = it.getColumnIndex(MediaStore.MediaColumns.SIZE)

                    val id = it.getLong(idCol)
                    val title = it.getString(titleCol)
                    val size = it.getLong(sizeCol)
                    val path = it.getString(dataCol)

                    if (File(path).exists() && size > 0) {
                        apks.add(
                            AudioRecord(
                                ReverseTier.ReverseTier90.INSTANCE.type,
                                id,
                                title,
                                path,
                                size
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        result.resume(apks)
    }


    /**
     * Builds ThreadKind.Normal records for the directories StorageScanner.getJunkDirectories
     * returns. The size of each comes from StorageScanner.getFileSize. The body is synchronous and
     * resumes exactly once after the try/catch, so an exception part-way yields the folders added
     * before it.
     */
    suspend fun getFolderEntries(): List<MenuRecord> = suspendCoroutine { result ->
        val folders = mutableListOf<MenuRecord>()

        try {
            val junkDirs = StorageScanner.INSTANCE.getJunkDirectories()

            // Paths that do not exist are skipped. Each record carries the content size of the
            // directory and the fixed R.drawable.hg icon.
            for (path in junkDirs) {
                val dir = File(path)
                if (dir.exists()) {
                    folders.add(
                        MenuRecord(
                            0,
                            ThreadKind.Normal.INSTANCE.type,
                            ResourcesCompat.getDrawable(
                                ApplicationHolder.application.getResources(),
                                R.drawable.hg,
                                null
                            ),
                            "" + dir.name,
                            dir.absolutePath,
                            StorageScanner.INSTANCE.getFileSize(dir).toLong(),
                            true
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        result.resume(folders)
    }


    /**
     * The five placeholders are bound in order to the five MIME strings, and a row matches if any
     * one equals its MIME_TYPE. Types outside this list, such as image/heic, are never returned.
     * No sort order is given, and kept rows are tagged ReverseTier80.
     */
    suspend fun getImages(): List<AudioRecord> = suspendCoroutine { result ->
        val images = mutableListOf<AudioRecord>()

        try {
            val cursor = ApplicationHolder.application.contentResolver
                .query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(
                        MediaStore.MediaColumns._ID,
                        MediaStore.MediaColumns.DISPLAY_NAME,
                        MediaStore.MediaColumns.DATA,
                        MediaStore.MediaColumns.SIZE
                    ),
                    MediaStore.MediaColumns.MIME_TYPE +
                            " = ? or " + MediaStore.MediaColumns.MIME_TYPE + " = ? or " +
                            MediaStore.MediaColumns.MIME_TYPE + " = ? or " + MediaStore.MediaColumns.MIME_TYPE +
                            " = ? or " + MediaStore.MediaColumns.MIME_TYPE + " = ? ",
                    arrayOf<String?>("image/gif", "image/jpeg", "image/webp", "image/png", "image/bmp"),
                    null
                )

            cursor?.use {
                while (it.moveToNext()) {
                    val idCol = it.getColumnIndex(MediaStore.MediaColumns._ID)
                    val nameCol = it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                    val sizeCol = it.getColumnIndex(MediaStore.MediaColumns.SIZE)
                    val dataCol = it.getColumnIndex(MediaStore.MediaColumns.DATA)

                    val id = it.getLong(idCol)
                    val name = it.getString(nameCol)
                    val size = it.getLong(sizeCol)
                    val path = it.getString(dataCol)

                    if (File(path).exists() && size > 0) {
                        images.add(
                            AudioRecord(
                               ReverseTier.ReverseTier80.INSTANCE.type,
                                id,
                                name,
                                path,
                                size
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        result.resume(images)
    }

    /**
     * Unlike the suspendCoroutine readers, this is a plain suspend body, so the query runs on the
     * caller's dispatcher. DURATION holds milliseconds and is passed as the sixth positional
     * argument of AudioRecord, where the dated readers pass dateTaken by name instead.
     */
    suspend fun getVideosWithDuration(): List<AudioRecord> {
        val videos = mutableListOf<AudioRecord>()

        try {
            val cursor = ApplicationHolder.application.contentResolver
                .query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(
                        MediaStore.MediaColumns._ID,
                        MediaStore.MediaColumns.DISPLAY_NAME,
                        MediaStore.MediaColumns.DATA,
                        MediaStore.MediaColumns.SIZE,
                        MediaStore.Video.Media.DURATION
                    ),
                    null,
                    null,
                    null
                )

            cursor?.use {
                while (it.moveToNext()) {
                    val idCol = it.getColumnIndex(MediaStore.MediaColumns._ID)
                    val nameCol = it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                    val sizeCol = it.getColumnIndex(MediaStore.MediaColumns.SIZE)
                    val dataCol = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                    val durationCol = it.getColumnIndex(MediaStore.Video.Media.DURATION)

                    val id = it.getLong(idCol)
                    val name = it.getString(nameCol)
                    val size = it.getLong(sizeCol)
                    val path = it.getString(dataCol)
                    val duration = it.getLong(durationCol)

                    if (File(path).exists() && size > 0) {
                        videos.add(
                            AudioRecord(
                                ReverseTier.ReverseTier70.INSTANCE.type,
                                id,
                                name,
                                path,
                                size,
                                duration
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return videos
    }


    /**
     * Runs on the IO dispatcher. The await makes the APK walk and media scan finish before
     * getApkFiles queries the index, so APKs found on disk but not yet indexed appear in the
     * result. The Boolean from refreshLocalState is discarded.
     */
    suspend fun loadAllMedia(): List<AudioRecord> = withContext(Dispatchers.IO) {
        async(Dispatchers.IO) { refreshLocalState() }.await()
        return@withContext getApkFiles()
    }

    /**
     * Each delete helper appends the id to one collection's content URI, so the id must come from
     * the matching reader: getVideosWithDuration or queryVideosSince ids go here, and Files ids
     * from getDocuments or getApkFiles go to deleteFile.
     */
    fun deleteVideo(id: Long) {
        deleteByUri(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id))
    }

    /**
     * Builds the Files URI from the same ConfigKeys.getKeyName10() volume used by getDocuments,
     * getApkFiles and queryFilesSince, so their ids resolve to the same rows.
     */
    fun deleteFile(id: Long) {
        deleteByUri(ContentUris.withAppendedId(MediaStore.Files.getContentUri(ConfigKeys.getKeyName10()), id))
    }

    /**
     * Pairs with ids from getAllAudio and queryAudioSince.
     */
    fun deleteAudio(id: Long) {
        deleteByUri(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id))
    }

    /**
     * Pairs with ids from getImages and queryImagesSince.
     */
    fun deleteImage(id: Long) {
        deleteByUri(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id))
    }

    /**
     * Only clears foundApkPaths; first, second and count do not affect the result. It must run
     * before each findApkFiles walk to avoid duplicate paths.
     */
    fun resetApkPaths(first: String?, second: String?, count: Int) {
        foundApkPaths.clear()
    }

    /**
     * Each decorate function returns its argument with a fixed suffix appended; a null argument
     * becomes the text "null" in front of that suffix, because Kotlin's String?.plus converts null
     * that way.
     */
    fun decorateVersing(value: String?): String = value + "versing"

    fun decorateCorgi(value: String?): String = value + "corgi"

    fun decorateLusterer(value: String?): String = value + "lusterer"

    fun decorateCeraunia(value: String?): String = value + "ceraunia"

    fun decorateKnouting(value: String?): String = value + "knouting"
}
