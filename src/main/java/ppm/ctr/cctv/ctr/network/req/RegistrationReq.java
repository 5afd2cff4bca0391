/*
 * Holds a registration request as public strings. Nickname, phone, verification code and password
 * carry @Label prompts asking for input, while rUsername, yByqm and appkey carry none. Every field
 * starts null, and getters and setters sit beside the public fields.
 */
package ppm.ctr.cctv.ctr.network.req;

import ppm.ctr.cctv.ctr.common.Label;
import ppm.ctr.cctv.ctr.network.ApiEntity;

public class RegistrationReq extends ApiEntity {

    @Label(value = "请输入昵称")
    public String rNc;//昵称
    @Label(value = "请输入手机号")
    public String rPhone;//手机号
    @Label(value = "请输入验证码")
    public String checkCode;//验证码
    @Label(value = "请输入密码")
    public String rPwd;//密码
    public String rUsername;//用户名
    public String yByqm;//邀请码

    /**
     * Has a getter and setter like the rest but is left out of toString.
     */
    public String appkey;

    public String getAppkey() {
        return appkey;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public String getrNc() {
        return rNc;
    }

    public String getrPhone() {
        return rPhone;
    }

    public String getrPwd() {
        return rPwd;
    }

    public String getrUsername() {
        return rUsername;
    }

    public String getyByqm() {
        return yByqm;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setrNc(String rNc) {
        this.rNc = rNc;
    }

    public void setrPhone(String rPhone) {
        this.rPhone = rPhone;
    }

    public void setrPwd(String rPwd) {
        this.rPwd = rPwd;
    }

    public void setrUsername(String s) {
        this.rUsername = rNc;
    }

    public void setyByqm(String yByqm) {
        this.yByqm = yByqm;
    }

    @Override
    public String toString() {
        // Prints six fields in declaration order and leaves appkey out.
        return "RegistrationReq{" +
                "rNc='" + rNc + '\'' +
                ", rPhone='" + rPhone + '\'' +
                ", checkCode='" + checkCode + '\'' +
                ", rPwd='" + rPwd + '\'' +
                ", rUsername='" + rUsername + '\'' +
                ", yByqm='" + yByqm + '\'' +
                '}';
    }
}
