package dalvetro.airbbag.lxm.broadcast

import android.content.Intent

/**
 * An EventBus message: a type that says what happened and an Intent (datas) that carries its
 * values.
 */
class EventBusModel(datas: Intent?, val type: String) {
    var intent: Intent? = datas
}
