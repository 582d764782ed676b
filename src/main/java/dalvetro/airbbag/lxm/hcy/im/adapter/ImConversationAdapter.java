/*
 * Binds server conversations to RecyclerView rows. setData copies the list and redraws.
 * onBindViewHolder fills each row from one ImConversation and rewires its click handlers. preview
 * and shortTime turn the last message into short text. The two click callbacks are plain fields
 * read at click time, so they may be set before or after data arrives. shortTime takes today's
 * date from ImTimeUtil.nowGmt8, and preview reuses the recall texts of ImMessageAdapter.
 */
package dalvetro.airbbag.lxm.hcy.im.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.hcy.im.ImTimeUtil;
import dalvetro.airbbag.lxm.hcy.im.bean.ImConversation;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.widget.EaseImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversation list of the IM server (item_im_conversation_row): the peer's avatar, nickname and
 * online dot, a preview of the last message, its time and the unread count.
 */
public class ImConversationAdapter extends RecyclerView.Adapter<ImConversationAdapter.ConversationVH> {

    /**
     * Only setData changes this list, so edits the caller makes to its own list later don't show
     * until setData is called again.
     */
    private final List<ImConversation> data = new ArrayList<>();
    private OnItemClick onItemClick;
    private OnItemLongClick onItemLongClick;

    public interface OnItemClick {
        void onItemClick(ImConversation conversation);
    }

    public interface OnItemLongClick {
        void onItemLongClick(ImConversation conversation);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setOnItemLongClick(OnItemLongClick onItemLongClick) {
        this.onItemLongClick = onItemLongClick;
    }

    /**
     * The caller's list is copied. A null list empties the adapter.
     */
    public void setData(List<ImConversation> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ConversationVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im_conversation_row, parent, false);
        return new ConversationVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ConversationVH holder, int position) {
        ImConversation conversation = data.get(position);
        String nick = conversation.getPeerNick();
        // An empty or null nickname falls back to the peer id as text.
        holder.name.setText(TextUtils.isEmpty(nick) ? String.valueOf(conversation.getPeerId()) : nick);
        holder.message.setText(preview(conversation));
        holder.time.setText(shortTime(conversation.getLastMsgTime()));

        // A null, zero or negative count hides the badge; INVISIBLE keeps its space, so the row
        // layout doesn't shift. Counts above 99 are capped: 150 shows 99+, and 7 shows 7.
        Integer unreadCount = conversation.getUnreadCount();
        if (unreadCount != null && unreadCount > 0) {
            holder.unread.setVisibility(View.VISIBLE);
            holder.unread.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
        } else {
            holder.unread.setVisibility(View.INVISIBLE);
        }

        // Boolean.TRUE.equals treats a null online flag as offline.
        holder.onlineDot.setBackgroundResource(Boolean.TRUE.equals(conversation.getPeerOnline())
                ? R.drawable.shape_im_online_green : R.drawable.shape_im_offline_gray);

        String avatar = conversation.getPeerAvatar();
        // Rows are recycled, so both branches set an image; otherwise a reused row would keep the
        // previous peer's avatar.
        if (TextUtils.isEmpty(avatar)) {
            holder.avatar.setImageResource(R.drawable.ease_default_avatar);
        } else {
            Picasso.get()
                    .load(avatar)
                    .placeholder(R.drawable.ease_default_avatar)
                    .error(R.drawable.ease_default_avatar)
                    .into(holder.avatar);
        }

        // Listeners are set again on every bind and capture this row's conversation.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.onItemClick(conversation);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemLongClick != null) {
                onItemLongClick.onItemLongClick(conversation);
                // Returning true marks the long press as handled, so no click follows it. With no
                // listener, false lets the press pass on.
                return true;
            }
            return false;
        });
    }

    /**
     * Text messages show their text. Pictures, videos and order cards show a label instead of
     * their content, which is a URL or JSON. A recalled message (status 2; the server keeps no
     * failed send) shows what the chat shows in its place, by whether the current user sent it.
     */
    private static String preview(ImConversation conversation) {
        // Recall is checked before type, so a recalled picture shows the recall text, not its
        // label. Integer.valueOf(2).equals also copes with a null status. For example, sender 1001
        // and user code 1001 give the self text.
        if (Integer.valueOf(2).equals(conversation.getLastMsgStatus())) {
            return String.valueOf(conversation.getLastMsgFromUser()).equals(MyApplication.getUserCode())
                    ? ImMessageAdapter.RECALL_TEXT_SELF : ImMessageAdapter.RECALL_TEXT_OTHER;
        }
        // A null or unlisted type falls through to the raw content, and a null content becomes
        // empty text.
        Integer type = conversation.getLastMsgType();
        if (type != null) {
            switch (type) {
                case 2:
                    return "[图片]";
                case 7:
                    return "[视频]";
                case 3:
                    return "[订单]";
                default:
                    break;
            }
        }
        String content = conversation.getLastMsgContent();
        return content == null ? "" : content;
    }

    /**
     * Server times read "yyyy-MM-dd HH:mm:ss" in GMT+8. Today's show the time of day ("HH:mm"),
     * older ones the date ("MM-dd"). Text in another shape is shown as it is.
     */
    private static String shortTime(String time) {
        // This check keeps the substring calls in range. Only text shorter than 16 characters
        // comes back unchanged, and null becomes empty. Longer text is cut at fixed positions
        // without its shape being checked.
        if (time == null || time.length() < 16) {
            return time == null ? "" : time;
        }
        // INSTANCE is how Java reaches the Kotlin object. The first 10 characters are today's
        // GMT+8 date, the same zone as server times.
        String today = ImTimeUtil.INSTANCE.nowGmt8().substring(0, 10);
        // If today is D, then D 20:15:03 gives 20:15, and a time on an earlier day gives its MM-dd
        // part.
        return time.startsWith(today) ? time.substring(11, 16) : time.substring(5, 10);
    }

    /**
     * Each child view is looked up once, when the row is created. Every id must exist in
     * item_im_conversation_row.
     */
    static class ConversationVH extends RecyclerView.ViewHolder {
        final EaseImageView avatar;
        final TextView name;
        final TextView message;
        final TextView time;
        final TextView unread;
        final View onlineDot;

        ConversationVH(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            name = itemView.findViewById(R.id.name);
            message = itemView.findViewById(R.id.message);
            time = itemView.findViewById(R.id.time);
            unread = itemView.findViewById(R.id.unread_msg_number);
            onlineDot = itemView.findViewById(R.id.peer_online_dot);
        }
    }
}
