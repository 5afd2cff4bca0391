/*
 * Turns server entities and status codes into the text, visibility and styling of
 * AppCompatTextView widgets through data binding adapters, each registered under a layout
 * attribute name. Every adapter is static and keeps no state: the generated binding code calls it
 * with the view and the bound value, and it writes straight to that view. Most adapters translate
 * coded strings or integers into fixed Chinese labels or visibility states, and several leave the
 * view untouched when EmptyUtils reports the value empty. The news adapter goes further: it
 * appends an action phrase to the message body and styles it as a blue, underlined, enlarged
 * clickable link. A tap on that link opens a task list, bill detail, bill edit or camera screen,
 * or calls back into the NewsView.
 */
package ppm.ctr.cctv.ctr.binding.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.common.util.ToastUtils;
import ppm.ctr.cctv.ctr.network.entity.BillEntity;
import ppm.ctr.cctv.ctr.network.entity.MilepostEntity;
import ppm.ctr.cctv.ctr.network.entity.NewsEntity;
import ppm.ctr.cctv.ctr.network.entity.PersonalEntity;
import ppm.ctr.cctv.ctr.network.entity.TasksEntity;
import ppm.ctr.cctv.ctr.ui.bill.billDetail.BillDetailActivity;
import ppm.ctr.cctv.ctr.ui.bill.modifyBill.ModifyBillActivity;
import ppm.ctr.cctv.ctr.ui.camera.PictureActivity;
import ppm.ctr.cctv.ctr.ui.news.NewsView;
import ppm.ctr.cctv.ctr.ui.tasks.TasksActivity;

/**
 * Holds only static methods, which data binding finds through their annotations and calls without
 * an instance.
 */
