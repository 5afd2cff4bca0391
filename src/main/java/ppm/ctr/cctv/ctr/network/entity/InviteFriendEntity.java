/*
 * Holds a record of code and msg strings plus one DataBean with nine string fields and a list of
 * ByqrListBean entries. Each entry has head, byqruid and sex. All accessors store and return
 * values as given. The outer toString embeds DataBean.toString, which in turn embeds the list's
 * text, so printing the outer object prints the whole tree.
 */
package ppm.ctr.cctv.ctr.network.entity;

import java.util.List;

public class InviteFriendEntity {

    private DataBean data;
    private String code;
    private String msg;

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // The printed text is labelled InvoInfo, not InviteFriendEntity.
        return "InvoInfo{" +
                "data=" + data +
                ", code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }

    public static class DataBean {

        private String yqm;
        private String registerPath;
        private String nc;
        private String pmNum;
        private String ryNum;
        /**
         * A second code field, separate from the outer class's code, so setting one does not
         * change the other.
         */
        private String code;
        private String head;
        private String sex;
        /**
         * Null until set, and toString then prints null. Otherwise toString prints the list's own
         * text, which shows each entry through ByqrListBean.toString.
         */
        private List<ByqrListBean> byqrList;

        public String getLcb() {
            return lcb;
        }

        public void setLcb(String lcb) {
            this.lcb = lcb;
        }

        /**
         * Declared after its getter and setter. Java resolves fields regardless of where they sit
         * in the class body, so this order has no effect.
         */
        private String lcb;

        public String getYqm() {
            return yqm;
        }

        public void setYqm(String yqm) {
            this.yqm = yqm;
        }

        public String getRegisterPath() {
            return registerPath;
        }

        public void setRegisterPath(String registerPath) {
            this.registerPath = registerPath;
        }

        public String getNc() {
            return nc;
        }

        public void setNc(String nc) {
            this.nc = nc;
        }

        public String getPmNum() {
            return pmNum;
        }

        public void setPmNum(String pmNum) {
            this.pmNum = pmNum;
        }

        public String getRyNum() {
            return ryNum;
        }

        public void setRyNum(String ryNum) {
            this.ryNum = ryNum;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public List<ByqrListBean> getByqrList() {
            return byqrList;
        }

        public void setByqrList(List<ByqrListBean> byqrList) {
            this.byqrList = byqrList;
        }

        @Override
        public String toString() {
            // Prints nine of the ten fields but leaves lcb out of this text, so lcb has to be read
            // through getLcb.
            return "DataBean{" +
                    "yqm='" + yqm + '\'' +
                    ", registerPath='" + registerPath + '\'' +
                    ", nc='" + nc + '\'' +
                    ", pmNum='" + pmNum + '\'' +
                    ", ryNum='" + ryNum + '\'' +
                    ", code='" + code + '\'' +
                    ", head='" + head + '\'' +
                    ", sex='" + sex + '\'' +
                    ", byqrList=" + byqrList +
                    '}';
        }

        public static class ByqrListBean {

            /**
             * head and byqruid are typed as Object, so they hold whatever was assigned, while sex
             * is a String.
             */
            private Object head;
            private Object byqruid;
            private String sex;

            public Object getHead() {
                return head;
            }
            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setHead(Object head) {
                this.head = head;
            }

            public Object getByqruid() {
                return byqruid;
            }

            public void setByqruid(Object byqruid) {
                this.byqruid = byqruid;
            }

            @Override
            public String toString() {
                // Prints head and byqruid only; sex is not part of this text.
                return "ByqrListBean{" +
                        "head=" + head +
                        ", byqruid=" + byqruid +
                        '}';
            }
        }
    }
}
