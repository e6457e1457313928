package app.ads

import app.privacy.ConsentItem

/** Finds the stored consent of one privacy standard. */
interface ConsentLookup {
    fun find(privacyStandard: String): ConsentItem?
}
