/*
 * Runs a chat screen with two modes, tracked by kfMode and toggled by a title-bar button: an
 * automatic answer mode, active at start, and a message mode. Each toggle swaps the title texts
 * and reloads that mode's history into MessageAdapter, which replaces its rows. Sending appends
 * the question row at once, clears the input and asks the server in the current mode; replies
 * arrive as answer rows. A global layout listener shifts the root up while the soft keyboard
 * covers the bottom of the window.
 */
package ppm.ctr.cctv.ctr.ui.personal.customerService;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.ActivityCustomerServiceBinding;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.common.util.ToastUtils;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivity;

@Order(value = R.layout.activity_customer_service)
public class CustomerServiceActivity extends BaseActivity<ActivityCustomerServiceBinding, CustomerServiceViewModel> implements CustomerServiceView {

    private MessageAdapter adapter;
    /**
     * False means automatic answers; the send button and the toggle both read this flag.
     */
    private boolean kfMode = false;
    private TextView viewChange;
    private TextView viewTitle;

    private void loadKfHistory() {
        requireViewModel().fetchKfHistory().subscribe(response -> {
            if (response.isOk()) {
                // In this mode the code "1" marks success; any other code shows the server message
                // and leaves the list unchanged.
                if (response.body.getCode().equals("1")) {
                    adapter.setKfItems(response.body.getJson());
                    requireBinding().recyclerTalk.scrollToPosition(adapter.getItemCount() -1);
                } else
                    ToastUtils.showShort(response.body.getMessage());
            }
        });
    }

    /**
     * Notice rows carry their own inflated view and no message, so the adapter shows that view in
     * place of text.
     */
    private void addUnknownAnswerItem() {
        View view = getLayoutInflater().inflate(R.layout.item_customer_service_answer_unknow, null);
        adapter.addItem(new ChatItem(MessageType.TYPE_NOTICE, null, view));
    }

    private void askAutoAnswer(String msg) {

        requireViewModel().fetchZnAnswer(msg).subscribe(response -> {
            if (response.body != null) {
                // Here the failure code is "-1", and any other code is treated as an answer whose
                // text comes from the body's json.
                if ("-1".equals(response.body.getCode()))
                    ToastUtils.showShort(response.body.getMessage());
                else
                    showAnswer(response.body.getJson().getKfContent());
            }
        });
    }

    private void askKf(String msg) {

        requireViewModel().sendKfMessage(msg).subscribe(response -> {
            if (response.isOk()) {
                if (response.body.getCode().equals("1")) {
                    showAnswer(response.body.getMessage());
                } else
                    ToastUtils.showShort(response.body.getMessage());
            }
        });
    }

    private void showAnswer(String answer) {

        adapter.addItem(new ChatItem(MessageType.TYPE_ANSWER, new ChatMessage(answer), null));
        // Scrolling to the last index keeps the newest row visible after each append.
        requireBinding().recyclerTalk.scrollToPosition(adapter.getItemCount() -1);
    }

    private void loadZnHistory() {
        requireViewModel().fetchZnHistory().subscribe(response ->  {
            if (response.body != null) {
                if ("1".equals(response.body.getCode())) {
                    adapter.setZnItems(response.body.getJson());
                    requireBinding().recyclerTalk.scrollToPosition(adapter.getItemCount() - 1);
                } else
                    ToastUtils.showShort(response.body.getMessage());
            }
        });
    }

    @Override
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        viewChange =findViewById(R.id.view_change);
        viewTitle =findViewById(R.id.view_title);
        // The flag flips first, so the branch below sets up the mode just entered.
        viewChange.setOnClickListener(v -> {
            kfMode = !kfMode;
            if (kfMode) {
                viewTitle.setText("客服留言");
                viewChange.setText("智能客服");
                loadKfHistory();
            } else {
                viewTitle.setText("智能客服");
                viewChange.setText("客服留言");
                loadZnHistory();
            }
        });
        requireBinding().setHandler(this);
        // The "head" intent extra is the avatar URL for question rows; the adapter skips loading
        // it when it is null.
        adapter = new MessageAdapter(this, getIntent().getStringExtra("head"));
        requireBinding().root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect(); //获取root在窗体的可视区域
                requireBinding().root.getWindowVisibleDisplayFrame(rect);  //获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
                // Example: a 1920 px root with a visible frame ending at 1100 gives 820, above the
                // 100 px threshold, so the root scrolls to 840; with the keyboard hidden the value
                // is small and the root rests at 20.
                int rootInvisibleHeight = requireBinding().root.getRootView().getHeight() - rect.bottom;  //若不可视区域高度大于100，则键盘显示
                if (rootInvisibleHeight > 100) {  //显示键盘时
                    requireBinding().root.scrollTo(0, rootInvisibleHeight + 20);
                } else {  //隐藏键盘时
                    requireBinding().root.scrollTo(0, 20);
                }
            }
        });
        requireBinding().recyclerTalk.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        requireBinding().recyclerTalk.setAdapter(adapter);
        View view = getLayoutInflater().inflate(R.layout.item_customer_service_notice, null);
        // This notice row is added before the history loads, and loading history clears the
        // adapter, removing it.
        adapter.addItem(new ChatItem(MessageType.TYPE_NOTICE, null, view));
        requireBinding().sendButton.setOnClickListener(v-> {
            String msg = requireBinding().input.getText().toString();
            // Empty input is refused with a toast; text of only spaces still goes through.
            if (msg.equals("")) {
                ToastUtils.showShort("请输入文字");
                return;
            }
            // The question row is shown before the reply is requested, so it stays even if the
            // request fails.
            adapter.addItem(new ChatItem(MessageType.TYPE_ASK, new ChatMessage(msg), null));
            requireBinding().recyclerTalk.scrollToPosition(adapter.getItemCount() -1);
            requireBinding().input.setText("");
            if (kfMode)
                askKf(msg);
            else
                askAutoAnswer(msg);

        });
        // Starts in automatic mode, matching kfMode's initial false.
        loadZnHistory();
    }
}
