/*
 * Plain holder for a nickname, a headUrl and a timestamp; setters store values unchecked, getters
 * return them as stored, and timestamp reads 0 until it is set.
 */
package ppm.ctr.cctv.ctr.ui.personal.customerService;

public class ChatRecord {
    private String nickname;
    private String headUrl;

    public String getNickname() {
        return nickname;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }
}
