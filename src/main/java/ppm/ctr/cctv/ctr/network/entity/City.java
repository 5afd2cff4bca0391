/*
 * Holds one picker entry with four string fields and supplies its display text to the pickerview
 * library through IPickerViewData.
 */
package ppm.ctr.cctv.ctr.network.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

public class City implements IPickerViewData {

    private String id;
    private String jgbm;
    private String jgmc;
    private String sjjg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getSjjg() {
        return sjjg;
    }

    public void setSjjg(String sjjg) {
        this.sjjg = sjjg;
    }

    /**
     * The picker shows jgmc as the entry's text, so if jgmc was never set the picker receives
     * null.
     */
    @Override
    public String getPickerViewText() {
        return jgmc;
    }
}
