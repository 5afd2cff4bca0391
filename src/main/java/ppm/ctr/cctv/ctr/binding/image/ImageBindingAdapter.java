/*
 * Data-binding adapters that load images into views with Picasso. Two adapters load a URL string.
 * The others map status codes or levels on bill, news, task and milestone entities to bundled
 * drawable resources. Each code-driven adapter first sets a default resource id in a local
 * variable, lets a switch or if/else chain replace it, and then makes one Picasso request with its
 * own error drawable. A failed guard returns before any request, so the view keeps its previous
 * image. The class keeps no state between calls.
 */
package ppm.ctr.cctv.ctr.binding.image;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.network.entity.BillEntity;
import ppm.ctr.cctv.ctr.network.entity.MilepostEntity;
import ppm.ctr.cctv.ctr.network.entity.NewsEntity;
import ppm.ctr.cctv.ctr.network.entity.TasksEntity;

public class ImageBindingAdapter {
    /**
     * Declares the same url attribute as loadImageUrl. This version accepts any View but loads
     * only when the view is an ImageView, showing ic_error if the load fails.
     */
    @BindingAdapter(value = "url")
    public static void loadViewImage(View target, String imgUrl){
        if(target instanceof ImageView){
            Picasso.with(target.getContext())
                    .load(imgUrl)
                    .error(R.drawable.ic_error)
                    .into(((ImageView) target));
        }
    }

    /**
     * Chooses a verification icon from the caption text. If the bean or its caption fails the
     * emptiness check, nothing is loaded.
     */
    @BindingAdapter(value = {"billurl", "error"}, requireAll = false)
    public static void loadBillImage(AppCompatImageView target, BillEntity.DataBean bean, Drawable drawable){

        // The default stays in place for the two in-progress captions, which have no assignment of
        // their own.
        int bin = R.drawable.jchdico06;
        if(EmptyUtils.isNotEmpty(bean) && EmptyUtils.isNotEmpty(bean.getCaption())) {
            switch (bean.getCaption()) {
                case "已通过":
                    bin = R.drawable.jchdico02;
                    break;
                case "申诉中":
                case "审核中":
                    break;
                case "未通过":
                    bin = R.drawable.jchdico03;
                    break;
                // An unrecognised caption gets the same icon as the approved case, jchdico02, not
                // the initial jchdico06.
                default:
                    bin = R.drawable.jchdico02;
            }
            Picasso.with(target.getContext())
                    .load(bin)
                    .error(R.drawable.jchdico02)
                    .into(target);
        }

    }

    /**
     * Maps level strings "1" to "6" to lv01 through lv06. An empty level loads nothing and leaves
     * the view unchanged.
     */
    @BindingAdapter(value = {"levelurl", "error"}, requireAll = false)
    public static void loadLevelImage(AppCompatImageView target, String level, Drawable drawable){
        // An unknown level falls back to the lv01 image.
        int bin = 0;
        if(EmptyUtils.isNotEmpty(level)) {
            switch (level) {
                case "1":
                    bin = R.drawable.lv01;
                    break;
                case "2":
                    bin = R.drawable.lv02;
                    break;
                case "3":
                    bin = R.drawable.lv03;
                    break;
                case "4":
                    bin = R.drawable.lv04;
                    break;
                case "5":
                    bin = R.drawable.lv05;
                    break;
                case "6":
                    bin = R.drawable.lv06;
                    break;
                default:
                    bin = R.drawable.lv01;
                    break;
            }
            Picasso.with(target.getContext())
                    .load(bin)
                    .error(R.drawable.lv01)
                    .into(target);
        }

    }

