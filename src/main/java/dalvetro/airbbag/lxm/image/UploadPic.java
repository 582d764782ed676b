/*
 * Uploads one or more local image files to the server as a multipart request and reports the
 * outcome through a callback. A single shared instance keeps the latest callback in a field, so
 * each upload call replaces the listener that earlier requests will also report to. Every public
 * entry point builds file parts from paths or picker results and fails at once if none are usable.
 * Otherwise it arms a two-minute timeout on a Handler and sends the request. A server result, a
 * network error or the timeout each end in exactly one callback method.
 */
package dalvetro.airbbag.lxm.image;

import dalvetro.airbbag.lxm.hcy.Bean.VideoBean;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;

import android.os.Handler;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadPic {
    /**
     * Timeout in milliseconds: 120000 ms is two minutes.
     */
    private static final long UPLOAD_TIMEOUT = 120000;
    private static UploadPic uploadPic;
    /**
     * Posted by startTimeout and reports a timeout failure to whichever callback is current when
     * it runs.
     */
    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            fireFailure("上传超时，请检查网络后重试");
        }
    };
    /**
     * The no-argument Handler binds to the Looper of the thread that first calls getInstance, so
     * that thread must have a Looper.
     */
    private final Handler handler = new Handler();
    /**
     * Overwritten by every upload call, so only the most recent caller receives results, including
     * results of requests that are still pending.
     */
    private UploadPicResult uploadPicResult;

    /**
     * Double-checked creation; the field is not volatile, so publication across threads relies on
     * the synchronized block alone.
     */
    public static UploadPic getInstance() {
        if (uploadPic == null) {
            synchronized (UploadPic.class) {
                if (uploadPic == null) {
                    uploadPic = new UploadPic();
                }
            }
        }
        return uploadPic;
    }

    public void uploadImage(String path, UploadPicResult uploadPicResult) {
        this.uploadPicResult = uploadPicResult;
        List<MultipartBody.Part> parts = createFileParts(path);
        // An empty list means the path does not exist or points to a zero-length file.
        if (parts.isEmpty()) {
            fireFailure("图片文件不存在");
            return;
        }
        // The timeout is armed only after parts exist, so the early failure above never leaves a
        // pending timeout.
        startTimeout();
        // Passing false means only the first returned URL is reported.
        uploadToServer(parts, false);
    }

    public void uploadImage1(String path, UploadPicResult uploadPicResult) {
        uploadImage(path, uploadPicResult);
    }

    public void uploadImage2(String path, UploadPicResult uploadPicResult) {
        uploadImage(path, uploadPicResult);
    }

    /**
     * Uses each item's compressed path; items without one, or whose file is missing or empty, are
     * skipped.
     */
    public void uploadManyImage(List<LocalMedia> imgs, UploadPicResult uploadPicResult) {
        this.uploadPicResult = uploadPicResult;
        List<MultipartBody.Part> parts = buildPartsFromLocalMedia(imgs);
        if (parts.isEmpty()) {
            fireFailure("没有可上传的图片");
            return;
        }
        startTimeout();
        uploadToServer(parts, true);
    }

    /**
     * Plain-path version of the multi-image upload; unusable paths are dropped silently, and
     * failure is reported only when none remain.
     */
    public void uploadManyImg(List<String> imgs, UploadPicResult uploadPicResult) {
        this.uploadPicResult = uploadPicResult;
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String path : imgs) {
            File file = new File(path);
            if (file.exists() && file.length() > 0) {
                parts.add(createFilePart(file));
            }
        }
        if (parts.isEmpty()) {
            fireFailure("没有可上传的图片");
            return;
        }
        startTimeout();
        uploadToServer(parts, true);
    }

    public void uploadManyImg2(List<LocalMedia> imgs, UploadPicResult uploadPicResult) {
        uploadManyImage(imgs, uploadPicResult);
    }

    private List<MultipartBody.Part> createFileParts(String path) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        File file = new File(path);
        // A missing file has length 0 as well, but both checks are kept so empty and absent files
        // are rejected alike.
        if (file.exists() && file.length() > 0) {
            parts.add(createFilePart(file));
        }
        return parts;
    }

    private List<MultipartBody.Part> buildPartsFromLocalMedia(List<LocalMedia> imgs) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (LocalMedia media : imgs) {
            // The original, uncompressed path is never used as a fallback.
            if (media.getCompressPath() == null) {
                continue;
            }
            File file = new File(media.getCompressPath());
            if (file.exists() && file.length() > 0) {
                parts.add(createFilePart(file));
            }
        }
        return parts;
    }

    private MultipartBody.Part createFilePart(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Every file goes under the same form field name "file", so a multi-image request repeats
        // that field once per image.
        return MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    }

    private void uploadToServer(List<MultipartBody.Part> parts, boolean multi) {
        try {
            // Extra text part sent alongside the files with the fixed value "UploadPic".
            RequestBody param = RequestBody.create(MediaType.parse("multipart/form-data"), "UploadPic");
            HttpManger.getInstance().getApiService(NetUrl.class).upLoadVideo(param, parts).subscribeWith(new ResultObserver<VideoBean>() {
                @Override
                public void onResult(VideoBean responBean) {
                    cancelTimeout();
                    // Success needs code 200 and a non-empty data list; anything else, including
                    // code 200 with no URLs, is reported as a failure with the server message.
                    if (responBean.getCode() == 200 && responBean.getData() != null && !responBean.getData().isEmpty()) {
                        StringBuilder urls = new StringBuilder();
                        for (String url : responBean.getData()) {
                            if (urls.length() > 0) {
                                urls.append(",");
                            }
                            urls.append(url);
                            // Example: data ["a.jpg","b.jpg"] yields "a.jpg,b.jpg" when multi is
                            // true but only "a.jpg" when multi is false.
                            if (!multi) {
                                break;
                            }
                        }
                        fireSuccess(urls.toString());
                    } else {
                        fireFailure("上传失败: " + responBean.getMsg());
                    }
                }

                @Override
                public void onFailure(Throwable e, String message) {
                    cancelTimeout();
                    fireFailure(message);
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while building or subscribing to the call, not errors from
            // the request itself, which arrive in onFailure.
            e.printStackTrace();
            cancelTimeout();
            fireFailure("上传异常: " + e.getMessage());
        }
    }

    private void startTimeout() {
        // Removing first ensures at most one timeout is pending, so a new upload restarts the
        // two-minute window.
        handler.removeCallbacks(timeoutRunnable);
        handler.postDelayed(timeoutRunnable, UPLOAD_TIMEOUT);
    }

    private void cancelTimeout() {
        handler.removeCallbacks(timeoutRunnable);
    }

    private void fireSuccess(String url) {
        // Null-checked because the listener can be null when a caller passes null.
        if (uploadPicResult != null) {
            uploadPicResult.uploadSuccess(url);
        }
    }

    private void fireFailure(String message) {
        if (uploadPicResult != null) {
            uploadPicResult.uploadFailure(message);
        }
    }

    /**
     * Callback for upload results; uploadSuccess receives one URL or a comma-separated list of
     * URLs.
     */
    public interface UploadPicResult {
        void uploadSuccess(String url);

        void uploadFailure(String errMsg);
    }
}
