/*
 * Response holder for a user profile: a code, a message and one DataBean whose fields are all
 * strings. It has no logic. data is null until set, and the sample shows empty strings and a null
 * sex as ordinary values.
 */
package ppm.ctr.cctv.ctr.network.entity;

public class PersonalEntity {

    /**
     * data : {"hb":"","head":"","lcb":"","nc":"","nickName":"","pm":"","sex":null}
     * code : 0
     * message : 操作成功
     */
    private DataBean data;
    private String code;
    private String message;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    /**
     * Every field is stored exactly as given, so empty and null values both pass through unchanged
     * and display code must handle each of them.
     */
    public static class DataBean {
        /**
         * hb :
         * head :
         * lcb :
         * nc :
         * nickName :
         * pm :
         * sex : null
         */
        private String hb;
        private String head;
        private String lcb;
        private String nc;
        private String nickName;
        private String pm;
        private String sex;

        public String getHb() {
            return hb;
        }

        public void setHb(String hb) {
            this.hb = hb;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getLcb() {
            return lcb;
        }

        public void setLcb(String lcb) {
            this.lcb = lcb;
        }

        public String getNc() {
            return nc;
        }

        public void setNc(String nc) {
            this.nc = nc;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPm() {
            return pm;
        }

        public void setPm(String pm) {
            this.pm = pm;
        }

        /**
         * Returns the String field typed as Object, so callers cast it back to String. The result
         * is null when the value was never set.
         */
        public Object getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }
}
