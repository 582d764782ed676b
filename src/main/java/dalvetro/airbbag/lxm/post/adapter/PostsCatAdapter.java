/*
 * Binds each category to an item_logistics row, writing its name into tv_logistics and choosing
 * the name field by the current language.
 */
package dalvetro.airbbag.lxm.post.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.post.bean.PostsCatBean2;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PostsCatAdapter extends BaseQuickAdapter<PostsCatBean2.DataBean, BaseViewHolder> {
    public PostsCatAdapter(List<PostsCatBean2.DataBean> list) {
        // This reuses the item_logistics row layout, so the category name goes into that layout's
        // tv_logistics view.
        super(R.layout.item_logistics, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostsCatBean2.DataBean item) {
       // Uses getName_cn when LanguageUtil.isChinese() is true, otherwise getName.
       if(LanguageUtil.isChinese()){
           helper.setText(R.id.tv_logistics,item.getName_cn());
       }else{
           helper.setText(R.id.tv_logistics,item.getName());
       }
    }
}
