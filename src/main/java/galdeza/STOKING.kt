package galdeza

/**
 * The screens' name for EventBusActivity: the data-binding activity base with EventBus
 * registration and the onAfterCreate / initDataObserver hooks.
 */
typealias STOKING<VM, DB> = EventBusActivity<VM, DB>
