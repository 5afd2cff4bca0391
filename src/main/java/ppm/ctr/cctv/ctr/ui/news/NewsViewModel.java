/*
 * Holds the news screen's page counter and turns repository Observables into callbacks. The list
 * call hands back the response body as it is, while the two draw calls split each response into
 * success with the body or failure with the error message.
 */
package ppm.ctr.cctv.ctr.ui.news;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.ValueCallback;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.network.entity.LotteryEntity;
import ppm.ctr.cctv.ctr.network.entity.NewsEntity;
import ppm.ctr.cctv.ctr.viewmodel.CheckViewModel;

public class NewsViewModel extends CheckViewModel {

    private CtrAppImpl app;
    private NewsRepository repository;

    /**
     * Shared with the activity, which sets it to 1 on refresh and increments it before each
     * load-more; loadNews sends its current value.
     */
    public int page =1;

    @Inject
    public NewsViewModel(CtrAppImpl app, NewsRepository repository) {
        this.app = app;
        this.repository = repository;
    }

    public void loadNews(ValueCallback<NewsEntity> callback){
        repository.getNews(String.valueOf(page)).subscribe(res -> {
            // The body is passed on without checking the response status; the activity treats a
            // null or empty body as an empty page.
            callback.onResult(res.body);
        });
    }

    public void loadNewsDraw(String id, DualCallback<LotteryEntity,String> callback){
        repository.newsDraw(id).subscribe(res ->{
            if(EmptyUtils.isNotEmpty(res) && res.isOk()){
                callback.onSuccess(res.body);
            }else {
                callback.onFailure(res.errorMessage);
            }
        });
    }

    public void loadHolidayDraw(String id, DualCallback<LotteryEntity,String> callback){
        repository.holidayDraw(id).subscribe(res ->{
            if(EmptyUtils.isNotEmpty(res) && res.isOk()){
                callback.onSuccess(res.body);
            }else {
                callback.onFailure(res.errorMessage);
            }
        });
    }


}
