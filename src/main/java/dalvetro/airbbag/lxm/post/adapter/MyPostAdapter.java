/*
 * Binds a user's own posts to item_my_post rows, showing the first image from the comma-separated
 * images string, the title, a round avatar and the nickname. A null images string or a null avatar
 * leaves that image view unset.
 */
package dalvetro.airbbag.lxm.post.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.post.bean.UserPostsBean;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class MyPostAdapter extends BaseQuickAdapter<UserPostsBean.Data, BaseViewHolder> {
    public MyPostAdapter(List<UserPostsBean.Data> list) {
        super(R.layout.item_my_post, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPostsBean.Data item) {
        List<String> imgs;
        if (item.getImages() != null) {
            // split always gives at least one element, so "a.jpg,b.jpg" loads "a.jpg" and an empty
            // string loads one empty entry.
            imgs = Arrays.asList(item.getImages().split(","));
            if (imgs.size() > 0) {
                GlideUtils.displayImage((imgs.get(0)), (ImageView) helper.itemView.findViewById(R.id.iv_my_post));
            }
        }
        helper.setText(R.id.tv_posts_title, item.getTitle());

        // The avatar is loaded only when present; otherwise a recycled row keeps whatever image it
        // had.
        if (item.getAvatar() != null) {
            GlideUtils.displayCircleImage(item.getAvatar(), (ImageView) helper.itemView.findViewById(R.id.iv_posts_head));
        }
        helper.setText(R.id.tv_my_posts_name, item.getNickName());

    }
}
