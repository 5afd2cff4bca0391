/*
 * Passes each bill request straight to the API service and returns its observable unchanged, so
 * callers decide when to subscribe and how to read the response. It holds no state beyond the
 * service.
 */
package ppm.ctr.cctv.ctr.ui.bill;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import ppm.ctr.cctv.ctr.network.ApiResponse;
import ppm.ctr.cctv.ctr.network.ApiService;
import ppm.ctr.cctv.ctr.network.entity.BillDetailEntity;
import ppm.ctr.cctv.ctr.network.entity.BillEntity;
import ppm.ctr.cctv.ctr.network.entity.ReposMsgEntitity;

@Singleton
public class BillRepository {

    ApiService api;


    @Inject
    public BillRepository(ApiService apiService) {
        this.api = apiService;
    }

    public Observable<ApiResponse<ReposMsgEntitity>> deleteBill(String account){
        return api.deleteBill(account);
    }

    /**
     * months is the year-month text and num the page number as text, as the view model sends them.
     */
    public Observable<ApiResponse<BillEntity>> getBill(String months, String num){
        return api.getBill(months,num);
    }

    public Observable<ApiResponse<ReposMsgEntitity>> modifyBill(String springFare, String trainFare, String hotelFare, String other){
        return api.modifyBill(springFare,trainFare,hotelFare,other);
    }

    public Observable<ApiResponse<BillDetailEntity>> getBillDetail(String id) {
        return api.getBillDetail(id);
    }
    public Observable<ApiResponse<ReposMsgEntitity>> appealBill(String id,String reason){
        return api.appealBill(id,reason);
    }

    public Observable<ApiResponse<ReposMsgEntitity>> modifyMhBill(String bxjes,String bxhres,String bcfels,String id){
        return api.modifyMhBill(bxjes,bxhres,bcfels,id);
    }



}
