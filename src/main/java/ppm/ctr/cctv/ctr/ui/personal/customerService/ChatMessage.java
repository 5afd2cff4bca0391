/*
 * Chat message holding text plus a time string formatted as yyyy-MM-dd HH:mm:ss in the default
 * time zone, taken from now or from given epoch milliseconds; type stays 0 unless set.
 */
package ppm.ctr.cctv.ctr.ui.personal.customerService;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ChatMessage {
   public int type;
   public String content;
   public String time;

    public ChatMessage(String content) {
        this.content = content;
        time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public ChatMessage(String content, long time) {
        this.content = content;
        this.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }
}
