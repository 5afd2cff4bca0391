/*
 * Holds one business record's id, numeric type, offline and reload flags, xpid, time, status and
 * remark as public mutable fields, each also reachable through a getter and a setter.
 */
package entity;

import java.util.Date;

public class BusinessEntity {

    public Long entityId;
    public int type ;
    public boolean offline;
    public boolean reload;
    public String  xpid;
    public Date  time;
    /**
     * Stays 0 when the no-argument constructor is used; the full constructor always overwrites it
     * with its last argument.
     */
    public int status = 0;
    public String remark;


    /**
     * Remark comes before status here, unlike the field order; their types differ, so swapped
     * arguments fail to compile.
     */
    public BusinessEntity(Long entityId, int type, boolean offline, boolean reload, String xpid, Date time, String remark, int status) {
        this.entityId = entityId;
        this.type = type;
        this.offline = offline;
        this.reload = reload;
        this.xpid = xpid;
        this.time = time;
        this.remark = remark;
        this.status = status;
    }

    /**
     * Leaves references null, type 0, both flags false and status 0 until setters or direct field
     * writes fill them.
     */
    public BusinessEntity(){

    }

    public void setType(int type) {
        this.type = type;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public void setXpid(String xpid) {
        this.xpid = xpid;
    }

    public Long getEntityId(){
        return entityId;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public int getType() {
        return type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReload(boolean reload) {
        this.reload = reload;
    }

    public boolean isOffline() {
        return offline;
    }

    public boolean isReload() {
        return reload;
    }

    public String getXpid() {
        return xpid;
    }

    public Date getTime() {
        return time;
    }

    public int getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }


    @Override
    public String toString() {
        // Leaves remark out, so two records that differ only in remark print identically.
        return "BusinessEntity{" +
                "id=" + entityId +
                ", type=" + type +
                ", offline=" + offline +
                ", reload=" + reload +
                ", xpid='" + xpid + '\'' +
                ", time=" + time +
                ", status=" + status +
                '}';
    }
}
