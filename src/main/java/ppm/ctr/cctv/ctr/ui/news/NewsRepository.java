/*
 * Gives the news screen its network calls. One fetches a page of news, with the page number sent
 * as a string; the other two run prize draws keyed by a news item id. Each returns the Observable
 * produced by the API service.
 */
package ppm.ctr.cctv.ctr.ui.news;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import ppm.ctr.cctv.ctr.network.ApiResponse;
import ppm.ctr.cctv.ctr.network.ApiService;
import ppm.ctr.cctv.ctr.network.entity.LotteryEntity;
import ppm.ctr.cctv.ctr.network.entity.NewsEntity;

@Singleton
public class NewsRepository {

    ApiService apiService;

    @Inject
    public NewsRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<ApiResponse<NewsEntity>> getNews(String page){
        return apiService.getNews(page);
    }

    public Observable<ApiResponse<LotteryEntity>> newsDraw(String id){
        return  apiService.newsDraw(id);
    }
    public Observable<ApiResponse<LotteryEntity>> holidayDraw(String id){
        return  apiService.holidayDraw(id);
    }
}
