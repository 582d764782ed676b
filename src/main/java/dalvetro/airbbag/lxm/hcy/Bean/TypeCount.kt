/*
 * Pairs a sum with a type code, matching StarsCount field for field.
 */
package dalvetro.airbbag.lxm.hcy.Bean

data class TypeCount(
    val sum: Int,
    val type: Int
)
