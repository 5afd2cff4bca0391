/*
 * Field names match the JSON keys, so a reflective converter fills them without setters; renaming
 * one leaves it null.
 */
package ppm.ctr.cctv.ctr.network.entity;

/**
 * WeChat OAuth access token answer.
 */
public class WxLoginAccessTokenEntity {
    private String access_token;
    private String refresh_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getOpenid() {
        return openid;
    }
}
