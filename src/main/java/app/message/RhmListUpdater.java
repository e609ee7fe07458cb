/*
 * Refills the host's rhm adapter from a list of port strings, keeping the placeholder label at
 * position 0, then sets the sp_rhm spinner back to that placeholder.
 */
package app.message;

import android.widget.Spinner;

import app.res2.ResourceIds;
import app.utils.LogUtils;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class RhmListUpdater<T> implements Consumer<List<String>> {
    public final PhoneFragment host;

    public RhmListUpdater(PhoneFragment host) {
        this.host = host;
    }

    @Override
    public void accept(List<String> ports) {
        // The list must be non-null. An empty list leaves only the placeholder, and a list of two
        // ports gives three entries, with the ports at positions 1 and 2.
        if (!ports.isEmpty()) {
            LogUtils.logObject(ports);
            PhoneFragment.getRhmAdapter(this.host).clear();
            PhoneFragment.getRhmAdapter(this.host).add("接收源端口");
            PhoneFragment.getRhmAdapter(this.host).addAll(ports);
        } else {
            PhoneFragment.getRhmAdapter(this.host).clear();
            PhoneFragment.getRhmAdapter(this.host).add("接收源端口");
        }
        ((Spinner) this.host.findViewCached(ResourceIds.sp_rhm)).setSelection(0);
    }
}
