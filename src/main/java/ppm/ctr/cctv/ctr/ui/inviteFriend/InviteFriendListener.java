/*
 * Callbacks from the invite friend screen: two plain view clicks and five share targets, each
 * share handler receiving the loaded InviteFriendEntity.DataBean.
 */
package ppm.ctr.cctv.ctr.ui.inviteFriend;

import android.view.View;

import ppm.ctr.cctv.ctr.network.entity.InviteFriendEntity;

public interface InviteFriendListener {
    void onBackClick(View view);

    void onCodeImageClick(View view);

    void onWeiboShareClick(InviteFriendEntity.DataBean data);

    void onQqShareClick(InviteFriendEntity.DataBean data);

    void onQzoneShareClick(InviteFriendEntity.DataBean data);

    void onWechatShareClick(InviteFriendEntity.DataBean data);

    void onMomentsShareClick(InviteFriendEntity.DataBean data);
}
