package app.ads

import java.io.File

/** One file an ad needs: its file name in the asset cache and the URL it is downloaded from. */
class AssetInfo(@JvmField val name: String, @JvmField val url: String) {
    fun resolve(directory: File?): File? = directory?.let { File(it, name) }
}
