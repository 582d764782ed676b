/*
 * Backs the screen for publishing purchase requests: it opens the gallery picker, uploads chosen
 * images, turns the entered items into one insert request and merges picked media lists. Each
 * network call goes through HttpManger's NetUrl service and reports back only through the nullable
 * mView, so a result is dropped when no view is attached. addBuy2 sends each item's image field as
 * it stands and uploads nothing itself.
 */
package dalvetro.airbbag.lxm.hcy.page

import dalvetro.airbbag.lxm.hcy.Bean.VideoBean
import dalvetro.airbbag.lxm.hcy.base.BasePresenter
import dalvetro.airbbag.lxm.hcy.net.HttpManger
import dalvetro.airbbag.lxm.hcy.net.NetUrl
import dalvetro.airbbag.lxm.hcy.net.ResultObserver
import dalvetro.airbbag.lxm.publish.bean.InsertProductBean
import dalvetro.airbbag.lxm.publish.bean.PublishDemandBean
import dalvetro.airbbag.lxm.publish.bean.PublishDemandBean2
import dalvetro.airbbag.lxm.utils.GlideEngine
import android.annotation.SuppressLint
import android.app.Activity
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 *
 * 发布求购信息 P
 */
class PushBuyDemandPresenter : BasePresenter<PushBuyDemandContract.View>() {

    //获取大类数据
    fun getBigCatData() {
        //先写死

        mView?.viewSuccess(null)
    }

    //打开相册选择图片
    fun openImg(mContext: Activity, mMax: Int) {
        // Opens a multi-select image gallery with a camera entry, allowing 1 to mMax images and
        // compressing them; the picked files arrive in the Activity's onActivityResult under
        // request code 188, not through this presenter.
        PictureSelector.create(mContext)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(mMax)
            .minSelectNum(1)
            .imageSpanCount(3)
            .selectionMode(PictureConfig.MULTIPLE)
            .previewImage(false)//是否可预览图片
            .isCamera(true)
            .compress(true)
            .isZoomAnim(true)
            .sizeMultiplier(0.5f)
            .minimumCompressSize(100)
            .synOrAsy(true)
            .loadImageEngine(GlideEngine.createGlideEngine())
            .forResult(188)
    }

    //组装数据
    @SuppressLint("CheckResult")
    fun addBuy2(mList: List<PublishDemandBean>, categoryId: String) {
        // Copies each entered item into the upload shape, giving every item the same categoryId
        // and a fixed productNum of 1; an empty mList still sends a request, with an empty JSON
        // array.
        val mTempList = mutableListOf<PublishDemandBean2>()
        mTempList.clear()
        for (m in mList) {

            val mTempBean = PublishDemandBean2()
            mTempBean.categoryId = categoryId
            mTempBean.price = m.price
            mTempBean.productDescribe = m.productDescribe
            mTempBean.productName = m.productName
            mTempBean.productNum = 1
            mTempBean.image = m.image

            mTempList.add(mTempBean)
        }

        // The whole item list travels as one JSON string in prodJsonStr, with source fixed to 2.
        val b3: InsertProductBean? = InsertProductBean()
        //商品列表
        b3!!.prodJsonStr = Gson().toJson(mTempList)
        b3.source = 2

        HttpManger.getInstance().getApiService(NetUrl::class.java)
            .insertProduct(b3).subscribeWith(object : ResultObserver<String>() {
                override fun onResult(t: String) {
                    // A code of "200", compared as text, calls mUpDataClick with no argument; any
                    // other code passes the server's msg, and unparsable text passes the JSON
                    // exception message, so only success arrives without an argument.
                    try {
                        val objects = JSONObject(t)
                        val code = objects.optString("code")
                        if (code == "200") {
                            mView?.mUpDataClick()
                        } else {
                            mView?.mUpDataClick(JSONObject(t).optString("msg"))

                        }
                    } catch (e: JSONException) {
                        mView?.mUpDataClick(e.message)
                    }

                }

                override fun onFailure(e: Throwable, error: String?) {
                    mView?.mUpDataClick(error)
                }

            })
    }

    /**
     * Each upImg call collects its URLs in its own local builder, so mUpImgs only gets the URLs
     * of that call's response.
     */
    private val mImgString: StringBuilder = StringBuilder()

    //上传图片 需要的多种图片
    @SuppressLint("CheckResult")
    fun upImg(mPox: Int, mImgList: List<MultipartBody.Part>) {
        val mImgString = StringBuilder()
        val mPostbock = "发布求购需求,上传图片".toRequestBody("multipart/form-data".toMediaType())
        HttpManger.getInstance().getApiService(NetUrl::class.java)
            .upLoadVideo(mPostbock, mImgList).subscribeWith(object : ResultObserver<VideoBean>() {
                override fun onResult(t: VideoBean?) {
                    if (t != null) {
                        if (t.data != null) {
                            // Each returned URL is followed by a comma, so data ["a","b"] becomes
                            // "a,b," with a trailing comma; a null t or null data still calls
                            // mUpImgs, with an empty string and mPox.
                            for (s in t.data) {
                                mImgString?.append("$s,")
                            }
                        }
                    }
                    mView?.mUpImgs(mImgString.toString(), mPox)
                }

                // On failure the view gets the exception text and 99 in place of mPox.
                override fun onFailure(e: Throwable, error: String?) {
                    mView?.mUpImgs(e.toString(),99)
                }
            })
    }

    //合并图片集合，跳过已存在的
    fun getNoImgsList(mCurrentListImg: MutableList<LocalMedia>, mListImg: MutableList<LocalMedia>): MutableList<LocalMedia> {
        // Adds each incoming item not already present (by LocalMedia equality) to mCurrentListImg
        // in place and returns that same list, e.g. current [A] and incoming [A, B, B] give [A,
        // B].
        for (data in mListImg) {
            if (mCurrentListImg.isNotEmpty()) {
                if (!mCurrentListImg.contains(data)) {
                    mCurrentListImg.add(data)
                }
            } else {
                mCurrentListImg.add(data)
            }
        }
        return mCurrentListImg

    }

}
