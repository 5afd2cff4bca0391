package ppm.ctr.cctv.ctr.network.entity;

/**
 * WeChat sns/auth answer; errmsg is "ok" while the token is valid.
 */
public class WxLoginCheckAccessTokenEntity {
    /**
     * Only errmsg is kept. Any text other than "ok" means the token is no longer valid.
     */
    private String errmsg;

    public String getErrmsg() {
        return errmsg;
    }
}
