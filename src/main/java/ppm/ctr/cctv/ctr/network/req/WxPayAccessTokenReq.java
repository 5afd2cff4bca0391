/*
 * Holds the same four values as WxLoginAccessTokenReq, appid, secret, code and grant_type, but as
 * private fields, so they can be filled only through the setters. Every field starts null and
 * nothing is defaulted, so each setter has to be called for its value to be present.
 */
package ppm.ctr.cctv.ctr.network.req;

import ppm.ctr.cctv.ctr.network.ApiEntity;

public class WxPayAccessTokenReq extends ApiEntity{

    private String	appid;//微信开放平台审核通过的应用APPID

    private String	secret;//微信开放平台审核通过的应用secret

    private String	code;//填写第一步获取的code参数

    private String	grant_type;//填authorization_code

    public String getAppid() {
        return appid;
    }

    public String getCode() {
        return code;
    }

    public String getGrant_type() {
        return grant_type;
    }

    public String getSecret() {
        return secret;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    @Override
    public String toString() {
        // Prints all four fields under this class's own name.
        return "WxPayAccessTokenReq{" +
                "appid='" + appid + '\'' +
                ", secret='" + secret + '\'' +
                ", code='" + code + '\'' +
                ", grant_type='" + grant_type + '\'' +
                '}';
    }
}
