package app.message;

import java.util.List;

import app.program.store.Program;

import io.reactivex.functions.Consumer;

public final class ProjectListConsumer<T> implements Consumer<List<? extends Program>> {
    public final GetPhoneFragment host;

    public ProjectListConsumer(GetPhoneFragment host) {
        this.host = host;
    }

    @Override
    public void accept(List<? extends Program> it) {
        // The placeholder program goes in first, so position 0 is always "请选择项目" and real projects
        // follow it.
        GetPhoneFragment.getProgramAdapter(this.host).clear();
        GetPhoneFragment.getProgramAdapter(this.host).add(new Program(0, 0, 0, "请选择项目", null, ""));
        GetPhoneFragment.getProgramAdapter(this.host).addAll(it);
    }
}
