/*
 * Extension helpers switch a View between GONE and VISIBLE or report whether it is GONE, and the
 * top-level wrappers below expose them to Java under distinct names.
 */
package dalvetro.airbbag.lxm.hcy.util

import android.view.View

fun View.gone(){
    this?.setVisibility(View.GONE)
}

fun View.visibility(){
    this?.setVisibility(View.VISIBLE)
}

fun View.isGone():Boolean{
    if(this?.getVisibility()==View.GONE){
        return true
    }
    return false
}

@JvmName("goneView")
fun gone(view: View) = view.gone()

@JvmName("visibilityView")
fun visibility(view: View) = view.visibility()
