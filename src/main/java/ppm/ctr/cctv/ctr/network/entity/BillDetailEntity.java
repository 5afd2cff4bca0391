/*
 * Holds a record made of a code and message string plus three lists of nested beans: SpxxBean,
 * WgxxBean and XpxxBean, each with its own fields. Every getter returns its field as stored, and
 * every setter replaces it with no checks, copying or conversion, so a list set here is the same
 * list a caller later reads back. Nothing is computed. Fields that were never set stay null, and
 * the two long fields stay 0.
 */
package ppm.ctr.cctv.ctr.network.entity;

import java.util.List;

public class BillDetailEntity {

    /**
     * Kept as a String, so any test against an expected value must be a string comparison, not a
     * numeric one.
     */
    private String code;
    private String message;
    /**
     * Null until set. The getter does not substitute an empty list, so a caller that iterates
     * spxx, wgxx or xpxx must check for null first.
     */
    private List<SpxxBean> spxx;
    private List<WgxxBean> wgxx;
    private List<XpxxBean> xpxx;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<SpxxBean> getSpxx() {
        return spxx;
    }

    public List<WgxxBean> getWgxx() {
        return wgxx;
    }

    public List<XpxxBean> getXpxx() {
        return xpxx;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSpxx(List<SpxxBean> spxx) {
        this.spxx = spxx;
    }

    public void setWgxx(List<WgxxBean> wgxx) {
        this.wgxx = wgxx;
    }

    public void setXpxx(List<XpxxBean> xpxx) {
        this.xpxx = xpxx;
    }

    /**
     * Entry of the spxx list, with three string fields. It shares the field names fjmc, fjlj and
     * id with XpxxBean, but nothing here links an entry of one list to an entry of another.
     */
    public static class SpxxBean {

        private String fjmc;
        private String fjlj;
        private String id;

        public String getFjmc() {
            return fjmc;
        }

        public String getFjlj() {
            return fjlj;
        }

        public String getId() {
            return id;
        }

        public void setFjmc(String fjmc) {
            this.fjmc = fjmc;
        }

        public void setFjlj(String fjlj) {
            this.fjlj = fjlj;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Entry of the wgxx list. Its xpid field has the same name as a field of XpxxBean, but nothing
     * in this class joins the two.
     */
    public static class WgxxBean {

        private String xpid;
        private String fjmc;
        private String xpwgid;
        private String path;
        /**
         * A long, unlike the four String fields beside it, so it reads as 0 rather than null when
         * never set.
         */
        private long opptime;

        public String getXpid() {
            return xpid;
        }

        public String getFjmc() {
            return fjmc;
        }

        public String getXpwgid() {
            return xpwgid;
        }

        public String getPath() {
            return path;
        }

        public long getOpptime() {
            return opptime;
        }

        public void setXpid(String xpid) {
            this.xpid = xpid;
        }

        public void setFjmc(String fjmc) {
            this.fjmc = fjmc;
        }

        public void setXpwgid(String xpwgid) {
            this.xpwgid = xpwgid;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setOpptime(long opptime) {
            this.opptime = opptime;
        }
    }

    /**
     * Entry of the xpxx list.
     */
    public static class XpxxBean {

        private String btgly;
        private String fjlj;
        private String fjmc;
        private String gmsj;
        private String id;
        /**
         * The accessors spell this field with an upper-case R, as getRNc and setRNc, rather than
         * following the field's lower-case first letter.
         */
        private String rNc;
        private String userid;
        /**
         * The one long field in this class, so it is 0 when unset, while the thirteen String
         * fields are null when unset.
         */
        private long xpScsj;
        private String xpShzt;
        private String xpSname;
        private String xpSource;
        private String xpZj;
        private String xpid;
        private String xpsfsc;

        public String getBtgly() {
            return btgly;
        }

        public String getFjlj() {
            return fjlj;
        }

        public String getFjmc() {
            return fjmc;
        }

        public String getGmsj() {
            return gmsj;
        }

        public String getId() {
            return id;
        }

        public String getRNc() {
            return rNc;
        }

        public String getUserid() {
            return userid;
        }

        public long getXpScsj() {
            return xpScsj;
        }

        public String getXpShzt() {
            return xpShzt;
        }

        public String getXpSname() {
            return xpSname;
        }

        public String getXpSource() {
            return xpSource;
        }

        public String getXpZj() {
            return xpZj;
        }

        public String getXpid() {
            return xpid;
        }

        public String getXpsfsc() {
            return xpsfsc;
        }

        public void setBtgly(String btgly) {
            this.btgly = btgly;
        }

        public void setFjlj(String fjlj) {
            this.fjlj = fjlj;
        }

        public void setFjmc(String fjmc) {
            this.fjmc = fjmc;
        }

        public void setGmsj(String gmsj) {
            this.gmsj = gmsj;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRNc(String rNc) {
            this.rNc = rNc;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setXpScsj(long xpScsj) {
            this.xpScsj = xpScsj;
        }

        public void setXpShzt(String xpShzt) {
            this.xpShzt = xpShzt;
        }

        public void setXpSname(String xpSname) {
            this.xpSname = xpSname;
        }

        public void setXpSource(String xpSource) {
            this.xpSource = xpSource;
        }

        public void setXpZj(String xpZj) {
            this.xpZj = xpZj;
        }

        public void setXpid(String xpid) {
            this.xpid = xpid;
        }

        public void setXpsfsc(String xpsfsc) {
            this.xpsfsc = xpsfsc;
        }
    }
}
