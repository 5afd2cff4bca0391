/*
 * Holds profile data as public strings: nickname, phone, a sex code and its display text, birth
 * date, a residence code and a city. Only rSex has a default, and its getter also substitutes that
 * default for an empty value.
 */
package ppm.ctr.cctv.ctr.network.req;

import ppm.ctr.cctv.ctr.network.ApiEntity;

public class InfoReq extends ApiEntity {

    public String rNc;//昵称
    public String rPhone;//手机号
    /**
     * Defaults to "1", so a new request carries that code until setrSex changes it.
     */
    public String rSex = "1";//性别
    /**
     * Has no default and no fallback, so it can be null while rSex is not.
     */
    public String rSexStr ;
    public String rCsrq;//出生日期
    public String rJdzcode;
    public String rCity;//常驻地


    public String getrNc() {
        return rNc;
    }

    public String getrPhone() {
        return rPhone;
    }

    /**
     * Maps an empty string to "1" but returns null unchanged: after setrSex("") this yields "1",
     * while toString still prints the raw field as ''; after setrSex(null) both give null.
     */
    public String getrSex() {
        return "".equals(rSex) ? "1":rSex;
    }

    public String getrSexStr() {
        return rSexStr;
    }

    public String getrCsrq() {
        return rCsrq;
    }

    public String getrJdzcode() {
        return rJdzcode;
    }

    public String getrCity() {
        return rCity;
    }

    public void setrNc(String rNc) {
        this.rNc = rNc;
    }

    public void setrPhone(String rPhone) {
        this.rPhone = rPhone;
    }

    public void setrSex(String rSex) {
        this.rSex = rSex;
    }

    public void setrSexStr(String rSexStr) {
        this.rSexStr = rSexStr;
    }

    public void setrCsrq(String rCsrq) {
        this.rCsrq = rCsrq;
    }

    public void setrJdzcode(String rJdzcode) {
        this.rJdzcode = rJdzcode;
    }

    public void setrCity(String rCity) {
        this.rCity = rCity;
    }

    @Override
    public String toString() {
        return "InfoReq{" +
                "rNc='" + rNc + '\'' +
                ", rPhone='" + rPhone + '\'' +
                ", rSex='" + rSex + '\'' +
                ", rSexStr='" + rSexStr + '\'' +
                ", rCsrq='" + rCsrq + '\'' +
                ", rJdzcode='" + rJdzcode + '\'' +
                ", rCity='" + rCity + '\'' +
                '}';
    }
}
