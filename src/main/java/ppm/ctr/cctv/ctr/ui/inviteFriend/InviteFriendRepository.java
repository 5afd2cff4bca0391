/*
 * A thin layer over ApiService for the invite friend screen, exposing its two calls unchanged.
 */
package ppm.ctr.cctv.ctr.ui.inviteFriend;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import ppm.ctr.cctv.ctr.network.ApiResponse;
import ppm.ctr.cctv.ctr.network.ApiService;
import ppm.ctr.cctv.ctr.network.entity.InviteFriendEntity;
import ppm.ctr.cctv.ctr.network.entity.ReposMsgEntitity;

@Singleton
public class InviteFriendRepository {
    ApiService apiService;

    @Inject
    public InviteFriendRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Both methods return the lazy observable as is, so each subscription sends a new request.
     */
    public Observable<ApiResponse<InviteFriendEntity>> getInviteInfo() {
        return apiService.getInviteInfo();
    }

    public Observable<ApiResponse<ReposMsgEntitity>> shareInviteFriendReward() {
        return apiService.inviteFriendShareReward();
    }
}
