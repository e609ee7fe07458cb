/*
 * Bridges the carrier spinner to GetMessageFragment: each selection looks up the OptionItem at
 * that position in the fragment's card adapter and stores its id.
 */
package app.message;

import android.view.View;
import android.widget.AdapterView;

import app.utils.LogUtils;

/**
 * Stores the picked carrier id; the "请选择卡商" placeholder has id 0.
 */
public final class CardSelectedListener implements AdapterView.OnItemSelectedListener {
    public final GetMessageFragment fragment;

    public CardSelectedListener(GetMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        fragment.setCarrierId(fragment.getCardAdapter().getItem(position).getId());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // A nothing-selected event only logs, leaving the last stored carrier id in place.
        LogUtils.logMessage("onNothingSelected");
    }
}
