/*
 * Holds a picture's id, numeric type and file path in public fields, with only a toString override
 * and no constructors or accessors.
 */
package entity;

public class PictureEntity {

    public Long entityId;
    public int type;
    public String  filePath;

    @Override
    public String toString() {
        return "PictureEntity{" +
                "type=" + type +
                ", filePath='" + filePath + '\'' +
                ", id=" + entityId +
                '}';
    }
}
