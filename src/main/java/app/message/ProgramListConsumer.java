/*
 * Rebuilds GetMessageFragment's project adapter on each delivery: clear, a pid-0 placeholder at
 * position 0, then the account's projects in received order.
 */
package app.message;

import java.util.List;

import app.program.store.Program;

import io.reactivex.functions.Consumer;

/**
 * Fills the project spinner of the get-message tab with the account's projects, after the
 * "请选择项目" placeholder (pid 0).
 */
public final class ProgramListConsumer implements Consumer<List<Program>> {
    public final GetMessageFragment fragment;

    public ProgramListConsumer(GetMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(List<Program> programs) {
        fragment.getProgramAdapter().clear();
        // Picking this entry stores a Program with pid 0 rather than null.
        fragment.getProgramAdapter().add(new Program(0, 0, 0, "请选择项目", null, ""));
        fragment.getProgramAdapter().addAll(programs);
    }
}
