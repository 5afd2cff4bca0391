/*
 * Holds a record of message, code and one nested DataBean with seven fields, with accessors that
 * store and return values unchanged. Both classes override toString. The outer one embeds the
 * inner bean's text by string concatenation, which calls DataBean.toString when data is set and
 * prints null otherwise.
 */
package ppm.ctr.cctv.ctr.network.entity;

public class InfoEntity {

    private String message;
    private DataBean data;
    private String code;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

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

    @Override
    public String toString() {
        // The printed text begins with the label PersonInfoBean, not InfoEntity, so a search of
        // printed output has to use that label.
        return "PersonInfoBean{" +
                "message='" + message + '\'' +
                ", data=" + data +
                ", code='" + code + '\'' +
                '}';
    }

    public static class DataBean {

        private String rPhone;
        /**
         * A long, so it reads as 0 when unset, while the String fields read as null.
         */
        private long rCsrq;
        private String rSex;
        private String nickName;
        /**
         * Typed as Object, so it holds whatever value was assigned; toString prints it through
         * that value's own toString, or as null.
         */
        private Object nc;
        private String userid;
        /**
         * The field name starts with two capitals, and its accessors getRrJdzcode and setRrJdzcode
         * match it exactly.
         */
        private String RrJdzcode;

        /**
         * The leading r is upper-cased in accessor names, so rPhone is reached through getRPhone
         * and setRPhone; rCsrq and rSex follow the same pattern.
         */
        public String getRPhone() {
            return rPhone;
        }

        public void setRPhone(String rPhone) {
            this.rPhone = rPhone;
        }

        public long getRCsrq() {
            return rCsrq;
        }

        public void setRCsrq(long rCsrq) {
            this.rCsrq = rCsrq;
        }

        public String getRSex() {
            return rSex;
        }

        public void setRSex(String rSex) {
            this.rSex = rSex;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public Object getNc() {
            return nc;
        }

        public void setNc(Object nc) {
            this.nc = nc;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getRrJdzcode() {
            return RrJdzcode;
        }

        public void setRrJdzcode(String RrJdzcode) {
            this.RrJdzcode = RrJdzcode;
        }

        @Override
        public String toString() {
            // Lists all seven fields. rCsrq and nc are printed without quotes, and the String
            // fields are printed inside single quotes.
            return "DataBean{" +
                    "rPhone='" + rPhone + '\'' +
                    ", rCsrq=" + rCsrq +
                    ", rSex='" + rSex + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", nc=" + nc +
                    ", userid='" + userid + '\'' +
                    ", RrJdzcode='" + RrJdzcode + '\'' +
                    '}';
        }
    }
}
