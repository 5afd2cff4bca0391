/*
 * Supplies the pages of a swipeable image banner. setBanners stores the list with its last item
 * copied to the front and its first item copied to the end, and getCount reports that padded size.
 * instantiateItem builds one full-bleed ImageView per page, fetches its image with Picasso and
 * passes a tap on it to the listener.
 */
package ppm.ctr.cctv.ctr.ui.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.network.entity.HomeBannerEntity;

public class BannerAdapter extends PagerAdapter {
    /**
     * Holds the padded list, so its indexes are pager positions rather than indexes into the list
     * given to setBanners.
     */
    private List<HomeBannerEntity.DataBean> banners = new ArrayList<>();
    private Context context;
    private OnBannerClickListener listener;
    public BannerAdapter(Context context, OnBannerClickListener listener) {
        this.context = context;
        this.listener = listener;
    }



    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // A failed image load shows R.drawable.ic_error in place of the banner image.
        Picasso.with(context).load(banners.get(position).getFjlj()).error(R.drawable.ic_error).into(imageView);
        // A tap reaches the listener only when getGLjdz returns a string that is neither null nor
        // empty; otherwise the tap is ignored.
        imageView.setOnClickListener(v -> {
            if(null!=banners.get(position).getGLjdz()&&!banners.get(position).getGLjdz().equals(""))
                listener.onBannerClick(banners.get(position));
                });
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * For input A, B, C the list becomes C, A, B, C, A and getCount returns 5. An empty input
     * changes nothing and triggers no refresh.
     */
    public void setBanners(List<HomeBannerEntity.DataBean>banners){
        if(banners.size()>0) {
            // 首尾各补一项，便于循环滚动
            this.banners.add(banners.get(banners.size() - 1));
            this.banners.addAll(banners);
            this.banners.add(banners.get(0));
            notifyDataSetChanged();
        }
    }
    public interface OnBannerClickListener{
        void onBannerClick(HomeBannerEntity.DataBean banner);
    }
}
