/*
 * Builds a program request from two spinner choices and a set of text fields, checks the required
 * ones, and sends everything in one addProject call. Spinner changes go to
 * RequestTypeSelectListener and RequestCategorySelectListener, each given its adapter, and the
 * static setters store a chosen value in selectedProjectType or selectedBusiness. submitRequest
 * reads those fields and the form at the moment it runs. Success goes to ProgramAddMessageConsumer
 * and errors to ProgramAddErrorConsumer, both on the main thread.
 */
package com.braravel.obdavex.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import app.utils.ToastUtils;
import app.network.mapper.ObdaVexRepository;
import app.obdavex.callbacks.BaseToolbarActivity;
import app.obdavex.callbacks.ProgramAddErrorConsumer;
import app.obdavex.callbacks.ProgramAddMessageConsumer;
import app.obdavex.callbacks.RequestCategorySelectListener;
import app.obdavex.callbacks.RequestClickListener;
import app.obdavex.callbacks.RequestTypeSelectListener;

import com.braravel.obdavex.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import static app.utils.ViewUtils.textOf;

public final class RequestProgramActivity extends BaseToolbarActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_request_program;
    }

    @Override
    public CharSequence getTitleText() {
        return "申请项目";
    }

    public static final void submitRequest(RequestProgramActivity activity) {
        // A choice counts as missing when it is empty or equal to its placeholder text, so both
        // are refused alike; business is checked before project type, and only the first failure
        // is shown.
        if (TextUtils.isEmpty(activity.selectedBusiness) || Intrinsics.areEqual(activity.selectedBusiness, "请选择业务")) {
            ToastUtils.show("请选择业务");
        } else if (TextUtils.isEmpty(activity.selectedProjectType) || Intrinsics.areEqual(activity.selectedProjectType, "请选择项目类型")) {
            ToastUtils.show("请选择项目类型");
        } else {
            // Required text fields are checked one at a time in the order name, count, URL,
            // receive content, and each failure returns at once with its own message.
            String name = textOf((EditText) activity.findViewCached(R.id.et_name), "et_name");
            if (TextUtils.isEmpty(name)) {
                ToastUtils.show("请填写项目名称");
                return;
            }
            String countText = textOf((EditText) activity.findViewCached(R.id.et_count), "et_count");
            if (TextUtils.isEmpty(countText)) {
                ToastUtils.show("请填写可做次数");
                return;
            }
            int count;
            try {
                // parseInt accepts a sign, so "12" gives 12 and "-3" gives -3, while "1.5", "abc"
                // or a value beyond int range throws and is refused here.
                count = Integer.parseInt(countText);
            } catch (NumberFormatException e) {
                ToastUtils.show("可做次数须为整数");
                return;
            }
            String url = textOf((EditText) activity.findViewCached(R.id.et_url), "et_url");
            if (TextUtils.isEmpty(url)) {
                ToastUtils.show("请填写来源网址");
                return;
            }
            String receiveContent = textOf((EditText) activity.findViewCached(R.id.et_receive_content), "et_receive_content");
            if (TextUtils.isEmpty(receiveContent)) {
                ToastUtils.show("请填写接收内容");
                return;
            }
            // The receive port and every field read inside the call below (the three et_*_port
            // fields, send content, remark, lxr, phone, QQ, WeChat) are not checked and may be
            // empty.
            String receivePort = textOf((EditText) activity.findViewCached(R.id.et_receive_port), "et_receive_port");
            // The count reaches addProject as an int parsed from et_count. addProject takes its
            // arguments by position, so receivePort and the other fields must stay in
            // this order. Results arrive on the main thread.
            Disposable disposable = ObdaVexRepository.getInstance().addProject(name, count, url, textOf((EditText) activity.findViewCached(R.id.et_yd_port), "et_yd_port"), textOf((EditText) activity.findViewCached(R.id.et_dx_port), "et_dx_port"), textOf((EditText) activity.findViewCached(R.id.et_lt_port), "et_lt_port"), activity.selectedProjectType, receiveContent, textOf((EditText) activity.findViewCached(R.id.et_send_content), "et_send_content"), textOf((EditText) activity.findViewCached(R.id.et_remark), "et_remark"), receivePort, textOf((EditText) activity.findViewCached(R.id.et_lxr), "et_lxr"), textOf((EditText) activity.findViewCached(R.id.et_phone), "et_phone"), textOf((EditText) activity.findViewCached(R.id.et_qq), "et_qq"), textOf((EditText) activity.findViewCached(R.id.et_wechat), "et_wechat"), activity.selectedBusiness).observeOn(AndroidSchedulers.mainThread()).subscribe(ProgramAddMessageConsumer.INSTANCE, ProgramAddErrorConsumer.INSTANCE);
            activity.addDisposable(disposable);
        }
    }

    public static final void setSelectedProjectType(RequestProgramActivity activity, String selectedProjectType) {
        activity.selectedProjectType = selectedProjectType;
    }

    public static final void setSelectedBusiness(RequestProgramActivity activity, String selectedBusiness) {
        activity.selectedBusiness = selectedBusiness;
    }

    /**
     * Both choices start empty, so submitRequest refuses a submit made before any selection is
     * stored.
     */
    public String selectedBusiness = "";
    public String selectedProjectType = "";
    /**
     * The first entry of each list is the same text that submitRequest compares against as the
     * placeholder, so editing one without the other lets the placeholder pass as a real choice.
     */
    public final List<String> projectTypes = CollectionsKt.listOf("请选择项目类型", "接收", "发送", "多次接收", "收发", "多次收发", "语音接收");
    public final List<String> businessTypes = CollectionsKt.listOf("请选择业务", "短信", "语音");

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((Button) findViewCached(R.id.btn_submit)).setOnClickListener(new RequestClickListener(this));
        // The adapter is set on the spinner before its items are added; ArrayAdapter.addAll
        // notifies observers by default, so the spinner still shows the full list.
        ArrayAdapter typeAdapter = new ArrayAdapter(this, R.layout.item_simple_spinner_dropdown);
        Spinner typeSpinner = (Spinner) findViewCached(R.id.sp_type);
        typeSpinner.setAdapter(typeAdapter);
        typeAdapter.addAll(this.projectTypes);
        typeSpinner.setOnItemSelectedListener(new RequestTypeSelectListener(this, typeAdapter));
        ArrayAdapter businessAdapter = new ArrayAdapter(this, R.layout.item_simple_spinner_dropdown);
        Spinner businessSpinner = (Spinner) findViewCached(R.id.sp_yewu);
        businessSpinner.setAdapter(businessAdapter);
        businessAdapter.addAll(this.businessTypes);
        businessSpinner.setOnItemSelectedListener(new RequestCategorySelectListener(this, businessAdapter));
    }
}
