/*
 * Builds the lists of trigger actions offered to the user, once, in a static initializer at class
 * load. Every TriggerActionType passes through a filter by API level. The survivors are sorted by
 * ordinal and narrowed to ids 1 and 3. The result is split into a full list and a list without
 * design actions. The lists are stored as TriggerActionTypes so they compare by content.
 */
package app.launcher;

import android.os.Build;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import ol.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

public final class TriggerActionLists {
    /**
     * Supported actions with id 1 or 3, in declaration order.
     */
    public static final TriggerActionTypes actionTypes;
    /**
     * actionTypes minus ACTION_NEXT_DESIGN and ACTION_PREVIOUS_DESIGN.
     */
    public static final TriggerActionTypes nonDesignActionTypes;

    static {
        TriggerActionType[] values = TriggerActionType.values();
        ArrayList<TriggerActionType> supportedTypes = new ArrayList<>();
        for (TriggerActionType actionType : values) {
            // Skip ACTION_LOCK_DEVICE below API 28 and ACTION_OPEN_QUICK_SETTINGS from API 28 on
            boolean excluded;
            // The API level is read at class load, so each process gets one fixed pair of lists.
            if (Build.VERSION.SDK_INT < 28) {
                excluded = actionType == TriggerActionType.ACTION_LOCK_DEVICE;
            } else {
                excluded = actionType == TriggerActionType.ACTION_OPEN_QUICK_SETTINGS;
            }
            if (!excluded) {
                supportedTypes.add(actionType);
            }
        }
        // values() already returns the constants in ordinal order, so this sort and the ones after
        // it leave declaration order as it is.
        List<TriggerActionType> sortedSupportedTypes = CollectionsKt.sortedWith(supportedTypes, new Comparator<TriggerActionType>() {
            @Override
            public int compare(TriggerActionType t, TriggerActionType t2) {
                return ComparisonsKt.compareValues(Integer.valueOf(((TriggerActionType) t).ordinal()), Integer.valueOf(((TriggerActionType) t2).ordinal()));
            }
        });
        ArrayList<TriggerActionType> categoryTypes = new ArrayList<>();
        for (TriggerActionType type : sortedSupportedTypes) {
            boolean inCategory = true;
            // Only ids 3 and 1 are kept, so every id 2 type, such as ACTION_GOOGLE_ASSISTANT, is
            // dropped.
            if (!(type.id == 3 || type.id == 1)) {
                inCategory = false;
            }
            if (inCategory) {
                categoryTypes.add(type);
            }
        }
        // Example on API 30: ACTION_NONE, ACTION_LOCK_DEVICE, ACTION_OPEN_RECENTS,
        // ACTION_TOGGLE_NOTIFICATIONS and the four design and remix actions, 8 in all. Below API
        // 28, ACTION_OPEN_QUICK_SETTINGS takes the place of ACTION_LOCK_DEVICE.
        actionTypes = new TriggerActionTypes(CollectionsKt.sortedWith(categoryTypes, new Comparator<TriggerActionType>() {
            @Override
            public int compare(TriggerActionType t, TriggerActionType t2) {
                return ComparisonsKt.compareValues(Integer.valueOf(((TriggerActionType) t).ordinal()), Integer.valueOf(((TriggerActionType) t2).ordinal()));
            }
        }));
        List<TriggerActionType> list = actionTypes.types;
        ArrayList<TriggerActionType> nonDesignTypes = new ArrayList<>();
        for (TriggerActionType type : list) {
            // On API 30 this leaves 6 types: ACTION_NONE, the three id 3 actions and the two remix
            // actions.
            boolean notDesign = type != TriggerActionType.ACTION_NEXT_DESIGN && type != TriggerActionType.ACTION_PREVIOUS_DESIGN;
            if (notDesign) {
                nonDesignTypes.add(type);
            }
        }
        nonDesignActionTypes = new TriggerActionTypes(CollectionsKt.sortedWith(nonDesignTypes, new Comparator<TriggerActionType>() {
            @Override
            public int compare(TriggerActionType t, TriggerActionType t2) {
                return ComparisonsKt.compareValues(Integer.valueOf(((TriggerActionType) t).ordinal()), Integer.valueOf(((TriggerActionType) t2).ordinal()));
            }
        }));
        List<TriggerActionType> list2 = actionTypes.types;
        ArrayList<TriggerActionType> nonRemixTypes = new ArrayList<>();
        for (TriggerActionType type2 : list2) {
            boolean notRemix = type2 != TriggerActionType.ACTION_NEXT_REMIX && type2 != TriggerActionType.ACTION_PREVIOUS_REMIX;
            if (notRemix) {
                nonRemixTypes.add(type2);
            }
        }
        // The sorted non-remix list is computed but not kept
        CollectionsKt.sortedWith(nonRemixTypes, new Comparator<TriggerActionType>() {
            @Override
            public int compare(TriggerActionType t, TriggerActionType t2) {
                return ComparisonsKt.compareValues(Integer.valueOf(((TriggerActionType) t).ordinal()), Integer.valueOf(((TriggerActionType) t2).ordinal()));
            }
        });
    }
}
