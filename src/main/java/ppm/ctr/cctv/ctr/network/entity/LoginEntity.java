package ppm.ctr.cctv.ctr.network.entity;

/**
 * Login result: the token sent with later requests and the push alias.
 */
public class LoginEntity extends ReposMsgEntitity {
    /**
     * Both values come only from the parsed answer; there are no setters.
     */
    private String token;
    private String push;

    public String getToken() {
        return token;
    }

    public String getPush() {
        return push;
    }
}
