package ppm.ctr.cctv.ctr.common;

/** 在异步任务中处理单通道回调（仅回调onResult方法） */
public interface ValueCallback<T> {
    /**
     * 任务成功时的结果处理
     * @param result 类型T
     */
    void onResult(T result);
}
