/*
 * Result of an upload request, holding a code, a message and the xpid the response returns. It has
 * plain accessors and a toString that prints all three for logging.
 */
package ppm.ctr.cctv.ctr.network.entity;

public class UploadXpEntity {
    private String message;
    /**
     * Null until set, so a response without an xpid leaves it null.
     */
    private String xpid;
    private String code;
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getXpid() {
        return xpid;
    }

    public void setXpid(String xpid) {
        this.xpid = xpid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "UploadXpEntity{" +
                "message='" + message + '\'' +
                ", xpid='" + xpid + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
