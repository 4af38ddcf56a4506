/*
 * Defines a TimePicker whose hour and minute accessors work across Android versions. On API 23 and
 * later each accessor calls the superclass getHour, getMinute, setHour or setMinute. Below API 23
 * it uses the older getCurrentHour, getCurrentMinute, setCurrentHour and setCurrentMinute instead.
 * Callers therefore get one int-based interface whatever the device version. The constructor
 * accepts only a non-null context and attribute set, so the view must be built from a layout.
 */
package com.priviren.com.core.time;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TimePicker;

import kotlin.jvm.internal.Intrinsics;

public final class TaskTimePicker extends TimePicker {
    public TaskTimePicker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The Kotlin null checks throw at once if inflation passes a null context or attribute
        // set.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
    }

    @Override // android.widget.TimePicker
    public int getHour() {
        if (Build.VERSION.SDK_INT >= 23) {
            return super.getHour();
        }
        // getCurrentHour returns a boxed Integer, so it is null-checked before being unboxed with
        // intValue.
        Number number = super.getCurrentHour();
        Intrinsics.checkNotNullExpressionValue(number, "super.getCurrentHour()");
        return number.intValue();
    }

    @Override // android.widget.TimePicker
    public int getMinute() {
        if (Build.VERSION.SDK_INT >= 23) {
            return super.getMinute();
        }
        Number number = super.getCurrentMinute();
        Intrinsics.checkNotNullExpressionValue(number, "super.getCurrentMinute()");
        return number.intValue();
    }

    @Override // android.widget.TimePicker
    public void setHour(int i) {
        if (Build.VERSION.SDK_INT >= 23) {
            super.setHour(i);
        } else {
            // The older setter takes an Integer, so the value is boxed first.
            setCurrentHour(Integer.valueOf(i));
        }
    }

    @Override // android.widget.TimePicker
    public void setMinute(int i) {
        if (Build.VERSION.SDK_INT >= 23) {
            super.setMinute(i);
        } else {
            setCurrentMinute(Integer.valueOf(i));
        }
    }
}
