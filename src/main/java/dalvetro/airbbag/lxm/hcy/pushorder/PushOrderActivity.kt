package dalvetro.airbbag.lxm.hcy.pushorder

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.app.MyApplication

//我的发布
val TAB_TITLES: Array<String> = arrayOf(
    MyApplication.getContext().resources.getString(R.string.all),
    MyApplication.getContext().resources.getString(R.string.unpaid),
    MyApplication.getContext().resources.getString(R.string.open),
    MyApplication.getContext().resources.getString(R.string.unshipped),
    MyApplication.getContext().resources.getString(R.string.shipped),
    MyApplication.getContext().resources.getString(R.string.unrated)
)
