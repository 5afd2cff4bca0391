/*
 * Maps between the app's data-bound layouts and their generated binding classes. getLayoutId turns
 * a root view tag such as "layout/activity_bill_0" into a layout id, and the single-view
 * getDataBinder turns that id plus the inflated view into the matching binding by calling the
 * class's static bind method. Every id getLayoutId can return has a case in that getDataBinder, so
 * a tag recognised by one is always bound by the other. Unknown tags give 0 and unknown ids give
 * null. convertBrIdToString reads names from the table kept in the nested InnerBrLookup class.
 */
package android.databinding;

class DataBinderMapper  {
    final static int TARGET_MIN_SDK = 19;
    public DataBinderMapper() {
    }
    /**
     * Switches on the layout id and passes the view and the component unchanged to that layout's
     * binding class. Each branch returns at once, so the order of the cases does not matter. An id
     * with no case drops out of the switch to the null at the end. A new data-bound layout needs a
     * case here and a matching tag case in getLayoutId, or its tag resolves but its view never
     * gets a binding.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        switch(layoutId) {
                // The class for activity_about_us is AboutUsBinding, not a name built from the
                // file name, so the layout's binding class name and this case must be changed
                // together.
                case ppm.ctr.cctv.ctr.R.layout.activity_about_us:
                    return ppm.ctr.cctv.ctr.binding.AboutUsBinding.bind(view, bindingComponent);
                // activity_bill keeps the Activity prefix in its class name, while
                // activity_bill_detail below maps to BillDetailBinding without it. The class name
                // cannot be derived from the layout name, so each case has to be read as written.
                case ppm.ctr.cctv.ctr.R.layout.activity_bill:
                    return ppm.ctr.cctv.ctr.binding.ActivityBillBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.activity_bill_detail:
                    return ppm.ctr.cctv.ctr.binding.BillDetailBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.activity_bind_phone:
                    return ppm.ctr.cctv.ctr.binding.ActivityBindPhoneBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.activity_change_pw:
                    return ppm.ctr.cctv.ctr.binding.ActivityChangePwBinding.bind(view, bindingComponent);
                // The case constants are resource ids from the app's R class, which is why this
                // mapper can only live in a build that has those ids.
                case ppm.ctr.cctv.ctr.R.layout.activity_city:
                    return ppm.ctr.cctv.ctr.binding.ActivityCityBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.activity_collet_info:
                    return ppm.ctr.cctv.ctr.binding.ActivityColletInfoBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.activity_customer_service:
                    return ppm.ctr.cctv.ctr.binding.ActivityCustomerServiceBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.activity_forget_pw:
                    return ppm.ctr.cctv.ctr.binding.ActivityForgetPwBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.activity_home:
                    return ppm.ctr.cctv.ctr.binding.ActivityHomeBinding.bind(view, bindingComponent);
                // activity_info and activity_integral map to InfoBinding and IntegralBinding,
                // again without the Activity prefix their neighbours carry.
                case ppm.ctr.cctv.ctr.R.layout.activity_info:
                    return ppm.ctr.cctv.ctr.binding.InfoBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.activity_integral:
                    return ppm.ctr.cctv.ctr.binding.IntegralBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.activity_invite_friend:
                    return ppm.ctr.cctv.ctr.binding.ActivityInviteFriendBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.activity_login:
                    return ppm.ctr.cctv.ctr.binding.ActivityLoginBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.activity_milepost:
                    return ppm.ctr.cctv.ctr.binding.ActivityMilepostBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.activity_modify_bill:
                    return ppm.ctr.cctv.ctr.binding.ActivityModifyBillBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.activity_news:
                    return ppm.ctr.cctv.ctr.binding.ActivityNewsBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.activity_normal_issue:
                    return ppm.ctr.cctv.ctr.binding.ActivityNormalIssueBinding.bind(view, bindingComponent);
                // activity_off_line keeps its underscores as word breaks, giving
                // ActivityOffLineBinding.
                case ppm.ctr.cctv.ctr.R.layout.activity_off_line:
                    return ppm.ctr.cctv.ctr.binding.ActivityOffLineBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.activity_personal:
                    return ppm.ctr.cctv.ctr.binding.ActivityPersonalBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.activity_picture:
                    return ppm.ctr.cctv.ctr.binding.ActivityPictureBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.activity_registration:
                    return ppm.ctr.cctv.ctr.binding.ActivityRegistrationBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.activity_sign_in:
                    return ppm.ctr.cctv.ctr.binding.ActivitySignInBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.activity_tasks:
                    return ppm.ctr.cctv.ctr.binding.ActivityTasksBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.activity_wallet:
                    return ppm.ctr.cctv.ctr.binding.ActivityWalletBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.activity_web:
                    return ppm.ctr.cctv.ctr.binding.ActivityWebBinding.bind(view, bindingComponent);
                // activity_wx_entry maps to WxEntryBinding, dropping the Activity prefix.
                case ppm.ctr.cctv.ctr.R.layout.activity_wx_entry:
                    return ppm.ctr.cctv.ctr.binding.WxEntryBinding.bind(view, bindingComponent);
                // Both dialog layouts keep their Dialog prefix in the class name, so exchange and
                // extract each get a binding of their own.
                case ppm.ctr.cctv.ctr.R.layout.dialog_wallet_exchange:
                    return ppm.ctr.cctv.ctr.binding.DialogWalletExchangeBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.dialog_wallet_extract:
                    return ppm.ctr.cctv.ctr.binding.DialogWalletExtractBinding.bind(view, bindingComponent);
                // The four fragment layouts map one-to-one to Fragment-prefixed classes.
                // fragment_gallary keeps that spelling in FragmentGallaryBinding, so the layout
                // file and class must be renamed together.
                case ppm.ctr.cctv.ctr.R.layout.fragment_blank:
                    return ppm.ctr.cctv.ctr.binding.FragmentBlankBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.fragment_gallary:
                    return ppm.ctr.cctv.ctr.binding.FragmentGallaryBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.fragment_sp:
                    return ppm.ctr.cctv.ctr.binding.FragmentSpBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.fragment_xiao_piao:
                    return ppm.ctr.cctv.ctr.binding.FragmentXiaoPiaoBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.fragment_xp_preview:
                    return ppm.ctr.cctv.ctr.binding.FragmentXpPreviewBinding.bind(view, bindingComponent);
                // The four item_bill layouts (row, detail, empty view and head view) each have
                // their own binding class. A list that mixes them must bind each row view with the
                // id of the layout it was inflated from.
                case ppm.ctr.cctv.ctr.R.layout.item_bill:
                    return ppm.ctr.cctv.ctr.binding.ItemBillBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.item_bill_detail:
                    return ppm.ctr.cctv.ctr.binding.ItemBillDetailBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.item_bill_empty_view:
                    return ppm.ctr.cctv.ctr.binding.ItemBillEmptyViewBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.item_bill_head_view:
                    return ppm.ctr.cctv.ctr.binding.ItemBillHeadViewBinding.bind(view, bindingComponent);
                // The three city layouts reverse the word order, giving CityItemBinding,
                // CityChildItemBinding and CityParentItemBinding instead of Item-prefixed names.
                case ppm.ctr.cctv.ctr.R.layout.item_city:
                    return ppm.ctr.cctv.ctr.binding.CityItemBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.item_city_child:
                    return ppm.ctr.cctv.ctr.binding.CityChildItemBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.item_city_parent:
                    return ppm.ctr.cctv.ctr.binding.CityParentItemBinding.bind(view, bindingComponent);
                // item_integral maps to IntegralItemBinding, and its header view maps to
                // IntegralHeaderItemBinding, which drops the word View.
                case ppm.ctr.cctv.ctr.R.layout.item_integral:
                    return ppm.ctr.cctv.ctr.binding.IntegralItemBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.item_integral_header_view:
                    return ppm.ctr.cctv.ctr.binding.IntegralHeaderItemBinding.bind(view, bindingComponent);
                // item_news maps to NewsItemBinding. The two normal issue rows below drop Item
                // altogether and become NormalIssueChildBinding and NormalIssueParentBinding.
                case ppm.ctr.cctv.ctr.R.layout.item_news:
                    return ppm.ctr.cctv.ctr.binding.NewsItemBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.item_normal_issue_child:
                    return ppm.ctr.cctv.ctr.binding.NormalIssueChildBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.item_normal_issue_parent:
                    return ppm.ctr.cctv.ctr.binding.NormalIssueParentBinding.bind(view, bindingComponent);
                // item_provinces maps to the singular ProvinceItemBinding, and item_tasks maps to
                // TasksItemBinding.
                case ppm.ctr.cctv.ctr.R.layout.item_provinces:
                    return ppm.ctr.cctv.ctr.binding.ProvinceItemBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.item_tasks:
                    return ppm.ctr.cctv.ctr.binding.TasksItemBinding.bind(view, bindingComponent);
                // The wallet row and wallet header keep the Item prefix, unlike the integral pair
                // above.
                case ppm.ctr.cctv.ctr.R.layout.item_wallet:
                    return ppm.ctr.cctv.ctr.binding.ItemWalletBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.item_wallet_header_view:
                    return ppm.ctr.cctv.ctr.binding.ItemWalletHeaderViewBinding.bind(view, bindingComponent);
                // Most layout_ files keep a Layout prefix in their class names;
                // layout_logger_view, layout_pzxz and the two layout_xiaopiao files below do not.
                case ppm.ctr.cctv.ctr.R.layout.layout_calendar_type_normal:
                    return ppm.ctr.cctv.ctr.binding.LayoutCalendarTypeNormalBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.layout_camera_form:
                    return ppm.ctr.cctv.ctr.binding.LayoutCameraFormBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.layout_camera_load_sp:
                    return ppm.ctr.cctv.ctr.binding.LayoutCameraLoadSpBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.layout_dialog_progress:
                    return ppm.ctr.cctv.ctr.binding.LayoutDialogProgressBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.layout_gallary_item:
                    return ppm.ctr.cctv.ctr.binding.LayoutGallaryItemBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.layout_home_fragment_small_banner:
                    return ppm.ctr.cctv.ctr.binding.LayoutHomeFragmentSmallBannerBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.layout_item_off:
                    return ppm.ctr.cctv.ctr.binding.LayoutItemOffBinding.bind(view, bindingComponent);
                // layout_logger_view maps to LoggerViewBinding and layout_pzxz maps to
                // PzxzBinding, both without the Layout prefix.
                case ppm.ctr.cctv.ctr.R.layout.layout_logger_view:
                    return ppm.ctr.cctv.ctr.binding.LoggerViewBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.layout_pzxz:
                    return ppm.ctr.cctv.ctr.binding.PzxzBinding.bind(view, bindingComponent);
                // The two xiaopiao layouts map to XiaopiaoNormalBinding and XiaopiaoWgBinding,
                // while the fragment of a similar name above uses FragmentXiaoPiaoBinding with a
                // capital P.
                case ppm.ctr.cctv.ctr.R.layout.layout_xiaopiao_normal:
                    return ppm.ctr.cctv.ctr.binding.XiaopiaoNormalBinding.bind(view, bindingComponent);
                case ppm.ctr.cctv.ctr.R.layout.layout_xiaopiao_wg:
                    return ppm.ctr.cctv.ctr.binding.XiaopiaoWgBinding.bind(view, bindingComponent);
                // pickerview_single_options maps to OptionsPickerBinding, a name that shares only
                // one word with the layout.
                case ppm.ctr.cctv.ctr.R.layout.pickerview_single_options:
                    return ppm.ctr.cctv.ctr.binding.OptionsPickerBinding.bind(view, bindingComponent);
        }
        // Reached for any id not listed, such as a layout without data binding or an id from
        // another package's R class. Callers get null rather than an exception and must check for
        // it.
        return null;
    }
    /**
     * Overload for a layout whose binding spans several root views. The switch lists no layouts,
     * so every id, listed above or not, yields null from this version.
     */
    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        switch(layoutId) {
        }
        return null;
    }
    /**
     * Resolves a root view tag by switching on tag.hashCode() and then confirming with equals,
     * because two different strings can share a hash. A hash match whose text differs breaks out
     * of its case and ends at the final return 0. Matching is exact and case-sensitive, and only
     * tags ending in "_0" are listed, so "layout/activity_bill_1" or "Layout/activity_bill_0" both
     * give 0.
     */
    int getLayoutId(String tag) {
        // Handled before hashCode is called, because calling it on null would throw. A view with
        // no tag gets 0, the same answer as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // The hash is computed once and used only to pick a branch. The equals inside each branch
        // makes the final decision.
        final int code = tag.hashCode();
        switch(code) {
            // Worked case: "layout/activity_about_us_0" is paired here with hash 1018757388, its
            // equals check passes, and R.layout.activity_about_us is returned. Any other string
            // that happens to share that hash fails the equals check and goes on to return 0.
            case 1018757388: {
                if(tag.equals("layout/activity_about_us_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.activity_about_us;
                }
                // break leaves the switch rather than falling into the next case, so a hash
                // collision can never return a neighbouring layout's id.
                break;
            }
            // The tag for activity_bill is a prefix of the tag for activity_bill_detail below, but
            // the whole string is hashed and compared, so the two never match each other.
            case 116308035: {
                if(tag.equals("layout/activity_bill_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.activity_bill;
                }
                break;
            }
            // String hashes are signed ints, so negative case values like this one are as valid as
            // positive ones.
            case -1114771377: {
                if(tag.equals("layout/activity_bill_detail_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.activity_bill_detail;
                }
                break;
            }
            case 655109544: {
                if(tag.equals("layout/activity_bind_phone_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.activity_bind_phone;
                }
                break;
            }
            case -1537740868: {
                if(tag.equals("layout/activity_change_pw_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.activity_change_pw;
                }
                break;
            }
            case 145188007: {
                if(tag.equals("layout/activity_city_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.activity_city;
                }
                break;
            }
            case -2106364840: {
                if(tag.equals("layout/activity_collet_info_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.activity_collet_info;
                }
                break;
            }
            case 385289168: {
                if(tag.equals("layout/activity_customer_service_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.activity_customer_service;
                }
                break;
            }
            case -1036550241: {
                if(tag.equals("layout/activity_forget_pw_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.activity_forget_pw;
                }
                break;
            }
            case 293647131: {
                if(tag.equals("layout/activity_home_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.activity_home;
                }
                break;
            }
            case 321153834: {
                if(tag.equals("layout/activity_info_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.activity_info;
                }
                break;
            }
            case 1980725032: {
                if(tag.equals("layout/activity_integral_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.activity_integral;
                }
                break;
            }
            case 809580890: {
                if(tag.equals("layout/activity_invite_friend_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.activity_invite_friend;
                }
                break;
            }
            // Each case value has to equal the hashCode of the exact tag in its equals call. If
            // the tag text is edited without recomputing the number, that tag silently maps to 0
            // and its view is left unbound.
            case -237232145: {
                if(tag.equals("layout/activity_login_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.activity_login;
                }
                break;
            }
            case 839863665: {
                if(tag.equals("layout/activity_milepost_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.activity_milepost;
                }
                break;
            }
            case -553361294: {
                if(tag.equals("layout/activity_modify_bill_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.activity_modify_bill;
                }
                break;
            }
            case 456498191: {
                if(tag.equals("layout/activity_news_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.activity_news;
                }
                break;
            }
            case -645307843: {
                if(tag.equals("layout/activity_normal_issue_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.activity_normal_issue;
                }
                break;
            }
            case -1442970560: {
                if(tag.equals("layout/activity_off_line_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.activity_off_line;
                }
                break;
            }
            case 267186876: {
                if(tag.equals("layout/activity_personal_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.activity_personal;
                }
                break;
            }
            case 213322500: {
                if(tag.equals("layout/activity_picture_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.activity_picture;
                }
                break;
            }
            case 1185193333: {
                if(tag.equals("layout/activity_registration_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.activity_registration;
                }
                break;
            }
            case -1851378003: {
                if(tag.equals("layout/activity_sign_in_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.activity_sign_in;
                }
                break;
            }
            case -2116798764: {
                if(tag.equals("layout/activity_tasks_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.activity_tasks;
                }
                break;
            }
            case -462664459: {
                if(tag.equals("layout/activity_wallet_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.activity_wallet;
                }
                break;
            }
            case -1639551398: {
                if(tag.equals("layout/activity_web_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.activity_web;
                }
                break;
            }
            case 593319184: {
                if(tag.equals("layout/activity_wx_entry_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.activity_wx_entry;
                }
                break;
            }
            case -766973656: {
                if(tag.equals("layout/dialog_wallet_exchange_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.dialog_wallet_exchange;
                }
                break;
            }
            case 1632611678: {
                if(tag.equals("layout/dialog_wallet_extract_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.dialog_wallet_extract;
                }
                break;
            }
            case -1362816677: {
                if(tag.equals("layout/fragment_blank_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.fragment_blank;
                }
                break;
            }
            case -1033431979: {
                if(tag.equals("layout/fragment_gallary_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.fragment_gallary;
                }
                break;
            }
            case -1676808904: {
                if(tag.equals("layout/fragment_sp_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.fragment_sp;
                }
                break;
            }
            case -1257521778: {
                if(tag.equals("layout/fragment_xiao_piao_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.fragment_xiao_piao;
                }
                break;
            }
            case 818658652: {
                if(tag.equals("layout/fragment_xp_preview_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.fragment_xp_preview;
                }
                break;
            }
            // item_bill and the three longer item_bill tags after it differ only after a shared
            // prefix; each has its own hash case and equals check.
            case -1796167361: {
                if(tag.equals("layout/item_bill_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.item_bill;
                }
                break;
            }
            case -131716141: {
                if(tag.equals("layout/item_bill_detail_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.item_bill_detail;
                }
                break;
            }
            case -1234178087: {
                if(tag.equals("layout/item_bill_empty_view_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.item_bill_empty_view;
                }
                break;
            }
            case -320805212: {
                if(tag.equals("layout/item_bill_head_view_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.item_bill_head_view;
                }
                break;
            }
            // The city tags use the layout file names, not the reversed binding class names, so
            // the tag side and the class side of the mapping follow different naming.
            case -1767287389: {
                if(tag.equals("layout/item_city_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.item_city;
                }
                break;
            }
            case -1786946304: {
                if(tag.equals("layout/item_city_child_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.item_city_child;
                }
                break;
            }
            case -45103864: {
                if(tag.equals("layout/item_city_parent_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.item_city_parent;
                }
                break;
            }
            case 1601735204: {
                if(tag.equals("layout/item_integral_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.item_integral;
                }
                break;
            }
            case 1451687676: {
                if(tag.equals("layout/item_integral_header_view_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.item_integral_header_view;
                }
                break;
            }
            case -1455977205: {
                if(tag.equals("layout/item_news_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.item_news;
                }
                break;
            }
            case 1837012502: {
                if(tag.equals("layout/item_normal_issue_child_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.item_normal_issue_child;
                }
                break;
            }
            case 628469426: {
                if(tag.equals("layout/item_normal_issue_parent_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.item_normal_issue_parent;
                }
                break;
            }
            case -693135539: {
                if(tag.equals("layout/item_provinces_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.item_provinces;
                }
                break;
            }
            case -1273993896: {
                if(tag.equals("layout/item_tasks_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.item_tasks;
                }
                break;
            }
            case -105517327: {
                if(tag.equals("layout/item_wallet_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.item_wallet;
                }
                break;
            }
            case -1430611895: {
                if(tag.equals("layout/item_wallet_header_view_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.item_wallet_header_view;
                }
                break;
            }
            // From here on the tags carry the layout_ file prefix, giving "layout/layout_..." as
            // the full tag text.
            case -1916427380: {
                if(tag.equals("layout/layout_calendar_type_normal_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.layout_calendar_type_normal;
                }
                break;
            }
            case -1658134721: {
                if(tag.equals("layout/layout_camera_form_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.layout_camera_form;
                }
                break;
            }
            case -1490643331: {
                if(tag.equals("layout/layout_camera_load_sp_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.layout_camera_load_sp;
                }
                break;
            }
            case -286520475: {
                if(tag.equals("layout/layout_dialog_progress_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.layout_dialog_progress;
                }
                break;
            }
            case 1246817189: {
                if(tag.equals("layout/layout_gallary_item_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.layout_gallary_item;
                }
                break;
            }
            case 188142356: {
                if(tag.equals("layout/layout_home_fragment_small_banner_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.layout_home_fragment_small_banner;
                }
                break;
            }
            case -798719548: {
                if(tag.equals("layout/layout_item_off_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.layout_item_off;
                }
                break;
            }
            case 1344366613: {
                if(tag.equals("layout/layout_logger_view_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.layout_logger_view;
                }
                break;
            }
            case -510425139: {
                if(tag.equals("layout/layout_pzxz_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.layout_pzxz;
                }
                break;
            }
            case 1406527777: {
                if(tag.equals("layout/layout_xiaopiao_normal_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.layout_xiaopiao_normal;
                }
                break;
            }
            case -1972965046: {
                if(tag.equals("layout/layout_xiaopiao_wg_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.layout_xiaopiao_wg;
                }
                break;
            }
            // The last case. A tag added to the app needs its own case here, or getLayoutId
            // returns 0 for it.
            case 609754303: {
                if(tag.equals("layout/pickerview_single_options_0")) {
                    return ppm.ctr.cctv.ctr.R.layout.pickerview_single_options;
                }
                break;
            }
        }
        // 0 is never a valid Android resource id, so callers can test the result against 0 to tell
        // whether the tag was recognised.
        return 0;
    }
    /**
     * Looks up a Br id by using it as an index into sKeys. The bounds check turns an out-of-range
     * id into null instead of an ArrayIndexOutOfBoundsException. With the single entry here, id 0
     * gives "_all", and ids 1 and -1 both give null.
     */
    String convertBrIdToString(int id) {
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }
    /**
     * Holding the table in a nested class means the array is built only when it is first read,
     * since the class is initialised when sKeys is first accessed.
     */
    private static class InnerBrLookup {
        /**
         * The index in this array is the id, so entries must stay in id order. Its length is the
         * upper bound checked by convertBrIdToString.
         */
        static String[] sKeys = new String[]{
            "_all"};
    }
}
