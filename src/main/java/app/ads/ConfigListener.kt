/*
 * Single-method listener that is handed one ConsentItem through onConfigLoaded.
 */
package app.ads

import app.privacy.ConsentItem

interface ConfigListener {
    fun onConfigLoaded(favourites: ConsentItem)
}
