/*
 * A LinearLayout that inflates the leftrightbar layout into itself. It exposes the left text,
 * right text and right icon views as public fields, so callers set their contents directly.
 */
package dalvetro.airbbag.lxm.hcy.view.view

import dalvetro.airbbag.lxm.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class LeftRightBar(mContext: Context, mAttrs: AttributeSet) : LinearLayout(mContext, mAttrs){
 val leftTv: TextView
 val rightTv: TextView
 val icon: ImageView

    init {
        // attachToRoot is true, so the inflated views become children of this bar and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.leftrightbar, this, true)

        leftTv= findViewById<TextView>(R.id.left_tv)
        rightTv= findViewById<TextView>(R.id.right_tv)
        icon= findViewById<ImageView>(R.id.right_icon)
    }
}
