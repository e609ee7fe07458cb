/*
 * Holds the chosen complaint or suggestion category and the fixed category list, and exposes both
 * through static accessors so code outside the class can read and change them. onCreate attaches
 * ReportDateClickListener to the category row and one SuggestionClickListener class to both the
 * submit button and the reply text, told apart by its first argument.
 */
package com.braravel.obdavex.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.obdavex.callbacks.BaseToolbarActivity;
import app.obdavex.callbacks.ReportDateClickListener;

import com.braravel.obdavex.R;

import kotlin.collections.CollectionsKt;

import java.util.List;

import unnamed.SuggestionClickListener;

public final class ReportSuggestionActivity extends BaseToolbarActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_report_suggestion;
    }

    @Override
    public CharSequence getTitleText() {
        return "投诉建议";
    }

    /**
     * This stays empty until code outside the class stores a choice through
     * setSelectedType.
     */
    public String selectedType = "";
    /**
     * Nine categories, in the order shown; getTypeList hands out this same list instance rather
     * than a copy.
     */
    public final List<String> typeList = CollectionsKt.listOf("充值问题", "取码问题", "项目问题", "功能建议", "平台问题", "代理问题", "客服问题", "APP问题", "其他");

    public static final String getSelectedType(ReportSuggestionActivity activity) {
        return activity.selectedType;
    }

    /**
     * Stores the value as given, with no check against typeList.
     */
    public static final void setSelectedType(ReportSuggestionActivity activity, String selectedType) {
        activity.selectedType = selectedType;
    }

    public static final List getTypeList(ReportSuggestionActivity activity) {
        return activity.typeList;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((LinearLayout) findViewCached(R.id.type_layout)).setOnClickListener(new ReportDateClickListener(this));
        ((Button) findViewCached(R.id.btn_submit)).setOnClickListener(new SuggestionClickListener(0, this));
        ((TextView) findViewCached(R.id.btn_replay)).setOnClickListener(new SuggestionClickListener(1, this));
    }
}
