/*
 * A predicate for counted bursts: with minCount 2, counts of 2 or more pass and a single click is
 * dropped.
 */
package com.viewclick.rx.flow;

import io.reactivex.functions.Predicate;

/**
 * Passes on click counts of at least the given minimum.
 */
public final class MinClickCountFilter implements Predicate<Integer> {
    public final int minCount;

    public MinClickCountFilter(int minCount) {
        this.minCount = minCount;
    }

    @Override
    public boolean test(Integer count) {
        return count >= minCount;
    }
}
