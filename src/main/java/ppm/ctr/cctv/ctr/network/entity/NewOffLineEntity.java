/*
 * Wraps one saved offline business record together with its picture, video list, form and scan
 * entities, and decides at construction whether it can be uploaded. The constructor stores the
 * parts, logs them, then runs init. init derives uploadStatus, canUpload, isComplete, needType and
 * a megabyte size text, choosing its checks by businessEntity.type. File existence is checked only
 * once, so a file deleted later is not noticed until a new instance is built. The only setter is
 * setUploadStatus.
 */
package ppm.ctr.cctv.ctr.network.entity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import entity.BusinessEntity;
import entity.FormEntity;
import entity.NamedEntity;
import entity.NamedRecord;
import entity.RemarkedEntity;
import ppm.ctr.cctv.ctr.common.AppLog;

public class NewOffLineEntity {
    private BusinessEntity businessEntity;//业务信息实体
    private NamedEntity normalPictureEntity;//单只 的东西
    private List<NamedRecord> spList = new ArrayList<>();//视频的list
    private FormEntity formEntity = null;// 接种的东西
    private List<RemarkedEntity> wgEntities = new ArrayList<>();// 扫描的东西
    private int uploadStatus = 0;
    private boolean isComplete = true;
    private String allFileLength = "0";//计算文件大小
    /**
     * canUpload and isComplete both start true, and init only ever clears them, never sets them
     * back.
     */
    private boolean canUpload = true;
    private String description = "";
    private int needType = 0;//备注：needType 0 照片 1 视频

    /**
     * Every argument is dereferenced by the log call before init runs, so each must be non-null;
     * the two lists may be empty.
     */
    public NewOffLineEntity(BusinessEntity businessEntity, List<NamedRecord> spList, NamedEntity normalPictureEntity,
                            FormEntity formEntity, List<RemarkedEntity> wgEntities) {
        this.formEntity = formEntity;
        this.businessEntity = businessEntity;
        this.wgEntities = wgEntities;
        this.normalPictureEntity = normalPictureEntity;
        this.spList = spList;
        AppLog.logInfo("离线的数据："+formEntity.toString()+ "-\n" +
                businessEntity.toString() + "\n" +
                wgEntities.toString() + "\n" +
                normalPictureEntity.toString() + "\n" + spList.toString());

        // init must run after every field is assigned, because it reads businessEntity,
        // normalPictureEntity, spList and wgEntities.
        init();
    }

    /**
     * Type 0 needs the picture file and at least one existing video. Type 1 checks only the
     * videos. Any other type needs every scan file and at least one existing video. A missing
     * picture or scan file clears both flags, while a missing video clears only isComplete.
     * canUpload falls for videos only when none exists at all. needType records what is lacking;
     * because the video check runs last, it wins when both a picture and all videos are missing.
     */
    private void init() {
        // uploadStatus starts as the business record's status and can later be overwritten through
        // setUploadStatus.
        uploadStatus = businessEntity.status;
        long totalBytes;
        if (businessEntity.type == 0){//普通业务
            // The picture's size is not added to totalBytes in this branch; only video sizes are
            // counted for type 0.
            if(!new File(normalPictureEntity.name).exists()){
                canUpload = false;
                isComplete = false;
                needType = 0;
            }

            int videoCount = 0;
            totalBytes = 0;
            for (NamedRecord titledEntity : spList) {
                File file = new File(titledEntity.name);
                if (file.exists()){
                    videoCount ++;
                    totalBytes += file.length();
                }else {
                    isComplete = false;
                }
            }
            // With an empty spList, or when every listed video is missing, videoCount stays 0 and
            // the record cannot be uploaded.
            if (videoCount ==0){//判断是否有视频
                canUpload = false;
                needType = 1;
            }

        }else if (businessEntity.type == 1){// 继教
            int videoCount = 0;
            totalBytes = 0;
            for (NamedRecord titledEntity : spList) {
                File file = new File(titledEntity.name);
                if (file.exists()){
                    videoCount ++;
                    totalBytes += file.length();
                }else {
                    isComplete = false;
                }
            }
            if (videoCount ==0){//判断是否有视频
                canUpload = false;
                needType = 1;
            }
        }else {//皇冠
            // Every type other than 0 and 1 ends up here, and scan files and videos are summed
            // together into totalBytes.
            totalBytes = 0;
            for (RemarkedEntity remarkedEntity : wgEntities) {
                File file = new File(remarkedEntity.remark);
                if (!file.exists()){
                    canUpload = false;
                    isComplete = false;
                    needType = 0;
                }else {
                    totalBytes += file.length();
                }
            }
            int videoCount = 0;
            for (NamedRecord titledEntity : spList) {
                File file = new File(titledEntity.name);
                if (file.exists()){
                    videoCount ++;
                    totalBytes += file.length();
                }else {
                    isComplete = false;
                }
            }
            if (videoCount ==0){//判断是否有视频
                canUpload = false;
                needType = 1;
            }

        }
        // 文件总大小，单位 MB，最多保留 4 个字符
        allFileLength = String.valueOf(totalBytes/1024f/1024f);
        // The value is truncated, not rounded. For example, 3,500,000 bytes is 3.33786 MB and
        // becomes "3.33", and 15,000,000 bytes prints as 14.305115 and becomes "14.3". Zero bytes
        // gives "0.0", which is short enough to be kept whole.
        if (allFileLength.length() > 4) allFileLength = allFileLength.substring(0,4);
    }

    public boolean isCanUpload() {
        return canUpload;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public BusinessEntity getBusinessEntity() {
        return businessEntity;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the text computed once in init, not a live size of the files.
     */
    public String getFilesLength() {
        return allFileLength;
    }

    public FormEntity getFormEntity() {
        return formEntity;
    }

    public int getNeedType() {
        return needType;
    }

    public NamedEntity getNormalPictureEntity() {
        return normalPictureEntity;
    }

    public List<NamedRecord> getSpList() {
        return spList;
    }

    /**
     * Builds a new SimpleDateFormat on every call, so no formatter instance is shared. The text
     * uses the device's default time zone.
     */
    public String getTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(businessEntity.time);
    }

    /**
     * Reads through to businessEntity each time rather than keeping a copy, unlike uploadStatus,
     * which is copied in init.
     */
    public int getType() {
        return businessEntity.type;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public List<RemarkedEntity> getWgEntities() {
        return wgEntities;
    }

    public String getXpId() {
        return businessEntity.xpid;
    }
}
