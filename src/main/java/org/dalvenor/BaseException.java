package org.dalvenor;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BaseException {

    @Override
    public final String toString() {
        // Resolves the lazy list on first call. Every element must be a SettingBase, or the loop
        // throws ClassCastException.
        Iterable states = (List) StateBase.lazyStates.getValue();
        ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(states, 10));
        for (SettingBase setting : (Iterable<SettingBase>) states) {
            values.add(Integer.valueOf(setting.value));
        }
        String joinedValues = values.toString();
        Iterable events = (List) StateBase.lazyEvents.getValue();
        ArrayList eventValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(events, 10));
        for (StringSetting event : (Iterable<StringSetting>) events) {
            eventValues.add(event.value);
        }
        // Prints integer setting values, then a space, then string setting values.
        return joinedValues + " " + eventValues.toString();
    }
}
