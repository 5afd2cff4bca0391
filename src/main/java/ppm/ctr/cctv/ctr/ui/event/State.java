/*
 * Lists the states pushed through a view model's state stream: locating, login history for the
 * day, background location, location errors, the city list and upload; HomeActivity emits
 * STATE_BEGIN_JOB_LOCATION.
 */
package ppm.ctr.cctv.ctr.ui.event;

public enum State {
    /**
     * 显示定位中
     */
    STATE_SHOW_LOADVIEW,
    /**
     * 当前用户第一次登录
     */
    STATE_USER_FIRST_LOGIN,
    /**
     * 当前用户今天已经登录过
     */
    STATE_USER_TODAY_HAVE_LOGIN,
    /**
     * 存在用户登录的历史地址
     */
    STATE_HAVE_HISTORY_LOGIN_ADDRESS,
    /**
     * 当天用户再次登录
     */
    STATE_USER_SECOND_LOGIN,
    /**
     * 开始后台定位
     */
    STATE_BEGIN_JOB_LOCATION,
    /**
     * 请求定位错误
     */
    STATE_ERROR_REQUEST_LOCATION,
    /**
     * 显示地段列表
     */
    STATE_SHOW_CITYLIST,

    /**
     * 上传地址
     */
    STATE_UPLOAD_LOCATION;
}
