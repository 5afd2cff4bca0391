/*
 * Pairs an entity id with a string value like KeyValueEntity, but keeps both fields private so all
 * access goes through the accessors.
 */
package entity;

public class ValueRecord {

    private Long entityId;
    private String value;

    public ValueRecord(Long entityId, String value) {
        this.entityId = entityId;
        this.value = value;
    }

    public ValueRecord() {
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
