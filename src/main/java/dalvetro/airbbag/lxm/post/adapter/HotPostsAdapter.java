/*
 * Binds hot-post items to item_hot_posts rows, showing title, nickname, like count, one cover
 * image and a round avatar. The cover comes from the video GIF if there is one, otherwise from the
 * first entry of the comma-separated images string.
 */
package dalvetro.airbbag.lxm.post.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.post.bean.HotPostsBean;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class HotPostsAdapter extends BaseQuickAdapter<HotPostsBean.Data, BaseViewHolder> {
    public HotPostsAdapter(List<HotPostsBean.Data> list) {
        super(R.layout.item_hot_posts, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, HotPostsBean.Data item) {
        helper.setText(R.id.tv_posts_content, item.getTitle());
        helper.setText(R.id.tv_posts_name, item.getNickName());
        helper.setText(R.id.tv_amazing_num, item.getAmazingNum() + "");
        List<String> imgs;
        // A non-empty GIF wins; the images string is read only when there is no GIF.
        if (item.getVideoGif() != null && !TextUtils.isEmpty(item.getVideoGif())) {
            GlideUtils.displayImage(item.getVideoGif(), (ImageView) helper.itemView.findViewById(R.id.iv_posts));
        } else if (item.getImages() != null) {
            // split always gives at least one element, so the first entry is loaded: "a.jpg,b.jpg"
            // loads "a.jpg", and an empty string gives one empty entry.
            imgs = Arrays.asList(item.getImages().split(","));
            if (imgs.size() > 0) {
                GlideUtils.displayImage(imgs.get(0), (ImageView) helper.itemView.findViewById(R.id.iv_posts));
            }
        }

        // With a null avatar the view is left as it was, which on a recycled row may be the
        // previous avatar.
        if (item.getAvatar() != null) {
            GlideUtils.displayCircleImage(item.getAvatar(), (ImageView) helper.itemView.findViewById(R.id.iv_posts_head));
        }
    }
}
