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
        // The image in dialog_load must hold a GifDrawable, or this cast throws.
        val  gifDrawable = mGifImageView.drawable as GifDrawable

        gifDrawable.start()
        // Back press and outside taps cannot close it. Only dismiss does.
        setCancelable(false)
    }
}
