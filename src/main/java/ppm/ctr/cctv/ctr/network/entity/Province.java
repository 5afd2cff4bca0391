/*
 * One administrative unit prepared for a picker wheel, holding the id, sjjg, jgbm and jgmc
 * strings. By implementing IPickerViewData it lets the picker library ask each item for the label
 * it displays.
 */
package ppm.ctr.cctv.ctr.network.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

public class Province implements IPickerViewData {

    /**
     * id : 8359f27978664fd5890be958f4d0bd96
     * sjjg : 8d79daf48291451d83a6d56f11e08fe8
     * jgbm : 140300000000
     * jgmc : 阳泉市
     */

    private String id;
    private String sjjg;
    private String jgbm;
    private String jgmc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSjjg() {
        return sjjg;
    }

    public void setSjjg(String sjjg) {
        this.sjjg = sjjg;
    }

    public String getJgbm() {
        return jgbm;
    }

    public void setJgbm(String jgbm) {
        this.jgbm = jgbm;
    }

    public String getJgmc() {
        return jgmc;
    }

    public void setJgmc(String jgmc) {
        this.jgmc = jgmc;
    }

    /**
     * The picker's label is jgmc alone, so two units with the same name look identical in the
     * list.
     */
    @Override
    public String getPickerViewText() {
        return jgmc;
    }
}
