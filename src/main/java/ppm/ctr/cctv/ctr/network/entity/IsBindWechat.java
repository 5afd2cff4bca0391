package ppm.ctr.cctv.ctr.network.entity;

/**
 * WeChat binding state: flag "0" not bound, "1" official account not followed, "2" ready.
 */
public class IsBindWechat extends ReposMsgEntitity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * flag is a string, so compare it with "0", "1" or "2", not with numbers.
         */
        private String flag;

        public String getFlag() {
            return flag;
        }
    }
}
