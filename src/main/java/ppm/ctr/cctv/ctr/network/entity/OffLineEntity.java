/*
 * Builds an offline upload summary from a batch of PhotoSaver records. Each record is sorted by
 * its type string and xpid prefix into one of three places: the main file path xp with its id, a
 * purchase map, or the spList of extra files. File existence and sizes are checked on disk along
 * the way. The constructor only calls addData. A later addData call appends to spList but
 * overwrites the other fields, recomputes the size from the new batch alone, and cannot restore
 * flags that are already cleared.
 */
package ppm.ctr.cctv.ctr.network.entity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import entity.PhotoSaver;

public class OffLineEntity {

    private Map<String,String> map = null;
    private List<String> spList = new ArrayList<>();
    private String xp = null;
    private String id = null;
    private String time = null;
    private String tag = null;
    private int uploadStatus = 0;
    private int type = 0;
    private boolean isComplete = true;
    private String allFileLength = "0";//计算文件大小
    private boolean canUpload = true;
    private int needType = 0;//备注：needType 0 照片 1 视频

    public OffLineEntity(List<PhotoSaver> data){
        addData(data);
    }

    /**
     * Branch order decides the type. Type "0" with an xpid starting "1" gives type 0, type "0"
     * with an xpid starting "3" gives type 1, and type "2" gives type 2. Everything else,
     * including type "0" with any other first digit, goes to spList. getType() must be non-null
     * for every record. uploadStatus is overwritten on each pass, so the last record's uptype
     * wins.
     */
    public void addData(List<PhotoSaver> data){
        int videoCount = 0;
        long totalBytes = 0;
        for (PhotoSaver photoSaver : data) {
            uploadStatus = photoSaver.getUptype();
            if (photoSaver.getType().equals("0") && photoSaver.getXpid().startsWith("1")){
                type = 0;
                id = photoSaver.getXpid();
                File file = new File(photoSaver.getFilePath());
                // A missing main file clears canUpload but leaves isComplete untouched; only
                // missing extra files clear isComplete.
                if (!file.exists()){
                    canUpload = false;
                    needType =0;
                }else {
                    totalBytes += file.length();
                }
                xp = photoSaver.getFilePath();
            }else
            if (photoSaver.getType().equals("0") && photoSaver.getXpid().startsWith("3")){
                type = 1;
                id = photoSaver.getXpid();
                File file = new File(photoSaver.getFilePath());
                if (!file.exists()){
                    canUpload = false;
                    needType =1;
                }else {
                    totalBytes += file.length();
                }
                xp = photoSaver.getFilePath();
            }else if (photoSaver.getType().equals("2")){
                type = 2;
                // A new map is created for each type "2" record, so only the values of the last
                // such record in the batch remain.
                map = new HashMap<>();
                map.put("gmdd",photoSaver.getPurchasePlace());
                map.put("gmsj",""+photoSaver.getPurchaseTime().getTime());
                map.put("xfje",photoSaver.getAmount());
            }else {
                // tag and time are overwritten on every pass through this branch, so they come
                // from the last extra-file record.
                tag = photoSaver.getTag();
                time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(photoSaver.getDate());
                spList.add(photoSaver.getFilePath());

                //判断视频和图片是否存在
                File file = new File(photoSaver.getFilePath());
                if (!file.exists()){
                    isComplete = false;
                }else {
                    // Every existing file in this branch counts toward videoCount, whatever kind
                    // of file it is.
                    videoCount ++;
                    totalBytes += file.length();
                }
            }
        }
        // This runs once, after the whole batch. If no extra file exists, including when the list
        // is empty, the batch cannot be uploaded and reports needType 1, which replaces a 0 set
        // for a missing main file.
        if (videoCount ==0){//判断是否有视频
            canUpload = false;
            needType = 1;
        }
        // The size is truncated to four characters. For example, 2,097,152 bytes gives "2.0", and
        // 5,000,000 bytes gives 4.7683716 and is cut to "4.76".
        allFileLength = String.valueOf(totalBytes/1024f/1024f);
        if (allFileLength.length() > 4) allFileLength = allFileLength.substring(0,4);
    }

    public String getAllFileLength() {
        return allFileLength;
    }

    public String getId() {
        return id;
    }

    public Map<String, String> getMap() {
        return map;
    }

    public int getNeedType() {
        return needType;
    }

    public List<String> getSpList() {
        return spList;
    }

    public String getTag() {
        return tag;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public String getXp() {
        return xp;
    }


    public boolean isCanUpload() {
        return canUpload;
    }

    public boolean isComplete() {
        return isComplete;
    }

    @Override
    public String toString() {
        return "OffLineEntity{" +
                "map=" + map +
                ", spList=" + spList +
                ", xp='" + xp + '\'' +
                ", id='" + id + '\'' +
                ", time='" + time + '\'' +
                ", tag='" + tag + '\'' +
                ", uploadStatus=" + uploadStatus +
                ", type=" + type +
                ", isComplete=" + isComplete +
                ", allFileLength='" + allFileLength + '\'' +
                ", canUpload=" + canUpload +
                ", needType=" + needType +
                '}';
    }
}
