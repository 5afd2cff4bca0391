/*
 * Shows the pictures of the current business entity in a swipeable pager with a row of small round
 * thumbnails, and acts on the picture that is selected. The list comes from the view model's
 * loadList, keyed by the activity's buildParams, and loadThumbnails refills both the pager and the
 * thumbnail row from it. selectedIndex, the adapter's items and the view model's selectedItem are
 * kept in step by the page listener and by loadThumbnails. The cancel button's label and action
 * both depend on that item's type. Back, the back image and the OK button each post a
 * FragmentSelectEvent of type 2.
 */
package ppm.ctr.cctv.ctr.ui.camera.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.squareup.picasso.Picasso;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.FragmentGallaryBinding;
import ppm.ctr.cctv.ctr.binding.LayoutCameraLoadSpBinding;
import ppm.ctr.cctv.ctr.binding.LayoutGallaryItemBinding;
import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.common.util.DisplayUtils;
import entity.BusinessEntity;
import entity.PictureEntity;
import ppm.ctr.cctv.ctr.services.MatisseImageEngine;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseFragment;
import ppm.ctr.cctv.ctr.ui.camera.PictureActivity;
import ppm.ctr.cctv.ctr.ui.camera.fragment.model.FragmentSelectEvent;
import ppm.ctr.cctv.ctr.ui.camera.fragment.model.PictureFragment;
import ppm.ctr.cctv.ctr.ui.home.firstload.LoadingItems;
import ppm.ctr.cctv.ctr.ui.home.firstload.ViewLocator;

@Order(value = R.layout.fragment_gallary)
public class GalleryFragment extends BaseFragment<FragmentGallaryBinding, GallaryViewModel> implements PictureFragment {

