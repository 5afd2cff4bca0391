package ppm.ctr.cctv.ctr.network.entity;

/**
 * Plain server answer: a code ("200" on success) and a message.
 */
public class ReposMsgEntitity {
    /**
     * code is a string, so success is the text "200", not the int 200.
     */
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
