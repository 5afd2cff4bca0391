/*
 * Data-binding adapters that load a profile's avatar into a circular image view with Picasso,
 * falling back to a default drawable chosen from the profile's sex code when no head image URL is
 * available.
 */
package ppm.ctr.cctv.ctr.binding.avatar;

import android.databinding.BindingAdapter;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.network.entity.InviteFriendEntity;
import ppm.ctr.cctv.ctr.network.entity.PersonalEntity;

public class AvatarBindings {

    @BindingAdapter("invitefriendrurl")
    public static void bindAvatar(CircleImageView userPic, InviteFriendEntity.DataBean profile) {
        if (EmptyUtils.isNotEmpty(profile) && EmptyUtils.isNotEmpty(profile.getHead())) {
            Picasso.with(userPic.getContext()).load(profile.getHead()).error(R.drawable.txmr01).into(userPic);
        } else if (EmptyUtils.isNotEmpty(profile) && EmptyUtils.isNotEmpty(profile.getSex())) {
            Picasso.with(userPic.getContext()).load(profile.getSex().equals("1") ? R.drawable.txmr01 : R.drawable.txmr02).error(R.drawable.txmr01).into(userPic);
        } else {
            Picasso.with(userPic.getContext()).load(R.drawable.txmr01).error(R.drawable.txmr01).into(userPic);
        }
    }

    @BindingAdapter("avatarurl")
    public static void bindPersonalAvatar(CircleImageView userPic, PersonalEntity.DataBean profile) {
       if (EmptyUtils.isNotEmpty(profile) && EmptyUtils.isNotEmpty(profile.getHead())) {
            // The placeholder here depends on getSex(); a null sex value selects txmr02.
            Picasso.with(userPic.getContext()).load(profile.getHead()).error("1".equals(profile.getSex()) ? R.drawable.txmr01 : R.drawable.txmr02).into(userPic);
        } else if (EmptyUtils.isNotEmpty(profile) && EmptyUtils.isNotEmpty(profile.getSex())) {
            Picasso.with(userPic.getContext()).load(profile.getSex().equals("1") ? R.drawable.txmr01 : R.drawable.txmr02).error(R.drawable.txmr01).into(userPic);
        } else {
            Picasso.with(userPic.getContext()).load(R.drawable.txmr01).error(R.drawable.txmr01).into(userPic);
        }
    }
}
