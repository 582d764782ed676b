/*
 * Supplies rows to a list widget, one per FiltrateDialogBean, each showing the bean's type text.
 * Row views are recycled through a ViewHolder stored as the view's tag, so findViewById runs only
 * when a row is first inflated. The adapter reads the list it was given on every call, so later
 * changes show up once the list widget is told to refresh.
 */
package dalvetro.airbbag.lxm.wallet.dialog;

import dalvetro.airbbag.lxm.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class FiltrateDialogAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * The caller's list reference is stored as is; getCount and getView read it on each call, so
     * its size and contents must not change between them without a refresh.
     */
    private List<FiltrateDialogBean> filtrateDialogBeanList;

    public FiltrateDialogAdapter(Context context, List<FiltrateDialogBean> filtrateDialogBeanList) {
        this.filtrateDialogBeanList = filtrateDialogBeanList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return filtrateDialogBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return filtrateDialogBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when no recycled view is offered; its holder is saved as the
        // tag, and the else branch reads that tag back.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_filtrate_dialog, null);
            viewHolder = new ViewHolder();
            viewHolder.text = convertView.findViewById(R.id.text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        FiltrateDialogBean filtrateDialogBean = filtrateDialogBeanList.get(position);
        // A null entry skips binding, so a recycled row keeps whatever text it showed before.
        if (filtrateDialogBean != null) {
            viewHolder.text.setText(filtrateDialogBean.getType());
        }
        return convertView;
    }

    class ViewHolder {
        ImageView img;
        TextView text;
    }
}
