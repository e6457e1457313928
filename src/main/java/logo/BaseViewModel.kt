package logo

/**
 * The screens' name for MYOGEN, the base ViewModel with storage capacity and button state.
 */
typealias BaseViewModel<T> = MYOGEN<T>
