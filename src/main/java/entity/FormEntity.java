/*
 * Holds a form record's id, xpid, time, place and amount in public fields that can be written
 * directly or through the setters.
 */
package entity;

import java.util.Date;

public class FormEntity {

    public Long entityId;
    public String xpid;
    public Date time;
    public String place;
    /**
     * Stored as a float, so an amount such as 0.1 is kept only approximately; PhotoSaver holds its
     * amount as a String instead.
     */
    public float money;

    public FormEntity(Long entityId, String xpid, Date time, String place, float money) {
        this.entityId = entityId;
        this.xpid = xpid;
        this.time = time;
        this.place = place;
        this.money = money;
    }

    /**
     * Leaves every reference null and money at 0.0 until set.
     */
    public FormEntity() {
    }

    public Long getEntityId(){
        return entityId;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public void setXpid(String xpid) {
        this.xpid = xpid;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public String getXpid() {
        return xpid;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public Date getTime() {
        return time;
    }

    public String getPlace() {
        return place;
    }

    public float getMoney() {
        return money;
    }

    @Override
    public String toString() {
        // Prints every field, quoting xpid and place but not time or money.
        return "FormEntity{" +
                "id=" + entityId +
                ", xpid='" + xpid + '\'' +
                ", time=" + time +
                ", place='" + place + '\'' +
                ", money=" + money +
                '}';
    }
}
