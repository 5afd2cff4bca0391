/*
 * Plain holder for one grid cell. Path defaults to "", but setters may store null, and the
 * activity's preview skips null paths.
 */
package ppm.ctr.cctv.ctr.ui.bill.billDetail;

public class BillDetailItem {
    public String userId = null;
    public String path = "";

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
