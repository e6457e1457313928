package unmotile

/**
 * One scan result: the junk type (a ThreadKind type) and the size found for it.
 */
data class ScanSizeResult(val junkType: Int, val junkSize: Long)
