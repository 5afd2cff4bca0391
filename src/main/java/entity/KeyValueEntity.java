/*
 * Pairs an entity id with a single string value; both fields are public, so the accessors are only
 * one of two ways to reach them.
 */
package entity;

public class KeyValueEntity {

    public Long entityId;
    public String value;

    public KeyValueEntity(Long entityId, String value) {
        this.entityId = entityId;
        this.value = value;
    }

    public KeyValueEntity() {
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
