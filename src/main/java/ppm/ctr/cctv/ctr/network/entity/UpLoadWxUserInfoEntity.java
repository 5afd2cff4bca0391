package ppm.ctr.cctv.ctr.network.entity;

/**
 * Answer to a WeChat user upload: a token when the user is known, else wxAuth and a message.
 */
public class UpLoadWxUserInfoEntity extends ReposMsgEntitity {
    /**
     * Check token first. wxAuth and the message matter only when token is absent.
     */
    private String token;
    private String rPhone;
    private String wxAuth;

    public String getToken() {
        return token;
    }

    public String getrPhone() {
        return rPhone;
    }

    public String getWxAuth() {
        return wxAuth;
    }
}
