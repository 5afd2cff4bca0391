/*
 * Holds a login request. Phone and password are public fields with @Label prompts; the login
 * position and address, the device IMEI, sJx and the app version are private. Only the private
 * fields must be filled through their setters. No value is checked or defaulted here, so every
 * field stays null until set.
 */
package ppm.ctr.cctv.ctr.network.req;

import ppm.ctr.cctv.ctr.common.Label;
import ppm.ctr.cctv.ctr.network.ApiEntity;

public class LoginReq extends ApiEntity {

    /**
     * 手机号
     */
    @Label(value = "请输入手机号!")
    public String rPhone;

    /**
     * 密码
     */
    @Label(value ="请输入密码!")
    public String rPwd;

    // 登录经度
    private String loginJd;

    // 登录纬度
    private String loginWd;

    // 登录地址
    private String loginDz;

    // 设备IMEI
    private String imeicode;

    /**
     * Set through setsJx and printed by toString; nothing else in this class reads it.
     */
    private String sJx;
    /**应用版本*/
    private String sVersion;

    public String getImeicode() {
        return imeicode;
    }

    public String getLoginDz() {
        return loginDz;
    }

    public String getLoginJd() {
        return loginJd;
    }

    public String getLoginWd() {
        return loginWd;
    }

    /**
     * The accessor pair for rPhone is spelled getRphone/setRphone, so JavaBeans-style lookup sees
     * a property called rphone, not rPhone.
     */
    public String getRphone() {
        return rPhone;
    }

    public String getrPwd() {
        return rPwd;
    }

    public String getsJx() {
        return sJx;
    }

    public String getsVersion() {
        return sVersion;
    }

    public void setImeicode(String imeicode) {
        this.imeicode = imeicode;
    }

    public void setLoginDz(String loginDz) {
        this.loginDz = loginDz;
    }

    public void setLoginJd(String loginJd) {
        this.loginJd = loginJd;
    }

    public void setLoginWd(String loginWd) {
        this.loginWd = loginWd;
    }

    public void setRphone(String rPhone) {
        this.rPhone = rPhone;
    }

    public void setrPwd(String rPwd) {
        this.rPwd = rPwd;
    }

    public void setsJx(String sJx) {
        this.sJx = sJx;
    }

    public void setsVersion(String sVersion) {
        this.sVersion = sVersion;
    }

    @Override
    public String toString() {
        // Prints the phone under the key rphone and includes every field, with nulls shown as
        // null.
        return "LoginReq{" +
                "rphone='" + rPhone + '\'' +
                ", rPwd='" + rPwd + '\'' +
                ", loginJd='" + loginJd + '\'' +
                ", loginWd='" + loginWd + '\'' +
                ", loginDz='" + loginDz + '\'' +
                ", imeicode='" + imeicode + '\'' +
                ", sJx='" + sJx + '\'' +
                ", sVersion='" + sVersion + '\'' +
                '}';
    }
}
