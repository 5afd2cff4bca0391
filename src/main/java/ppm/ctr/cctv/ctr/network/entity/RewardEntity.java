package ppm.ctr.cctv.ctr.network.entity;

import ppm.ctr.cctv.ctr.common.util.EmptyUtils;

/**
 * Reward response; prompt is built from the other fields, or read back when mes and message are both empty.
 */
public class RewardEntity {

    /**
     * mes : null
     * code : 200
     * message : null
     * prompt : 领取点赞 红包 28个
     * num : 28
     * type : 02
     */

    private String mes;
    private String code;
    private String message;
    private String prompt;
    private String num;
    private String type;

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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrompt() {
        // Uses message when mes is empty, else mes followed by ",获取"; type "01" appends 拍米 and any
        // other value appends 红包, e.g. mes "ok", num "28", type "02" gives "ok,获取28红包". type must
        // not be null. When mes and message are both empty, the supplied prompt is returned as is.
        if (EmptyUtils.isEmpty(getMes()) && EmptyUtils.isEmpty(getMessage()) && !EmptyUtils.isEmpty(prompt)) {
            return prompt;
        }
        return new StringBuffer(EmptyUtils.isEmpty(getMes())?getMessage():getMes()+",获取").append(num).append(type.equals("01")?"拍米":"红包").toString();
    }
}
