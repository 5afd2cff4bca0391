/*
 * Backs the chat RecyclerView with one ordered list of ChatItem rows. addItem appends rows one at
 * a time, while setKfItems and setZnItems replace the whole list by mapping server history beans
 * to question and answer rows. Each row's type picks its layout in createMessageViewHolder and its
 * binding in bindViewHolder; question rows also get the avatar loaded from headUrl.
 */
package ppm.ctr.cctv.ctr.ui.personal.customerService;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.common.util.DateUtils;
import ppm.ctr.cctv.ctr.network.entity.KFZNHistory;
import ppm.ctr.cctv.ctr.network.entity.LyHistory;

public class MessageAdapter extends RecyclerView.Adapter {

    List<ChatItem> items = new ArrayList<>();
    Context context;
    String headUrl;

    public MessageAdapter(Context context, String head){

        this.context = context;
        this.headUrl = head;
    }


    /**
     * Only TYPE_ASK gets the ask layout; answer, notice and any other type share the answer
     * layout, whose content container notice rows fill.
     */
    public MessageViewHolder createMessageViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (viewType == MessageType.TYPE_ASK)
            view = li.inflate(R.layout.item_customer_service_ask, viewGroup, false);
        else
            view = li.inflate(R.layout.item_customer_service_answer, viewGroup, false);
        return new MessageViewHolder(view);
    }

    public void setKfItems(List<LyHistory.JsonBean> jsons) {
        items.clear();
        for (LyHistory.JsonBean bean :
                jsons) {
            ChatItem item;
            // A kfType of "1" marks the user's own message; every other value becomes an answer
            // row.
            if (bean.getKfType().equals("1"))
                item = new ChatItem(MessageType.TYPE_ASK, new ChatMessage(bean.getKfContent(), bean.getKfCreatetime()), null);
            else
                item = new ChatItem(MessageType.TYPE_ANSWER, new ChatMessage(bean.getKfContent(), bean.getKfCreatetime()), null);
            items.add(item);
        }
        // Full refresh, since the whole list was replaced.
        notifyDataSetChanged();
    }

    public void bindViewHolder(MessageViewHolder viewHolder, int position) {
        // Notice rows have no message, so their time is set further down instead.
        if (items.get(position).content != null)
            viewHolder.timeView.setText(items.get(position).content.time);
        if (items.get(position).type == MessageType.TYPE_NOTICE) {
            viewHolder.contentLayout.removeAllViews();
            // A View can have only one parent, and the same stored notice view is reused on each
            // bind, so it is detached from its previous holder before addView.
            if (items.get(position).view.getParent() != null)
                ((ViewGroup) items.get(position).view.getParent()).removeView(items.get(position).view);
            viewHolder.contentLayout.addView(items.get(position).view);
            // Notice rows show the current time at bind, so the shown time changes whenever the
            // row is rebound.
            viewHolder.timeView.setText(DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        }
        else if (items.get(position).type == MessageType.TYPE_ANSWER) {
            viewHolder.messageView.setText(items.get(position).content.content);
        }
        else if (items.get(position).type == MessageType.TYPE_ASK) {
            // With no URL, no image load runs.
            if (headUrl != null)
            Picasso.with(context)
                    .load(headUrl)
                    .placeholder(R.drawable.tx01)
                    .into(viewHolder.iconView);
            viewHolder.messageView.setText(items.get(position).content.content);
        }
    }

    public void addItem(ChatItem item) {
        items.add(item);
        // Only the new last position is announced, so existing rows are not rebound.
        this.notifyItemInserted(items.size() -1);
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {

        TextView timeView;
        TextView messageView;
        RelativeLayout contentLayout;
        ImageView iconView;
        public MessageViewHolder(View view) {
            super(view);
            timeView = view.findViewById(R.id.time);
            messageView = view.findViewById(R.id.message);
            contentLayout = view.findViewById(R.id.content);
            iconView = view.findViewById(R.id.icon_head);
        }
    }

    public void setZnItems(List<KFZNHistory.JsonBean> jsons) {
        items.clear();
        for (KFZNHistory.JsonBean bean :
                jsons) {
            // Each history entry yields two rows, question then answer, with the same timestamp;
            // three entries give six rows.
            ChatItem item1 = new ChatItem(MessageType.TYPE_ASK, new ChatMessage(bean.getKfWenti(), bean.getKfCreatetime()), null);
            ChatItem item2 = new ChatItem(MessageType.TYPE_ANSWER, new ChatMessage(bean.getKfContent(), bean.getKfCreatetime()), null);
            items.add(item1);
            items.add(item2);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The stored MessageType constant is the view type that RecyclerView passes back to
        // onCreateViewHolder.
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindViewHolder((MessageViewHolder)viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createMessageViewHolder(viewGroup, viewType);
    }
}
