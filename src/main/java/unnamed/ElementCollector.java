package unnamed;

import f.a.b.y;
import f.a.ra;

/**
 * Two-argument callback that walks elements and moves values between state.a and the ra elements,
 * one slot per ra element.
 */
public final class ElementCollector extends e.d.b.i_2 implements e.d.a.c_2 {
    public static final ElementCollector restoreFrom = new ElementCollector(0);
    public static final ElementCollector collectInto = new ElementCollector(1);
    public final int kind;

    
    public ElementCollector(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // kind 1 is collectInto and kind 0 is restoreFrom; any other kind ends in a
        // NullPointerException from throw null.
        if (kind != 0) {
            if (kind == 1) {
                y state = (y) obj;
                e.b.f_2.a_2 element = (e.b.f_2.a_2) obj2;
                // A null state or element is passed to e.d.b.h_2.a with its name, then throw null.
                if (state == null) {
                    e.d.b.h_2.a("state");
                    throw null;
                } else if (element == null) {
                    e.d.b.h_2.a("element");
                    throw null;
                } else if (!(element instanceof ra)) {
                    return state;
                } else {
                    Object value = ((ra) element).a(state.a());
                    Object[] values = state.a;
                    // Stores at the current index and then moves it on, e.g. state.b = 2 writes
                    // values[2] and leaves b = 3.
                    int i = state.b;
                    state.b = i + 1;
                    values[i] = value;
                    return state;
                }
            } else {
                throw null;
            }
        } else {
            y state2 = (y) obj;
            e.b.f_2.a_2 element2 = (e.b.f_2.a_2) obj2;
            if (state2 == null) {
                e.d.b.h_2.a("state");
                throw null;
            } else if (element2 == null) {
                e.d.b.h_2.a("element");
                throw null;
            } else if (!(element2 instanceof ra)) {
                return state2;
            } else {
                ((ra) element2).a(state2.a(), state2.a[state2.b++]);
                return state2;
            }
        }
    }
}
