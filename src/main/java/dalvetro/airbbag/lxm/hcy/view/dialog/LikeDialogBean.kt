/*
 * Holds one interest choice: checked flag, image resource, title.
 */
package dalvetro.airbbag.lxm.hcy.view.dialog

data class LikeDialogBean(
    var isCheck : Boolean,
    var mRes : Int,
    var mTitle: String)
