package dalvetro.airbbag.lxm.hcy.base

import dalvetro.airbbag.lxm.R

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView

import pl.droidsonroids.gif.GifDrawable

class BaseLoadingView(context: Context) : Dialog(context){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_load)

        val  mGifImageView =  findViewById<ImageView>(R.id.gifImageView)
        // dialog_load sets no GIF, so nothing spins unless the image holds a GifDrawable.
        (mGifImageView.drawable as? GifDrawable)?.start()
        // Back press and outside taps cannot close it. Only dismiss does.
        setCancelable(false)
    }
}
