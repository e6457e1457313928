package galdeza

/**
 * Data-binding fragment base of the file browser's folder pages (clusters / employed hooks).
 */
abstract class TA : EventBusFragment()
