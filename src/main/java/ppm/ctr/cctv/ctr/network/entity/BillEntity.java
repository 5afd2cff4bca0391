/*
 * Holds a record made of a code and message string, two lists of nested beans and one single
 * nested bean. All of them are reached through plain getters and setters that store and return the
 * given values with no checks or copying. DataBean, DatatjtBean and DatazjBean are independent
 * holders: zj appears in all three, but nothing here relates or totals those values. Unset
 * references read as null, and the long xpScsj field reads as 0.
 */
package ppm.ctr.cctv.ctr.network.entity;

import java.util.List;

public class BillEntity {

    private String code;
    private String message;
    /**
     * Null until set. No empty default is supplied, so a caller must check for null before
     * iterating data or datatjt.
     */
    private List<DataBean> data;
    private List<DatatjtBean> datatjt;
    /**
     * A single object rather than a list, unlike data and datatjt, and null until set.
     */
    private DatazjBean datazj;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public List<DatatjtBean> getDatatjt() {
        return datatjt;
    }

    public DatazjBean getDatazj() {
        return datazj;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setDatatjt(List<DatatjtBean> datatjt) {
        this.datatjt = datatjt;
    }

    public void setDatazj(DatazjBean datazj) {
        this.datazj = datazj;
    }

    public static class DataBean {

        private String zj;
        private String caption;
        private String id;
        private String xpZj;
        /**
         * Kept as a long while the other six fields are Strings, so it defaults to 0 instead of
         * null.
         */
        private long xpScsj;
        private String gmsj;
        private String xpSname;

        public String getZj() {
            return zj;
        }

        public String getCaption() {
            return caption;
        }

        public String getId() {
            return id;
        }

        public String getXpZj() {
            return xpZj;
        }

        public long getXpScsj() {
            return xpScsj;
        }

        public String getGmsj() {
            return gmsj;
        }

        public String getXpSname() {
            return xpSname;
        }

        public void setZj(String zj) {
            this.zj = zj;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setXpZj(String xpZj) {
            this.xpZj = xpZj;
        }

        public void setXpScsj(long xpScsj) {
            this.xpScsj = xpScsj;
        }

        public void setGmsj(String gmsj) {
            this.gmsj = gmsj;
        }

        public void setXpSname(String xpSname) {
            this.xpSname = xpSname;
        }
    }

    public static class DatatjtBean {

        /**
         * Both fields are Strings, so any numeric ordering of months or summing of zj has to parse
         * them first; sorting the raw strings orders them by character, not by number.
         */
        private String months;
        private String zj;

        public String getMonths() {
            return months;
        }

        public String getZj() {
            return zj;
        }

        public void setMonths(String months) {
            this.months = months;
        }

        public void setZj(String zj) {
            this.zj = zj;
        }
    }

    public static class DatazjBean {

        /**
         * The field name is capitalised while its accessors are getMonth and setMonth, so code
         * that touches the field directly must use Month, not month.
         */
        private String Month;
        private String gmsj;
        private String zj;

        public String getGmsj() {
            return gmsj;
        }

        public String getMonth() {
            return Month;
        }

        public String getZj() {
            return zj;
        }

        public void setGmsj(String gmsj) {
            this.gmsj = gmsj;
        }

        public void setMonth(String Month) {
            this.Month = Month;
        }

        public void setZj(String zj) {
            this.zj = zj;
        }
    }
}
