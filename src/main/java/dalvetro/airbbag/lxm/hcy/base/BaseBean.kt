/*
 * Mutable base holding code, zero by default, and a nullable message.
 */
package dalvetro.airbbag.lxm.hcy.base

/**
 * Common part of the Kotlin response beans: the status code (200 is success) and the server's
 * message.
 */
open class BaseBean {
    var code: Int = 0
    var message: String? = null
}
