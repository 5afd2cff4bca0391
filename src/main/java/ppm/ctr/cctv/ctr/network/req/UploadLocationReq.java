/*
 * Carries a location update: loginJd, loginWd, loginDz and citycode as public strings. They can be
 * read and written directly or through the matching getters and setters. There is no toString and
 * no default, so every field starts null.
 */
package ppm.ctr.cctv.ctr.network.req;

import ppm.ctr.cctv.ctr.network.ApiEntity;

public class UploadLocationReq extends ApiEntity {

    // 经度
    public String loginJd;
    // 纬度
    public String loginWd;
    // 地址
    public String loginDz;
    /**
     * Spelled all lowercase, so its accessor pair is getCitycode/setCitycode.
     */
    public String citycode;

    public String getCitycode() {
        return citycode;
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

    public void setCitycode(String citycode) {
        this.citycode = citycode;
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
}
