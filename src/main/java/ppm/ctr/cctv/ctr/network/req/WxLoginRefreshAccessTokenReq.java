/*
 * Holds the three values of a token refresh request as private strings: appid, grant_type and
 * refresh_token. They can be reached only through their getters and setters. It carries no secret
 * or code, unlike the two access-token request classes.
 */
package ppm.ctr.cctv.ctr.network.req;

import ppm.ctr.cctv.ctr.network.ApiEntity;

public class WxLoginRefreshAccessTokenReq extends ApiEntity{

    private String	appid;//微信开放平台审核通过的应用APPID

    private String	grant_type;//填refresh_token

    private String	refresh_token;//填写通过access_token获取到的refresh_token参数

    public String getAppid() {
        return appid;
    }

    public String getGrant_type() {
        return grant_type;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    @Override
    public String toString() {
        // Prints all three fields; any unset one shows as null.
        return "WxLoginRefreshAccessTokenReq{" +
                "appid='" + appid + '\'' +
                ", grant_type='" + grant_type + '\'' +
                ", refresh_token='" + refresh_token + '\'' +
                '}';
    }
}