    /**
     * Chooses a message icon from getMType. Codes "04" and "13" fall through to the initial
     * mesgico05. Codes without a case, such as "18", get mesgico03, which is also the error image.
     */
    @BindingAdapter(value = {"newsurl", "error"}, requireAll = false)
    public static void loadNewsImage(AppCompatImageView target, NewsEntity.DataBean bean, Drawable drawable){
        int bin = R.drawable.mesgico05;
        if(EmptyUtils.isNotEmpty(bean)){
            switch (bean.getMType()){
                case "01":
                    bin = R.drawable.mesgico01;
                    break;
                case "02":
                    bin = R.drawable.mesgico03;
                    break;
                case "03":
                    bin = R.drawable.mesgico03;
                    break;
                case "04":
                case "13":
                    break;
                case "05":
                    bin = R.drawable.mesgico09;
                    break;
                case "06":
                    bin = R.drawable.mesgico03;
                    break;
                case "07":
                    bin = R.drawable.mesgico02;
                    break;
                case "08":
                    bin = R.drawable.mesgico03;
                    break;
                // Level-up style messages take their icon from getMParam. For example, mType "09"
                // with mParam "3" loads lv03. A missing or out-of-range mParam loads mesgico07.
                case "09":
                    if(EmptyUtils.isNotEmpty(bean.getMParam())) {
                        if (bean.getMParam().equals("1")) {
                            bin = R.drawable.lv01;
                        } else if (bean.getMParam().equals("2")) {
                            bin = R.drawable.lv02;
                        } else if (bean.getMParam().equals("3")) {
                            bin = R.drawable.lv03;
                        } else if (bean.getMParam().equals("4")) {
                            bin = R.drawable.lv04;
                        } else if (bean.getMParam().equals("5")) {
                            bin = R.drawable.lv05;
                        } else if (bean.getMParam().equals("6")) {
                            bin = R.drawable.lv06;
                        } else {
                            bin = R.drawable.mesgico07;
                        }
                    }else{
                        bin = R.drawable.mesgico07;
                    }
                    break;
                case "10":
                    bin = R.drawable.mesgico03;
                    break;
                case "11":
                    bin = R.drawable.mesgico04;
                    break;
                case "12":
                    bin = R.drawable.mesgico04;
                    break;
                case "14":
                    bin = R.drawable.mesgico08;
                    break;
                case "15":
                    bin = R.drawable.mesgico09;
                    break;
                case "16":
                    bin = R.drawable.mesgico06;
                    break;
                case "17":
                    bin = R.drawable.mesgico03;
                    break;
                case "19":
                    bin = R.drawable.mesgico11;
                    break;
                default:
                    bin = R.drawable.mesgico03;
                    break;
            }
            Picasso.with(target.getContext())
                    .load(bin)
                    .error(R.drawable.mesgico03)
                    .into(target);
        }
    }

    /**
     * Maps bill detail states to icons: "3" to "6" load zhangbenico01, "2" and "8" load jchdico06,
     * and every other state loads zhangbenico02. Every branch assigns bin, so its initial value is
     * never used for a load.
     */
    @BindingAdapter(value = "billdetailurl", requireAll = false)
    public static void loadBillDetailImage(AppCompatImageView target, String state){
        int bin = R.drawable.jchdico06;
        // This check runs before bin is read, so an empty target or state returns without any
        // Picasso request.
        if(!EmptyUtils.isNotEmpty(target) || !EmptyUtils.isNotEmpty(state)){
            return;
        }
        if (state.equals("1")) {
            bin = R.drawable.zhangbenico02;
        } else if (state.equals("2")) {
            bin = R.drawable.jchdico06;
        } else if (state.equals("3") || state.equals("4") || state.equals("5") || state.equals("6")) {
            bin = R.drawable.zhangbenico01;
        } else if (state.equals("7")) {
            bin = R.drawable.zhangbenico02;
        } else if (state.equals("8")) {
            bin = R.drawable.jchdico06;
        } else if (state.equals("9")) {
            bin = R.drawable.zhangbenico02;
        } else {
            bin = R.drawable.zhangbenico02;
        }
        Picasso.with(target.getContext())
                .load(bin)
                .error(R.drawable.zhangbenico02)
                .into(target);
    }

