/*
 * Response for a month of sign-in data: code, msg and a DataBean holding contiDays, totalDays, a
 * status string and two lists of Long values, signList and giftDayList. Nothing here relates the
 * lists to the counts, so totalDays and signList.size() are not checked against each other. Logged
 * instances appear under the label SignBean, with DataBean's own text nested inside.
 */
package ppm.ctr.cctv.ctr.network.entity;

import java.util.List;

public class SignInMonthEntity {
    /**
     * data : {"contiDays":17,"totalDays":22,"giftDayList":[1609347302000,1609952114000],"signList":[1609347302000,1609433714000,1609520114000,1609606514000,1609692914000,1609779314000,1609865714000,1609952114000,1610038514000,1610124914000,1610211314000,1610297714000,1610384114000,1610470514000,1610556914000,1610643314000,1610729714000,1610816114000,1610902514000,1610988914000,1611075314000,1611247714000]}
     * code : 200
     * msg : success
     */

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
        return "SignBean{" +
                "data=" + data +
                ", code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * Nothing here restricts status to the two values listed above; any string, or null, is kept
     * as given.
     */
    public static class DataBean {
        /**
         * contiDays : 17
         * totalDays : 22
         * status :  1 未签到  2 签到
         * giftDayList : [1609347302000,1609952114000]
         * signList : [1609347302000,1609433714000,1609520114000,1609606514000,1609692914000,1609779314000,1609865714000,1609952114000,1610038514000,1610124914000,1610211314000,1610297714000,1610384114000,1610470514000,1610556914000,1610643314000,1610729714000,1610816114000,1610902514000,1610988914000,1611075314000,1611247714000]
         */

        private String status;
        private int contiDays;
        private int totalDays;
        /**
         * Both lists are null until they are set, so callers that iterate them must handle null as
         * well as an empty list.
         */
        private List<Long> giftDayList;
        private List<Long> signList;

        /**
         * contiDays and totalDays are primitive ints, so a value the response leaves out reads as
         * 0.
         */
        public int getContiDays() {
            return contiDays;
        }

        public void setStatus(String status){
            this.status = status;
        }
        public String getStatus() {
            return status;
        }

        public void setContiDays(int contiDays) {
            this.contiDays = contiDays;
        }

        public int getTotalDays() {
            return totalDays;
        }

        public void setTotalDays(int totalDays) {
            this.totalDays = totalDays;
        }

        public List<Long> getGiftDayList() {
            return giftDayList;
        }

        public void setGiftDayList(List<Long> giftDayList) {
            this.giftDayList = giftDayList;
        }

        public List<Long> getSignList() {
            return signList;
        }

        public void setSignList(List<Long> signList) {
            this.signList = signList;
        }

        /**
         * Leaves status out, so a logged DataBean does not show it.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "contiDays=" + contiDays +
                    ", totalDays=" + totalDays +
                    ", giftDayList=" + giftDayList +
                    ", signList=" + signList +
                    '}';
        }
    }
}
