/*
 * Binds a user's posts to item_user_life rows, showing the post content as title, its like count,
 * and the first picture from the comma-separated images field as the cover.
 */
package dalvetro.airbbag.lxm.user.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.post.bean.UserPostsBean;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

/**
 * Life adapter
 */
public class UserLifeAdapter extends BaseQuickAdapter<UserPostsBean.Data, BaseViewHolder> {
    public UserLifeAdapter(List<UserPostsBean.Data> data) {
        super(R.layout.item_user_life, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, UserPostsBean.Data item) {
        helper.setText(R.id.tv_posts_title,item.getContent());
        ImageView ivPosts = helper.itemView.findViewById(R.id.iv_posts);
        helper.setText(R.id.tv_seller_fabulous,item.getAmazingNum()+"");
        // Only the first URL is shown, e.g. "a.jpg,b.jpg" loads a.jpg; a null field leaves the
        // image view as it was.
        if (item.getImages()!=null){
            List<String> imgList= Arrays.asList(item.getImages().split(","));
            if (imgList.size()>0){
                GlideUtils.displayImage(imgList.get(0),ivPosts);
            }
        }
    }
}