    /**
     * Uses the same (getHdlb, getHdwcqk) pairs as ButtonBindingAdapter.setTaskButton, so a task's
     * icon matches its button.
     */
    @BindingAdapter(value = "tasksurl", requireAll = false)
    public static void loadTasksImage(AppCompatImageView target, TasksEntity.DataBean bean){
        int bin=R.drawable.jchdico02;
        if(!EmptyUtils.isNotEmpty(target) || !EmptyUtils.isNotEmpty(bean)){
            return;
        }
        if (bean.getHdlb().equals("1") && bean.getHdwcqk().equals("4")) {
            bin = R.drawable.jchdico01;
        } else if (bean.getHdlb().equals("1") && bean.getHdwcqk().equals("3")) {
            bin = R.drawable.jchdico04;
        } else if (bean.getHdlb().equals("1") && bean.getHdwcqk().equals("2")) {
            bin = R.drawable.jchdico03;
        } else if (bean.getHdlb().equals("1") && bean.getHdwcqk().equals("1")) {
            bin = R.drawable.jchdico02;
        } else if (bean.getHdlb().equals("1") && bean.getHdwcqk().equals("5")) {
            bin = R.drawable.jchdico05;
        } else if (bean.getHdlb().equals("3") && bean.getHdwcqk().equals("1")) {
            bin = R.drawable.jchdico02;
        } else if (bean.getHdlb().equals("3") && bean.getHdwcqk().equals("4")) {
            bin = R.drawable.jchdico01;
        } else if (bean.getHdlb().equals("3") && bean.getHdwcqk().equals("5")) {
            // The (2, "1") pair loads jchdico01. The other hdwcqk "1" pairs load jchdico02.
            bin = R.drawable.jchdico05;
        } else if (bean.getHdlb().equals("2") && bean.getHdwcqk().equals("1")) {
            bin = R.drawable.jchdico01;
        } else if (bean.getHdlb().equals("2") && bean.getHdwcqk().equals("5")) {
            bin = R.drawable.jchdico05;
        } else if (bean.getHdlb().equals("4") && bean.getHdwcqk().equals("4")) {
            bin = R.drawable.jchdico01;
        } else if (bean.getHdlb().equals("4") && bean.getHdwcqk().equals("1")) {
            bin = R.drawable.jchdico02;
        } else if (bean.getHdlb().equals("4") && bean.getHdwcqk().equals("5")) {
            bin = R.drawable.jchdico05;
        } else {
            // Unmatched pairs load jchdico01, which is also the error image. So the initial
            // jchdico02 is never loaded.
            bin = R.drawable.jchdico01;
        }
        Picasso.with(target.getContext())
                .load(bin)
                .error(R.drawable.jchdico01)
                .into(target);

    }

    /**
     * Maps the integer level from getDj to lcblv01 through lcblv06. Any other value falls back to
     * lcblv01.
     */
    @BindingAdapter(value = "mileposturl", requireAll = false)
    public static void loadMilepostImage(AppCompatImageView target, MilepostEntity entity){
        // The || short-circuits, so getDj is read only after the entity itself passes the check.
        if(!EmptyUtils.isNotEmpty(entity) || !EmptyUtils.isNotEmpty(entity.getDj())){
            return;
        }
        int imgRes = R.drawable.lcblv01;
        switch (entity.getDj()){
            case 1:
                imgRes = R.drawable.lcblv01;
                break;
            case 2:
                imgRes = R.drawable.lcblv02;
                break;
            case 3:
                imgRes = R.drawable.lcblv03;
                break;
            case 4:
                imgRes = R.drawable.lcblv04;
                break;
            case 5:
                imgRes = R.drawable.lcblv05;
                break;
            case 6:
                imgRes = R.drawable.lcblv06;
                break;
            default:
                imgRes = R.drawable.lcblv01;
                break;

        }
        Picasso.with(target.getContext())
                .load(imgRes)
                .error(R.drawable.lcblv01)
                .into(target);

    }

    /**
     * For statuses 2 to 5, stores the status as a string tag and loads a sign-in icon resized to
     * 40 by 40 pixels. Any status outside 1 to 5 changes neither the tag nor the image.
     */
    @BindingAdapter("bindstatus")
    public static void setBindStatusImage(ImageView view, int status) {
        // status 1 leaves the image unchanged
        if (status == 1) {

        } else if (status == 2) {
            view.setTag("2");
            Picasso.with(view.getContext())
                    .load(R.drawable.qiandaoico01)
                    .resize(40,40)
                    .into(view);
        } else if (status == 3) {
            view.setTag("3");
            Picasso.with(view.getContext())
                    .load(R.drawable.qiandaoicogift)
                    .resize(40,40)
                    .into(view);
        } else if (status == 4) {
            // Statuses 4 and 5 show the same grey gift image, so only the tag tells them apart.
            view.setTag("4");
            Picasso.with(view.getContext())
                    .load(R.drawable.qiandaoicogiftgray)
                    .resize(40,40)
                    .into(view);
        } else if (status == 5) {
            view.setTag("5");
            Picasso.with(view.getContext())
                    .load(R.drawable.qiandaoicogiftgray)
                    .resize(40,40)
                    .into(view);
        }
    }

    /**
     * Logs the URL through AppLog, then loads it with no error placeholder, unlike loadViewImage.
     */
    @BindingAdapter(value = "url")
    public static void loadImageUrl(ImageView imageView, String url) {
        AppLog.logInfo(url);
        Picasso
                .with(imageView.getContext())
                .load(url)
                .into(imageView);
    }
}
