/*
 * Holds three profile answers as public strings: sex, birth date and usual residence. Each carries
 * a @Label whose value asks the user to choose it. Unlike most request classes here, it does not
 * extend ApiEntity.
 */
package ppm.ctr.cctv.ctr.network.req;

import ppm.ctr.cctv.ctr.common.Label;

public class ColletInfoReq {

    @Label(value = "请选择性别!")
    public String rSex;

    @Label(value = "请选择生日!")
    public String rCsrq;

    @Label(value = "请选择常居地!")
    public String rJdzcode;

    public String getrCsrq() {
        return rCsrq;
    }

    public String getrJdzcode() {
        return rJdzcode;
    }

    public String getrSex() {
        return rSex;
    }

    public void setrCsrq(String rCsrq) {
        this.rCsrq = rCsrq;
    }

    public void setrJdzcode(String rJdzcode) {
        this.rJdzcode = rJdzcode;
    }

    public void setrSex(String rSex) {
        this.rSex = rSex;
    }

    @Override
    public String toString() {
        // Prints all three fields, with null shown as null.
        return "ColletInfoReq{" +
                "rSex='" + rSex + '\'' +
                ", rCsrq='" + rCsrq + '\'' +
                ", rJdzcode='" + rJdzcode + '\'' +
                '}';
    }
}
