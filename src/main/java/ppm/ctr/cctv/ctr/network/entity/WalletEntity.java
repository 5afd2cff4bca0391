/*
 * Models a wallet response: a code and a message, plus a DataBean holding a record count, a sum
 * and a list of account entries. DataBean nests AccountListBean, so a caller goes through
 * getData().getAccountList() to reach each entry's amount, caption and jlsj. Every value except
 * recordnum is a String or a reference and starts null; recordnum starts at 0.
 */
package ppm.ctr.cctv.ctr.network.entity;

import java.util.List;

import ppm.ctr.cctv.ctr.network.ApiEntity;

public class WalletEntity extends ApiEntity {

    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Payload part; getData returns null when none was set, so check it before reading the list.
     */
    public static class DataBean {

        /**
         * An int that defaults to 0, while sumcount is text; nothing here keeps recordnum equal to
         * the size of accountList.
         */
        private int recordnum;
        private String sumcount;
        private List<AccountListBean> accountList;

        /**
         * Returns the stored list reference itself, so changes made through it show up in this
         * bean.
         */
        public List<AccountListBean> getAccountList() {
            return accountList;
        }

        public int getRecordnum() {
            return recordnum;
        }

        public String getSumcount() {
            return sumcount;
        }

        public void setAccountList(List<AccountListBean> accountList) {
            this.accountList = accountList;
        }

        public void setRecordnum(int recordnum) {
            this.recordnum = recordnum;
        }

        public void setSumcount(String sumcount) {
            this.sumcount = sumcount;
        }

        public static class AccountListBean {

            /**
             * Held as text, so any arithmetic on amounts needs parsing first.
             */
            private String amount;
            private String caption;
            private String jlsj;

            public String getAmount() {
                return amount;
            }

            public String getCaption() {
                return caption;
            }

            public String getJlsj() {
                return jlsj;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setCaption(String caption) {
                this.caption = caption;
            }

            public void setJlsj(String jlsj) {
                this.jlsj = jlsj;
            }
        }
    }
}