public class BindingAdapters {
    /**
     * @nc ============= 昵称，优先取 nickName，其次取 nc
     */
    @BindingAdapter(value = "nc")
    public static void bindNickName( AppCompatTextView textView, PersonalEntity.DataBean action ){
        // Tries nickName first and then nc. When neither is present, or the entity itself is
        // empty, the text is cleared rather than left over from an earlier binding.
        if( EmptyUtils.isNotEmpty( action ) && EmptyUtils.isNotEmpty( action.getNickName() ) ){
            textView.setText( action.getNickName() );
        }
        else if( EmptyUtils.isNotEmpty( action ) && EmptyUtils.isNotEmpty( action.getNc() ) ){
            textView.setText( action.getNc() );
        }
        else {
            textView.setText( "" );
        }
    }
    /**
     * @btn:taskstype   =========== 任务状态
     */
    @BindingAdapter(value = "taskstype")
    public static void bindTaskType( AppCompatTextView textView , TasksEntity.DataBean action ){
        // Nothing is written when the view or the entity is reported empty, so the widget keeps
        // whatever text it had. The label depends on the pair (hdlb, hdwcqk), and one label can
        // come from several pairs: hdlb "3" with hdwcqk "4" and hdlb "2" with hdwcqk "1" both give
        // 新任务 (new task).
        if( EmptyUtils.isNotEmpty(textView) && EmptyUtils.isNotEmpty( action ) ){
            // Starting blank means any pair not listed below clears the text. For example, hdlb
            // "2" with hdwcqk "3" gives an empty label.
            String hdlbStatus = "";
            // The codes are compared by calling equals on the entity's values, so both hdlb and
            // hdwcqk must be non-null strings when this runs.
            if( action.getHdlb().equals("1") && action.getHdwcqk().equals("4") ){
                hdlbStatus = "新任务";
            }
            else if( action.getHdlb().equals("1") && action.getHdwcqk().equals("3") ){
                hdlbStatus = "进行中";
            }
            else if( action.getHdlb().equals("1") && action.getHdwcqk().equals("2") ){
                hdlbStatus = "未通过";
            }
            else if( action.getHdlb().equals("1") && action.getHdwcqk().equals("1") ){
                hdlbStatus = "已通过";
            }
            else if( action.getHdlb().equals("1") && action.getHdwcqk().equals("5") ){
                hdlbStatus = "已完成";
            }
            else if( action.getHdlb().equals("3") && action.getHdwcqk().equals("1") ){
                hdlbStatus = "已分享";
            }
            else if( action.getHdlb().equals("3") && action.getHdwcqk().equals("4") ){
                hdlbStatus = "新任务";
            }
            else if( action.getHdlb().equals("3") && action.getHdwcqk().equals("5") ){
               hdlbStatus = "已完成";
            }
            else if( action.getHdlb().equals("2") && action.getHdwcqk().equals("1") ){
                hdlbStatus = "新任务";
            }
            else if( action.getHdlb().equals("2") && action.getHdwcqk().equals("5")){
                hdlbStatus = "已完成";
            }
            else if( action.getHdlb().equals("4") && action.getHdwcqk().equals("4" ) ){
                hdlbStatus = "新任务";
            }
            else if( action.getHdlb().equals("4") && action.getHdwcqk().equals("1") ){
                hdlbStatus = "已通过";
            }
            else if( action.getHdlb().equals("4") && action.getHdwcqk().equals("5") ){
                hdlbStatus = "已完成";
            }
            // Set on every non-empty call, so a rebinding with a changed status replaces the
            // earlier label.
            textView.setText(hdlbStatus);
        }
    }
    /**
     *
     * @empty ===== 判断文字展示的信息
     */
    @BindingAdapter(value = {"milepostlevel"})
    public static void bindMilepostLevel( AppCompatTextView textView, MilepostEntity action ){
        // Maps levels dj 1 to 6 onto six 拍客 titles, from 初级 (junior) to 至尊 (supreme). Any other
        // level clears the text, while an empty entity or level leaves the view unchanged.
        if( EmptyUtils.isNotEmpty( action ) && EmptyUtils.isNotEmpty( action.getDj() ) ){
            switch( action.getDj() ){
                case 1:
                    textView.setText("初级拍客");
                    break;
                case 2:
                    textView.setText("中级拍客");
                    break;
                case 3:
                    textView.setText("高级拍客");
                    break;
                case 4:
                    textView.setText("资深拍客");
                    break;
                case 5:
                    textView.setText("首席拍客");
                    break;
                case 6:
                    textView.setText("至尊拍客");
                    break;
                // Reached by 0, 7 or any level outside 1..6.
                default:
                    textView.setText("");
                    break;
            }
        }
    }
    /**
     *
     * @milepostvisible ============= 判断拍客等级显不显示
     */
    @BindingAdapter(value = {"milepostvisible"})
    public static void bindMilepostVisible( AppCompatTextView textView, MilepostEntity action ){
        // Only the top level, 6, makes the view visible; levels 1 to 5 set it to GONE, so it takes
        // no layout space. When the entity or level is empty, the visibility from the layout or an
        // earlier binding stays.
        if( EmptyUtils.isNotEmpty( action ) && EmptyUtils.isNotEmpty( action.getDj() ) ){
            if( action.getDj() == 6 ){
                textView.setVisibility(View.VISIBLE);
            }
            else {
                textView.setVisibility(View.GONE);
            }
        }
    }
    /**
     * 新闻监听
     * 按消息类型在内容后追加可点击的文字
     */
    @BindingAdapter(value = {"newscontent","onnewstab"}, requireAll = true )
    public static void bindNewsContent(AppCompatTextView textView, NewsEntity.DataBean entity, NewsView newsView ){
        // requireAll = true means data binding calls this only when a layout sets both newscontent
        // and onnewstab. span is declared without a value, and every switch branch, including
        // default, assigns it before setText.
        SpannableString span;
        if( EmptyUtils.isNotEmpty( entity ) ){
            // Captured once for the click handlers below. Those handlers run later, when the user
            // taps the link, not during binding.
            Context context = textView.getContext();
            String content = entity.getMContent();
            // A case that has an action appends a fixed phrase and styles that phrase's
            // characters, counted back from the end. Codes 01, 07, 09, 10, 11, 14 to 17, 19 and
            // any unlisted code show the body without styling.
            switch (entity.getMType()) {
                case "01":
                    span = new SpannableString(content);
                    break;
                case "02":
                    String content2 = content + "点此重新完成";
                    span = new SpannableString(content2);
                    // The suffix 点此重新完成 is six characters, so the styled range is the last six.
                    // For a body "abc", content2 has length 9 and the spans cover indices 3 to 9.
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing when text is inserted at
                    // either of its edges.
                    span.setSpan(new UnderlineSpan(), content2.length() - 6, content2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    span.setSpan(new ClickableSpan() {
                                     @Override
                                     public void onClick(View view) {
                                         // Starts TasksActivity from the view's context; message
                                         // types 02, 03 and 06 all lead to this screen.
                                         context.startActivity( new Intent( textView.getContext(), TasksActivity.class ) );
                                     }
                                 }, content2.length() - 6, content2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    span.setSpan(new ForegroundColorSpan( Color.BLUE ), content2.length() - 6, content2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                    // AbsoluteSizeSpan without a dip flag measures its size in pixels, so 40 is
                    // not a density-independent value.
                    span.setSpan(new AbsoluteSizeSpan(40), content2.length() - 6, content2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                    break;
                case "03":
                    String content3 = content + "点此去完成";
                    span = new SpannableString(content3);
                    // 点此去完成 has five characters, hence length minus 5 here rather than 6.
                    span.setSpan(new UnderlineSpan(), content3.length() - 5, content3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    span.setSpan(new ClickableSpan() {
                                     @Override
                                     public void onClick(View view) {
                                         context.startActivity( new Intent( textView.getContext(), TasksActivity.class ) );
                                     }
                                 }, content3.length() - 5, content3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    span.setSpan(new ForegroundColorSpan( Color.BLUE), content3.length() - 5, content3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                    span.setSpan(new AbsoluteSizeSpan( 40 ), content3.length() - 5, content3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                    break;
                case "04":
                    String content4 = content + "点此查看详情";
                    span = new SpannableString(content4);
                    span.setSpan(new UnderlineSpan(), content4.length() - 6, content4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    span.setSpan(new ClickableSpan() {
                                     @Override
                                     public void onClick(View view) {
                                         // With no mUrl, the tap opens bill detail for the id in
                                         // mParam. An mUrl of "1" only shows a toast saying the
                                         // record has already been re-shot, and any other mUrl
                                         // does nothing.
                                         if( EmptyUtils.isEmpty( entity.getMUrl() ) ){
                                             Intent intent2 = new Intent( textView.getContext() , BillDetailActivity.class ) ;
                                             // mParam is turned into text with toString and passed
                                             // under the "id" extra, the same key that cases 12
                                             // and 13 use for BillDetailActivity.
                                             intent2.putExtra("id", entity.getMParam().toString() );
                                             context.startActivity(intent2);
                                         }
                                         else if( entity.getMUrl().equals("1") ){
                                             ToastUtils.showShort("该记录已重新拍摄");
                                         }

                                     }
                                 }, content4.length() - 4, content4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    span.setSpan(new ForegroundColorSpan( Color.BLUE) , content4.length() - 6, content4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                    span.setSpan(new AbsoluteSizeSpan( 40 ), content4.length() - 6, content4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                    break;
                case "05":
                    // The suffix 重新上传 (re-upload) is four characters, so every span in this case
                    // starts at length minus 4.
                    String content5 = content + "重新上传";
                    span = new SpannableString(content5);
                    span.setSpan(new UnderlineSpan(), content5.length() - 4, content5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    span.setSpan(new ClickableSpan() {
                                     @Override
                                     public void onClick(View view) {
                                         // Opens the camera screen instead of a detail screen, so
                                         // the user can retake the record named by mParam.
                                         Intent intent3   = new Intent( textView.getContext(), PictureActivity.class );
                                         // PictureActivity reads the receipt id to retake under
                                         // the "reload" key.
                                         intent3.putExtra( "reload", entity.getMParam().toString() );
                                         context.startActivity( intent3 );

                                     }
                                 }, content5.length() - 4, content5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    span.setSpan(new ForegroundColorSpan( Color.BLUE) , content5.length() - 4, content5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                    span.setSpan(new AbsoluteSizeSpan( 40 ), content5.length() - 4, content5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                    break;
                case "06":
                    // 点此领奖 (tap to claim the prize) leads to the task list, like types 02 and 03.
                    String content6 = content + "点此领奖";
                    span = new SpannableString(content6);
                    span.setSpan(new UnderlineSpan(), content6.length() - 4, content6.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    span.setSpan(new ClickableSpan() {
                                     @Override
                                     public void onClick(View view) {
                                         context.startActivity( new Intent( textView.getContext(), TasksActivity.class ) );
                                     }
                                 }, content6.length() - 4, content6.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    span.setSpan(new ForegroundColorSpan(Color.BLUE) , content6.length() - 4, content6.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                    span.setSpan(new AbsoluteSizeSpan( 40 ), content6.length() - 4, content6.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                    break;
                case "07":
                    span = new SpannableString(content);
                    break;
                case "08":
                    String content8 = content + "快去抽奖";
                    span = new SpannableString(content8);
                    span.setSpan(new UnderlineSpan(), content8.length() - 4, content8.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    span.setSpan(new ClickableSpan() {
                                     @Override
                                     public void onClick(View view) {
                                         // Only type 08 calls back into the NewsView bound through
                                         // onnewstab. It hands over the whole entity, and the view
                                         // decides how to show the red packet.
                                         newsView.showRedPacket( entity );
                                     }
                                 }, content8.length() - 4, content8.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    span.setSpan(new ForegroundColorSpan( Color.BLUE) , content8.length() - 4, content8.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                    span.setSpan(new AbsoluteSizeSpan( 40 ), content8.length() - 4, content8.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                    break;
                case "09":
                    span = new SpannableString(content);
                    break;
                case "10":
                    span = new SpannableString(content);
                    break;
                case "11":
                    span = new SpannableString(content);
                    break;
                case "12":
                    // Types 12 and 13 open bill detail every time, unlike type 04, which first
                    // checks mUrl.
                    String content12 = content + "点此查看详情";
                    span = new SpannableString(content12);
                    span.setSpan(new UnderlineSpan(), content12.length() - 6, content12.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    span.setSpan(new ClickableSpan() {
                                     @Override
                                     public void onClick(View view) {
                                         Intent intent2 = new Intent( textView.getContext() , BillDetailActivity.class ) ;
                                         intent2.putExtra("id", entity.getMParam().toString() );
                                         context.startActivity(intent2);
                                     }
                                 }, content12.length() - 4, content12.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    span.setSpan(new ForegroundColorSpan( Color.BLUE) , content12.length() - 6, content12.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                    span.setSpan(new AbsoluteSizeSpan( 40 ), content12.length() - 6, content12.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                    break;
                case "13":
                    String content13 = content + "点此查看详情";
                    span = new SpannableString(content13);
                    span.setSpan(new UnderlineSpan(), content13.length() - 6, content13.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    span.setSpan(new ClickableSpan() {
                                     @Override
                                     public void onClick(View view) {
                                         Intent intent2 = new Intent( textView.getContext() , BillDetailActivity.class ) ;
                                         intent2.putExtra("id", entity.getMParam().toString() );
                                         context.startActivity(intent2);
                                     }
                                 }, content13.length() - 4, content13.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    span.setSpan(new ForegroundColorSpan( Color.BLUE) , content13.length() - 6, content13.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                    span.setSpan(new AbsoluteSizeSpan( 40 ), content13.length() - 6, content13.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                    break;
                case "14":
                    span = new SpannableString(content);
                    break;
                case "15":
                    span = new SpannableString(content);
                    break;
                case "16":
                    span = new SpannableString(content);
                    break;
                case "17":
                    span = new SpannableString(content);
                    break;
                case "19":
                    span = new SpannableString(content);
                    break;
                case "21":
                    // 点此修改 (tap to edit) is four characters and opens the bill edit screen for
                    // mParam.
                    String content21 = content + "点此修改";
                    span = new SpannableString(content21);
                    span.setSpan(new UnderlineSpan(), content21.length() - 4, content21.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    span.setSpan(new ClickableSpan() {
                                     @Override
                                     public void onClick(View view) {
                                         Intent intent21 = new Intent(textView.getContext(), ModifyBillActivity.class );
                                         intent21.putExtra("id", entity.getMParam().toString() );
                                         // The isMh flag is sent as true from this path;
                                         // ModifyBillActivity decides what it means.
                                         intent21.putExtra("isMh", true );
                                         context.startActivity(intent21);
                                     }
                                 }, content21.length() - 4, content21.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    span.setSpan(new ForegroundColorSpan( Color.BLUE) , content21.length() - 4, content21.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                    span.setSpan(new AbsoluteSizeSpan( 40 ), content21.length() - 4, content21.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
                    break;
                default:
                    span = new SpannableString(content);
                    break;
            }
            textView.setText(span);
            // LinkMovementMethod passes touches on the text to ClickableSpan.onClick; without it,
            // the appended phrases would be styled but would not respond to taps. It is set for
            // plain messages too.
            textView.setMovementMethod( LinkMovementMethod.getInstance() );
        }
    }

    /**
     * @billRepresentations ===================== 状态展示
     */
    @BindingAdapter(value = {"billRepresentations"})
    public static void bindBillRepresentation(AppCompatTextView textView, BillEntity.DataBean action) {
        // Handles only three caption values. Any other caption, or an empty one, leaves
        // visibility, text and background as they were.
        if (EmptyUtils.isNotEmpty(action) && EmptyUtils.isNotEmpty( action.getCaption() ) ) {
            switch (action.getCaption()) {
                case "已通过":
                    // Passed bills hide this label entirely.
                    textView.setVisibility(View.GONE);
                    break;
                case "未通过":
                    // Rejected bills show the label on the f76 colour background but keep whatever
                    // text it already has, since this case calls no setText. The 申诉中 (under
                    // appeal) case sets both the text and a light grey background.
                    textView.setVisibility(View.VISIBLE);
                    textView.setBackgroundResource( R.color.f76 );
                    break;
                case "申诉中":
                    textView.setVisibility(View.VISIBLE);
                    textView.setText("申诉中");
                    textView.setBackgroundResource( R.color.lightgrey );
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * @billdelete ============== 删除字段
     */
    @BindingAdapter(value = {"billdelete"})
    public static void bindBillDeleteVisibility(AppCompatTextView textView, BillEntity.DataBean action) {
        // Mirrors the status label: the view shows for passed and rejected bills and is hidden
        // while an appeal is pending. Any other caption leaves its visibility unchanged.
        if (EmptyUtils.isNotEmpty(action) && EmptyUtils.isNotEmpty( action.getCaption() ) ) {
            switch ( action.getCaption() ) {
                case "已通过":
                    textView.setVisibility(View.VISIBLE);
                    break;
                case "未通过":
                    textView.setVisibility(View.VISIBLE);
                    break;
                case "申诉中":
                    textView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * billdetailstatus ============ 详情
     */
    @BindingAdapter(value = { "billdetailstatus" })
    public static void bindBillDetailStatus( AppCompatTextView textView, String action ){
        // Maps a status code string to a label. "1" and any code not listed give an empty label,
        // "2" gives under appeal, "3" to "6" give passed, and "7" gives rejected. An empty code or
        // view leaves the text untouched.
        if( EmptyUtils.isNotEmpty( textView ) && EmptyUtils.isNotEmpty( action ) ){
            String status = "";
            if( action.equals( "1" ) ){
                status =  "";
            }
            else if( action.equals( "2" ) ){
                // 申诉中
                status = "申诉中";
            }
            else if( action.equals("3") || action.equals("4") || action.equals("5") || action.equals("6") ){
                // 已通过
                status = "已通过";
            }
            else if( action.equals("7") ){
                // 未通过
                status = "未通过";
            }
            // Written once after the chain, so an unmatched code still clears any label from an
            // earlier binding.
            textView.setText( status );
        }
    }

}
