/*
 * Holds the app-side state of one user as public mutable fields: login phone, address and city
 * data, a login flag, three first-use flags, two timestamps, a token and a push id. Every field is
 * public and also has a plain getter and setter, so both routes read and write the same value. A
 * new instance starts logged out, with all first-use flags true and both dates null. The
 * fourteen-argument constructor replaces all of these defaults at once.
 */
package ppm.ctr.cctv.ctr.network.entity;

import java.util.Date;

public class UserInfo {
    public  String loginPhone;//登陆的手机号
    public  String lastAddress;//最后的地址
    public  String jd;//经度
    public  String wd;//纬度
    public  String cityCode;//城市编码
    /**
     * Starts false, so a freshly built instance counts as logged out until setIsLogin(true) or the
     * full constructor changes it.
     */
    public  boolean isLogin = false;//是否登录
    /**
     * Starts true; only setIsFirst(false) or the full constructor clears it.
     */
    public  boolean isFirst = true;//是否是第一次使用APP
    /**
     * Stays null until set, so anything reading getLastLoginTime must handle null.
     */
    public Date lastLoginTime = null;//最后登录时间
    public  boolean isFirstCamera = true;//是否第一次用摄像头功能
    public  boolean isFirstGallery = true;//是否第一次用相册功能
    public  String city;//城市名
    public  String token;
    /**
     * Has no initializer, so like lastLoginTime it is null on a new instance.
     */
    public Date exitTime;
    public String pushId;

    /**
     * Keeps the field initializers: logged out, all three first-use flags true, both dates null.
     */
    public UserInfo(){

    }
    /**
     * Assigns every field from its argument in declaration order, so none of the field defaults
     * survive; passing false for isFirst marks the user as returning straight away.
     */
    public UserInfo(String loginPhone, String lastAddress, String jd, String wd, String cityCode, boolean isLogin, boolean isFirst, Date lastLoginTime, boolean isFirstCamera, boolean isFirstGallery, String city, String token, Date exitTime, String pushId) {
        this.loginPhone = loginPhone;
        this.lastAddress = lastAddress;
        this.jd = jd;
        this.wd = wd;
        this.cityCode = cityCode;
        this.isLogin = isLogin;
        this.isFirst = isFirst;
        this.lastLoginTime = lastLoginTime;
        this.isFirstCamera = isFirstCamera;
        this.isFirstGallery = isFirstGallery;
        this.city = city;
        this.token = token;
        this.exitTime = exitTime;
        this.pushId = pushId;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public Date getExitTime() {
        return exitTime;
    }

    /**
     * Boolean accessors use the getIsX/setIsX form rather than isX, so JavaBeans-style lookup
     * names these properties isFirst, isLogin and so on.
     */
    public boolean getIsFirst() {
        return isFirst;
    }

    public boolean getIsFirstCamera() {
        return isFirstCamera;
    }

    public boolean getIsFirstGallery() {
        return isFirstGallery;
    }

    public boolean getIsLogin() {
        return isLogin;
    }

    public String getJd() {
        return jd;
    }

    public String getLastAddress() {
        return lastAddress;
    }

    public Date getLastLoginTime() {
        return lastLoginTime;
    }

    public String getLoginPhone() {
        return loginPhone;
    }

    public String getPushId() {
        return pushId;
    }

    public String getToken() {
        return token;
    }

    public String getWd() {
        return wd;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setExitTime(Date exitTime) {
        this.exitTime = exitTime;
    }

    public void setIsFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    public void setIsFirstCamera(boolean isFirstCamera) {
        this.isFirstCamera = isFirstCamera;
    }

    public void setIsFirstGallery(boolean isFirstGallery) {
        this.isFirstGallery = isFirstGallery;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public void setJd(String jd) {
        this.jd = jd;
    }

    public void setLastAddress(String lastAddress) {
        this.lastAddress = lastAddress;
    }

    public void setLastLoginTime(Date lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setLoginPhone(String loginPhone) {
        this.loginPhone = loginPhone;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }

    @Override
    public String toString() {
        // Prints all fourteen fields; strings are wrapped in single quotes, null values print as
        // null, and dates use Date.toString.
        return "UserInfo{" +
                "loginPhone='" + loginPhone + '\'' +
                ", lastAddress='" + lastAddress + '\'' +
                ", jd='" + jd + '\'' +
                ", wd='" + wd + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", isLogin=" + isLogin +
                ", isFirst=" + isFirst +
                ", lastLoginTime=" + lastLoginTime +
                ", isFirstCamera=" + isFirstCamera +
                ", isFirstGallery=" + isFirstGallery +
                ", city='" + city + '\'' +
                ", token='" + token + '\'' +
                ", exitTime=" + exitTime +
                ", pushId='" + pushId + '\'' +
                '}';
    }
}
