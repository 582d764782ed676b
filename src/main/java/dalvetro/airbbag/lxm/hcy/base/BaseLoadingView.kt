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
        // The spinner animates when dialog_load's image is a GIF; a plain placeholder stays still.
        val  gifDrawable = mGifImageView.drawable as? GifDrawable

        gifDrawable?.start()
        // Back press and outside taps cannot close it. Only dismiss does.
        setCancelable(false)
    }
}
