/*
 * Holds one name, possibly null; beans with equal names compare equal.
 */
package dalvetro.airbbag.lxm.hcy.db

data class HistoryBean(val name: String?)
