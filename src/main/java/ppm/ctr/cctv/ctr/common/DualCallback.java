package ppm.ctr.cctv.ctr.common;

/** 在异步任务中处理双通道回调（成功时返回类型T，失败时返回类型R） */
public interface DualCallback<T,R> {

    /**
     * 任务成功时的结果处理
     * @param entity 类型T
     */
    void onSuccess(T entity);

    /**
     * 任务失败时的结果处理
     * @param exception 类型R
     */
    void onFailure(R exception);
}
