/*
 * Pairs a sum with a type code; compares equal only by both fields.
 */
package dalvetro.airbbag.lxm.hcy.Bean

data class StarsCount (
    val sum: Int,
    val type: Int
)
