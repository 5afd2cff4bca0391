/*
 * One chat row: its MessageType, an optional message, and for notice rows a prebuilt view that the
 * adapter inserts directly.
 */
package ppm.ctr.cctv.ctr.ui.personal.customerService;

import android.view.View;

public class ChatItem {
    public final int type;
    public final ChatMessage content;
    public final View view;


    public ChatItem(int type, ChatMessage message, View view) {
        this.type = type;
        this.content = message;
        this.view = view;
    }
}
