/*
 * Holds a record of code and message strings plus a list named json of JsonBean entries. Each
 * entry has kfContent, kfType and a long kfCreatetime. Accessors store and return values
 * unchanged.
 */
package ppm.ctr.cctv.ctr.network.entity;

import java.util.List;

public class LyHistory {

    private String code;
    private String message;
    /**
     * Null until set, so a caller must check it before iterating.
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
        /**
         * A long, so it is 0 when unset, while kfContent and kfType are null when unset.
         */
        private long kfCreatetime;
        /**
         * A String, so any test against an expected type value must use equals rather than ==.
         */
        private String kfType;

        public String getKfContent() {
            return kfContent;
        }

        public long getKfCreatetime() {
            return kfCreatetime;
        }

        public String getKfType() {
            return kfType;
        }

        public void setKfContent(String kfContent) {
            this.kfContent = kfContent;
        }

        public void setKfCreatetime(long kfCreatetime) {
            this.kfCreatetime = kfCreatetime;
        }

        public void setKfType(String kfType) {
            this.kfType = kfType;
        }
    }
}
