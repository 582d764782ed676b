/*
 * Lists the device's videos from MediaStore in a four-column grid. Tapping a cell opens
 * LocalVideoView2 to preview that file. Tapping the cell's choose child returns the file path to
 * the caller with result code 1200. The video list is built once in onCreate, and every entry
 * includes a decoded micro thumbnail.
 */
package dalvetro.airbbag.lxm.hcy.camera

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.app.MyApplication
import dalvetro.airbbag.lxm.hcy.base.BaseActivity
import dalvetro.airbbag.lxm.hcy.util.Logger
import dalvetro.airbbag.lxm.hcy.util.visibility

import android.content.ContentResolver
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.io.File
import java.util.ArrayList

class LocalVideoView : BaseActivity() {


    private lateinit var mContentResolver: ContentResolver
    private lateinit var mAdapter: LocalVideoViewAdapter

    /**
     * Resolved from the application context at construction, before onCreate, so getVideos can
     * query as soon as the layout is set.
     */
    init {
        mContentResolver =MyApplication.getContext().contentResolver
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loacl_video_view)
        visibility(iv_bar_left)
        iv_bar_left.setOnClickListener {
            finish()

        }
        tv_title.text="全部视频"
        val mDataView = findViewById<RecyclerView>(R.id.mDataView)
        mAdapter = LocalVideoViewAdapter()
        val layoutManager = GridLayoutManager(this, 4)


        mDataView.run {

            this.layoutManager = layoutManager
            adapter = mAdapter
        }
        // Runs synchronously during onCreate; because each row also loads a thumbnail, start-up
        // time grows with the number of videos.
        val videos = getVideos()
        if (videos != null) {
            mAdapter.replaceData(videos)
        }
        // The position indexes the adapter's data, so the preview gets the path of the cell that
        // was tapped.
        mAdapter.setOnItemClickListener { adapter, view, position ->


            val intent = Intent()
            intent.setClass(this, LocalVideoView2::class.java)
            intent.putExtra("video", mAdapter.data[position].path)
            startActivity(intent)

        }
        // Fires for the choose view registered in LocalVideoViewAdapter; CYCameraView reads the
        // "path" extra and checks only its request code.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("path", mAdapter.data[position].path)
            setResult(1200, intent)
            finish()

        }
    }


    /**
     * Queries all video columns sorted by TITLE and keeps only rows whose file still exists. Any
     * exception ends the loop, but the rows collected so far are still returned. A null cursor
     * fails at the not-null assertion and yields an empty list. The cursor is closed in every
     * case.
     */
    private fun getVideos(): List<Video> {
        val videos: MutableList<Video> = ArrayList()
        var cursor: Cursor? = null
        try {
            cursor = mContentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null, null, null,
                MediaStore.Video.Media.TITLE
            )
            while (cursor!!.moveToNext()) {
                val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
                // Skips media entries whose file has been deleted but are still in the MediaStore
                // index.
                if (!File(path).exists()) continue
                val id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
                val name =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME))
                val resolution =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION))
                val size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))
                val duration =
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))
                val time =
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED))
                val resol =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION))
                // Arguments follow Video's order; time holds DATE_MODIFIED, and the thumbnail is
                // loaded per row by its _ID.
                val video = Video(id, path, name, resolution, size, time, duration, getVideoThumbnail(id))
                videos.add(video)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.d(e.message)
        } finally {
            cursor?.close()
        }
        return videos
    }

    /**
     * Requests a MICRO_KIND thumbnail decoded as ARGB_8888; the result may be null, and the
     * adapter then shows no image.
     */
    private fun getVideoThumbnail(id: Int): Bitmap? {
        var bitmap: Bitmap? = null
        val options = BitmapFactory.Options()
        options.inDither = false
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        bitmap = MediaStore.Video.Thumbnails.getThumbnail(
            mContentResolver,
            id.toLong(),
            MediaStore.Images.Thumbnails.MICRO_KIND,
            options
        )
        return bitmap
    }

}
