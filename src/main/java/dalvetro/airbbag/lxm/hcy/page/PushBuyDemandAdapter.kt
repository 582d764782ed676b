/*
 * Binds each purchase-demand entry into a card where the user edits price, name and description,
 * picks a category and manages up to three photos. Values flow from the PublishDemandBean into the
 * views. Text watchers write edits back into the adapter's data list at the row's layoutPosition,
 * so that list holds the current form state. Clicks that change rows or photos are not handled
 * here: they post EventBus events carrying the row position for a subscriber to act on. The number
 * of rows decides which add and remove controls are shown.
 */
package dalvetro.airbbag.lxm.hcy.page

import dalvetro.airbbag.lxm.R
import dalvetro.airbbag.lxm.broadcast.EventBusModel
import dalvetro.airbbag.lxm.hcy.util.gone
import dalvetro.airbbag.lxm.hcy.util.visibility
import dalvetro.airbbag.lxm.main.adapter.PushBuyDemandImgAdapter
import dalvetro.airbbag.lxm.publish.bean.PublishDemandBean
import dalvetro.airbbag.lxm.utils.LanguageUtil

import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import org.greenrobot.eventbus.EventBus

class PushBuyDemandAdapter : BaseQuickAdapter<PublishDemandBean, BaseViewHolder>(R.layout.adapter_item_bud_demand) {
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun convert(helper: BaseViewHolder?, item: PublishDemandBean?) {
        val imagePhoto =  helper!!.itemView.findViewById<RecyclerView>(R.id.image_photo)
        val tvBigCat =  helper.itemView.findViewById<TextView>(R.id.tv_big_cat)
        val tvAddMore =   helper.itemView.findViewById<TextView>(R.id.tv_add_more)
        val rlCreateCat =   helper.itemView.findViewById<RelativeLayout>(R.id.rl_create_cat)
        val etCreateBuyPrice =   helper.itemView.findViewById<EditText>(R.id.et_create_buy_price)
        val etCreateBuyName =   helper.itemView.findViewById<EditText>(R.id.et_create_buy_name)
        val etCreateBuyDesc =   helper.itemView.findViewById<EditText>(R.id.et_create_buy_desc)
        val tvOffMore =   helper.itemView.findViewById<TextView>(R.id.tv_off_more)
        // Drops focus from the recycled row before its fields are refilled.
        helper.itemView.clearFocus()

        tvBigCat.text = item?.categoryName
        tvBigCat.setOnClickListener {
            EventBus.getDefault().post(EventBusModel(null, "QI_HELPER_ADD_SHOW"))
        }
        // A price of 0.0 counts as unset and shows as an empty field. This matches the watcher
        // below, which stores 0.0 when the field is empty.
        if (item?.price == 0.0) {
            etCreateBuyPrice.setText("")
        } else {
            etCreateBuyPrice.setText(item?.price.toString())
        }
        etCreateBuyName.setText(item?.productName)
        etCreateBuyDesc.setText(item?.productDescribe)

        // The label shows the total number of rows, not this row's index, so three rows give
        // "Item:3" on every card.
        if (LanguageUtil.isChinese()) {
            helper.setText(R.id.tv_item, "商品数量:" + data.size)
        } else {
            helper.setText(R.id.tv_item, "Item:" + data.size)
        }


        // A single item can't be removed, and no more than three can be added
        when (data.size) {
                // With one row only the remove control is hidden. The add control keeps whatever
                // visibility it had before.
                1 -> {
                    gone(tvOffMore)
                }
                // At three rows only the add control is hidden, which keeps the count at three or
                // below through the UI.
                3 -> {
                    gone(tvAddMore)
                }
                else -> {
                    visibility(tvOffMore)
                    visibility(tvAddMore)
                }
            }


        // The edit fields lose focus before the delete event is posted. The subscriber reads the
        // row under the "layoutPosition" extra.
        tvOffMore.setOnClickListener {
            etCreateBuyPrice.clearFocus()
            etCreateBuyName.clearFocus()
            etCreateBuyDesc.clearFocus()


            val intent = Intent()
            intent.putExtra("layoutPosition", helper.layoutPosition)
            EventBus.getDefault().post(EventBusModel(intent, "qi_helper_add_del"))
        }

        // The photo grid's callback posts "qi_helper" with this row's position, so photo picking
        // is handled outside the adapter for the right row.
        val adapter = PushBuyDemandImgAdapter(mContext) {
            val intent = Intent()
            intent.putExtra("layoutPosition", helper.layoutPosition)
            EventBus.getDefault().post(EventBusModel(intent, "qi_helper"))
        }
        // Photos are laid out three per line, and the grid is capped at three.
        imagePhoto.layoutManager = GridLayoutManager(mContext, 3)
        imagePhoto.adapter = adapter
        adapter.selectMax = 3
        // The photo list and the bean are passed on only when imgList2 has entries. Otherwise the
        // new adapter keeps its initial contents.
        if (!item?.imgList2.isNullOrEmpty()) {
            adapter.setList(item?.imgList2)
            adapter.setList2(item)
        }

        // The category picker row appears only on the card at position 0.
        rlCreateCat.visibility = if(helper.layoutPosition==0) View.VISIBLE else View.GONE
        tvAddMore.setOnClickListener {
            val intent = Intent()
            intent.putExtra("layoutPosition", helper.layoutPosition)
            EventBus.getDefault().post(EventBusModel(intent, "qi_helper_add_more"))
        }

        // Each edit writes into data at the row's current layoutPosition rather than into the
        // bound item.
        etCreateBuyPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            @RequiresApi(Build.VERSION_CODES.KITKAT)
            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    data[helper.layoutPosition].price = 0.0
                } else {
                    // Text that doesn't parse falls back to 0.0. For example, "12.5" stores 12.5,
                    // while "-" stores 0.0 and shows as an empty field on the next bind.
                    data[helper.layoutPosition].price = editable.toString().toDoubleOrNull() ?: 0.0
                }
            }

        })

        etCreateBuyName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            @RequiresApi(Build.VERSION_CODES.KITKAT)
            override fun afterTextChanged(editable: Editable) {
                // When cleared, the name and description store an empty string, never null.
                if (TextUtils.isEmpty(editable.toString())) {
                    data[helper.layoutPosition].productName = ""
                } else {
                    data[helper.layoutPosition].productName = editable.toString()
                }
            }

        })

        etCreateBuyDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            @RequiresApi(Build.VERSION_CODES.KITKAT)
            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    data[helper.layoutPosition].productDescribe = ""
                } else {
                    data[helper.layoutPosition].productDescribe = editable.toString()
                }
            }

        })


    }

}
