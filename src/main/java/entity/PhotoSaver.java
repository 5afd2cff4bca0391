/*
 * Carries a twenty-field record: id and xpid, purchase type, time, place and amount, a file path,
 * an upload type, a date, a success flag, user, tag, an offline flag, three spare strings, two
 * spare dates and two spare flags. Every field is package-private and has a matching getter and
 * setter, so code outside the entity package works only through those accessors or the full
 * constructor.
 */
package entity;

import java.util.Date;

public class PhotoSaver {

    /**
     * A boxed Long, so it can be null, as it is after the no-argument constructor.
     */
    Long entityId;
    String xpid;
    String type;    //类型
    Date purchaseTime;    //购买时间
    String purchasePlace; //购买地点
    /**
     * Kept as a String rather than a number, so nothing here parses or validates it; callers must
     * convert it before any arithmetic.
     */
    String amount;   //金额
    String filePath;
    int uptype; //上传类型
    /**
     * Separate from purchaseTime and from the spare dateFirst and dateSecond; each is set only
     * through its own setter or constructor slot.
     */
    Date date;
    boolean success;
    String user;
    String tag;
    /**
     * Spelled offLine here but offline in BusinessEntity, so the accessors are setOffLine and
     * isOffLine.
     */
    boolean offLine;
    String extra0;
    String extra1;
    String extra2;
    Date dateFirst;
    Date dateSecond;
    boolean flag0;
    boolean flag1;

    /**
     * Parameters run in field-declaration order, so each argument lands in the field of the same
     * name; neighbors such as amount, filePath and the three extras are all Strings, so a
     * misordered call compiles and silently shifts values.
     */
    public PhotoSaver(Long entityId, String xpid, String  type, Date purchaseTime, String purchasePlace, String amount, String filePath, int uptype, Date date, boolean success, String user, String tag, boolean offLine, String extra0, String extra1, String extra2, Date dateFirst, Date dateSecond, boolean flag0, boolean flag1) {
        this.entityId = entityId;
        this.xpid = xpid;
        this.type = type;
        this.purchaseTime = purchaseTime;
        this.purchasePlace = purchasePlace;
        this.amount = amount;
        this.filePath = filePath;
        this.uptype = uptype;
        this.date = date;
        this.success = success;
        this.user = user;
        this.tag = tag;
        this.offLine = offLine;
        this.extra0 = extra0;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.dateFirst = dateFirst;
        this.dateSecond = dateSecond;
        this.flag0 = flag0;
        this.flag1 = flag1;
    }

    /**
     * Leaves references null, uptype 0 and all four booleans false.
     */
    public PhotoSaver() {
    }

    public Long getEntityId(){
        return entityId;
    }

    public void setPurchaseTime(Date purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public void setXpid(String xpid) {
        this.xpid = xpid;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setUptype(int uptype) {
        this.uptype = uptype;
    }

    public String getXpid() {
        return xpid;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOffLine(boolean offLine) {
        this.offLine = offLine;
    }

    public String getType() {
        return type;
    }

    public void setDateFirst(Date dateFirst) {
        this.dateFirst = dateFirst;
    }

    public void setPurchasePlace(String purchasePlace) {
        this.purchasePlace = purchasePlace;
    }

    public void setFlag0(boolean flag0) {
        this.flag0 = flag0;
    }

    public Date getPurchaseTime() {
        return purchaseTime;
    }

    public void setDateSecond(Date dateSecond) {
        this.dateSecond = dateSecond;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setFlag1(boolean flag1) {
        this.flag1 = flag1;
    }

    public String getPurchasePlace() {
        return purchasePlace;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getAmount() {
        return amount;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getUptype() {
        return uptype;
    }

    public void setExtra0(String extra0) {
        this.extra0 = extra0;
    }

    public Date getDate() {
        return date;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public String getUser() {
        return user;
    }

    public String getTag() {
        return tag;
    }

    public boolean isOffLine() {
        return offLine;
    }

    public String getExtra0() {
        return extra0;
    }

    public String getExtra1() {
        return extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public Date getDateFirst() {
        return dateFirst;
    }

    public Date getDateSecond() {
        return dateSecond;
    }

    public boolean isFlag0() {
        return flag0;
    }

    public boolean isFlag1() {
        return flag1;
    }

    @Override
    public String toString() {
        // Several labels differ from field names: purchaseTime prints as gmsj, purchasePlace as
        // gmdd, amount as xfje, filePath as file, the extras as et0 to et2, the spare dates as
        // date0 and date1 and the flags as b0 and b1, so search logs by these labels.
        return "PhotoSaver{" +
                "id=" + entityId +
                ", xpid='" + xpid + '\'' +
                ", type='" + type + '\'' +
                ", gmsj=" + purchaseTime +
                ", gmdd='" + purchasePlace + '\'' +
                ", xfje='" + amount + '\'' +
                ", file='" + filePath + '\'' +
                ", uptype=" + uptype +
                ", date=" + date +
                ", success=" + success +
                ", user='" + user + '\'' +
                ", tag='" + tag + '\'' +
                ", offLine=" + offLine +
                ", et0='" + extra0 + '\'' +
                ", et1='" + extra1 + '\'' +
                ", et2='" + extra2 + '\'' +
                ", date0=" + dateFirst +
                ", date1=" + dateSecond +
                ", b0=" + flag0 +
                ", b1=" + flag1 +
                '}';
    }
}
