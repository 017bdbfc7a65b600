/*
 * Shows a list of thirty region rows, ticks the one already saved, and saves the row the user taps
 * into preferences before closing with a result code. initViewsAndEvents runs first. It styles the
 * action bar and reads the "in" extra to choose one of two modes. It then loads the preselected
 * name into localName and calls showSex to label and tick the rows. The mode is kept in mState and
 * decides which preference key onClick writes to, while localName is read only by showSex. The
 * back button closes without a result; a row tap saves its name, sets result 1005 and finishes.
 */
package com.talrotor.platform.ui.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrotor.platform.R;
import com.talrotor.platform.base.BaseAppCompatActivity;
import com.talrotor.platform.customView.UserInfoItem;
import com.talrotor.platform.utils.PreferencesUtil;
import com.talrotor.platform.widget.ZxActionBar;

@Deprecated
public class UpdateUserLocalActivity extends BaseAppCompatActivity {

    /**
     * Action bar at the top of the screen; initViewsAndEvents sets its icon, colour and title, and
     * initEvent replaces its back button listener.
     */
    @BindView(R.id.ab_setting_local)
    ZxActionBar mActionBar;

    @BindView(R.id.ll_setting_local_beijing)
    UserInfoItem mLl_beijing;
    @BindView(R.id.ll_setting_local_tianjing)
    UserInfoItem mLl_tianjing;
    @BindView(R.id.ll_setting_local_shanghai)
    UserInfoItem mLl_shanghai;
    @BindView(R.id.ll_setting_local_chongqin)
    UserInfoItem mLl_chongqin;
    @BindView(R.id.ll_setting_local_hebei)
    UserInfoItem mLl_hebei;
    /**
     * mLl_sanxi is labelled and saved as 山西, while mLl_shanxi further down uses 陕西. The two field
     * names look alike but are paired with different strings and different switch cases.
     */
    @BindView(R.id.ll_setting_local_sanxi)
    UserInfoItem mLl_sanxi;
    @BindView(R.id.ll_setting_local_liaoning)
    UserInfoItem mLl_liaoning;
    @BindView(R.id.ll_setting_local_heilongjiang)
    UserInfoItem mLl_heilongjiang;
    @BindView(R.id.ll_setting_local_jiangsu)
    UserInfoItem mLl_jiangsu;
    @BindView(R.id.ll_setting_local_zhejiang)
    UserInfoItem mLl_zhejiang;
    @BindView(R.id.ll_setting_local_anhui)
    UserInfoItem mLl_anhui;
    @BindView(R.id.ll_setting_local_fujian)
    UserInfoItem mLl_fujian;
    @BindView(R.id.ll_setting_local_jiangxi)
    UserInfoItem mLl_jiangxi;
    @BindView(R.id.ll_setting_local_shandong)
    UserInfoItem mLl_shandong;
    @BindView(R.id.ll_setting_local_henan)
    UserInfoItem mLl_henan;
    @BindView(R.id.ll_setting_local_hubei)
    UserInfoItem mLl_hubei;
    @BindView(R.id.ll_setting_local_hunan)
    UserInfoItem mLl_hunan;
    @BindView(R.id.ll_setting_local_guangdong)
    UserInfoItem mLl_guangdong;
    @BindView(R.id.ll_setting_local_hainan)
    UserInfoItem mLl_hainan;
    @BindView(R.id.ll_setting_local_sicuan)
    UserInfoItem mLl_sicuan;
    @BindView(R.id.ll_setting_local_guizhou)
    UserInfoItem mLl_guizhou;
    @BindView(R.id.ll_setting_local_yunnan)
    UserInfoItem mLl_yunnan;
    /**
     * Bound to ll_setting_local_shanxi and paired with the string 陕西 in both onClick and showSex;
     * keep it apart from mLl_sanxi when editing.
     */
    @BindView(R.id.ll_setting_local_shanxi)
    UserInfoItem mLl_shanxi;
    @BindView(R.id.ll_setting_local_gansu)
    UserInfoItem mLl_gansu;
    @BindView(R.id.ll_setting_local_qinghai)
    UserInfoItem mLl_qinghai;
    @BindView(R.id.ll_setting_local_neimenggu)
    UserInfoItem mLl_neimenggu;
    @BindView(R.id.ll_setting_local_guangxi)
    UserInfoItem mLl_guangxi;
    @BindView(R.id.ll_setting_local_xizang)
    UserInfoItem mLl_xizang;
    @BindView(R.id.ll_setting_local_ningxia)
    UserInfoItem mLl_ningxia;
    /**
     * Last of the thirty row fields, and the last setItem call in every case of showSex.
     */
    @BindView(R.id.ll_setting_local_xinjiang)
    UserInfoItem mLl_xinjiang;

