/*
 * Feeds a RecyclerView chat list from an in-memory message list, picking one of nine row types per
 * message from its recall state, whether the current user sent it, and its numeric type (3 order
 * card, 2 image, 7 video, anything else text). Callers fill or grow the list through setData,
 * append and appendOne, and later patch single rows through updateStatusByFp, notifyRecalled and
 * removeByFpOrId, matching rows by fp or id. Status, read and recall state come both from each
 * message and from the shared ImMessageStore singleton, so a store change shows only once the
 * matching row is rebound. Long-press and resend actions go back to the host through the two
 * listener interfaces: the long-press listener is read when a row binds, the resend listener when
 * the button is clicked.
 */
package dalvetro.airbbag.lxm.hcy.im.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.generation.BuyingDetailsActivity;
import dalvetro.airbbag.lxm.hcy.im.ImMessageStore;
import dalvetro.airbbag.lxm.hcy.im.bean.ImMessage;
import dalvetro.airbbag.lxm.hcy.im.bean.VideoMessage;
import dalvetro.airbbag.lxm.hcy.im.view.ImImagePreviewActivity;
import dalvetro.airbbag.lxm.hcy.im.view.ImVideoPlayActivity;
import dalvetro.airbbag.lxm.hcy.im.view.RatioImageView;
import dalvetro.airbbag.lxm.incidentally.activity.HelpBringDetailActivity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hyphenate.easeui.cy.RadiuImageView;
import com.hyphenate.easeui.widget.EaseImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ImMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row view types: sent and received variants get separate layouts so each side can place its
     * bubble and avatar differently, while a recalled message uses one shared type whichever side
     * sent it.
     */
    private static final int TYPE_TEXT_SEND = 1;
    private static final int TYPE_TEXT_RECEIVE = 2;
    private static final int TYPE_ORDER_SEND = 3;
    private static final int TYPE_ORDER_RECEIVE = 4;
    private static final int TYPE_RECALL = 5;
    private static final int TYPE_IMAGE_SEND = 6;
    private static final int TYPE_IMAGE_RECEIVE = 7;
    private static final int TYPE_VIDEO_SEND = 8;
    private static final int TYPE_VIDEO_RECEIVE = 9;

    /**
     * bindRecall picks one of these two by whether the current user sent the recalled message, and
     * ImConversationAdapter previews a recalled last message the same way.
     */
    static final String RECALL_TEXT_SELF = "你撤回了一条消息";
    static final String RECALL_TEXT_OTHER = "对方撤回了一条消息";

    /**
     * Owned by the adapter: setData and append copy the references in, so later changes to a
     * caller's list do not change what is shown.
     */
    private final List<ImMessage> data = new ArrayList<>();
    /**
     * Kept non-null; an empty value makes the avatar binders fall back to the default avatar
     * drawable.
     */
    private String peerAvatar = "";

    private OnItemLongClick onItemLongClick;
    private OnItemResend onItemResend;

    public interface OnItemLongClick {
        void onItemLongClick(ImMessage message, int position);
    }

    public interface OnItemResend {
        void onItemResend(ImMessage message);
    }

    public void setOnItemLongClick(OnItemLongClick onItemLongClick) {
        this.onItemLongClick = onItemLongClick;
    }

    public void setOnItemResend(OnItemResend onItemResend) {
        this.onItemResend = onItemResend;
    }

    /**
     * Every received row shows this avatar, so all rows are rebound rather than one.
     */
    public void setPeerAvatar(String peerAvatar) {
        this.peerAvatar = peerAvatar == null ? "" : peerAvatar;
        notifyDataSetChanged();
    }

    /**
     * A null list just clears the chat, and the whole list is redrawn.
     */
    public void setData(List<ImMessage> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Skips any message whose non-null id or fp matches one already held, checking against the
     * growing list, so duplicates inside the incoming list are dropped too. Example: with 5 held
     * rows and 3 incoming of which 1 is a duplicate, start is 5 and rows 5 and 6 are reported
     * inserted.
     */
    public void append(List<ImMessage> list) {
        if (list == null) {
            return;
        }
        int start = data.size();
        for (ImMessage message : list) {
            boolean exists = data.stream().anyMatch(msg ->
                    (message.getId() != null && message.getId().equals(msg.getId())) ||
                            (message.getFp() != null && message.getFp().equals(msg.getFp())));
            if (!exists) {
                data.add(message);
            }
        }
        // When every incoming message was a duplicate the inserted count is zero.
        notifyItemRangeInserted(start, data.size() - start);
    }

    /**
     * Same id-or-fp duplicate rule as append, for a single message added at the end.
     */
    public void appendOne(ImMessage message) {
        if (message == null) {
            return;
        }
        boolean exists = data.stream().anyMatch(msg ->
                (message.getId() != null && message.getId().equals(msg.getId())) ||
                        (message.getFp() != null && message.getFp().equals(msg.getFp())));
        if (exists) {
            return;
        }
        data.add(message);
        notifyItemInserted(data.size() - 1);
    }

    /**
     * Refreshes the first row with this fp from the store's copy, copying status, read state and
     * read time, and filling in the server id only if the row had none yet.
     */
    public void updateStatusByFp(String fp) {
        if (fp == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            ImMessage message = data.get(i);
            if (fp.equals(message.getFp())) {
                ImMessage latest = ImMessageStore.INSTANCE.findByFp(fp);
                // If the row already holds the store's own instance there is nothing to copy, but
                // the row is still redrawn below so the store's newer values show.
                if (latest != null && message != latest) {
                    message.setStatus(latest.getStatus());
                    message.setReadBy(latest.getReadBy());
                    message.setReadTime(latest.getReadTime());
                    if (message.getId() == null) {
                        message.setId(latest.getId());
                    }
                }
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Same lookup as updateStatusByFp but copies only status and a missing id; the rebind then
     * lets getItemViewType switch the row to the recall layout through isRecalled.
     */
    public void notifyRecalled(String fp) {
        if (fp == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            ImMessage message = data.get(i);
            if (fp.equals(message.getFp())) {
                ImMessage latest = ImMessageStore.INSTANCE.findByFp(fp);
                if (latest != null && message != latest) {
                    message.setStatus(latest.getStatus());
                    if (message.getId() == null) {
                        message.setId(latest.getId());
                    }
                }
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Removes only the first row whose fp or id matches and reports whether any row was removed.
     */
    public boolean removeByFpOrId(String fp, Long id) {
        for (int i = 0; i < data.size(); i++) {
            ImMessage message = data.get(i);
            boolean matchFp = fp != null && fp.equals(message.getFp());
            boolean matchId = id != null && id.equals(message.getId());
            if (matchFp || matchId) {
                data.remove(i);
                notifyItemRemoved(i);
                // Rows after the removed one are rebound because several bind methods capture the
                // bound position in their long-press listeners, which would otherwise point one
                // row too far.
                if (i < data.size()) {
                    notifyItemRangeChanged(i, data.size() - i);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        // Recall is checked first, so a recalled order, image or video message still shows the
        // recall row.
        ImMessage message = data.get(position);
        if (isRecalled(message)) {
            return TYPE_RECALL;
        }
        String userCode = MyApplication.getUserCode();
        // fromUser is compared as a string with the logged-in user code; with no user code every
        // message counts as received.
        boolean self = message.getFromUser() != null && userCode != null
                && userCode.equals(String.valueOf(message.getFromUser()));
        // A null type is treated as 1, which falls through to the text row types.
        int type = message.getType() == null ? 1 : message.getType();
        if (type == 3) {
            return self ? TYPE_ORDER_SEND : TYPE_ORDER_RECEIVE;
        }
        if (type == 2) {
            return self ? TYPE_IMAGE_SEND : TYPE_IMAGE_RECEIVE;
        }
        if (type == 7) {
            return self ? TYPE_VIDEO_SEND : TYPE_VIDEO_RECEIVE;
        }
        return self ? TYPE_TEXT_SEND : TYPE_TEXT_RECEIVE;
    }

    /**
     * A message counts as recalled only with status 2. Example: status 2 with an id is recalled;
     * status 2 without an id is recalled only if the store lists its fp as recalled, otherwise the
     * status binders show it as a failed send.
     */
    private boolean isRecalled(ImMessage message) {
        if (message == null) {
            return false;
        }
        Integer status = message.getStatus();
        if (status == null || status != 2) {
            return false;
        }
        if (message.getId() != null) {
            return true;
        }
        return ImMessageStore.INSTANCE.isRecalledFp(message.getFp());
    }

    /**
     * Each view type maps to its own layout; any type not listed, including TYPE_TEXT_RECEIVE,
     * gets the received text layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_RECALL) {
            View view = inflater.inflate(R.layout.item_im_chat_recall, parent, false);
            return new RecallVH(view);
        }
        if (viewType == TYPE_ORDER_SEND) {
            View view = inflater.inflate(R.layout.ease_row_sent_order, parent, false);
            return new OrderVH(view);
        }
        if (viewType == TYPE_ORDER_RECEIVE) {
            View view = inflater.inflate(R.layout.ease_row_received_order, parent, false);
            return new OrderVH(view);
        }
        if (viewType == TYPE_IMAGE_SEND) {
            View view = inflater.inflate(R.layout.item_im_chat_image_send, parent, false);
            return new MediaVH(view);
        }
        if (viewType == TYPE_IMAGE_RECEIVE) {
            View view = inflater.inflate(R.layout.item_im_chat_image_receive, parent, false);
            return new MediaVH(view);
        }
        if (viewType == TYPE_VIDEO_SEND) {
            View view = inflater.inflate(R.layout.item_im_chat_video_send, parent, false);
            return new MediaVH(view);
        }
        if (viewType == TYPE_VIDEO_RECEIVE) {
            View view = inflater.inflate(R.layout.item_im_chat_video_receive, parent, false);
            return new MediaVH(view);
        }
        if (viewType == TYPE_TEXT_SEND) {
            View view = inflater.inflate(R.layout.item_im_chat_text_send, parent, false);
            return new TextVH(view);
        }
        View view = inflater.inflate(R.layout.item_im_chat_text_receive, parent, false);
        return new TextVH(view);
    }

    /**
     * Dispatches on the holder class, which onCreateViewHolder chose from the view type, so each
     * branch gets the layout its binder expects.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImMessage message = data.get(position);
        String userCode = MyApplication.getUserCode();
        boolean self = message.getFromUser() != null && userCode != null
                && userCode.equals(String.valueOf(message.getFromUser()));

        if (holder instanceof RecallVH) {
            bindRecall((RecallVH) holder, self, message, position);
            return;
        }

        if (holder instanceof OrderVH) {
            bindOrder((OrderVH) holder, message, self);
            return;
        }

        if (holder instanceof MediaVH) {
            bindMedia((MediaVH) holder, message, self, position);
            return;
        }

        TextVH textHolder = (TextVH) holder;
        // A null content shows an empty bubble rather than the text "null".
        textHolder.bubble.setText(message.getContent() == null ? "" : message.getContent());
        bindTextAvatar(textHolder, message);
        bindTextStatus(textHolder, message);
        bindResend(textHolder, message, self);
        bindTextLongClick(textHolder, message, position);
    }

    /**
     * The label depends only on who sent the message; the long-press listener is set or cleared on
     * every bind so a recycled row never keeps a listener from an earlier message.
     */
    private void bindRecall(RecallVH holder, boolean self, ImMessage message, int position) {
        holder.text.setText(self ? RECALL_TEXT_SELF : RECALL_TEXT_OTHER);
        if (onItemLongClick != null) {
            holder.itemView.setOnLongClickListener(v -> {
                onItemLongClick.onItemLongClick(message, position);
                return true;
            });
        } else {
            holder.itemView.setOnLongClickListener(null);
        }
    }

    /**
     * Cleared when no listener is set, for the same recycling reason as the recall row.
     */
    private void bindTextLongClick(TextVH holder, ImMessage message, int position) {
        if (onItemLongClick != null) {
            holder.itemView.setOnLongClickListener(v -> {
                onItemLongClick.onItemLongClick(message, position);
                return true;
            });
        } else {
            holder.itemView.setOnLongClickListener(null);
        }
    }

    /**
     * The layout may have no avatar view, in which case findViewById left it null and nothing is
     * drawn.
     */
    private void bindTextAvatar(TextVH holder, ImMessage message) {
        if (holder.avatar == null) {
            return;
        }
        String userCode = MyApplication.getUserCode();
        boolean self = message.getFromUser() != null && userCode != null
                && userCode.equals(String.valueOf(message.getFromUser()));
        String avatarUrl = self ? MyApplication.getNickImg() : peerAvatar;
        // URLs starting with "cs_" are not loaded and get the default avatar, as empty URLs do.
        if (!TextUtils.isEmpty(avatarUrl) && !avatarUrl.startsWith("cs_")) {
            Picasso.get()
                    .load(avatarUrl)
                    .placeholder(R.drawable.ease_default_avatar)
                    .error(R.drawable.ease_default_avatar)
                    .tag(holder)
                    .into(holder.avatar);
        } else {
            holder.avatar.setImageResource(R.drawable.ease_default_avatar);
        }
    }

    /**
     * Only the sender's own messages show a status label; received rows and layouts without the
     * view hide it or skip it.
     */
    private void bindTextStatus(TextVH holder, ImMessage message) {
        String userCode = MyApplication.getUserCode();
        boolean self = message.getFromUser() != null && userCode != null
                && userCode.equals(String.valueOf(message.getFromUser()));
        if (!self || holder.status == null) {
            if (holder.status != null) {
                holder.status.setVisibility(View.GONE);
            }
            return;
        }
        // A null status is treated as 1, which lands on the delivered label unless the message is
        // read.
        int status = message.getStatus() == null ? 1 : message.getStatus();
        if (isRecalled(message)) {
            holder.status.setVisibility(View.GONE);
            return;
        }
        // Checks run in a fixed order: read wins over everything, "sending" needs both status 0
        // and a pending fp in the store, and status 2 means failed. Example: status 0 no longer
        // pending falls through to the delivered label.
        boolean isRead = ImMessageStore.INSTANCE.isRead(message);
        boolean pending = ImMessageStore.INSTANCE.isPending(message.getFp());
        if (isRead) {
            holder.status.setVisibility(View.VISIBLE);
            holder.status.setText("已读");
        } else if (status == 0 && pending) {
            holder.status.setVisibility(View.VISIBLE);
            holder.status.setText("发送中");
        } else if (status == 2) {
            holder.status.setVisibility(View.VISIBLE);
            holder.status.setText("发送失败");
        } else {
            holder.status.setVisibility(View.VISIBLE);
            holder.status.setText("已送达");
        }
    }

    /**
     * The resend button shows only on the user's own status-2 messages that isRecalled does not
     * count as recalled, which are the rows labelled as failed sends.
     */
    private void bindResend(TextVH holder, ImMessage message, boolean self) {
        if (holder.resend == null) {
            return;
        }
        if (!self || message.getStatus() == null
                || message.getStatus() != 2
                || isRecalled(message)) {
            holder.resend.setVisibility(View.GONE);
            holder.resend.setOnClickListener(null);
            return;
        }
        holder.resend.setVisibility(View.VISIBLE);
        holder.resend.setContentDescription("重新发送");
        // The resend listener is read at click time, so one set after binding still takes effect.
        holder.resend.setOnClickListener(v -> {
            if (onItemResend != null) {
                onItemResend.onItemResend(message);
            }
        });
    }

    /**
     * The bubble background follows the side, then the card is parsed from the message content as
     * JSON.
     */
    private void bindOrder(OrderVH holder, ImMessage message, boolean self) {
        if (holder.bubble != null) {
            holder.bubble.setBackgroundResource(self
                    ? R.drawable.ease_chat_bubble_send_bg
                    : R.drawable.bg_im_bubble_receive);
        }
        bindOrderAvatar(holder, self);
        String raw = message.getContent();
        OrderCard card = null;
        if (!TextUtils.isEmpty(raw)) {
            // Malformed JSON leaves card null and the row shows the placeholder card instead of
            // failing the bind.
            try {
                card = new Gson().fromJson(raw, OrderCard.class);
            } catch (Throwable ignored) {
            }
        }
        // Placeholder state clears the click listener so a recycled row cannot open an earlier
        // card's order.
        if (card == null) {
            holder.title.setText("[订单卡片]");
            holder.desc.setText("");
            holder.icon.setImageResource(R.drawable.airbbag_logo);
            holder.state.setOnClickListener(null);
            return;
        }
        holder.title.setText(TextUtils.isEmpty(card.title) ? "订单确认" : card.title);
        holder.desc.setText(TextUtils.isEmpty(card.dec) ? "" : card.dec);
        if (!TextUtils.isEmpty(card.img)) {
            Picasso.get().load(card.img)
                    .placeholder(R.drawable.airbbag_logo)
                    .error(R.drawable.airbbag_logo)
                    .tag(holder)
                    .into(holder.icon);
        } else {
            // Loading the logo through Picasso rather than setting it directly also replaces any
            // URL request still pending on this recycled view.
            Picasso.get().load(R.drawable.airbbag_logo).tag(holder).into(holder.icon);
        }
        String orderId = card.orderId;
        String buyerId = card.buyId;
        // cardType "1" opens the help-bring detail screen by numeric id; every other card opens
        // the buying detail screen and also needs a buyer id.
        final boolean helpBring = "1".equals(card.cardType);
        holder.state.setOnClickListener(v -> {
            Context context = holder.itemView.getContext();
            if (TextUtils.isEmpty(orderId)) {
                return;
            }
            if (helpBring) {
                // orderId must parse as an int for the help-bring screen; a parse failure is
                // swallowed and nothing opens.
                try {
                    Intent intent = new Intent(context, HelpBringDetailActivity.class);
                    intent.putExtra("passingId", Integer.parseInt(orderId));
                    // The new-task flag lets the start succeed even when the row's context is not
                    // an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Throwable ignored) {
                }
                return;
            }
            if (buyerId == null) {
                return;
            }
            Intent intent = new Intent(context, BuyingDetailsActivity.class);
            intent.putExtra("demandId", orderId);
            intent.putExtra("buyerId", buyerId);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
        if (onItemLongClick != null) {
            holder.itemView.setOnLongClickListener(v -> {
                // Unlike the other row kinds, the position is read when the press happens, so it
                // stays right after rows above are removed.
                onItemLongClick.onItemLongClick(message, holder.getBindingAdapterPosition());
                return true;
            });
        } else {
            holder.itemView.setOnLongClickListener(null);
        }
    }

    /**
     * The avatar view's shape and scale are set on each bind; failures there are ignored so the
     * image load still runs.
     */
    private void bindOrderAvatar(OrderVH holder, boolean self) {
        if (holder.userHead == null) {
            return;
        }
        try {
            holder.userHead.setShapeType(1);
            holder.userHead.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
        } catch (Throwable ignored) {
        }
        String avatarUrl = self ? MyApplication.getNickImg() : peerAvatar;
        // Empty and "cs_" URLs skip loading and leave the view unchanged.
        if (TextUtils.isEmpty(avatarUrl)) {
            return;
        }
        if (avatarUrl.startsWith("cs_")) {
            return;
        }
        Picasso.get()
                .load(avatarUrl)
                .placeholder(R.drawable.ease_default_avatar)
                .error(R.drawable.ease_default_avatar)
                .tag(holder)
                .into(holder.userHead);
    }

    /**
     * A null type is treated as 0, which takes the image path, so only type 7 binds as video.
     */
    private void bindMedia(MediaVH holder, ImMessage message, boolean self, int position) {
        int type = message.getType() == null ? 0 : message.getType();
        bindMediaStatus(holder, message, self);
        bindMediaAvatar(holder, self);
        if (onItemLongClick != null) {
            holder.itemView.setOnLongClickListener(v -> {
                onItemLongClick.onItemLongClick(message, position);
                return true;
            });
        } else {
            holder.itemView.setOnLongClickListener(null);
        }
        if (type == 7) {
            bindVideo(holder, message);
        } else {
            bindImage(holder, message);
        }
    }

    /**
     * Hides the play icon and cover that belong to the video layout, in case this layout has them,
     * then shows the image view.
     */
    private void bindImage(MediaVH holder, ImMessage message) {
        if (holder.playIcon != null) {
            holder.playIcon.setVisibility(View.GONE);
        }
        if (holder.cover != null) {
            holder.cover.setVisibility(View.GONE);
        }
        if (holder.image == null) {
            return;
        }
        holder.image.setVisibility(View.VISIBLE);
        // For image messages the content itself is the image URL.
        String url = message.getContent();
        if (TextUtils.isEmpty(url)) {
            holder.image.setImageResource(R.mipmap.empty_img);
        } else {
            Picasso.get().load(url)
                    .placeholder(R.mipmap.empty_img)
                    .error(R.mipmap.empty_img)
                    .tag(holder)
                    .into(holder.image);
        }
        // The preview opens only when the URL is non-empty; an empty image row ignores taps.
        holder.itemView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(url)) {
                ImImagePreviewActivity.start(holder.itemView.getContext(), url);
            }
        });
    }

    /**
     * Video content is JSON parsed into VideoMessage; a layout without a cover view is left as is.
     */
    private void bindVideo(MediaVH holder, ImMessage message) {
        if (holder.image != null) {
            holder.image.setVisibility(View.GONE);
        }
        if (holder.cover == null) {
            return;
        }
        holder.cover.setVisibility(View.VISIBLE);
        if (holder.playIcon != null) {
            holder.playIcon.setVisibility(View.VISIBLE);
        }
        VideoMessage videoMessage = null;
        String raw = message.getContent();
        if (!TextUtils.isEmpty(raw)) {
            try {
                videoMessage = new Gson().fromJson(raw, VideoMessage.class);
            } catch (Throwable ignored) {
            }
        }
        // A missing or unparseable payload gives a null cover and URL, so the row shows the empty
        // image and taps do nothing.
        String cover = videoMessage == null ? null : videoMessage.getCover();
        String url = videoMessage == null ? null : videoMessage.getUrl();
        if (TextUtils.isEmpty(cover)) {
            holder.cover.setImageResource(R.mipmap.empty_img);
        } else {
            Picasso.get().load(cover)
                    .placeholder(R.mipmap.empty_img)
                    .error(R.mipmap.empty_img)
                    .tag(holder)
                    .into(holder.cover);
        }
        holder.itemView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(url)) {
                ImVideoPlayActivity.start(holder.itemView.getContext(), url);
            }
        });
    }

    /**
     * Uses the same label order as the text rows: read, then sending (status 0 and pending), then
     * failed (status 2), then delivered.
     */
    private void bindMediaStatus(MediaVH holder, ImMessage message, boolean self) {
        if (holder.status == null) {
            return;
        }
        // Received rows still pass through bindMediaResend with self false so a recycled resend
        // button gets hidden.
        if (!self) {
            holder.status.setVisibility(View.GONE);
            bindMediaResend(holder, message, false);
            return;
        }
        int status = message.getStatus() == null ? 1 : message.getStatus();
        boolean isRead = ImMessageStore.INSTANCE.isRead(message);
        boolean pending = ImMessageStore.INSTANCE.isPending(message.getFp());
        if (isRead) {
            holder.status.setVisibility(View.VISIBLE);
            holder.status.setText("已读");
        } else if (status == 0 && pending) {
            holder.status.setVisibility(View.VISIBLE);
            holder.status.setText("发送中");
        } else if (status == 2) {
            holder.status.setVisibility(View.VISIBLE);
            holder.status.setText("发送失败");
        } else {
            holder.status.setVisibility(View.VISIBLE);
            holder.status.setText("已送达");
        }
        bindMediaResend(holder, message, true);
    }

    /**
     * Same visibility rule as bindResend: own, status 2, not recalled.
     */
    private void bindMediaResend(MediaVH holder, ImMessage message, boolean self) {
        if (holder.resend == null) {
            return;
        }
        if (!self || message.getStatus() == null
                || message.getStatus() != 2
                || isRecalled(message)) {
            holder.resend.setVisibility(View.GONE);
            holder.resend.setOnClickListener(null);
            return;
        }
        holder.resend.setVisibility(View.VISIBLE);
        holder.resend.setContentDescription("重新发送");
        holder.resend.setOnClickListener(v -> {
            if (onItemResend != null) {
                onItemResend.onItemResend(message);
            }
        });
    }

    /**
     * Same avatar choice as the text rows, including the "cs_" and empty URL fallback to the
     * default avatar.
     */
    private void bindMediaAvatar(MediaVH holder, boolean self) {
        if (holder.avatar == null) {
            return;
        }
        String avatarUrl = self ? MyApplication.getNickImg() : peerAvatar;
        if (!TextUtils.isEmpty(avatarUrl) && !avatarUrl.startsWith("cs_")) {
            Picasso.get()
                    .load(avatarUrl)
                    .placeholder(R.drawable.ease_default_avatar)
                    .error(R.drawable.ease_default_avatar)
                    .tag(holder)
                    .into(holder.avatar);
        } else {
            holder.avatar.setImageResource(R.drawable.ease_default_avatar);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Any view missing from the inflated layout stays null; the binders null-check status, resend
     * and avatar but not bubble.
     */
    static class TextVH extends RecyclerView.ViewHolder {
        TextView bubble;
        TextView status;
        ImageView resend;
        EaseImageView avatar;

        TextVH(@NonNull View itemView) {
            super(itemView);
            bubble = itemView.findViewById(R.id.tv_bubble);
            status = itemView.findViewById(R.id.tv_status);
            resend = itemView.findViewById(R.id.iv_resend);
            avatar = itemView.findViewById(R.id.iv_avatar);
        }
    }

    /**
     * Shared by image and video layouts, so image or cover may be null depending on which was
     * inflated.
     */
    static class MediaVH extends RecyclerView.ViewHolder {
        RatioImageView image;
        RatioImageView cover;
        ImageView playIcon;
        TextView status;
        ImageView resend;
        EaseImageView avatar;

        MediaVH(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_im_image);
            cover = itemView.findViewById(R.id.iv_im_cover);
            playIcon = itemView.findViewById(R.id.iv_play_icon);
            status = itemView.findViewById(R.id.tv_status);
            resend = itemView.findViewById(R.id.iv_resend);
            avatar = itemView.findViewById(R.id.iv_avatar);
        }
    }

    /**
     * Views come from the order row layouts; the click target for opening the order is the state
     * text view.
     */
    static class OrderVH extends RecyclerView.ViewHolder {
        TextView title;
        TextView desc;
        TextView state;
        RadiuImageView icon;
        View bubble;
        EaseImageView userHead;

        OrderVH(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_file_title);
            desc = itemView.findViewById(R.id.tv_file_name);
            state = itemView.findViewById(R.id.tv_file_state);
            icon = itemView.findViewById(R.id.log);
            bubble = itemView.findViewById(R.id.bubble);
            userHead = itemView.findViewById(R.id.iv_userhead);
        }
    }

    /**
     * Holds only the label chosen from RECALL_TEXT_SELF and RECALL_TEXT_OTHER.
     */
    static class RecallVH extends RecyclerView.ViewHolder {
        TextView text;

        RecallVH(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_recall_text);
        }
    }

    /**
     * Gson fills these fields by matching JSON keys to field names; bindOrder reads title, dec,
     * img, orderId, buyId and cardType.
     */
    public static class OrderCard {
        public String orderId;
        public String orderSn;
        public String orderOk;
        public String formId;

        public String title;
        public String dec;
        public String img;

        public String buyId;

        public String cardType;
    }
}
