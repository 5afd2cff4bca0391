/*
 * Fields are package-private, so code outside the entity package reaches them only through the
 * accessors.
 */
package entity;

import java.util.Date;

/**
 * Short banner text with its date and user, keyed by entityId.
 */
public class SmallBanner {

    Long entityId;
    String info;
    Date date;
    String user;

    /**
     * Takes no id, so entityId stays null until setEntityId is called.
     */
    public SmallBanner(String info, Date date, String user) {
        this.info = info;
        this.date = date;
        this.user = user;
    }

    /**
     * Leaves all four fields null.
     */
    public SmallBanner() {
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getUser() {
        return user;
    }

    @Override
    public String toString() {
        // Omits entityId, so the printed form cannot tell apart two banners with equal text, date
        // and user.
        return "SmallBanner{" +
                "info='" + info + '\'' +
                ", date=" + date +
                ", user='" + user + '\'' +
                '}';
    }
}
