/*
 * Immutable reply: a message plus optional data with an id and an expiry time, all nullable.
 */
package dalvetro.airbbag.lxm.hcy.camera

data class QrModel(val msg: String?, val data: Data?) {
    data class Data(val id: String?, val expireTime: String?)
}
