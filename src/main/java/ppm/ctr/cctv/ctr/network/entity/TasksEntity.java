/*
 * Response holder for a task list: code, message and a list of DataBean tasks. Each task has an
 * id, hdlb, hdmc, hdms and hdwcqk as strings plus three Object fields. There are only plain
 * accessors and no logic, and data is null until set.
 */
package ppm.ctr.cctv.ctr.network.entity;

import java.util.List;

public class TasksEntity {

    /**
     * data : [{"fjlj":null,"fjmc":null,"hdlb":"02","hdmc":"兔子","hdms":"寄生情况","hdwcqk":"已完成","id":"0","url":null}]
     * code : 0
     * message : success
     */

    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * In the sample, hdlb is the two-digit text "02". Because it is kept as a String, comparisons
     * must use the string value, such as "02", rather than a number, and leading zeros survive.
     */
    public static class DataBean {
        /**
         * fjlj : null
         * fjmc : null
         * hdlb : 02
         * hdmc : 兔子
         * hdms : 寄生情况
         * hdwcqk : 已完成
         * id : 0
         * url : null
         */

        private Object fjlj;
        private Object fjmc;
        private String hdlb;
        private String hdmc;
        private String hdms;
        private String hdwcqk;
        private String id;
        private Object url;

        /**
         * fjlj, fjmc and url are typed Object and were null in the sample. Whatever the response
         * puts there is stored unchecked, and the caller must cast it before use.
         */
        public Object getFjlj() {
            return fjlj;
        }

        public void setFjlj(Object fjlj) {
            this.fjlj = fjlj;
        }

        public Object getFjmc() {
            return fjmc;
        }

        public void setFjmc(Object fjmc) {
            this.fjmc = fjmc;
        }

        public String getHdlb() {
            return hdlb;
        }

        public void setHdlb(String hdlb) {
            this.hdlb = hdlb;
        }

        public String getHdmc() {
            return hdmc;
        }

        public void setHdmc(String hdmc) {
            this.hdmc = hdmc;
        }

        public String getHdms() {
            return hdms;
        }

        public void setHdms(String hdms) {
            this.hdms = hdms;
        }

        public String getHdwcqk() {
            return hdwcqk;
        }

        public void setHdwcqk(String hdwcqk) {
            this.hdwcqk = hdwcqk;
        }

        /**
         * id is kept as a String even when its value is numeric text, such as the "0" in the
         * sample.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getUrl() {
            return url;
        }

        public void setUrl(Object url) {
            this.url = url;
        }
    }
}
