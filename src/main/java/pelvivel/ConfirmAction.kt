/*
 * Confirm handler: type 1 forwards back-press to owner's callbacks, 2 finishes activity; others
 * nothing.
 */
package pelvivel

class ConfirmAction(private val type:Int,private val owner:OXONIC):() -> Unit {
    override fun invoke() {
        if(type == 1){
            owner.mCallbacks?.onFragmentBackPressed(0)
        }else if(type == 2){
            owner.activity?.finish()
        }
    }
}
