package dalvetro.airbbag.lxm.hcy.view.view

import android.content.Context
import android.util.AttributeSet

/**
 * The A–Z index bar of dalvetro.airbbag.lxm.utils.SideBar, under the name the friend list and
 * city picker layouts use.
 */
class SideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    dalvetro.airbbag.lxm.utils.SideBar(context, attrs)
