package storage

/**
 * Storage figures in bytes: the total, the part the system reserves, what is left free and what
 * files occupy. usedSpace is all that is not left.
 */
class StorageCapacity(
    val totalSpace: Long,
    val reservedSpace: Long,
    val leftSpace: Long,
    val occupiedSpace: Long
) {
    val usedSpace: Long
        get() = totalSpace - leftSpace
}
