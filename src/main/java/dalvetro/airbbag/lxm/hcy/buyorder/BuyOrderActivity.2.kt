package dalvetro.airbbag.lxm.hcy.buyorder

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.app.MyApplication

/**
 * Read once, on first access, through MyApplication.context, which must already be set; titles
 * keep that moment's locale.
 */
val TAB_TITLES = arrayOf(
    MyApplication.context.resources.getString(R.string.all),
    MyApplication.context.resources.getString(R.string.applied),
    MyApplication.context.resources.getString(R.string.confirmed),
    MyApplication.context.resources.getString(R.string.unshipped),
    MyApplication.context.resources.getString(R.string.shipped),
    MyApplication.context.resources.getString(R.string.received)
)
