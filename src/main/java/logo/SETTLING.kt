package logo

/**
 * ViewModel of the splash and pass-through screens; they use only what MYOGEN gives.
 */
class SETTLING : MYOGEN<Any>()
