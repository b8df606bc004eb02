/*
 * A Kotlin function object that holds two ints and builds a SpanHelper from them.
 * GridSpacingDecoration uses it through a lazy delegate, so the helper is made once per
 * decoration.
 */
package app.chat.adapter;

import util.SpanHelper;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpanHelperProvider extends Lambda<SpanHelper> implements Function0<SpanHelper> {

    public final int columns;
    public final int itemSpan;

    public SpanHelperProvider(int i, int i2) {
        super(0);
        this.columns = i;
        this.itemSpan = i2;
    }

    @Override
    @NotNull
    public final SpanHelper invoke() {
        return new SpanHelper(this.columns, this.itemSpan);
    }
}
