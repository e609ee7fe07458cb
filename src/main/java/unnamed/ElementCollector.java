package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.ThreadContextElement;

/**
 * Two-argument callback that walks elements and moves values between state.values and the
 * ThreadContextElement elements, one slot per such element.
 */
public final class ElementCollector extends Lambda implements Function2 {
    public static final ElementCollector restoreFrom = new ElementCollector(0);
    public static final ElementCollector collectInto = new ElementCollector(1);
    public final int kind;

    
    public ElementCollector(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object stateObject, Object elementObject) {
        int kind = this.kind;
        // kind 1 is collectInto and kind 0 is restoreFrom; any other kind ends in a
        // NullPointerException from throw null.
        if (kind != 0) {
            if (kind == 1) {
                State state = (State) stateObject;
                CoroutineContext.Element element = (CoroutineContext.Element) elementObject;
                // A null state or element is passed to Intrinsics.checkParameterIsNotNull with its
                // name, then throw null.
                if (state == null) {
                    Intrinsics.checkParameterIsNotNull(state, "state");
                    throw null;
                } else if (element == null) {
                    Intrinsics.checkParameterIsNotNull(element, "element");
                    throw null;
                } else if (!(element instanceof ThreadContextElement)) {
                    return state;
                } else {
                    Object value = ((ThreadContextElement) element).updateThreadContext(state.context);
                    Object[] values = state.values;
                    // Stores at the current index and then moves it on, e.g. state.index = 2
                    // writes values[2] and leaves index = 3.
                    int slot = state.index;
                    state.index = slot + 1;
                    values[slot] = value;
                    return state;
                }
            } else {
                throw null;
            }
        } else {
            State state = (State) stateObject;
            CoroutineContext.Element element = (CoroutineContext.Element) elementObject;
            if (state == null) {
                Intrinsics.checkParameterIsNotNull(state, "state");
                throw null;
            } else if (element == null) {
                Intrinsics.checkParameterIsNotNull(element, "element");
                throw null;
            } else if (!(element instanceof ThreadContextElement)) {
                return state;
            } else {
                ((ThreadContextElement) element).restoreThreadContext(state.context, state.values[state.index++]);
                return state;
            }
        }
    }

    /**
     * The context being entered, one value slot per ThreadContextElement in it, and the next slot.
     */
    public static final class State {
        public final CoroutineContext context;
        public final Object[] values;
        public int index;

        public State(CoroutineContext context, int size) {
            this.context = context;
            this.values = new Object[size];
        }
    }
}
