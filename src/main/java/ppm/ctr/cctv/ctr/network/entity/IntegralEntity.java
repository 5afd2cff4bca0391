/*
 * Holds a record of code and message strings plus one DataBean. That DataBean carries two int
 * counters and a list of AccountListBean entries, each with three string fields. Accessors store
 * and return values unchanged, and nothing checks the counters against the length of the list.
 */
package ppm.ctr.cctv.ctr.network.entity;

import java.util.List;

public class IntegralEntity {

    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both int counters default to 0 when unset, so a 0 cannot be told apart from a missing
         * value.
         */
        private int sumcount;
        private int recordnum;
        /**
         * Public, unlike every other field in this file, so it can be read or replaced directly as
         * well as through getAccountList and setAccountList.
         */
        public List<AccountListBean> accountList;

        public int getSumcount() {
            return sumcount;
        }

        public int getRecordnum() {
            return recordnum;
        }

        public List<AccountListBean> getAccountList() {
            return accountList;
        }

        public void setSumcount(int sumcount) {
            this.sumcount = sumcount;
        }

        public void setRecordnum(int recordnum) {
            this.recordnum = recordnum;
        }

        public void setAccountList(List<AccountListBean> accountList) {
            this.accountList = accountList;
        }

        public static class AccountListBean {

            private String jlsj;
            private String caption;
            /**
             * A String, so any arithmetic on the amount needs parsing first.
             */
            private String amount;

            public String getJlsj() {
                return jlsj;
            }

            public String getCaption() {
                return caption;
            }

            public String getAmount() {
                return amount;
            }

            public void setJlsj(String jlsj) {
                this.jlsj = jlsj;
            }

            public void setCaption(String caption) {
                this.caption = caption;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }
        }
    }
}
