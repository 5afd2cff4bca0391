/*
 * Response to a sign-in request, carrying code, message, an alternative mes text and zjje. zjje is
 * a primitive int, so it reads 0 when the response omits it. Plain accessors only.
 */
package ppm.ctr.cctv.ctr.network.entity;

public class SignInEntity {
    /**
     * mes : null
     * code : 200
     * message : 签到成功！
     * zjje : 18
     */

    private String mes;
    private String code;
    private String message;
    private int zjje;
    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getZjje() {
        return zjje;
    }

    public void setZjje(int zjje) {
        this.zjje = zjje;
    }
}
