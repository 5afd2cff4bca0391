package ppm.ctr.cctv.ctr.network.entity;

/**
 * Answer of the same access_token endpoint.
 */
public class WxPayAccessTokenEntity extends WxLoginAccessTokenEntity {
}
