/*
 * Kotlin function reference to ProgramPagedAdapter.submitList that can be passed wherever a
 * Function1 is expected. The owner, name and signature getters describe the target for Kotlin
 * reflection and reference equality, and invoke casts its argument to PagedList and forwards it to
 * the receiver adapter.
 */
package app.obdavex.callbacks;

import androidx.paging.PagedList;

import app.ui.adapter.ProgramPagedAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class PagedListSubmitFunction extends FunctionReference implements Function1 {
    public PagedListSubmitFunction(ProgramPagedAdapter receiver) {
        super(1, receiver);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ProgramPagedAdapter.class);
    }

    @Override
    public final String getName() {
        return "submitList";
    }

    @Override
    public final String getSignature() {
        return "submitList(Landroidx/paging/PagedList;)V";
    }

    @Override
    public Unit invoke(Object pagedList) {
        ((ProgramPagedAdapter) this.receiver).submitList((PagedList) pagedList);
        return Unit.INSTANCE;
    }
}
