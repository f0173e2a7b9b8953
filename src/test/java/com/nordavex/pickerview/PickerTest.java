/*
 * Drives the time and options pickers under Robolectric the way a user would. Each test builds a
 * picker, which shows in a dialog, and collects the dialog's visible NumberPicker columns with
 * visiblePickers. It turns those columns with turn so their listeners fire, then clicks a button
 * found by its text with tap. The builder's callback writes the result into chosenDate or
 * chosenOptions, and the test checks that field. JUnit makes a new instance for each test, so both
 * fields start null every time.
 */
package com.nordavex.pickerview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.nordavex.pickerview.builder.OptionsPickerBuilder;
import com.nordavex.pickerview.builder.TimePickerBuilder;
import com.nordavex.pickerview.view.OptionsPickerView;
import com.nordavex.wheelview.interfaces.IPickerViewData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    private Activity activity;
    /**
     * Only the time picker's submit callback sets this. It stays null if the callback never runs,
     * which the cancel test relies on.
     */
    private Date chosenDate;
    /**
     * Holds the three indices the options picker's submit callback reports, one for each column.
     */
    private int[] chosenOptions;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so it is running and can
        // host the pickers' dialogs.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Walks the tree depth-first in child-index order, so the columns come out in that order. It
     * checks only each picker's own visibility: a hidden ViewGroup is still searched, so a visible
     * picker inside it is still collected. A picker hidden by its own visibility is skipped, which
     * is how columns switched off by setType drop out.
     */
    private static List<NumberPicker> visiblePickers(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            if (view.getVisibility() == View.VISIBLE) found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visiblePickers(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /**
     * Turns a column as a finger would: the value changes and the column's listener hears of it.
     */
    private static void turn(NumberPicker picker, int value) {
        // The old value must be read before setValue overwrites it, because the listener is passed
        // both values.
        int old = picker.getValue();
        picker.setValue(value);
        // NumberPicker.setValue does not call the value-change listener, because only user input
        // does. So the listener the shadow stored is called by hand, as a finger turn would call
        // it.
        NumberPicker.OnValueChangeListener listener = shadowOf(picker).getOnValueChangeListener();
        // A column with no listener just keeps the new value and tells no one.
        if (listener != null) listener.onValueChange(picker, old, value);
    }

    private static void tap(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matching ignores case and accepts text that merely contains the string. The first match
        // is clicked, and if nothing matches, get(0) throws IndexOutOfBoundsException.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Months count from zero, so 0 is January and 11 is December. Seconds are zeroed, but
        // milliseconds keep the value they had when getInstance was called.
        calendar.set(year, month, day, 0, 0, 0);
        return calendar;
    }

    @Test
    public void timePickerReportsTheChosenDateWithinItsRange() {
        // Only the year, month and day columns are switched on. The range runs from 10 January to
        // 20 December 2020, and the picker starts at 15 June 2020.
        new TimePickerBuilder(activity, (date, v) -> chosenDate = date)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(day(2020, 0, 10), day(2020, 11, 20))
                .setDate(day(2020, 5, 15))
                .setSubmitText("确定")
                .build().show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> columns = visiblePickers(dialog.getWindow().getDecorView(), new ArrayList<>());
        // The three columns match the three true flags; the hour, minute and second columns are
        // hidden and skipped.
        assertEquals(3, columns.size());

        // Moving to December, the last month of the range, caps the day column at the range's end
        // day: 20 rather than 31.
        turn(columns.get(1), Calendar.DECEMBER);
        assertEquals(20, columns.get(2).getMaxValue());
        // Turning the day to 18 and then submitting should report 18 December 2020.
        turn(columns.get(2), 18);
        tap(dialog, "确定");

        Calendar chosen = Calendar.getInstance();
        chosen.setTime(chosenDate);
        assertEquals(2020, chosen.get(Calendar.YEAR));
        assertEquals(Calendar.DECEMBER, chosen.get(Calendar.MONTH));
        assertEquals(18, chosen.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void timePickerReportsNothingWhenCancelled() {
        // Tapping cancel must close the picker without calling the submit callback, so chosenDate
        // stays null.
        new TimePickerBuilder(activity, (date, v) -> chosenDate = date).setCancelText("取消").build().show();
        tap(ShadowDialog.getLatestDialog(), "取消");
        assertNull(chosenDate);
    }

    /**
     * A first-column item; the picker shows its time string through getPickerViewText.
     */
    static class Start implements IPickerViewData {
        final String time;

        Start(String time) {
            this.time = time;
        }

        @Override
        public String getPickerViewText() {
            return time;
        }
    }

    @Test
    public void optionsPickerShowsTheSecondListOfTheFirstChoiceAndReportsBoth() {
        // The callback packs the three reported indices into chosenOptions so they can be compared
        // in one assertion.
        OptionsPickerView<Start> picker = new OptionsPickerBuilder(activity,
                (options1, options2, options3, v) -> chosenOptions = new int[]{options1, options2, options3})
                .setSubmitText("确定").isRestoreItem(true).build();
        // Two first-column items, each with its own second list: the first has 2 entries and the
        // second has 3. No third list is given.
        picker.setPicker(Arrays.asList(new Start("10:00"), new Start("12:00")),
                Arrays.asList(Arrays.asList("11:00", "12:00"), Arrays.asList("13:00", "14:00", "15:00")));
        picker.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> columns = visiblePickers(dialog.getWindow().getDecorView(), new ArrayList<>());
        // The first column's labels are the items' getPickerViewText values.
        assertArrayEquals(new String[]{"10:00", "12:00"}, columns.get(0).getDisplayedValues());

        // Turning the first column to index 1 swaps the second column's labels for the second
        // item's three-entry list.
        turn(columns.get(0), 1);
        assertArrayEquals(new String[]{"13:00", "14:00", "15:00"}, columns.get(1).getDisplayedValues());
        turn(columns.get(1), 2);
        tap(dialog, "确定");

        // Indices 1 and 2 come from the two turns. The third column has no list and reports 0.
        assertArrayEquals(new int[]{1, 2, 0}, chosenOptions);
    }
}
