/*
 * Tests the share-manager screen, which lists the devices the logged-in owner shares and, once a
 * device row is tapped, the users it is shared with. setUp builds that state on the cloud. It
 * registers two users, logs the owner in, binds one device and fetches a share QR code. Each user
 * then logs in and redeems the code, and the owner logs back in so later calls use the owner's
 * token. The tests select rows in edit mode and confirm the delete dialog. They then compare the
 * list, the toast and the cloud's shared list, including a delete the cloud refuses because the
 * share is already gone.
 */
package com.talrebex.sw360.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talrebex.sw360.R;
import com.talrebex.sw360.dialog.JAAlertDialog;
import com.talrebex.sw360.network.controller.DeviceController;
import com.talrebex.sw360.network.controller.ShareController;
import com.talrebex.sw360.pojo.device.DeviceInfo;
import com.talrebex.sw360.pojo.share.ShareQRCodeInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareManagerActivityTest {

    @After
    public void tearDownPersonCentre() {
        PersonCentre.tearDown();
    }

    private static final String PASSWORD = "secret51";

    /**
     * The three accounts setUp creates; row labels and cloud answers are compared against these
     * user names.
     */
    private String mOwner;
    private String mFirst;
    private String mSecond;

    /** The owner shares a device by QR code with two users, who each use the code. */
    @Before
    public void setUp() {
        // Clicks are turned back on before any cloud call or tap, as in the other person-centre
        // tests.
        PersonCentre.setUp();
        mFirst = PersonCentre.register(PASSWORD);
        mSecond = PersonCentre.register(PASSWORD);
        mOwner = PersonCentre.loggedIn(PASSWORD);
        // A unique device id, because devices bound in earlier tests stay on the server for the
        // whole run.
        String eseeid = PersonCentre.unique("share");
        PersonCentre.addDevice(eseeid, "Garage");
        // The code is requested with the owner's token, so it must come after addDevice has bound
        // the device.
        ShareQRCodeInfo code = PersonCentre.await(l -> ShareController.getShareQRCode(PersonCentre.token(), eseeid, 1, 0, l));
        for (String user : new String[]{mFirst, mSecond}) {
            // Each redemption runs under the redeeming user's token, hence the login before every
            // use of the code.
            PersonCentre.login(user, PASSWORD);
            ShareQRCodeInfo used = PersonCentre.await(l -> ShareController.useShareQRCode(PersonCentre.token(), code.getToken(), l));
            assertEquals(0, used.getError());
        }
        // Back to the owner, whose token the screen and sharedOnTheCloud both use.
        PersonCentre.login(mOwner, PASSWORD);
    }

    private static RecyclerView list(ShareManagerActivity screen) {
        return screen.findViewById(R.id.share_recycler_view);
    }

    private static View row(ShareManagerActivity screen, int position) {
        // Idles first so the adapter has laid out its latest data, since
        // findViewHolderForAdapterPosition returns null for a position without a bound holder.
        shadowOf(Looper.getMainLooper()).idle();
        return list(screen).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private ShareManagerActivity openFromPersonCentre() {
        ShareManagerActivity screen = PersonCentre.fromPersonCentre(R.id.share_manager_ll, ShareManagerActivity.class);
        // The list loads from the cloud asynchronously; one row means the single shared device has
        // arrived.
        PersonCentre.waitFor(() -> list(screen).getAdapter().getItemCount() == 1);
        return screen;
    }

    /** Confirms the delete dialog and waits for the cloud's answer (a toast). */
    private static void deleteChecked(ShareManagerActivity screen) {
        // Clearing old toasts makes the wait below see only the toast this delete produces.
        ShadowToast.reset();
        tap(screen.findViewById(R.id.delete_ll));
        ((JAAlertDialog) ShadowDialog.getLatestDialog()).getRightView().performClick();
        PersonCentre.waitFor(() -> ShadowToast.getLatestToast() != null);
    }

    private static List<DeviceInfo> sharedOnTheCloud() {
        return PersonCentre.await(l -> ShareController.getDeviceSharedList(PersonCentre.token(), l));
    }

    @Test
    public void showsTheSharedDeviceWithItsUsersAndRevokesOne() {
        ShareManagerActivity screen = openFromPersonCentre();
        View device = row(screen, 0);
        assertEquals("Garage", text(device, R.id.hour_tv));
        // The device row shows the nickname and the share count, here 2 for the two users who
        // redeemed the code.
        assertEquals(screen.getResources().getString(R.string.sharing_amount_of_sharing, 2), text(device, R.id.date_tv));

        // Outside edit mode, tapping the device row replaces the list with that device's users,
        // first and second in the order they redeemed.
        tap(device.findViewById(R.id.item_ll));
        assertEquals(2, list(screen).getAdapter().getItemCount());
        View first = row(screen, 0);
        assertEquals(mFirst, text(first, R.id.hour_tv));
        assertEquals(mSecond, text(row(screen, 1), R.id.hour_tv));

        // The title-bar button enters edit mode, and tapping the first user row marks that user
        // for deletion.
        tap(screen.findViewById(R.id.title_bar_func_btn));
        tap(row(screen, 0).findViewById(R.id.item_ll));
        deleteChecked(screen);
        assertEquals(screen.getString(R.string.share_cancelled), ShadowToast.getTextOfLatestToast());
        assertEquals(1, list(screen).getAdapter().getItemCount());
        assertEquals(mSecond, text(row(screen, 0), R.id.hour_tv));

        // The cloud agrees: one target user is left, and it is the second.
        List<DeviceInfo> shared = sharedOnTheCloud();
        assertEquals(1, shared.get(0).getTarget_user().size());
        assertEquals(mSecond, shared.get(0).getTarget_user().get(0).getUsername());
        // The revoked user no longer sees the device.
        PersonCentre.login(mFirst, PASSWORD);
        // An empty device list for the revoked user shows the share was removed on the cloud, not
        // just on screen.
        List<DeviceInfo> devices = PersonCentre.await(l -> DeviceController.getDeviceList(PersonCentre.token(), "", 1, l));
        assertTrue(devices.isEmpty());
    }

    @Test
    public void revokingACheckedDeviceRevokesAllItsUsers() {
        ShareManagerActivity screen = openFromPersonCentre();
        // The first tap enters edit mode and the second selects every row, which the label
        // switching to deselectAll confirms.
        tap(screen.findViewById(R.id.title_bar_func_btn));
        tap(screen.findViewById(R.id.title_bar_func_btn));
        assertEquals(screen.getString(R.string.deselectAll), ((TextView) screen.findViewById(R.id.title_bar_func_btn)).getText().toString());
        deleteChecked(screen);
        // With the device's only share gone the list is empty, and the title-bar button hides
        // because there is nothing left to select.
        assertEquals(0, list(screen).getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.title_bar_func_btn).getVisibility());
        assertTrue(sharedOnTheCloud().isEmpty());
    }

    @Test
    public void aRefusedRevokeKeepsTheRows() {
        ShareManagerActivity screen = openFromPersonCentre();
        // Opens the device's users, enters edit mode and marks the first user, as in the revoke
        // test above.
        tap(row(screen, 0).findViewById(R.id.item_ll));
        tap(screen.findViewById(R.id.title_bar_func_btn));
        tap(row(screen, 0).findViewById(R.id.item_ll));
        // Meanwhile the share is gone on the cloud (revoked elsewhere), which refuses the delete.
        String shareId = sharedOnTheCloud().get(0).getTarget_user().get(0).getShare_id();
        PersonCentre.<Void>await(l -> ShareController.deleteDevice(PersonCentre.token(), shareId, 1, l));
        // One target user is left on the cloud, while the screen still lists both.
        assertEquals(1, sharedOnTheCloud().get(0).getTarget_user().size());
        deleteChecked(screen);
        assertEquals(screen.getString(R.string.failed_to_cancel_share), ShadowToast.getTextOfLatestToast());
        // After the refusal both rows stay on screen.
        assertEquals(2, list(screen).getAdapter().getItemCount());
    }
}
