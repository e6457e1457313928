package app.ads

import java.io.File

/** Where the ad assets are cached. */
class CacheLocation(@JvmField val directory: File)
