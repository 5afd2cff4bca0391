/*
 * Invite-friends screen. Once the network is available it loads the invite data, shows how many
 * friends were invited and lays their avatars out in an AutoLinkView, joined by a closed line
 * drawn in a LineView. The five share callbacks send the registration link through ShareUtils with
 * a fixed title, text and bundled logo, and this activity is the listener. onComplete, onCancel
 * and onError therefore report the outcome, and a completed share is recorded through the view
 * model. initData initialises MobSDK and binds the view model and listener to the layout.
 */
package ppm.ctr.cctv.ctr.ui.inviteFriend;

import android.graphics.Path;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.mob.MobSDK;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.ActivityInviteFriendBinding;
import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.common.util.ShareUtils;
import ppm.ctr.cctv.ctr.common.util.ToastUtils;
import ppm.ctr.cctv.ctr.network.entity.InviteFriendEntity;
import ppm.ctr.cctv.ctr.services.ImagePreview;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivity;
import ppm.ctr.cctv.ctr.wxapi.WxConfig;

/**
 * description：邀请朋友
 */
@Order(value = R.layout.activity_invite_friend)
public class InviteFriendActivity extends BaseActivity<ActivityInviteFriendBinding, InviteFriendViewModel>
        implements PlatformActionListener, InviteFriendListener {


    @Override
    public void onWeiboShareClick(InviteFriendEntity.DataBean data) {
        AppLog.logInfo("新浪微博分享");
        ShareUtils.shareToWeibo("邀请好友", data.getRegisterPath(), "来单单拍，赢拍米",
                ShareUtils.loadAssetImage("logo.png", this).getPath(), this);
    }

    @Override
    public void onQqShareClick(InviteFriendEntity.DataBean data) {
        AppLog.logInfo("QQ分享");
        ShareUtils.shareToQQ("邀请好友", data.getRegisterPath(), "来单单拍，赢拍米",
                ShareUtils.loadAssetImage("logo.png", this).getPath(), this);
    }

    @Override
    public void onQzoneShareClick(InviteFriendEntity.DataBean data) {
        AppLog.logInfo("QQ空间分享");
        ShareUtils.shareToQZone("邀请好友", data.getRegisterPath(), "来单单拍，赢拍米",
                ShareUtils.loadAssetImage("logo.png", this).getPath(), this);
    }

    @Override
    public void onWechatShareClick(InviteFriendEntity.DataBean data) {
        AppLog.logInfo("微信分享");
        // The WeChat and Moments shares set these static WxConfig values before sharing; the Weibo
        // and QQ paths leave them untouched.
        WxConfig.action = "SHARE";
        WxConfig.category = "INVITE";
        ShareUtils.shareToWechat("邀请好友", data.getRegisterPath(), "来单单拍，赢拍米",
                ShareUtils.loadAssetImage("logo.png", this).getPath(), this);
    }

    @Override
    public void onMomentsShareClick(InviteFriendEntity.DataBean data) {
        AppLog.logInfo("微信朋友圈分享");
        WxConfig.action = "SHARE";
        WxConfig.category = "INVITE";
        ShareUtils.shareToWechatMoments("邀请好友", data.getRegisterPath(), "来单单拍，赢拍米",
                ShareUtils.loadAssetImage("logo.png", this).getPath(), this);
    }

    @Override
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享取消");
    }

    @Override
    public void onCodeImageClick(View view) {
        List<String> urls = new ArrayList<>();
        // Previews the invite code as a single image URL at index 0; inviteData must already be
        // loaded.
        urls.add(requireViewModel().inviteData.get().getCode());
        ImagePreview.showPreview(this, 0, urls);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.showLong("分享成功");
        // Only a completed share is recorded; a cancelled or failed share just shows a toast.
        requireViewModel().recordShare();
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");
    }

    public void showInvitees() {
        if (EmptyUtils.isNotEmpty(requireViewModel().inviteData)) {
            // All invitee data comes from inviteData, which loadInviteInfo fills before this
            // method is called.
            int size = requireViewModel().inviteData.get().getByqrList().size();
            //获取屏幕宽度
            Display wm = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getMetrics(metrics);
            int width = metrics.widthPixels;
            // The base avatar size is an eighth of the screen width, for example 135 px on a
            // screen 1080 px wide.
            final int defaultPxWidth = width / 8;

            // With no invitees, the avatar area and the line are hidden; the message text is still
            // set.
            if (size == 0) {
                requireBinding().friends.setVisibility(View.GONE);
                requireBinding().lineView.setVisibility(View.GONE);
            }
            requireBinding().messageText.setText("已成功邀请" + size + "人,获得" + requireViewModel().inviteData.get()
                    .getPmNum() + "元红包");
            // Set before the avatars are added so the layout pass they cause feeds the centres to
            // the line. Each call rebuilds the path from scratch: it moves to the first centre,
            // draws to the others in order and closes back to the start.
            requireBinding().friends.setPositionsListener((Set positions) -> {
                Path path = new Path();
                List<AutoLinkView.Position> ts = new ArrayList(positions);
                for (int i = 0; i < ts.size(); i++) {
                    if (i == 0) {
                        path.moveTo(ts.get(i).x, ts.get(i).y);
                    } else {
                        path.lineTo(ts.get(i).x, ts.get(i).y);
                    }
                }
                path.close();
                requireBinding().lineView.setPath(path);
            });
            // Cleared first so calling this again replaces the avatars instead of adding a second
            // set.
            requireBinding().friends.removeAllViews();
            for (int i = 0; i < size; i++) {
                CircleImageView circleImageView = new CircleImageView(this);
                //随机值
                int ranSize = (int) (defaultPxWidth + Math.random() * 20);
                circleImageView.setLayoutParams(new ViewGroup.LayoutParams(ranSize, ranSize));
                // If loading fails, the fallback image is one drawable for sex 1 and the other for
                // any other or empty value.
                Picasso.with(this)
                        .load(requireViewModel().inviteData.get().getByqrList().get(i).getHead().toString())
                        .error(EmptyUtils.isNotEmpty(requireViewModel().inviteData.get().getByqrList().get(i).getSex()) && requireViewModel().inviteData.get().getByqrList().get(i)
                                .getSex().equals("1") ? R.drawable.txmr01 : R.drawable.txmr02)
                        .into(circleImageView);
                requireBinding().friends.addView(circleImageView);
            }
        }
    }


    @Override
    public void onNetworkAvailable() {
        super.onNetworkAvailable();
        // showInvitees runs only after inviteData has been set; a false result leaves the screen
        // unchanged.
        requireViewModel().loadInviteInfo(isOk -> {
            if (isOk) {
                showInvitees();
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        // Initialised before any share can be started from the bound listener.
        MobSDK.init(this);
        requireBinding().setViewModel(requireViewModel());
        requireBinding().setListener(this);
    }


}
