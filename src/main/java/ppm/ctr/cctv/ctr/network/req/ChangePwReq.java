/*
 * Holds a password change request: phone, verification code and new password as public strings.
 * Each field carries a @Label whose value asks the user to enter it.
 */
package ppm.ctr.cctv.ctr.network.req;

import ppm.ctr.cctv.ctr.common.Label;
import ppm.ctr.cctv.ctr.network.ApiEntity;

public class ChangePwReq extends ApiEntity{

    @Label(value = "请输入手机号!")
    public String rphone;
    @Label(value ="请输入验证码!")
    public String checkCode;
    @Label(value ="请输新密码!")
    public String rPwd;

    /**
     * The getters and setters read and write the same public fields; their names differ in
     * capitalization, as getRphone and getrPwd show.
     */
    public String getRphone() {
        return rphone;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public String getrPwd() {
        return rPwd;
    }

    public void setRphone(String rphone) {
        this.rphone = rphone;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setrPwd(String rPwd) {
        this.rPwd = rPwd;
    }

    @Override
    public String toString() {
        return "ForgetPwReq{" +
                "rphone='" + rphone + '\'' +
                ", checkCode='" + checkCode + '\'' +
                ", rPwd='" + rPwd + '\'' +
                '}';
    }
}
