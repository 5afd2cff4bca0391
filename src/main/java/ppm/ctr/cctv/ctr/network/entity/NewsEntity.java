/*
 * Response holder for a list of messages: a code string, a message string and a data list of
 * DataBean entries. It has no logic, and every part is set and read through plain accessors. data
 * stays null until it is set, so callers must check for null before iterating.
 */
package ppm.ctr.cctv.ctr.network.entity;

import java.util.List;

public class NewsEntity {

    /**
     * code : 0
     * message : success
     */

    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One message entry, made up of an id, a title, content text, a type code string, a user id,
     * two time fields and two untyped extras.
     */
    public static class DataBean {
        /**
         * czsj : 2024-10-29 10:08:14
         * id : xxdchzkhbj0007m7dm4p1730169951000
         * mContent : 检测到当前微信为非企业版本！
         * mCzsj : 1730169954833
         * mParam : null
         * mTitle : 检测到微信非企业版
         * mType : 01
         * mUrl : null
         * userid : 1111111111111100000000@不可为空@(自然人)
         */

        private String czsj;
        private String id;
        private String mContent;
        /**
         * czsj is held as text and mCzsj as a long. Nothing here converts one into the other or
         * keeps them in step.
         */
        private long mCzsj;
        /**
         * mParam and mUrl are typed Object, so whatever the response carries there (null in the
         * sample) is stored without a type check, and a caller must cast it before use.
         */
        private Object mParam;
        private String mTitle;
        private String mType;
        private Object mUrl;
        private String userid;

        public String getCzsj() {
            return czsj;
        }

        public void setCzsj(String czsj) {
            this.czsj = czsj;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMContent() {
            return mContent;
        }

        public void setMContent(String mContent) {
            this.mContent = mContent;
        }

        /**
         * Returns 0 when the value was never set, because the field is a primitive long.
         */
        public long getMCzsj() {
            return mCzsj;
        }

        public void setMCzsj(long mCzsj) {
            this.mCzsj = mCzsj;
        }

        public Object getMParam() {
            return mParam;
        }

        public void setMParam(Object mParam) {
            this.mParam = mParam;
        }

        public String getMTitle() {
            return mTitle;
        }

        public void setMTitle(String mTitle) {
            this.mTitle = mTitle;
        }

        public String getMType() {
            return mType;
        }

        public void setMType(String mType) {
            this.mType = mType;
        }

        public Object getMUrl() {
            return mUrl;
        }

        public void setMUrl(Object mUrl) {
            this.mUrl = mUrl;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }
}
