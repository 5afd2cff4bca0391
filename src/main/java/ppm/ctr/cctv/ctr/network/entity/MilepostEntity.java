/*
 * Holds a progress summary: three pairs of int counts (sign-in days, consecutive uploads,
 * completed tasks), a dj flag value and three display strings. It carries data only. Fields are
 * set through setters and read through getters, with no checks and no derived values, and any
 * field never set stays 0 or null.
 */
package ppm.ctr.cctv.ctr.network.entity;

public class MilepostEntity {

    /**
     * dj : 0
     * hdInfo : 红点<br>已完成
     * ljqdNum : 0
     * ljqdSjNum : 0
     * lxscNum : 0
     * lxscSjNum : 0
     * qdInfo : 累计签到<br>两天/两天
     * scInfo : 连续上传<br>28张/5张
     * wchdNum : 0
     * wchdSjNum : 0
     */

    private int dj;//是否荣升
    private String hdInfo;//任务
    /**
     * The counts come in pairs, a Num field and its Sj counterpart, for ljqd, lxsc and wchd.
     * Nothing here compares them or guards a zero, so a caller that computes a ratio from a pair
     * must handle an expected value of 0 itself.
     */
    private int ljqdNum;//累计签到的预计天数
    private int ljqdSjNum;//累计签到的实际天数
    private int lxscNum;//连续上传的预计张数
    private int lxscSjNum;//连续上传的实际张数
    /**
     * qdInfo and scInfo, like hdInfo, are display text. The sample above shows each as a label and
     * a value pair separated by an HTML <br>, and this class stores them untouched.
     */
    private String qdInfo;
    private String scInfo;
    private int wchdNum;//完成的任务数
    private int wchdSjNum;//实际需要完成的任务数

    public int getDj() {
        return dj;
    }

    public String getHdInfo() {
        return hdInfo;
    }

    public int getLjqdNum() {
        return ljqdNum;
    }

    public int getLjqdSjNum() {
        return ljqdSjNum;
    }

    public int getLxscNum() {
        return lxscNum;
    }

    public int getLxscSjNum() {
        return lxscSjNum;
    }

    public String getQdInfo() {
        return qdInfo;
    }

    public String getScInfo() {
        return scInfo;
    }

    public int getWchdNum() {
        return wchdNum;
    }

    public int getWchdSjNum() {
        return wchdSjNum;
    }

    /**
     * Setters assign without validation, so negative counts or null strings are kept exactly as
     * given.
     */
    public void setDj(int dj) {
        this.dj = dj;
    }

    public void setHdInfo(String hdInfo) {
        this.hdInfo = hdInfo;
    }

    public void setLjqdNum(int ljqdNum) {
        this.ljqdNum = ljqdNum;
    }

    public void setLjqdSjNum(int ljqdSjNum) {
        this.ljqdSjNum = ljqdSjNum;
    }

    public void setLxscNum(int lxscNum) {
        this.lxscNum = lxscNum;
    }

    public void setLxscSjNum(int lxscSjNum) {
        this.lxscSjNum = lxscSjNum;
    }

    public void setQdInfo(String qdInfo) {
        this.qdInfo = qdInfo;
    }

    public void setScInfo(String scInfo) {
        this.scInfo = scInfo;
    }

    public void setWchdNum(int wchdNum) {
        this.wchdNum = wchdNum;
    }

    public void setWchdSjNum(int wchdSjNum) {
        this.wchdSjNum = wchdSjNum;
    }
}
