/*
 * Holds a record of code and message strings plus a list named json of JsonBean entries. Each
 * entry has two string fields and a long kfCreatetime. Accessors store and return values
 * unchanged.
 */
package ppm.ctr.cctv.ctr.network.entity;

import java.util.List;

public class KFZNHistory {

    private String code;
    private String message;
    /**
     * A list of JsonBean objects rather than a String, and null until set, so a caller must check
     * it before iterating.
     */
    private List<JsonBean> json;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<JsonBean> getJson() {
        return json;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setJson(List<JsonBean> json) {
        this.json = json;
    }

    public static class JsonBean {

        private String kfContent;
        private String kfWenti;
        /**
         * A long, so it reads as 0 when unset. Nothing in this class converts it to a date or
         * checks its range.
         */
        private long kfCreatetime;

        public String getKfContent() {
            return kfContent;
        }

        public String getKfWenti() {
            return kfWenti;
        }

        public long getKfCreatetime() {
            return kfCreatetime;
        }

        public void setKfContent(String kfContent) {
            this.kfContent = kfContent;
        }

        public void setKfWenti(String kfWenti) {
            this.kfWenti = kfWenti;
        }

        public void setKfCreatetime(long kfCreatetime) {
            this.kfCreatetime = kfCreatetime;
        }
    }
}
