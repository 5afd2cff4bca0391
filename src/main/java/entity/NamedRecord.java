/*
 * Carries the same entity id, code and name fields as NamedEntity but as a separate type, so a
 * value of one cannot be passed where the other is expected without copying each field.
 */
package entity;

public class NamedRecord {

    public Long entityId;
    public String code;
    public String name;

    /**
     * Leaves all three fields null.
     */
    public NamedRecord() {
    }

    public NamedRecord(Long entityId, String code, String name) {
        this.entityId = entityId;
        this.code = code;
        this.name = name;
    }

    public Long getEntityId(){
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
