package talnedex

import android.view.ViewGroup

/**
 * Base of the feed-draw adapters: the close overlay shown into a container through untruths.
 */
abstract class OVERGOT : AdCloseOverlay() {

    abstract fun untruths(group: ViewGroup?)

    override fun renderOverlay(parent: ViewGroup?) = untruths(parent)
}
