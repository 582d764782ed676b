/*
 * Binds a post search result to an item_hot_posts cell: title, author nickname, the first image of
 * a comma-separated list, a circular avatar and the like count.
 */
package dalvetro.airbbag.lxm.search.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.search.bean.SearchPostBean;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class SearchPostsAdapter extends BaseQuickAdapter<SearchPostBean.Data, BaseViewHolder> {
    public SearchPostsAdapter(List<SearchPostBean.Data> data) {
        super(R.layout.item_hot_posts, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchPostBean.Data item) {
        helper.setText(R.id.tv_posts_content,item.getTitle());
        helper.setText(R.id.tv_posts_name,item.getNick_name());
        if (item.getImages() != null) {
            //将请求返回的字符串转换为列表
            List<String> imageList = Arrays.asList(item.getImages().split(","));
            // For "x.jpg,y.jpg" only x.jpg is shown; a value made only of commas splits to an
            // empty list and loads nothing.
            if (imageList.size() > 0) {
                GlideUtils.displayImage(imageList.get(0), (ImageView) helper.itemView.findViewById(R.id.iv_posts));

            }
        } else {
            ((ImageView) helper.itemView.findViewById(R.id.iv_posts)).setImageDrawable(null);
        }
        // A null avatar clears the view, so a recycled row does not keep its previous avatar.
        if (item.getAvatar() != null){
            GlideUtils.displayCircleImage(item.getAvatar(),(ImageView) helper.itemView.findViewById(R.id.iv_posts_head));
        } else {
            ((ImageView) helper.itemView.findViewById(R.id.iv_posts_head)).setImageDrawable(null);
        }
        // Prefixing an empty string makes the count a String, so setText is not handed an int that
        // it would read as a string resource id.
        helper.setText(R.id.tv_amazing_num,""+item.getAmazing_num());
    }
}
