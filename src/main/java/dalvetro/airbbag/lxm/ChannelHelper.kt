package dalvetro.airbbag.lxm

//渠道KEY
const val CHANNEL_KEY = "UMENG_CHANNEL"
//默认渠道
const val CHANNEL_DEFAULT = "UMENG_CHANNEL"
