/*
 * Binds system message rows with a category label from cateType, message text in Chinese or
 * English depending on the current language, and read styling from status. Status 1 hides the
 * msg_num badge on a gray background, and any other status shows the badge on a white one.
 */
package dalvetro.airbbag.lxm.hcy.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.Bean.LookMessagBean;
import dalvetro.airbbag.lxm.utils.LanguageUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SystemInformsAdapter extends BaseQuickAdapter<LookMessagBean.RowsBean, BaseViewHolder> {

    public SystemInformsAdapter() {
        super(R.layout.item_system_message_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookMessagBean.RowsBean item) {
        if (item==null){
            return;
        }
        // Only cateType 1 to 3 set a label; other values leave the text the recycled view held
        // before, since there is no default branch.
        switch (item.getCateType()){
            case 1:
                helper.setText(R.id.msg_type,mContext.getString(R.string.string_two));
                break;
            case 2:
                helper.setText(R.id.msg_type,mContext.getString(R.string.string_three));
                break;
            case 3:
                helper.setText(R.id.msg_type,mContext.getString(R.string.string_fore));
                break;
        }
        if (LanguageUtil.isChinese()){
            helper.setText(R.id.msg_content,item.getMessageCn());
        }else {
            helper.setText(R.id.msg_content,item.getMessageEn());
        }
        // Both branches set the badge and the background, so a recycled row never keeps the
        // previous item's styling.
        if (item.getStatus()==1){
            helper.setGone(R.id.msg_num,false).setBackgroundRes(R.id.msg_bg,R.drawable.shape_gray_back);
        }else {
            helper.setGone(R.id.msg_num,true).setBackgroundRes(R.id.msg_bg,R.drawable.shape_white_back);
        }
    }

}
