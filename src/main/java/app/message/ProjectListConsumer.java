/*
 * Refills the host's program adapter with a prompt Program built from zeros, a null and an empty
 * string, followed by the received program list.
 */
package app.message;

import java.util.List;

import app.program.store.Program;

import io.reactivex.functions.Consumer;

public final class ProjectListConsumer<T> implements Consumer<List<? extends Program>> {
    public final PhoneFragment host;

    public ProjectListConsumer(PhoneFragment host) {
        this.host = host;
    }

    @Override
    public void accept(List<? extends Program> programs) {
        // Clearing first drops the previous list. The prompt sits at position 0, so received
        // programs start at position 1.
        PhoneFragment.getProgramAdapter(this.host).clear();
        PhoneFragment.getProgramAdapter(this.host).add(new Program(0, 0, 0, "请选择项目", null, ""));
        PhoneFragment.getProgramAdapter(this.host).addAll(programs);
    }
}