    /**
     * Value of the "in" extra from the launching intent. It stays null when the intent has no
     * extras or no such key. It is compared only once, in initViewsAndEvents, to choose the mode.
     */
    private String mIn;
    /**
     * Starts false and is set true in initViewsAndEvents on every launch except one whose "in"
     * extra equals AttractBusiness. onClick reads it on each tap to pick the preference key.
     */
    private boolean mState = false;//true 时保存到 "local"，否则保存到 "local-business"

    /**
     * Holds either the empty string (AttractBusiness mode) or the value read from the "local"
     * preference. showSex switches on it, so it has to be assigned before showSex runs.
     */
    private String localName;//当前已选地区

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.zx_layout_setting_local;
    }

    /**
     * Runs setup in a fixed order: action bar styling, reading the mode from the intent, setting
     * mState and localName, labelling the rows in showSex, then wiring the back button in
     * initEvent. showSex must stay after the mode branch, because its switch reads localName and
     * would otherwise see it unassigned.
     */
    @Override
    protected void initViewsAndEvents() {

        //初始化头部
        mActionBar.setBackBtnResource(R.drawable.zx_back_out);
        // The background colour is passed as a hex string, unlike the title colour on the next
        // line, which is a colour resource id.
        mActionBar.setActionBarBackgroundColor("#C41335");//设置头部背景色
        mActionBar.setMiddleTitle("选择地区",R.color.color_ffffff);

        //获取bundle值
        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras. The check then leaves mIn
        // null, and a null mIn takes the default branch below.
        if (extras != null) {
            // Bundle.getString returns null for a missing key, so mIn can still be null after this
            // line.
            mIn = extras.getString("in");
        }
        // Prints the mode to standard output on every launch; nothing else depends on it.
        System.out.println("mIn========"+mIn);
        // TextUtils.equals returns false when one side is null, so a null mIn takes the else
        // branch. For example, in=AttractBusiness gives mState false and an empty localName. Any
        // other value, or no extras at all, gives mState true and the saved "local" value.
        if(TextUtils.equals(mIn, "AttractBusiness")) {//招商：不预选地区
            // The empty string reaches the case "" in showSex, which leaves every row unticked. In
            // this mode no region appears chosen, even if "local-business" already holds one,
            // because that key is never read here.
            localName = "";
        } else {//默认：读取已保存的地区
            // This is the only assignment of true to mState, and it is what makes onClick write to
            // "local" instead of "local-business".
            mState = true;
            // Reads the name stored by an earlier tap in this mode, with the empty string passed
            // as the fallback. For example, a stored 湖北 leads showSex to the case that ticks
            // mLl_hubei.
            localName = PreferencesUtil.getString(this,"local","");
        }

        //显示用户地区
        showSex();

        // Wires only the back button; row taps are already routed by the @OnClick annotation on
        // onClick.
        initEvent();
    }

    /**
     * Sets a click listener on the action bar back button whose only action is to close the
     * screen.
     */
    private void initEvent() {
        mActionBar.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes without calling setResult, so the starting activity gets the default
                // cancelled result instead of 1005, and no preference is written.
                finish();
            }
        });
    }

    //地区选择
    @OnClick(value = {R.id.ll_setting_local_beijing,R.id.ll_setting_local_guangdong,R.id.ll_setting_local_chongqin,R.id.ll_setting_local_shanghai,
            R.id.ll_setting_local_heilongjiang,R.id.ll_setting_local_henan,R.id.ll_setting_local_sicuan,R.id.ll_setting_local_jiangxi,R.id.ll_setting_local_guizhou,
            R.id.ll_setting_local_tianjing,R.id.ll_setting_local_shanxi,R.id.ll_setting_local_hubei,R.id.ll_setting_local_hunan,R.id.ll_setting_local_hebei,
            R.id.ll_setting_local_neimenggu,R.id.ll_setting_local_yunnan,R.id.ll_setting_local_gansu,R.id.ll_setting_local_qinghai,R.id.ll_setting_local_guangxi,
            R.id.ll_setting_local_ningxia,R.id.ll_setting_local_xizang,R.id.ll_setting_local_anhui,R.id.ll_setting_local_sanxi,R.id.ll_setting_local_fujian,
            R.id.ll_setting_local_zhejiang,R.id.ll_setting_local_jiangsu,R.id.ll_setting_local_xinjiang,R.id.ll_setting_local_hainan,
            R.id.ll_setting_local_liaoning,R.id.ll_setting_local_shandong})
    public void onClick(View view) {

        // Handles taps on any of the thirty rows in the @OnClick list, and every case follows the
        // same three steps. First it writes the row's region name to "local" when mState is true,
        // or to "local-business" when it is false. Then it sets result 1005 and finishes. For
        // example, in normal mode a tap on ll_setting_local_beijing stores 北京 under "local"; on
        // the next launch 北京 is read back and showSex ticks mLl_beijing.
        switch (view.getId()) {
            case R.id.ll_setting_local_beijing:
                // mState does not change after initViewsAndEvents, so every tap in one launch
                // writes to the same key.
                if(mState) {
                    PreferencesUtil.putString(this,"local","北京");
                } else {
                    PreferencesUtil.putString(this,"local-business","北京");
                }
                // setResult comes before finish so that the code reaches the activity that started
                // this screen. All thirty rows send the same 1005, so the caller learns only that
                // a region was saved and has to read the preference to find out which one.
                setResult(1005);
                // The screen closes right after the write and does not re-run showSex, so the new
                // tick is only seen on a later launch.
                finish();
                break;
            // Stores 广东; on the next normal launch showSex's case "广东" ticks mLl_guangdong.
            case R.id.ll_setting_local_guangdong:
                if(mState) {
                    PreferencesUtil.putString(this,"local","广东");
                } else {
                    PreferencesUtil.putString(this,"local-business","广东");
                }
                setResult(1005);
                finish();
                break;
            // Stores 重庆; in showSex the matching case sets mLl_chongqin, the fourth setItem call,
            // to true.
            case R.id.ll_setting_local_chongqin:
                if(mState) {
                    PreferencesUtil.putString(this,"local","重庆");
                } else {
                    PreferencesUtil.putString(this,"local-business","重庆");
                }
                setResult(1005);
                finish();
                break;
            case R.id.ll_setting_local_shanghai:
                if(mState) {
                    PreferencesUtil.putString(this,"local","上海");
                } else {
                    PreferencesUtil.putString(this,"local-business","上海");
                }
                setResult(1005);
                finish();
                break;
            case R.id.ll_setting_local_heilongjiang:
                if(mState) {
                    PreferencesUtil.putString(this,"local","黑龙江");
                } else {
                    PreferencesUtil.putString(this,"local-business","黑龙江");
                }
                setResult(1005);
                finish();
                break;
            case R.id.ll_setting_local_henan:
                if(mState) {
                    PreferencesUtil.putString(this,"local","河南");
                } else {
                    PreferencesUtil.putString(this,"local-business","河南");
                }
                setResult(1005);
                finish();
                break;
            case R.id.ll_setting_local_sicuan:
                if(mState) {
                    PreferencesUtil.putString(this,"local","四川");
                } else {
                    PreferencesUtil.putString(this,"local-business","四川");
                }
                setResult(1005);
                finish();
                break;
            case R.id.ll_setting_local_jiangxi:
                if(mState) {
                    PreferencesUtil.putString(this,"local","江西");
                } else {
                    PreferencesUtil.putString(this,"local-business","江西");
                }
                setResult(1005);
                finish();
                break;
            case R.id.ll_setting_local_guizhou:
                if(mState) {
                    PreferencesUtil.putString(this,"local","贵州");
                } else {
                    PreferencesUtil.putString(this,"local-business","贵州");
                }
                setResult(1005);
                finish();
                break;
            case R.id.ll_setting_local_tianjing:
                if(mState) {
                    PreferencesUtil.putString(this,"local","天津");
                } else {
                    PreferencesUtil.putString(this,"local-business","天津");
                }
                setResult(1005);
                finish();
                break;
            // This row stores 陕西, the value showSex pairs with mLl_shanxi; the mLl_sanxi case
            // further down stores 山西 instead.
            case R.id.ll_setting_local_shanxi:
                if(mState) {
                    PreferencesUtil.putString(this,"local","陕西");
                } else {
                    PreferencesUtil.putString(this,"local-business","陕西");
                }
                setResult(1005);
                finish();
                break;
            case R.id.ll_setting_local_hubei:
                if(mState) {
                    PreferencesUtil.putString(this,"local","湖北");
                } else {
                    PreferencesUtil.putString(this,"local-business","湖北");
                }
                setResult(1005);
                finish();
                break;
            case R.id.ll_setting_local_hunan:
                if(mState) {
                    PreferencesUtil.putString(this,"local","湖南");
                } else {
                    PreferencesUtil.putString(this,"local-business","湖南");
                }
                setResult(1005);
                finish();
                break;
            case R.id.ll_setting_local_hebei:
                if(mState) {
                    PreferencesUtil.putString(this,"local","河北");
                } else {
                    PreferencesUtil.putString(this,"local-business","河北");
                }
                setResult(1005);
                finish();
                break;
            // Stores the three-character 内蒙古. A String switch compares whole strings, so this must
            // match the case "内蒙古" in showSex character for character.
            case R.id.ll_setting_local_neimenggu:
                if(mState) {
                    PreferencesUtil.putString(this,"local","内蒙古");
                } else {
                    PreferencesUtil.putString(this,"local-business","内蒙古");
                }
                setResult(1005);
                finish();
                break;
            case R.id.ll_setting_local_yunnan:
                if(mState) {
                    PreferencesUtil.putString(this,"local","云南");
                } else {
                    PreferencesUtil.putString(this,"local-business","云南");
                }
                setResult(1005);
                finish();
                break;
            case R.id.ll_setting_local_gansu:
                if(mState) {
                    PreferencesUtil.putString(this,"local","甘肃");
                } else {
                    PreferencesUtil.putString(this,"local-business","甘肃");
                }
                setResult(1005);
                finish();
                break;
            case R.id.ll_setting_local_qinghai:
                if(mState) {
                    PreferencesUtil.putString(this,"local","青海");
                } else {
                    PreferencesUtil.putString(this,"local-business","青海");
                }
                setResult(1005);
                finish();
                break;
            case R.id.ll_setting_local_guangxi:
                if(mState) {
                    PreferencesUtil.putString(this,"local","广西");
                } else {
                    PreferencesUtil.putString(this,"local-business","广西");
                }
                setResult(1005);
                finish();
                break;
            case R.id.ll_setting_local_ningxia:
                if(mState) {
                    PreferencesUtil.putString(this,"local","宁夏");
                } else {
                    PreferencesUtil.putString(this,"local-business","宁夏");
                }
                setResult(1005);
                finish();
                break;
            case R.id.ll_setting_local_xizang:
                if(mState) {
                    PreferencesUtil.putString(this,"local","西藏");
                } else {
                    PreferencesUtil.putString(this,"local-business","西藏");
                }
                setResult(1005);
                finish();
                break;
            case R.id.ll_setting_local_anhui:
                if(mState) {
                    PreferencesUtil.putString(this,"local","安徽");
                } else {
                    PreferencesUtil.putString(this,"local-business","安徽");
                }
                setResult(1005);
                finish();
                break;
            // Stores 山西, so on the next normal launch showSex takes its case "山西" and ticks
            // mLl_sanxi rather than mLl_shanxi.
            case R.id.ll_setting_local_sanxi:
                if(mState) {
                    PreferencesUtil.putString(this,"local","山西");
                } else {
                    PreferencesUtil.putString(this,"local-business","山西");
                }
                setResult(1005);
                finish();
                break;
            case R.id.ll_setting_local_fujian:
                if(mState) {
                    PreferencesUtil.putString(this,"local","福建");
                } else {
                    PreferencesUtil.putString(this,"local-business","福建");
                }
                setResult(1005);
                finish();
                break;
            case R.id.ll_setting_local_zhejiang:
                if(mState) {
                    PreferencesUtil.putString(this,"local","浙江");
                } else {
                    PreferencesUtil.putString(this,"local-business","浙江");
                }
                setResult(1005);
                finish();
                break;
            case R.id.ll_setting_local_jiangsu:
                if(mState) {
                    PreferencesUtil.putString(this,"local","江苏");
                } else {
                    PreferencesUtil.putString(this,"local-business","江苏");
                }
                setResult(1005);
                finish();
                break;
            case R.id.ll_setting_local_xinjiang:
                if(mState) {
                    PreferencesUtil.putString(this,"local","新疆");
                } else {
                    PreferencesUtil.putString(this,"local-business","新疆");
                }
                setResult(1005);
                finish();
                break;
            // Stores 海南. The caller receives the same 1005 here as for any other row.
            case R.id.ll_setting_local_hainan:
                if(mState) {
                    PreferencesUtil.putString(this,"local","海南");
                } else {
                    PreferencesUtil.putString(this,"local-business","海南");
                }
                setResult(1005);
                finish();
                break;
            case R.id.ll_setting_local_liaoning:
                if(mState) {
                    PreferencesUtil.putString(this,"local","辽宁");
                } else {
                    PreferencesUtil.putString(this,"local-business","辽宁");
                }
                setResult(1005);
                finish();
                break;
            // Last of the thirty cases. The cases here, the @OnClick list and the cases in showSex
            // come in different orders; only the ids and strings have to match, not their order.
            case R.id.ll_setting_local_shandong:
                if(mState) {
                    PreferencesUtil.putString(this,"local","山东");
                } else {
                    PreferencesUtil.putString(this,"local-business","山东");
                }
                setResult(1005);
                finish();
                break;
            // Each id in the @OnClick list has its own case above, so a tap on a listed row never
            // reaches here. A view with any other id would be ignored, with nothing saved and the
            // screen left open.
            default:
                break;
        }
    }

    /**
     * Labels and ticks every region row from localName. Each of the thirty named cases calls
     * setItem on all thirty rows, passing each row's label and true only for the row whose label
     * equals localName. The case "" makes the same calls with every flag false. A value matching
     * no case goes to default, which makes no setItem call at all.
     */
    private void showSex() {
        // A switch on a String compares with equals, so the match is exact; a stored value with
        // extra spaces or a different character form falls to default. For example, localName 浙江
        // reaches the case that ticks mLl_zhejiang.
        switch (localName) {//根据已选地区设置选中状态
            // Matches the value onClick stores for ll_setting_local_beijing: mLl_beijing is set
            // true and the other twenty-nine false.
            case "北京":
                // Every case makes its calls in the field declaration order, from mLl_beijing to
                // mLl_xinjiang, which makes the single true easy to find by position when editing.
                mLl_beijing.setItem("北京",true);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            // Reached when 广东 was stored; only mLl_guangdong, the eighteenth call, gets true.
            case "广东":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",true);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            // 重庆 ticks mLl_chongqin, the fourth call in the list.
            case "重庆":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",true);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            case "上海":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",true);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            // Reached after a normal-mode tap on ll_setting_local_heilongjiang; mLl_heilongjiang
            // is set true.
            case "黑龙江":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",true);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            case "河南":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",true);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            case "四川":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",true);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            case "江西":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",true);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            case "贵州":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",true);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            case "天津":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",true);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            // Matches the string stored by the mLl_shanxi row. mLl_sanxi, the sixth call, stays
            // false here and is ticked only in the case "山西".
            case "陕西":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",true);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            case "湖北":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",true);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            case "湖南":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",true);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            case "河北":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",true);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            case "内蒙古":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",true);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            case "辽宁":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",true);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            case "山东":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",true);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            case "云南":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",true);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            case "甘肃":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",true);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            case "青海":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",true);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            // 广西 ticks mLl_guangxi, the fourth call from the end.
            case "广西":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",true);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            case "宁夏":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",true);
                mLl_xinjiang.setItem("新疆",false);
                break;
            case "西藏":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",true);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            case "安徽":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",true);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            // Counterpart of the case "陕西": here mLl_sanxi is true and mLl_shanxi false.
            case "山西":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",true);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            case "福建":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",true);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            case "浙江":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",true);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            case "江苏":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",true);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            case "新疆":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",true);
                break;
            // 海南 is the last named case; the case "" after it handles the no-selection state.
            case "海南":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",true);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            // Reached when localName is the empty string, either as set in AttractBusiness mode or
            // as the fallback passed to PreferencesUtil.getString. All thirty rows get their
            // labels with every flag false, so nothing is ticked but the list still shows names.
            case "":
                mLl_beijing.setItem("北京",false);
                mLl_tianjing.setItem("天津",false);
                mLl_shanghai.setItem("上海",false);
                mLl_chongqin.setItem("重庆",false);
                mLl_hebei.setItem("河北",false);
                mLl_sanxi.setItem("山西",false);
                mLl_liaoning.setItem("辽宁",false);
                mLl_heilongjiang.setItem("黑龙江",false);
                mLl_jiangsu.setItem("江苏",false);
                mLl_zhejiang.setItem("浙江",false);
                mLl_anhui.setItem("安徽",false);
                mLl_fujian.setItem("福建",false);
                mLl_jiangxi.setItem("江西",false);
                mLl_shandong.setItem("山东",false);
                mLl_henan.setItem("河南",false);
                mLl_hubei.setItem("湖北",false);
                mLl_hunan.setItem("湖南",false);
                mLl_guangdong.setItem("广东",false);
                mLl_hainan.setItem("海南",false);
                mLl_sicuan.setItem("四川",false);
                mLl_guizhou.setItem("贵州",false);
                mLl_yunnan.setItem("云南",false);
                mLl_shanxi.setItem("陕西",false);
                mLl_gansu.setItem("甘肃",false);
                mLl_qinghai.setItem("青海",false);
                mLl_neimenggu.setItem("内蒙古",false);
                mLl_guangxi.setItem("广西",false);
                mLl_xizang.setItem("西藏",false);
                mLl_ningxia.setItem("宁夏",false);
                mLl_xinjiang.setItem("新疆",false);
                break;
            // For any other value, no row gets setItem, so the rows keep whatever text and state
            // they had before showSex ran.
            default:
                break;
        }
    }
}
