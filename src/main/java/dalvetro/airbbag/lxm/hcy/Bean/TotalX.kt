/*
 * Flat integer fields in Leve and Type pairs from one to five, with sixType standing alone.
 */
package dalvetro.airbbag.lxm.hcy.Bean

data class TotalX(
    val fiveLeve: Int,
    val fiveType: Int,
    val fourLeve: Int,
    val fourType: Int,
    val oneLeve: Int,
    val oneType: Int,
    val sixType: Int,
    val thereLeve: Int,
    val thereType: Int,
    val twoLeve: Int,
    val twoType: Int
)
