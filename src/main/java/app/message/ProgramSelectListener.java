/*
 * Ties PhoneFragment's project spinner to its state through the fragment's static accessors: every
 * pick, the pid-0 entry included, becomes the stored program, and only a real project empties the
 * channel and starts a receive-port load via loadRhm.
 */
package app.message;

import android.view.View;
import android.widget.AdapterView;

import app.program.store.Program;
import app.utils.LogUtils;

public final class ProgramSelectListener implements AdapterView.OnItemSelectedListener {
    public final PhoneFragment host;

    public ProgramSelectListener(PhoneFragment host) {
        this.host = host;
    }

    /**
     * Stores the chosen program on the host, then reloads the receive ports for it.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        PhoneFragment.setProgram(this.host, PhoneFragment.getProgramAdapter(this.host).getItem(position));
        // A null entry is stored as null and starts no load.
        if (PhoneFragment.getProgram(this.host) != null) {
            Program program = PhoneFragment.getProgram(this.host);
            if (program == null) {
                throw new NullPointerException();
            }
            // A pid of 0 loads nothing and leaves the current channel as it is.
            if (program.getPid() != 0) {
                // The channel is cleared first so a port picked for the previous program is not
                // kept with the new one.
                PhoneFragment.setChannel(this.host, "");
                program = PhoneFragment.getProgram(this.host);
                if (program == null) {
                    throw new NullPointerException();
                }
                // The pid is read back from the fragment, so the load matches the program just
                // stored.
                PhoneFragment.loadRhm(this.host, program.getPid());
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Nothing selected only logs; program and channel keep their values.
        LogUtils.logMessage("onNothingSelected");
    }
}
