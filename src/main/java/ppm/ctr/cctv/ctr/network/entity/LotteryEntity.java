/*
 * Holds three string fields, message, num and code, with plain accessors and a toString that
 * prints all three inside single quotes.
 */
package ppm.ctr.cctv.ctr.network.entity;

public class LotteryEntity {

    private String message;
    /**
     * A String even if it holds digits, so numeric use needs parsing, and an unset value is null
     * rather than 0.
     */
    private String num;
    private String code;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "LotteryEntity{" +
                "message='" + message + '\'' +
                ", num='" + num + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
