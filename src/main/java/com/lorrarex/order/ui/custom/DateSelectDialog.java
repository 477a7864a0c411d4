/*
 * Wheel-based date picker dialog. onCreate inflates either the year-month layout or the full date
 * layout. It binds the year, month, day, hour, minute and second wheels to numeric adapters and
 * selects the stored date or today's date. A WheelChangeListener on the year and month wheels
 * calls updateDays, which swaps in a day adapter sized to the chosen month. On confirm the
 * listener gets the strings from the year, month and day adapters' getValue(), and then the dialog
 * closes.
 */
package com.lorrarex.order.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lorrarex.order.R;
import com.lorrarex.order.ui.custom.wheel.NumericWheelAdapter;
import com.lorrarex.order.ui.custom.wheel.WheelView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class DateSelectDialog extends Dialog implements View.OnClickListener {
    /**
     * Theme passed to the Dialog super constructor.
     */
    private static int dialogStyle = R.style.myDialog;
    /**
     * Number of rows each wheel shows at once.
     */
    private static int visibleItemCount = 3;
    /**
     * WheelChangeListener checks this flag, and while it is true a year or month change does not
     * rebuild the day wheel.
     */
    boolean isScrolling = false;
    private Context dialogContext = null;
    public Button confirmButton = null;
    public Button cancelButton = null;
    private LinearLayout dateLayout;
    private boolean yearMonthOnly;

    /**
     * Each adapter maps a wheel item index to a number, and only the year, month and day adapters
     * supply the confirmed values.
     */
    private NumericWheelAdapter yearAdapter = null;
    private NumericWheelAdapter monthAdapter = null;
    private NumericWheelAdapter dayAdapter = null;
    private NumericWheelAdapter hourAdapter = null;
    private NumericWheelAdapter minuteAdapter = null;
    private NumericWheelAdapter secondAdapter = null;

    private Button confirmBtn = null;
    private Button cancelBtn = null;

    /**
     * A year or month of 0 means today's date is used. hour, minute and second keep 0, which picks
     * item 00 on the time wheels.
     */
    private int year = 0;
    private int month = 0;
    private int day = 0;
    private int hour = 0;
    private int minute = 0;
    private int second = 0;

    WheelView yearWheel = null;
    WheelView monthWheel = null;
    WheelView dayWheel = null;
    private WheelView hoursWheel = null;
    private WheelView minsWheel = null;
    private WheelView secondsWheel = null;

    /**
     * Width in pixels that onCreate gives to the wheel row.
     */
    private int layoutWidth;
    private int screenHeight;

    private DateSelectListener listener;

    /**
     * Passing 0 for year or month means today's date. layoutWidth is the wheel row width in
     * pixels; screenHeight is only stored.
     */
    public DateSelectDialog(Context context, DateSelectListener listener,
                            int year, int month, int day, int layoutWidth, int screenHeight) {
        // Views are not built here; onCreate builds them when the dialog is first shown.
        super(context, dialogStyle);
        this.dialogContext = context;
        this.listener = listener;
        this.year = year;
        this.month = month;
        this.day = day;
        this.layoutWidth = layoutWidth;
        this.screenHeight = screenHeight;
    }

    // Rebuilds the day wheel for the selected month, counting leap years
    final void updateDays(WheelView year, WheelView month, WheelView day) {
        // A null adapter marks the first call, made from onCreate before any user change.
        boolean firstBuild = dayAdapter == null;

        // Months are matched as strings against the month wheel's item index plus one, and any
        // month in neither list is treated as February.
        String[] monthsWith31Days = new String[] { "1", "3", "5", "7", "8", "10",
                "12" };
        String[] monthsWith30Days = new String[] { "4", "6", "9", "11" };
        List monthsWith31DaysList = Arrays.asList(monthsWith31Days);
        List monthsWith30DaysList = Arrays.asList(monthsWith30Days);

        // Year wheel items start at 1900, so item 124 is the year 2024.
        int y = year.getCurrentItem() + 1900;
        String mm = String.valueOf(month.getCurrentItem()+1);
        if (monthsWith31DaysList.contains(mm)) {
            dayAdapter = new NumericWheelAdapter(1, 31, "%02d");
        } else if (monthsWith30DaysList.contains(mm)) {
            dayAdapter = new NumericWheelAdapter(1, 30, "%02d");
        } else {
            // Gregorian leap rule: 2024 gives 29 days, 1900 (divisible by 100 but not by 400)
            // gives 28, and 2000 gives 29.
            if (((y % 4 == 0) && (y % 100 != 0)) || (y % 400 == 0)) {
                dayAdapter = new NumericWheelAdapter(1, 29, "%02d");
            } else {
                dayAdapter = new NumericWheelAdapter(1, 28, "%02d");
            }
        }
        dayWheel.setAdapter(dayAdapter);
        // The first build selects the stored day. A year or month change keeps the wheel's own
        // day, which setAdapter cuts to the new month's length.
        if (firstBuild) {
            // The item index is the day minus one, so day 15 selects item 14.
            dayWheel.setCurrentItem(this.day - 1);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the button id, and any other id is ignored.
        switch (v.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;

            case R.id.confirm_btn:
                // The listener receives the adapters' getValue() strings; the int year, month and
                // day fields are not passed.
                listener.onDateSelected(yearAdapter.getValue(),
                        monthAdapter.getValue(),dayAdapter.getValue());
                // Dismissal comes after the callback, so the listener runs while the dialog is
                // still showing.
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either layout must contain every id looked up below, because each view is used without a
        // null check.
        if (yearMonthOnly){
            setContentView(R.layout.year_month_wheel);
        }else {
            setContentView(R.layout.date_select_wheel);
        }

        confirmBtn = (Button) findViewById(R.id.confirm_btn);
        confirmBtn.setText(R.string.confirm);
        confirmBtn.setOnClickListener(this);

        cancelBtn = (Button) findViewById(R.id.cancel_btn);
        cancelBtn.setText(R.string.cancel);
        cancelBtn.setOnClickListener(this);

        dateLayout = (LinearLayout)findViewById(R.id.date_selelct_layout);
        // The width comes from the constructor's layoutWidth in pixels, and the height wraps the
        // wheels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(layoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        dateLayout.setLayoutParams(params);

        yearWheel = (WheelView) findViewById(R.id.year);
        monthWheel = (WheelView) findViewById(R.id.month);
        dayWheel = (WheelView) findViewById(R.id.day);

        hoursWheel = (WheelView) findViewById(R.id.hours);
        minsWheel = (WheelView) findViewById(R.id.mins);
        secondsWheel = (WheelView) findViewById(R.id.seconds);

        // Only the year and the month can change a month's length, so the day wheel gets no change
        // listener.
        WheelChangeListener wheelChangeListener =  new WheelChangeListener(this);
        monthWheel.addChangingListener(wheelChangeListener);
        yearWheel.addChangingListener(wheelChangeListener);

        Calendar c = Calendar.getInstance();
        // Either field at 0 replaces all three with today's date. Calendar.MONTH is zero-based,
        // hence the +1.
        if (year == 0 || month == 0) {
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH) + 1;
            day = c.get(Calendar.DAY_OF_MONTH);
        }

        // Years run from 1900 to 2100, and updateDays also relies on item 0 being 1900.
        yearAdapter = new NumericWheelAdapter(1900, 2100);
        yearWheel.setAdapter(yearAdapter);
        // For example, 2024 becomes item 124.
        int yearIndex = year - 1900;
        yearWheel.setCurrentItem(yearIndex);
        yearWheel.setVisibleItems(visibleItemCount);

        // Months run 01 to 12 with zero padding, and the item index is the month minus one.
        monthAdapter = new NumericWheelAdapter(1, 12, "%02d");
        monthWheel.setAdapter(monthAdapter);
        monthWheel.setCurrentItem(month - 1);
        // Non-cyclic, so scrolling stops at 01 and 12 instead of wrapping around.
        monthWheel.setCyclic(false);
        monthWheel.setVisibleItems(visibleItemCount);

        // This must run after the year and month wheels have their current items set, because it
        // reads them.
        updateDays(yearWheel, monthWheel, dayWheel);
        dayWheel.setCyclic(false);
        dayWheel.setVisibleItems(visibleItemCount);

        // The time wheels are set up too, but onClick never passes their selection to the
        // listener.
        hourAdapter = new NumericWheelAdapter(0, 23, "%02d");
        hoursWheel.setAdapter(hourAdapter);
        hoursWheel.setCurrentItem(this.hour);
        hoursWheel.setCyclic(false);
        hoursWheel.setVisibleItems(visibleItemCount);

        minuteAdapter = new NumericWheelAdapter(0, 59, "%02d");
        minsWheel.setAdapter(minuteAdapter);
        minsWheel.setCurrentItem(this.minute);
        minsWheel.setCyclic(false);
        minsWheel.setVisibleItems(visibleItemCount);

        secondAdapter = new NumericWheelAdapter(0, 59, "%02d");
        secondsWheel.setAdapter(secondAdapter);
        secondsWheel.setCurrentItem(this.second);
        secondsWheel.setCyclic(false);
        secondsWheel.setVisibleItems(visibleItemCount);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
