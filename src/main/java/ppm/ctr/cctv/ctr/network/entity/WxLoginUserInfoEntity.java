/*
 * A read-only holder for the profile fields of that answer. Field names equal the JSON keys, so
 * renaming any field leaves it unset after parsing.
 */
package ppm.ctr.cctv.ctr.network.entity;

import java.util.List;

/**
 * WeChat sns/userinfo answer.
 */
public class WxLoginUserInfoEntity {
    private String openid;
    private String nickname;
    /**
     * An int, so a missing key reads as 0.
     */
    private int sex;
    private String province;
    private String city;
    private String country;
    private String headimgurl;
    /**
     * A list here, while UploadWxUserInfoReq.privilege is a single String, so it has to become one
     * string before going into that request.
     */
    private List<String> privilege;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public List<String> getPrivilege() {
        return privilege;
    }

    public String getUnionid() {
        return unionid;
    }
}
