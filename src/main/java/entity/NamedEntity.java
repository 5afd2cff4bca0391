/*
 * Pairs an entity id with a code and a name, exposed both as public fields and through getters and
 * setters, with no toString override, so logging prints only the default object identity.
 */
package entity;

public class NamedEntity {

    public Long entityId;
    public String code;
    public String name;

    public NamedEntity(Long entityId, String code, String name) {
        this.entityId = entityId;
        this.code = code;
        this.name = name;
    }

    /**
     * Leaves all three fields null until set.
     */
    public NamedEntity() {
    }

    public Long getEntityId() {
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
