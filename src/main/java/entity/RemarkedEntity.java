/*
 * Holds an entity id with code, name and remark strings, all public and also reachable through
 * accessors.
 */
package entity;

public class RemarkedEntity {

    public Long entityId;
    /**
     * Declared in one statement, so all three share the public modifier and the String type.
     */
    public String code, name, remark;

    public RemarkedEntity(Long entityId, String code, String name, String remark) {
        this.entityId = entityId;
        this.code = code;
        this.name = name;
        this.remark = remark;
    }

    /**
     * Leaves every field null until set.
     */
    public RemarkedEntity() {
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
}
