package com.talrebex.sw360.activity.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import org.robolectric.Robolectric;

/**
 * Test support: shows the person centre page (PersonCenterFragment, as MainActivity's "me" tab
 * holds it) and taps one of its entries, giving the intent it starts.
 */
public final class PersonCentre {
    private PersonCentre() {
    }

    public static Intent tap(int viewId) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PersonCenterFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        host.findViewById(viewId).performClick();
        return shadowOf(host).getNextStartedActivity();
    }
}
