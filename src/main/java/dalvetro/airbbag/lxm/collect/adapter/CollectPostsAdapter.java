/*
 * Binds saved post rows into the hot-posts item: the args name as the post text, the first
 * comma-separated image, and the author's avatar and nickname. The like count is set to 0.
 */
package dalvetro.airbbag.lxm.collect.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.collect.bean.MyCollectBean;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class CollectPostsAdapter extends BaseQuickAdapter<MyCollectBean.RowsBean, BaseViewHolder> {
    public CollectPostsAdapter(List<MyCollectBean.RowsBean> data) {
        super(R.layout.item_hot_posts, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectBean.RowsBean item) {
        if (item == null) {
            return;
        }
        if (item.getArgs() != null) {
            if (item.getArgs().getName() != null) {
                helper.setText(R.id.tv_posts_content, item.getArgs().getName());
            }
        }
        if (item.getArgs() != null) {
            if (item.getArgs().getImage() != null) {
                List<String> urls = Arrays.asList(item.getArgs().getImage().split(","));
                if (urls.size() > 0)
                    GlideUtils.displayImage(urls.get(0), (ImageView) helper.getView(R.id.iv_posts));
            }
        }
        MyCollectBean.RowsBean.UserBean user = item.getUser();
        // Without a user, the avatar, name and like count are not set in this call.
        if (user == null)
            return;
        // A null avatar skips loading and leaves the head image as it is.
        if (user.getAvatar() != null) {
            GlideUtils.displayCircleImage(user.getAvatar(), (ImageView) helper.getView(R.id.iv_posts_head));
        }
        helper.setText(R.id.tv_posts_name, user.getNickName());
        helper.setText(R.id.tv_amazing_num, "0");
    }
}
