/*
 * Holds a record of code and msg strings plus one DataBean with nine string fields and a list of
 * ByqrListBean entries. Each entry has head, byqruid and sex. All accessors store and return
 * values as given, with no checks. The outer toString embeds DataBean.toString, which embeds the
 * list's text, so one print call shows the whole nested structure.
 */
package ppm.ctr.cctv.ctr.network.entity;

import java.util.List;

public class InvoFriendDetailEntity {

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
        // The printed text is labelled InvoInfo, not InvoFriendDetailEntity.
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
         * An inner code field, separate from the outer class's code, so each one is set and read
         * on its own.
         */
        private String code;
        private String head;
        private String sex;
        /**
         * Null until set, and toString then prints null. Otherwise toString prints the list's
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
         * Declared after its accessors. Java resolves fields regardless of position in the class
         * body, so the getter and setter above still reach it.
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
            // Covers nine of the ten fields; lcb is not included in this text, so reading it needs
            // getLcb.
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
             * head and byqruid are typed as Object and accept any value, while sex is a String.
             */
            private Object head;
            private Object byqruid;
            private String sex;

            public Object getHead() {
                return head;
            }

            public Object getByqruid() {
                return byqruid;
            }


            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setHead(Object head) {
                this.head = head;
            }

            public void setByqruid(Object byqruid) {
                this.byqruid = byqruid;
            }

            @Override
            public String toString() {
                // Prints head and byqruid only; sex does not appear in this text.
                return "ByqrListBean{" +
                        "head=" + head +
                        ", byqruid=" + byqruid +
                        '}';
            }

            /**
             * Placed after toString. Method order within a class has no effect on behaviour, so
             * this getter works like the others.
             */
            public String getSex() {

                return sex;
            }
        }
    }
}
