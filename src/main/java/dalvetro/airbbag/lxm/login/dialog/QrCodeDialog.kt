/*
 * A non-cancelable, horizontally centred dialog with a transparent background that shows a QR
 * code. Ok reports completion through the optional callback and closes the dialog. tvCel makes
 * sure the storage permissions are granted, then saves the bundled qr_lxm image as a PNG under
 * DCIM/Camera. On Android Q and later, the image is written through a pending MediaStore entry.
 * Below Q, it is written as a file and then registered with MediaStore and the media scanner. A
 * successful save toasts, calls onComplete and dismisses, while a failed save toasts and keeps the
 * dialog open.
 */
package dalvetro.airbbag.lxm.login.dialog

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.hcy.view.dialog.BaseDialog
import dalvetro.airbbag.lxm.utils.PermissionUtils
import dalvetro.airbbag.lxm.utils.ToastUtils

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.hjq.permissions.XXPermissions

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class QrCodeDialog(val mContext: Activity) : BaseDialog(mContext){

    /**
     * Optional. When it is null, Ok and successful saves only dismiss the dialog.
     */
    private var mOnClickInterface: IOnClickInterface? = null

    fun setOnClickInterface(mOnClickInterface: IOnClickInterface?) {
        this.mOnClickInterface = mOnClickInterface
    }

    /**
     * The permission list is fetched once at construction and used for both the grant check and
     * the request.
     */
    private val perms1 = PermissionUtils.getSaveImagePermissions()

    interface IOnClickInterface {
         fun  onComplete()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_qr_code
    }

    override fun bindView() {
        // Back press and outside taps are ignored, so only Ok or a successful save closes the
        // dialog.
        setCancelable(false)
    }

    override fun bindListener() {
        findViewById<TextView>(R.id.Ok).setOnClickListener {
            mOnClickInterface?.onComplete()
            this.dismiss()
        }

        findViewById<TextView>(R.id.tvCel).setOnClickListener {
            downloadQrCode()
        }
    }


    private fun downloadQrCode(){
        // If the permissions are already granted, the request is skipped. After a request, only a
        // full grant saves, and a partial grant just shows a toast.
        if (XXPermissions.isGranted(mContext, *perms1)) {
            saveBitmap2Album()
        } else {
            XXPermissions.with(mContext)
                    .permission(*perms1)
                    .request { permissions, all ->
                        if (all) {
                            saveBitmap2Album()
                        }else{
                            ToastUtils.showToast(MyApplication.getContext(), "部分权限未申请,功能受限,请给予相关权限")
                        }
                    }
        }
    }

    /**
     * 设置属性
     */
    override fun intiAttrs(params: WindowManager.LayoutParams, window: Window, isTransparent: Boolean) {
        super.intiAttrs(params, window, isTransparent)
        // Applied after the base attributes, so this horizontal gravity replaces the base value.
        params.gravity = Gravity.CENTER_HORIZONTAL
    }

    override fun getBackDrawable(): Drawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(Color.TRANSPARENT)
        return gradientDrawable
    }

    /**
     * 二维码保存到相册
     */
    private fun saveBitmap2Album() {
        // The cast assumes qr_lxm is a bitmap resource. Any other drawable type throws
        // ClassCastException here.
        val drawable1 = mContext.resources.getDrawable(R.drawable.qr_lxm) as BitmapDrawable
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //10及以上
            saveToMediaStore(drawable1.bitmap)
        } else {
            //29以下
            saveToLegacyDir(drawable1.bitmap)
        }
    }


    private fun saveToMediaStore(qrBmp: Bitmap) {
        // The current millis suffix keeps repeated saves from overwriting one another.
        val picName = "BSL_QR" + System.currentTimeMillis() + ".png"

        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, picName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera")
            // The pending flag hides the entry from other apps while its bytes are written. It is
            // cleared after the stream is closed.
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        // An insert that throws is treated like a null result and reported as a failure.
        val uri = try {
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } catch (e: Exception) {
            null
        }

        if (uri == null) {
            ToastUtils.showToast(MyApplication.getContext(), "图片保存失败,请重试一下");
            return
        }

        // A stream that fails to open, or that opens as null, ends the save with the failure
        // toast.
        val os = try {
            context.contentResolver.openOutputStream(uri)
        } catch (e: Exception) {
            ToastUtils.showToast(MyApplication.getContext(), "图片保存失败,请重试一下");
            return
        }
        if (os != null) {
            try {
                // For PNG, which is lossless, the quality argument is ignored.
                qrBmp.compress(Bitmap.CompressFormat.PNG, 100, os)
                os.flush()
            } catch (e: Exception) {
                ToastUtils.showToast(MyApplication.getContext(), "图片保存失败,请重试一下");
                try {
                    os.close()
                } catch (_: IOException) {}
                return
            }
            try {
                os.close()
            } catch (_: IOException) {}
        } else {
            ToastUtils.showToast(MyApplication.getContext(), "图片保存失败,请重试一下");
            return
        }
        // The same ContentValues object is reused. Clearing it first makes the update change only
        // IS_PENDING.
        values.clear()
        values.put(MediaStore.Images.Media.IS_PENDING, 0)
        try {
            // A failed update is ignored, and success is still reported.
            context.contentResolver.update(uri, values, null, null)
        } catch (_: Exception) {}

        ToastUtils.showToast(MyApplication.getContext(), "图片保存成功");
        mOnClickInterface?.onComplete()
        dismiss()


    }

    private fun saveToLegacyDir(bmp: Bitmap) {
        // An absolute path under the external storage root, used only on releases before Q.
        val dirName =
            Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera"
        val fileName = "BSL_QR" + System.currentTimeMillis() + ".png"
        val file = File(dirName)
        // mkdir creates only the final Camera folder.
        if (!file.exists()) file.mkdir()
        val f = File(file, fileName)
        var fos: FileOutputStream? = null
        // On IOException, the save toasts and returns before insertImage, so nothing is
        // registered.
        try {
            fos = FileOutputStream(f)
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            ToastUtils.showToast(MyApplication.getContext(), "图片保存失败,请重试一下");
            try {
                if (fos != null) {
                    fos.close()
                }
            } catch (ioException: IOException) {
                //忽略
            }
            return
        }
        insertImage(f)
    }

    /**
     * 保存后使其在相册中显示
     *
     * @param file 文件
     */
    private fun insertImage(file: File) {
        // Picks the external media table when storage is mounted, and the internal table
        // otherwise.
        val state = Environment.getExternalStorageState()
        val values = ContentValues()
        val dateTaken = System.currentTimeMillis()
        val filePath = file.absolutePath
        val fileName = file.name
        val size = file.length()
        values.put(MediaStore.Images.ImageColumns.DATA, filePath)
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.Images.ImageColumns.SIZE, size)
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, dateTaken)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        val tableUri =
                if (state == Environment.MEDIA_MOUNTED) MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                else MediaStore.Images.Media.INTERNAL_CONTENT_URI
        // The row points at the written file through DATA. Its content uri is then handed to the
        // media scanner broadcast.
        val uri = context.contentResolver.insert(tableUri, values)
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
        context.sendBroadcast(intent)

        // Same success ending as the MediaStore path: toast, callback, then dismiss.
        ToastUtils.showToast(MyApplication.getContext(), "图片保存成功");
        mOnClickInterface?.onComplete()
        dismiss()
    }
}
