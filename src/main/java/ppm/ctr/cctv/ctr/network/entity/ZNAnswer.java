/*
 * Wraps a reply made of a code, a message and a JsonBean that carries two text fields and a long
 * time value. It is a plain holder with no logic; every reference starts null and time starts at
 * 0.
 */
package ppm.ctr.cctv.ctr.network.entity;

public class ZNAnswer{

    private String code;
    private String message;
    private JsonBean json;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public JsonBean getJson() {
        return json;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setJson(JsonBean json) {
        this.json = json;
    }

    public static class JsonBean {

        private String kfWenti;
        private String kfContent;
        /**
         * A long that defaults to 0 when never set, so a zero here cannot be told apart from a
         * missing value.
         */
        private long time;

        public String getKfWenti() {
            return kfWenti;
        }

        public String getKfContent() {
            return kfContent;
        }

        public long getTime() {
            return time;
        }

        public void setKfWenti(String kfWenti) {
            this.kfWenti = kfWenti;
        }

        public void setKfContent(String kfContent) {
            this.kfContent = kfContent;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
