/*
 * Activity that only runs BaseActivity's creation steps and adds no layout or behavior of its own.
 */
package dalvetro.airbbag.lxm.hcy.buyorder

import dalvetro.airbbag.lxm.hcy.base.BaseActivity

import android.os.Bundle

class BuyOrderDecActivity:BaseActivity(){
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

  }
}
