/*
 * The request object for the WeChat user upload. As an ApiEntity, its non-null fields become form
 * parameters keyed by field name, so each field name is the exact key the server receives. The
 * constructor fills the WeChat profile and account fields. The r-prefixed profile fields are set
 * later through setters and are left out while null.
 */
package ppm.ctr.cctv.ctr.network.req;

import ppm.ctr.cctv.ctr.network.ApiEntity;

/**
 * WeChat user sent to the server, with the phone, password, invite code and check code of a new
 * account and the profile collected for it.
 */
public class UploadWxUserInfoReq extends ApiEntity {
    /**
     * No field carries Label, so strictCheck() returns false for this class.
     */
    public String openid;
    public String nickname;
    /**
     * A String, unlike the int sex in WxLoginUserInfoEntity, so callers convert it.
     */
    public String sex;
    public String province;
    public String city;
    public String country;
    public String headimgurl;
    public String privilege;
    public String unionid;
    /**
     * Names such as rPhone and yByqm are sent as written; renaming a field changes its key.
     */
    public String rPhone;
    public String rPwd;
    public String yByqm;
    public String checkCode;
    public String rSex;
    public String rCsrq;
    public String rJdzcode;
    public String rZcd;

    /**
     * Any argument passed as null is simply left out of getParams().
     */
    public UploadWxUserInfoReq(String openid, String nickname, String sex, String province, String city,
                               String country, String headimgurl, String privilege, String unionid,
                               String rPhone, String rPwd, String yByqm, String checkCode) {
        this.openid = openid;
        this.nickname = nickname;
        this.sex = sex;
        this.province = province;
        this.city = city;
        this.country = country;
        this.headimgurl = headimgurl;
        this.privilege = privilege;
        this.unionid = unionid;
        this.rPhone = rPhone;
        this.rPwd = rPwd;
        this.yByqm = yByqm;
        this.checkCode = checkCode;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getrPhone() {
        return rPhone;
    }

    /**
     * Values set after construction show up in the next getParams() result, since parameters are
     * read at call time.
     */
    public void setrPhone(String rPhone) {
        this.rPhone = rPhone;
    }

    public void setrPwd(String rPwd) {
        this.rPwd = rPwd;
    }

    public void setyByqm(String yByqm) {
        this.yByqm = yByqm;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setrSex(String rSex) {
        this.rSex = rSex;
    }

    public void setrCsrq(String rCsrq) {
        this.rCsrq = rCsrq;
    }

    public void setrJdzcode(String rJdzcode) {
        this.rJdzcode = rJdzcode;
    }

    public void setrZcd(String rZcd) {
        this.rZcd = rZcd;
    }
}
