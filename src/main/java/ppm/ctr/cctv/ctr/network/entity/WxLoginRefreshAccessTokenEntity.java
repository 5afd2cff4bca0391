package ppm.ctr.cctv.ctr.network.entity;

/**
 * WeChat refresh_token answer, the same fields as the access token answer.
 */
public class WxLoginRefreshAccessTokenEntity extends WxLoginAccessTokenEntity {
}
