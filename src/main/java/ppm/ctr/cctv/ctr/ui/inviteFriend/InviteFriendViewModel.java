/*
 * Loads the invite data into an observable field that the layout and the activity read, and
 * reports whether the load worked. recordShare sends a reward request after a share and ignores
 * the reply.
 */
package ppm.ctr.cctv.ctr.ui.inviteFriend;

import android.databinding.ObservableField;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.common.ValueCallback;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.network.entity.InviteFriendEntity;
import ppm.ctr.cctv.ctr.viewmodel.CheckViewModel;

/**
 * description：邀请朋友
 */

public class InviteFriendViewModel extends CheckViewModel {


    /**
     * Empty until loadInviteInfo gets an ok response. It is set only on success, so a failed load
     * keeps the previous value.
     */
    public ObservableField<InviteFriendEntity.DataBean> inviteData = new ObservableField<>();

    private InviteFriendRepository repository;

    @Inject
    public InviteFriendViewModel(InviteFriendRepository repository) {
        this.repository = repository;
    }

    public void loadInviteInfo(ValueCallback<Boolean> callback) {
        repository.getInviteInfo()
                .subscribe(inviteFriendEntityResponse -> {
                    // A null response and a response that is not ok both count as failure, and the
                    // callback gets false.
                    if (EmptyUtils.isNotEmpty(inviteFriendEntityResponse) && inviteFriendEntityResponse.isOk()) {
                        inviteData.set(inviteFriendEntityResponse.body.getData());
                        callback.onResult(true);
                    } else {
                        callback.onResult(false);
                    }

                });
    }

    public void recordShare() {
        // The result is discarded; nothing on screen depends on it.
        repository.shareInviteFriendReward()
                .subscribe(responseResponse -> {
                    //记录结束
                });
    }
}
