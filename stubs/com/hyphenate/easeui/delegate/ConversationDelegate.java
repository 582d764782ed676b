/*
 * Stand-in for the EaseUI (Hyphenate UI kit) conversation row delegate
 * com.hyphenate.easeui.delegate.ConversationDelegate, written from this app's calls. A row is a
 * plain text line (conversation id and unread count), built in code; the kit's layouts are not
 * used.
 */
package com.hyphenate.easeui.delegate;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;

public class ConversationDelegate {

    public ConversationDelegate() {
    }

    /** Whether this delegate draws the given item. */
    public boolean isForViewType(Object item) {
        return item instanceof EMConversation;
    }

    public View onCreateView(ViewGroup parent) {
        TextView row = new TextView(parent.getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, parent.getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    public void onBindView(View view, Object item) {
        EMConversation conversation = (EMConversation) item;
        int unread = conversation.getUnreadMsgCount();
        ((TextView) view).setText(unread > 0 ? conversation.conversationId() + " (" + unread + ")" : conversation.conversationId());
    }
}
