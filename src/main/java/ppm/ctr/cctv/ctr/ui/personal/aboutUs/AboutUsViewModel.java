/*
 * Holds the observable fields the about screen binds to: fixed title and contact text, the app
 * version read once at construction, and a description whose trailing web address is styled and
 * clickable. The constructor stores the application as context first, because the colour lookup in
 * createDescription needs it.
 */
package ppm.ctr.cctv.ctr.ui.personal.aboutUs;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.common.util.ApkInstaller;
import ppm.ctr.cctv.ctr.viewmodel.CheckViewModel;

public class AboutUsViewModel extends CheckViewModel{
    private Context context;
    public final ObservableField<String> title = new ObservableField<>("星河数据顾问集团");
    public final ObservableField<String> desc = new ObservableField<>("400-0000-000");
    public final ObservableField<String> version = new ObservableField<>();
    public final ObservableField<SpannableString> agreement = new ObservableField<>();
    @Inject
    public AboutUsViewModel(CtrAppImpl app) {
        this.context = app;
        version.set(ApkInstaller.getVersionName());
        // Must follow the context assignment, since createDescription resolves a colour through
        // context.
        agreement.set(createDescription());
    }
   public SpannableString createDescription(){
       String des = "星河数据顾问集团（XHD）是一家专业的数据咨询机构，了解更多详情请登陆 www.xinghe-data.example";
       SpannableString spanStr = new SpannableString(des);
       // All four spans run from the first lowercase "w" to the end of the text, which is the
       // address because no earlier character is a lowercase "w". An earlier "w" would move the
       // start forward, and with no "w" indexOf returns -1 and setSpan throws.
       spanStr.setSpan(new UnderlineSpan(), des.indexOf("w"), des.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
       // The link opens only when the TextView has a link movement method, which AboutUsActivity
       // sets.
       spanStr.setSpan(new URLSpan("http://www.xinghe-data.example/"), des.indexOf("w"), des.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
       spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.f76)), des.indexOf("w"), des.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
       // Without the dip flag, 48 is a size in pixels, so it looks different on screens of
       // different density.
       spanStr.setSpan(new AbsoluteSizeSpan(48), des.indexOf("w"), des.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
       return spanStr;
   }
}
