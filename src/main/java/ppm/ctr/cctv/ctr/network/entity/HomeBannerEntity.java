/*
 * Holds a record of code, message and xb strings plus a list of DataBean entries, each with four
 * string fields. Accessors store and return values as given, and DataBean adds a toString that
 * lists all four of its fields.
 */
package ppm.ctr.cctv.ctr.network.entity;

import java.util.List;

public class HomeBannerEntity {

    private String code;
    private String message;
    private String xb;
    /**
     * Null until set. The getter returns it as is, so the caller must handle a missing or empty
     * list.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getXb() {
        return xb;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String lb;
        private String fjlj;
        private String gLjdz;
        private String ggid;

        public String getLb() {
            return lb;
        }

        public String getFjlj() {
            return fjlj;
        }

        /**
         * The field gLjdz is exposed as getGLjdz and setGLjdz, with the g upper-cased after get
         * and set.
         */
        public String getGLjdz() {
            return gLjdz;
        }

        public String getGgid() {
            return ggid;
        }

        public void setLb(String lb) {
            this.lb = lb;
        }

        public void setFjlj(String fjlj) {
            this.fjlj = fjlj;
        }

        public void setGLjdz(String gLjdz) {
            this.gLjdz = gLjdz;
        }

        public void setGgid(String ggid) {
            this.ggid = ggid;
        }

        @Override
        public String toString() {
            // Wraps each value in single quotes, so a null field prints as the word null inside
            // quotes; for example, an unset lb gives lb='null'.
            return "DataBean{" +
                    "lb='" + lb + '\'' +
                    ", fjlj='" + fjlj + '\'' +
                    ", gLjdz='" + gLjdz + '\'' +
                    ", ggid='" + ggid + '\'' +
                    '}';
        }
    }
}
