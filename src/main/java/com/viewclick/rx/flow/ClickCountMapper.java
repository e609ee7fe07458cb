/*
 * A stateless mapper, shared through INSTANCE, that turns each buffered list of clicks into its
 * size, so a burst of three clicks gives 3.
 */
package com.viewclick.rx.flow;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Turns a burst of clicks into its click count.
 */
public final class ClickCountMapper implements Function<List<Object>, Integer> {
    public static final ClickCountMapper INSTANCE = new ClickCountMapper();

    @Override
    public Integer apply(List<Object> clicks) {
        return clicks.size();
    }
}
