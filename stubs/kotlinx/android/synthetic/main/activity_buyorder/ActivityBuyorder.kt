/*
 * Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_buyorder
 * (kotlinx.android.synthetic.main.activity_buyorder), written from this app's calls: the views of
 * that layout, looked up by id in the activity.
 */
package kotlinx.android.synthetic.main.activity_buyorder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import dalvetro.airbbag.lxm.R

/**
 * Found anew on each access; the plugin caches found views per activity.
 */
val Activity.rv: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rv)!!

val Activity.sw: SwipeRefreshLayout
    get() = findViewById<SwipeRefreshLayout>(R.id.sw)!!

val Activity.tab: TabLayout
    get() = findViewById<TabLayout>(R.id.tab)!!
