/*
 * Supplies the pages of the home banner: each page is an ImageView inflated from banner_image with
 * rounded corners and wrapped in an ImageHolder, then filled by Glide from the entry's image URL.
 */
package dalvetro.airbbag.lxm.v2;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.main.bean.BannerBean;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 自定义布局需要继承BannerAdapter，并且指定数据泛型BannerBean.Data 和 继承RecyclerView.ViewHolder 的子类ImageHolder
 */
public class NewBannerAdapter extends BannerAdapter<BannerBean.Data, ImageHolder> {


    public NewBannerAdapter(List<BannerBean.Data> mDatas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(mDatas);
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        // Rounds the page's corners with a 25f radius before the holder is created.
        BannerUtils.setBannerRound(imageView, 25f);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerBean.Data data, int position, int size) {
        // The empty_img mipmap is both the placeholder and the error image, so a slow load shows
        // it and a failing URL keeps showing it.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.empty_img)
                .error(R.mipmap.empty_img)
                .skipMemoryCache(false);

        Glide.with(holder.itemView)
                .load(data.getImage()).apply(options)
                .into(holder.imageView);
    }
}
