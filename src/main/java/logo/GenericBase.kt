package logo

/**
 * Base ViewModel under its generic name (the result screen's CommonDialog).
 */
open class GenericBase<T> : MYOGEN<T>()