    /**
     * Adds a guide overlay to the window's decor view, so it covers the whole activity and not
     * only this fragment. Its button clears the view model's cache and removes the overlay. The
     * two rects mark the thumbnail row and the right-hand text, and the two images are placed
     * top-left and top-right.
     */
    private void showLoadGuide(){
        ViewGroup root = (ViewGroup)getActivity().getWindow().getDecorView();
        LayoutCameraLoadSpBinding loadBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_camera_load_sp, null, false);
        root.addView(loadBinding.getRoot());
        loadBinding.button.setOnClickListener(v->{
            getViewModel().clearCache();
            root.removeView(loadBinding.getRoot());
        });
        LoadingItems loadingItems = new LoadingItems();
        loadingItems.addRect(requireBinding().tabLayout);
        loadingItems.addRect(requireBinding().rightText);
        loadingItems.addPosition(R.drawable.guide09a, ViewLocator.ALIGN_TOP | ViewLocator.ALIGN_LEFT, new float[]{30,10,10,10,0.33333334f},0);
        loadingItems.addPosition(R.drawable.guide09b, ViewLocator.ALIGN_TOP | ViewLocator.ALIGN_RIGHT, new float[]{30,10,10,10,0.33333334f},1);
        loadBinding.loadingView.setLoadItem(loadingItems);
    }

    /**
     * Each page object is the inflated item root itself, which is why isViewFromObject compares by
     * identity.
     */
    class GalleryPagerAdapter extends PagerAdapter{

        /**
         * Starts empty. setItems replaces it with the caller's list, and addItem appends to
         * whichever list is held at that moment.
         */
        List<PictureEntity> items = new ArrayList<>();

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view is inflated without a parent and then added by hand, because
            // instantiateItem must put the page into the container itself.
            LayoutGallaryItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(),R.layout.layout_gallary_item,null,false);
            PictureEntity item = items.get(position);
            binding.image.setImage(ImageSource.uri(item.filePath));
            container.addView(binding.getRoot());
            return binding.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same root view that instantiateItem returned for this position.
            container.removeView((View)object);
        }

        public void setItems(List<PictureEntity> entities){
            items = entities;
            notifyDataSetChanged();
        }

        public void addItem(PictureEntity entity){
            items.add(entity);
            notifyDataSetChanged();
        }
    }

    /**
     * Index of the page to show. initView reads it from the "index" argument, which defaults to 0,
     * and loadThumbnails treats -1 as the last picture.
     */
    int selectedIndex = 0;
    /**
     * Created in initView before loadThumbnails runs, since both the load and the page listener
     * read its items.
     */
    GalleryPagerAdapter pagerAdapter = null;

    private void bindPagerListener() {
        requireBinding().pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {
                if(requireBinding() != null){
                    selectedIndex = i;
                    requireBinding().tabLayout.highlightTab(i);
                    // The view model's selection is read from the adapter's list at the new page
                    // position, so it matches the visible page, and the cancel label follows it.
                    getViewModel().selectedItem = pagerAdapter.items.get(i);
                    updateActionText();
                }
            }
        });
    }

    /**
     * The labels for types 0, 2 and 3 match the three branches of the cancel button's handler. Any
     * other type keeps the label it already had.
     */
    private void updateActionText() {
        if(getViewModel().selectedItem.type == 0){
            requireBinding().cancelButton.setText("重拍小票");
        }else if(2 == getViewModel().selectedItem.type){
            requireBinding().cancelButton.setText("重选截图");
        }else if(3 == getViewModel().selectedItem.type){
            requireBinding().cancelButton.setText("重拍商品");
        }
    }

    /**
     * Opens an image picker that allows up to nine images. The result comes back through
     * onActivityResult with request code 100, which also hides the loading indicator shown here.
     */
    private void openGalleryPicker(){
        showLoading();
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(9)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new MatisseImageEngine())
                .forResult(100);
    }

    private void loadThumbnails(){
        // Clears the thumbnail row and the pager before loading. Without these resets, a reload
        // would add a second set of thumbnails next to the old ones.
        requireBinding().tabLayout.removeAllViews();
        BusinessEntity entity = ((PictureActivity)getActivity()).buildParams();
        pagerAdapter.setItems(new ArrayList<>());
        // Load errors are only logged, which leaves the pager and the thumbnail row empty.
        getViewModel().loadList(entity).subscribe(pictureEntities -> {
            pagerAdapter.setItems(pictureEntities);
            // Each picture gets one 8 dp round image, loaded from the same file path that its
            // pager page uses.
            int dpWidth = DisplayUtils.dpToPx(8,getActivity());
            for(PictureEntity pe : pictureEntities ){
                CircleImageView circleImageView = new CircleImageView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpWidth,dpWidth);
                circleImageView.setLayoutParams(params);
                Picasso.with(getContext()).load(new File(pe.filePath)).into(circleImageView);
                requireBinding().tabLayout.addView(circleImageView);
            }
            // An index of -1, or one past the end, means the last item. An empty list leaves
            // nothing to select.
            if(selectedIndex == -1 || selectedIndex >= pictureEntities.size()){
                // Worked example: with three pictures, an index of -1 or of 5 becomes 2. With no
                // pictures it becomes -1, and the next check returns. The adapter count equals
                // pictureEntities.size() here because setItems has just run.
                selectedIndex = requireBinding().pager.getAdapter().getCount() - 1;
            }
            if(selectedIndex < 0){
                return;
            }
            requireBinding().tabLayout.highlightTab(selectedIndex);
            getViewModel().selectedItem = pagerAdapter.items.get(selectedIndex);
            requireBinding().pager.setCurrentItem(selectedIndex, false);
            updateActionText();
        }, throwable -> AppLog.logInfo(String.valueOf(throwable)));
    }

    @Override
    public boolean handleBackPress() {
        // Posts the same type 2 FragmentSelectEvent as the back image and the OK button, and
        // returns true.
        FragmentSelectEvent event = new FragmentSelectEvent();
        event.type = 2;
        EventBus.getDefault().post(event);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches openGalleryPicker. The loading indicator shown there is hidden
        // in every branch: after the upload succeeds or fails, or at once if the picker was
        // cancelled or another request returned.
        if(requestCode == 100 && resultCode == Activity.RESULT_OK){
            List<Uri> result = Matisse.obtainResult(data);
            PictureActivity pictureActivity = (PictureActivity)getActivity();
            // Uploads the chosen images against the same entity parameters, then reloads so the
            // new pictures appear. selectedIndex keeps its value, and if it is now out of range,
            // loadThumbnails moves it to the last picture.
            getViewModel().uploadImages(result, pictureActivity.buildParams())
                    .subscribe(msg -> {
                        loadThumbnails();
                        hideLoading();
                    }, throwable -> {
                        AppLog.logInfo(String.valueOf(throwable));
                        hideLoading();
                    });
        }else{
            hideLoading();
        }
    }

    @Override
    public void cancelPreview() {
        FragmentSelectEvent event = new FragmentSelectEvent();
        event.type = 2;
        EventBus.getDefault().post(event);
    }

    @Override
    public void initView() {
        // Order matters: the adapter must exist and be attached to the pager before loadThumbnails
        // runs, because the load fills the adapter and reads pager.getAdapter().
        requireBinding().setViewModel(getViewModel());
        selectedIndex = getArguments().getInt("index",0);
        pagerAdapter = new GalleryPagerAdapter();
        requireBinding().pager.setAdapter(pagerAdapter);
        // Tapping a thumbnail moves the pager without animation. The page listener then updates
        // the highlight, the selection and the label.
        requireBinding().tabLayout.setSelectListener(index -> requireBinding().pager.setCurrentItem(index,false));
        loadThumbnails();
        bindPagerListener();

        requireBinding().backImage.setOnClickListener(v->{
            FragmentSelectEvent event = new FragmentSelectEvent();
            event.type = 2;
            EventBus.getDefault().post(event);
        });

        requireBinding().rightText.setOnClickListener(v->{
            // Both outcomes of the upload are only logged, and the screen does not change.
            getViewModel().upload(new DualCallback<String, String>() {
                @Override
                public void onSuccess(String data) {
                    AppLog.logInfo(data);
                }

                @Override
                public void onFailure(String msg) {
                    AppLog.logInfo(msg);
                }
            });
        });

        requireBinding().okButton.setOnClickListener(v->{
            FragmentSelectEvent event = new FragmentSelectEvent();
            event.type = 2;
            EventBus.getDefault().post(event);
        });
        requireBinding().cancelButton.setOnClickListener(v->{
            // Type 0 posts a type 0 selection event. Type 2 reopens the picker. Type 3 deletes the
            // selected photo by its entityId and posts type 2. Any other type does nothing.
            if(getViewModel().selectedItem.type == 0){
                FragmentSelectEvent event = new FragmentSelectEvent();
                event.type = 0;
                EventBus.getDefault().post(event);
            }else if(2 == getViewModel().selectedItem.type){
                openGalleryPicker();
            }else if(3 == getViewModel().selectedItem.type){
                getViewModel().deletePhoto(getViewModel().selectedItem.entityId);
                FragmentSelectEvent event = new FragmentSelectEvent();
                event.type = 2;
                EventBus.getDefault().post(event);
            }
        });

        // Runs from the thumbnail row's message queue after initView returns. Each true loading
        // value calls showLoadGuide, which adds another overlay every time.
        requireBinding().tabLayout.post(()->{
            getViewModel().observeLoading(loading->{
                if(loading){
                    showLoadGuide();
                }
            });
        });
    }
}
