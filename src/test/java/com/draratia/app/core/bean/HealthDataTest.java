/*
 * Checks the plain data types. HealthEntry setters return the same entry so calls can chain.
 * ActionList survives a Parcel round trip and works out its count, calories and completion rate,
 * including bad input. The ObjectBox metadata generated for five entities loads with the expected
 * properties.
 */
package com.draratia.app.core.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import io.objectbox.EntityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HealthDataTest {
    @Test
    public void healthEntryIsSetThroughTheEditorChain() {
        HealthEntry entry = new HealthEntry();
        // assertSame proves each setter returns the entry itself, not a copy.
        assertSame(entry, entry.setGoal(8).setProgressValue(3).setTotalScore(7.5f).setDate(1000L));
        assertEquals(8, entry.getGoal());
        assertEquals(3, entry.getProgressValue());
        assertEquals(7.5f, entry.totalScore, 0);
        assertEquals(1000L, entry.getDate());
    }

    @Test
    public void actionListCrossesAParcelAndRatesItsCompletion() {
        ActionList action = new ActionList();
        action.actionName = "plank";
        action.unit = "second";
        action.count = "30";
        action.actionCal = "6000";
        action.setActionDuration(30000L);
        action.setHaPlayTips(true);
        Parcel parcel = Parcel.obtain();
        action.writeToParcel(parcel, 0);
        // The parcel is rewound before reading, otherwise CREATOR would start reading from the end
        // of the written data.
        parcel.setDataPosition(0);
        ActionList copy = ActionList.CREATOR.createFromParcel(parcel);
        assertEquals("plank", copy.getActionName());
        assertEquals(30, copy.getCountValue());
        assertEquals(30000L, copy.getActionDuration());
        assertEquals(true, copy.isHaPlayTips());
        // 6000 calories over 30 seconds' worth (30 * 1000), as a percentage
        assertEquals(20f, copy.getCompletionRate(), 0.0001f);

        // With unit "times" the completion rate is 0, even with the same calories and duration.
        copy.unit = "times";
        assertEquals(0f, copy.getCompletionRate(), 0);
        // An empty count reads as 1 and a non-numeric count as 0. Non-numeric calories read as 0.
        copy.count = "";
        assertEquals(1, copy.getCountValue());
        copy.count = "many";
        assertEquals(0, copy.getCountValue());
        copy.actionCal = "x";
        assertEquals(0, copy.getActionCalories());
    }

    @Test
    public void objectBoxMetadataLoads() {
        EntityInfo<?>[] infos = {BadgeBeanEntity_.__INSTANCE, DailyStepCountEntity_.__INSTANCE,
                DrinkCupCountEntity_.__INSTANCE, HealthEntry_.__INSTANCE, LevelBeanEntity_.__INSTANCE};
        int properties = 0;
        for (EntityInfo<?> info : infos) {
            assertNotNull(info.getCursorFactory());
            assertEquals(info.getEntityName(), info.getEntityClass().getSimpleName());
            properties += info.getAllProperties().length;
        }
        // Property counts per entity in array order, summed: 8 + 3 + 3 + 5 + 3 = 22.
        assertEquals(8 + 3 + 3 + 5 + 3, properties);
        DailyStepCountEntity day = new DailyStepCountEntity();
        day.id = 42;
        // The generated id getter reads the entity's id field.
        assertEquals(42, DailyStepCountEntity_.__INSTANCE.getIdGetter().getId(day));
        assertEquals("stepCount", DailyStepCountEntity_.stepCount.name);
    }
}
