package org.dalvenor;

import kotlin.Lazy;
import kotlin.LazyKt;
import java.util.List;

public abstract class StateBase {
    /**
     * Printing stateSummary resolves both lazy lists below on first use.
     */
    public static final BaseException stateSummary = new BaseException();
    public static final Lazy<List<? extends SettingBase>> lazyStates = LazyKt.lazy(DefaultPathsProvider.INSTANCE);
    public static final Lazy<List<? extends StringSetting>> lazyEvents = LazyKt.lazy(DefaultSourcesProvider.INSTANCE);
    /**
     * Keeps the value given at construction; later changes to subclass fields do not update it.
     */
    public final Object payload;

    public StateBase(Object payload) {
        this.payload = payload;
    }
}
