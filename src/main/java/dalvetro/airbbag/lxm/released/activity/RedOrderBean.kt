package dalvetro.airbbag.lxm.released.activity

/**
 * One fee row: its label, the dollar amount and the approximate yuan amount, all as display text.
 */
data class RedOrderBean(val name: String?, val price: String?, val price2: String?)
